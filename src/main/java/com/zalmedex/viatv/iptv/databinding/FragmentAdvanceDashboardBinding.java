/*
 * Gives typed access to the views of R.layout.fragment_advance_dashboard, so callers reach each
 * child through a field instead of repeated lookups. Either inflate overload inflates the layout
 * and passes its root to bind. bind finds each required child by id and wraps the six included
 * sections in their own binding classes. It calls the private constructor only when every lookup
 * succeeded, and otherwise throws NullPointerException naming the first missing id. All fields are
 * final and set once, and getRoot hands back the root to satisfy BindingRoot.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

/**
 * Holds one final reference per required view plus the root. Instances come only from bind, so a
 * holder can count on every looked-up view having been non-null when binding ran.
 */
public final class FragmentAdvanceDashboardBinding implements BindingRoot {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAdvanceDashboardContent;

  @NonNull
  public final ConstraintLayout containerAdvanceDashboardHeader;

  @NonNull
  public final ConstraintLayout containerAdvanceDashboardMenu;

  @NonNull
  public final ConstraintLayout containerAdvanceDashboardNavigation;

  @NonNull
  public final ConstraintLayout containerAdvanceDashboardNavigationContent;

  @NonNull
  public final ConstraintLayout containerAdvanceDashboardUserStatus;

  @NonNull
  public final ConstraintLayout containerError;

  @NonNull
  public final FrameLayout fragmentAdvanceDashboardMenuContent;

  @NonNull
  public final FrameLayout fragmentAdvanceDashboardMenuList;

  @NonNull
  public final ImageView imageViewAdvanceDashboardAppIcon;

  @NonNull
  public final ImageView imageViewAdvanceDashboardContentBackground;

  @NonNull
  public final ImageView imageViewAdvanceDashboardContentIcon;

  @NonNull
  public final ShapeableImageView imageViewAdvanceDashboardNetworkStatus;

  @NonNull
  public final ShapeableImageView imageViewAdvanceDashboardNotification;

  @NonNull
  public final ShapeableImageView imageViewAdvanceDashboardSearch;

  @NonNull
  public final ShapeableImageView imageViewAdvanceDashboardSwitchDashboard;

  @NonNull
  public final ShapeableImageView imageViewAdvanceDashboardUserStatus;

  @NonNull
  public final AppCompatImageView imageViewErrorMessage;

  /**
   * The six include fields hold nested binding objects rather than views. Each one wraps the root
   * of an included layout found by id in bind, and that section's own children are reached through
   * the nested object.
   */
  @NonNull
  public final IncludeAdsDetailBinding includeAdvanceAdsContent;

  @NonNull
  public final IncludeEventDetailBinding includeAdvanceEventContent;

  @NonNull
  public final IncludeHighlightDetailBinding includeAdvanceHighlightContent;

  @NonNull
  public final IncludeLiveTvDetailBinding includeAdvanceLiveTvContent;

  @NonNull
  public final IncludeMovieDetailBinding includeAdvanceMovieContent;

  @NonNull
  public final IncludeSeriesDetailBinding includeAdvanceSeriesContent;

  /**
   * The player view is only located and stored here; nothing in this class creates a player or
   * attaches one to it.
   */
  @NonNull
  public final StyledPlayerView playerViewAdvanceDashboardContent;

  @NonNull
  public final TextView textViewErrorPackageExpiredMessage;

  /**
   * Declared as a plain View because bind stores the lookup result without a cast, so any view
   * class under that id fits.
   */
  @NonNull
  public final View viewAdvanceDashboardUserStatusBadge;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * returned non-null. It stores the arguments exactly as given and checks nothing itself.
   */
  private FragmentAdvanceDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAdvanceDashboardContent,
      @NonNull ConstraintLayout containerAdvanceDashboardHeader,
      @NonNull ConstraintLayout containerAdvanceDashboardMenu,
      @NonNull ConstraintLayout containerAdvanceDashboardNavigation,
      @NonNull ConstraintLayout containerAdvanceDashboardNavigationContent,
      @NonNull ConstraintLayout containerAdvanceDashboardUserStatus,
      @NonNull ConstraintLayout containerError,
      @NonNull FrameLayout fragmentAdvanceDashboardMenuContent,
      @NonNull FrameLayout fragmentAdvanceDashboardMenuList,
      @NonNull ImageView imageViewAdvanceDashboardAppIcon,
      @NonNull ImageView imageViewAdvanceDashboardContentBackground,
      @NonNull ImageView imageViewAdvanceDashboardContentIcon,
      @NonNull ShapeableImageView imageViewAdvanceDashboardNetworkStatus,
      @NonNull ShapeableImageView imageViewAdvanceDashboardNotification,
      @NonNull ShapeableImageView imageViewAdvanceDashboardSearch,
      @NonNull ShapeableImageView imageViewAdvanceDashboardSwitchDashboard,
      @NonNull ShapeableImageView imageViewAdvanceDashboardUserStatus,
      @NonNull AppCompatImageView imageViewErrorMessage,
      @NonNull IncludeAdsDetailBinding includeAdvanceAdsContent,
      @NonNull IncludeEventDetailBinding includeAdvanceEventContent,
      @NonNull IncludeHighlightDetailBinding includeAdvanceHighlightContent,
      @NonNull IncludeLiveTvDetailBinding includeAdvanceLiveTvContent,
      @NonNull IncludeMovieDetailBinding includeAdvanceMovieContent,
      @NonNull IncludeSeriesDetailBinding includeAdvanceSeriesContent,
      @NonNull StyledPlayerView playerViewAdvanceDashboardContent,
      @NonNull TextView textViewErrorPackageExpiredMessage,
      @NonNull View viewAdvanceDashboardUserStatusBadge) {
    this.rootView = rootView;
    this.containerAdvanceDashboardContent = containerAdvanceDashboardContent;
    this.containerAdvanceDashboardHeader = containerAdvanceDashboardHeader;
    this.containerAdvanceDashboardMenu = containerAdvanceDashboardMenu;
    this.containerAdvanceDashboardNavigation = containerAdvanceDashboardNavigation;
    this.containerAdvanceDashboardNavigationContent = containerAdvanceDashboardNavigationContent;
    this.containerAdvanceDashboardUserStatus = containerAdvanceDashboardUserStatus;
    this.containerError = containerError;
    this.fragmentAdvanceDashboardMenuContent = fragmentAdvanceDashboardMenuContent;
    this.fragmentAdvanceDashboardMenuList = fragmentAdvanceDashboardMenuList;
    this.imageViewAdvanceDashboardAppIcon = imageViewAdvanceDashboardAppIcon;
    this.imageViewAdvanceDashboardContentBackground = imageViewAdvanceDashboardContentBackground;
    this.imageViewAdvanceDashboardContentIcon = imageViewAdvanceDashboardContentIcon;
    this.imageViewAdvanceDashboardNetworkStatus = imageViewAdvanceDashboardNetworkStatus;
    this.imageViewAdvanceDashboardNotification = imageViewAdvanceDashboardNotification;
    this.imageViewAdvanceDashboardSearch = imageViewAdvanceDashboardSearch;
    this.imageViewAdvanceDashboardSwitchDashboard = imageViewAdvanceDashboardSwitchDashboard;
    this.imageViewAdvanceDashboardUserStatus = imageViewAdvanceDashboardUserStatus;
    this.imageViewErrorMessage = imageViewErrorMessage;
    this.includeAdvanceAdsContent = includeAdvanceAdsContent;
    this.includeAdvanceEventContent = includeAdvanceEventContent;
    this.includeAdvanceHighlightContent = includeAdvanceHighlightContent;
    this.includeAdvanceLiveTvContent = includeAdvanceLiveTvContent;
    this.includeAdvanceMovieContent = includeAdvanceMovieContent;
    this.includeAdvanceSeriesContent = includeAdvanceSeriesContent;
    this.playerViewAdvanceDashboardContent = playerViewAdvanceDashboardContent;
    this.textViewErrorPackageExpiredMessage = textViewErrorPackageExpiredMessage;
    this.viewAdvanceDashboardUserStatusBadge = viewAdvanceDashboardUserStatusBadge;
  }

  /**
   * Returns the same ConstraintLayout on every call; nothing in this class replaces it after
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent;
    // the caller is left to place the view.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it by a
   * direct addView call.
   */
  @NonNull
  public static FragmentAdvanceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: with true, the inflater returns the parent rather than
    // the layout's own root, and bind needs that root. Passing parent still lets the inflater
    // build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_advance_dashboard, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before any child lookup has happened.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids. The root is cast to ConstraintLayout
   * only when the instance is built, so a root of another class fails there with
   * ClassCastException after all child lookups pass.
   */
  @NonNull
  public static FragmentAdvanceDashboardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block with its id.
    int id;
    // The labeled block lets each failed check jump straight to the error path below. Control
    // cannot fall off the block's end because its last statement returns.
    missingId: {
      id = R.id.container_advance_dashboard_content;
      // Casting null is legal in Java, so the null check after the cast still catches a missing
      // id. A view of another class under this id raises ClassCastException instead of the
      // missing-view error.
      ConstraintLayout containerAdvanceDashboardContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceDashboardContent == null) {
        break missingId;
      }

      id = R.id.container_advance_dashboard_header;
      ConstraintLayout containerAdvanceDashboardHeader = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceDashboardHeader == null) {
        break missingId;
      }

      id = R.id.container_advance_dashboard_menu;
      ConstraintLayout containerAdvanceDashboardMenu = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceDashboardMenu == null) {
        break missingId;
      }

      id = R.id.container_advance_dashboard_navigation;
      ConstraintLayout containerAdvanceDashboardNavigation = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceDashboardNavigation == null) {
        break missingId;
      }

      id = R.id.container_advance_dashboard_navigation_content;
      ConstraintLayout containerAdvanceDashboardNavigationContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceDashboardNavigationContent == null) {
        break missingId;
      }

      id = R.id.container_advance_dashboard_user_status;
      ConstraintLayout containerAdvanceDashboardUserStatus = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceDashboardUserStatus == null) {
        break missingId;
      }

      id = R.id.container_error;
      ConstraintLayout containerError = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.fragment_advance_dashboard_menu_content;
      FrameLayout fragmentAdvanceDashboardMenuContent = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentAdvanceDashboardMenuContent == null) {
        break missingId;
      }

      id = R.id.fragment_advance_dashboard_menu_list;
      FrameLayout fragmentAdvanceDashboardMenuList = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentAdvanceDashboardMenuList == null) {
        break missingId;
      }

      id = R.id.image_view_advance_dashboard_app_icon;
      ImageView imageViewAdvanceDashboardAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceDashboardAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_advance_dashboard_content_background;
      ImageView imageViewAdvanceDashboardContentBackground = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceDashboardContentBackground == null) {
        break missingId;
      }

      id = R.id.image_view_advance_dashboard_content_icon;
      ImageView imageViewAdvanceDashboardContentIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceDashboardContentIcon == null) {
        break missingId;
      }

      id = R.id.image_view_advance_dashboard_network_status;
      ShapeableImageView imageViewAdvanceDashboardNetworkStatus = (ShapeableImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceDashboardNetworkStatus == null) {
        break missingId;
      }

      id = R.id.image_view_advance_dashboard_notification;
      ShapeableImageView imageViewAdvanceDashboardNotification = (ShapeableImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceDashboardNotification == null) {
        break missingId;
      }

      id = R.id.image_view_advance_dashboard_search;
      ShapeableImageView imageViewAdvanceDashboardSearch = (ShapeableImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceDashboardSearch == null) {
        break missingId;
      }

      id = R.id.image_view_advance_dashboard_switch_dashboard;
      ShapeableImageView imageViewAdvanceDashboardSwitchDashboard = (ShapeableImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceDashboardSwitchDashboard == null) {
        break missingId;
      }

      id = R.id.image_view_advance_dashboard_user_status;
      ShapeableImageView imageViewAdvanceDashboardUserStatus = (ShapeableImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceDashboardUserStatus == null) {
        break missingId;
      }

      id = R.id.image_view_error_message;
      AppCompatImageView imageViewErrorMessage = (AppCompatImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.include_advance_ads_content;
      // Included layouts are looked up as plain Views and handed to their binding class, which
      // binds the children of the included root. The outer id here names that included root.
      View includeAdvanceAdsContent = CursorUtil.findChildViewById(rootView, id);
      if (includeAdvanceAdsContent == null) {
        break missingId;
      }
      // Runs before the next outer lookup, so any exception from the nested bind comes ahead of a
      // missing-id error for views checked after it.
      IncludeAdsDetailBinding binding_includeAdvanceAdsContent = IncludeAdsDetailBinding.bind(includeAdvanceAdsContent);

      id = R.id.include_advance_event_content;
      View includeAdvanceEventContent = CursorUtil.findChildViewById(rootView, id);
      if (includeAdvanceEventContent == null) {
        break missingId;
      }
      IncludeEventDetailBinding binding_includeAdvanceEventContent = IncludeEventDetailBinding.bind(includeAdvanceEventContent);

      id = R.id.include_advance_highlight_content;
      View includeAdvanceHighlightContent = CursorUtil.findChildViewById(rootView, id);
      if (includeAdvanceHighlightContent == null) {
        break missingId;
      }
      IncludeHighlightDetailBinding binding_includeAdvanceHighlightContent = IncludeHighlightDetailBinding.bind(includeAdvanceHighlightContent);

      id = R.id.include_advance_live_tv_content;
      View includeAdvanceLiveTvContent = CursorUtil.findChildViewById(rootView, id);
      if (includeAdvanceLiveTvContent == null) {
        break missingId;
      }
      IncludeLiveTvDetailBinding binding_includeAdvanceLiveTvContent = IncludeLiveTvDetailBinding.bind(includeAdvanceLiveTvContent);

      id = R.id.include_advance_movie_content;
      View includeAdvanceMovieContent = CursorUtil.findChildViewById(rootView, id);
      if (includeAdvanceMovieContent == null) {
        break missingId;
      }
      IncludeMovieDetailBinding binding_includeAdvanceMovieContent = IncludeMovieDetailBinding.bind(includeAdvanceMovieContent);

      id = R.id.include_advance_series_content;
      View includeAdvanceSeriesContent = CursorUtil.findChildViewById(rootView, id);
      if (includeAdvanceSeriesContent == null) {
        break missingId;
      }
      IncludeSeriesDetailBinding binding_includeAdvanceSeriesContent = IncludeSeriesDetailBinding.bind(includeAdvanceSeriesContent);

      id = R.id.player_view_advance_dashboard_content;
      StyledPlayerView playerViewAdvanceDashboardContent = (StyledPlayerView) CursorUtil.findChildViewById(rootView, id);
      if (playerViewAdvanceDashboardContent == null) {
        break missingId;
      }

      id = R.id.text_view_error_package_expired_message;
      TextView textViewErrorPackageExpiredMessage = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewErrorPackageExpiredMessage == null) {
        break missingId;
      }

      id = R.id.view_advance_dashboard_user_status_badge;
      // Stored uncast, matching its plain View field.
      View viewAdvanceDashboardUserStatusBadge = CursorUtil.findChildViewById(rootView, id);
      if (viewAdvanceDashboardUserStatusBadge == null) {
        break missingId;
      }

      // Reached only when every check above passed. Argument order must match the constructor's
      // parameter list, because many neighbouring parameters share a type and a swap would still
      // compile.
      return new FragmentAdvanceDashboardBinding((ConstraintLayout) rootView,
          containerAdvanceDashboardContent, containerAdvanceDashboardHeader,
          containerAdvanceDashboardMenu, containerAdvanceDashboardNavigation,
          containerAdvanceDashboardNavigationContent, containerAdvanceDashboardUserStatus,
          containerError, fragmentAdvanceDashboardMenuContent, fragmentAdvanceDashboardMenuList,
          imageViewAdvanceDashboardAppIcon, imageViewAdvanceDashboardContentBackground,
          imageViewAdvanceDashboardContentIcon, imageViewAdvanceDashboardNetworkStatus,
          imageViewAdvanceDashboardNotification, imageViewAdvanceDashboardSearch,
          imageViewAdvanceDashboardSwitchDashboard, imageViewAdvanceDashboardUserStatus,
          imageViewErrorMessage, binding_includeAdvanceAdsContent,
          binding_includeAdvanceEventContent, binding_includeAdvanceHighlightContent,
          binding_includeAdvanceLiveTvContent, binding_includeAdvanceMovieContent,
          binding_includeAdvanceSeriesContent, playerViewAdvanceDashboardContent,
          textViewErrorPackageExpiredMessage, viewAdvanceDashboardUserStatusBadge);
    }
    // id still holds the value assigned just before the failed check. For example, if the header
    // container is absent, the break leaves id at R.id.container_advance_dashboard_header, and
    // getResourceName yields a full name of the form
    // package:id/container_advance_dashboard_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block breaks at once and the views after
    // it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
