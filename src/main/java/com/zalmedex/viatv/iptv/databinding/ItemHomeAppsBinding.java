/*
 * Holds typed references to the views of the item_home_apps layout, so callers can reach them
 * without repeated lookups. Callers get an instance in one of two ways: inflate builds the view
 * tree and hands its root to bind, or they call bind on a view they already have. Both paths end
 * in the private constructor, so every instance has all three child references set and none change
 * later. bind checks the children in a fixed order and stops at the first one it cannot find,
 * throwing an error that names that view.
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

public final class ItemHomeAppsBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemHomeDescriptionContainer;

  @NonNull
  public final ImageView itemImageViewHomeImage;

  @NonNull
  public final TextView itemTextViewHomeName;

  @NonNull
  public static ItemHomeAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that fit that parent. Attaching
    // is done separately below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_home_apps, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemHomeAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHomeDescriptionContainer, @NonNull ImageView itemImageViewHomeImage,
      @NonNull TextView itemTextViewHomeName) {
    this.rootView = rootView;
    this.itemHomeDescriptionContainer = itemHomeDescriptionContainer;
    this.itemImageViewHomeImage = itemImageViewHomeImage;
    this.itemTextViewHomeName = itemTextViewHomeName;
  }

  @NonNull
  public static ItemHomeAppsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_home_description_container;
      // A null result counts as a missing view and jumps past the block to the throw, with id
      // still holding this lookup's id.
      ConstraintLayout itemHomeDescriptionContainer = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemHomeDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.item_image_view_home_image;
      ImageView itemImageViewHomeImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewHomeImage == null) {
        break missingId;
      }

      id = R.id.item_text_view_home_name;
      TextView itemTextViewHomeName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewHomeName == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new ItemHomeAppsBinding((ConstraintLayout) rootView, itemHomeDescriptionContainer,
          itemImageViewHomeImage, itemTextViewHomeName);
    }
    // This line is reached only through a break, so id is the first id whose lookup failed. For
    // example, if the container and image are found but the name view is not, the message ends in
    // item_text_view_home_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
