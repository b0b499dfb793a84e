/*
 * Turns each value that ProfileActivity's view models emit into a UI step. One class serves many
 * observers: the action code chosen at construction picks the branch in invoke, and the helpers
 * showError, handleProfile, handleActiveState, handleSize and showLoading switch on the same code
 * again to pick their variant. Several branches start the next load: a user triggers
 * loadProfileCount, a size triggers loadProfileMaxCount, a maximum triggers loadProfileActive, and
 * an active flag triggers loadFirstProfile or republishes the stored profiles. Other branches
 * drive the grid, dialogs, the progress overlay and screen changes, and all of them read or write
 * fields on the one ProfileActivity.
 */
package profile;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.event.ProfileSwitchEvent;
import com.zalmedex.viatv.iptv.data.request.ProfileSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LogoutDataResponse;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.ProfileSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.data.response.VersionCheckDataResponse;
import com.zalmedex.viatv.iptv.databinding.ActivityProfileBinding;
import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

import logging.AppLog;
import app.dialogs.DashboardIntents;
import errors.ErrorDialogHelper;
import dialog.LogoutDialog;
import app.lifecycle.Startable;
import app.internal.FragmentUtils;
import intents.IntentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.LogMessages;
import navigation.AppNavigator;
import app.schema.StringUtils;
import version.VersionCheckDialog;
import app.viewmodel.MainViewModel;
import app.viewmodel.ProfileViewModel;

public final class ProfileEventHandler extends Lambda implements Function1 {
    /**
     * Selects the branch. Codes 0 to 21 each have a case in invoke, and any other value falls to
     * the default, which treats the input as a loading flag.
     */
    public final int action;
    /**
     * The activity whose fields, view binding and view models every branch reads and updates.
     */
    public final ProfileActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        ProfileActivity profileActivity = this.activity;
        switch (i) {
            case 0:
                User user = (User) obj;
                we.j_2.i0(AppLog.tag(profileActivity) + "@@Profile user: " + user);
                // A null user is passed to we.j_2.i0 and nothing else happens; a non-null user
                // starts loadProfileCount on the profile view model.
                if (user != null) {
                    profileActivity.getProfileViewModel().loadProfileCount();
                }
                return unit;
            // Codes 1, 4 and 6 share handleActiveState, 2 and 3 share handleSize, and 5, 15 and 16
            // share handleProfile; each helper checks action again to tell them apart.
            case 1:
                handleActiveState((Boolean) obj);
                return unit;
            case 2:
                handleSize((Integer) obj);
                return unit;
            case 3:
                handleSize((Integer) obj);
                return unit;
            case 4:
                handleActiveState((Boolean) obj);
                return unit;
            case 5:
                handleProfile((Profile) obj);
                return unit;
            case 6:
                handleActiveState((Boolean) obj);
                return unit;
            case 7:
                List list = (List) obj;
                we.j_2.i0(FragmentUtils.concatList(AppLog.tag(profileActivity), "@@Profile: ", list));
                // A null list leaves the stored profiles and the grid untouched.
                if (list != null) {
                    List profiles = te.d_2.a(list);
                    we.j_2.s(profiles, "<set-?>");
                    profileActivity.profiles = profiles;
                    // spanCount holds the number of real profiles, counted before any add tile is
                    // appended.
                    profileActivity.spanCount = profiles.size();
                    // An add tile is appended when size exceeds the profile count or is below
                    // columnCount. Example: size 4, four profiles and columnCount 6 give 4 > 4
                    // false but 4 < 6 true, so a tile is added. With columnCount 4 neither test
                    // holds, and the grid shows only the four profiles.
                    if (profileActivity.size > profileActivity.spanCount || profileActivity.size < profileActivity.columnCount) {
                        // The tile is a Profile with id 0 and the name Add Profile. It is appended
                        // to the same list that was just stored on the activity, so it reaches the
                        // grid with the others.
                        profileActivity.profiles.add(new Profile(0, "Add Profile", "R.drawable.placeholder_profile", "", "", "", false, 64, null));
                    }
                    ProfileGridFragment profileGridFragment = profileActivity.profileGridFragment;
                    if (profileGridFragment != null) {
                        // The grid is refreshed with the current isManaging flag, so a list update
                        // keeps whichever mode the screen is in.
                        profileGridFragment.updateProfiles(profileActivity.size, profileActivity, profileActivity.profiles, profileActivity.isManaging);
                    } else {
                        // A grid fragment that was never assigned ends in throw null, so this path
                        // never returns normally.
                        we.j_2.W0("profileVerticalGridSupportFragment");
                        throw null;
                    }
                }
                return unit;
            case 8:
                DashboardInterface dashboardInterface = (DashboardInterface) obj;
                we.j_2.i0(FragmentUtils.concatObject(AppLog.tag(profileActivity), "@@Profile DB interface: ", dashboardInterface));
                ImageView imageView = ((ActivityProfileBinding) profileActivity.getViewBinding()).imageViewProfileAppIcon;
                we.j_2.r(imageView, "views.imageViewProfileAppIcon");
                // Loads the dashboard logo into the app icon view and passes the transparent
                // placeholder drawable for both drawable arguments.
                we.j_2.Z(imageView, this.activity, dashboardInterface.getLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
                return unit;
            case 9:
                RefreshLoginDataResponse refreshLoginDataResponse = (RefreshLoginDataResponse) obj;
                we.j_2.i0(AppLog.tag(profileActivity) + "@@Profile refresh user " + refreshLoginDataResponse);
                // Only a non-null refresh response reloads the first user.
                if (refreshLoginDataResponse != null) {
                    profileActivity.getProfileViewModel().loadFirstUser();
                }
                return unit;
            case 10:
                showError((ErrorDataResponse) obj);
                return unit;
            case 11:
                showLoading(((Boolean) obj).booleanValue());
                return unit;
            case 12:
                LogoutDataResponse logoutDataResponse = (LogoutDataResponse) obj;
                we.j_2.i0(AppLog.tag(profileActivity) + "@@Profile logout " + logoutDataResponse);
                // A non-null logout response opens a LogoutDialog over this activity.
                if (logoutDataResponse != null) {
                    new LogoutDialog(profileActivity, 0).show();
                }
                return unit;
            case 13:
                showError((ErrorDataResponse) obj);
                return unit;
            case 14:
                showLoading(((Boolean) obj).booleanValue());
                return unit;
            case 15:
                handleProfile((Profile) obj);
                return unit;
            case 16:
                handleProfile((Profile) obj);
                return unit;
            case 17:
                ProfileSetDataResponse profileSetDataResponse = (ProfileSetDataResponse) obj;
                we.j_2.i0(AppLog.tag(profileActivity) + "@@Profile set " + profileSetDataResponse);
                // After the server accepts the set request, the activity's current profile, which
                // code 15 assigns, is made active through switchActiveProfile.
                if (profileSetDataResponse != null) {
                    profileActivity.getProfileViewModel().switchActiveProfile(profileActivity.getProfile());
                }
                return unit;
            case 18:
                showError((ErrorDataResponse) obj);
                return unit;
            case 19:
                showLoading(((Boolean) obj).booleanValue());
                return unit;
            case 20:
                VersionCheckDataResponse versionCheckDataResponse = (VersionCheckDataResponse) obj;
                we.j_2.i0(AppLog.tag(profileActivity) + "@@Profile version check: " + versionCheckDataResponse);
                // When the server reports it is down, the user is sent to ErrorActivity with code
                // -1 and a fixed maintenance title and message, and the update fields are never
                // read.
                if (!versionCheckDataResponse.getVersionCheck().getServerStatus()) {
                    Startable errorLauncher = ErrorActivity.lastInstance;
                    profileActivity.startActivity(IntentUtils.errorIntent(profileActivity, profileActivity, -1, "Server Maintenance", "We are currently working on regular server maintenance. Please try again later or contact our customer service. Thank you."));
                } else if (versionCheckDataResponse.getVersionCheck().getUpdateRequired()) {
                    // For a required update, the APK location from the response is kept in webUrl
                    // on the activity before the dialog opens.
                    profileActivity.webUrl = versionCheckDataResponse.getVersionCheck().getApk();
                    FragmentManager supportFragmentManager = profileActivity.getSupportFragmentManager();
                    we.j_2.r(supportFragmentManager, "supportFragmentManager");
                    String str = VersionCheckDialog.TAG;
                    String string = profileActivity.getString(R.string.version_check_title);
                    we.j_2.r(string, "getString(R.string.version_check_title)");
                    String string2 = profileActivity.getString(R.string.version_check_description);
                    we.j_2.r(string2, "getString(R.string.version_check_description)");
                    boolean forceUpdate = versionCheckDataResponse.getVersionCheck().getForceUpdate();
                    String description = versionCheckDataResponse.getVersionCheck().getDescription();
                    we.j_2.p(description);
                    // AppNavigator builds the dialog from the two localized strings, the force
                    // flag and the server's description.
                    DialogFragment dialogFragment = AppNavigator.showVersionCheckDialog(profileActivity, string, string2, forceUpdate, description);
                    // The full-screen style is set before show, because DialogFragment applies its
                    // style when the dialog is created.
                    dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    dialogFragment.show(supportFragmentManager, "fragment_version_check_dialog");
                }
                // When the server is up and no update is required, nothing else is done.
                return unit;
            case 21:
                showError((ErrorDataResponse) obj);
                return unit;
            // Covers code 22 and any unlisted code as a loading flag. A null Boolean fails on
            // unboxing here, and also in codes 11, 14 and 19.
            default:
                showLoading(((Boolean) obj).booleanValue());
                return unit;
        }
    }

    /**
     * Reached from codes 10, 13, 18 and, through default, 21. In every variant where
     * ErrorDialogHelper.handle() is checked, a non-zero result ends the branch, and zero triggers
     * that variant's own fallback.
     */
    public final void showError(ErrorDataResponse errorDataResponse) {
        ProfileActivity profileActivity = this.activity;
        switch (this.action) {
            case 10:
                we.j_2.s(errorDataResponse, "it");
                we.j_2.i0(StringUtils.concat(AppLog.tag(profileActivity), "@@Profile showError ", errorDataResponse));
                // Status 405 passes the message to we.j_2.b1 and reloads the first user, and
                // ErrorDialogHelper is never reached.
                if (errorDataResponse.getStatusCode() == 405) {
                    we.j_2.b1(profileActivity, errorDataResponse.getMessage());
                    profileActivity.getProfileViewModel().loadFirstUser();
                    return;
                } else if (new ErrorDialogHelper(profileActivity, null, errorDataResponse).handle() != 0) {
                    return;
                } else {
                    Startable errorLauncher = ErrorActivity.lastInstance;
                    profileActivity.startActivity(IntentUtils.errorIntent(profileActivity, profileActivity, errorDataResponse.getStatusCode(), "", errorDataResponse.getMessage()));
                    return;
                }
            case 13:
                we.j_2.s(errorDataResponse, "it");
                we.j_2.i0(StringUtils.concat(AppLog.tag(profileActivity), "@@Profile showError ", errorDataResponse));
                // Code 13 has no 405 case: every status goes to ErrorDialogHelper first, and only
                // a 0 result passes the message to we.j_2.b1.
                if (new ErrorDialogHelper(profileActivity, null, errorDataResponse).handle() == 0) {
                    we.j_2.b1(profileActivity, errorDataResponse.getMessage());
                    return;
                }
                return;
            case 18:
                we.j_2.s(errorDataResponse, "it");
                we.j_2.i0(StringUtils.concat(AppLog.tag(profileActivity), "@@Profile showError ", errorDataResponse));
                // Takes the same 405 path as code 10, but a 0 result from handle() passes the
                // message to we.j_2.b1 instead of opening ErrorActivity.
                if (errorDataResponse.getStatusCode() == 405) {
                    we.j_2.b1(profileActivity, errorDataResponse.getMessage());
                    profileActivity.getProfileViewModel().loadFirstUser();
                    return;
                } else if (new ErrorDialogHelper(profileActivity, null, errorDataResponse).handle() != 0) {
                    return;
                } else {
                    we.j_2.b1(profileActivity, errorDataResponse.getMessage());
                    return;
                }
            default:
                we.j_2.s(errorDataResponse, "it");
                we.j_2.i0(StringUtils.concat(AppLog.tag(profileActivity), "@@Profile showError ", errorDataResponse));
                if (errorDataResponse.getStatusCode() == 405) {
                    we.j_2.b1(profileActivity, errorDataResponse.getMessage());
                    profileActivity.getProfileViewModel().loadFirstUser();
                    return;
                }
                // The result of handle() is not checked here, so apart from 405 this variant has
                // no fallback of its own.
                new ErrorDialogHelper(profileActivity, null, errorDataResponse).handle();
                return;
        }
    }

    /**
     * Serves codes 5, 15 and, through default, 16. Code 5 skips a null profile, while 15 and the
     * default read the profile's fields directly.
     */
    public final void handleProfile(Profile profile) {
        ProfileActivity profileActivity = this.activity;
        switch (this.action) {
            case 5:
                we.j_2.i0(AppLog.tag(profileActivity) + "@@Profile active: " + profile);
                if (profile != null) {
                    // Storing the active id here lets code 15 carry it into the next set request;
                    // the repository's profiles are then republished to profilesLiveData.
                    profileActivity.activeProfileId = profile.getId();
                    MainViewModel mainViewModel = profileActivity.getProfileViewModel();
                    ArrayList list = mainViewModel.profileRepository.getProfiles();
                    mainViewModel.profilesLiveData.setValue(list);
                }
                return;
            case 15:
                we.j_2.s(profile, "profile");
                profileActivity.getClass();
                // The selected profile is stored on the activity, so the set response branch (code
                // 17) and later calls to getProfile() use it.
                profileActivity.profile = profile;
                we.j_2.i0(AppLog.tag(profileActivity) + "Profile Details: " + profileActivity.getProfile().getProfileName() + "\n" + profileActivity.getProfile().getPicture()
                        + " - " + profileActivity.getProfile().getActive());
                // lastActiveProfileId changes only for a positive activeProfileId, so a zero keeps
                // the earlier value. Example: activeProfileId 7 and a chosen profile with id 3
                // send ProfileSetDataRequest(3, 7).
                if (profileActivity.activeProfileId > 0) {
                    we.j_2.i0(LogMessages.concatInt(AppLog.tag(profileActivity), "Profile Active: ", profileActivity.activeProfileId));
                    profileActivity.lastActiveProfileId = profileActivity.activeProfileId;
                }
                ((ProfileViewModel) profileActivity.viewModel.getValue()).setProfile(new ProfileSetDataRequest(profileActivity.getProfile().getId(), profileActivity.lastActiveProfileId));
                return;
            default:
                we.j_2.s(profile, "profileEdit");
                we.j_2.i0(AppLog.tag(profileActivity) + "Profile Edit Details: " + profile.getProfileName() + "\n"
                        + profile.getPicture() + " - " + profile.getActive());
                // Opens the edit screen with an intent that AppNavigator.editIntent builds for
                // this profile.
                profileActivity.startActivity(AppNavigator.editIntent.createIntent(profileActivity, profile));
                return;
        }
    }

    /**
     * Serves codes 1, 4 and, through default, 6.
     */
    public final void handleActiveState(Boolean bool) {
        ProfileActivity profileActivity = this.activity;
        switch (this.action) {
            case 1:
                we.j_2.i0(StringUtils.concatBoolean(AppLog.tag(profileActivity), "@@Profile preferencesIsAdvanceDashboard: ", bool));
                int i = MainActivity.defaultValue;
                // The flag is not used for a decision: this variant always opens the dashboard
                // intent from DashboardIntents with the arguments false, true and 2.
                profileActivity.startActivity(DashboardIntents.createIntent(profileActivity, false, true, 2));
                return;
            case 4:
                // logs the message and unboxes the flag, failing on null
                if (LogMessages.logAndUnbox(StringUtils.concatBoolean(AppLog.tag(profileActivity), "@@Profile is active: ", bool), new Object[0], bool, "it")) {
                    // True loads the first profile.
                    profileActivity.getProfileViewModel().loadFirstProfile();
                    return;
                } else {
                    // False republishes what profileRepository already holds, without a new load.
                    MainViewModel mainViewModel = profileActivity.getProfileViewModel();
                    ArrayList list = mainViewModel.profileRepository.getProfiles();
                    mainViewModel.profilesLiveData.setValue(list);
                    return;
                }
            default:
                we.j_2.i0(StringUtils.concatBoolean(AppLog.tag(profileActivity), "@@Profile active set: ", bool));
                // A null flag does nothing. For a non-null flag the outcome depends on the check
                // below, not on the flag's value.
                if (bool != null) {
                    // When qf.h_2.n1 accepts ProfileActivity.TAG with MyAccountFragment, a
                    // ProfileSwitchEvent carrying the current profile is handed to mg.e_2.b(), and
                    // the activity goes back instead of loading the dashboard.
                    if (qf.h_2.n1(ProfileActivity.TAG, "MyAccountFragment", false)) {
                        mg.e_2.b().h(new ProfileSwitchEvent(profileActivity.getProfile()));
                        profileActivity.onBackPressed();
                        return;
                    }
                    // Otherwise the flow continues to loadAdvanceDashboard.
                    profileActivity.getProfileViewModel().loadAdvanceDashboard();
                    return;
                }
                return;
        }
    }

    /**
     * Code 2 stores the profile count in size and then asks for the maximum. The default, code 3,
     * stores that maximum in columnCount and then asks for the active profile. These two fields
     * feed the add-tile test in code 7.
     */
    public final void handleSize(Integer num) {
        ProfileActivity profileActivity = this.activity;
        switch (this.action) {
            case 2:
                we.j_2.i0(AppLog.tag(profileActivity) + "@@Profile size: " + num);
                we.j_2.r(num, "it");
                int intValue = num.intValue();
                // Overwrites size on every emission, and the next list update reads the new value.
                profileActivity.size = intValue;
                profileActivity.getProfileViewModel().loadProfileMaxCount();
                return;
            default:
                we.j_2.i0(AppLog.tag(profileActivity) + "@@Profile max size: " + num);
                we.j_2.r(num, "it");
                int intValue2 = num.intValue();
                // columnCount is the lower bound in code 7's add-tile test.
                profileActivity.columnCount = intValue2;
                profileActivity.getProfileViewModel().loadProfileActive();
                return;
        }
    }

    /**
     * All four variants are the same: the binding's progress bar and its container are passed to
     * we.j_2.K0 with the flag, true when loading starts and false when it ends. A null Boolean
     * never reaches this method, because it fails on unboxing in invoke.
     */
    public final void showLoading(boolean z) {
        // The activity is typed as BaseFragmentActivity here, so the binding is cast to
        // ActivityProfileBinding at each use.
        BaseFragmentActivity baseFragmentActivity = this.activity;
        switch (this.action) {
            case 11:
                we.j_2.i0(LogMessages.concatBoolean(AppLog.tag(baseFragmentActivity), "@@Profile showLoading ", z));
                if (z) {
                    ProgressBar progressBar = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.progressBar;
                    we.j_2.r(progressBar, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.containerProgressBar;
                    we.j_2.r(constraintLayout, "views.includeProgressBar.containerProgressBar");
                    we.j_2.K0(baseFragmentActivity, progressBar, constraintLayout, true);
                    return;
                }
                ProgressBar progressBar2 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.progressBar;
                we.j_2.r(progressBar2, "views.includeProgressBar.progressBar");
                ConstraintLayout constraintLayout2 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.containerProgressBar;
                we.j_2.r(constraintLayout2, "views.includeProgressBar.containerProgressBar");
                we.j_2.K0(baseFragmentActivity, progressBar2, constraintLayout2, false);
                return;
            case 14:
                we.j_2.i0(LogMessages.concatBoolean(AppLog.tag(baseFragmentActivity), "@@Profile showLoading ", z));
                if (z) {
                    ProgressBar progressBar3 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.progressBar;
                    we.j_2.r(progressBar3, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout3 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.containerProgressBar;
                    we.j_2.r(constraintLayout3, "views.includeProgressBar.containerProgressBar");
                    we.j_2.K0(baseFragmentActivity, progressBar3, constraintLayout3, true);
                    return;
                }
                ProgressBar progressBar4 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.progressBar;
                we.j_2.r(progressBar4, "views.includeProgressBar.progressBar");
                ConstraintLayout constraintLayout4 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.containerProgressBar;
                we.j_2.r(constraintLayout4, "views.includeProgressBar.containerProgressBar");
                we.j_2.K0(baseFragmentActivity, progressBar4, constraintLayout4, false);
                return;
            case 19:
                we.j_2.i0(LogMessages.concatBoolean(AppLog.tag(baseFragmentActivity), "@@Profile showLoading ", z));
                if (z) {
                    ProgressBar progressBar5 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.progressBar;
                    we.j_2.r(progressBar5, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout5 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.containerProgressBar;
                    we.j_2.r(constraintLayout5, "views.includeProgressBar.containerProgressBar");
                    we.j_2.K0(baseFragmentActivity, progressBar5, constraintLayout5, true);
                    return;
                }
                ProgressBar progressBar6 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.progressBar;
                we.j_2.r(progressBar6, "views.includeProgressBar.progressBar");
                ConstraintLayout constraintLayout6 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.containerProgressBar;
                we.j_2.r(constraintLayout6, "views.includeProgressBar.containerProgressBar");
                we.j_2.K0(baseFragmentActivity, progressBar6, constraintLayout6, false);
                return;
            default:
                we.j_2.i0(LogMessages.concatBoolean(AppLog.tag(baseFragmentActivity), "@@Profile showLoading ", z));
                if (z) {
                    ProgressBar progressBar7 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.progressBar;
                    we.j_2.r(progressBar7, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout7 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.containerProgressBar;
                    we.j_2.r(constraintLayout7, "views.includeProgressBar.containerProgressBar");
                    we.j_2.K0(baseFragmentActivity, progressBar7, constraintLayout7, true);
                    return;
                }
                ProgressBar progressBar8 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.progressBar;
                we.j_2.r(progressBar8, "views.includeProgressBar.progressBar");
                ConstraintLayout constraintLayout8 = ((ActivityProfileBinding) baseFragmentActivity.getViewBinding()).includeProgressBar.containerProgressBar;
                we.j_2.r(constraintLayout8, "views.includeProgressBar.containerProgressBar");
                we.j_2.K0(baseFragmentActivity, progressBar8, constraintLayout8, false);
                return;
        }
    }

    /**
     * super(1) declares a one-argument function, matching invoke.
     */
    public ProfileEventHandler(ProfileActivity profileActivity, int i) {
        super(1);
        this.action = i;
        this.activity = profileActivity;
    }
}
