/*
 * Runs the profile picker, which is also the manage-profiles screen, depending on where it was
 * launched from. onCreate syncs the static launch-source names and reads the installed version
 * name. It picks the title, starts the first category load, installs the profile grid fragment,
 * wires the edit and logout buttons and observes LiveData from five lazily resolved view models:
 * main, version check, login, profile and logout. Every onResume leaves manage mode, runs a
 * version check with the package name and version name, and resumes the login session. onShow
 * opens the upgrade page when a web URL is available, and onStart2 returns to the dashboard and
 * closes this screen.
 */
package com.zalmedex.viatv.iptv.ui.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.r0_2;

import app.lifecycle.Startable;
import app.lifecycle.Visibility;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.request.VersionCheckDataRequest;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.databinding.ActivityProfileBinding;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import util.Checks;
import runtime.LazyValue;

import factory.CouponListFactory;

import app.data2.SingleLiveEvent;

import app.internal.FragmentUtils;

import holders.NavigatorHolder;

import injection.ViewModelInitializer;

import app.dialogs.DashboardIntents;

import java.util.ArrayList;
import java.util.List;

import logging.AppLog;

import app.ui.ForwardingObserver;

import profile.ProfileBindingInflater;
import profile.ProfileClickListener;
import profile.ProfileEventHandler;
import profile.ProfileGridFragment;

import screens.AppNavigator;

import app.schema.StringUtils;

import app.viewmodel.LoginViewModel;
import app.viewmodel.LogoutViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.VersionCheckViewModel;

public final class ProfileActivity extends BaseFragmentActivity<ActivityProfileBinding> implements Visibility, Startable {
    /**
     * Static, so its value carries across instances; the two aliases below copy it only when the
     * class loads, which is why onCreate copies it again.
     */
    public static String launchSource = "";
    /** The launch source under the names the other screens read it by. */
    public static String TAG = launchSource;
    public static String sourceFragment = launchSource;
    /**
     * The same list object is handed to the grid fragment both in its constructor and in
     * updateProfiles.
     */
    public List profiles;
    public final LazyValue profileViewModel$delegate;
    public final LazyValue versionViewModel$delegate;
    public final LazyValue accountViewModel$delegate;
    public final LazyValue settingsViewModel$delegate;
    /**
     * Sent with the package name in the version check on every resume; stays "" if the package
     * info lookup fails.
     */
    public String versionName = "";
    public ProfileGridFragment profileGridFragment;
    public int columnCount;
    public int rowCount;
    public int itemCount;
    public int spanCount;
    /**
     * Checked by onShow with AppLog.isUrlAvailable before the upgrade page is opened.
     */
    public String webUrl = "";
    /**
     * Passed to the grid fragment at creation and reset to false on each resume.
     */
    public boolean isManaging;
    public int gridMode;
    public final LazyValue logoutViewModel$delegate;
    public Profile profile;
    /** The package's profile count (the add tile shows while the list is below it). */
    public int size;
    public int activeProfileId;
    public int lastActiveProfileId;
    /** The view models under the names the profile handlers use. */
    public final LazyValue viewModel;
    public final LazyValue logoutViewModel;

    public ProfileActivity() {
        super(ProfileBindingInflater.INSTANCE);
        profiles = new ArrayList();
        profileViewModel$delegate = CouponListFactory.lazy(3, new ViewModelInitializer(this, 22));
        versionViewModel$delegate = CouponListFactory.lazy(3, new ViewModelInitializer(this, 23));
        accountViewModel$delegate = CouponListFactory.lazy(3, new ViewModelInitializer(this, 24));
        settingsViewModel$delegate = CouponListFactory.lazy(3, new ViewModelInitializer(this, 25));
        logoutViewModel$delegate = CouponListFactory.lazy(3, new ViewModelInitializer(this, 26));
        // These aliases hold the very same LazyValue objects as the settings and logout delegates,
        // so both names resolve to one view model each.
        viewModel = settingsViewModel$delegate;
        logoutViewModel = logoutViewModel$delegate;
    }

    @Override
    public final void onDismissed() {
    }

    /**
     * Casts the lazily resolved value, so it must be a MainViewModel.
     */
    public final MainViewModel getProfileViewModel() {
        return (MainViewModel) this.profileViewModel$delegate.getValue();
    }

    /**
     * Callers must assign profile first; otherwise an uninitialized-property exception naming
     * profileFromList is thrown instead of returning null.
     */
    public final Profile getProfile() {
        Profile profile = this.profile;
        if (profile == null) {
            Checks.throwUninitializedPropertyAccessException("profileFromList");
            throw null;
        }
        return profile;
    }

    @Override
    public final void onStart2() {
        int defaultValue = MainActivity.defaultValue;
        // finish() after starting the dashboard keeps this screen off the back stack.
        startActivity(DashboardIntents.createIntent(this, true, false, 4));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Re-copying on each create keeps TAG and sourceFragment equal to any launchSource
        // assigned after the class was first loaded.
        TAG = launchSource;
        sourceFragment = launchSource;
        getWindow().setBackgroundDrawableResource(R.drawable.background_common);
        try {
            // Read once per create; the version check in onResume uses whatever value this leaves.
            String str = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            this.versionName = str;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, a launch source of "MyAccountFragment" gives the manage-profile title,
        // while the default "" gives the who's-watching title.
        if (StringUtils.contains(launchSource, "MyAccountFragment", false)) {
            getViewBinding().textViewProfileTitle.setText(getResources().getText(R.string.profile_title_manage_profile));
        } else {
            getViewBinding().textViewProfileTitle.setText(getResources().getText(R.string.profile_title_who_s_watching));
        }
        getProfileViewModel().loadFirstCategory();
        // The grid starts from the current mode, the manage flag and the shared profiles list,
        // with callbacks back into this activity.
        this.profileGridFragment = new ProfileGridFragment(this, this.gridMode, this.isManaging, this.profiles, new ProfileEventHandler(this, 15), new ProfileEventHandler(this, 16), new r0_2(7, this));
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = FragmentUtils.beginTransaction(fragmentManager, fragmentManager);
        ProfileGridFragment profileGridFragment = this.profileGridFragment;
        if (profileGridFragment == null) {
            Checks.throwUninitializedPropertyAccessException("profileVerticalGridSupportFragment");
            throw null;
        }
        // Placed in the profile list container without a tag.
        transaction.replace(R.id.fragment_profile_list, profileGridFragment, null);
        transaction.commit();
        ProfileGridFragment profileGridFragment2 = this.profileGridFragment;
        if (profileGridFragment2 == null) {
            Checks.throwUninitializedPropertyAccessException("profileVerticalGridSupportFragment");
            throw null;
        }
        profileGridFragment2.updateProfiles(this.gridMode, this, this.profiles, this.isManaging);
        getViewBinding().imageViewProfileEdit.setOnClickListener(new ProfileClickListener(this, 0));
        getViewBinding().imageViewProfileLogout.setOnClickListener(new ProfileClickListener(this, 1));
        // Handlers 0 to 8 take the main view model's user, dashboard, count, max count, active
        // profile, profile, switch, edit and category streams. Version check uses 20 to 22, login
        // 9 to 11, profile 17 to 19 and logout 12 to 14.
        MutableLiveData userLiveData = getProfileViewModel().userLiveData;
        ProfileEventHandler profileEventHandler = new ProfileEventHandler(this, 0);
        userLiveData.observe(this, new ForwardingObserver(profileEventHandler, 4));
        MutableLiveData advanceDashboardLiveData = getProfileViewModel().advanceDashboardLiveData;
        ProfileEventHandler profileEventHandler2 = new ProfileEventHandler(this, 1);
        advanceDashboardLiveData.observe(this, new ForwardingObserver(profileEventHandler2, 4));
        MutableLiveData profileCountLiveData = getProfileViewModel().profileCountLiveData;
        ProfileEventHandler profileEventHandler3 = new ProfileEventHandler(this, 2);
        profileCountLiveData.observe(this, new ForwardingObserver(profileEventHandler3, 4));
        MutableLiveData profileMaxCountLiveData = getProfileViewModel().profileMaxCountLiveData;
        ProfileEventHandler profileEventHandler4 = new ProfileEventHandler(this, 3);
        profileMaxCountLiveData.observe(this, new ForwardingObserver(profileEventHandler4, 4));
        MutableLiveData profileActiveLiveData = getProfileViewModel().profileActiveLiveData;
        ProfileEventHandler profileEventHandler5 = new ProfileEventHandler(this, 4);
        profileActiveLiveData.observe(this, new ForwardingObserver(profileEventHandler5, 4));
        MutableLiveData profileLiveData = getProfileViewModel().profileLiveData;
        ProfileEventHandler profileEventHandler6 = new ProfileEventHandler(this, 5);
        profileLiveData.observe(this, new ForwardingObserver(profileEventHandler6, 4));
        MutableLiveData profileSwitchedLiveData = getProfileViewModel().profileSwitchedLiveData;
        ProfileEventHandler profileEventHandler7 = new ProfileEventHandler(this, 6);
        profileSwitchedLiveData.observe(this, new ForwardingObserver(profileEventHandler7, 4));
        MutableLiveData profileEditLiveData = getProfileViewModel().profileEditLiveData;
        ProfileEventHandler profileEventHandler8 = new ProfileEventHandler(this, 7);
        profileEditLiveData.observe(this, new ForwardingObserver(profileEventHandler8, 4));
        MutableLiveData categoryLiveData = getProfileViewModel().categoryLiveData;
        ProfileEventHandler profileEventHandler9 = new ProfileEventHandler(this, 8);
        categoryLiveData.observe(this, new ForwardingObserver(profileEventHandler9, 4));
        MutableLiveData versionResult = ((VersionCheckViewModel) this.versionViewModel$delegate.getValue()).versionResult;
        ProfileEventHandler profileEventHandler10 = new ProfileEventHandler(this, 20);
        versionResult.observe(this, new ForwardingObserver(profileEventHandler10, 4));
        SingleLiveEvent singleLiveEvent = ((VersionCheckViewModel) this.versionViewModel$delegate.getValue()).versionErrorTrigger;
        ProfileEventHandler profileEventHandler11 = new ProfileEventHandler(this, 21);
        singleLiveEvent.observe(this, new ForwardingObserver(profileEventHandler11, 4));
        SingleLiveEvent singleLiveEvent2 = ((VersionCheckViewModel) this.versionViewModel$delegate.getValue()).versionTrigger;
        ProfileEventHandler profileEventHandler12 = new ProfileEventHandler(this, 22);
        singleLiveEvent2.observe(this, new ForwardingObserver(profileEventHandler12, 4));
        MutableLiveData errorResult = ((LoginViewModel) this.accountViewModel$delegate.getValue()).errorResult;
        ProfileEventHandler profileEventHandler13 = new ProfileEventHandler(this, 9);
        errorResult.observe(this, new ForwardingObserver(profileEventHandler13, 4));
        SingleLiveEvent singleLiveEvent3 = ((LoginViewModel) this.accountViewModel$delegate.getValue()).otpTrigger;
        ProfileEventHandler profileEventHandler14 = new ProfileEventHandler(this, 10);
        singleLiveEvent3.observe(this, new ForwardingObserver(profileEventHandler14, 4));
        SingleLiveEvent singleLiveEvent4 = ((LoginViewModel) this.accountViewModel$delegate.getValue()).loginTrigger;
        ProfileEventHandler profileEventHandler15 = new ProfileEventHandler(this, 11);
        singleLiveEvent4.observe(this, new ForwardingObserver(profileEventHandler15, 4));
        MutableLiveData profileResult = ((ProfileViewModel) this.settingsViewModel$delegate.getValue()).result;
        ProfileEventHandler profileEventHandler16 = new ProfileEventHandler(this, 17);
        profileResult.observe(this, new ForwardingObserver(profileEventHandler16, 4));
        SingleLiveEvent singleLiveEvent5 = ((ProfileViewModel) this.settingsViewModel$delegate.getValue()).error;
        ProfileEventHandler profileEventHandler17 = new ProfileEventHandler(this, 18);
        singleLiveEvent5.observe(this, new ForwardingObserver(profileEventHandler17, 4));
        SingleLiveEvent singleLiveEvent6 = ((ProfileViewModel) this.settingsViewModel$delegate.getValue()).loading;
        ProfileEventHandler profileEventHandler18 = new ProfileEventHandler(this, 19);
        singleLiveEvent6.observe(this, new ForwardingObserver(profileEventHandler18, 4));
        MutableLiveData logoutResult = ((LogoutViewModel) this.logoutViewModel$delegate.getValue()).result;
        ProfileEventHandler profileEventHandler19 = new ProfileEventHandler(this, 12);
        logoutResult.observe(this, new ForwardingObserver(profileEventHandler19, 4));
        SingleLiveEvent singleLiveEvent7 = ((LogoutViewModel) this.logoutViewModel$delegate.getValue()).error;
        ProfileEventHandler profileEventHandler20 = new ProfileEventHandler(this, 13);
        singleLiveEvent7.observe(this, new ForwardingObserver(profileEventHandler20, 4));
        SingleLiveEvent singleLiveEvent8 = ((LogoutViewModel) this.logoutViewModel$delegate.getValue()).loading;
        ProfileEventHandler profileEventHandler21 = new ProfileEventHandler(this, 14);
        singleLiveEvent8.observe(this, new ForwardingObserver(profileEventHandler21, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to this screen leaves manage mode and puts back the plain edit icon.
        this.isManaging = false;
        getViewBinding().imageViewProfileEdit.setImageResource(R.drawable.edit_common);
        this.isManaging = false;
        VersionCheckViewModel versionCheckViewModel = (VersionCheckViewModel) this.versionViewModel$delegate.getValue();
        String packageName = getPackageName();
        // A version check runs on every resume, not only on create, so returning from another
        // screen repeats it.
        versionCheckViewModel.checkVersion(new VersionCheckDataRequest(packageName, this.versionName));
        ((LoginViewModel) this.accountViewModel$delegate.getValue()).resumeSession();
    }

    @Override
    public final void onShow() {
        if (Checks.areEqual("iptv", "iptv")) {
            // The app name serves both as the upgrade label and in the toast text.
            String upgradeAnchor = getResources().getString(R.string.APP_NAME);
            String webPageUrl = this.webUrl;
            // With a usable web URL the upgrade page opens. Otherwise a toast such as "No url is
            // found for the <app name>." is shown and the API token is checked again.
            if (AppLog.isUrlAvailable(webPageUrl)) {
                AppNavigator navigator = NavigatorHolder.navigator;
                AppNavigator.openUpgrade(this, upgradeAnchor, webPageUrl);
            } else {
                Checks.showToast(this, "No url is found for the " + upgradeAnchor + ".");
                getProfileViewModel().checkApiTokenValid();
            }
        } else {
            String packageName = getApplication().getPackageName();
            Checks.log(FragmentUtils.formatLogWithValue(AppLog.getTag(this), "Plans: ", packageName));
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName))));
            } catch (ActivityNotFoundException unused) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
            }
            finish();
        }
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
