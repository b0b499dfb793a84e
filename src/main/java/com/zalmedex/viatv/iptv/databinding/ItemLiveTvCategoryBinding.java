/*
 * Wraps one inflated live TV category item and exposes its container, icon and name views as typed
 * final fields. Callers get an instance from either inflate overload, which builds the view tree
 * and hands it to bind, or by calling bind on a tree they already have. bind resolves every child
 * by id and throws if any is absent, so a binding it returns never holds a null view.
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

public final class ItemLiveTvCategoryBinding implements BindingRoot {
  /**
   * Kept private and returned through getRoot. It is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemLiveTvCategory;

  @NonNull
  public final ImageView itemImageViewLiveTvCategoryIcon;

  @NonNull
  public final TextView itemTextViewLiveTvCategoryName;

  private ItemLiveTvCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemLiveTvCategory,
      @NonNull ImageView itemImageViewLiveTvCategoryIcon,
      @NonNull TextView itemTextViewLiveTvCategoryName) {
    this.rootView = rootView;
    this.containerItemLiveTvCategory = containerItemLiveTvCategory;
    this.itemImageViewLiveTvCategoryIcon = itemImageViewLiveTvCategoryIcon;
    this.itemTextViewLiveTvCategoryName = itemTextViewLiveTvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTvCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTvCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false so the inflater can build layout
    // parameters for the root from it, while attaching is done by hand below. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_live_tv_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTvCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_item_live_tv_category;
      ConstraintLayout containerItemLiveTvCategory = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerItemLiveTvCategory == null) {
        break missingId;
      }

      id = R.id.item_image_view_live_tv_category_icon;
      ImageView itemImageViewLiveTvCategoryIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewLiveTvCategoryIcon == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_category_name;
      TextView itemTextViewLiveTvCategoryName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvCategoryName == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException, and only after all three children were found.
      return new ItemLiveTvCategoryBinding((ConstraintLayout) rootView, containerItemLiveTvCategory,
          itemImageViewLiveTvCategoryIcon, itemTextViewLiveTvCategoryName);
    }
    // Reached only through a break, with id still holding the lookup that failed. If only the icon
    // is missing, the message ends with that id's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
