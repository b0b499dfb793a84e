/*
 * Binds an item layout made of a ConstraintLayout root and one image view. inflate builds the tree
 * and bind returns a binding only if the image is found, and otherwise throws naming its id.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemHomeAdsBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageViewHomeImage;

  private ItemHomeAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageViewHomeImage) {
    this.rootView = rootView;
    this.itemImageViewHomeImage = itemImageViewHomeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate addView that throws on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_image_view_home_image;
      // A view under this id that is not an ImageView fails the cast before the null check.
      ImageView itemImageViewHomeImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewHomeImage == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the image lookup has passed.
      return new ItemHomeAdsBinding((ConstraintLayout) rootView, itemImageViewHomeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
