/*
 * Gives typed access to the item_home_series layout: its ConstraintLayout root, an ImageView and a
 * ProgressBar. The flow runs from inflate to bind to the private constructor. bind looks up the
 * image and then the progress bar, and throws a NullPointerException naming the first id it cannot
 * find, so callers only ever receive fully bound instances.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemHomeSeriesBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageViewHomeImage;

  @NonNull
  public final ProgressBar itemProgressBarHomeProgress;

  @NonNull
  public static ItemHomeSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root suitable layout params, while attachToRoot false keeps the
    // returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.item_home_series, parent, false);
    if (attachToParent) {
      // Here parent is used directly and must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemHomeSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageViewHomeImage, @NonNull ProgressBar itemProgressBarHomeProgress) {
    this.rootView = rootView;
    this.itemImageViewHomeImage = itemImageViewHomeImage;
    this.itemProgressBarHomeProgress = itemProgressBarHomeProgress;
  }

  @NonNull
  public static ItemHomeSeriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_image_view_home_image;
      ImageView itemImageViewHomeImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewHomeImage == null) {
        break missingId;
      }

      id = R.id.item_progress_bar_home_progress;
      // Reached only if the image was found, so when this lookup fails the error names the
      // progress bar.
      ProgressBar itemProgressBarHomeProgress = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (itemProgressBarHomeProgress == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemHomeSeriesBinding((ConstraintLayout) rootView, itemImageViewHomeImage,
          itemProgressBarHomeProgress);
    }
    // Builds the message from the resource name of the id stored by the last lookup attempted,
    // which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
