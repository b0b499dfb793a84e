/*
 * Wraps the payment package and bills screen's layout in an object that holds a typed, final
 * reference to each view the screen's code needs, so callers reach views through fields instead of
 * looking them up again. There are two ways to build one: inflate turns the layout into a view
 * tree and hands its root to bind, or bind is called directly on a tree that already exists. bind
 * looks up each required id under the root in a fixed order and casts it to its expected type. It
 * stops at the first id it cannot find and throws a NullPointerException naming that resource.
 * Only when every lookup succeeds does it call the private constructor, which copies the found
 * views into final fields, so one instance stays tied to one view tree.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

/**
 * Implements BindingRoot by exposing the root through getRoot. The constructor is private, so bind
 * is the only way an instance is made, and every instance has passed all of bind's null checks.
 */
public final class ActivityPaymentPackageBillsBinding implements BindingRoot {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root it was given to that
   * type; callers read it only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, the buttons are final and non-null once constructed, because
   * bind refuses to build the object if any lookup returned null; code holding a binding can use
   * them without its own null checks.
   */
  public final Button buttonPackageInfoPackageViewBuyPackage;

  public final Button buttonPackageInfoPackageViewDetails;

  public final Button buttonPackageInfoStatus;

  public final Button buttonPackageUserPackageListBuyPackage;

  public final Button buttonPackageUserPackageListViewDetails;

  public final Button buttonPlans;

  /**
   * Container fields are typed ConstraintLayout and bind casts what it finds to that type, so if
   * the view at one of these ids becomes another view class, bind throws ClassCastException rather
   * than the missing-view exception.
   */
  public final ConstraintLayout containerContent;

  public final ConstraintLayout containerDue;

  public final ConstraintLayout containerDueContent;

  public final ConstraintLayout containerHeader;

  public final ConstraintLayout containerHeaderContent;

  public final ConstraintLayout containerPackage;

  public final ConstraintLayout containerPackageDetails;

  public final ConstraintLayout containerPackageInfo;

  public final ConstraintLayout containerPackageInfoPackage;

  public final ConstraintLayout containerPackageInfoProfile;

  public final ConstraintLayout containerPackageInfoProfileContent;

  public final ConstraintLayout containerPackageUser;

  public final ConstraintLayout containerPackageUserCustomerId;

  public final ConstraintLayout containerPackageUserName;

  public final ConstraintLayout containerPackageUserPackage;

  public final ConstraintLayout containerPackageUserPackageList;

  /**
   * Only presence and FrameLayout type are checked for these two; bind makes no assumption about
   * what they contain.
   */
  public final FrameLayout fragmentDue;

  public final FrameLayout fragmentPackageList;

  public final ImageView imageViewAds;

  public final ImageView imageViewAppIcon;

  public final ImageView imageViewDueError;

  /**
   * Unlike the other fields, this holds a nested binding built from the included view rather than
   * the view itself; callers reach the included layout's views through it.
   */
  public final IncludeProgressBarPaymentBinding includeProgressBar;

  /**
   * Several text views come in Combo and NonCombo pairs; bind requires both members of each pair,
   * so a layout that drops either one fails at bind time.
   */
  public final TextView textViewDueError;

  public final TextView textViewDueTitle;

  public final TextView textViewPackageInfoExpiry;

  public final TextView textViewPackageInfoPackage;

  public final TextView textViewPackageInfoPackageLabel;

  public final TextView textViewPackageInfoProfile;

  public final TextView textViewPackageInfoProfileExpiredCombo;

  public final TextView textViewPackageInfoProfileExpiredLabel;

  public final TextView textViewPackageInfoProfileExpiredNonCombo;

  public final TextView textViewPackageInfoProfileLabel;

  public final TextView textViewPackageInfoProfileProfilesCombo;

  public final TextView textViewPackageInfoProfileProfilesLabel;

  public final TextView textViewPackageInfoProfileProfilesNonCombo;

  public final TextView textViewPackageInfoProfileServiceCombo;

  public final TextView textViewPackageInfoProfileServiceLabel;

  public final TextView textViewPackageInfoProfileServiceNonCombo;

  public final TextView textViewPackageInfoProfileTotalLabel;

  public final TextView textViewPackageUserCustomerId;

  public final TextView textViewPackageUserCustomerIdLabel;

  public final TextView textViewPackageUserName;

  public final TextView textViewPackageUserNameLabel;

  public final TextView textViewPackageUserPackageListLabel;

  /**
   * These three are typed as plain View and bind does not cast them, so any view class at those
   * ids is accepted; only their presence is checked.
   */
  public final View viewTextViewPackageInfoProfile;

  public final View viewTextViewPackageInfoProfileProfiles;

  public final View viewTextViewPackageInfoProfileService;

  /**
   * Parameters follow the order of the field declarations, and bind passes them by position.
   * Adding a view means adding a parameter here and an argument at the same position in bind's
   * return. Many parameters share a type, so a misplaced argument still compiles and silently
   * swaps two views.
   */
  private ActivityPaymentPackageBillsBinding(ConstraintLayout rootView,
      Button buttonPackageInfoPackageViewBuyPackage,
      Button buttonPackageInfoPackageViewDetails, Button buttonPackageInfoStatus,
      Button buttonPackageUserPackageListBuyPackage,
      Button buttonPackageUserPackageListViewDetails, Button buttonPlans,
      ConstraintLayout containerContent, ConstraintLayout containerDue,
      ConstraintLayout containerDueContent, ConstraintLayout containerHeader,
      ConstraintLayout containerHeaderContent, ConstraintLayout containerPackage,
      ConstraintLayout containerPackageDetails, ConstraintLayout containerPackageInfo,
      ConstraintLayout containerPackageInfoPackage, ConstraintLayout containerPackageInfoProfile,
      ConstraintLayout containerPackageInfoProfileContent, ConstraintLayout containerPackageUser,
      ConstraintLayout containerPackageUserCustomerId, ConstraintLayout containerPackageUserName,
      ConstraintLayout containerPackageUserPackage,
      ConstraintLayout containerPackageUserPackageList, FrameLayout fragmentDue,
      FrameLayout fragmentPackageList, ImageView imageViewAds, ImageView imageViewAppIcon,
      ImageView imageViewDueError, IncludeProgressBarPaymentBinding includeProgressBar,
      TextView textViewDueError, TextView textViewDueTitle, TextView textViewPackageInfoExpiry,
      TextView textViewPackageInfoPackage, TextView textViewPackageInfoPackageLabel,
      TextView textViewPackageInfoProfile, TextView textViewPackageInfoProfileExpiredCombo,
      TextView textViewPackageInfoProfileExpiredLabel,
      TextView textViewPackageInfoProfileExpiredNonCombo,
      TextView textViewPackageInfoProfileLabel, TextView textViewPackageInfoProfileProfilesCombo,
      TextView textViewPackageInfoProfileProfilesLabel,
      TextView textViewPackageInfoProfileProfilesNonCombo,
      TextView textViewPackageInfoProfileServiceCombo,
      TextView textViewPackageInfoProfileServiceLabel,
      TextView textViewPackageInfoProfileServiceNonCombo,
      TextView textViewPackageInfoProfileTotalLabel, TextView textViewPackageUserCustomerId,
      TextView textViewPackageUserCustomerIdLabel, TextView textViewPackageUserName,
      TextView textViewPackageUserNameLabel, TextView textViewPackageUserPackageListLabel,
      View viewTextViewPackageInfoProfile, View viewTextViewPackageInfoProfileProfiles,
      View viewTextViewPackageInfoProfileService) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind, which is
    // the only caller.
    this.rootView = rootView;
    this.buttonPackageInfoPackageViewBuyPackage = buttonPackageInfoPackageViewBuyPackage;
    this.buttonPackageInfoPackageViewDetails = buttonPackageInfoPackageViewDetails;
    this.buttonPackageInfoStatus = buttonPackageInfoStatus;
    this.buttonPackageUserPackageListBuyPackage = buttonPackageUserPackageListBuyPackage;
    this.buttonPackageUserPackageListViewDetails = buttonPackageUserPackageListViewDetails;
    this.buttonPlans = buttonPlans;
    this.containerContent = containerContent;
    this.containerDue = containerDue;
    this.containerDueContent = containerDueContent;
    this.containerHeader = containerHeader;
    this.containerHeaderContent = containerHeaderContent;
    this.containerPackage = containerPackage;
    this.containerPackageDetails = containerPackageDetails;
    this.containerPackageInfo = containerPackageInfo;
    this.containerPackageInfoPackage = containerPackageInfoPackage;
    this.containerPackageInfoProfile = containerPackageInfoProfile;
    this.containerPackageInfoProfileContent = containerPackageInfoProfileContent;
    this.containerPackageUser = containerPackageUser;
    this.containerPackageUserCustomerId = containerPackageUserCustomerId;
    this.containerPackageUserName = containerPackageUserName;
    this.containerPackageUserPackage = containerPackageUserPackage;
    this.containerPackageUserPackageList = containerPackageUserPackageList;
    this.fragmentDue = fragmentDue;
    this.fragmentPackageList = fragmentPackageList;
    this.imageViewAds = imageViewAds;
    this.imageViewAppIcon = imageViewAppIcon;
    this.imageViewDueError = imageViewDueError;
    this.includeProgressBar = includeProgressBar;
    this.textViewDueError = textViewDueError;
    this.textViewDueTitle = textViewDueTitle;
    this.textViewPackageInfoExpiry = textViewPackageInfoExpiry;
    this.textViewPackageInfoPackage = textViewPackageInfoPackage;
    this.textViewPackageInfoPackageLabel = textViewPackageInfoPackageLabel;
    this.textViewPackageInfoProfile = textViewPackageInfoProfile;
    this.textViewPackageInfoProfileExpiredCombo = textViewPackageInfoProfileExpiredCombo;
    this.textViewPackageInfoProfileExpiredLabel = textViewPackageInfoProfileExpiredLabel;
    this.textViewPackageInfoProfileExpiredNonCombo = textViewPackageInfoProfileExpiredNonCombo;
    this.textViewPackageInfoProfileLabel = textViewPackageInfoProfileLabel;
    this.textViewPackageInfoProfileProfilesCombo = textViewPackageInfoProfileProfilesCombo;
    this.textViewPackageInfoProfileProfilesLabel = textViewPackageInfoProfileProfilesLabel;
    this.textViewPackageInfoProfileProfilesNonCombo = textViewPackageInfoProfileProfilesNonCombo;
    this.textViewPackageInfoProfileServiceCombo = textViewPackageInfoProfileServiceCombo;
    this.textViewPackageInfoProfileServiceLabel = textViewPackageInfoProfileServiceLabel;
    this.textViewPackageInfoProfileServiceNonCombo = textViewPackageInfoProfileServiceNonCombo;
    this.textViewPackageInfoProfileTotalLabel = textViewPackageInfoProfileTotalLabel;
    this.textViewPackageUserCustomerId = textViewPackageUserCustomerId;
    this.textViewPackageUserCustomerIdLabel = textViewPackageUserCustomerIdLabel;
    this.textViewPackageUserName = textViewPackageUserName;
    this.textViewPackageUserNameLabel = textViewPackageUserNameLabel;
    this.textViewPackageUserPackageListLabel = textViewPackageUserPackageListLabel;
    this.viewTextViewPackageInfoProfile = viewTextViewPackageInfoProfile;
    this.viewTextViewPackageInfoProfileProfiles = viewTextViewPackageInfoProfileProfiles;
    this.viewTextViewPackageInfoProfileService = viewTextViewPackageInfoProfileService;
  }

  /**
   * Returns the same root object that bind received, so attaching, detaching or measuring it
   * affects the live tree that every field points into.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated detached and bind runs on it. The caller must then
   * place getRoot in a window or container itself, for example by passing it to an activity's
   * setContentView.
   */
  public static ActivityPaymentPackageBillsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from that parent even
   * though the inflater is told not to attach. With a null parent, the root's layout attributes
   * are not turned into params.
   */
  public static ActivityPaymentPackageBillsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // inflated root, when it attaches. bind needs the inflated root, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_payment_package_bills, parent, false);
    // The view is added before bind runs, so it is already in the parent's hierarchy during the
    // lookups; if bind then throws, nothing here removes it again.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever path created the tree, this call does all the lookups and validation, so any
    // missing id surfaces here as a NullPointerException.
    return bind(root);
  }

  /**
   * Works on any root, not only one produced by inflate. The root must be a ConstraintLayout,
   * though, or the cast in the final return throws ClassCastException, and that happens only after
   * every child lookup has already succeeded.
   */
  public static ActivityPaymentPackageBillsBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labelled block is the single failure exit: each null check breaks out of it, skips the
    // return and falls through to the throw below, with id still holding the id that failed.
    // Lookups run in a fixed order, so when several views are absent only the first one in this
    // order is reported.
    missingId: {
      id = R.id.button_package_info_package_view_buy_package;
      // Each result is cast to the field's declared type. A view of the wrong class at this id
      // throws ClassCastException from the cast itself, before the null check runs. A null result
      // passes through the cast unchanged and is caught by the check.
      Button buttonPackageInfoPackageViewBuyPackage = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonPackageInfoPackageViewBuyPackage == null) {
        break missingId;
      }

      id = R.id.button_package_info_package_view_details;
      Button buttonPackageInfoPackageViewDetails = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonPackageInfoPackageViewDetails == null) {
        break missingId;
      }

      id = R.id.button_package_info_status;
      Button buttonPackageInfoStatus = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonPackageInfoStatus == null) {
        break missingId;
      }

      id = R.id.button_package_user_package_list_buy_package;
      Button buttonPackageUserPackageListBuyPackage = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonPackageUserPackageListBuyPackage == null) {
        break missingId;
      }

      id = R.id.button_package_user_package_list_view_details;
      Button buttonPackageUserPackageListViewDetails = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonPackageUserPackageListViewDetails == null) {
        break missingId;
      }

      id = R.id.button_plans;
      Button buttonPlans = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonPlans == null) {
        break missingId;
      }

      // Every entry repeats the same steps: assign id, look up, cast, break on null. A new entry
      // added without its own id assignment would report the previous entry's resource name if its
      // lookup failed.
      id = R.id.container_content;
      ConstraintLayout containerContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_due;
      ConstraintLayout containerDue = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerDue == null) {
        break missingId;
      }

      id = R.id.container_due_content;
      ConstraintLayout containerDueContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerDueContent == null) {
        break missingId;
      }

      id = R.id.container_header;
      ConstraintLayout containerHeader = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_header_content;
      ConstraintLayout containerHeaderContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerHeaderContent == null) {
        break missingId;
      }

      id = R.id.container_package;
      ConstraintLayout containerPackage = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPackage == null) {
        break missingId;
      }

      id = R.id.container_package_details;
      ConstraintLayout containerPackageDetails = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPackageDetails == null) {
        break missingId;
      }

      id = R.id.container_package_info;
      ConstraintLayout containerPackageInfo = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPackageInfo == null) {
        break missingId;
      }

      id = R.id.container_package_info_package;
      ConstraintLayout containerPackageInfoPackage = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPackageInfoPackage == null) {
        break missingId;
      }

      id = R.id.container_package_info_profile;
      ConstraintLayout containerPackageInfoProfile = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPackageInfoProfile == null) {
        break missingId;
      }

      id = R.id.container_package_info_profile_content;
      ConstraintLayout containerPackageInfoProfileContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPackageInfoProfileContent == null) {
        break missingId;
      }

      id = R.id.container_package_user;
      ConstraintLayout containerPackageUser = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPackageUser == null) {
        break missingId;
      }

      id = R.id.container_package_user_customer_id;
      ConstraintLayout containerPackageUserCustomerId = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPackageUserCustomerId == null) {
        break missingId;
      }

      id = R.id.container_package_user_name;
      ConstraintLayout containerPackageUserName = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPackageUserName == null) {
        break missingId;
      }

      id = R.id.container_package_user_package;
      ConstraintLayout containerPackageUserPackage = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPackageUserPackage == null) {
        break missingId;
      }

      id = R.id.container_package_user_package_list;
      ConstraintLayout containerPackageUserPackageList = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPackageUserPackageList == null) {
        break missingId;
      }

      // Like the containers, these two must be FrameLayouts at their ids, or the cast throws
      // before the null check is reached.
      id = R.id.fragment_due;
      FrameLayout fragmentDue = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentDue == null) {
        break missingId;
      }

      id = R.id.fragment_package_list;
      FrameLayout fragmentPackageList = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentPackageList == null) {
        break missingId;
      }

      id = R.id.image_view_ads;
      ImageView imageViewAds = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAds == null) {
        break missingId;
      }

      id = R.id.image_view_app_icon;
      ImageView imageViewAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_due_error;
      ImageView imageViewDueError = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewDueError == null) {
        break missingId;
      }

      id = R.id.include_progress_bar;
      // Taken as a plain View without a cast, whatever its class, because it is handed to the
      // nested binding. The null check must come before that hand-off so a missing include is
      // reported through the missingId exit like every other view.
      View includeProgressBar = CursorUtil.findChildViewById(rootView, id);
      if (includeProgressBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here, so it leaves this method
      // directly instead of through the missingId exit below, and its message is not the one built
      // there.
      IncludeProgressBarPaymentBinding binding_includeProgressBar = IncludeProgressBarPaymentBinding.bind(includeProgressBar);

      id = R.id.text_view_due_error;
      TextView textViewDueError = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewDueError == null) {
        break missingId;
      }

      id = R.id.text_view_due_title;
      TextView textViewDueTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewDueTitle == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_expiry;
      TextView textViewPackageInfoExpiry = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoExpiry == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_package;
      TextView textViewPackageInfoPackage = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoPackage == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_package_label;
      TextView textViewPackageInfoPackageLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoPackageLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_profile;
      TextView textViewPackageInfoProfile = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfile == null) {
        break missingId;
      }

      // The Expired, Profiles and Service groups each need a label view plus both variants; each
      // is looked up and checked on its own.
      id = R.id.text_view_package_info_profile_expired_combo;
      TextView textViewPackageInfoProfileExpiredCombo = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfileExpiredCombo == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_profile_expired_label;
      TextView textViewPackageInfoProfileExpiredLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfileExpiredLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_profile_expired_non_combo;
      TextView textViewPackageInfoProfileExpiredNonCombo = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfileExpiredNonCombo == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_profile_label;
      TextView textViewPackageInfoProfileLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfileLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_profile_profiles_combo;
      TextView textViewPackageInfoProfileProfilesCombo = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfileProfilesCombo == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_profile_profiles_label;
      TextView textViewPackageInfoProfileProfilesLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfileProfilesLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_profile_profiles_non_combo;
      TextView textViewPackageInfoProfileProfilesNonCombo = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfileProfilesNonCombo == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_profile_service_combo;
      TextView textViewPackageInfoProfileServiceCombo = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfileServiceCombo == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_profile_service_label;
      TextView textViewPackageInfoProfileServiceLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfileServiceLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_profile_service_non_combo;
      TextView textViewPackageInfoProfileServiceNonCombo = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfileServiceNonCombo == null) {
        break missingId;
      }

      id = R.id.text_view_package_info_profile_total_label;
      TextView textViewPackageInfoProfileTotalLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageInfoProfileTotalLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_user_customer_id;
      TextView textViewPackageUserCustomerId = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageUserCustomerId == null) {
        break missingId;
      }

      id = R.id.text_view_package_user_customer_id_label;
      TextView textViewPackageUserCustomerIdLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageUserCustomerIdLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_user_name;
      TextView textViewPackageUserName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageUserName == null) {
        break missingId;
      }

      id = R.id.text_view_package_user_name_label;
      TextView textViewPackageUserNameLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageUserNameLabel == null) {
        break missingId;
      }

      id = R.id.text_view_package_user_package_list_label;
      TextView textViewPackageUserPackageListLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageUserPackageListLabel == null) {
        break missingId;
      }

      // Like the include lookup, these three are not cast, so any view class passes. They are the
      // last checks, so reaching the return below means every earlier lookup found a view.
      id = R.id.view_text_view_package_info_profile;
      View viewTextViewPackageInfoProfile = CursorUtil.findChildViewById(rootView, id);
      if (viewTextViewPackageInfoProfile == null) {
        break missingId;
      }

      id = R.id.view_text_view_package_info_profile_profiles;
      View viewTextViewPackageInfoProfileProfiles = CursorUtil.findChildViewById(rootView, id);
      if (viewTextViewPackageInfoProfileProfiles == null) {
        break missingId;
      }

      id = R.id.view_text_view_package_info_profile_service;
      View viewTextViewPackageInfoProfileService = CursorUtil.findChildViewById(rootView, id);
      if (viewTextViewPackageInfoProfileService == null) {
        break missingId;
      }

      // The root is cast only here, after all the children were found. Arguments are positional
      // and must match the constructor's parameter order exactly. The include slot receives the
      // nested binding, not the raw view.
      return new ActivityPaymentPackageBillsBinding((ConstraintLayout) rootView,
          buttonPackageInfoPackageViewBuyPackage, buttonPackageInfoPackageViewDetails,
          buttonPackageInfoStatus, buttonPackageUserPackageListBuyPackage,
          buttonPackageUserPackageListViewDetails, buttonPlans, containerContent, containerDue,
          containerDueContent, containerHeader, containerHeaderContent, containerPackage,
          containerPackageDetails, containerPackageInfo, containerPackageInfoPackage,
          containerPackageInfoProfile, containerPackageInfoProfileContent, containerPackageUser,
          containerPackageUserCustomerId, containerPackageUserName, containerPackageUserPackage,
          containerPackageUserPackageList, fragmentDue, fragmentPackageList, imageViewAds,
          imageViewAppIcon, imageViewDueError, binding_includeProgressBar, textViewDueError,
          textViewDueTitle, textViewPackageInfoExpiry, textViewPackageInfoPackage,
          textViewPackageInfoPackageLabel, textViewPackageInfoProfile,
          textViewPackageInfoProfileExpiredCombo, textViewPackageInfoProfileExpiredLabel,
          textViewPackageInfoProfileExpiredNonCombo, textViewPackageInfoProfileLabel,
          textViewPackageInfoProfileProfilesCombo, textViewPackageInfoProfileProfilesLabel,
          textViewPackageInfoProfileProfilesNonCombo, textViewPackageInfoProfileServiceCombo,
          textViewPackageInfoProfileServiceLabel, textViewPackageInfoProfileServiceNonCombo,
          textViewPackageInfoProfileTotalLabel, textViewPackageUserCustomerId,
          textViewPackageUserCustomerIdLabel, textViewPackageUserName, textViewPackageUserNameLabel,
          textViewPackageUserPackageListLabel, viewTextViewPackageInfoProfile,
          viewTextViewPackageInfoProfileProfiles, viewTextViewPackageInfoProfileService);
    }
    // Reached only by a break, when id holds the first id whose lookup returned null.
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view is reported when bind runs, not later as a null field. The
    // message ends with the resource name: if the button_plans view is absent, the text ends in
    // id/button_plans.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
