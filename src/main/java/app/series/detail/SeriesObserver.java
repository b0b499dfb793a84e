/*
 * Handles values delivered to AdvanceSeriesFragment, with observerId choosing the handler. Ids 0–1
 * carry tokens, 2–4 carry profile and user state, 5–6 carry ads and the dashboard logo, and 7, 10,
 * 13, 16 and 19 carry content, like, refresh, watch-list and series responses. Errors arrive at 8,
 * 11, 14, 17 and 20, and loading flags at 9, 12, 15, 18 and any id outside 0–20. invoke casts the
 * value to the type its id expects and handles it inline, or passes it to onTokenChanged,
 * showError or showLoading, which switch on the same id. Results update the fragment's fields,
 * reload series through its package view model, or swap fragments in its parent fragment manager.
 */
package app.series.detail;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import errors.ErrorDialogHelper;
import app.ui.recycler.ApiStatusHolder;

import functions.ActionCallback;
import checks.FlagLogger;
import util.Checks;
import kotlin.Unit;
import factory.CouponListFactory;
import app.internal.FragmentUtils;
import kotlin.jvm.internal.Lambda;
import collections.ListUtils;
import loading.LoadingFragment;
import logging.AppLog;
import app.navigation.AppNavigator;
import text.MessageText;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.ContinueWatchingDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LikeUnlikeSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.MyWatchListSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.SeriesCategory;
import com.zalmedex.viatv.iptv.data.response.SeriesDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.FragmentAdvanceSeriesBinding;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SeriesObserver extends Lambda implements ActionCallback {
    /**
     * Fixed at construction, and every method switches on it. A value of the wrong type for the id
     * fails the cast in invoke.
     */
    public final int observerId;
    public final AdvanceSeriesFragment fragment;

    public SeriesObserver(AdvanceSeriesFragment fragment, int observerId) {
        super(1);
        this.observerId = observerId;
        this.fragment = fragment;
    }

    /**
     * Ids 8 and 14 only log and show the error dialog. Ids 11 and 17, and the default (reached
     * from id 20), also show the response message as a toast when the dialog helper's show()
     * returns 0. The log label names the feature for each id.
     */
    public final void showError(ErrorDataResponse response) {
        int observerId = this.observerId;
        Fragment fragment = this.fragment;
        switch (observerId) {
            case 8:
                {
                    // A null error response fails this check before anything is logged or shown.
                    Checks.checkNotNullParameter(response, "it");
                    Checks.log(MessageText.withError(AppLog.tag(fragment), "@@Series showError ", response));
                    new ErrorDialogHelper(fragment.requireActivity(), null, response).show();
                    return;
                }
            case 11:
                Checks.checkNotNullParameter(response, "it");
                Checks.log(MessageText.withError(AppLog.tag(fragment), "@@LikeUnlike showError ", response));
                // Only a return of 0 from show() adds the toast. Any other result leaves the
                // dialog as the only report.
                if (new ErrorDialogHelper(fragment.requireActivity(), null, response).show() == 0) {
                    Checks.showToast(fragment.requireActivity(), response.getMessage());
                }
                return;
            case 14:
                {
                    Checks.checkNotNullParameter(response, "it");
                    Checks.log(MessageText.withError(AppLog.tag(fragment), "@@Series showError ", response));
                    new ErrorDialogHelper(fragment.requireActivity(), null, response).show();
                    return;
                }
            case 17:
                Checks.checkNotNullParameter(response, "it");
                Checks.log(MessageText.withError(AppLog.tag(fragment), "@@MyWatchList showError ", response));
                if (new ErrorDialogHelper(fragment.requireActivity(), null, response).show() == 0) {
                    Checks.showToast(fragment.requireActivity(), response.getMessage());
                }
                return;
            default:
                Checks.checkNotNullParameter(response, "it");
                Checks.log(MessageText.withError(AppLog.tag(fragment), "@@Series showError ", response));
                if (new ErrorDialogHelper(fragment.requireActivity(), null, response).show() == 0) {
                    Checks.showToast(fragment.requireActivity(), response.getMessage());
                }
                return;
        }
    }

    /**
     * Id 0 stores the API token and any other id stores the profile token. From invoke, only ids 0
     * and 1 reach this method.
     */
    public final void onTokenChanged(String token) {
        int observerId = this.observerId;
        AdvanceSeriesFragment fragment = this.fragment;
        switch (observerId) {
            case 0:
                // The log writes "***" or null in place of the token, so the token value itself is
                // not logged.
                Checks.log(FragmentUtils.withText(AppLog.tag(fragment), "@@Series api token: ", token != null ? "***" : null));
                // A null token leaves the previously stored value in place.
                if (token != null) {
                    fragment.apiToken = token;
                }
                return;
            default:
                Checks.log(FragmentUtils.withText(AppLog.tag(fragment), "@@Series profile token: ", token != null ? "***" : null));
                if (token != null) {
                    fragment.profileToken = token;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int observerId = this.observerId;
        AdvanceSeriesFragment fragment = this.fragment;
        switch (observerId) {
            case 0:
                onTokenChanged((String) value);
                return unit;
            case 1:
                onTokenChanged((String) value);
                return unit;
            case 2:
                {
                    Boolean active = (Boolean) value;
                    // True reloads the series through the package view model. False opens profile
                    // selection from the hosting activity.
                    if (FlagLogger.logAndCheck(MessageText.withFlag(AppLog.tag(fragment), "@@Series isProfileActive: ", active), new Object[0], active, "it")) {
                        fragment.getPackageViewModel().loadSeries();
                    } else {
                        String profileTag = ProfileActivity.TAG;
                        fragment.startActivity(AppNavigator.profileIntent(fragment.requireActivity()));
                    }
                    return unit;
                }
            case 3:
                {
                    Profile profile = (Profile) value;
                    Checks.log(AppLog.tag(fragment) + "@@Series profile active: " + profile);
                    if (profile != null) {
                        profile.getProfileName();
                    }
                    return unit;
                }
            case 4:
                {
                    // A null user is logged and otherwise ignored. For a non-null user, ispGroupId
                    // and serviceId have to be present or the checks throw, and this happens
                    // before the fragment's userId, serviceId and user are written.
                    User user = (User) value;
                    Checks.log(AppLog.tag(fragment) + "@@Series user: " + user);
                    if (user != null) {
                        Integer ispGroupId = user.getIspGroupId();
                        Checks.checkNotNull(ispGroupId);
                        ispGroupId.intValue();
                        fragment.userId = user.getUserId();
                        user.getUserName();
                        String serviceId = user.getServiceId();
                        Checks.checkNotNull(serviceId);
                        fragment.serviceId = serviceId;
                        fragment.user = user;
                    }
                    return unit;
                }
            case 5:
                {
                    List list = (List) value;
                    Checks.log(FragmentUtils.withList(AppLog.tag(fragment), "@@Series ads: ", list));
                    // A null list fails here. Otherwise the fragment gets its own mutable copy of
                    // the ads.
                    Checks.checkNotNullExpressionValue(list, "it");
                    fragment.adsList = ListUtils.toMutableList(list);
                    return unit;
                }
            case 6:
                {
                    DashboardInterface dashboardInterface = (DashboardInterface) value;
                    Checks.log(FragmentUtils.withValue(AppLog.tag(fragment), "@@Series DB interface: ", dashboardInterface));
                    // This needs the fragment's binding, so the value has to arrive while the view
                    // exists. The transparent drawable serves as both placeholders, and 16 is
                    // passed to loadImage as given.
                    ImageView imageViewAdvanceSeriesAppIcon = ((FragmentAdvanceSeriesBinding) fragment.getBinding()).imageViewAdvanceSeriesAppIcon;
                    Checks.checkNotNullExpressionValue(imageViewAdvanceSeriesAppIcon, "views.imageViewAdvanceSeriesAppIcon");
                    Checks.loadImage(imageViewAdvanceSeriesAppIcon, fragment.requireActivity(), dashboardInterface.getLogo(),
                            R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
                    return unit;
                }
            case 7:
                {
                    ContinueWatchingDataResponse response = (ContinueWatchingDataResponse) value;
                    Checks.log(AppLog.tag(fragment) + "@@Series continue watching " + response);
                    // Any non-null continue-watching response triggers a fresh series load, and a
                    // null one does nothing.
                    if (response != null) {
                        fragment.getPackageViewModel().loadSeries();
                    }
                    return unit;
                }
            case 8:
                showError((ErrorDataResponse) value);
                return unit;
            case 9:
                showLoading((Boolean) value);
                return unit;
            case 10:
                {
                    ApiStatusHolder result = (LikeUnlikeSetDataResponse) value;
                    Checks.log(AppLog.tag(fragment) + "@@LikeUnlike " + result);
                    // A non-null result shows the server's message and reloads the series list. A
                    // null result is only logged.
                    if (result != null) {
                        Checks.showToast(fragment.requireActivity(), result.getMessage());
                        fragment.getPackageViewModel().loadSeries();
                    }
                    return unit;
                }
            case 11:
                showError((ErrorDataResponse) value);
                return unit;
            case 12:
                showLoading((Boolean) value);
                return unit;
            case 13:
                {
                    // The refreshed login response is only logged. No state changes.
                    RefreshLoginDataResponse response = (RefreshLoginDataResponse) value;
                    Checks.log(AppLog.tag(fragment) + "@@Series refresh user " + response);
                    return unit;
                }
            case 14:
                showError((ErrorDataResponse) value);
                return unit;
            case 15:
                showLoading((Boolean) value);
                return unit;
            case 16:
                {
                    ApiStatusHolder result = (MyWatchListSetDataResponse) value;
                    Checks.log(AppLog.tag(fragment) + "@@MyWatchList " + result);
                    // Same handling as the like result, with the watch-list response's message in
                    // the toast.
                    if (result != null) {
                        Checks.showToast(fragment.requireActivity(), result.getMessage());
                        fragment.getPackageViewModel().loadSeries();
                    }
                    return unit;
                }
            case 17:
                showError((ErrorDataResponse) value);
                return unit;
            case 18:
                showLoading((Boolean) value);
                return unit;
            case 19:
                {
                    // A non-null response rebuilds the category screen from scratch, and a null
                    // response is only logged.
                    SeriesDataResponse response = (SeriesDataResponse) value;
                    Checks.log(AppLog.tag(fragment) + "@@Series " + response);
                    if (response != null) {
                        // This reads the first category only when one exists. An empty contents
                        // list leaves the value null before any filtering happens.
                        Collection series = response.getResponse().getContents().isEmpty() ? null : ((SeriesCategory) response.getResponse().getContents().get(0)).getSeries();
                        if (series != null) {
                            series.isEmpty();
                        }
                        new ArrayList<>();
                        Iterable contents = response.getResponse().getContents();
                        ArrayList list = new ArrayList<>();
                        // Keep only categories that contain series
                        for (Object item : contents) {
                            // A category whose series list is null or empty is skipped.
                            Collection itemSeries = ((SeriesCategory) item).getSeries();
                            if (itemSeries != null && !itemSeries.isEmpty()) {
                                list.add(item);
                            }
                        }
                        // Worked example: categories holding 3 series, an empty list and null give
                        // a one-element list with only the first category. The result has to be an
                        // ArrayList for the cast in putParcelableArrayList below.
                        List categoryList = CouponListFactory.toArrayList(list);
                        int index = SeriesCategoryFragment.DEFAULT_INDEX;
                        Checks.checkNotNullParameter(categoryList, "seriesCategoryList");
                        Fragment categoryFragment = new SeriesCategoryFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("categoryList", (ArrayList) categoryList);
                        categoryFragment.setArguments(bundle);
                        // The parent fragment manager replaces whatever sits in
                        // fragment_advance_series_content, so each new response swaps in a fresh
                        // SeriesCategoryFragment instead of adding another.
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragment_advance_series_content, categoryFragment, null);
                        transaction.commit();
                    }
                    return unit;
                }
            case 20:
                showError((ErrorDataResponse) value);
                return unit;
            default:
                showLoading((Boolean) value);
                return unit;
        }
    }

    /**
     * Ids 9, 12, 15 and 18 only log the flag. Any other id also adds or removes the full-screen
     * LoadingFragment.
     */
    public final void showLoading(boolean loading) {
        int observerId = this.observerId;
        AdvanceSeriesFragment fragment = this.fragment;
        switch (observerId) {
            case 9:
                Checks.log(FlagLogger.describe(AppLog.tag(fragment), "@@Series showLoading ", loading));
                return;
            case 12:
                Checks.log(FlagLogger.describe(AppLog.tag(fragment), "@@LikeUnlike showLoading ", loading));
                return;
            case 15:
                Checks.log(FlagLogger.describe(AppLog.tag(fragment), "@@Series showLoading ", loading));
                return;
            case 18:
                Checks.log(FlagLogger.describe(AppLog.tag(fragment), "@@MyWatchList showLoading ", loading));
                return;
            default:
                {
                    Checks.log(FlagLogger.describe(AppLog.tag(fragment), "@@Series showLoading ", loading));
                    FragmentTransaction transaction;
                    // Shows or removes the full-screen loading overlay
                    if (loading) {
                        // Each "true" creates a new overlay and removes the previous one in the
                        // same transaction, so "false" removes the only overlay left.
                        LoadingFragment previous = fragment.loadingFragment;
                        fragment.loadingFragment = new LoadingFragment();
                        // The overlay goes into android.R.id.content through the parent fragment
                        // manager, so it sits over the activity's whole content area.
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        if (previous != null) {
                            transaction.remove(previous);
                        }
                        LoadingFragment loadingFragment = fragment.loadingFragment;
                        Checks.checkNotNull(loadingFragment);
                        transaction.add(android.R.id.content, loadingFragment, null);
                    } else {
                        FragmentManager fragmentManager = fragment.getParentFragmentManager();
                        transaction = fragmentManager.beginTransaction();
                        // A false that arrives before any true finds loadingFragment null and
                        // fails this check. The field is not cleared after removal, so a later
                        // false names the same fragment again.
                        LoadingFragment loadingFragment = fragment.loadingFragment;
                        Checks.checkNotNull(loadingFragment);
                        transaction.remove(loadingFragment);
                    }
                    // A single commit applies the remove and add together, and it runs
                    // asynchronously after this call.
                    transaction.commit();
                    return;
                }
        }
    }
}
