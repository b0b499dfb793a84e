/*
 * Gives typed access to the views of the activity_ads_content layout: an image area, a player area
 * with watermark and progress bar, and an included error layout. Both inflate overloads end in
 * bind, and bind can also be called directly on a root that is already inflated. bind finds every
 * required child by id in a fixed order and builds a holder of final fields. The root is cast to
 * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityAdsContentBinding implements BindingRoot {
  /** The root view of this binding */
  private final ConstraintLayout rootView;

  /** A non-root view in this binding */
  public final ConstraintLayout imageViewAdsContainer;

  public final ImageView imageViewAdsImage;

  public final ImageView imageViewAdsPlayerWatermark;

  /**
   * Holds the nested binding built from the included view rather than the raw View, so callers
   * reach the error layout's children through it.
   */
  public final IncludeErrorPlayerAdsBinding includeAdsErrorContainer;

  public final StyledPlayerView playerViewAds;

  public final ConstraintLayout playerViewAdsContainer;

  public final ProgressBar progressBarAdsPlayer;

  /** The root of this binding, which is itself a view */
  public final ConstraintLayout rootAdsContent;

  /**
   * Private so that instances come only from bind, which checks each looked-up view for null
   * before calling this.
   */
  private ActivityAdsContentBinding(ConstraintLayout rootView,
      ConstraintLayout imageViewAdsContainer, ImageView imageViewAdsImage,
      ImageView imageViewAdsPlayerWatermark, IncludeErrorPlayerAdsBinding includeAdsErrorContainer,
      StyledPlayerView playerViewAds, ConstraintLayout playerViewAdsContainer,
      ProgressBar progressBarAdsPlayer, ConstraintLayout rootAdsContent) {
    this.rootView = rootView;
    this.imageViewAdsContainer = imageViewAdsContainer;
    this.imageViewAdsImage = imageViewAdsImage;
    this.imageViewAdsPlayerWatermark = imageViewAdsPlayerWatermark;
    this.includeAdsErrorContainer = includeAdsErrorContainer;
    this.playerViewAds = playerViewAds;
    this.playerViewAdsContainer = playerViewAdsContainer;
    this.progressBarAdsPlayer = progressBarAdsPlayer;
    this.rootAdsContent = rootAdsContent;
  }

  /**
   * Returns the same object as rootAdsContent, because bind passes the cast root for both.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAdsContentBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAdsContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with false and attaches by hand afterwards; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_ads_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAdsContentBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was
    // missing. For example, if image_view_ads_image is absent, id holds that id, the four later
    // lookups are skipped, and the message names that resource.
    missingId: {
      id = R.id.image_view_ads_container;
      ConstraintLayout imageViewAdsContainer = CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdsContainer == null) {
        break missingId;
      }

      id = R.id.image_view_ads_image;
      ImageView imageViewAdsImage = CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdsImage == null) {
        break missingId;
      }

      id = R.id.image_view_ads_player_watermark;
      ImageView imageViewAdsPlayerWatermark = CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdsPlayerWatermark == null) {
        break missingId;
      }

      id = R.id.include_ads_error_container;
      View includeAdsErrorContainer = CursorUtil.findChildViewById(rootView, id);
      if (includeAdsErrorContainer == null) {
        break missingId;
      }
      // Bound only after the included root has been found, so this call never receives null from
      // here.
      IncludeErrorPlayerAdsBinding binding_includeAdsErrorContainer = IncludeErrorPlayerAdsBinding.bind(includeAdsErrorContainer);

      id = R.id.player_view_ads;
      StyledPlayerView playerViewAds = CursorUtil.findChildViewById(rootView, id);
      if (playerViewAds == null) {
        break missingId;
      }

      id = R.id.player_view_ads_container;
      ConstraintLayout playerViewAdsContainer = CursorUtil.findChildViewById(rootView, id);
      if (playerViewAdsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_ads_player;
      ProgressBar progressBarAdsPlayer = CursorUtil.findChildViewById(rootView, id);
      if (progressBarAdsPlayer == null) {
        break missingId;
      }

      // The root is the last view and needs no lookup; the cast assumes the layout's root is a
      // ConstraintLayout.
      ConstraintLayout rootAdsContent = (ConstraintLayout) rootView;

      return new ActivityAdsContentBinding((ConstraintLayout) rootView, imageViewAdsContainer, imageViewAdsImage, imageViewAdsPlayerWatermark, binding_includeAdsErrorContainer, playerViewAds, playerViewAdsContainer, progressBarAdsPlayer, rootAdsContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
