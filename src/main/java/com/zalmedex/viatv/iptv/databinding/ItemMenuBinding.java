/*
 * Gives typed access to the item_menu layout: its ConstraintLayout root, an image view and a name
 * text view. Both inflate overloads end in bind, which finds each child by id in a fixed order and
 * then passes them to the private constructor, so every field is non-null once an instance exists.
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

public final class ItemMenuBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageViewMenuImage;

  @NonNull
  public final TextView itemTextViewMenuName;

  private ItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageViewMenuImage, @NonNull TextView itemTextViewMenuName) {
    this.rootView = rootView;
    this.itemImageViewMenuImage = itemImageViewMenuImage;
    this.itemTextViewMenuName = itemTextViewMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.item_image_view_menu_image;
      ImageView itemImageViewMenuImage = CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewMenuImage == null) {
        break missingId;
      }

      // Reassigning id before each lookup leaves it holding the id that failed, so if the image
      // and the name are both missing, only the image is reported.
      id = R.id.item_text_view_menu_name;
      TextView itemTextViewMenuName = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewMenuName == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new ItemMenuBinding((ConstraintLayout) rootView, itemImageViewMenuImage,
          itemTextViewMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
