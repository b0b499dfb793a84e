/*
 * Holds the views of the onboarding layout: a skip button, a player view, an image and two
 * containers. Inflate builds R.layout.activity_on_boarding and passes the root to bind. bind looks
 * up the five children by ID in a fixed order and constructs the binding only when all are found.
 * The first missing one is reported through a NullPointerException carrying its resource name.
 * Fields are final, so each inflated layout needs its own binding.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityOnBoardingBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOnBoardingPlayerSkip;

  @NonNull
  public final ImageView imageViewOnBoardingImage;

  @NonNull
  public final ConstraintLayout onBoardingImageContainer;

  @NonNull
  public final ConstraintLayout onBoardingPlayerContainer;

  @NonNull
  public final StyledPlayerView playerViewOnBoardingPlayer;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout rootOnBoarding;

  /**
   * Private: bind calls it only after all five lookups succeed.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOnBoardingPlayerSkip, @NonNull ImageView imageViewOnBoardingImage,
      @NonNull ConstraintLayout onBoardingImageContainer,
      @NonNull ConstraintLayout onBoardingPlayerContainer,
      @NonNull StyledPlayerView playerViewOnBoardingPlayer,
      @NonNull ConstraintLayout rootOnBoarding) {
    this.rootView = rootView;
    this.buttonOnBoardingPlayerSkip = buttonOnBoardingPlayerSkip;
    this.imageViewOnBoardingImage = imageViewOnBoardingImage;
    this.onBoardingImageContainer = onBoardingImageContainer;
    this.onBoardingPlayerContainer = onBoardingPlayerContainer;
    this.playerViewOnBoardingPlayer = playerViewOnBoardingPlayer;
    this.rootOnBoarding = rootOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params and attaching is done below. Parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out of this labelled block past the return, leaving id set to the
    // child that was missing.
    missingId: {
      id = R.id.button_on_boarding_player_skip;
      Button buttonOnBoardingPlayerSkip = (Button) CursorUtil.findChildViewById(rootView, R.id.button_on_boarding_player_skip);
      if (buttonOnBoardingPlayerSkip == null) {
        break missingId;
      }

      id = R.id.image_view_on_boarding_image;
      ImageView imageViewOnBoardingImage = (ImageView) CursorUtil.findChildViewById(rootView, R.id.image_view_on_boarding_image);
      if (imageViewOnBoardingImage == null) {
        break missingId;
      }

      id = R.id.on_boarding_image_container;
      ConstraintLayout onBoardingImageContainer = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.on_boarding_image_container);
      if (onBoardingImageContainer == null) {
        break missingId;
      }

      id = R.id.on_boarding_player_container;
      ConstraintLayout onBoardingPlayerContainer = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.on_boarding_player_container);
      if (onBoardingPlayerContainer == null) {
        break missingId;
      }

      id = R.id.player_view_on_boarding_player;
      StyledPlayerView playerViewOnBoardingPlayer = (StyledPlayerView) CursorUtil.findChildViewById(rootView, R.id.player_view_on_boarding_player);
      if (playerViewOnBoardingPlayer == null) {
        break missingId;
      }

      // Cast, not looked up: a root that is not a ConstraintLayout raises ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout rootOnBoarding = (ConstraintLayout) rootView;

      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, buttonOnBoardingPlayerSkip,
          imageViewOnBoardingImage, onBoardingImageContainer, onBoardingPlayerContainer,
          playerViewOnBoardingPlayer, rootOnBoarding);
    }
    // For example, a layout lacking the skip button stops at the first check, so id stays
    // R.id.button_on_boarding_player_skip and no other child is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
