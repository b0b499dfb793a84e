/*
 * Routes the values observed during MainActivity's startup to handlers. invoke casts each value
 * according to the index given at construction, then either handles it inline or passes it to
 * updateCache, showError, showLoading or onDbFlag, which switch on the same index. Many handlers
 * record a result on the activity (flags, localCache, remoteCache) and then call the next loader
 * on a view model, so one result leads to the next request and its own callback. Error handlers
 * show a dialog and take their follow-up step only when its show() returns 0; loading handlers
 * only log.
 */
package app.splash;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.payment.bills.ContentUtils;
import app.schema.StringUtils;
import app.viewmodel.AdsViewModel;
import app.viewmodel.LoadContinuation;
import app.viewmodel.MainViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.ProgramViewModel;
import app.viewmodel.SessionCheckContinuation;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.request.AdsDataRequest;
import com.zalmedex.viatv.iptv.data.response.AdsDataResponse;
import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.data.response.CacheDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.DashboardInterfaceDataResponse;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.GuideDataResponse;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.VersionCheckDataResponse;
import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;

import logging.AppLog;

import app.internal.FragmentUtils;

import f2.IntentFactory;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import app.lifecycle.ErrorActivityCompanion;

import kotlin.jvm.internal.Lambda;

import coroutine.ImageLoader;

import sd.VersionCheckFragment;

import errors.ErrorDialogHelper;

import app.navigation.AppNavigator;

import util.Checks;
import kotlin.Unit;

// Observer callbacks of the splash flow; the index selects which observed value is handled.
public final class SplashCallback extends Lambda implements Function1 {
    /**
     * Set once per instance. Every value from 0 to 27 has its own case in invoke, and any other
     * value is treated as a version-check response.
     */
    public final int index;
    /**
     * The screen whose fields and view models every branch reads and writes.
     */
    public final MainActivity activity;

    public SplashCallback(MainActivity activity, int index) {
        // Arity one, matching Function1.
        super(1);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Reached for indexes 15 and 17; both store the cache as the activity's localCache. Only 15
     * then asks the dashboard view model to load ads, so 17 refreshes the local copy without
     * starting the ads step.
     */
    public final void updateCache(Cache cache) {
        int i = index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 15:
                Checks.log(AppLog.tag(mainActivity) + "@@Splash DB cache: " + cache);
                Checks.checkNotNullExpressionValue(cache, "it");
                mainActivity.localCache = cache;
                mainActivity.getDashboardViewModel().loadAds();
                break;
            default:
                Checks.log(AppLog.tag(mainActivity) + "@@Splash DB updateCache: " + cache);
                Checks.checkNotNullExpressionValue(cache, "it");
                mainActivity.localCache = cache;
                break;
        }
    }

    /**
     * Reached for indexes 1, 4, 20, 23 and 26, with 26 handled by the default branch. Each branch
     * logs, shows an ErrorDialogHelper dialog, and acts further only if show() returns 0.
     */
    public final void showError(ErrorDataResponse errorDataResponse) {
        int i = index;
        // Replaces the server message only for status code 1000 in case 23 and the default case.
        // For example, status 1000 shows this text, while status 500 shows the server's own
        // message; case 20 always passes the server message.
        String message = "Error 1000: Please check your network connection and try again.";
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 1:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.log(StringUtils.concatMessage(AppLog.tag(mainActivity), "@@Splash showError ads ", errorDataResponse));
                // An ads failure does not halt startup: the flow moves on to the first-time-login
                // check, just as a successful ads response does in invoke case 0.
                if (new ErrorDialogHelper(mainActivity, null, errorDataResponse).show() == 0) {
                    MainActivity.checkPreferencesIsFirstTimeLogin(mainActivity);
                }
                break;
            case 4:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.log(StringUtils.concatMessage(AppLog.tag(mainActivity), "@@Splash showError cache ", errorDataResponse));
                if (new ErrorDialogHelper(mainActivity, null, errorDataResponse).show() == 0) {
                    // On a cache error, remoteCache gets a fresh Cache so later steps that copy
                    // interface details or the guide tour from it have an object to read. The flow
                    // then continues with checkInterfaceDetails, as in case 3.
                    mainActivity.remoteCache = new Cache(0, null, null, null, null, null, 63, null);
                    MainActivity.checkInterfaceDetails(mainActivity);
                }
                break;
            case 20: {
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.log(StringUtils.concatMessage(AppLog.tag(mainActivity), "@@Splash showError dashboard interface ", errorDataResponse));
                if (new ErrorDialogHelper(mainActivity, null, errorDataResponse).show() == 0) {
                    ErrorActivityCompanion companion = ErrorActivity.Companion;
                    // A dashboard-interface failure ends on the error screen with the server's
                    // status code and message.
                    mainActivity.startActivity(IntentFactory.errorIntent(mainActivity, mainActivity, errorDataResponse.getStatusCode(), "", errorDataResponse.getMessage()));
                }
                break;
            }
            case 23: {
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.log(StringUtils.concatMessage(AppLog.tag(mainActivity), "@@Splash showError guide ", errorDataResponse));
                if (new ErrorDialogHelper(mainActivity, null, errorDataResponse).show() == 0) {
                    ErrorActivityCompanion companion = ErrorActivity.Companion;
                    mainActivity.startActivity(IntentFactory.errorIntent(mainActivity, mainActivity, errorDataResponse.getStatusCode(), "", errorDataResponse.getStatusCode() != 1000 ? errorDataResponse.getMessage() : message));
                }
                break;
            }
            default: {
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.log(StringUtils.concatMessage(AppLog.tag(mainActivity), "@@Splash showError login refresh ", errorDataResponse));
                if (new ErrorDialogHelper(mainActivity, null, errorDataResponse).show() == 0) {
                    ErrorActivityCompanion companion = ErrorActivity.Companion;
                    mainActivity.startActivity(IntentFactory.errorIntent(mainActivity, mainActivity, errorDataResponse.getStatusCode(), "", errorDataResponse.getStatusCode() != 1000 ? errorDataResponse.getMessage() : message));
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is cast to the type expected by the index, so a value of another type throws
        // ClassCastException. Every branch returns Unit.
        Unit unit = Unit.INSTANCE;
        int i = index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                AdsDataResponse adsDataResponse = (AdsDataResponse) obj;
                Checks.log(AppLog.tag(mainActivity) + "@@Splash ads " + adsDataResponse);
                // A null ads response is only logged; a non-null one moves on to the
                // first-time-login check.
                if (adsDataResponse != null) {
                    MainActivity.checkPreferencesIsFirstTimeLogin(mainActivity);
                }
                break;
            case 1:
                showError((ErrorDataResponse) obj);
                break;
            case 2:
                showLoading((Boolean) obj);
                break;
            case 3:
                CacheDataResponse cacheDataResponse = (CacheDataResponse) obj;
                Checks.log(AppLog.tag(mainActivity) + "@@Splash cache " + cacheDataResponse);
                // The response's cache becomes remoteCache, the source that cases 19 and 22 later
                // copy into localCache.
                if (cacheDataResponse != null) {
                    Cache cache = cacheDataResponse.getCache();
                    Checks.checkNotNullParameter(cache, "<set-?>");
                    mainActivity.remoteCache = cache;
                    MainActivity.checkInterfaceDetails(mainActivity);
                }
                break;
            case 4:
                showError((ErrorDataResponse) obj);
                break;
            case 5:
                showLoading((Boolean) obj);
                break;
            case 6:
                onDbFlag((Boolean) obj);
                break;
            case 7:
                onDbFlag((Boolean) obj);
                break;
            case 8:
                DashboardInterface dashboardInterface = (DashboardInterface) obj;
                Checks.log(FragmentUtils.formatMessage(AppLog.tag(mainActivity), "@@Splash DB interface: ", dashboardInterface));
                Checks.checkNotNullExpressionValue(dashboardInterface, "it");
                // The interface read from the database is handled directly, without the
                // copy-and-save that case 19 performs for a downloaded one.
                MainActivity.handleDashboardInterface(mainActivity, dashboardInterface);
                break;
            case 9:
                onDbFlag((Boolean) obj);
                break;
            case 10:
                onDbFlag((Boolean) obj);
                break;
            case 11:
                onDbFlag((Boolean) obj);
                break;
            case 12:
                onDbFlag((Boolean) obj);
                break;
            case 13:
                onDbFlag((Boolean) obj);
                break;
            case 14:
                onDbFlag((Boolean) obj);
                break;
            case 15:
                updateCache((Cache) obj);
                break;
            case 16:
                onDbFlag((Boolean) obj);
                break;
            case 17:
                updateCache((Cache) obj);
                break;
            case 18:
                onDbFlag((Boolean) obj);
                break;
            case 19:
                DashboardInterfaceDataResponse dashboardInterfaceDataResponse = (DashboardInterfaceDataResponse) obj;
                Checks.log(AppLog.tag(mainActivity) + "@@Splash dashboard interface " + dashboardInterfaceDataResponse);
                if (dashboardInterfaceDataResponse != null) {
                    // The downloaded interface details are copied from remoteCache into localCache
                    // and saved before handling, so the stored cache holds them. This relies on
                    // localCache having been set by updateCache and remoteCache by case 3 or the
                    // case 4 fallback.
                    mainActivity.localCache.setInterfaceDetails(mainActivity.remoteCache.getInterfaceDetails());
                    mainActivity.getSplashViewModel().saveCache(mainActivity.localCache);
                    MainActivity.handleDashboardInterface(mainActivity, dashboardInterfaceDataResponse.getDashboardInterface());
                }
                break;
            case 20:
                showError((ErrorDataResponse) obj);
                break;
            case 21:
                showLoading((Boolean) obj);
                break;
            case 22:
                GuideDataResponse guideDataResponse = (GuideDataResponse) obj;
                Checks.log(AppLog.tag(mainActivity) + "@@Splash guide " + guideDataResponse);
                if (guideDataResponse != null) {
                    // Same copy-and-save pattern for the guide tour, followed by the first-time
                    // check.
                    mainActivity.localCache.setGuideTour(mainActivity.remoteCache.getGuideTour());
                    mainActivity.getSplashViewModel().saveCache(mainActivity.localCache);
                    MainActivity.checkPreferencesIsFirstTime(mainActivity);
                }
                break;
            case 23:
                showError((ErrorDataResponse) obj);
                break;
            case 24:
                showLoading((Boolean) obj);
                break;
            case 25:
                RefreshLoginDataResponse refreshLoginDataResponse = (RefreshLoginDataResponse) obj;
                Checks.log(AppLog.tag(mainActivity) + "@@Splash login refresh " + refreshLoginDataResponse);
                if (refreshLoginDataResponse != null) {
                    Checks.log(FragmentUtils.appendMessage(AppLog.tag(mainActivity), "@@Splash checkIsProfileActive"));
                    // isDashboardShown comes from the flag logged as isProfileActive in onDbFlag
                    // case 6. When it is false, the profile screen opens; when it is true, ads are
                    // fetched through advanceDashboardViewModel with the request value "Yes".
                    if (!mainActivity.isDashboardShown) {
                        String profileTag = ProfileActivity.TAG;
                        mainActivity.startActivity(AppNavigator.profileIntent(mainActivity));
                    } else {
                        ((AdsViewModel) mainActivity.advanceDashboardViewModel.getValue()).fetchAds(new AdsDataRequest("Yes"));
                    }
                }
                break;
            case 26:
                showError((ErrorDataResponse) obj);
                break;
            case 27:
                showLoading((Boolean) obj);
                break;
            // Three outcomes. If the server is down, the error screen opens with code -1 and a
            // maintenance text. If the server is up and no update is required, the guide tour
            // check runs. If an update is required, a version dialog is shown.
            default:
                VersionCheckDataResponse versionCheckDataResponse = (VersionCheckDataResponse) obj;
                Checks.log(AppLog.tag(mainActivity) + "@@Splash version check: " + versionCheckDataResponse);
                if (!versionCheckDataResponse.getVersionCheck().getServerStatus()) {
                    ErrorActivityCompanion companion = ErrorActivity.Companion;
                    mainActivity.startActivity(IntentFactory.errorIntent(mainActivity, mainActivity, -1, "Server Maintenance", "We are currently working on regular server maintenance. Please try again later or contact our customer service. Thank you."));
                } else if (!versionCheckDataResponse.getVersionCheck().getUpdateRequired()) {
                    mainActivity.checkGuideTour();
                } else {
                    // The apk value from the response is kept on the activity as
                    // latestVersionName.
                    mainActivity.latestVersionName = versionCheckDataResponse.getVersionCheck().getApk();
                    FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    Checks.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    String dialogTag = VersionCheckFragment.TAG;
                    String title = mainActivity.getString(R.string.version_check_title);
                    Checks.checkNotNullExpressionValue(title, "getString(R.string.version_check_title)");
                    String message = mainActivity.getString(R.string.version_check_description);
                    Checks.checkNotNullExpressionValue(message, "getString(R.string.version_check_description)");
                    // The server's forceUpdate flag is passed to the dialog as its required flag,
                    // and the description is asserted non-null before use.
                    boolean required = versionCheckDataResponse.getVersionCheck().getForceUpdate();
                    String description = versionCheckDataResponse.getVersionCheck().getDescription();
                    Checks.checkNotNull(description);
                    DialogFragment dialog = AppNavigator.versionCheckDialog(mainActivity, title, message, required, description);
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    dialog.show(fragmentManager, "fragment_version_check_dialog");
                    // DialogFragment.show adds the dialog without a container, so this lookup
                    // finds whatever fragment fills the content area, not the dialog just shown.
                    Fragment b = mainActivity.getSupportFragmentManager().findFragmentById(android.R.id.content);
                    if (b != null) {
                        FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction aVar = supportFragmentManager.beginTransaction();
                        aVar.remove(b);
                        aVar.commit();
                    }
                }
                break;
        }
        return unit;
    }

    /**
     * Reached for indexes 6, 7, 9, 10, 11, 12, 13, 14, 16 and 18, with 18 handled by the default
     * branch. Each branch logs the flag; most store it on the activity and start the next load.
     */
    public final void onDbFlag(Boolean z) {
        int i = index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 6: {
                mainActivity.isDashboardShown = ContentUtils.logAndAssign(StringUtils.concatFlag(AppLog.tag(mainActivity), "@@Splash DB isProfileActive: ", z), new Object[0], z, "it");
                MainViewModel mainViewModel = mainActivity.getSplashViewModel();
                ArrayList list = mainViewModel.preferencesDao.getPreferences();
                // Takes isFirstTime from the first stored Preferences row, or FALSE when the table
                // is empty; the observer of firstTimeLiveData continues the chain.
                mainViewModel.firstTimeLiveData.setValue(!list.isEmpty() ? Boolean.valueOf(((Preferences) list.get(0)).isFirstTime()) : Boolean.FALSE);
                break;
            }
            case 7:
                Checks.log(StringUtils.concatFlag(AppLog.tag(mainActivity), "@@Splash DB interface available: ", z));
                // When no dashboard interface is stored, ProgramViewModel's loading trigger is set
                // and a session-check coroutine is launched in its viewModelScope. Otherwise the
                // stored interface is loaded.
                if (!z) {
                    ProgramViewModel programViewModel = (ProgramViewModel) mainActivity.prepareViewModel.getValue();
                    programViewModel.loadingTrigger.setValue(Boolean.TRUE);
                    Checks.launch(ImageLoader.getViewModelScope(programViewModel), null, new SessionCheckContinuation(programViewModel, null), 3);
                } else {
                    mainActivity.getSplashViewModel().loadDashboardInterface();
                }
                break;
            case 9:
                Checks.log(StringUtils.concatFlag(AppLog.tag(mainActivity), "@@Splash DB guide available: ", z));
                // When no guide is stored, ProfileViewModel's loading trigger is set and its load
                // coroutine is launched. Otherwise the flow goes straight to the first-time check.
                if (!z) {
                    ProfileViewModel subsViewModel = (ProfileViewModel) mainActivity.guideTourViewModel.getValue();
                    subsViewModel.loadingTrigger.setValue(Boolean.TRUE);
                    Checks.launch(ImageLoader.getViewModelScope(subsViewModel), null, new LoadContinuation(subsViewModel, null), 3);
                } else {
                    MainActivity.checkPreferencesIsFirstTime(mainActivity);
                }
                break;
            case 10:
                Checks.log(StringUtils.concatFlag(AppLog.tag(mainActivity), "@@Splash DB isPreference: ", z));
                // A Preferences row is created only when none exists. checkApiTokenValid runs in
                // both cases, after any save.
                if (!z) {
                    Preferences pref = new Preferences(false, false, false, 0, 15, null);
                    mainActivity.getSplashViewModel().savePreferences(pref);
                }
                mainActivity.getSplashViewModel().checkApiTokenValid();
                break;
            case 11: {
                mainActivity.isOnboardingCompleted = ContentUtils.logAndAssign(StringUtils.concatFlag(AppLog.tag(mainActivity), "@@Splash DB preferencesIsFirstTime: ", z), new Object[0], z, "it");
                MainViewModel mainViewModel = mainActivity.getSplashViewModel();
                ArrayList list = mainViewModel.preferencesDao.getPreferences();
                // Same pattern as case 6, but it reads isFirstTimeLogin into
                // firstTimeLoginLiveData, with FALSE when no rows exist.
                mainViewModel.firstTimeLoginLiveData.setValue(!list.isEmpty() ? Boolean.valueOf(((Preferences) list.get(0)).isFirstTimeLogin()) : Boolean.FALSE);
                break;
            }
            case 12:
                mainActivity.isLoggedInUser = ContentUtils.logAndAssign(StringUtils.concatFlag(AppLog.tag(mainActivity), "@@Splash DB preferencesIsFirstTimeLogin: ", z), new Object[0], z, "it");
                // The chain continues: the login flag is stored, then the advance-dashboard flag
                // is loaded, which case 13 handles by checking for a cache.
                mainActivity.getSplashViewModel().loadAdvanceDashboard();
                break;
            case 13:
                mainActivity.isAdvanceDashboard = ContentUtils.logAndAssign(StringUtils.concatFlag(AppLog.tag(mainActivity), "@@Splash DB preferencesIsAdvanceDashboard: ", z), new Object[0], z, "it");
                mainActivity.getSplashViewModel().checkCacheExists();
                break;
            case 14:
                Checks.log(StringUtils.concatFlag(AppLog.tag(mainActivity), "@@Splash DB isCache: ", z));
                // When no cache exists, all cache rows are deleted and a fresh Cache is inserted,
                // and cacheSavedLiveData reports the save. Otherwise the existing cache is loaded.
                if (!z) {
                    Cache cache = new Cache(0, null, null, null, null, null, 63, null);
                    MainViewModel sessionViewModel = mainActivity.getSplashViewModel();
                    sessionViewModel.cacheDao.deleteAll();
                    // Room's check that no suspending transaction is active on this thread, made
                    // before opening a blocking one.
                    sessionViewModel.cacheDao.__db.assertNotSuspendingTransaction();
                    sessionViewModel.cacheDao.__db.beginTransaction();
                    try {
                        sessionViewModel.cacheDao.__insertionAdapterOfCache.insert(cache);
                        // Marking success before endTransaction in the finally block commits the
                        // insert; if insert throws, the transaction ends without being marked and
                        // is rolled back.
                        sessionViewModel.cacheDao.__db.setTransactionSuccessful();
                    } finally {
                        sessionViewModel.cacheDao.__db.endTransaction();
                    }
                    sessionViewModel.cacheSavedLiveData.setValue(Boolean.TRUE);
                } else {
                    mainActivity.getSplashViewModel().loadCache();
                }
                break;
            case 16:
                Checks.log(StringUtils.concatFlag(AppLog.tag(mainActivity), "@@Splash DB setCache: ", z));
                mainActivity.getSplashViewModel().loadCache();
                break;
            default:
                // Index 18 is the start of the database checks: it stores isLoggedIn, then loads
                // the profile-active flag that case 6 handles.
                mainActivity.isLoggedIn = ContentUtils.logAndAssign(StringUtils.concatFlag(AppLog.tag(mainActivity), "@@Splash DB isLogged: ", z), new Object[0], z, "it");
                mainActivity.getSplashViewModel().loadProfileActive();
                break;
        }
    }

    /**
     * Reached for indexes 2, 5, 21, 24 and 27, with 27 handled by the default branch. It only logs
     * the flag and changes no UI.
     */
    public final void showLoading(boolean z) {
        int i = index;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 2:
                Checks.log(ContentUtils.formatBoolean(AppLog.tag(mainActivity), "@@Splash showLoading ads ", z));
                break;
            case 5:
                Checks.log(ContentUtils.formatBoolean(AppLog.tag(mainActivity), "@@Splash showLoading cache ", z));
                break;
            case 21:
                Checks.log(ContentUtils.formatBoolean(AppLog.tag(mainActivity), "@@Splash showLoading dashboard ", z));
                break;
            case 24:
                Checks.log(ContentUtils.formatBoolean(AppLog.tag(mainActivity), "@@Splash showLoading guide ", z));
                break;
            default:
                Checks.log(ContentUtils.formatBoolean(AppLog.tag(mainActivity), "@@Splash showLoading login ", z));
                break;
        }
    }
}
