/*
 * Gives typed access to the views of the activity_ads_exo_player layout: a player with its
 * container, watermark and progress bar, plus an included error layout. Both inflate overloads end
 * in bind, which finds each required child by id in a fixed order, throws for the first one that
 * is absent, and otherwise builds a holder of final fields. The root is cast to ConstraintLayout
 * and stored twice, as rootView and rootAdsExoPlayer.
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

public final class ActivityAdsExoPlayerBinding implements BindingRoot {
  /** The root view of this binding */
  private final ConstraintLayout rootView;

  /** A non-root view in this binding */
  public final ImageView imageViewAdsPlayerWatermark;

  /**
   * Nested binding for the included error layout, built by bind from the view found under
   * include_ads_error_container.
   */
  public final IncludeErrorPlayerAdsBinding includeAdsErrorContainer;

  public final StyledPlayerView playerViewAds;

  public final ConstraintLayout playerViewAdsContainer;

  public final ProgressBar progressBarAdsPlayer;

  /** The root of this binding, which is itself a view */
  public final ConstraintLayout rootAdsExoPlayer;

  /**
   * Private so that instances come only from bind, after every looked-up view has passed its null
   * check.
   */
  private ActivityAdsExoPlayerBinding(ConstraintLayout rootView, ImageView imageViewAdsPlayerWatermark,
      IncludeErrorPlayerAdsBinding includeAdsErrorContainer, StyledPlayerView playerViewAds,
      ConstraintLayout playerViewAdsContainer, ProgressBar progressBarAdsPlayer,
      ConstraintLayout rootAdsExoPlayer) {
    this.rootView = rootView;
    this.imageViewAdsPlayerWatermark = imageViewAdsPlayerWatermark;
    this.includeAdsErrorContainer = includeAdsErrorContainer;
    this.playerViewAds = playerViewAds;
    this.playerViewAdsContainer = playerViewAdsContainer;
    this.progressBarAdsPlayer = progressBarAdsPlayer;
    this.rootAdsExoPlayer = rootAdsExoPlayer;
  }

  /**
   * Same object as rootAdsExoPlayer.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAdsExoPlayerBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAdsExoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaches by hand after inflating with false; a null parent with attachToParent true would
    // fail at addView.
    View root = inflater.inflate(R.layout.activity_ads_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAdsExoPlayerBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out leaves id at the failed lookup. If player_view_ads is missing, the watermark
    // and include lookups have already succeeded, the container and progress bar lookups are
    // skipped, and the error names player_view_ads.
    missingId: {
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
      // Only reached once the included root is non-null.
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

      // No lookup is needed for the root itself; the cast requires the layout root to be a
      // ConstraintLayout.
      ConstraintLayout rootAdsExoPlayer = (ConstraintLayout) rootView;

      return new ActivityAdsExoPlayerBinding((ConstraintLayout) rootView, imageViewAdsPlayerWatermark, binding_includeAdsErrorContainer, playerViewAds, playerViewAdsContainer, progressBarAdsPlayer, rootAdsExoPlayer);
    }
    // getResourceName converts the id into its full resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
