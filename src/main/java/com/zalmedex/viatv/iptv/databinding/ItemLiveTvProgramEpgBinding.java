/*
 * Binds a programme EPG row: a ConstraintLayout root with eleven children, namely two containers,
 * a status image, two plain views, a progress bar and five labels. inflate creates the tree
 * detached, adds it to the parent on request and passes it to bind. bind looks the eleven ids up
 * one after another and casts each result to its field type, and the first null result stops the
 * sequence. Since failure throws and the constructor is private, a returned binding has all twelve
 * fields set, all taken from the tree under getRoot.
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

public final class ItemLiveTvProgramEpgBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemLiveTvProgramEpg;

  @NonNull
  public final ConstraintLayout containerItemLiveTvProgramEpgStatus;

  @NonNull
  public final ImageView itemImageViewLiveTvProgramEpgStatus;

  /**
   * Typed as plain View and left uncast in bind, so any view class under this id is accepted.
   */
  @NonNull
  public final View itemImageViewLiveTvProgramEpgStatusView;

  /**
   * Like the status view, it is typed View and not cast, so only its presence is checked.
   */
  @NonNull
  public final View itemImageViewLiveTvProgramEpgView;

  /**
   * Cast to ProgressBar in bind. A different view class under its id throws ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final ProgressBar itemProgressBarLiveTvProgramEpg;

  @NonNull
  public final TextView itemTextViewLiveTvProgramEpgName;

  @NonNull
  public final TextView itemTextViewLiveTvProgramEpgStartTime;

  @NonNull
  public final TextView itemTextViewLiveTvProgramEpgStatus;

  @NonNull
  public final TextView itemTextViewLiveTvProgramEpgSynopsis;

  @NonNull
  public final TextView itemTextViewLiveTvProgramEpgSynopsisLabel;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   * The arguments follow the lookup order.
   */
  private ItemLiveTvProgramEpgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemLiveTvProgramEpg,
      @NonNull ConstraintLayout containerItemLiveTvProgramEpgStatus,
      @NonNull ImageView itemImageViewLiveTvProgramEpgStatus,
      @NonNull View itemImageViewLiveTvProgramEpgStatusView,
      @NonNull View itemImageViewLiveTvProgramEpgView,
      @NonNull ProgressBar itemProgressBarLiveTvProgramEpg,
      @NonNull TextView itemTextViewLiveTvProgramEpgName,
      @NonNull TextView itemTextViewLiveTvProgramEpgStartTime,
      @NonNull TextView itemTextViewLiveTvProgramEpgStatus,
      @NonNull TextView itemTextViewLiveTvProgramEpgSynopsis,
      @NonNull TextView itemTextViewLiveTvProgramEpgSynopsisLabel) {
    this.rootView = rootView;
    this.containerItemLiveTvProgramEpg = containerItemLiveTvProgramEpg;
    this.containerItemLiveTvProgramEpgStatus = containerItemLiveTvProgramEpgStatus;
    this.itemImageViewLiveTvProgramEpgStatus = itemImageViewLiveTvProgramEpgStatus;
    this.itemImageViewLiveTvProgramEpgStatusView = itemImageViewLiveTvProgramEpgStatusView;
    this.itemImageViewLiveTvProgramEpgView = itemImageViewLiveTvProgramEpgView;
    this.itemProgressBarLiveTvProgramEpg = itemProgressBarLiveTvProgramEpg;
    this.itemTextViewLiveTvProgramEpgName = itemTextViewLiveTvProgramEpgName;
    this.itemTextViewLiveTvProgramEpgStartTime = itemTextViewLiveTvProgramEpgStartTime;
    this.itemTextViewLiveTvProgramEpgStatus = itemTextViewLiveTvProgramEpgStatus;
    this.itemTextViewLiveTvProgramEpgSynopsis = itemTextViewLiveTvProgramEpgSynopsis;
    this.itemTextViewLiveTvProgramEpgSynopsisLabel = itemTextViewLiveTvProgramEpgSynopsisLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTvProgramEpgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTvProgramEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent,
    // while the attach step stays explicit below.
    View root = inflater.inflate(R.layout.item_live_tv_program_epg, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing child still throws after the root has already been added to
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTvProgramEpgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_item_live_tv_program_epg;
      // Lookups start with the outer container. Whichever of the eleven ids fails first is the
      // only one reported, and the views after it are never looked up.
      ConstraintLayout containerItemLiveTvProgramEpg = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerItemLiveTvProgramEpg == null) {
        break missingId;
      }

      id = R.id.container_item_live_tv_program_epg_status;
      ConstraintLayout containerItemLiveTvProgramEpgStatus = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerItemLiveTvProgramEpgStatus == null) {
        break missingId;
      }

      id = R.id.item_image_view_live_tv_program_epg_status;
      ImageView itemImageViewLiveTvProgramEpgStatus = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewLiveTvProgramEpgStatus == null) {
        break missingId;
      }

      id = R.id.item_image_view_live_tv_program_epg_status_view;
      // The lookup result is used directly, without a cast, to match the View-typed field.
      View itemImageViewLiveTvProgramEpgStatusView = CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewLiveTvProgramEpgStatusView == null) {
        break missingId;
      }

      id = R.id.item_image_view_live_tv_program_epg_view;
      View itemImageViewLiveTvProgramEpgView = CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewLiveTvProgramEpgView == null) {
        break missingId;
      }

      id = R.id.item_progress_bar_live_tv_program_epg;
      ProgressBar itemProgressBarLiveTvProgramEpg = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (itemProgressBarLiveTvProgramEpg == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_program_epg_name;
      TextView itemTextViewLiveTvProgramEpgName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvProgramEpgName == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_program_epg_start_time;
      TextView itemTextViewLiveTvProgramEpgStartTime = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvProgramEpgStartTime == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_program_epg_status;
      TextView itemTextViewLiveTvProgramEpgStatus = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvProgramEpgStatus == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_program_epg_synopsis;
      TextView itemTextViewLiveTvProgramEpgSynopsis = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvProgramEpgSynopsis == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_program_epg_synopsis_label;
      TextView itemTextViewLiveTvProgramEpgSynopsisLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvProgramEpgSynopsisLabel == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout passes every child
      // lookup and then throws ClassCastException.
      return new ItemLiveTvProgramEpgBinding((ConstraintLayout) rootView,
          containerItemLiveTvProgramEpg, containerItemLiveTvProgramEpgStatus,
          itemImageViewLiveTvProgramEpgStatus, itemImageViewLiveTvProgramEpgStatusView,
          itemImageViewLiveTvProgramEpgView, itemProgressBarLiveTvProgramEpg,
          itemTextViewLiveTvProgramEpgName, itemTextViewLiveTvProgramEpgStartTime,
          itemTextViewLiveTvProgramEpgStatus, itemTextViewLiveTvProgramEpgSynopsis,
          itemTextViewLiveTvProgramEpgSynopsisLabel);
    }
    // Only the break paths reach here. For example, if only the synopsis label is missing, all ten
    // earlier lookups succeed, id is left at the synopsis label id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
