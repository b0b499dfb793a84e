/*
 * Holds typed references to the views of the fragment_my_account_dialog layout, so callers read
 * fields instead of searching the view tree again. Instances come only from the static entry
 * points. Either inflate variant builds the hierarchy from the layout resource and passes its root
 * to bind. bind then resolves each id under that root, casts it to its declared type and passes
 * every result to the private constructor. The lookup is all-or-nothing: the first id that yields
 * no view stops the search and becomes a NullPointerException naming that id's resource name, so a
 * returned binding never holds a null looked-up view.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

/**
 * Immutable once built: every field is final and set exactly once by the constructor. The included
 * progress-bar layout is exposed as its own nested binding, and the root appears twice, through
 * getRoot and through the rootMyAccount field.
 */
public final class FragmentMyAccountDialogBinding implements BindingRoot {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts the view it was given to
   * ConstraintLayout, so the layout's top element must be one or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every typed field here, the buttons are cast in bind without an instanceof check, so
   * their declared types must match the classes the layout creates for these ids.
   */
  @NonNull
  public final Button buttonMyAccountDialogInfoProfileAdd;

  @NonNull
  public final Button buttonMyAccountDialogInfoProfileCancel;

  @NonNull
  public final Button buttonMyAccountDialogInfoProfileEdit;

  /**
   * Each ConstraintLayout field is found through its own id, and none is derived from another.
   * Removing one id from the layout therefore breaks bind even if that element's children remain.
   */
  @NonNull
  public final ConstraintLayout containerMyAccountDialogInfoAction;

  @NonNull
  public final ConstraintLayout containerMyAccountDialogInfoContent;

  @NonNull
  public final ConstraintLayout containerMyAccountDialogInfoDetail;

  @NonNull
  public final ConstraintLayout containerMyAccountDialogInfoHeader;

  @NonNull
  public final ConstraintLayout containerMyAccountDialogInfoHeaderIcon;

  @NonNull
  public final ConstraintLayout containerMyAccountDialogInfoProfile;

  @NonNull
  public final ConstraintLayout containerMyAccountDialogInfoProfileAction;

  @NonNull
  public final ConstraintLayout containerMyAccountDialogInfoSettingsAction;

  /**
   * Declared as FrameLayout, so bind casts whatever view carries this id to FrameLayout. A change
   * of that element's class in the layout has to be mirrored here.
   */
  @NonNull
  public final FrameLayout fragmentMyAccountDialogInfoProfileList;

  @NonNull
  public final ImageView imageViewMyAccountDetailLogoutImage;

  @NonNull
  public final ImageView imageViewMyAccountDetailPackageImage;

  /**
   * Typed as the Material ShapeableImageView rather than a plain ImageView, so callers can use its
   * shape APIs without casting. Because bind casts to this narrower type, a plain ImageView under
   * this id would fail to bind.
   */
  @NonNull
  public final ShapeableImageView imageViewMyAccountDialogInfoUserStatus;

  @NonNull
  public final ImageView imageViewMyAccountSettingsPreferencesImage;

  @NonNull
  public final ImageView imageViewMyAccountSettingsSettingsImage;

  @NonNull
  public final ImageView imageViewMyAccountSettingsSwitchHomeImage;

  /**
   * Nested binding created in bind from the view that carries the include's id. The included
   * layout's children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeProgressBarBinding includeProgressBar;

  /**
   * bind finds these rows by searching from the same root as the image and text fields. It does
   * not check that a given image or label actually sits inside the matching row.
   */
  @NonNull
  public final ConstraintLayout myAccountDialogInfoLogout;

  @NonNull
  public final ConstraintLayout myAccountDialogInfoPackage;

  @NonNull
  public final ConstraintLayout myAccountDialogInfoSettingsPreferences;

  @NonNull
  public final ConstraintLayout myAccountDialogInfoSettingsSettings;

  @NonNull
  public final ConstraintLayout myAccountDialogInfoSettingsSwitchHome;

  @NonNull
  public final ConstraintLayout myAccountDialogInfoView;

  /**
   * Same object as rootView. bind fills it by casting the root itself rather than by an id lookup,
   * so it needs no presence check.
   */
  @NonNull
  public final ConstraintLayout rootMyAccount;

  /**
   * bind only checks that these text views exist and sets no text on them. Their content is left
   * entirely to the code that uses the binding.
   */
  @NonNull
  public final TextView textViewMyAccountDialogCuid;

  @NonNull
  public final TextView textViewMyAccountDialogInfoBuild;

  @NonNull
  public final TextView textViewMyAccountDialogInfoIp;

  @NonNull
  public final TextView textViewMyAccountDialogInfoMacAddress;

  @NonNull
  public final TextView textViewMyAccountDialogInfoVersion;

  @NonNull
  public final TextView textViewMyAccountDialogName;

  @NonNull
  public final TextView textViewMyAccountDialogService;

  @NonNull
  public final TextView textViewMyAccountDialogUsername;

  @NonNull
  public final TextView textViewMyAccountLogoutName;

  @NonNull
  public final TextView textViewMyAccountPackageName;

  @NonNull
  public final TextView textViewMyAccountSettingsPreferencesName;

  @NonNull
  public final TextView textViewMyAccountSettingsSettingsName;

  @NonNull
  public final TextView textViewMyAccountSettingsSwitchHomeName;

  /**
   * Plain View fields, here and for the badge below, need no cast in bind. They accept any view
   * class the layout places under their ids.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewMyAccountDialogInfoUserStatusBadge;

  private FragmentMyAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonMyAccountDialogInfoProfileAdd,
      @NonNull Button buttonMyAccountDialogInfoProfileCancel,
      @NonNull Button buttonMyAccountDialogInfoProfileEdit,
      @NonNull ConstraintLayout containerMyAccountDialogInfoAction,
      @NonNull ConstraintLayout containerMyAccountDialogInfoContent,
      @NonNull ConstraintLayout containerMyAccountDialogInfoDetail,
      @NonNull ConstraintLayout containerMyAccountDialogInfoHeader,
      @NonNull ConstraintLayout containerMyAccountDialogInfoHeaderIcon,
      @NonNull ConstraintLayout containerMyAccountDialogInfoProfile,
      @NonNull ConstraintLayout containerMyAccountDialogInfoProfileAction,
      @NonNull ConstraintLayout containerMyAccountDialogInfoSettingsAction,
      @NonNull FrameLayout fragmentMyAccountDialogInfoProfileList,
      @NonNull ImageView imageViewMyAccountDetailLogoutImage,
      @NonNull ImageView imageViewMyAccountDetailPackageImage,
      @NonNull ShapeableImageView imageViewMyAccountDialogInfoUserStatus,
      @NonNull ImageView imageViewMyAccountSettingsPreferencesImage,
      @NonNull ImageView imageViewMyAccountSettingsSettingsImage,
      @NonNull ImageView imageViewMyAccountSettingsSwitchHomeImage,
      @NonNull IncludeProgressBarBinding includeProgressBar,
      @NonNull ConstraintLayout myAccountDialogInfoLogout,
      @NonNull ConstraintLayout myAccountDialogInfoPackage,
      @NonNull ConstraintLayout myAccountDialogInfoSettingsPreferences,
      @NonNull ConstraintLayout myAccountDialogInfoSettingsSettings,
      @NonNull ConstraintLayout myAccountDialogInfoSettingsSwitchHome,
      @NonNull ConstraintLayout myAccountDialogInfoView, @NonNull ConstraintLayout rootMyAccount,
      @NonNull TextView textViewMyAccountDialogCuid,
      @NonNull TextView textViewMyAccountDialogInfoBuild,
      @NonNull TextView textViewMyAccountDialogInfoIp,
      @NonNull TextView textViewMyAccountDialogInfoMacAddress,
      @NonNull TextView textViewMyAccountDialogInfoVersion,
      @NonNull TextView textViewMyAccountDialogName,
      @NonNull TextView textViewMyAccountDialogService,
      @NonNull TextView textViewMyAccountDialogUsername,
      @NonNull TextView textViewMyAccountLogoutName,
      @NonNull TextView textViewMyAccountPackageName,
      @NonNull TextView textViewMyAccountSettingsPreferencesName,
      @NonNull TextView textViewMyAccountSettingsSettingsName,
      @NonNull TextView textViewMyAccountSettingsSwitchHomeName, @NonNull View view0,
      @NonNull View view1, @NonNull View viewMyAccountDialogInfoUserStatusBadge) {
    this.rootView = rootView;
    this.buttonMyAccountDialogInfoProfileAdd = buttonMyAccountDialogInfoProfileAdd;
    this.buttonMyAccountDialogInfoProfileCancel = buttonMyAccountDialogInfoProfileCancel;
    this.buttonMyAccountDialogInfoProfileEdit = buttonMyAccountDialogInfoProfileEdit;
    this.containerMyAccountDialogInfoAction = containerMyAccountDialogInfoAction;
    this.containerMyAccountDialogInfoContent = containerMyAccountDialogInfoContent;
    this.containerMyAccountDialogInfoDetail = containerMyAccountDialogInfoDetail;
    this.containerMyAccountDialogInfoHeader = containerMyAccountDialogInfoHeader;
    this.containerMyAccountDialogInfoHeaderIcon = containerMyAccountDialogInfoHeaderIcon;
    this.containerMyAccountDialogInfoProfile = containerMyAccountDialogInfoProfile;
    this.containerMyAccountDialogInfoProfileAction = containerMyAccountDialogInfoProfileAction;
    this.containerMyAccountDialogInfoSettingsAction = containerMyAccountDialogInfoSettingsAction;
    this.fragmentMyAccountDialogInfoProfileList = fragmentMyAccountDialogInfoProfileList;
    this.imageViewMyAccountDetailLogoutImage = imageViewMyAccountDetailLogoutImage;
    this.imageViewMyAccountDetailPackageImage = imageViewMyAccountDetailPackageImage;
    this.imageViewMyAccountDialogInfoUserStatus = imageViewMyAccountDialogInfoUserStatus;
    this.imageViewMyAccountSettingsPreferencesImage = imageViewMyAccountSettingsPreferencesImage;
    this.imageViewMyAccountSettingsSettingsImage = imageViewMyAccountSettingsSettingsImage;
    this.imageViewMyAccountSettingsSwitchHomeImage = imageViewMyAccountSettingsSwitchHomeImage;
    this.includeProgressBar = includeProgressBar;
    this.myAccountDialogInfoLogout = myAccountDialogInfoLogout;
    this.myAccountDialogInfoPackage = myAccountDialogInfoPackage;
    this.myAccountDialogInfoSettingsPreferences = myAccountDialogInfoSettingsPreferences;
    this.myAccountDialogInfoSettingsSettings = myAccountDialogInfoSettingsSettings;
    this.myAccountDialogInfoSettingsSwitchHome = myAccountDialogInfoSettingsSwitchHome;
    this.myAccountDialogInfoView = myAccountDialogInfoView;
    this.rootMyAccount = rootMyAccount;
    this.textViewMyAccountDialogCuid = textViewMyAccountDialogCuid;
    this.textViewMyAccountDialogInfoBuild = textViewMyAccountDialogInfoBuild;
    this.textViewMyAccountDialogInfoIp = textViewMyAccountDialogInfoIp;
    this.textViewMyAccountDialogInfoMacAddress = textViewMyAccountDialogInfoMacAddress;
    this.textViewMyAccountDialogInfoVersion = textViewMyAccountDialogInfoVersion;
    this.textViewMyAccountDialogName = textViewMyAccountDialogName;
    this.textViewMyAccountDialogService = textViewMyAccountDialogService;
    this.textViewMyAccountDialogUsername = textViewMyAccountDialogUsername;
    this.textViewMyAccountLogoutName = textViewMyAccountLogoutName;
    this.textViewMyAccountPackageName = textViewMyAccountPackageName;
    this.textViewMyAccountSettingsPreferencesName = textViewMyAccountSettingsPreferencesName;
    this.textViewMyAccountSettingsSettingsName = textViewMyAccountSettingsSettingsName;
    this.textViewMyAccountSettingsSwitchHomeName = textViewMyAccountSettingsSwitchHomeName;
    this.view0 = view0;
    this.view1 = view1;
    this.viewMyAccountDialogInfoUserStatusBadge = viewMyAccountDialogInfoUserStatusBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance as rootMyAccount, typed as ConstraintLayout to satisfy the BindingRoot
    // override with a narrower return type.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root element then has no container from which
   * to build LayoutParams, so its layout_ attributes are not turned into parameters at this point.
   */
  @NonNull
  public static FragmentMyAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must pass a non-null parent, because the new root is
   * added to it directly.
   */
  @NonNull
  public static FragmentMyAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false lets the parent generate LayoutParams for
    // the root element while keeping the root detached. inflate then returns the layout root
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_my_account_dialog, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, so bind still receives the layout root. Every
      // lookup in bind starts from that root, so they work the same whether it is attached or not.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order. The current id is stored in id
   * before each lookup, so the shared exit after the labeled block knows which lookup failed.
   */
  @NonNull
  public static FragmentMyAccountDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block because the error path after it reads the last assigned
    // value. Java's definite-assignment rules accept this, since every break follows an assignment
    // to id.
    int id;
    // Labeled block used as a single failure exit: any break skips past the return straight to the
    // exception code, and the only normal way out is the return at its end. The label has the same
    // name as the String below, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      id = R.id.button_my_account_dialog_info_profile_add;
      // A null result is the signal for a missing view. A non-null view of the wrong class instead
      // fails on the cast with ClassCastException, which the missingId path does not report.
      Button buttonMyAccountDialogInfoProfileAdd = (Button) CursorUtil.findChildView(rootView, id);
      if (buttonMyAccountDialogInfoProfileAdd == null) {
        break missingId;
      }

      id = R.id.button_my_account_dialog_info_profile_cancel;
      Button buttonMyAccountDialogInfoProfileCancel = (Button) CursorUtil.findChildView(rootView, id);
      if (buttonMyAccountDialogInfoProfileCancel == null) {
        // Example: if the layout lacks this id, the lookup before it has already succeeded and id
        // now holds this button's id. The break then leads to the message "Missing required view
        // with ID: <package>:id/button_my_account_dialog_info_profile_cancel".
        break missingId;
      }

      id = R.id.button_my_account_dialog_info_profile_edit;
      Button buttonMyAccountDialogInfoProfileEdit = (Button) CursorUtil.findChildView(rootView, id);
      if (buttonMyAccountDialogInfoProfileEdit == null) {
        break missingId;
      }

      id = R.id.container_my_account_dialog_info_action;
      ConstraintLayout containerMyAccountDialogInfoAction = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerMyAccountDialogInfoAction == null) {
        break missingId;
      }

      id = R.id.container_my_account_dialog_info_content;
      ConstraintLayout containerMyAccountDialogInfoContent = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerMyAccountDialogInfoContent == null) {
        break missingId;
      }

      id = R.id.container_my_account_dialog_info_detail;
      ConstraintLayout containerMyAccountDialogInfoDetail = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerMyAccountDialogInfoDetail == null) {
        break missingId;
      }

      id = R.id.container_my_account_dialog_info_header;
      ConstraintLayout containerMyAccountDialogInfoHeader = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerMyAccountDialogInfoHeader == null) {
        break missingId;
      }

      id = R.id.container_my_account_dialog_info_header_icon;
      ConstraintLayout containerMyAccountDialogInfoHeaderIcon = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerMyAccountDialogInfoHeaderIcon == null) {
        break missingId;
      }

      id = R.id.container_my_account_dialog_info_profile;
      ConstraintLayout containerMyAccountDialogInfoProfile = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerMyAccountDialogInfoProfile == null) {
        break missingId;
      }

      id = R.id.container_my_account_dialog_info_profile_action;
      ConstraintLayout containerMyAccountDialogInfoProfileAction = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerMyAccountDialogInfoProfileAction == null) {
        break missingId;
      }

      id = R.id.container_my_account_dialog_info_settings_action;
      ConstraintLayout containerMyAccountDialogInfoSettingsAction = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerMyAccountDialogInfoSettingsAction == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_dialog_info_profile_list;
      FrameLayout fragmentMyAccountDialogInfoProfileList = (FrameLayout) CursorUtil.findChildView(rootView, id);
      if (fragmentMyAccountDialogInfoProfileList == null) {
        break missingId;
      }

      id = R.id.image_view_my_account_detail_logout_image;
      ImageView imageViewMyAccountDetailLogoutImage = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewMyAccountDetailLogoutImage == null) {
        break missingId;
      }

      id = R.id.image_view_my_account_detail_package_image;
      ImageView imageViewMyAccountDetailPackageImage = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewMyAccountDetailPackageImage == null) {
        break missingId;
      }

      id = R.id.image_view_my_account_dialog_info_user_status;
      ShapeableImageView imageViewMyAccountDialogInfoUserStatus = (ShapeableImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewMyAccountDialogInfoUserStatus == null) {
        break missingId;
      }

      id = R.id.image_view_my_account_settings_preferences_image;
      ImageView imageViewMyAccountSettingsPreferencesImage = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewMyAccountSettingsPreferencesImage == null) {
        break missingId;
      }

      id = R.id.image_view_my_account_settings_settings_image;
      ImageView imageViewMyAccountSettingsSettingsImage = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewMyAccountSettingsSettingsImage == null) {
        break missingId;
      }

      id = R.id.image_view_my_account_settings_switch_home_image;
      ImageView imageViewMyAccountSettingsSwitchHomeImage = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewMyAccountSettingsSwitchHomeImage == null) {
        break missingId;
      }

      id = R.id.include_progress_bar;
      // Looked up without a cast, since only its presence is checked here before the nested
      // binding takes it.
      View includeProgressBar = CursorUtil.findChildView(rootView, id);
      if (includeProgressBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, the ids after this one
      // are never checked.
      IncludeProgressBarBinding binding_includeProgressBar = IncludeProgressBarBinding.bind(includeProgressBar);

      id = R.id.my_account_dialog_info_logout;
      ConstraintLayout myAccountDialogInfoLogout = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (myAccountDialogInfoLogout == null) {
        break missingId;
      }

      id = R.id.my_account_dialog_info_package;
      ConstraintLayout myAccountDialogInfoPackage = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (myAccountDialogInfoPackage == null) {
        break missingId;
      }

      id = R.id.my_account_dialog_info_settings_preferences;
      ConstraintLayout myAccountDialogInfoSettingsPreferences = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (myAccountDialogInfoSettingsPreferences == null) {
        break missingId;
      }

      id = R.id.my_account_dialog_info_settings_settings;
      ConstraintLayout myAccountDialogInfoSettingsSettings = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (myAccountDialogInfoSettingsSettings == null) {
        break missingId;
      }

      id = R.id.my_account_dialog_info_settings_switch_home;
      ConstraintLayout myAccountDialogInfoSettingsSwitchHome = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (myAccountDialogInfoSettingsSwitchHome == null) {
        break missingId;
      }

      id = R.id.my_account_dialog_info_view;
      ConstraintLayout myAccountDialogInfoView = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (myAccountDialogInfoView == null) {
        break missingId;
      }

      // No lookup or null check: the given root is reused for this field, so this step can never
      // break out of the block. It relies on the same ConstraintLayout cast as the constructor
      // call below.
      ConstraintLayout rootMyAccount = (ConstraintLayout) rootView;

      id = R.id.text_view_my_account_dialog_cuid;
      TextView textViewMyAccountDialogCuid = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountDialogCuid == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_dialog_info_build;
      TextView textViewMyAccountDialogInfoBuild = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountDialogInfoBuild == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_dialog_info_ip;
      TextView textViewMyAccountDialogInfoIp = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountDialogInfoIp == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_dialog_info_mac_address;
      TextView textViewMyAccountDialogInfoMacAddress = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountDialogInfoMacAddress == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_dialog_info_version;
      TextView textViewMyAccountDialogInfoVersion = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountDialogInfoVersion == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_dialog_name;
      TextView textViewMyAccountDialogName = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountDialogName == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_dialog_service;
      TextView textViewMyAccountDialogService = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountDialogService == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_dialog_username;
      TextView textViewMyAccountDialogUsername = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountDialogUsername == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_logout_name;
      TextView textViewMyAccountLogoutName = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountLogoutName == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_package_name;
      TextView textViewMyAccountPackageName = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountPackageName == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_settings_preferences_name;
      TextView textViewMyAccountSettingsPreferencesName = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountSettingsPreferencesName == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_settings_settings_name;
      TextView textViewMyAccountSettingsSettingsName = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountSettingsSettingsName == null) {
        break missingId;
      }

      id = R.id.text_view_my_account_settings_switch_home_name;
      TextView textViewMyAccountSettingsSwitchHomeName = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMyAccountSettingsSwitchHomeName == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = CursorUtil.findChildView(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // This id is view_1, with an underscore, while the one above is view0 without one. Both end
      // up in fields named view0 and view1, so each lookup must keep its exact resource name.
      id = R.id.view_1;
      View view1 = CursorUtil.findChildView(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_my_account_dialog_info_user_status_badge;
      View viewMyAccountDialogInfoUserStatusBadge = CursorUtil.findChildView(rootView, id);
      if (viewMyAccountDialogInfoUserStatusBadge == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. Arguments are positional, and many share a
      // type (ConstraintLayout, TextView), so swapping two of them would still compile while
      // wiring fields to the wrong views. The order must follow the constructor's parameter list
      // exactly.
      return new FragmentMyAccountDialogBinding((ConstraintLayout) rootView,
          buttonMyAccountDialogInfoProfileAdd, buttonMyAccountDialogInfoProfileCancel,
          buttonMyAccountDialogInfoProfileEdit, containerMyAccountDialogInfoAction,
          containerMyAccountDialogInfoContent, containerMyAccountDialogInfoDetail,
          containerMyAccountDialogInfoHeader, containerMyAccountDialogInfoHeaderIcon,
          containerMyAccountDialogInfoProfile, containerMyAccountDialogInfoProfileAction,
          containerMyAccountDialogInfoSettingsAction, fragmentMyAccountDialogInfoProfileList,
          imageViewMyAccountDetailLogoutImage, imageViewMyAccountDetailPackageImage,
          imageViewMyAccountDialogInfoUserStatus, imageViewMyAccountSettingsPreferencesImage,
          imageViewMyAccountSettingsSettingsImage, imageViewMyAccountSettingsSwitchHomeImage,
          binding_includeProgressBar, myAccountDialogInfoLogout, myAccountDialogInfoPackage,
          myAccountDialogInfoSettingsPreferences, myAccountDialogInfoSettingsSettings,
          myAccountDialogInfoSettingsSwitchHome, myAccountDialogInfoView, rootMyAccount,
          textViewMyAccountDialogCuid, textViewMyAccountDialogInfoBuild,
          textViewMyAccountDialogInfoIp, textViewMyAccountDialogInfoMacAddress,
          textViewMyAccountDialogInfoVersion, textViewMyAccountDialogName,
          textViewMyAccountDialogService, textViewMyAccountDialogUsername,
          textViewMyAccountLogoutName, textViewMyAccountPackageName,
          textViewMyAccountSettingsPreferencesName, textViewMyAccountSettingsSettingsName,
          textViewMyAccountSettingsSwitchHomeName, view0, view1,
          viewMyAccountDialogInfoUserStatusBadge);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view instead of an integer. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is thrown as a NullPointerException. Code that wants to handle an
    // incomplete layout separately has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
