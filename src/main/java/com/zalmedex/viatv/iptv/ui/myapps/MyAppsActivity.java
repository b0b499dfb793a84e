/*
 * Runs the screen that lists the user's apps, with a browse fragment of apps in the header
 * container and a details fragment for the selected app in the content container. onCreate asks
 * the main view model to check the API token, installs both fragments, and then subscribes
 * callbacks to LiveData from three lazily resolved view models (main, shared job and EPG).
 * checkLoginStatus is the gate between those results and the content. It sends users who are not
 * logged in to the dashboard and users with no active profile to the profile screen. Otherwise it
 * either refetches user details or publishes whether stored apps exist. showApps pushes a
 * non-empty list into both fragments, with its first app as the selection.
 */
package com.zalmedex.viatv.iptv.ui.myapps;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.data.response.MyApps;
import com.zalmedex.viatv.iptv.databinding.ActivityMyAppsBinding;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import collections.ListUtils;

import app.payment.bills.ContentUtils;
import app.payment.bills.ObserverAdapter;

import util.Checks;
import runtime.LazyValue;

import coroutines.ViewModelScopes;

import factory.CouponListFactory;

import loading.LoadingFragment;

import app.data2.SingleLiveEvent;

import app.internal.FragmentUtils;

import injection.ViewModelInitializer;

import app.dialogs.DashboardIntents;

import java.util.ArrayList;
import java.util.List;

import logging.AppLog;

import app.myapps.MyAppDetailsFragment;
import app.myapps.MyAppsBrowseFragment;
import app.myapps.MyAppsCallback;
import app.myapps.MyAppsInflater;

import screens.AppNavigator;

import app.viewmodel.EpgViewModel;
import app.viewmodel.JobViewModel;
import app.viewmodel.MainViewModel;
import viewmodel.UserDetailsJob;

public final class MyAppsActivity extends BaseFragmentActivity<ActivityMyAppsBinding> {
    /**
     * Shared intent builder that createIntent delegates to.
     */
    public static final DashboardIntents Companion = new DashboardIntents(28, 0);

    /** This screen's intent (the dashboard's menu key). */
    public static android.content.Intent createIntent(android.content.Context context) {
        return Companion.createIntent(context);
    }
    /**
     * The most recent non-empty list passed to showApps; its element 0 is always the app handed to
     * the details fragment.
     */
    public ArrayList apps;
    /**
     * currentCache and latestCache are compared only through getApp() in checkLoginStatus, which
     * requires both values to be non-null at that point.
     */
    public Cache currentCache;
    public MyAppsBrowseFragment headersFragment;
    /**
     * The three view models are resolved through getValue() on first use rather than in the
     * constructor.
     */
    public final LazyValue myAppsViewModel$delegate;
    public boolean isLogged;
    public final LazyValue profileViewModel$delegate;
    public MyAppDetailsFragment rowsFragment;
    public final LazyValue sharedViewModel$delegate;
    public boolean isProfileActive;
    public Cache latestCache;
    /**
     * Cleared by showApps once a non-empty list arrives; nothing in this class sets it back to
     * true.
     */
    public boolean loading;
    public LoadingFragment loadingFragment;

    public MyAppsActivity() {
        super(MyAppsInflater.INSTANCE);
        this.currentCache = new Cache(0, null, null, null, null, null, 63, null);
        this.latestCache = new Cache(0, null, null, null, null, null, 63, null);
        this.apps = new ArrayList();
        this.myAppsViewModel$delegate = CouponListFactory.lazy(3, new ViewModelInitializer(this, 18));
        this.sharedViewModel$delegate = CouponListFactory.lazy(3, new ViewModelInitializer(this, 19));
        this.profileViewModel$delegate = CouponListFactory.lazy(3, new ViewModelInitializer(this, 20));
    }

    /**
     * Decides in a fixed order: login first, then active profile, then cache freshness. Each
     * earlier failure opens another screen and skips the later checks.
     */
    public static final void checkLoginStatus(MyAppsActivity activity) {
        Checks.log(FragmentUtils.formatLog(AppLog.getTag(activity), "@@my apps checkIsLogged"));
        if (!activity.isLogged) {
            int defaultValue = MainActivity.defaultValue;
            // The return is needed so a logged-out user never reaches the profile or cache checks.
            activity.startActivity(DashboardIntents.createIntent(activity, true, false, 4));
            return;
        }
        Checks.log(FragmentUtils.formatLog(AppLog.getTag(activity), "@@my apps checkIsProfileActive"));
        if (!activity.isProfileActive) {
            // A logged-in user without an active profile goes to the profile screen, and no app
            // data is loaded here.
            activity.startActivity(AppNavigator.getProfileIntent(activity));
        } else {
            String tag = AppLog.getTag(activity);
            Long latestApp = activity.latestCache.getApp();
            Checks.checkNotNull(latestApp);
            long latestAppValue = latestApp;
            Long appCache = activity.currentCache.getApp();
            Checks.checkNotNull(appCache);
            Checks.log(ContentUtils.buildMessage(tag, "@@my apps checkMyApps ", latestAppValue > appCache));
            Long latestApp2 = activity.latestCache.getApp();
            Checks.checkNotNull(latestApp2);
            long latestAppValue2 = latestApp2;
            Long appCache2 = activity.currentCache.getApp();
            Checks.checkNotNull(appCache2);
            // Strict comparison on the two app values: with latest 5 and current 3 the user
            // details are refetched; with 3 and 3, or 2 and 3, the stored apps are read instead.
            if (latestAppValue2 > appCache2) {
                // The server cache is newer, so the user details are fetched again
                EpgViewModel epgViewModel = (EpgViewModel) activity.profileViewModel$delegate.getValue();
                // Raising the loading trigger before launching the job lets the observer
                // registered on loadingTrigger in onCreate react before any result arrives.
                epgViewModel.loadingTrigger.setValue(Boolean.TRUE);
                // The job runs in the EPG view model's own scope, and its result comes back
                // through that view model's epgResult and errorTrigger, which onCreate observes.
                Checks.launch(ViewModelScopes.scopeOf(epgViewModel), null, new UserDetailsJob(epgViewModel, null), 3);
            } else {
                MainViewModel myAppsViewModel = activity.getMyAppsViewModel();
                // With an up-to-date cache, no network call is made here; the stored list only
                // decides the flag, so an empty repository publishes false.
                ArrayList list = myAppsViewModel.myAppsRepository.getAll();
                myAppsViewModel.hasMyAppsLiveData.setValue(!list.isEmpty());
            }
        }
    }

    /**
     * A null or empty list is ignored, so apps, the loading flag and both fragments keep their
     * previous state.
     */
    public static final void showApps(MyAppsActivity activity, List list) {
        if (list != null && !list.isEmpty()) {
            // Copied so that later changes to the caller's list do not alter apps.
            activity.apps = ListUtils.toArrayList(list);
            activity.loading = false;
            MyAppsBrowseFragment myAppsBrowseFragment = activity.headersFragment;
            Checks.checkNotNull(myAppsBrowseFragment);
            // The browse fragment gets its own copy plus the first app, so the header selection
            // and the details fragment start on the same item.
            myAppsBrowseFragment.showMyApps(activity, ListUtils.toArrayList(activity.apps), (MyApps) activity.apps.get(0));
            MyAppDetailsFragment myAppDetailsFragment = activity.rowsFragment;
            Checks.checkNotNull(myAppDetailsFragment);
            myAppDetailsFragment.app = (MyApps) activity.apps.get(0);
            // Rebind only once the fragment's view exists
            if (myAppDetailsFragment.getView() != null) {
                myAppDetailsFragment.bindSelectedApp();
            }
        }
    }

    /**
     * Casts the lazily resolved value, so it must be a MainViewModel.
     */
    public final MainViewModel getMyAppsViewModel() {
        return (MainViewModel) this.myAppsViewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The token check is started before the observers are registered; the outcome is read
        // through the LiveData observed below once the activity is active.
        getMyAppsViewModel().checkApiTokenValid();
        // The browse fragment is built with two callbacks into this activity.
        this.headersFragment = new MyAppsBrowseFragment(this, new MyAppsCallback(this, 14), new MyAppsCallback(this, 15));
        this.rowsFragment = new MyAppDetailsFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction headerTransaction = fragmentManager.beginTransaction();
        MyAppsBrowseFragment myAppsBrowseFragment = this.headersFragment;
        Checks.checkNotNull(myAppsBrowseFragment);
        // Header and content go into separate containers under fixed tags, so each can be found by
        // tag later.
        headerTransaction.replace(R.id.fragment_my_apps_header, myAppsBrowseFragment, "CustomHeadersFragment");
        headerTransaction.commit();
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction contentTransaction = FragmentUtils.beginTransaction(fragmentManager2, fragmentManager2);
        MyAppDetailsFragment myAppDetailsFragment = this.rowsFragment;
        Checks.checkNotNull(myAppDetailsFragment);
        contentTransaction.replace(R.id.fragment_my_apps_content, myAppDetailsFragment, "CustomRowsFragment");
        contentTransaction.commit();
        // Each observer uses this activity as lifecycle owner, so callbacks stop when it is
        // destroyed. Pairings go by field, not local name: hasCacheLiveData uses callback 3,
        // cacheLiveData 4, cacheCreated 5, cacheUpdateLiveData 6, apiTokenValidLiveData 7,
        // profileActiveLiveData 8, hasMyAppsLiveData 9 and myAppsLiveData 10.
        MutableLiveData cacheLiveData = getMyAppsViewModel().hasCacheLiveData;
        MyAppsCallback cacheCallback = new MyAppsCallback(this, 3);
        cacheLiveData.observe(this, new ObserverAdapter(cacheCallback, 29));
        MutableLiveData cacheUpdateLiveData = getMyAppsViewModel().cacheLiveData;
        MyAppsCallback cacheUpdateCallback = new MyAppsCallback(this, 4);
        cacheUpdateLiveData.observe(this, new ObserverAdapter(cacheUpdateCallback, 29));
        MutableLiveData apiTokenValidLiveData = getMyAppsViewModel().cacheCreated;
        MyAppsCallback apiTokenValidCallback = new MyAppsCallback(this, 5);
        apiTokenValidLiveData.observe(this, new ObserverAdapter(apiTokenValidCallback, 29));
        MutableLiveData userLoggedLiveData = getMyAppsViewModel().cacheUpdateLiveData;
        MyAppsCallback userLoggedCallback = new MyAppsCallback(this, 6);
        userLoggedLiveData.observe(this, new ObserverAdapter(userLoggedCallback, 29));
        MutableLiveData hasCacheLiveData = getMyAppsViewModel().apiTokenValidLiveData;
        MyAppsCallback hasCacheCallback = new MyAppsCallback(this, 7);
        hasCacheLiveData.observe(this, new ObserverAdapter(hasCacheCallback, 29));
        MutableLiveData profileActiveLiveData = getMyAppsViewModel().profileActiveLiveData;
        MyAppsCallback profileActiveCallback = new MyAppsCallback(this, 8);
        profileActiveLiveData.observe(this, new ObserverAdapter(profileActiveCallback, 29));
        MutableLiveData hasMyAppsLiveData = getMyAppsViewModel().hasMyAppsLiveData;
        MyAppsCallback hasMyAppsCallback = new MyAppsCallback(this, 9);
        hasMyAppsLiveData.observe(this, new ObserverAdapter(hasMyAppsCallback, 29));
        MutableLiveData myAppsLiveData = getMyAppsViewModel().myAppsLiveData;
        MyAppsCallback myAppsCallback = new MyAppsCallback(this, 10);
        myAppsLiveData.observe(this, new ObserverAdapter(myAppsCallback, 29));
        // The shared job view model's data, error and loading streams are wired to callbacks 0, 1
        // and 2.
        LazyValue sharedViewModel = this.sharedViewModel$delegate;
        MutableLiveData sharedData = ((JobViewModel) sharedViewModel.getValue()).data;
        MyAppsCallback sharedDataCallback = new MyAppsCallback(this, 0);
        sharedData.observe(this, new ObserverAdapter(sharedDataCallback, 29));
        SingleLiveEvent singleLiveEvent = ((JobViewModel) sharedViewModel.getValue()).error;
        MyAppsCallback sharedErrorCallback = new MyAppsCallback(this, 1);
        singleLiveEvent.observe(this, new ObserverAdapter(sharedErrorCallback, 29));
        SingleLiveEvent singleLiveEvent2 = ((JobViewModel) sharedViewModel.getValue()).loading;
        MyAppsCallback sharedLoadingCallback = new MyAppsCallback(this, 2);
        singleLiveEvent2.observe(this, new ObserverAdapter(sharedLoadingCallback, 29));
        // The EPG view model's result, error and loading streams go to callbacks 11, 12 and 13;
        // loadingTrigger is the one checkLoginStatus sets before refetching.
        LazyValue profileViewModel = this.profileViewModel$delegate;
        MutableLiveData epgResult = ((EpgViewModel) profileViewModel.getValue()).epgResult;
        MyAppsCallback epgResultCallback = new MyAppsCallback(this, 11);
        epgResult.observe(this, new ObserverAdapter(epgResultCallback, 29));
        SingleLiveEvent singleLiveEvent3 = ((EpgViewModel) profileViewModel.getValue()).errorTrigger;
        MyAppsCallback epgErrorCallback = new MyAppsCallback(this, 12);
        singleLiveEvent3.observe(this, new ObserverAdapter(epgErrorCallback, 29));
        SingleLiveEvent singleLiveEvent4 = ((EpgViewModel) profileViewModel.getValue()).loadingTrigger;
        MyAppsCallback epgLoadingCallback = new MyAppsCallback(this, 13);
        singleLiveEvent4.observe(this, new ObserverAdapter(epgLoadingCallback, 29));
    }
}
