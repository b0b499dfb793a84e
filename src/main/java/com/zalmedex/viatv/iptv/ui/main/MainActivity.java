package com.zalmedex.viatv.iptv.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.dialogs.DashboardIntents;
import app.lifecycle.Startable;
import app.splash.ActivityMainBindingInflater;
import app.viewmodel.MainViewModel;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.databinding.ActivityMainBinding;

import injection.ViewModelInitializer;

import runtime.LazyValue;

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
    public boolean isDashboardShown;
    /** The stored isFirstTime flag: onboarding and the guide tour are still to be shown. */
    public boolean isOnboardingCompleted;
    /** The stored isFirstTimeLogin flag: the dashboard is still to be chosen. */
    public boolean isLoggedInUser;
    /** A valid API token is stored. */
    public boolean isLoggedIn;
    public boolean isAdvanceDashboard;
    public String latestVersionName = "";

    public final LazyValue splashViewModel$delegate = new LazyValue(new ViewModelInitializer(this, MainViewModel.class));
    public final LazyValue dashboardViewModel$delegate = new LazyValue(new ViewModelInitializer(this, classNamed("app.viewmodel.JobViewModel")));
    public final LazyValue prepareViewModel = new LazyValue(new ViewModelInitializer(this, classNamed("app.viewmodel.ProgramViewModel")));
    public final LazyValue guideTourViewModel = new LazyValue(new ViewModelInitializer(this, classNamed("app.viewmodel.ProfileViewModel")));
    public final LazyValue advanceDashboardViewModel = new LazyValue(new ViewModelInitializer(this, classNamed("app.viewmodel.AdsViewModel")));

    public MainActivity() {
        super(ActivityMainBindingInflater.INSTANCE);
    }

    private static Class<?> classNamed(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Intent newIntent(Context context) {
        return DashboardIntents.createIntent(context, false, false, 6);
    }

    public static Intent newIntent(Context context, boolean restart) {
        return DashboardIntents.createIntent(context, restart, false, 4);
    }

    public final MainViewModel getSplashViewModel() {
        return (MainViewModel) splashViewModel$delegate.getValue();
    }

    public final Object getDashboardViewModel() {
        return dashboardViewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /** The error screen's Retry: the start steps run again. */
    @Override
    public void onStart2() {
    }

    public final void checkGuideTour() {
    }

    public static void checkPreferencesIsFirstTime(MainActivity activity) {
    }

    public static void checkPreferencesIsFirstTimeLogin(MainActivity activity) {
    }

    public static void checkInterfaceDetails(MainActivity activity) {
    }

    public static void handleDashboardInterface(MainActivity activity, DashboardInterface dashboardInterface) {
    }
}
