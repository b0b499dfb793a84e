/*
 * Gives typed access to the views of the movie player layout: a player view and its container, a
 * progress bar, a watermark image, a text view and a nested error include. Inflate creates the
 * layout from R.layout.activity_movie_exo_player and passes the root to bind. bind looks up each
 * child by ID and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityMovieExoPlayerBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMoviePlayerWatermark;

  /**
   * A nested binding rather than a view; bind wraps the include's root view in
   * IncludeErrorPlayerMovieBinding.
   */
  @NonNull
  public final IncludeErrorPlayerMovieBinding includeMovieErrorContainer;

  @NonNull
  public final StyledPlayerView playerViewMovie;

  @NonNull
  public final ConstraintLayout playerViewMovieContainer;

  @NonNull
  public final ProgressBar progressBarMoviePlayer;

  /**
   * Same object as rootView, kept as a public field.
   */
  @NonNull
  public final ConstraintLayout rootMovieExoPlayer;

  @NonNull
  public final TextView textViewMoviePlayerCustomerId;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityMovieExoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewMoviePlayerWatermark,
      @NonNull IncludeErrorPlayerMovieBinding includeMovieErrorContainer,
      @NonNull StyledPlayerView playerViewMovie,
      @NonNull ConstraintLayout playerViewMovieContainer,
      @NonNull ProgressBar progressBarMoviePlayer,
      @NonNull ConstraintLayout rootMovieExoPlayer,
      @NonNull TextView textViewMoviePlayerCustomerId) {
    this.rootView = rootView;
    this.imageViewMoviePlayerWatermark = imageViewMoviePlayerWatermark;
    this.includeMovieErrorContainer = includeMovieErrorContainer;
    this.playerViewMovie = playerViewMovie;
    this.playerViewMovieContainer = playerViewMovieContainer;
    this.progressBarMoviePlayer = progressBarMoviePlayer;
    this.rootMovieExoPlayer = rootMovieExoPlayer;
    this.textViewMoviePlayerCustomerId = textViewMoviePlayerCustomerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_movie_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieExoPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so the throw below
    // reports the ID last stored in id.
    missingId: {
      id = R.id.image_view_movie_player_watermark;
      ImageView imageViewMoviePlayerWatermark = (ImageView) CursorUtil.findChildViewById(rootView, R.id.image_view_movie_player_watermark);
      if (imageViewMoviePlayerWatermark == null) {
        break missingId;
      }

      id = R.id.include_movie_error_container;
      View includeMovieErrorContainer = CursorUtil.findChildViewById(rootView, R.id.include_movie_error_container);
      if (includeMovieErrorContainer == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the player view and the remaining
      // children are checked.
      IncludeErrorPlayerMovieBinding binding_includeMovieErrorContainer = IncludeErrorPlayerMovieBinding.bind(includeMovieErrorContainer);

      id = R.id.player_view_movie;
      StyledPlayerView playerViewMovie = (StyledPlayerView) CursorUtil.findChildViewById(rootView, R.id.player_view_movie);
      if (playerViewMovie == null) {
        break missingId;
      }

      id = R.id.player_view_movie_container;
      ConstraintLayout playerViewMovieContainer = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.player_view_movie_container);
      if (playerViewMovieContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_movie_player;
      ProgressBar progressBarMoviePlayer = (ProgressBar) CursorUtil.findChildViewById(rootView, R.id.progress_bar_movie_player);
      if (progressBarMoviePlayer == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException even when the text view after it would be missing.
      ConstraintLayout rootMovieExoPlayer = (ConstraintLayout) rootView;

      id = R.id.text_view_movie_player_customer_id;
      TextView textViewMoviePlayerCustomerId = (TextView) CursorUtil.findChildViewById(rootView, R.id.text_view_movie_player_customer_id);
      if (textViewMoviePlayerCustomerId == null) {
        break missingId;
      }

      return new ActivityMovieExoPlayerBinding((ConstraintLayout) rootView,
          imageViewMoviePlayerWatermark, binding_includeMovieErrorContainer, playerViewMovie,
          playerViewMovieContainer, progressBarMoviePlayer, rootMovieExoPlayer, textViewMoviePlayerCustomerId);
    }
    // For example, a layout without the text view leaves id at
    // R.id.text_view_movie_player_customer_id, and getResourceName turns it into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
