/*
 * Wraps the item_profile_add layout. Either inflate overload creates the views and forwards the
 * root to bind. bind resolves six children (two ConstraintLayouts, two ImageViews and two
 * TextViews) in a fixed order and exposes them as public final fields. A failed lookup ends
 * binding with an exception that names the missing ID, so a returned instance always has every
 * field set.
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

public final class ItemProfileAddBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemButtonProfileAddContainer;

  @NonNull
  public final ImageView itemImageViewProfileAdd;

  @NonNull
  public final ImageView itemImageViewProfileAddImage;

  @NonNull
  public final ConstraintLayout itemProfileAddImageContainer;

  @NonNull
  public final TextView itemTextViewProfileAddName;

  @NonNull
  public final TextView itemViewProfileAdd;

  /**
   * Reached only from bind, which has already checked each argument for null.
   */
  private ItemProfileAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemButtonProfileAddContainer,
      @NonNull ImageView itemImageViewProfileAdd, @NonNull ImageView itemImageViewProfileAddImage,
      @NonNull ConstraintLayout itemProfileAddImageContainer,
      @NonNull TextView itemTextViewProfileAddName, @NonNull TextView itemViewProfileAdd) {
    this.rootView = rootView;
    this.itemButtonProfileAddContainer = itemButtonProfileAddContainer;
    this.itemImageViewProfileAdd = itemImageViewProfileAdd;
    this.itemImageViewProfileAddImage = itemImageViewProfileAddImage;
    this.itemProfileAddImageContainer = itemProfileAddImageContainer;
    this.itemTextViewProfileAddName = itemTextViewProfileAddName;
    this.itemViewProfileAdd = itemViewProfileAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the root gets
    // no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item's own root even when a parent is given; a true value
    // here would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.item_profile_add, parent, false);
    // Manual attachment happens before binding, so the views are already in the parent's hierarchy
    // when bind runs; parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all six checks: any null result breaks out with
    // id still set to the ID that failed. For example, a missing item_profile_add_image_container
    // skips the last two lookups.
    missingId: {
      id = R.id.item_button_profile_add_container;
      ConstraintLayout itemButtonProfileAddContainer =
          (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemButtonProfileAddContainer == null) {
        break missingId;
      }

      id = R.id.item_image_view_profile_add;
      ImageView itemImageViewProfileAdd = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewProfileAdd == null) {
        break missingId;
      }

      id = R.id.item_image_view_profile_add_image;
      ImageView itemImageViewProfileAddImage =
          (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewProfileAddImage == null) {
        break missingId;
      }

      id = R.id.item_profile_add_image_container;
      ConstraintLayout itemProfileAddImageContainer =
          (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemProfileAddImageContainer == null) {
        break missingId;
      }

      id = R.id.item_text_view_profile_add_name;
      TextView itemTextViewProfileAddName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewProfileAddName == null) {
        break missingId;
      }

      id = R.id.item_view_profile_add;
      TextView itemViewProfileAdd = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemViewProfileAdd == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root itself must be a ConstraintLayout
      // for this cast to work.
      return new ItemProfileAddBinding((ConstraintLayout) rootView, itemButtonProfileAddContainer,
          itemImageViewProfileAdd, itemImageViewProfileAddImage, itemProfileAddImageContainer,
          itemTextViewProfileAddName, itemViewProfileAdd);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
