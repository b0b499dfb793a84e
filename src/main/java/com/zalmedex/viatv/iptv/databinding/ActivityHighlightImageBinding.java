/*
 * Binds the activity_highlight_image layout, which has a single required ImageView under a
 * ConstraintLayout root; inflate creates the tree, and bind checks that one child and wraps it.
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

public final class ActivityHighlightImageBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ImageView imageViewHighlightImage;

  private ActivityHighlightImageBinding(ConstraintLayout rootView,
      ImageView imageViewHighlightImage) {
    this.rootView = rootView;
    this.imageViewHighlightImage = imageViewHighlightImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighlightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighlightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView attaches the tree and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_highlight_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighlightImageBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labelled block: the null check throws directly, with the id
    // resolved to its resource name.
    int id = R.id.image_view_highlight_image;
    ImageView imageViewHighlightImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
    if (imageViewHighlightImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout; any other root type throws
    // ClassCastException even after the image was found.
    return new ActivityHighlightImageBinding((ConstraintLayout) rootView, imageViewHighlightImage);
  }
}
