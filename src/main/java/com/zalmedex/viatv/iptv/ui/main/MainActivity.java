/*
 * The launcher activity reads its own version name, wires each view model's LiveData to a numbered
 * SplashCallback or VersionCheckCallback in onCreate, and on a fresh launch starts the chain with
 * the version check in onStart2. The check methods and handleDashboardInterface read the boolean
 * flags and the two Cache fields held here, then either start another activity and finish this one
 * or swap the splash for a dashboard fragment through showFragment. A main-thread Handler reposts
 * the screensaver task on resume and on each user interaction and drops it on pause. EventBus
 * registration between onStart and onStop delivers DashboardSwitchEvent to onMessageEvent.
 */
package com.zalmedex.viatv.iptv.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.dialogs.DashboardIntents;
import app.lifecycle.Startable;
import app.splash.ActivityMainBindingInflater;
import app.splash.AdsRotationTask;
import app.splash.SplashCallback;
import app.splash.VersionCheckCallback;
import app.ui.ForwardingObserver;
import app.viewmodel.AdsViewModel;
import app.viewmodel.JobViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ProgramViewModel;
import app.viewmodel.VersionCheckViewModel;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.event.DashboardSwitchEvent;
import com.zalmedex.viatv.iptv.data.request.VersionCheckDataRequest;
import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.databinding.ActivityMainBinding;

import idle.ScreenIdleTime;
import injection.ViewModelInitializer;

import kotlin.jvm.functions.Function1;

import logging.AppLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import runtime.LazyValue;

import screens.AppNavigator;

import ui.choosedashboard.ChooseDashboardFragment;
import ui.dashboard.AdvanceDashboardFragment;

import util.Checks;

/**
 * The launcher: the splash (app icon, version, progress) runs the start steps one after the other
 * (the observers in app.splash.SplashCallback), then opens onboarding, log-in, profile selection,
 * or hosts the choose-dashboard, legacy or advance dashboard fragment.
 */
public final class MainActivity extends BaseFragmentActivity<ActivityMainBinding> implements Startable {
    public static final DashboardIntents Companion = new DashboardIntents(0, 0);
    /** Read by the screens before they build MainActivity's intent (they load the class). */
    public static final int defaultValue = 0;
    public static final int STATIC_INIT = 0;
    public static final int DEFAULT_STATE = 0;

    /** The cache versions stored on the device, and the server's. */
    public Cache localCache = new Cache();
    public Cache remoteCache = new Cache();
    /** A profile is active (chosen): the refreshed log-in goes on to the dashboard, else to profile selection. */
    public boolean isDashboardShown;
    /** The stored isFirstTime flag: onboarding and the guide tour are still to be shown. */
    public boolean isOnboardingCompleted;
    /** The stored isFirstTimeLogin flag: the dashboard is still to be chosen. */
    public boolean isLoggedInUser;
    /** A valid API token is stored. */
    public boolean isLoggedIn;
    /**
     * Set from each DashboardSwitchEvent; showDashboard reads it to pick AdvanceDashboardFragment
     * over DashboardFragment.
     */
    public boolean isAdvanceDashboard;
    public String latestVersionName = "";
    /**
     * Filled from the PackageManager in onCreate and sent with the version check; it stays "" when
     * the lookup fails or returns null.
     */
    public String versionName = "";

    /**
     * Each LazyValue builds its view model through ViewModelInitializer on the first getValue. The
     * field names differ from the types they hold, so the getters below cast to the types listed
     * here.
     */
    public final LazyValue splashViewModel$delegate = new LazyValue(new ViewModelInitializer(this, MainViewModel.class));
    public final LazyValue dashboardViewModel$delegate = new LazyValue(new ViewModelInitializer(this, JobViewModel.class));
    public final LazyValue prepareViewModel = new LazyValue(new ViewModelInitializer(this, ProgramViewModel.class));
    public final LazyValue guideTourViewModel = new LazyValue(new ViewModelInitializer(this, ProfileViewModel.class));
    public final LazyValue advanceDashboardViewModel = new LazyValue(new ViewModelInitializer(this, AdsViewModel.class));
    public final LazyValue versionViewModel$delegate = new LazyValue(new ViewModelInitializer(this, VersionCheckViewModel.class));
    public final LazyValue loginViewModel$delegate = new LazyValue(new ViewModelInitializer(this, LoginViewModel.class));
    /** Opens the screensaver when no key comes for the stored screen idle time. */
    public final Handler idleHandler = new Handler(Looper.getMainLooper());
    /**
     * This is the Runnable that idleHandler posts; it runs after the idle delay unless a
     * reschedule or onPause removes it first.
     */
    public final AdsRotationTask screensaverTask = new AdsRotationTask(this, 0);

    public MainActivity() {
        super(ActivityMainBindingInflater.INSTANCE);
    }

    /**
     * Both overloads delegate to DashboardIntents.createIntent. The second one passes the restart
     * flag through, and the first always passes false.
     */
    public static Intent newIntent(Context context) {
        return DashboardIntents.createIntent(context, false, false, 6);
    }

    public static Intent newIntent(Context context, boolean restart) {
        return DashboardIntents.createIntent(context, restart, false, 4);
    }

    public final MainViewModel getSplashViewModel() {
        return (MainViewModel) splashViewModel$delegate.getValue();
    }

    public final JobViewModel getDashboardViewModel() {
        return (JobViewModel) dashboardViewModel$delegate.getValue();
    }

    public final VersionCheckViewModel getVersionViewModel() {
        return (VersionCheckViewModel) versionViewModel$delegate.getValue();
    }

    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) loginViewModel$delegate.getValue();
    }

    /**
     * Binding to this activity's lifecycle means the callback only gets values while the activity
     * is started. The observer is dropped when the activity is destroyed. ForwardingObserver hands
     * each value to the callback.
     */
    private void observe(LiveData liveData, Function1 callback) {
        liveData.observe(this, new ForwardingObserver(callback, 4));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NameNotFoundException only means this package's own info was missing; versionName then
        // keeps its empty default.
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionName = name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Produces the label, a space, then the version, so an empty versionName leaves the label
        // with a trailing space.
        getViewBinding().textViewSplashVersionName.setText(getString(R.string.label_text_view_splash_version_name) + " " + versionName);
        AdsViewModel adsViewModel = (AdsViewModel) advanceDashboardViewModel.getValue();
        // All observers are registered before onStart2 so that the first results of the chain have
        // a receiver. The second constructor argument tells each SplashCallback which stream it
        // handles.
        observe(adsViewModel.ads, new SplashCallback(this, 0));
        observe(adsViewModel.error, new SplashCallback(this, 1));
        observe(adsViewModel.loading, new SplashCallback(this, 2));
        JobViewModel jobViewModel = getDashboardViewModel();
        observe(jobViewModel.data, new SplashCallback(this, 3));
        observe(jobViewModel.error, new SplashCallback(this, 4));
        observe(jobViewModel.loading, new SplashCallback(this, 5));
        MainViewModel mainViewModel = getSplashViewModel();
        observe(mainViewModel.profileActiveLiveData, new SplashCallback(this, 6));
        observe(mainViewModel.interfaceAvailableLiveData, new SplashCallback(this, 7));
        observe(mainViewModel.dashboardInterfaceLiveData, new SplashCallback(this, 8));
        observe(mainViewModel.guideAvailableLiveData, new SplashCallback(this, 9));
        observe(mainViewModel.preferencesExistLiveData, new SplashCallback(this, 10));
        observe(mainViewModel.firstTimeLiveData, new SplashCallback(this, 11));
        observe(mainViewModel.firstTimeLoginLiveData, new SplashCallback(this, 12));
        observe(mainViewModel.advanceDashboardLiveData, new SplashCallback(this, 13));
        observe(mainViewModel.hasCacheLiveData, new SplashCallback(this, 14));
        observe(mainViewModel.cacheLiveData, new SplashCallback(this, 15));
        observe(mainViewModel.cacheSavedLiveData, new SplashCallback(this, 16));
        observe(mainViewModel.cacheUpdateLiveData, new SplashCallback(this, 17));
        observe(mainViewModel.apiTokenValidLiveData, new SplashCallback(this, 18));
        ProgramViewModel programViewModel = (ProgramViewModel) prepareViewModel.getValue();
        observe(programViewModel.programResult, new SplashCallback(this, 19));
        observe(programViewModel.errorTrigger, new SplashCallback(this, 20));
        observe(programViewModel.loadingTrigger, new SplashCallback(this, 21));
        ProfileViewModel guideViewModel = (ProfileViewModel) guideTourViewModel.getValue();
        observe(guideViewModel.profileResult, new SplashCallback(this, 22));
        observe(guideViewModel.errorTrigger, new SplashCallback(this, 23));
        observe(guideViewModel.loadingTrigger, new SplashCallback(this, 24));
        LoginViewModel loginViewModel = getLoginViewModel();
        observe(loginViewModel.errorResult, new SplashCallback(this, 25));
        observe(loginViewModel.otpTrigger, new SplashCallback(this, 26));
        observe(loginViewModel.loginTrigger, new SplashCallback(this, 27));
        VersionCheckViewModel versionCheckViewModel = getVersionViewModel();
        observe(versionCheckViewModel.versionResult, new SplashCallback(this, 28));
        observe(versionCheckViewModel.versionTrigger, new VersionCheckCallback(this, 0));
        observe(versionCheckViewModel.versionErrorTrigger, new VersionCheckCallback(this, 1));
        // Only a fresh launch starts the chain. After a recreation, onStart2 is not called again
        // here.
        if (savedInstanceState == null) {
            onStart2();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onStart harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleScreensaver();
    }

    @Override
    public void onPause() {
        // Removing the pending task means the screensaver cannot open while the activity is not in
        // front. onResume posts it again.
        idleHandler.removeCallbacks(screensaverTask);
        super.onPause();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        scheduleScreensaver();
    }

    /** The screensaver waits the stored screen idle time again; "Never" (no duration) leaves it off. */
    public final void scheduleScreensaver() {
        // Removing before posting keeps at most one pending task, so every call restarts the full
        // countdown. For example, with a 300000 ms idle time, a key at 200000 ms pushes the
        // screensaver to 500000 ms.
        idleHandler.removeCallbacks(screensaverTask);
        // The preferences are read on every call, so a changed idle time takes effect at the next
        // interaction or resume.
        long duration = ScreenIdleTime.stored(getSplashViewModel().preferencesDao.getPreferences()).getDuration();
        if (duration > 0) {
            idleHandler.postDelayed(screensaverTask, duration);
        }
    }

    @Override
    public void onStop() {
        // This pairs with the registration in onStart, so events posted while the activity is
        // stopped are not delivered here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** The first step, run again by the error screen's Retry: the server's version check. */
    @Override
    public void onStart2() {
        Checks.log(AppLog.tag(this) + "@@Splash version check");
        // The request carries the package name and the installed versionName; the answer arrives
        // through the versionResult, versionTrigger and versionErrorTrigger observers.
        getVersionViewModel().checkVersion(new VersionCheckDataRequest(getPackageName(), versionName));
    }

    /** The version is current (or the update was put off): the stored preferences' steps start. */
    public final void checkGuideTour() {
        getSplashViewModel().checkPreferencesExist();
    }

    /** Guide and interface are ready: onboarding on a first run, log-in without a token, else the log-in is refreshed. */
    public static void checkPreferencesIsFirstTime(MainActivity activity) {
        Checks.log(AppLog.tag(activity) + "@@Splash isFirstTime " + activity.isOnboardingCompleted + " isLoggedIn " + activity.isLoggedIn);
        // Onboarding is tested before the token, so a first run always goes to onboarding even
        // when a token is stored.
        if (activity.isOnboardingCompleted) {
            activity.startActivity(new AppNavigator(0, 0).createIntent(activity));
            activity.finish();
        } else if (!activity.isLoggedIn) {
            activity.startActivity(new DashboardIntents(14, 0).createIntent(activity));
            activity.finish();
        } else {
            // The activity stays open here; the outcome comes back through the LoginViewModel
            // observers registered in onCreate.
            activity.getLoginViewModel().resumeSession();
        }
    }

    /** The ads are in: on the first log-in the dashboard is chosen, else the stored one is shown. */
    public static void checkPreferencesIsFirstTimeLogin(MainActivity activity) {
        Checks.log(AppLog.tag(activity) + "@@Splash isFirstTimeLogin " + activity.isLoggedInUser + " isAdvanceDashboard " + activity.isAdvanceDashboard);
        // A true flag means no dashboard has been stored yet, so the choice screen is hosted in
        // place of a dashboard.
        if (activity.isLoggedInUser) {
            activity.showFragment(new ChooseDashboardFragment());
        } else {
            activity.showDashboard(activity.isAdvanceDashboard);
        }
    }

    public static void checkInterfaceDetails(MainActivity activity) {
        // Both caches are handed over as they stand, so they must be filled by the earlier cache
        // steps before this runs.
        activity.getSplashViewModel().checkInterfaceDetails(activity.localCache, activity.remoteCache);
    }

    /** The interface's logo goes on the splash, then the guide (onboarding and guide tour) is checked. */
    public static void handleDashboardInterface(MainActivity activity, DashboardInterface dashboardInterface) {
        // The same transparent placeholder is used while the logo loads and when it fails. The
        // guide check then runs without waiting for the image.
        Checks.loadImage(activity.getViewBinding().imageViewPrepareAppIcon, activity, dashboardInterface.getLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
        activity.getSplashViewModel().checkGuideTour(activity.localCache, activity.remoteCache);
    }

    public final void showDashboard(boolean advance) {
        showFragment(advance ? new AdvanceDashboardFragment() : new dashboard.DashboardFragment());
    }

    /** The fragment shows in place of the splash, whose views go. */
    public final void showFragment(Fragment fragment) {
        // The splash views are hidden, not removed; the fragment goes into the
        // android.R.id.content container above them.
        getViewBinding().getRoot().setVisibility(View.GONE);
        // commitAllowingStateLoss lets a late result swap the fragment after the state was saved
        // without an IllegalStateException. The cost is that the swap may be lost if the activity
        // is restored.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }

    /**
     * The dashboard chosen (first log-in, or a switch of home): stored; the choice screen starts
     * the app anew, a dashboard is replaced by the other one.
     */
    @Subscribe
    public final void onMessageEvent(DashboardSwitchEvent event) {
        // The event's preferences are saved before the flags change, so the stored choice matches
        // what is shown next.
        getSplashViewModel().savePreferences(event.getPreferences());
        // Clearing the first-login flag stops a later checkPreferencesIsFirstTimeLogin from
        // offering the choice again.
        isLoggedInUser = false;
        isAdvanceDashboard = event.isAdvanceDashboard();
        // This looks up the fragment that now fills the content container. It is null while only
        // the splash is up, which leads to showDashboard.
        Fragment shown = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (shown instanceof ChooseDashboardFragment) {
            ((ChooseDashboardFragment) shown).start();
        } else {
            showDashboard(isAdvanceDashboard);
        }
    }
}
