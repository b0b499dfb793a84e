/*
 * Binds the activity_highlight_exo_player layout, which holds a StyledPlayerView inside a
 * ConstraintLayout container, a watermark ImageView, a ProgressBar and an included section. bind
 * resolves each child by id and wraps the included section in its own
 * IncludeErrorPlayerHighlightBinding, so callers reach that section's inner views through
 * includeHighlightErrorContainer. The inflate overloads create the tree and pass it to bind. Any
 * view that this class looks up and does not find ends binding with a NullPointerException naming
 * its id.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityHighlightExoPlayerBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ImageView imageViewHighlightPlayerWatermark;

  /**
   * A nested binding object, not a View, built from the view found at
   * include_highlight_error_container.
   */
  public final IncludeErrorPlayerHighlightBinding includeHighlightErrorContainer;

  public final StyledPlayerView playerViewHighlight;

  public final ConstraintLayout playerViewHighlightContainer;

  public final ProgressBar progressBarHighlightPlayer;

  /**
   * The same ConstraintLayout as rootView, stored under a second name.
   */
  public final ConstraintLayout rootHighlightExoPlayer;

  private ActivityHighlightExoPlayerBinding(ConstraintLayout rootView,
      ImageView imageViewHighlightPlayerWatermark,
      IncludeErrorPlayerHighlightBinding includeHighlightErrorContainer,
      StyledPlayerView playerViewHighlight, ConstraintLayout playerViewHighlightContainer,
      ProgressBar progressBarHighlightPlayer, ConstraintLayout rootHighlightExoPlayer) {
    this.rootView = rootView;
    this.imageViewHighlightPlayerWatermark = imageViewHighlightPlayerWatermark;
    this.includeHighlightErrorContainer = includeHighlightErrorContainer;
    this.playerViewHighlight = playerViewHighlight;
    this.playerViewHighlightContainer = playerViewHighlightContainer;
    this.progressBarHighlightPlayer = progressBarHighlightPlayer;
    this.rootHighlightExoPlayer = rootHighlightExoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighlightExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighlightExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_highlight_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighlightExoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.image_view_highlight_player_watermark;
      ImageView imageViewHighlightPlayerWatermark = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewHighlightPlayerWatermark == null) {
        break missingId;
      }

      id = R.id.include_highlight_error_container;
      // Kept as a plain View with no cast; its type is left to the nested binding's bind.
      View includeHighlightErrorContainer = CursorUtil.findChildViewById(rootView, id);
      if (includeHighlightErrorContainer == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view. Any failure
      // inside it propagates from this call instead of reaching the missingId report below.
      IncludeErrorPlayerHighlightBinding binding_includeHighlightErrorContainer = IncludeErrorPlayerHighlightBinding.bind(includeHighlightErrorContainer);

      id = R.id.player_view_highlight;
      StyledPlayerView playerViewHighlight = (StyledPlayerView) CursorUtil.findChildViewById(rootView, id);
      if (playerViewHighlight == null) {
        break missingId;
      }

      id = R.id.player_view_highlight_container;
      ConstraintLayout playerViewHighlightContainer = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (playerViewHighlightContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_highlight_player;
      ProgressBar progressBarHighlightPlayer = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (progressBarHighlightPlayer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the missing-id path.
      ConstraintLayout rootHighlightExoPlayer = (ConstraintLayout) rootView;

      return new ActivityHighlightExoPlayerBinding((ConstraintLayout) rootView,
          imageViewHighlightPlayerWatermark, binding_includeHighlightErrorContainer,
          playerViewHighlight, playerViewHighlightContainer, progressBarHighlightPlayer,
          rootHighlightExoPlayer);
    }
    // id holds whichever lookup failed first in the order above. For example, if the watermark and
    // the progress bar are both absent, image_view_highlight_player_watermark is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
