/*
 * Holds typed references to the twenty-one child views of a custom player control layout:
 * containers, the play, pause, next and previous buttons, the favorite and jump-to-live buttons,
 * position and duration texts, a DefaultTimeBar, ad images and live indicator views. inflate
 * inflates R.layout.custom_live_tv_exo_player_control_view and passes the root to bind. bind
 * resolves each child by id in a fixed order and creates the binding only after all twenty-one are
 * found. The first missing one ends the process with a NullPointerException naming its id. Unlike
 * the other bindings here, the root is not exposed as a public field; getRoot is the only way to
 * reach it.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class CustomLiveTvExoPlayerControlViewBinding implements BindingRoot {
  /**
   * This is the root view, reachable only through getRoot because there is no public field for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout exoActionKeyContainer;

  @NonNull
  public final ConstraintLayout exoActionOperationContainer;

  @NonNull
  public final ConstraintLayout exoAdsContainer;

  /**
   * Several ids here, such as exo_duration, exo_position, exo_progress, exo_play_pause, exo_prev
   * and exo_next, share their names with ExoPlayer's standard control view ids. Renaming them in
   * the layout also changes the R.id references in bind.
   */
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFavorite;

  @NonNull
  public final ImageView exoImageViewImage;

  @NonNull
  public final ConstraintLayout exoInfoContainer;

  /**
   * This is declared as a Button, unlike the ImageButton controls, so the layout must use a
   * Button-compatible view under exo_jump_to_live.
   */
  @NonNull
  public final Button exoJumpToLive;

  /**
   * Although named as a dot, this is typed as a ConstraintLayout, so it is a container.
   * imageViewLiveDot and textViewLiveDot are separate fields found by their own ids.
   */
  @NonNull
  public final ConstraintLayout exoLiveDot;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * The cast to DefaultTimeBar is strict: another time bar type under exo_progress throws a
   * ClassCastException in bind.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ConstraintLayout exoSeekbarContainer;

  @NonNull
  public final TextView exoTextViewId;

  @NonNull
  public final TextView exoTextViewTitle;

  @NonNull
  public final ImageView imageViewLiveDot;

  /**
   * The ad banner and ad square are two separate image views with their own ids. Both must exist
   * in the layout, or bind fails.
   */
  @NonNull
  public final ImageView imageViewLiveTvPlayerAdsBanner;

  @NonNull
  public final ImageView imageViewLiveTvPlayerAdsSquare;

  @NonNull
  public final TextView textViewLiveDot;

  /**
   * The constructor is private, and bind, its only caller, reaches it only after all twenty-one
   * lookups have returned non-null. The argument order must match the return statement in bind.
   */
  private CustomLiveTvExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout exoActionKeyContainer,
      @NonNull ConstraintLayout exoActionOperationContainer,
      @NonNull ConstraintLayout exoAdsContainer, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFavorite, @NonNull ImageView exoImageViewImage,
      @NonNull ConstraintLayout exoInfoContainer, @NonNull Button exoJumpToLive,
      @NonNull ConstraintLayout exoLiveDot, @NonNull ImageButton exoNext,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull DefaultTimeBar exoProgress,
      @NonNull ConstraintLayout exoSeekbarContainer, @NonNull TextView exoTextViewId,
      @NonNull TextView exoTextViewTitle, @NonNull ImageView imageViewLiveDot,
      @NonNull ImageView imageViewLiveTvPlayerAdsBanner,
      @NonNull ImageView imageViewLiveTvPlayerAdsSquare, @NonNull TextView textViewLiveDot) {
    this.rootView = rootView;
    this.exoActionKeyContainer = exoActionKeyContainer;
    this.exoActionOperationContainer = exoActionOperationContainer;
    this.exoAdsContainer = exoAdsContainer;
    this.exoDuration = exoDuration;
    this.exoFavorite = exoFavorite;
    this.exoImageViewImage = exoImageViewImage;
    this.exoInfoContainer = exoInfoContainer;
    this.exoJumpToLive = exoJumpToLive;
    this.exoLiveDot = exoLiveDot;
    this.exoNext = exoNext;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoSeekbarContainer = exoSeekbarContainer;
    this.exoTextViewId = exoTextViewId;
    this.exoTextViewTitle = exoTextViewTitle;
    this.imageViewLiveDot = imageViewLiveDot;
    this.imageViewLiveTvPlayerAdsBanner = imageViewLiveTvPlayerAdsBanner;
    this.imageViewLiveTvPlayerAdsSquare = imageViewLiveTvPlayerAdsSquare;
    this.textViewLiveDot = textViewLiveDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same view that was passed into bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CustomLiveTvExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveTvExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and then added by hand, so parent only contributes layout
    // params and the view is not attached twice. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_live_tv_exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveTvExoPlayerControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the same throw. id is updated before each lookup, so it always
    // identifies the view that was not found.
    missingId: {
      // The twenty-one lookups run in field order and stop at the first miss. For example, a
      // layout missing only text_view_live_dot passes twenty checks and then throws with that id.
      id = R.id.exo_action_key_container;
      // Each cast assumes the declared view type. A mismatch throws a ClassCastException instead
      // of the missing-view error.
      ConstraintLayout exoActionKeyContainer = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (exoActionKeyContainer == null) {
        break missingId;
      }

      id = R.id.exo_action_operation_container;
      ConstraintLayout exoActionOperationContainer = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (exoActionOperationContainer == null) {
        break missingId;
      }

      id = R.id.exo_ads_container;
      ConstraintLayout exoAdsContainer = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (exoAdsContainer == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = (TextView) CursorUtil.findChildView(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_favorite;
      ImageButton exoFavorite = (ImageButton) CursorUtil.findChildView(rootView, id);
      if (exoFavorite == null) {
        break missingId;
      }

      id = R.id.exo_image_view_image;
      ImageView exoImageViewImage = (ImageView) CursorUtil.findChildView(rootView, id);
      if (exoImageViewImage == null) {
        break missingId;
      }

      id = R.id.exo_info_container;
      ConstraintLayout exoInfoContainer = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (exoInfoContainer == null) {
        break missingId;
      }

      id = R.id.exo_jump_to_live;
      Button exoJumpToLive = (Button) CursorUtil.findChildView(rootView, id);
      if (exoJumpToLive == null) {
        break missingId;
      }

      id = R.id.exo_live_dot;
      // This lookup expects a ConstraintLayout, not an image view, under exo_live_dot.
      ConstraintLayout exoLiveDot = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (exoLiveDot == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = (ImageButton) CursorUtil.findChildView(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = (ImageButton) CursorUtil.findChildView(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) CursorUtil.findChildView(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = (ImageButton) CursorUtil.findChildView(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // exo_progress must resolve to a DefaultTimeBar for this cast to succeed.
      DefaultTimeBar exoProgress = (DefaultTimeBar) CursorUtil.findChildView(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_seekbar_container;
      ConstraintLayout exoSeekbarContainer = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (exoSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.exo_text_view_id;
      TextView exoTextViewId = (TextView) CursorUtil.findChildView(rootView, id);
      if (exoTextViewId == null) {
        break missingId;
      }

      id = R.id.exo_text_view_title;
      TextView exoTextViewTitle = (TextView) CursorUtil.findChildView(rootView, id);
      if (exoTextViewTitle == null) {
        break missingId;
      }

      id = R.id.image_view_live_dot;
      ImageView imageViewLiveDot = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewLiveDot == null) {
        break missingId;
      }

      id = R.id.image_view_live_tv_player_ads_banner;
      ImageView imageViewLiveTvPlayerAdsBanner = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewLiveTvPlayerAdsBanner == null) {
        break missingId;
      }

      id = R.id.image_view_live_tv_player_ads_square;
      ImageView imageViewLiveTvPlayerAdsSquare = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewLiveTvPlayerAdsSquare == null) {
        break missingId;
      }

      id = R.id.text_view_live_dot;
      TextView textViewLiveDot = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewLiveDot == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A root that is not a
      // ConstraintLayout surfaces as a ClassCastException only once all twenty-one lookups have
      // passed.
      return new CustomLiveTvExoPlayerControlViewBinding((ConstraintLayout) rootView, exoActionKeyContainer, exoActionOperationContainer, exoAdsContainer, exoDuration, exoFavorite, exoImageViewImage, exoInfoContainer, exoJumpToLive, exoLiveDot, exoNext, exoPlayPause, exoPosition, exoPrev, exoProgress, exoSeekbarContainer, exoTextViewId, exoTextViewTitle, imageViewLiveDot, imageViewLiveTvPlayerAdsBanner, imageViewLiveTvPlayerAdsSquare, textViewLiveDot);
    }
    // This line is reached only through a break. The id's resource name makes the message readable
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
