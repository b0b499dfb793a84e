/*
 * Holds typed references to the views of the dashboard layout, so callers reach them as fields
 * instead of searching the hierarchy. Callers either inflate the layout through one of the inflate
 * overloads, which pass the new root to bind, or call bind on a root they already have. bind looks
 * up each required view by ID in a fixed order and builds nested bindings for the two included
 * sub-layouts. Only then does it call the private constructor, so a constructed instance has every
 * field set. The first lookup that returns null stops the process and throws a
 * NullPointerException naming that view's resource ID.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

/**
 * The fields point into the hierarchy passed to bind and are never reassigned, so a new inflation
 * of the layout needs a new binding object.
 */
public final class FragmentDashboardBinding implements BindingRoot {
  /**
   * Private and reached only through getRoot; bind casts the given root to ConstraintLayout before
   * it is stored here.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout containerDashboardContent;

  public final ConstraintLayout containerDashboardHeader;

  public final ConstraintLayout containerDashboardNavigation;

  public final ConstraintLayout containerDashboardUserStatus;

  public final ConstraintLayout containerError;

  public final FrameLayout fragmentDashboardMenuList;

  public final ImageView imageViewDashboardAppIcon;

  public final ImageView imageViewDashboardBackgroundOverlay;

  public final ImageView imageViewDashboardContentBackground;

  public final ImageView imageViewDashboardContentIcon;

  public final ShapeableImageView imageViewDashboardNetworkStatus;

  public final ShapeableImageView imageViewDashboardNotification;

  public final ShapeableImageView imageViewDashboardSearch;

  public final ShapeableImageView imageViewDashboardSwitchDashboard;

  public final ShapeableImageView imageViewDashboardUserStatus;

  public final ImageView imageViewErrorMessage;

  /**
   * Holds the nested binding built from the included ads sub-layout, not the view itself, so that
   * sub-layout's children are reached through this object.
   */
  public final IncludeAdsDetailBinding includeAdvanceAdsContent;

  /**
   * Like the ads field, this is a nested binding; the highlight include's children are reached
   * through it.
   */
  public final IncludeHighlightDetailBinding includeAdvanceHighlightContent;

  public final StyledPlayerView playerViewDashboardContent;

  public final TextClock textClockDashboardClock;

  public final TextView textViewDashboardGreeting;

  public final TextView textViewErrorPackageExpiredMessage;

  public final View viewDashboardUserStatusBadge;

  public final ViewPager2 viewPagerDashboard;

  /**
   * Private, so bind is the only way to get an instance, and bind passes each argument only after
   * its null check; the constructor itself just stores the references and checks nothing.
   */
  private FragmentDashboardBinding(ConstraintLayout rootView,
      ConstraintLayout containerDashboardContent,
      ConstraintLayout containerDashboardHeader,
      ConstraintLayout containerDashboardNavigation,
      ConstraintLayout containerDashboardUserStatus,
      ConstraintLayout containerError, FrameLayout fragmentDashboardMenuList,
      ImageView imageViewDashboardAppIcon,
      ImageView imageViewDashboardBackgroundOverlay,
      ImageView imageViewDashboardContentBackground,
      ImageView imageViewDashboardContentIcon,
      ShapeableImageView imageViewDashboardNetworkStatus,
      ShapeableImageView imageViewDashboardNotification,
      ShapeableImageView imageViewDashboardSearch,
      ShapeableImageView imageViewDashboardSwitchDashboard,
      ShapeableImageView imageViewDashboardUserStatus,
      ImageView imageViewErrorMessage,
      IncludeAdsDetailBinding includeAdvanceAdsContent,
      IncludeHighlightDetailBinding includeAdvanceHighlightContent,
      StyledPlayerView playerViewDashboardContent,
      TextClock textClockDashboardClock, TextView textViewDashboardGreeting,
      TextView textViewErrorPackageExpiredMessage,
      View viewDashboardUserStatusBadge, ViewPager2 viewPagerDashboard) {
    this.rootView = rootView;
    this.containerDashboardContent = containerDashboardContent;
    this.containerDashboardHeader = containerDashboardHeader;
    this.containerDashboardNavigation = containerDashboardNavigation;
    this.containerDashboardUserStatus = containerDashboardUserStatus;
    this.containerError = containerError;
    this.fragmentDashboardMenuList = fragmentDashboardMenuList;
    this.imageViewDashboardAppIcon = imageViewDashboardAppIcon;
    this.imageViewDashboardBackgroundOverlay = imageViewDashboardBackgroundOverlay;
    this.imageViewDashboardContentBackground = imageViewDashboardContentBackground;
    this.imageViewDashboardContentIcon = imageViewDashboardContentIcon;
    this.imageViewDashboardNetworkStatus = imageViewDashboardNetworkStatus;
    this.imageViewDashboardNotification = imageViewDashboardNotification;
    this.imageViewDashboardSearch = imageViewDashboardSearch;
    this.imageViewDashboardSwitchDashboard = imageViewDashboardSwitchDashboard;
    this.imageViewDashboardUserStatus = imageViewDashboardUserStatus;
    this.imageViewErrorMessage = imageViewErrorMessage;
    this.includeAdvanceAdsContent = includeAdvanceAdsContent;
    this.includeAdvanceHighlightContent = includeAdvanceHighlightContent;
    this.playerViewDashboardContent = playerViewDashboardContent;
    this.textClockDashboardClock = textClockDashboardClock;
    this.textViewDashboardGreeting = textViewDashboardGreeting;
    this.textViewErrorPackageExpiredMessage = textViewErrorPackageExpiredMessage;
    this.viewDashboardUserStatusBadge = viewDashboardUserStatusBadge;
    this.viewPagerDashboard = viewPagerDashboard;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; with a null parent the inflater has no container to build layout
   * params from, so the root's layout_* attributes from XML are not applied.
   */
  public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the dashboard layout and binds it; parent must be non-null when attachToParent is
   * true, because it is dereferenced to add the root.
   */
  public static FragmentDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the inflater use parent for layout params
    // while this method controls attachment; it also keeps the returned root as the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even on a freshly inflated root, so a layout that lacks a required ID fails here
    // rather than later when a field is first used.
    return bind(root);
  }

  /**
   * Can be called on a root inflated elsewhere; the root must be a ConstraintLayout, or the cast
   * at the end throws ClassCastException after all lookups have succeeded.
   */
  public static FragmentDashboardBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed; each step assigns it before its lookup.
    int id;
    // A labeled block replaces nested ifs: the success path returns from inside it, and each break
    // jumps to the error code after it, so leaving the block means a lookup returned null.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest one in this sequence is reported.
      id = R.id.container_dashboard_content;
      ConstraintLayout containerDashboardContent = CursorUtil.s(rootView, id);
      if (containerDashboardContent == null) {
        break missingId;
      }

      id = R.id.container_dashboard_header;
      ConstraintLayout containerDashboardHeader = CursorUtil.s(rootView, id);
      if (containerDashboardHeader == null) {
        break missingId;
      }

      id = R.id.container_dashboard_navigation;
      ConstraintLayout containerDashboardNavigation = CursorUtil.s(rootView, id);
      if (containerDashboardNavigation == null) {
        break missingId;
      }

      id = R.id.container_dashboard_user_status;
      ConstraintLayout containerDashboardUserStatus = CursorUtil.s(rootView, id);
      if (containerDashboardUserStatus == null) {
        break missingId;
      }

      id = R.id.container_error;
      ConstraintLayout containerError = CursorUtil.s(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_menu_list;
      FrameLayout fragmentDashboardMenuList = CursorUtil.s(rootView, id);
      if (fragmentDashboardMenuList == null) {
        break missingId;
      }

      id = R.id.image_view_dashboard_app_icon;
      ImageView imageViewDashboardAppIcon = CursorUtil.s(rootView, id);
      if (imageViewDashboardAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_dashboard_background_overlay;
      ImageView imageViewDashboardBackgroundOverlay = CursorUtil.s(rootView, id);
      if (imageViewDashboardBackgroundOverlay == null) {
        break missingId;
      }

      id = R.id.image_view_dashboard_content_background;
      ImageView imageViewDashboardContentBackground = CursorUtil.s(rootView, id);
      if (imageViewDashboardContentBackground == null) {
        break missingId;
      }

      id = R.id.image_view_dashboard_content_icon;
      ImageView imageViewDashboardContentIcon = CursorUtil.s(rootView, id);
      if (imageViewDashboardContentIcon == null) {
        break missingId;
      }

      id = R.id.image_view_dashboard_network_status;
      ShapeableImageView imageViewDashboardNetworkStatus = CursorUtil.s(rootView, id);
      if (imageViewDashboardNetworkStatus == null) {
        break missingId;
      }

      id = R.id.image_view_dashboard_notification;
      ShapeableImageView imageViewDashboardNotification = CursorUtil.s(rootView, id);
      if (imageViewDashboardNotification == null) {
        break missingId;
      }

      id = R.id.image_view_dashboard_search;
      ShapeableImageView imageViewDashboardSearch = CursorUtil.s(rootView, id);
      if (imageViewDashboardSearch == null) {
        break missingId;
      }

      id = R.id.image_view_dashboard_switch_dashboard;
      ShapeableImageView imageViewDashboardSwitchDashboard = CursorUtil.s(rootView, id);
      if (imageViewDashboardSwitchDashboard == null) {
        break missingId;
      }

      id = R.id.image_view_dashboard_user_status;
      ShapeableImageView imageViewDashboardUserStatus = CursorUtil.s(rootView, id);
      if (imageViewDashboardUserStatus == null) {
        break missingId;
      }

      id = R.id.image_view_error_message;
      ImageView imageViewErrorMessage = CursorUtil.s(rootView, id);
      if (imageViewErrorMessage == null) {
        break missingId;
      }

      // Kept as a plain View because it is handed to the nested binding's bind rather than stored
      // directly.
      id = R.id.include_advance_ads_content;
      View includeAdvanceAdsContent = CursorUtil.s(rootView, id);
      if (includeAdvanceAdsContent == null) {
        break missingId;
      }
      // Anything thrown by the nested bind surfaces here, before the rest of this layout is looked
      // up, so it is reported ahead of any later missing IDs.
      IncludeAdsDetailBinding binding_includeAdvanceAdsContent = IncludeAdsDetailBinding.bind(includeAdvanceAdsContent);

      id = R.id.include_advance_highlight_content;
      View includeAdvanceHighlightContent = CursorUtil.s(rootView, id);
      if (includeAdvanceHighlightContent == null) {
        break missingId;
      }
      // Same pattern as the ads include: the local View is discarded and only the nested binding
      // is kept.
      IncludeHighlightDetailBinding binding_includeAdvanceHighlightContent = IncludeHighlightDetailBinding.bind(includeAdvanceHighlightContent);

      id = R.id.player_view_dashboard_content;
      StyledPlayerView playerViewDashboardContent = CursorUtil.s(rootView, id);
      if (playerViewDashboardContent == null) {
        break missingId;
      }

      id = R.id.text_clock_dashboard_clock;
      TextClock textClockDashboardClock = CursorUtil.s(rootView, id);
      if (textClockDashboardClock == null) {
        break missingId;
      }

      id = R.id.text_view_dashboard_greeting;
      TextView textViewDashboardGreeting = CursorUtil.s(rootView, id);
      if (textViewDashboardGreeting == null) {
        break missingId;
      }

      id = R.id.text_view_error_package_expired_message;
      TextView textViewErrorPackageExpiredMessage = CursorUtil.s(rootView, id);
      if (textViewErrorPackageExpiredMessage == null) {
        break missingId;
      }

      id = R.id.view_dashboard_user_status_badge;
      View viewDashboardUserStatusBadge = CursorUtil.s(rootView, id);
      if (viewDashboardUserStatusBadge == null) {
        break missingId;
      }

      id = R.id.view_pager_dashboard;
      ViewPager2 viewPagerDashboard = CursorUtil.s(rootView, id);
      if (viewPagerDashboard == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments follow the
      // constructor's parameter order and must be kept in step with it when views are added or
      // removed, because many share a type and a swap would still compile.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, containerDashboardContent,
          containerDashboardHeader, containerDashboardNavigation, containerDashboardUserStatus,
          containerError, fragmentDashboardMenuList, imageViewDashboardAppIcon,
          imageViewDashboardBackgroundOverlay, imageViewDashboardContentBackground,
          imageViewDashboardContentIcon, imageViewDashboardNetworkStatus,
          imageViewDashboardNotification, imageViewDashboardSearch, imageViewDashboardSwitchDashboard,
          imageViewDashboardUserStatus, imageViewErrorMessage, binding_includeAdvanceAdsContent,
          binding_includeAdvanceHighlightContent, playerViewDashboardContent,
          textClockDashboardClock, textViewDashboardGreeting, textViewErrorPackageExpiredMessage,
          viewDashboardUserStatusBadge, viewPagerDashboard);
    }
    // Turns the numeric ID left in id into its full resource name. For example, a missing header
    // container yields a name ending in id/container_dashboard_header, pointing straight at the
    // XML entry. Reusing the label's name for this String is legal because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
