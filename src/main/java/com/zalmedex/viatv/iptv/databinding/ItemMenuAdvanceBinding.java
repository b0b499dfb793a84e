/*
 * Binds an advance menu item whose root also serves as its container, plus an image and a name
 * label found by id. inflate produces the tree, and bind checks only the two children, because the
 * container is taken from the root itself.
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

public final class ItemMenuAdvanceBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout containerItemAdvanceMenu;

  @NonNull
  public final ImageView itemImageViewAdvanceMenuImage;

  @NonNull
  public final TextView itemTextViewAdvanceMenuName;

  private ItemMenuAdvanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemAdvanceMenu,
      @NonNull ImageView itemImageViewAdvanceMenuImage,
      @NonNull TextView itemTextViewAdvanceMenuName) {
    this.rootView = rootView;
    this.containerItemAdvanceMenu = containerItemAdvanceMenu;
    this.itemImageViewAdvanceMenuImage = itemImageViewAdvanceMenuImage;
    this.itemTextViewAdvanceMenuName = itemTextViewAdvanceMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand if asked, so bind receives the item root. A null
    // parent with attachToParent true throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_menu_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuAdvanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup here: the root is cast and reused. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked, and the container can never be reported
      // missing.
      ConstraintLayout containerItemAdvanceMenu = (ConstraintLayout) rootView;

      // This is the first id recorded, so a break always leaves id set to one of the two child
      // ids.
      id = R.id.item_image_view_advance_menu_image;
      ImageView itemImageViewAdvanceMenuImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewAdvanceMenuImage == null) {
        break missingId;
      }

      id = R.id.item_text_view_advance_menu_name;
      TextView itemTextViewAdvanceMenuName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewAdvanceMenuName == null) {
        break missingId;
      }

      return new ItemMenuAdvanceBinding((ConstraintLayout) rootView, containerItemAdvanceMenu,
          itemImageViewAdvanceMenuImage, itemTextViewAdvanceMenuName);
    }
    // If only the name label is missing, id holds the label id set just before its lookup, and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
