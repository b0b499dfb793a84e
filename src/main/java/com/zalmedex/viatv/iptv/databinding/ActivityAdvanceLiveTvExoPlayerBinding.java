/*
 * Gives the full-screen live TV player typed access to the views of
 * activity_advance_live_tv_exo_player, by the same inflate-then-bind path as the guide screen's
 * binding. bind resolves every required view by id in field order and wraps the included error
 * layout in IncludeErrorPlayerLiveTvBinding. It throws with the resource name of the first view it
 * cannot find, so a returned binding always holds every view.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.databinding.IncludeErrorPlayerLiveTvBinding;

import util.CursorUtil;

import binding.BindingRoot;

/**
 * Holds typed references to the activity_advance_live_tv_exo_player views (the full-screen player), resolved once in bind.
 */
public final class ActivityAdvanceLiveTvExoPlayerBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final EditText editTextLiveTvChannelNumber;

  public final FrameLayout fragmentLiveTvCategoryList;

  public final FrameLayout fragmentLiveTvList;

  public final ImageView imageViewLiveTvPlayerWatermark;

  /**
   * The error panel is an included layout, so this holds its binding rather than a view; its inner
   * views are reached through it.
   */
  public final IncludeErrorPlayerLiveTvBinding includeLiveTvErrorContainer;

  public final ConstraintLayout liveTvListContainer;

  public final StyledPlayerView playerViewLiveTv;

  public final ProgressBar progressBarLiveTvPlayer;

  public final TextView textViewLiveTvPlayerCustomerId;

  /**
   * Only bind calls this, after all lookups have succeeded, so the view references it stores are
   * non-null.
   */
  private ActivityAdvanceLiveTvExoPlayerBinding(ConstraintLayout rootView, EditText editTextLiveTvChannelNumber, FrameLayout fragmentLiveTvCategoryList, FrameLayout fragmentLiveTvList, ImageView imageViewLiveTvPlayerWatermark, IncludeErrorPlayerLiveTvBinding includeLiveTvErrorContainer, ConstraintLayout liveTvListContainer, StyledPlayerView playerViewLiveTv, ProgressBar progressBarLiveTvPlayer, TextView textViewLiveTvPlayerCustomerId) {
    this.rootView = rootView;
    this.editTextLiveTvChannelNumber = editTextLiveTvChannelNumber;
    this.fragmentLiveTvCategoryList = fragmentLiveTvCategoryList;
    this.fragmentLiveTvList = fragmentLiveTvList;
    this.imageViewLiveTvPlayerWatermark = imageViewLiveTvPlayerWatermark;
    this.includeLiveTvErrorContainer = includeLiveTvErrorContainer;
    this.liveTvListContainer = liveTvListContainer;
    this.playerViewLiveTv = playerViewLiveTv;
    this.progressBarLiveTvPlayer = progressBarLiveTvPlayer;
    this.textViewLiveTvPlayerCustomerId = textViewLiveTvPlayerCustomerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceLiveTvExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so layout parameters come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceLiveTvExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. Passing true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_advance_live_tv_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceLiveTvExoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Lookups run in field order with id set first, so after a break id names the first view the
    // layout lacks.
    missingId: {
      id = R.id.edit_text_live_tv_channel_number;
      // A view under this id that is not an EditText fails the cast with ClassCastException
      // instead of the missing-id report.
      EditText editTextLiveTvChannelNumber = (EditText) CursorUtil.findChildViewById(rootView, id);
      if (editTextLiveTvChannelNumber == null) {
        break missingId;
      }

      id = R.id.fragment_live_tv_category_list;
      FrameLayout fragmentLiveTvCategoryList = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentLiveTvCategoryList == null) {
        break missingId;
      }

      id = R.id.fragment_live_tv_list;
      FrameLayout fragmentLiveTvList = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentLiveTvList == null) {
        break missingId;
      }

      id = R.id.image_view_live_tv_player_watermark;
      ImageView imageViewLiveTvPlayerWatermark = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewLiveTvPlayerWatermark == null) {
        break missingId;
      }

      id = R.id.include_live_tv_error_container;
      // Fetched as a plain View, since it is the root of the included error layout.
      View includeLiveTvErrorContainerView = CursorUtil.findChildViewById(rootView, id);
      if (includeLiveTvErrorContainerView == null) {
        break missingId;
      }
      // Checks on the views inside the included layout are left to
      // IncludeErrorPlayerLiveTvBinding.bind.
      IncludeErrorPlayerLiveTvBinding includeLiveTvErrorContainer = IncludeErrorPlayerLiveTvBinding.bind(includeLiveTvErrorContainerView);

      id = R.id.live_tv_list_container;
      ConstraintLayout liveTvListContainer = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (liveTvListContainer == null) {
        break missingId;
      }

      id = R.id.player_view_live_tv;
      StyledPlayerView playerViewLiveTv = (StyledPlayerView) CursorUtil.findChildViewById(rootView, id);
      if (playerViewLiveTv == null) {
        break missingId;
      }

      id = R.id.progress_bar_live_tv_player;
      ProgressBar progressBarLiveTvPlayer = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (progressBarLiveTvPlayer == null) {
        break missingId;
      }

      id = R.id.text_view_live_tv_player_customer_id;
      TextView textViewLiveTvPlayerCustomerId = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewLiveTvPlayerCustomerId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityAdvanceLiveTvExoPlayerBinding((ConstraintLayout) rootView, editTextLiveTvChannelNumber, fragmentLiveTvCategoryList, fragmentLiveTvList, imageViewLiveTvPlayerWatermark, includeLiveTvErrorContainer, liveTvListContainer, playerViewLiveTv, progressBarLiveTvPlayer, textViewLiveTvPlayerCustomerId);
    }
    // The id becomes its resource name, so the exception names the missing view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
