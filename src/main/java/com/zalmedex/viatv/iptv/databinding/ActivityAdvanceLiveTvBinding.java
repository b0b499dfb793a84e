/*
 * Turns the activity_advance_live_tv layout into typed view references for the guide screen.
 * inflate builds the view tree and passes its root to bind. bind looks up each required view by
 * id, in field order, and either returns a binding that holds them all or throws naming the first
 * id it could not find. The nested content-details layout is wrapped in its own
 * IncludeLiveTvDetailBinding. Every reference is final, so one binding stays tied to the one view
 * tree it was bound to.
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
import com.zalmedex.viatv.iptv.databinding.IncludeLiveTvDetailBinding;

import util.CursorUtil;

import binding.BindingRoot;

/**
 * Holds typed references to the activity_advance_live_tv views (the guide screen), resolved once in bind.
 */
public final class ActivityAdvanceLiveTvBinding implements BindingRoot {
  /**
   * The layout's outer view, kept private and exposed through getRoot. bind casts the root it is
   * given to ConstraintLayout, so the layout's top element must be one.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout containerAdvanceLiveTvAddToFavorites;

  public final ConstraintLayout containerAdvanceLiveTvAddToFavoritesMessage;

  public final ConstraintLayout containerAdvanceLiveTvContent;

  /**
   * Not a plain view but the included detail layout's own binding; the detail views are reached
   * through this field.
   */
  public final IncludeLiveTvDetailBinding containerAdvanceLiveTvContentDetails;

  public final ConstraintLayout containerAdvanceLiveTvDateFilter;

  public final ConstraintLayout containerAdvanceLiveTvFavorites;

  public final ConstraintLayout containerAdvanceLiveTvJumpToLive;

  public final ConstraintLayout containerAdvanceLiveTvNavigationContent;

  public final ConstraintLayout containerAdvanceLiveTvProgramListError;

  public final ImageView imageViewAdvanceLiveTvContentIcon;

  public final ImageView imageViewAdvanceLiveTvProgramListError;

  /**
   * Typed as StyledPlayerView, so a layout that puts another view class under this id fails in
   * bind.
   */
  public final StyledPlayerView playerViewAdvanceLiveTvContent;

  public final ProgressBar progressBarAdvanceLiveTvProgramList;

  public final TextView textViewAdvanceLiveTvDateFilter;

  public final TextView textViewAdvanceLiveTvProgramListErrorMessage;

  /**
   * Private, so instances come only from bind after every view lookup has returned non-null.
   */
  private ActivityAdvanceLiveTvBinding(ConstraintLayout rootView, ConstraintLayout containerAdvanceLiveTvAddToFavorites, ConstraintLayout containerAdvanceLiveTvAddToFavoritesMessage, ConstraintLayout containerAdvanceLiveTvContent, IncludeLiveTvDetailBinding containerAdvanceLiveTvContentDetails, ConstraintLayout containerAdvanceLiveTvDateFilter, ConstraintLayout containerAdvanceLiveTvFavorites, ConstraintLayout containerAdvanceLiveTvJumpToLive, ConstraintLayout containerAdvanceLiveTvNavigationContent, ConstraintLayout containerAdvanceLiveTvProgramListError, ImageView imageViewAdvanceLiveTvContentIcon, ImageView imageViewAdvanceLiveTvProgramListError, StyledPlayerView playerViewAdvanceLiveTvContent, ProgressBar progressBarAdvanceLiveTvProgramList, TextView textViewAdvanceLiveTvDateFilter, TextView textViewAdvanceLiveTvProgramListErrorMessage) {
    this.rootView = rootView;
    this.containerAdvanceLiveTvAddToFavorites = containerAdvanceLiveTvAddToFavorites;
    this.containerAdvanceLiveTvAddToFavoritesMessage = containerAdvanceLiveTvAddToFavoritesMessage;
    this.containerAdvanceLiveTvContent = containerAdvanceLiveTvContent;
    this.containerAdvanceLiveTvContentDetails = containerAdvanceLiveTvContentDetails;
    this.containerAdvanceLiveTvDateFilter = containerAdvanceLiveTvDateFilter;
    this.containerAdvanceLiveTvFavorites = containerAdvanceLiveTvFavorites;
    this.containerAdvanceLiveTvJumpToLive = containerAdvanceLiveTvJumpToLive;
    this.containerAdvanceLiveTvNavigationContent = containerAdvanceLiveTvNavigationContent;
    this.containerAdvanceLiveTvProgramListError = containerAdvanceLiveTvProgramListError;
    this.imageViewAdvanceLiveTvContentIcon = imageViewAdvanceLiveTvContentIcon;
    this.imageViewAdvanceLiveTvProgramListError = imageViewAdvanceLiveTvProgramListError;
    this.playerViewAdvanceLiveTvContent = playerViewAdvanceLiveTvContent;
    this.progressBarAdvanceLiveTvProgramList = progressBarAdvanceLiveTvProgramList;
    this.textViewAdvanceLiveTvDateFilter = textViewAdvanceLiveTvDateFilter;
    this.textViewAdvanceLiveTvProgramListErrorMessage = textViewAdvanceLiveTvProgramListErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind; BindingRoot callers reach the whole view tree
    // through it.
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters come from
    // the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true. The parent still supplies
    // layout parameters, and the view is added by hand afterwards. With attachToParent true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_advance_live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception comes only after the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceLiveTvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the view that
    // failed. The views are checked in field order, and only the first missing one is reported.
    missingId: {
      id = R.id.container_advance_live_tv_add_to_favorites;
      ConstraintLayout containerAdvanceLiveTvAddToFavorites = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceLiveTvAddToFavorites == null) {
        break missingId;
      }

      id = R.id.container_advance_live_tv_add_to_favorites_message;
      ConstraintLayout containerAdvanceLiveTvAddToFavoritesMessage = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceLiveTvAddToFavoritesMessage == null) {
        break missingId;
      }

      id = R.id.container_advance_live_tv_content;
      ConstraintLayout containerAdvanceLiveTvContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceLiveTvContent == null) {
        break missingId;
      }

      id = R.id.container_advance_live_tv_content_details;
      // Fetched as a plain View because it is the root of an included layout rather than a widget
      // of its own type.
      View containerAdvanceLiveTvContentDetailsView = CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceLiveTvContentDetailsView == null) {
        break missingId;
      }
      // Any check on the views inside the included layout is left to
      // IncludeLiveTvDetailBinding.bind, not to this method's missing-id report.
      IncludeLiveTvDetailBinding containerAdvanceLiveTvContentDetails = IncludeLiveTvDetailBinding.bind(containerAdvanceLiveTvContentDetailsView);

      id = R.id.container_advance_live_tv_date_filter;
      ConstraintLayout containerAdvanceLiveTvDateFilter = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceLiveTvDateFilter == null) {
        break missingId;
      }

      id = R.id.container_advance_live_tv_favorites;
      ConstraintLayout containerAdvanceLiveTvFavorites = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceLiveTvFavorites == null) {
        break missingId;
      }

      id = R.id.container_advance_live_tv_jump_to_live;
      ConstraintLayout containerAdvanceLiveTvJumpToLive = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceLiveTvJumpToLive == null) {
        break missingId;
      }

      id = R.id.container_advance_live_tv_navigation_content;
      ConstraintLayout containerAdvanceLiveTvNavigationContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceLiveTvNavigationContent == null) {
        break missingId;
      }

      id = R.id.container_advance_live_tv_program_list_error;
      ConstraintLayout containerAdvanceLiveTvProgramListError = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceLiveTvProgramListError == null) {
        break missingId;
      }

      id = R.id.image_view_advance_live_tv_content_icon;
      ImageView imageViewAdvanceLiveTvContentIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceLiveTvContentIcon == null) {
        break missingId;
      }

      id = R.id.image_view_advance_live_tv_program_list_error;
      ImageView imageViewAdvanceLiveTvProgramListError = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceLiveTvProgramListError == null) {
        break missingId;
      }

      id = R.id.player_view_advance_live_tv_content;
      // The cast assumes the view under this id is a StyledPlayerView. A view of another class
      // throws ClassCastException instead of reaching the missing-id report.
      StyledPlayerView playerViewAdvanceLiveTvContent = (StyledPlayerView) CursorUtil.findChildViewById(rootView, id);
      if (playerViewAdvanceLiveTvContent == null) {
        break missingId;
      }

      id = R.id.progress_bar_advance_live_tv_program_list;
      ProgressBar progressBarAdvanceLiveTvProgramList = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (progressBarAdvanceLiveTvProgramList == null) {
        break missingId;
      }

      id = R.id.text_view_advance_live_tv_date_filter;
      TextView textViewAdvanceLiveTvDateFilter = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewAdvanceLiveTvDateFilter == null) {
        break missingId;
      }

      id = R.id.text_view_advance_live_tv_program_list_error_message;
      TextView textViewAdvanceLiveTvProgramListErrorMessage = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewAdvanceLiveTvProgramListErrorMessage == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityAdvanceLiveTvBinding((ConstraintLayout) rootView, containerAdvanceLiveTvAddToFavorites, containerAdvanceLiveTvAddToFavoritesMessage, containerAdvanceLiveTvContent, containerAdvanceLiveTvContentDetails, containerAdvanceLiveTvDateFilter, containerAdvanceLiveTvFavorites, containerAdvanceLiveTvJumpToLive, containerAdvanceLiveTvNavigationContent, containerAdvanceLiveTvProgramListError, imageViewAdvanceLiveTvContentIcon, imageViewAdvanceLiveTvProgramListError, playerViewAdvanceLiveTvContent, progressBarAdvanceLiveTvProgramList, textViewAdvanceLiveTvDateFilter, textViewAdvanceLiveTvProgramListErrorMessage);
    }
    // getResourceName turns the numeric id into its full resource name, in Android's
    // package:type/entry form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and both inflate methods without callers having to
    // declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
