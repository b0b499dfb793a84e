/*
 * Takes values of many kinds through c and, by the fixed type chosen when it was built, updates
 * the account dialog's fields and views or asks one of its view models for the next load. Many
 * branches end by requesting another load, so one value leads to the next request: the api token
 * leads to the profile token, the profile token to the first user and profile count, the user to
 * the first profile, the active profile to the profile list, and the list to ads and preferences.
 * The branches share state only through MyAccountDialog: the active profile, the profile picked
 * from the list, the action index, the request code, counts and editing flag that one branch
 * stores and a later one reads.
 */
package app.ui.account;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import logging.AppLog;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.event.DashboardSwitchEvent;
import com.zalmedex.viatv.iptv.data.event.ProfileSwitchEvent;
import com.zalmedex.viatv.iptv.data.request.ProfileSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LogoutDataResponse;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.ProfileSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.FragmentMyAccountDialogBinding;
import com.zalmedex.viatv.iptv.ui.profile.ProfileEditActivity;

import if_.l_2;

import java.util.List;

import jf.i_2;

import mg.e_2;

import we.j_2;
import kotlin.Unit;

import xe.k_2;

import factory.CouponListFactory;

import errors.ErrorDialogHelper;
import dialogs.LogoutHelper;

// Observer callback for MyAccountDialog; "type" selects which update this instance handles.
public final class MyAccountDialogCallback extends i_2 implements l_2, functions.ActionCallback {

    /**
     * c and every helper below switch on this same value, so one instance always takes the same
     * branch for every value it gets. Each helper's default branch also covers a type: type 20 in
     * handleProfile, 12 in onFlagChanged, 6 in onTokenChanged, 11 in onSizeChanged, 3 in
     * onListChanged, 22 in showError, and any type above 22 in showLoading.
     */
    public final int type;
    /**
     * Every branch reads or writes this dialog's fields, and each use of getViews() is cast to
     * FragmentMyAccountDialogBinding to reach the named views.
     */
    public final MyAccountDialog accountDialog;

    /**
     * Types 0 to 22 each have a case in c; any other number falls to c's default, which treats the
     * value as a loading flag.
     */
    public MyAccountDialogCallback(MyAccountDialog myAccountDialog, int type) {
        super(1);
        this.type = type;
        this.accountDialog = myAccountDialog;
    }

    /**
     * Casts obj to the kind the type expects and either handles it inline or hands it to a helper;
     * a value of another kind throws ClassCastException at the cast. Returns Unit.INSTANCE
     * whatever branch runs.
     */
    @Override
    public final Object c(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Expected kinds: Profile for 0, 19 and 20; List for 1 and 3; Boolean for 2, 4, 8, 12, 15,
        // 18 and above 22; String for 5 and 6; Integer for 10 and 11; ErrorDataResponse for 14, 17
        // and 22; types 7, 9, 13, 16 and 21 are handled inline.
        switch (this.type) {
            case 0:
                handleProfile((Profile) obj);
                break;
            case 1:
                onListChanged((List) obj);
                break;
            case 2:
                onFlagChanged((Boolean) obj);
                break;
            case 3:
                onListChanged((List) obj);
                break;
            case 4:
                onFlagChanged((Boolean) obj);
                break;
            case 5:
                onTokenChanged((String) obj);
                break;
            case 6:
                onTokenChanged((String) obj);
                break;
            case 7:
                // A null Preferences does nothing. Otherwise the advance-dashboard setting on the
                // received object is flipped and the label then names the other mode: false
                // becomes true, so the label shows the legacy string and DashboardSwitchEvent
                // carries true.
                Preferences preferences = (Preferences) obj;
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account advance preferences: " + preferences);
                if (preferences != null) {
                    // Set to false before the dismiss at the end of this branch, so the flag
                    // already holds false when the dialog closes.
                    this.accountDialog.setShouldNotifyOnDismiss(false);
                    preferences.setAdvanceDashboard(!preferences.isAdvanceDashboard());
                    if (preferences.isAdvanceDashboard()) {
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountSettingsSwitchHomeName.setText(this.accountDialog.getString(R.string.my_account_detail_switch_home_legacy));
                        // The event is built from the object just toggled, so it carries the new
                        // value and not the old one.
                        e_2.b().e(new DashboardSwitchEvent(true, preferences));
                    } else {
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountSettingsSwitchHomeName.setText(this.accountDialog.getString(R.string.my_account_detail_switch_home_advance));
                        e_2.b().e(new DashboardSwitchEvent(false, preferences));
                    }
                    // The dialog is closed only after the label and the event are done.
                    Dialog dialog = this.accountDialog.getDialog();
                    j_2.p(dialog);
                    dialog.dismiss();
                    break;
                }
                break;
            case 8:
                onFlagChanged((Boolean) obj);
                break;
            case 9:
                // A null user ends this branch with no view change and no further load.
                User user = (User) obj;
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account user: " + user);
                if (user != null) {
                    // The user's fields go into the dialog's customer fields under other names:
                    // getIspGroupId to the selected profile index, getUserId to email, getUserName
                    // to phone, getServiceId to address and getServiceName to status. The rows
                    // below read them back and show them as CUID, Username and Service.
                    this.accountDialog.setUser(user);
                    this.accountDialog.setSelectedProfileIndex(this.accountDialog.getUser().getIspGroupId());
                    this.accountDialog.setCustomerEmail(this.accountDialog.getUser().getUserId());
                    this.accountDialog.setCustomerPhone(this.accountDialog.getUser().getUserName());
                    this.accountDialog.setCustomerAddress(this.accountDialog.getUser().getServiceId());
                    this.accountDialog.setCustomerStatus(this.accountDialog.getUser().getServiceName());
                    ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogCuid.setText("CUID: " + this.accountDialog.getCustomerEmail());
                    ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogUsername.setText("Username: " + this.accountDialog.getCustomerPhone());
                    ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogService.setText("Service: " + this.accountDialog.getCustomerStatus());
                    ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogName.setText(this.accountDialog.getUser().getName());
                    // ISP group id 1 shows the service row and package row and hides
                    // myAccountDialogInfoView; any other id hides service and package and shows
                    // that view. 0 is View.VISIBLE and 8 is View.GONE.
                    if (this.accountDialog.getSelectedProfileIndex() == 1) {
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogCuid.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogUsername.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogService.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).view0.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoProfile.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoProfileAction.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsSettings.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsSwitchHome.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsPreferences.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoAction.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoPackage.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoLogout.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoView.setVisibility(8);
                    } else {
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogCuid.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogUsername.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogService.setVisibility(8);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).view0.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoProfile.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoProfileAction.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsSettings.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsSwitchHome.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsPreferences.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoAction.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoPackage.setVisibility(8);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoLogout.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoView.setVisibility(0);
                    }
                    // The customer type runs after the group check and replaces its layout.
                    // "Hotel" hides the identity rows, profile containers, settings and action
                    // container but keeps switch home, preferences, package and logout.
                    // "Corporate" shows everything but the package row. Any other type keeps the
                    // layout from the group check.
                    if (j_2.d(this.accountDialog.getUser().getCustomerType(), "Hotel")) {
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogCuid.setVisibility(8);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogUsername.setVisibility(8);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogService.setVisibility(8);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).view0.setVisibility(8);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoProfile.setVisibility(8);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoProfileAction.setVisibility(8);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsSettings.setVisibility(8);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsSwitchHome.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsPreferences.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoAction.setVisibility(8);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoPackage.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoLogout.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoView.setVisibility(8);
                    } else if (j_2.d(this.accountDialog.getUser().getCustomerType(), "Corporate")) {
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogCuid.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogUsername.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountDialogService.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).view0.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoProfile.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoProfileAction.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsSettings.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsSwitchHome.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoSettingsPreferences.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).containerMyAccountDialogInfoAction.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoPackage.setVisibility(8);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoLogout.setVisibility(0);
                        ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).myAccountDialogInfoView.setVisibility(0);
                    }
                    // The package status picks the badge background: "Active" gives the active
                    // drawable, "Disabled" the disabled one, "Payment Pending" the installed one,
                    // and any other status the disabled one.
                    View viewMyAccountDialogInfoUserStatusBadge = ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).viewMyAccountDialogInfoUserStatusBadge;
                    Resources resources = this.accountDialog.getResources();
                    PackageDetails packageDetails = this.accountDialog.getUser().getPackageDetails();
                    j_2.p(packageDetails);
                    String packageStatus = packageDetails.getPackageStatus();
                    j_2.p(packageStatus);
                    viewMyAccountDialogInfoUserStatusBadge.setBackground(resources.getDrawable(j_2.d("Active", packageStatus) ? R.drawable.background_user_status_active : j_2.d("Disabled", packageStatus) ? R.drawable.background_user_status_disabled : j_2.d("Payment Pending", packageStatus) ? R.drawable.background_user_status_installed : R.drawable.background_user_status_disabled));
                    // As the dashboards do after their user: the active profile (handleProfile, type 0).
                    this.accountDialog.getAccountViewModel().loadFirstProfile();
                    break;
                }
                break;
            case 10:
                onSizeChanged((Integer) obj);
                break;
            case 11:
                onSizeChanged((Integer) obj);
                break;
            case 12:
                onFlagChanged((Boolean) obj);
                break;
            case 13:
                // A null response does nothing. Otherwise the dialog leaves profile editing mode:
                // add and edit are shown and cancel is hidden. Then the first user and the profile
                // count are requested again, so the user rows and count are rebuilt after the
                // refresh.
                RefreshLoginDataResponse refreshLoginDataResponse = (RefreshLoginDataResponse) obj;
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account refresh user " + refreshLoginDataResponse);
                if (refreshLoginDataResponse != null) {
                    // The editing flag is cleared before the buttons change and again before the
                    // reloads, so it is false when the loads are requested.
                    this.accountDialog.setProfileEditing(false);
                    ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).buttonMyAccountDialogInfoProfileAdd.setVisibility(0);
                    ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).buttonMyAccountDialogInfoProfileEdit.setVisibility(0);
                    ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).buttonMyAccountDialogInfoProfileCancel.setVisibility(8);
                    this.accountDialog.setProfileEditing(false);
                    this.accountDialog.getAccountViewModel().loadFirstUser();
                    this.accountDialog.getAccountViewModel().loadProfileCount();
                    break;
                }
                break;
            case 14:
                showError((ErrorDataResponse) obj);
                break;
            case 15:
                showLoading((Boolean) obj);
                break;
            case 16:
                // Notify-on-dismiss is cleared before the dialog closes, as in type 7.
                // LogoutHelper is then started with requireActivity(), which throws
                // IllegalStateException if the fragment is no longer attached by then.
                LogoutDataResponse logoutDataResponse = (LogoutDataResponse) obj;
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account logout " + logoutDataResponse);
                if (logoutDataResponse != null) {
                    this.accountDialog.setShouldNotifyOnDismiss(false);
                    Dialog dialog = this.accountDialog.getDialog();
                    j_2.p(dialog);
                    dialog.dismiss();
                    new LogoutHelper(this.accountDialog.requireActivity(), 0).start();
                    break;
                }
                break;
            case 17:
                showError((ErrorDataResponse) obj);
                break;
            case 18:
                showLoading((Boolean) obj);
                break;
            case 19:
                handleProfile((Profile) obj);
                break;
            case 20:
                handleProfile((Profile) obj);
                break;
            case 21:
                // Once a profile set response arrives, asks to switch to profileFromList, the
                // profile stored by handleProfile for type 19. A null response switches nothing.
                ProfileSetDataResponse profileSetDataResponse = (ProfileSetDataResponse) obj;
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account profile set " + profileSetDataResponse);
                if (profileSetDataResponse != null) {
                    this.accountDialog.getAccountViewModel().switchActiveProfile(this.accountDialog.getProfileFromList());
                    break;
                }
                break;
            case 22:
                showError((ErrorDataResponse) obj);
                break;
            // Any type above 22 lands here. A null value throws NullPointerException when it is
            // unboxed for showLoading. showLoading's own default then neither shows nor hides the
            // progress bar.
            default:
                showLoading((Boolean) obj);
                break;
        }
        return unit;
    }

    /**
     * From c this runs for types 0, 19 and 20. Type 0 sets the active profile, 19 sends a request
     * to activate a profile picked from the list, and the default (type 20) opens
     * ProfileEditActivity for the profile.
     */
    public final void handleProfile(Profile profile) {
        switch (this.type) {
            case 0:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account profile active: " + profile);
                if (profile != null) {
                    this.accountDialog.setActiveProfile(profile);
                    int i = 0;
                    // Stored so that type 19 can send the active profile's id as its request code.
                    this.accountDialog.setProfileActionIndex(this.accountDialog.getActiveProfile().getId());
                    // i becomes 1 when the profile has no small image (null or empty), and the
                    // call below then loads getPicture(). For example, profileSmall "" loads the
                    // picture, while a non-empty profileSmall is used as it is.
                    String profileSmall = this.accountDialog.getActiveProfile().getProfileSmall();
                    if (profileSmall == null || profileSmall.length() == 0) {
                        i = 1;
                    }
                    ShapeableImageView shapeableImageView = ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).imageViewMyAccountDialogInfoUserStatus;
                    j_2.r(shapeableImageView, "views.imageViewMyAccountDialogInfoUserStatus");
                    j_2.Z(shapeableImageView, this.accountDialog.requireActivity(), i != 0 ? this.accountDialog.getActiveProfile().getPicture() : this.accountDialog.getActiveProfile().getProfileSmall(), R.drawable.placeholder_profile, R.drawable.placeholder_profile, 16);
                    // The profile list is requested only once a non-null active profile has
                    // arrived. A null profile ends the branch with no further load.
                    this.accountDialog.getAccountViewModel().loadProfileList();
                    break;
                }
                break;
            case 19:
                j_2.s(profile, "profile");
                // Kept on the dialog because the later branches read it back: type 2 when the
                // activation flag arrives and type 21 when the set response arrives.
                this.accountDialog.setProfileFromList(profile);
                j_2.i0(AppLog.tag(this.accountDialog) + "Profile Details: " + this.accountDialog.getProfileFromList().getProfileName() + "\n" + this.accountDialog.getProfileFromList().getPicture() + " - " + this.accountDialog.getProfileFromList().getActive());
                // The request code changes only when the action index is positive. With index 0
                // the code kept from before is sent. For example, active profile id 4 gives action
                // index 4 and then ProfileSetDataRequest(picked id, 4).
                if (this.accountDialog.getProfileActionIndex() > 0) {
                    j_2.i0(AppLog.tag(this.accountDialog) + "Profile Active: " + this.accountDialog.getProfileActionIndex());
                    this.accountDialog.setProfileRequestCode(this.accountDialog.getProfileActionIndex());
                }
                // The activation request pairs the picked profile's id with the request code and
                // goes through the subscription view model, not the account one.
                this.accountDialog.getSubscriptionViewModel().setProfile(new ProfileSetDataRequest(this.accountDialog.getProfileFromList().getId(), this.accountDialog.getProfileRequestCode()));
                break;
            default:
                j_2.s(profile, "profileEdit");
                j_2.i0(AppLog.tag(this.accountDialog) + "Profile Edit Details: " + profile.getProfileName() + "\n" + profile.getPicture() + " - " + profile.getActive());
                // Only opens the edit screen for the profile received; nothing on the dialog
                // changes.
                this.accountDialog.startActivity(ProfileEditActivity.Companion.newIntent(this.accountDialog.requireActivity(), profile));
                break;
        }
    }

    /**
     * From c this runs for types 2, 4, 8 and 12, with type 12 taking the default branch.
     */
    public final void onFlagChanged(Boolean bool) {
        switch (this.type) {
            case 2:
                // Any non-null flag, true or false, makes the profile picked for type 19 the
                // active one, reloads the avatar by the same small-image rule as type 0, builds a
                // ProfileSwitchEvent for it and closes the dialog. Unlike types 7 and 16,
                // shouldNotifyOnDismiss is not changed here.
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account profile active set: " + bool);
                if (bool != null) {
                    this.accountDialog.setActiveProfile(this.accountDialog.getProfileFromList());
                    String profileSmall = this.accountDialog.getActiveProfile().getProfileSmall();
                    int i = 0;
                    if (profileSmall == null || profileSmall.length() == 0) {
                        i = 1;
                    }
                    ShapeableImageView shapeableImageView = ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).imageViewMyAccountDialogInfoUserStatus;
                    j_2.r(shapeableImageView, "views.imageViewMyAccountDialogInfoUserStatus");
                    j_2.Z(shapeableImageView, this.accountDialog.requireActivity(), i != 0 ? this.accountDialog.getActiveProfile().getPicture() : this.accountDialog.getActiveProfile().getProfileSmall(), R.drawable.placeholder_profile, R.drawable.placeholder_profile, 16);
                    e_2.b().h(new ProfileSwitchEvent(this.accountDialog.getProfileFromList()));
                    Dialog dialog = this.accountDialog.getDialog();
                    j_2.p(dialog);
                    dialog.dismiss();
                    break;
                }
                break;
            case 4:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account isLogged: " + bool);
                // bool is unboxed with no null check, so a null value throws NullPointerException.
                // Only true requests the api token; false does nothing.
                if (bool.booleanValue()) {
                    this.accountDialog.getAccountViewModel().loadApiToken();
                    break;
                }
                break;
            case 8:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account profile preferencesIsAdvanceDashboard: " + bool);
                // Null counts as advanced here. Only an explicit false shows the switch-to-advance
                // label; true or null shows the legacy label, the same label rule type 7 applies
                // after its toggle.
                if (bool != null && !bool.booleanValue()) {
                    ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountSettingsSwitchHomeName.setText(this.accountDialog.getString(R.string.my_account_detail_switch_home_advance));
                    break;
                } else {
                    ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).textViewMyAccountSettingsSwitchHomeName.setText(this.accountDialog.getString(R.string.my_account_detail_switch_home_legacy));
                    break;
                }
            default:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account profile is active: " + bool);
                // Type 12: true asks for the active profile, false does nothing, and null throws
                // NullPointerException when unboxed.
                if (bool.booleanValue()) {
                    this.accountDialog.getAccountViewModel().loadProfileActive();
                    break;
                }
                break;
        }
    }

    /**
     * Type 5 takes the api token and the default (type 6) the profile token. The string built for
     * each holds "***" for a non-null token and null otherwise, so the token text never enters it.
     */
    public final void onTokenChanged(String str) {
        switch (this.type) {
            case 5:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account api token: " + (str != null ? "***" : null));
                if (str != null) {
                    // The api token is kept with setCustomerId and the profile token with
                    // setCustomerName. Go by these calls, not by the field names.
                    this.accountDialog.setCustomerId(str);
                    this.accountDialog.getAccountViewModel().loadProfileToken();
                    break;
                }
                break;
            default:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account profile token: " + (str != null ? "***" : null));
                if (str != null) {
                    this.accountDialog.setCustomerName(str);
                    // A profile token starts three requests: the first user, the profile count and
                    // a payment session resume. A null token starts none of them.
                    this.accountDialog.getAccountViewModel().loadFirstUser();
                    this.accountDialog.getAccountViewModel().loadProfileCount();
                    this.accountDialog.getPaymentViewModel().resumeSession();
                    break;
                }
                break;
        }
    }

    /**
     * From c this runs for types 10 and 11. num must be non-null for the intValue calls below.
     */
    public final void onSizeChanged(Integer num) {
        switch (this.type) {
            case 10:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account profile size: " + num);
                MyAccountDialog myAccountDialog = this.accountDialog;
                j_2.r(num, "it");
                // The count is stored before the max count is requested, so it is already set when
                // updateProfiles reads getProfileCount.
                myAccountDialog.setProfileCount(num.intValue());
                this.accountDialog.getAccountViewModel().loadProfileMaxCount();
                break;
            default:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account profile max size: " + num);
                j_2.r(num, "it");
                num.intValue();
                // Type 11 stores nothing on the dialog; it goes on to request the
                // advance-dashboard setting.
                this.accountDialog.getAccountViewModel().loadAdvanceDashboard();
                break;
        }
    }

    /**
     * Type 1 handles the profile list and the default (type 3) the ads list. Only the profile
     * branch checks for null.
     */
    public final void onListChanged(List list) {
        switch (this.type) {
            case 1:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account profile: " + list);
                if (list != null) {
                    // The dialog keeps the result of CouponListFactory.a, and the pending index is
                    // set to that result's size, not the received list's. For example, if a
                    // returns 3 items, the pending index is 3.
                    this.accountDialog.setProfileList(CouponListFactory.a(list));
                    this.accountDialog.setProfileIndexPending(this.accountDialog.getProfileList().size());
                    ProfileSelectionFragment profileSelectionFragment = this.accountDialog.profileRowSupportFragment;
                    // profileRowSupportFragment must be set before a profile list arrives. If it
                    // is null, j_2.W0 is called and then throw null raises NullPointerException.
                    if (profileSelectionFragment == null) {
                        j_2.W0("profileRowSupportFragment");
                        throw null;
                    }
                    // The rows are drawn from the stored count (type 10), the new list and the
                    // editing flag that type 13 clears.
                    profileSelectionFragment.updateProfiles(this.accountDialog.getProfileCount(), this.accountDialog.requireActivity(), this.accountDialog.getProfileList(), this.accountDialog.getIsProfileEditing());
                    // Ads and preferences are requested only after the rows have been updated.
                    this.accountDialog.getAccountViewModel().loadAds();
                    this.accountDialog.getAccountViewModel().loadPreferences();
                    break;
                }
                break;
            default:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account ads: " + list);
                MyAccountDialog myAccountDialog = this.accountDialog;
                j_2.r(list, "it");
                // Replaces adsList with the result of k_2.v1 on the received list, with no null
                // check first.
                myAccountDialog.adsList = k_2.v1(list);
                break;
        }
    }

    /**
     * From c a null flag throws NullPointerException when unboxed for this call. Type 15 and the
     * default only build a message; only type 18 acts on the flag.
     */
    public final void showLoading(boolean loading) {
        switch (this.type) {
            case 15:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account showLoading " + loading);
                break;
            case 18:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account showLoading " + loading);
                // True and false reach j_2.K0 with the same progress bar and container from the
                // binding's included layout; only the last argument differs, matching loading.
                if (loading) {
                    FragmentActivity activity = this.accountDialog.requireActivity();
                    ProgressBar progressBar = ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).includeProgressBar.progressBar;
                    j_2.r(progressBar, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout = ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).includeProgressBar.containerProgressBar;
                    j_2.r(constraintLayout, "views.includeProgressBar.containerProgressBar");
                    j_2.K0(activity, progressBar, constraintLayout, true);
                    break;
                } else {
                    FragmentActivity activity = this.accountDialog.requireActivity();
                    ProgressBar progressBar2 = ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).includeProgressBar.progressBar;
                    j_2.r(progressBar2, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout2 = ((FragmentMyAccountDialogBinding) this.accountDialog.getViews()).includeProgressBar.containerProgressBar;
                    j_2.r(constraintLayout2, "views.includeProgressBar.containerProgressBar");
                    j_2.K0(activity, progressBar2, constraintLayout2, false);
                    break;
                }
            default:
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account profile showLoading " + loading);
                break;
        }
    }

    /**
     * Type 14 passes the error to ErrorDialogHelper and ignores what handle() returns. Type 17 and
     * the default (type 22) also pass the error's message to j_2.b1 with the activity when
     * handle() returns 0.
     */
    public final void showError(ErrorDataResponse errorDataResponse) {
        switch (this.type) {
            case 14:
                j_2.s(errorDataResponse, "it");
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account showError " + errorDataResponse);
                new ErrorDialogHelper(this.accountDialog.requireActivity(), null, errorDataResponse).handle();
                break;
            case 17:
                j_2.s(errorDataResponse, "it");
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account showError " + errorDataResponse);
                int result = new ErrorDialogHelper(this.accountDialog.requireActivity(), null, errorDataResponse).handle();
                // Only a 0 result from handle() sends the message on; any other value leaves the
                // error to ErrorDialogHelper alone.
                if (result == 0) {
                    j_2.b1(this.accountDialog.requireActivity(), errorDataResponse.getMessage());
                }
                break;
            default:
                j_2.s(errorDataResponse, "it");
                j_2.i0(AppLog.tag(this.accountDialog) + "@@Account profile showError " + errorDataResponse);
                int result2 = new ErrorDialogHelper(this.accountDialog.requireActivity(), null, errorDataResponse).handle();
                // Same rule as type 17: the message goes to j_2.b1 only when handle() returns 0.
                if (result2 == 0) {
                    j_2.b1(this.accountDialog.requireActivity(), errorDataResponse.getMessage());
                }
                break;
        }
    }
}
