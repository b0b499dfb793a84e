/*
 * Routes the results of the advanced dashboard's view-model observers into one
 * AdvanceDashboardFragment. Each instance is bound to the fragment and an id. invoke casts its
 * argument and either handles it inline or forwards it to handleError, handleLoading, handleFlag,
 * handleList or handleToken, which switch on the same id. Several ids come in triples of data,
 * error and loading callbacks for ads, cache, menu, home and like/unlike requests. Many branches
 * store a field on the fragment and then request the next load, forming a chain: API token,
 * profile token, user, profile, interface, cache check. The ads list in turn requests the first
 * home category. Results end up in fragment fields, in the child fragment container, or in a
 * posted EventBus event.
 */
package ui.dashboard;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.event.DashboardSwitchEvent;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.AdsDataResponse;
import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.data.response.CacheDataResponse;
import com.zalmedex.viatv.iptv.data.response.ContinueWatchingDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenuDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.Home;
import com.zalmedex.viatv.iptv.data.response.HomeCategory;
import com.zalmedex.viatv.iptv.data.response.HomeDataResponse;
import com.zalmedex.viatv.iptv.data.response.LikeUnlikeSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.FragmentAdvanceDashboardBinding;
import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;


import app.ads.AdsListFragment;
import app.dialogs.ErrorDialogFragment;
import app.home.HomeCategoriesFragment;
import app.lifecycle.Startable;
import app.lifecycle.Stoppable;
import app.payment.bills.ContentUtils;
import coil.ImageLoader;
import app.util.GsonBackgroundImagesHolder;
import app.viewmodel.JobViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.ProgramViewModel;
import app.viewmodel.SessionRefreshContinuation;

import collections.ListUtils;
import app.internal.FragmentUtils;
import factory.CouponListFactory;
import dialogs.ErrorDialogs;
import errors.ErrorDialogHelper;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import coil.request.ImageRequest;
import androidx.fragment.app.i0_2;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;
import util.Checks;
import kotlin.Unit;
import coroutines.Scopes;
import app.schema.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Written as a one-argument Kotlin function so a single class can serve many observers. The id
 * chosen at construction fixes the branch for every call, and an id outside the listed cases falls
 * to each switch's default branch.
 */
public final class DashboardCallbacks extends Lambda implements Function1 {
    /**
     * Branch selector shared by invoke and every helper. Each helper's cases match the ids that
     * invoke forwards to it, and any other id takes that helper's default branch.
     */
    public final int id;
    /**
     * Fragment whose fields, views and view models every branch reads or writes.
     */
    public final AdvanceDashboardFragment fragment;

    public DashboardCallbacks(AdvanceDashboardFragment advanceDashboardFragment, int i) {
        // Declares arity 1 to the Lambda base, matching Function1.
        super(1);
        this.id = i;
        this.fragment = advanceDashboardFragment;
    }

    /**
     * Handles error results for ids 1, 4, 18, 21 and 24, with 27 reaching the default branch.
     * Every branch logs the error with a tag naming its request and passes it to
     * ErrorDialogHelper. A branch acts further only when handle() returns 0, and ids 1 and 18
     * never act further.
     */
    public final void handleError(ErrorDataResponse errorDataResponse) {
        int i = this.id;
        AdvanceDashboardFragment advanceDashboardFragment = this.fragment;
        switch (i) {
            case 1:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tag(advanceDashboardFragment), "@@Ads showError ", errorDataResponse));
                new ErrorDialogHelper(advanceDashboardFragment.requireActivity(), null, errorDataResponse).handle();
                return;
            case 4:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance showError cache ", errorDataResponse));
                // For the cache request the helper also receives the fragment. When handle()
                // returns 0, the dashboard falls back to the cache already held by the host
                // activity, which must be a MainActivity or the cast fails.
                if (new ErrorDialogHelper(advanceDashboardFragment.requireActivity(), advanceDashboardFragment, errorDataResponse).handle() == 0) {
                    advanceDashboardFragment.advanceCache = ((MainActivity) advanceDashboardFragment.requireActivity()).remoteCache;
                    AdvanceDashboardFragment.applyCache(advanceDashboardFragment);
                }
                return;
            case 18:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance showError ", errorDataResponse));
                new ErrorDialogHelper(advanceDashboardFragment.requireActivity(), null, errorDataResponse).handle();
                return;
            case 21:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance player showError ", errorDataResponse));
                if (new ErrorDialogHelper(advanceDashboardFragment.requireActivity(), null, errorDataResponse).handle() == 0) {
                    Startable startable = ErrorActivity.lastInstance;
                    // Shows a dialog built from the response's status code and message through the
                    // fragment's own showDialog.
                    advanceDashboardFragment.showDialog(ErrorDialogs.createDialog(advanceDashboardFragment.requireActivity(), advanceDashboardFragment, errorDataResponse.getStatusCode(), "", errorDataResponse.getMessage()));
                }
                return;
            case 24:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tag(advanceDashboardFragment), "@@Home showError ", errorDataResponse));
                if (new ErrorDialogHelper(advanceDashboardFragment.requireActivity(), null, errorDataResponse).handle() == 0) {
                    // The full-screen dialog goes on the parent fragment manager, tagged
                    // fragment_error_dialog, rather than the child manager used for dashboard
                    // content.
                    FragmentManager fragmentManager = advanceDashboardFragment.getParentFragmentManager();
                    Stoppable stoppable = (Stoppable) ErrorDialogFragment.dismissCallback;
                    DialogFragment dialog = ErrorDialogs.createErrorDialog(advanceDashboardFragment, errorDataResponse.getMessage());
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    dialog.show(fragmentManager, "fragment_error_dialog");
                }
                return;
            default:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tag(advanceDashboardFragment), "@@LikeUnlike showError ", errorDataResponse));
                if (new ErrorDialogHelper(advanceDashboardFragment.requireActivity(), null, errorDataResponse).handle() == 0) {
                    // Like/unlike errors appear as a toast of the server message instead of a
                    // dialog.
                    Checks.showToast(advanceDashboardFragment.requireActivity(), errorDataResponse.getMessage());
                }
                return;
        }
    }

    /**
     * Handles boolean flags. Id 6 reports whether dashboard menus exist in the local database. The
     * default branch, reached from id 14, reports the cache check.
     */
    public final void handleFlag(Boolean bool) {
        int i = this.id;
        AdvanceDashboardFragment advanceDashboardFragment = this.fragment;
        switch (i) {
            case 6:
                Checks.logDebug(StringUtils.concatValue(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance DB menu available: ", bool));
                // No stored menus: raises ProgramViewModel's loading trigger and launches a
                // SessionRefreshContinuation in its view-model scope.
                if (!bool.booleanValue()) {
                    ProgramViewModel programViewModel = (ProgramViewModel) advanceDashboardFragment.programViewModel.getValue();
                    programViewModel.loadingTrigger.setValue(true);
                    Checks.launch(Scopes.viewModelScope(programViewModel), null, new SessionRefreshContinuation(programViewModel, null), 3);
                } else if (advanceDashboardFragment.dbMenuPending) {
                    advanceDashboardFragment.dbMenuPending = true;
                    MainViewModel mainViewModel = advanceDashboardFragment.getMainViewModel();
                    ArrayList all = mainViewModel.menuDao.getDashboardMenus();
                    mainViewModel.menuDataV.setValue(all);
                }
                return;
            default:
                Checks.logDebug(StringUtils.concatValue(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance DB isCache: ", bool));
                // The flag value is only logged; loadCache is requested whichever way it is.
                advanceDashboardFragment.getMainViewModel().loadCache();
                return;
        }
    }

    // The id selects which of the fragment's observers this callback serves.
    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit. The cast in each case fixes the type its observer must
        // deliver, and a wrong type throws ClassCastException.
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        AdvanceDashboardFragment advanceDashboardFragment = this.fragment;
        switch (i) {
            case 0:
                AdsDataResponse adsDataResponse = (AdsDataResponse) obj;
                Checks.logDebug(AppLog.tag(advanceDashboardFragment) + "@@Ads " + adsDataResponse);
                if (adsDataResponse != null) {
                    // Converted to an ArrayList because putParcelableArrayList below requires one,
                    // which also means Ads must be Parcelable.
                    ArrayList arrayList3 = ListUtils.toArrayList(adsDataResponse.getAds());
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        Ads ads2 = (Ads) it.next();
                        String videoUrl2 = ads2.getVideoUrl();
                        // Media type comes from the video URL: a null or empty URL gives image,
                        // and any other value, such as a clip path, gives video.
                        ads2.setType((videoUrl2 == null || videoUrl2.length() == 0) ? "image" : "video");
                    }
                    Fragment adsListFragment = new AdsListFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelableArrayList("adsList", arrayList3);
                    adsListFragment.setArguments(bundle2);
                    // The ads list replaces whatever occupies the menu content container. The
                    // commit is asynchronous, so the swap happens on a later main-thread pass.
                    FragmentManager y2 = advanceDashboardFragment.getChildFragmentManager();
                    FragmentTransaction record2 = y2.beginTransaction();
                    record2.replace(R.id.fragment_advance_dashboard_menu_content, adsListFragment, null);
                    record2.commit();
                }
                return unit;
            case 1:
                handleError((ErrorDataResponse) obj);
                return unit;
            case 2:
                handleLoading((Boolean) obj);
                return unit;
            case 3:
                CacheDataResponse cacheDataResponse = (CacheDataResponse) obj;
                Checks.logDebug(AppLog.tag(advanceDashboardFragment) + "@@Dashboard advance cache " + cacheDataResponse);
                if (cacheDataResponse != null) {
                    // A non-null cache response replaces advanceCache and is applied at once. A
                    // null response leaves the current cache in place.
                    advanceDashboardFragment.advanceCache = cacheDataResponse.getCache();
                    AdvanceDashboardFragment.applyCache(advanceDashboardFragment);
                }
                return unit;
            case 4:
                handleError((ErrorDataResponse) obj);
                return unit;
            case 5:
                handleLoading((Boolean) obj);
                return unit;
            case 6:
                handleFlag((Boolean) obj);
                return unit;
            case 7:
                handleList((List) obj);
                return unit;
            case 8:
                handleToken((String) obj);
                return unit;
            case 9:
                handleToken((String) obj);
                return unit;
            case 10:
                Preferences preferences = (Preferences) obj;
                Checks.logDebug(AppLog.tag(advanceDashboardFragment) + "@@Dashboard advance preferences: " + preferences);
                if (preferences != null) {
                    // The preferences object is changed in place to turn the advanced dashboard
                    // off. It is then posted in a DashboardSwitchEvent with false, for any
                    // subscriber on the default bus.
                    preferences.setAdvanceDashboard(false);
                    EventBus.getDefault().post(new DashboardSwitchEvent(false, preferences));
                }
                return unit;
            case 11:
                User user = (User) obj;
                Checks.logDebug(AppLog.tag(advanceDashboardFragment) + "@@Dashboard advance user: " + user);
                if (user != null) {
                    // Stores the user and derives ispGroupId, userId and serviceId from it. The
                    // user must carry a non-null ispGroupId, serviceId, package details and
                    // package status, each passed through Checks.checkNotNull before the badge is
                    // set.
                    advanceDashboardFragment.user = user;
                    Integer ispGroupId = user.getIspGroupId();
                    Checks.checkNotNull(ispGroupId);
                    advanceDashboardFragment.ispGroupId = ispGroupId;
                    User user2 = advanceDashboardFragment.user;
                    if (user2 == null) {
                        Checks.throwUninitializedAccess("user");
                        throw null;
                    }
                    advanceDashboardFragment.userId = user2.getUserId();
                    User user3 = advanceDashboardFragment.user;
                    if (user3 == null) {
                        Checks.throwUninitializedAccess("user");
                        throw null;
                    }
                    user3.getUserName();
                    User user4 = advanceDashboardFragment.user;
                    if (user4 == null) {
                        Checks.throwUninitializedAccess("user");
                        throw null;
                    }
                    String serviceId = user4.getServiceId();
                    Checks.checkNotNull(serviceId);
                    advanceDashboardFragment.serviceId = serviceId;
                    View view = ((FragmentAdvanceDashboardBinding) advanceDashboardFragment.getBinding()).viewAdvanceDashboardUserStatusBadge;
                    Resources resources = advanceDashboardFragment.getResources();
                    User user5 = advanceDashboardFragment.user;
                    if (user5 == null) {
                        Checks.throwUninitializedAccess("user");
                        throw null;
                    }
                    PackageDetails packageDetails = user5.getPackageDetails();
                    Checks.checkNotNull(packageDetails);
                    String packageStatus = packageDetails.getPackageStatus();
                    Checks.checkNotNull(packageStatus);
                    // Badge background follows the status text: Active gives the active drawable,
                    // Payment Pending the installed drawable, and Disabled or any other text, for
                    // example Expired, the disabled drawable.
                    view.setBackground(resources.getDrawable(Checks.areEqual("Active", packageStatus) ? R.drawable.background_user_status_active : Checks.areEqual("Disabled", packageStatus) ? R.drawable.background_user_status_disabled : Checks.areEqual("Payment Pending", packageStatus) ? R.drawable.background_user_status_installed : R.drawable.background_user_status_disabled));
                    // Next link in the load chain: with the user stored, the first profile is
                    // requested.
                    advanceDashboardFragment.getMainViewModel().loadFirstProfile();
                }
                return unit;
            case 12:
                Profile profile = (Profile) obj;
                Checks.logDebug(AppLog.tag(advanceDashboardFragment) + "@@Dashboard advance profile active: " + profile);
                if (profile != null) {
                    advanceDashboardFragment.activeProfile = profile;
                    advanceDashboardFragment.profileName = profile.getProfileName();
                    Profile activeProfile = advanceDashboardFragment.activeProfile;
                    if (activeProfile == null) {
                        Checks.throwUninitializedAccess("activeProfile");
                        throw null;
                    }
                    String profileSmall = activeProfile.getProfileSmall();
                    // noSmallPicture is 1 when profileSmall is null or empty, and then the full
                    // picture is used. For example, a null profileSmall gives getPicture(), while
                    // a non-empty profileSmall is used as it is.
                    int noSmallPicture = profileSmall != null && profileSmall.length() != 0 ? 0 : 1;
                    ShapeableImageView imageViewAdvanceDashboardUserStatus = ((FragmentAdvanceDashboardBinding) advanceDashboardFragment.getBinding()).imageViewAdvanceDashboardUserStatus;
                    Checks.checkNotNullExpressionValue(imageViewAdvanceDashboardUserStatus, "views.imageViewAdvanceDashboardUserStatus");
                    FragmentActivity activity = advanceDashboardFragment.requireActivity();
                    String picture;
                    if (noSmallPicture != 0) {
                        Profile activeProfile2 = advanceDashboardFragment.activeProfile;
                        if (activeProfile2 == null) {
                            Checks.throwUninitializedAccess("activeProfile");
                            throw null;
                        }
                        picture = activeProfile2.getPicture();
                    } else {
                        Profile activeProfile2 = advanceDashboardFragment.activeProfile;
                        if (activeProfile2 == null) {
                            Checks.throwUninitializedAccess("activeProfile");
                            throw null;
                        }
                        picture = activeProfile2.getProfileSmall();
                    }
                    // The profile placeholder drawable is passed for both image fallback slots.
                    Checks.loadImage(imageViewAdvanceDashboardUserStatus, activity, picture, R.drawable.placeholder_profile, R.drawable.placeholder_profile, 16);
                    // With the active profile stored, the interface settings are requested next.
                    advanceDashboardFragment.getMainViewModel().loadInterface();
                }
                return unit;
            case 13:
                handleList((List) obj);
                return unit;
            case 14:
                handleFlag((Boolean) obj);
                return unit;
            case 15:
                Cache cache = (Cache) obj;
                Checks.logDebug(AppLog.tag(advanceDashboardFragment) + "@@Dashboard advance DB cache: " + cache);
                Checks.checkNotNullExpressionValue(cache, "it");
                // dbCache is stored before anything else so later menu results (id 20) can write
                // into it. Without hasCache, the activity's remote cache is applied directly;
                // otherwise JobViewModel loads its data.
                advanceDashboardFragment.dbCache = cache;
                if (!advanceDashboardFragment.hasCache) {
                    advanceDashboardFragment.advanceCache = ((MainActivity) advanceDashboardFragment.requireActivity()).remoteCache;
                    AdvanceDashboardFragment.applyCache(advanceDashboardFragment);
                } else {
                    ((JobViewModel) advanceDashboardFragment.jobViewModel.getValue()).loadData();
                }
                return unit;
            case 16:
                DashboardInterface dashboardInterface = (DashboardInterface) obj;
                Checks.logDebug(FragmentUtils.concatObject(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance DB interface: ", dashboardInterface));
                Checks.checkNotNullExpressionValue(dashboardInterface, "it");
                // The logo is kept on the fragment and shown in the app icon view. Both image
                // fallbacks are the transparent placeholder.
                advanceDashboardFragment.logo = dashboardInterface.getLogo();
                ImageView imageView = ((FragmentAdvanceDashboardBinding) advanceDashboardFragment.getBinding()).imageViewAdvanceDashboardAppIcon;
                Checks.checkNotNullExpressionValue(imageView, "views.imageViewAdvanceDashboardAppIcon");
                Checks.loadImage(imageView, advanceDashboardFragment.requireActivity(), dashboardInterface.getLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
                FragmentActivity activity2 = advanceDashboardFragment.requireActivity();
                ImageRequest.Builder builder = new ImageRequest.Builder(activity2);
                builder.data(dashboardInterface.getBackgroundImage());
                // The background image is loaded into the activity's root rather than a
                // view, so it applies no matter which view is shown.
                builder.target(new i0_2(16, activity2));
                ImageRequest request = builder.build();
                // A new coil ImageLoader is built for each interface result to enqueue the
                // background request.
                new ImageLoader.Builder(advanceDashboardFragment.requireActivity()).build().enqueue(request);
                advanceDashboardFragment.backgroundColor = dashboardInterface.getBackgroundColor();
                // The background color is stored, then the cache existence check is requested as
                // the next step of the chain.
                advanceDashboardFragment.getMainViewModel().checkCacheExists();
                return unit;
            case 17:
                ContinueWatchingDataResponse continueWatchingDataResponse = (ContinueWatchingDataResponse) obj;
                Checks.logDebug(AppLog.tag(advanceDashboardFragment) + "@@Dashboard advance continue watching " + continueWatchingDataResponse);
                if (continueWatchingDataResponse != null) {
                    // Any non-null continue-watching response only triggers the fragment's own
                    // reload; its content is not read here.
                    advanceDashboardFragment.loadContinueWatching();
                }
                return unit;
            case 18:
                handleError((ErrorDataResponse) obj);
                return unit;
            case 19:
                handleLoading((Boolean) obj);
                return unit;
            case 20:
                DashboardAdvanceMenuDataResponse menuResponse = (DashboardAdvanceMenuDataResponse) obj;
                Checks.logDebug(AppLog.tag(advanceDashboardFragment) + "@@Dashboard advance menu " + menuResponse);
                if (menuResponse != null) {
                    // The menu is copied from advanceCache into dbCache and saved through
                    // updateCache before the new menu is applied and the menu controller
                    // refreshed. Both caches must already be non-null here.
                    advanceDashboardFragment.dbCache.setAdvanceMenu(advanceDashboardFragment.advanceCache.getAdvanceMenu());
                    advanceDashboardFragment.getMainViewModel().updateCache(advanceDashboardFragment.dbCache);
                    AdvanceDashboardFragment.applyMenu(advanceDashboardFragment, menuResponse.getDashboardAdvanceMenu());
                    advanceDashboardFragment.getMenuController().refresh();
                }
                return unit;
            case 21:
                handleError((ErrorDataResponse) obj);
                return unit;
            case 22:
                handleLoading((Boolean) obj);
                return unit;
            case 23:
                HomeDataResponse homeDataResponse = (HomeDataResponse) obj;
                Checks.logDebug(AppLog.tag(advanceDashboardFragment) + "@@Home " + homeDataResponse);
                if (homeDataResponse != null) {
                    // The first category is read only when contents is non-empty, and the isEmpty
                    // result is discarded.
                    List contents = homeDataResponse.getResponse().getContents().isEmpty() ? null : ((HomeCategory) homeDataResponse.getResponse().getContents().get(0)).getHome();
                    if (contents != null) {
                        contents.isEmpty();
                    }
                    // Categories whose home list is empty are dropped. For example, categories A
                    // with 3 items, B with 0 and C with 2 leave A and C.
                    Iterable contents2 = homeDataResponse.getResponse().getContents();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : contents2) {
                        if (!((HomeCategory) obj2).getHome().isEmpty()) {
                            arrayList.add(obj2);
                        }
                    }
                    List create = CouponListFactory.create(arrayList);
                    // Ads are prepended only when adsList is non-null and non-empty, which depends
                    // on the ads list handler having stored it before the home result arrives.
                    if (!(advanceDashboardFragment.adsList == null || advanceDashboardFragment.adsList.isEmpty())) {
                        ArrayList<Home> arrayList2 = new ArrayList<>();
                        for (Ads ads : (List<Ads>) advanceDashboardFragment.adsList) {
                            int id = ads.getId();
                            String description = ads.getDescription();
                            Checks.checkNotNull(description);
                            String videoUrl = ads.getVideoUrl();
                            // Each ad becomes a Home item of type ads. It gets its media type from
                            // the video URL and carries its dates, advertiser, campaign and banner
                            // names, and banner images. The ad's description must be non-null.
                            arrayList2.add(new Home(id, "", description, "", "", "", (videoUrl == null || videoUrl.length() == 0) ? "image" : "video", "ads", "false", "", "", "", "", "", "", "", "", "", Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null, null, null, ads.getStartDate(), ads.getEndDate(), "", "", Boolean.FALSE, 0, "", null, 0, "", "", 0L, 0L, null, null, 0, Boolean.FALSE, null, 0, 0, 0, ads.getAdvertiserName(), ads.getCampaignName(), ads.getBannerName(), ads.getVideoUrl(), ads.getVideoScreenSaver(), ads.getCoverBanner(), ads.getSmallCoverBanner(), ads.getBannerScreenSaver(), ads.getSquareBanner(), ads.getSmallSquareBanner(), ads.getLeaderBoardBanner(), "", "", null, ""));
                        }
                        // The ads row goes in at index 0 with an empty name, so it is the first
                        // row. This requires the list from CouponListFactory.create to accept
                        // insertion.
                        create.add(0, new HomeCategory("", arrayList2));
                    }
                    int i2 = HomeCategoriesFragment.INITIAL_ROW;
                    Checks.checkNotNullParameter(create, "homeCategoryList");
                    Fragment homeCategoriesFragment = new HomeCategoriesFragment();
                    Bundle bundle = new Bundle();
                    // The cast requires create to return an ArrayList, and HomeCategory must be
                    // Parcelable for the Bundle.
                    bundle.putParcelableArrayList("categoryList", (ArrayList) create);
                    homeCategoriesFragment.setArguments(bundle);
                    FragmentManager y = advanceDashboardFragment.getChildFragmentManager();
                    FragmentTransaction record = y.beginTransaction();
                    // Uses the same container as the ads list, so home categories displace any ads
                    // fragment shown there.
                    record.replace(R.id.fragment_advance_dashboard_menu_content, homeCategoriesFragment, null);
                    record.commit();
                }
                return unit;
            case 24:
                handleError((ErrorDataResponse) obj);
                return unit;
            case 25:
                handleLoading((Boolean) obj);
                return unit;
            case 26:
                LikeUnlikeSetDataResponse messageResponse = (LikeUnlikeSetDataResponse) obj;
                Checks.logDebug(AppLog.tag(advanceDashboardFragment) + "@@LikeUnlike " + messageResponse);
                if (messageResponse != null) {
                    // A successful like/unlike shows the server message and reloads continue
                    // watching so the change is reflected.
                    Checks.showToast(advanceDashboardFragment.requireActivity(), messageResponse.getMessage());
                    advanceDashboardFragment.loadContinueWatching();
                }
                return unit;
            case 27:
                handleError((ErrorDataResponse) obj);
                return unit;
            case 28:
                handleLoading((Boolean) obj);
                return unit;
            default:
                RefreshLoginDataResponse refreshLoginDataResponse = (RefreshLoginDataResponse) obj;
                // Refresh-login results, and any id not listed above, are only logged.
                Checks.logDebug(AppLog.tag(advanceDashboardFragment) + "@@Dashboard advance refresh user " + refreshLoginDataResponse);
                return unit;
        }
    }

    /**
     * Id 8 stores the API token and requests the profile token. The default branch, reached from
     * id 9, stores the profile token and requests the first user. A null token is logged as null
     * and stops the chain at that step.
     */
    public final void handleToken(String str) {
        int i = this.id;
        AdvanceDashboardFragment advanceDashboardFragment = this.fragment;
        // Only whether a token arrived is logged, never the token itself.
        String loggedToken = str != null ? "<present>" : null;
        switch (i) {
            case 8:
                Checks.logDebug(FragmentUtils.concatString(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance api token: ", loggedToken));
                if (str != null) {
                    advanceDashboardFragment.apiToken = str;
                    advanceDashboardFragment.getMainViewModel().loadProfileToken();
                }
                return;
            default:
                Checks.logDebug(FragmentUtils.concatString(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance profile token: ", loggedToken));
                if (str != null) {
                    advanceDashboardFragment.profileToken = str;
                    advanceDashboardFragment.getMainViewModel().loadFirstUser();
                }
                return;
        }
    }

    /**
     * Id 7 applies a menu list and refreshes the menu controller. The default branch, reached from
     * id 13, stores the ads list as an ArrayList and then requests the first home category.
     * Storing adsList before that request is what lets the home handler prepend ads.
     */
    public final void handleList(List list) {
        int i = this.id;
        AdvanceDashboardFragment advanceDashboardFragment = this.fragment;
        switch (i) {
            case 7:
                Checks.logDebug(FragmentUtils.concatList(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance DB menu: ", list));
                // A null list is rejected here, before applyMenu sees it.
                Checks.checkNotNullExpressionValue(list, "it");
                AdvanceDashboardFragment.applyMenu(advanceDashboardFragment, list);
                advanceDashboardFragment.getMenuController().refresh();
                return;
            default:
                Checks.logDebug(FragmentUtils.concatList(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance ads: ", list));
                Checks.checkNotNullExpressionValue(list, "it");
                advanceDashboardFragment.adsList = ListUtils.toArrayList(list);
                advanceDashboardFragment.getMainViewModel().loadFirstCategory();
                return;
        }
    }

    /**
     * Loading flags are only logged, tagged by request, and no progress view changes here. The
     * flag is unboxed where invoke calls this method, so a null flag throws NullPointerException
     * there.
     */
    public final void handleLoading(boolean z) {
        int i = this.id;
        AdvanceDashboardFragment advanceDashboardFragment = this.fragment;
        switch (i) {
            case 2:
                Checks.logDebug(ContentUtils.concat(AppLog.tag(advanceDashboardFragment), "@@Ads showLoading ", z));
                return;
            case 5:
                Checks.logDebug(ContentUtils.concat(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance showLoading cache ", z));
                return;
            case 19:
                Checks.logDebug(ContentUtils.concat(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance showLoading ", z));
                return;
            case 22:
                Checks.logDebug(ContentUtils.concat(AppLog.tag(advanceDashboardFragment), "@@Dashboard advance player showLoading ", z));
                return;
            case 25:
                Checks.logDebug(ContentUtils.concat(AppLog.tag(advanceDashboardFragment), "@@Home showLoading ", z));
                return;
            default:
                Checks.logDebug(ContentUtils.concat(AppLog.tag(advanceDashboardFragment), "@@LikeUnlike showLoading ", z));
                return;
        }
    }
}
