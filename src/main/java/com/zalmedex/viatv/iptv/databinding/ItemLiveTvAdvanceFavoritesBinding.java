/*
 * Holds the views of the item_live_tv_advance_favorites layout: its ConstraintLayout root, a
 * nested ConstraintLayout, two ImageViews and a TextView. inflate builds the tree and calls bind;
 * bind can also be called directly on an existing view. bind resolves the four children in a fixed
 * order: container, favorite image, main image, then name. It throws a NullPointerException at the
 * first one that is missing. Because the construction path runs only through bind, an instance
 * never holds a null child, and its fields stay fixed after construction.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemLiveTvAdvanceFavoritesBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLiveTvAdvanceFavorite;

  /**
   * Distinct from itemImageViewLiveTvAdvanceImage below: each is looked up by its own id, so the
   * two fields refer to separate views whenever both ids exist in the layout.
   */
  @NonNull
  public final ImageView itemImageViewLiveTvAdvanceFavorite;

  @NonNull
  public final ImageView itemImageViewLiveTvAdvanceImage;

  @NonNull
  public final TextView itemTextViewLiveTvAdvanceName;

  @NonNull
  public static ItemLiveTvAdvanceFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTvAdvanceFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root; the parent is used only
    // to derive layout params.
    View root = inflater.inflate(R.layout.item_live_tv_advance_favorites, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemLiveTvAdvanceFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLiveTvAdvanceFavorite,
      @NonNull ImageView itemImageViewLiveTvAdvanceFavorite,
      @NonNull ImageView itemImageViewLiveTvAdvanceImage,
      @NonNull TextView itemTextViewLiveTvAdvanceName) {
    this.rootView = rootView;
    this.containerLiveTvAdvanceFavorite = containerLiveTvAdvanceFavorite;
    this.itemImageViewLiveTvAdvanceFavorite = itemImageViewLiveTvAdvanceFavorite;
    this.itemImageViewLiveTvAdvanceImage = itemImageViewLiveTvAdvanceImage;
    this.itemTextViewLiveTvAdvanceName = itemTextViewLiveTvAdvanceName;
  }

  @NonNull
  public static ItemLiveTvAdvanceFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.container_live_tv_advance_favorite;
      // The container is checked first, so a layout missing both the container and any image
      // reports the container's id.
      ConstraintLayout containerLiveTvAdvanceFavorite = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerLiveTvAdvanceFavorite == null) {
        break missingId;
      }

      id = R.id.item_image_view_live_tv_advance_favorite;
      // The favorite image is looked up before the main image. If both are missing, the error
      // names item_image_view_live_tv_advance_favorite.
      ImageView itemImageViewLiveTvAdvanceFavorite = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewLiveTvAdvanceFavorite == null) {
        break missingId;
      }

      id = R.id.item_image_view_live_tv_advance_image;
      ImageView itemImageViewLiveTvAdvanceImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewLiveTvAdvanceImage == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_advance_name;
      TextView itemTextViewLiveTvAdvanceName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvAdvanceName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ItemLiveTvAdvanceFavoritesBinding((ConstraintLayout) rootView,
          containerLiveTvAdvanceFavorite, itemImageViewLiveTvAdvanceFavorite,
          itemImageViewLiveTvAdvanceImage, itemTextViewLiveTvAdvanceName);
    }
    // Only a break reaches this line, so id holds the first failed lookup. For example, if the
    // container and both images are found but the name view is not, the message ends in
    // item_text_view_live_tv_advance_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
