/*
 * Binds an item layout made of a ConstraintLayout root holding two images, a name text and a
 * progress bar. inflate builds the tree and bind resolves the four children by id in declaration
 * order. It produces a binding only when all four are present and otherwise throws with the
 * resource name of the first absent id.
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

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemEpisodeBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemSeriesEpisodeLogo;

  @NonNull
  public final TextView itemSeriesEpisodeName;

  /**
   * Typed as android.widget.ProgressBar; the lookup casts to it, so the layout must place a
   * ProgressBar or subclass at this id.
   */
  @NonNull
  public final ProgressBar itemSeriesEpisodeProgress;

  @NonNull
  public final ImageView itemSeriesEpisodeProgressLogo;

  private ItemEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemSeriesEpisodeLogo, @NonNull TextView itemSeriesEpisodeName,
      @NonNull ProgressBar itemSeriesEpisodeProgress,
      @NonNull ImageView itemSeriesEpisodeProgressLogo) {
    this.rootView = rootView;
    this.itemSeriesEpisodeLogo = itemSeriesEpisodeLogo;
    this.itemSeriesEpisodeName = itemSeriesEpisodeName;
    this.itemSeriesEpisodeProgress = itemSeriesEpisodeProgress;
    this.itemSeriesEpisodeProgressLogo = itemSeriesEpisodeProgressLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with the parent used only for layout params; the caller-requested attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Checked in field order, so with the name and the progress bar both missing, the message
      // names item_series_episode_name, the earlier of the two.
      id = R.id.item_series_episode_logo;
      ImageView itemSeriesEpisodeLogo = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemSeriesEpisodeLogo == null) {
        break missingId;
      }

      id = R.id.item_series_episode_name;
      TextView itemSeriesEpisodeName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemSeriesEpisodeName == null) {
        break missingId;
      }

      id = R.id.item_series_episode_progress;
      // A view of another class under this id fails the cast with ClassCastException before the
      // null check runs.
      ProgressBar itemSeriesEpisodeProgress = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (itemSeriesEpisodeProgress == null) {
        break missingId;
      }

      id = R.id.item_series_episode_progress_logo;
      ImageView itemSeriesEpisodeProgressLogo = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemSeriesEpisodeProgressLogo == null) {
        break missingId;
      }

      // The two ImageView arguments are interchangeable to the compiler, so swapping the logo and
      // the progress logo would compile yet bind each field to the other's view.
      return new ItemEpisodeBinding((ConstraintLayout) rootView, itemSeriesEpisodeLogo,
          itemSeriesEpisodeName, itemSeriesEpisodeProgress, itemSeriesEpisodeProgressLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
