/*
 * Acts as many different observer callbacks for MyAppsActivity, with caseIndex picking the
 * behavior each time invoke receives a value. The main chain runs like this: a cache response (0)
 * stores latestCache and checks login, the login flag (7) requests the profile check, the profile
 * flag (8) requests fetchMyApps, and the menu response (11) merges the app into currentCache,
 * saves it and shows the apps that have a package name. Other indices seed or reload the local
 * cache (3, 4, 5, 6), read apps from the database (9, 10), show errors (1, 12), toggle a loading
 * overlay (2, 13) and handle app selection (14 and any other index). Every case reads or writes
 * fields on the shared activity, and case 11 needs currentCache and latestCache already set by
 * earlier cases.
 */
package app.myapps;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import collections.ListUtils;

import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.data.response.CacheDataResponse;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.MyApps;
import com.zalmedex.viatv.iptv.data.response.MyAppsDataResponse;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.myapps.MyAppsActivity;

import app.payment.bills.ContentUtils;

import coroutines.ViewModelScopes;

import app.database.adapters.CacheDao;

import errors.ErrorDialogHelper;

import app.internal.FragmentUtils;

import functions.ActionCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import launcher.AppLauncher;

import factory.CouponListFactory;

import loading.LoadingFragment;

import logging.AppLog;

import util.Checks;
import kotlin.Unit;

import app.schema.StringUtils;

import app.viewmodel.EpgViewModel;
import app.viewmodel.JobViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.SecondaryLoadContinuation;

public final class MyAppsCallback extends Lambda implements ActionCallback {
    // Selects which observer of the activity this callback acts as
    public final int caseIndex;
    public final MyAppsActivity activity;

    public MyAppsCallback(MyAppsActivity activity, int i6) {
        // Arity 1 tells Kotlin's Lambda base class that this is a one-argument function.
        super(1);
        this.caseIndex = i6;
        this.activity = activity;
    }

    /**
     * Handles the Boolean observers for indices 3, 5, 7, 8 and, through default, 9; a null value
     * makes booleanValue throw in case 3 and in the default branch.
     */
    public final void onBooleanChanged(Boolean bool) {
        int i2 = this.caseIndex;
        MyAppsActivity myAppsActivity = this.activity;
        switch (i2) {
            case 3:
                Checks.log(StringUtils.concatFlag(AppLog.getTag(myAppsActivity), "@@my apps DB isCache: ", bool));
                if (!bool.booleanValue()) {
                    // When no cache exists, the table is cleared and one fresh Cache row is
                    // inserted inside a database transaction; if the insert throws,
                    // setTransactionSuccessful is skipped and endTransaction in finally rolls the
                    // insert back.
                    Cache cache = new Cache(0, null, null, null, null, null, 63, null);
                    MainViewModel myAppsViewModel = myAppsActivity.getMyAppsViewModel();
                    CacheDao cacheDao = myAppsViewModel.cacheDao;
                    cacheDao.deleteAll();
                    ViaTVIPTVDatabase viaTVIPTVDatabase = cacheDao.__db;
                    viaTVIPTVDatabase.assertNotSuspendingTransaction();
                    viaTVIPTVDatabase.beginTransaction();
                    try {
                        cacheDao.__insertionAdapterOfCache.insert(cache);
                        viaTVIPTVDatabase.setTransactionSuccessful();
                    } finally {
                        viaTVIPTVDatabase.endTransaction();
                    }
                    // cacheCreated is set only after the transaction ends, so anything reacting to
                    // it runs after the row is committed.
                    myAppsViewModel.cacheCreated.setValue(Boolean.TRUE);
                    return;
                }
                // An existing cache is loaded rather than recreated.
                myAppsActivity.getMyAppsViewModel().loadCache();
                return;
            case 5:
                Checks.log(StringUtils.concatFlag(AppLog.getTag(myAppsActivity), "@@my apps DB setCache: ", bool));
                myAppsActivity.getMyAppsViewModel().loadCache();
                return;
            case 7:
                // The login flag is stored on the activity before the profile check is requested.
                myAppsActivity.isLogged = ContentUtils.logFlag(StringUtils.concatFlag(AppLog.getTag(myAppsActivity), "@@my apps isLogged: ", bool), new Object[0], bool, "it");
                myAppsActivity.getMyAppsViewModel().checkProfileActive();
                return;
            case 8:
                myAppsActivity.isProfileActive = ContentUtils.logFlag(StringUtils.concatFlag(AppLog.getTag(myAppsActivity), "@@my apps isProfileActive: ", bool), new Object[0], bool, "it");
                // Fetching apps is requested only after the profile flag has been stored.
                myAppsActivity.getMyAppsViewModel().fetchMyApps();
                return;
            default:
                Checks.log(StringUtils.concatFlag(AppLog.getTag(myAppsActivity), "@@my apps DB myApps available: ", bool));
                // With no stored apps, the profile view model is marked loading and a background
                // load is launched in its scope; otherwise every stored app is read from the DAO
                // and pushed into myAppsList.
                if (!bool.booleanValue()) {
                    final EpgViewModel epgViewModel = (EpgViewModel) myAppsActivity.profileViewModel$delegate.getValue();
                    epgViewModel.isLoading.setValue(Boolean.TRUE);
                    Checks.launch(ViewModelScopes.scopeOf(epgViewModel), null, new SecondaryLoadContinuation(epgViewModel, null), 3);
                    return;
                } else {
                    MainViewModel myAppsViewModel2 = myAppsActivity.getMyAppsViewModel();
                    ArrayList list = myAppsViewModel2.myAppsDao.getAll();
                    myAppsViewModel2.myAppsList.setValue(list);
                    return;
                }
        }
    }

    /**
     * Index 4 stores the cache and then asks the shared view model to load data; every other
     * index, in practice 6, only stores it.
     */
    public final void onCacheChanged(Cache cache) {
        int i2 = this.caseIndex;
        MyAppsActivity myAppsActivity = this.activity;
        switch (i2) {
            case 4:
                Checks.log(AppLog.getTag(myAppsActivity) + "@@my apps DB cache: " + cache);
                myAppsActivity.currentCache = cache;
                ((JobViewModel) myAppsActivity.sharedViewModel$delegate.getValue()).loadData();
                return;
            default:
                Checks.log(AppLog.getTag(myAppsActivity) + "@@my apps DB updateCache: " + cache);
                myAppsActivity.currentCache = cache;
                return;
        }
    }

    /**
     * Index 14 launches the chosen app; every other index updates the on-screen details for it.
     */
    public final void onMyAppSelected(MyApps myApps) {
        int i2 = this.caseIndex;
        MyAppsActivity myAppsActivity = this.activity;
        switch (i2) {
            case 14:
                AppLauncher.INSTANCE.launchApp(myAppsActivity, myApps);
                return;
            default:
                // Nothing happens until the details fragment exists.
                if (myAppsActivity.rowsFragment != null) {
                    // loading flips on each call: a call that finds it true clears it and rebuilds
                    // the header list with this app as the selected one, and the next call only
                    // sets it back. Example: starting true, calls one, two and three rebuild, skip
                    // and rebuild.
                    if (myAppsActivity.loading) {
                        myAppsActivity.loading = false;
                        MyAppsBrowseFragment myAppsBrowseFragment = myAppsActivity.headersFragment;
                        Checks.checkNotNull(myAppsBrowseFragment);
                        myAppsBrowseFragment.showMyApps(myAppsActivity, ListUtils.toArrayList(myAppsActivity.apps), myApps);
                    } else {
                        myAppsActivity.loading = true;
                    }
                    MyAppDetailsFragment myAppDetailsFragment = myAppsActivity.rowsFragment;
                    Checks.checkNotNull(myAppDetailsFragment);
                    myAppDetailsFragment.app = myApps;
                    // The app is always stored, but updateDetails runs only when the details
                    // fragment already has a view.
                    if (myAppDetailsFragment.getView() != null) {
                        myAppDetailsFragment.updateDetails();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Handles error observers 1 and 12. The follow-up runs only when the error dialog helper's
     * show returns 0; for index 12 it passes the error message to Checks.showMessage.
     */
    public final void onShowError(ErrorDataResponse errorDataResponse) {
        int i2 = this.caseIndex;
        MyAppsActivity myAppsActivity = this.activity;
        switch (i2) {
            case 1:
                Checks.log(StringUtils.concat(AppLog.getTag(myAppsActivity), "@@my apps showError cache ", errorDataResponse));
                if (new ErrorDialogHelper(myAppsActivity, null, errorDataResponse).show() == 0) {
                    // For the cache error, a fresh Cache replaces latestCache and the login check
                    // runs, so the flow continues with an empty cache.
                    myAppsActivity.latestCache = new Cache(0, null, null, null, null, null, 63, null);
                    MyAppsActivity.checkLoginStatus(myAppsActivity);
                    return;
                }
                return;
            default:
                Checks.log(StringUtils.concat(AppLog.getTag(myAppsActivity), "@@my apps  showError ", errorDataResponse));
                if (new ErrorDialogHelper(myAppsActivity, null, errorDataResponse).show() == 0) {
                    Checks.showMessage(myAppsActivity, errorDataResponse.getMessage());
                    return;
                }
                return;
        }
    }

    /**
     * Handles loading observers 2 and 13. Both branches act the same apart from the log text and
     * share activity.loadingFragment, so a hide from one source can remove an overlay shown by the
     * other.
     */
    public final void showLoading(boolean z8) {
        int i2 = this.caseIndex;
        MyAppsActivity myAppsActivity = this.activity;
        switch (i2) {
            case 2: {
                Checks.log(ContentUtils.concatBoolean(AppLog.getTag(myAppsActivity), "@@my apps showLoading cache ", z8));
                if (z8) {
                    // Each show creates a new loading fragment and keeps it in loadingFragment, removing
                    // the previous one; the hide branch removes whichever one is stored there, so a
                    // hide without a prior show fails the null check.
                    LoadingFragment previous = myAppsActivity.loadingFragment;
                    myAppsActivity.loadingFragment = new LoadingFragment();
                    FragmentManager fragmentManager = myAppsActivity.getSupportFragmentManager();
                    FragmentTransaction transaction = FragmentUtils.beginTransaction(fragmentManager, fragmentManager);
                    if (previous != null) {
                        transaction.remove(previous);
                    }
                    LoadingFragment loadingFragment = myAppsActivity.loadingFragment;
                    Checks.checkNotNull(loadingFragment);
                    // android.R.id.content is the activity's root content container, so the
                    // overlay is placed over the screen; removing the old overlay and adding the
                    // new one in one transaction leaves only one overlay tracked by this field.
                    transaction.add(android.R.id.content, loadingFragment, null);
                    // commit schedules the transaction asynchronously, so the change takes effect
                    // after the current main-thread work finishes.
                    transaction.commit();
                    return;
                }
                FragmentManager fragmentManager = myAppsActivity.getSupportFragmentManager();
                FragmentTransaction transaction = FragmentUtils.beginTransaction(fragmentManager, fragmentManager);
                LoadingFragment loadingFragment2 = myAppsActivity.loadingFragment;
                Checks.checkNotNull(loadingFragment2);
                transaction.remove(loadingFragment2);
                transaction.commit();
                return;
            }
            default: {
                Checks.log(ContentUtils.concatBoolean(AppLog.getTag(myAppsActivity), "@@my apps showLoading ", z8));
                if (z8) {
                    LoadingFragment previous = myAppsActivity.loadingFragment;
                    myAppsActivity.loadingFragment = new LoadingFragment();
                    FragmentManager fragmentManager = myAppsActivity.getSupportFragmentManager();
                    FragmentTransaction transaction = FragmentUtils.beginTransaction(fragmentManager, fragmentManager);
                    if (previous != null) {
                        transaction.remove(previous);
                    }
                    LoadingFragment loadingFragment3 = myAppsActivity.loadingFragment;
                    Checks.checkNotNull(loadingFragment3);
                    transaction.add(android.R.id.content, loadingFragment3, null);
                    transaction.commit();
                    return;
                }
                FragmentManager fragmentManager = myAppsActivity.getSupportFragmentManager();
                FragmentTransaction transaction = FragmentUtils.beginTransaction(fragmentManager, fragmentManager);
                LoadingFragment loadingFragment4 = myAppsActivity.loadingFragment;
                Checks.checkNotNull(loadingFragment4);
                transaction.remove(loadingFragment4);
                transaction.commit();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.caseIndex;
        MyAppsActivity myAppsActivity = this.activity;
        switch (i2) {
            case 0:
                CacheDataResponse cacheDataResponse = (CacheDataResponse) obj;
                Checks.log(AppLog.getTag(myAppsActivity) + "@@my apps cache " + cacheDataResponse);
                // A null response is ignored; otherwise its cache becomes latestCache, which case
                // 11 reads, before the login check runs.
                if (cacheDataResponse != null) {
                    myAppsActivity.latestCache = cacheDataResponse.getCache();
                    MyAppsActivity.checkLoginStatus(myAppsActivity);
                }
                return unit;
            case 1:
                onShowError((ErrorDataResponse) obj);
                return unit;
            case 2:
                showLoading(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                onBooleanChanged((Boolean) obj);
                return unit;
            case 4:
                onCacheChanged((Cache) obj);
                return unit;
            case 5:
                onBooleanChanged((Boolean) obj);
                return unit;
            case 6:
                onCacheChanged((Cache) obj);
                return unit;
            case 7:
                onBooleanChanged((Boolean) obj);
                return unit;
            case 8:
                onBooleanChanged((Boolean) obj);
                return unit;
            case 9:
                onBooleanChanged((Boolean) obj);
                return unit;
            case 10:
                List data = (List) obj;
                Checks.log(FragmentUtils.concatList(AppLog.getTag(myAppsActivity), "@@my apps DB myApps: ", data));
                // Keeps only apps with a non-null, non-empty package name. Example: package names
                // "a", null and "" leave just the first app.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : data) {
                    String packageName = ((MyApps) obj2).getPackageName();
                    if (packageName != null && packageName.length() > 0) {
                        arrayList.add(obj2);
                    }
                }
                MyAppsActivity.showApps(myAppsActivity, CouponListFactory.create(arrayList));
                return unit;
            case 11:
                MyAppsDataResponse myAppsDataResponse = (MyAppsDataResponse) obj;
                Checks.log(AppLog.getTag(myAppsActivity) + "@@my apps menu: " + myAppsDataResponse);
                // A null response changes nothing. Otherwise the app value from latestCache is
                // copied into currentCache and saved before the list is shown; if either cache is
                // still null this throws NullPointerException.
                if (myAppsDataResponse != null) {
                    myAppsActivity.currentCache.setApp(myAppsActivity.latestCache.getApp());
                    MainViewModel myAppsViewModel = myAppsActivity.getMyAppsViewModel();
                    Cache cache = myAppsActivity.currentCache;
                    myAppsViewModel.updateCache(cache);
                    ArrayList arrayList2 = new ArrayList();
                    // Same package-name filter as case 10, applied to the response list.
                    for (Object obj3 : myAppsDataResponse.getMyApps()) {
                        String packageName2 = ((MyApps) obj3).getPackageName();
                        if (packageName2 != null && packageName2.length() > 0) {
                            arrayList2.add(obj3);
                        }
                    }
                    MyAppsActivity.showApps(myAppsActivity, CouponListFactory.create(arrayList2));
                }
                return unit;
            case 12:
                onShowError((ErrorDataResponse) obj);
                return unit;
            case 13:
                showLoading(((Boolean) obj).booleanValue());
                return unit;
            case 14:
                onMyAppSelected((MyApps) obj);
                return unit;
            // Index 15 and any index not listed, including negative ones, go to the details branch
            // of onMyAppSelected.
            default:
                onMyAppSelected((MyApps) obj);
                return unit;
        }
    }
}
