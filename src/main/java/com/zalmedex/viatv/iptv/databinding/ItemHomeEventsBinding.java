/*
 * Wraps the item_home_events layout and exposes its root and a single ImageView found by id.
 * inflate builds the view tree and passes it to bind. bind looks up the image view and throws a
 * NullPointerException naming the id if the view is absent; otherwise it returns an instance whose
 * fields stay fixed.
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

public final class ItemHomeEventsBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageViewHomeImage;

  @NonNull
  public static ItemHomeEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Adding the view happens below, so bind is
    // given the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_home_events, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemHomeEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageViewHomeImage) {
    this.rootView = rootView;
    this.itemImageViewHomeImage = itemImageViewHomeImage;
  }

  @NonNull
  public static ItemHomeEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_image_view_home_image;
      ImageView itemImageViewHomeImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewHomeImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemHomeEventsBinding((ConstraintLayout) rootView, itemImageViewHomeImage);
    }
    // With only one lookup, id here can only be item_image_view_home_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
