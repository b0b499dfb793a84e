/*
 * Holds typed references to the series player screen: the StyledPlayerView, its container, a
 * progress bar, a watermark image, a customer id text, and a nested binding for an included error
 * container. inflate inflates R.layout.activity_series_exo_player and passes the root to bind.
 * bind resolves the children in order, binds the include through
 * IncludeErrorPlayerSeriesBinding.bind, and uses the root itself as rootSeriesExoPlayer. It stops
 * with a NullPointerException naming the first id it could not find.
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

public final class ActivitySeriesExoPlayerBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSeriesPlayerWatermark;

  /**
   * This field holds the binding for the included error layout rather than a view, so its views
   * are reached through that binding's fields.
   */
  @NonNull
  public final IncludeErrorPlayerSeriesBinding includeSeriesErrorContainer;

  @NonNull
  public final StyledPlayerView playerViewSeries;

  @NonNull
  public final ConstraintLayout playerViewSeriesContainer;

  @NonNull
  public final ProgressBar progressBarSeriesPlayer;

  @NonNull
  public final ConstraintLayout rootSeriesExoPlayer;

  @NonNull
  public final TextView textViewSeriesPlayerCustomerId;

  /**
   * The constructor is private, so bind creates every instance, and it does so only after each
   * lookup has returned non-null.
   */
  private ActivitySeriesExoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewSeriesPlayerWatermark,
      @NonNull IncludeErrorPlayerSeriesBinding includeSeriesErrorContainer,
      @NonNull StyledPlayerView playerViewSeries,
      @NonNull ConstraintLayout playerViewSeriesContainer,
      @NonNull ProgressBar progressBarSeriesPlayer,
      @NonNull ConstraintLayout rootSeriesExoPlayer, @NonNull TextView textViewSeriesPlayerCustomerId) {
    this.rootView = rootView;
    this.imageViewSeriesPlayerWatermark = imageViewSeriesPlayerWatermark;
    this.includeSeriesErrorContainer = includeSeriesErrorContainer;
    this.playerViewSeries = playerViewSeries;
    this.playerViewSeriesContainer = playerViewSeriesContainer;
    this.progressBarSeriesPlayer = progressBarSeriesPlayer;
    this.rootSeriesExoPlayer = rootSeriesExoPlayer;
    this.textViewSeriesPlayerCustomerId = textViewSeriesPlayerCustomerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and then added by hand when requested, so parent
    // only provides layout params during inflation. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_series_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesExoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return. id keeps the failed lookup's id for the message.
    missingId: {
      id = R.id.image_view_series_player_watermark;
      ImageView imageViewSeriesPlayerWatermark = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewSeriesPlayerWatermark == null) {
        break missingId;
      }

      id = R.id.include_series_error_container;
      // The include is fetched as a plain View, and the nested bind below resolves its own
      // children.
      View includeSeriesErrorContainer = CursorUtil.findChildView(rootView, id);
      if (includeSeriesErrorContainer == null) {
        break missingId;
      }
      // An exception from the nested bind is not caught here. It leaves this method directly,
      // before the player view is looked up.
      IncludeErrorPlayerSeriesBinding binding_includeSeriesErrorContainer = IncludeErrorPlayerSeriesBinding.bind(includeSeriesErrorContainer);

      id = R.id.player_view_series;
      // A view under this id that is not a StyledPlayerView causes a ClassCastException, not the
      // missing-view error.
      StyledPlayerView playerViewSeries = (StyledPlayerView) CursorUtil.findChildView(rootView, id);
      if (playerViewSeries == null) {
        break missingId;
      }

      id = R.id.player_view_series_container;
      ConstraintLayout playerViewSeriesContainer = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (playerViewSeriesContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_series_player;
      ProgressBar progressBarSeriesPlayer = (ProgressBar) CursorUtil.findChildView(rootView, id);
      if (progressBarSeriesPlayer == null) {
        break missingId;
      }

      // The root is used directly, with no lookup. A root of another type fails here with a
      // ClassCastException.
      ConstraintLayout rootSeriesExoPlayer = (ConstraintLayout) rootView;

      id = R.id.text_view_series_player_customer_id;
      TextView textViewSeriesPlayerCustomerId = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewSeriesPlayerCustomerId == null) {
        break missingId;
      }

      return new ActivitySeriesExoPlayerBinding((ConstraintLayout) rootView, imageViewSeriesPlayerWatermark, binding_includeSeriesErrorContainer, playerViewSeries, playerViewSeriesContainer, progressBarSeriesPlayer, rootSeriesExoPlayer, textViewSeriesPlayerCustomerId);
    }
    // Only one id is reported per failure, namely the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
