/*
 * Gives typed access to the single required ImageView of the activity_ads_image layout. Both
 * inflate overloads end in bind, which looks the view up by id and either throws, naming the
 * missing id, or wraps the root and the image.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityAdsImageBinding implements BindingRoot {
  /** The root view of this binding */
  private final ConstraintLayout rootView;

  /** A non-root view in this binding */
  public final ImageView imageViewAdsImage;

  /**
   * Private so that only bind creates instances, after its null check.
   */
  private ActivityAdsImageBinding(ConstraintLayout rootView, ImageView imageViewAdsImage) {
    this.rootView = rootView;
    this.imageViewAdsImage = imageViewAdsImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAdsImageBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityAdsImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and then adds to parent by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ads_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAdsImageBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With only one lookup, a break here always reports image_view_ads_image.
    missingId: {
      id = R.id.image_view_ads_image;
      ImageView imageViewAdsImage = CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdsImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdsImageBinding((ConstraintLayout) rootView, imageViewAdsImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
