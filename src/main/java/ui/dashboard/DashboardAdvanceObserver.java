/*
 * Receives results from the advance dashboard's data streams and turns each into a UI action on
 * the owning fragment. Every instance is built for one stream, chosen by an integer kind, and its
 * single-argument invoke branches on that kind: it reports errors, logs loading flags, fills the
 * menu content area with movie or series category screens, refreshes the watch list, shows stream
 * status, or opens the screen for a chosen menu. showError and showLoading branch on the same
 * kind, so invoke hands each instance only the error or loading events it was built for. All state
 * it reads and writes lives on the fragment, chiefly menuFromList, currentMenuFromList and
 * pendingMenu.
 */
package ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.account.MyAccountDialog;

import functions.ActionCallback;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.request.AdsDataRequest;
import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenu;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.MovieCategory;
import com.zalmedex.viatv.iptv.data.response.MovieDataResponse;
import com.zalmedex.viatv.iptv.data.response.MyWatchListSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileDataInUseDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileDataTRPDataResponse;
import com.zalmedex.viatv.iptv.data.response.SeriesCategory;
import com.zalmedex.viatv.iptv.data.response.SeriesDataResponse;
import com.zalmedex.viatv.iptv.data.response.StreamDataResponse;
import com.zalmedex.viatv.iptv.databinding.FragmentAdvanceDashboardBinding;
import com.zalmedex.viatv.iptv.ui.hotel.menu.MenuActivity;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity;
import com.zalmedex.viatv.iptv.ui.myapps.MyAppsActivity;

import util.Checks;
import kotlin.Unit;

import app.dialogs.DashboardIntents;
import dialogs.DashboardDialogs;
import app.dialogs.ErrorDialogFragment;
import app.dialogs.PackageErrorDialogFragment;

import errors.ErrorDialogHelper;

import factory.CouponListFactory;

import format.MessageBuilder;

import helpers.DialogHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import logging.AppLog;

import app.movie.detail.MovieCategoryFragment;

import navigation.AppNavigator;

import app.series.detail.SeriesCategoryFragment;

import app.payment.bills.ContentUtils;

import app.viewmodel.AdsViewModel;
import app.viewmodel.MovieDetailViewModel;
import app.viewmodel.SeriesDetailViewModel;

/**
 * One-argument function object whose behaviour is fixed by kind at construction; the value passed
 * to invoke must have the type that kind expects, or the cast in its branch throws
 * ClassCastException.
 */
public final class DashboardAdvanceObserver extends Lambda implements ActionCallback {
    /**
     * Selects the branch in invoke, showError and showLoading; values 0 to 17 have their own
     * branches in invoke, and any other value falls to invoke's default and is read as a Boolean
     * loading flag.
     */
    public final int kind;
    /**
     * Owning dashboard fragment; every branch reads or changes its fields, views and child or
     * parent fragment managers.
     */
    public final AdvanceDashboardFragment fragment;

    /**
     * The super(1) call sets the function's arity to one argument, matching invoke.
     */
    public DashboardAdvanceObserver(AdvanceDashboardFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Returns Unit.INSTANCE on every path, so callers get no result; the work is done only through
     * side effects on the fragment.
     */
    @Override
    public final Object invoke(Object value) {
        final Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        AdvanceDashboardFragment fragment = this.fragment;
        // The kinds group by stream: 0 and 1 are dashboard error and loading, 2 to 4 movies, 5 to
        // 7 watch list, 8 to 11 player profile, 12 to 14 series, 15 menu choice, 16 and 17 stream
        // data and error, and default stream loading.
        switch (kind) {
            case 0:
                showError((ErrorDataResponse) value);
                return unit;
            case 1:
                showLoading(((Boolean) value));
                return unit;
            case 2: {
                // A null response is only logged; the menu content area keeps whatever it showed
                // before.
                MovieDataResponse it = (MovieDataResponse) value;
                Checks.log(AppLog.tag(fragment) + "@@Movie " + it);
                if (it != null) {
                    // The first category is read only when there is one; the emptiness result is not used.
                    Collection movies = it.getResponse().getContents().isEmpty() ? null : it.getResponse().getContents().get(0).getMovie();
                    if (movies != null) {
                        movies.isEmpty();
                    }
                    // Only categories that hold at least one movie are kept, so with categories A
                    // (3 movies) and B (0 movies) the new screen receives just A, and all-empty
                    // data gives it an empty list.
                    Iterable contents = it.getResponse().getContents();
                    Collection filtered = new ArrayList();
                    for (Object element : contents) {
                        MovieCategory category = (MovieCategory) element;
                        boolean hasMovies = !category.getMovie().isEmpty();
                        if (hasMovies) {
                            filtered.add(element);
                        }
                    }
                    // The result is later cast to ArrayList for the bundle, so create must return
                    // an ArrayList or the cast throws ClassCastException.
                    List<MovieCategory> movieCategoryList = CouponListFactory.create((List) filtered);
                    int StartPosition = MovieCategoryFragment.START_POSITION;
                    Checks.checkNotNullParameter(movieCategoryList, "movieCategoryList");
                    Fragment movieCategoryFragment = new MovieCategoryFragment();
                    Bundle bundle = new Bundle();
                    // The new fragment reads its categories from the "categoryList" argument, so
                    // this key must match what MovieCategoryFragment reads.
                    bundle.putParcelableArrayList("categoryList", ((ArrayList) movieCategoryList));
                    movieCategoryFragment.setArguments(bundle);

                    // The child fragment manager ties the category screen to this fragment's
                    // lifecycle rather than the activity's.
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    FragmentManager childFragmentManager = fragmentManager;
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    int containerViewId = R.id.fragment_advance_dashboard_menu_content;
                    FragmentTransaction commitScope = transaction;
                    // replace removes whatever fragment sat in the menu content container, so
                    // switching between movies and series swaps one screen for the other.
                    commitScope.replace(containerViewId, movieCategoryFragment, null);
                    boolean allowStateLoss = false;
                    // allowStateLoss is false, so the plain commit runs, and calling it after the
                    // fragment state has been saved makes the fragment manager throw
                    // IllegalStateException.
                    if (allowStateLoss) transaction.commitAllowingStateLoss(); else transaction.commit();
                }
                return unit;
            }
            case 3:
                showError((ErrorDataResponse) value);
                return unit;
            case 4:
                showLoading(((Boolean) value));
                return unit;
            case 5:
                // A successful watch-list change shows the server's message and then asks the
                // fragment to reload the list so it shows the change.
                MyWatchListSetDataResponse watchListResponse = (MyWatchListSetDataResponse) value;
                Checks.log(AppLog.tag(fragment) + "@@MyWatchList " + watchListResponse);
                if (watchListResponse != null) {
                    Checks.showToast(fragment.requireActivity(), watchListResponse.getMessage());
                    fragment.reloadMyWatchList();
                }
                return unit;
            case 6:
                showError((ErrorDataResponse) value);
                return unit;
            case 7:
                showLoading(((Boolean) value));
                return unit;
            case 8:
                // Profile-in-use and profile TRP results only reach the log; neither changes the
                // screen.
                ProfileDataInUseDataResponse itProfile = (ProfileDataInUseDataResponse) value;
                Checks.log(AppLog.tag(fragment) + "@@Dashboard advance player profile " + itProfile);

                return unit;
            case 9:
                ProfileDataTRPDataResponse itProfileTRP = (ProfileDataTRPDataResponse) value;
                Checks.log(AppLog.tag(fragment) + "@@Dashboard advance player profile trp " + itProfileTRP);
                return unit;
            case 10:
                showError((ErrorDataResponse) value);
                return unit;
            case 11:
                showLoading(((Boolean) value));
                return unit;
            // Mirrors the movie branch: categories with no series are dropped, the rest go to a
            // new SeriesCategoryFragment that replaces the content of the same container.
            case 12: {
                SeriesDataResponse seriesResponse = (SeriesDataResponse) value;
                Checks.log(AppLog.tag(fragment) + "@@Series " + seriesResponse);
                if (seriesResponse != null) {
                    // The first category is read only when there is one; the emptiness result is not used.
                    Collection series = seriesResponse.getResponse().getContents().isEmpty() ? null : seriesResponse.getResponse().getContents().get(0).getSeries();
                    if (series != null) {
                        series.isEmpty();
                    }
                    Iterable contents = seriesResponse.getResponse().getContents();

                    Collection filtered = new ArrayList();
                    for (Object element : contents) {
                        SeriesCategory category = (SeriesCategory) element;
                        boolean hasSeries = !category.getSeries().isEmpty();
                        if (hasSeries) {
                            filtered.add(element);
                        }
                    }
                    // As with movies, the create result must be an ArrayList for the later bundle
                    // cast to succeed.
                    List<SeriesCategory> seriesCategoryList = CouponListFactory.create((List) filtered);
                    int DefaultIndex = SeriesCategoryFragment.DEFAULT_INDEX;
                    Checks.checkNotNullParameter(seriesCategoryList, "seriesCategoryList");
                    Fragment seriesCategoryFragment = new SeriesCategoryFragment();
                    Bundle bundle = new Bundle();
                    // SeriesCategoryFragment reads its list from this same "categoryList" key.
                    bundle.putParcelableArrayList("categoryList", ((ArrayList) seriesCategoryList));
                    seriesCategoryFragment.setArguments(bundle);


                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    FragmentManager childFragmentManager = fragmentManager;
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    int containerViewId = R.id.fragment_advance_dashboard_menu_content;
                    FragmentTransaction commitScope = transaction;
                    commitScope.replace(containerViewId, seriesCategoryFragment, null);
                    boolean allowStateLoss = false;
                    // Same plain commit as in the movie branch, so it too fails if the fragment
                    // state has already been saved.
                    if (allowStateLoss) transaction.commitAllowingStateLoss(); else transaction.commit();
                }
                return unit;
            }
            case 13:
                showError((ErrorDataResponse) value);
                return unit;
            case 14:
                showLoading(((Boolean) value));
                return unit;
            case 15:
                // Runs when the user picks a dashboard menu entry; the picked entry becomes
                // menuFromList before any other step reads it.
                DashboardAdvanceMenu menu = (DashboardAdvanceMenu) value;
                Checks.checkNotNullParameter(menu, "menu");
                fragment.menuFromList = (DashboardAdvanceMenu) menu;

                // Update the advance dashboard menu list.
                DashboardMenuFragment menuListFragment = fragment.dashboardAdvanceMenuListRowSupportFragment;
                // Either the helper throws or throw null raises NullPointerException, so the menu
                // list is never updated without its fragment.
                if (menuListFragment == null) {
                    Checks.throwUninitializedProperty("dashboardAdvanceMenuListRowSupportFragment");
                    throw null;
                }
                FragmentActivity activity = fragment.requireActivity();
                List menuList = fragment.menuList;
                DashboardAdvanceMenu selectedMenu = fragment.menuFromList;
                if (selectedMenu == null) {
                    Checks.throwUninitializedProperty("menuFromList");
                    throw null;
                }

                // The side menu is redrawn with the new choice before any navigation, so the
                // highlight moves even when a dialog then blocks the choice.
                menuListFragment.updateMenuList(activity, menuList, selectedMenu, fragment.selectedSection);

                // Logs the chosen menu's title and image for tracing.
                Checks.log(AppLog.tag(fragment) + "Advance Dashboard Menu Details: " + fragment.menuFromList.getTitle() + "\n" + fragment.menuFromList.getImage());
                try {
                    String msgDisplay;
                    // Built-in menus skip the package check and are opened in the catch block.
                    switch (fragment.menuFromList.getKey()) {
                        case "home":
                        case "movies":
                        case "series":
                        case "live_tv":
                        case "account":
                        case "apps":
                        case "promotions":
                            throw new Exception("MENU: Don't check these menu for Package Expiry.");
                    }
                    // A null package status skips the status test and shows the "status not found"
                    // dialog in the else branch.
                    if (fragment.user.getPackageDetails().getPackageStatus() != null) {

                        // The test reduces to: the status is neither "Active" nor "Payment
                        // Pending"; so "Expired" or "Disabled" show the package dialog, while
                        // "Payment Pending" falls through to navigation like "Active".
                        if (!(fragment.user.getPackageDetails().getPackageStatus().equals("Active") ||
                            (!fragment.user.getPackageDetails().getPackageStatus().equals("Disabled")
                            && fragment.user.getPackageDetails().getPackageStatus().equals("Payment Pending")))) {

                            FragmentActivity activity1 = fragment.requireActivity();
                            // A non-empty server message is shown as is; when it is empty the text
                            // is built, with " on " and the expiry added only when an expiry is
                            // present, e.g. "Your Plans has expired on X. Please contact ...".
                            msgDisplay = (fragment.user.getPackageDetails().getMessage().isEmpty() ?
                                            "Your Plans has expired" +
                                            ((fragment.user.getPackageDetails().getPackageExpiry() == null
                                                    || fragment.user.getPackageDetails().getPackageExpiry().isEmpty())
                                                    ? "" : (" on " + fragment.user.getPackageDetails().getPackageExpiry()))
                                            + ". Please contact your customer support for further information."
                                            : fragment.user.getPackageDetails().getMessage());

                            FragmentManager supportFragmentManager = activity1.getSupportFragmentManager();
                            Object dismissCallback = PackageErrorDialogFragment.dismissCallback;
                            // The dialog is full screen and shown on the activity's fragment
                            // manager, and the return ends handling so no navigation follows.
                            DialogFragment dialogFragment = DialogHelper.newPackageErrorDialog(fragment, msgDisplay, "Please pay to continue");
                            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                            String tag = "fragment_package_error_dialog";
                            dialogFragment.show(supportFragmentManager, tag);
                            return unit;
                        } else {
                            //Navigate to specific Menu
                            if (fragment.menuFromList.getPackageName().equals(""))
                                throw new Exception("MENU: Package name doesn't exists. Redirect to respective page");
                            // An empty package name throws first and sends control to the catch
                            // block, so "hotel_menu" with an active plan and no package name opens
                            // the hotel menu screen there; otherwise the named app is launched and
                            // handling stops.
                            AppNavigator.launchApp(fragment.requireActivity(), fragment.menuFromList.getPackageName());
                            return unit;
                        }
                    } else {
                        // Shown only when the package status is null, so the user is told the
                        // status is missing instead of being sent on.
                        FragmentActivity activity2 = fragment.requireActivity();
                        FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                        Object dismissCallback = ErrorDialogFragment.dismissCallback;

                        msgDisplay = "Plans Status: Your Plans status not found. Please contact your customer support for further information.";
                        DialogFragment dialogFragment = DialogHelper.newErrorDialog(fragment, msgDisplay);
                        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                        dialogFragment.show(supportFragmentManager, "fragment_error_dialog");

                        return unit;
                    }
                } catch (Exception e) {
                    // Reached both by the deliberate throws for built-in or package-less menus and
                    // by any other exception from the status checks, so every one of these still
                    // ends in the navigation below.
                    e.printStackTrace();

                    DashboardIntents intents = null;
                    // Navigation is chosen by menu key; home, movies, series and promotions load
                    // in place, while live TV, apps and hotel menu open other activities and
                    // account opens a dialog.
                    switch (fragment.menuFromList.getKey()) {
                        case "home":
                            fragment.pendingMenu = fragment.menuFromList;
                            // Data is fetched only when the key differs from the current one: with
                            // "movies" current, picking "movies" again keeps the screen and
                            // fetches nothing, while "series" sets it current and calls
                            // fetchSeries; pendingMenu is set in both cases.
                            if (!Checks.areEqual(fragment.currentMenuFromList.getKey(), fragment.menuFromList.getKey())) {
                                fragment.currentMenuFromList = fragment.menuFromList;
                                fragment.getHomeViewModel().fetchHome();
                            }
                            break;
                        case "live_tv":
                            // Live TV becomes the current menu before its activity starts, so a
                            // later "home" choice counts as a change and fetches again.
                            fragment.currentMenuFromList = fragment.menuFromList;
                            intents = AdvanceLiveTVActivity.Companion;
                            fragment.startActivity(intents.createIntent(fragment.requireActivity()));
                            break;

                        case "movies":
                            fragment.pendingMenu = fragment.menuFromList;
                            if (!Checks.areEqual(fragment.currentMenuFromList.getKey(), fragment.menuFromList.getKey())) {
                                fragment.currentMenuFromList = fragment.menuFromList;
                                ((MovieDetailViewModel) fragment.movieViewModel.getValue()).fetchMovies();
                            }
                            break;
                        case "series":
                            fragment.pendingMenu = fragment.menuFromList;
                            if (!Checks.areEqual(fragment.currentMenuFromList.getKey(), fragment.menuFromList.getKey())) {
                                fragment.currentMenuFromList = fragment.menuFromList;
                                ((SeriesDetailViewModel) fragment.seriesViewModel.getValue()).fetchSeries();
                            }
                            break;
                        case "promotions":
                            // The "Yes" request is passed to the ads fetch that fills the
                            // promotions view, again only when promotions was not already current.
                            fragment.pendingMenu = fragment.menuFromList;
                            if (!Checks.areEqual(fragment.currentMenuFromList.getKey(), fragment.menuFromList.getKey())) {
                                fragment.currentMenuFromList = fragment.menuFromList;
                                ((AdsViewModel) fragment.adsViewModel.getValue()).fetchAds(new AdsDataRequest("Yes"));
                            }
                            break;

                        case "account":
                            // The account dialog is shown on the parent fragment manager, not the
                            // activity's one used by the error dialogs.
                            fragment.currentMenuFromList = fragment.menuFromList;
                            FragmentManager fragmentManager = fragment.getParentFragmentManager();
                            Object dismissCallback = MyAccountDialog.dismissCallback;
                            DialogFragment dialogFragment = DashboardDialogs.newMyAccountDialog(fragment);
                            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                            dialogFragment.show(fragmentManager, "fragment_my_account_dialog");
                            break;
                        case "apps":
                            fragment.currentMenuFromList = fragment.menuFromList;
                            intents = MyAppsActivity.Companion;
                            fragment.startActivity(intents.createIntent(fragment.requireActivity()));
                            break;

                        case "hotel_menu":
                            // Unlike the other launching branches, hotel_menu leaves
                            // currentMenuFromList unchanged, so the menu that was current before
                            // stays current.
                            intents = MenuActivity.Companion;
                            fragment.startActivity(intents.createIntent(fragment.requireActivity()));
                            break;
                        default:
                            // Any other key becomes current, and an app is opened by title and APK
                            // only when a package name is set; an empty name leaves nothing but
                            // the state change.
                            fragment.currentMenuFromList = fragment.menuFromList;
                            if (!Checks.areEqual(fragment.menuFromList.getPackageName(), ""))
                                fragment.openMenuApp(fragment.menuFromList.getTitle(), fragment.menuFromList.getApk());
                            break;
                    }
                    return unit;
                }
            case 16:
                // A null stream result is only logged and leaves the error panel as it was.
                StreamDataResponse st_it = (StreamDataResponse) value;
                Checks.log(AppLog.tag(fragment) + "@@Stream " + st_it);
                if (st_it != null) {
                    // The stream URL is stored even for status 206, so playback data and the error
                    // panel can both be set.
                    fragment.setStreamUrl(st_it.getStream().getStreamUrl());
                    // Status 206 shows the error panel with the server message; any other status
                    // hides it, so an earlier message is cleared.
                    if (st_it.getStatusCode() == 206) {
                        ((FragmentAdvanceDashboardBinding) fragment.getBinding()).containerError.setVisibility(View.VISIBLE);
                        ((FragmentAdvanceDashboardBinding) fragment.getBinding()).textViewErrorPackageExpiredMessage.setText(st_it.getMessage());
                    } else
                        ((FragmentAdvanceDashboardBinding) fragment.getBinding()).containerError.setVisibility(View.GONE);
                }
                return unit;
            case 17:
                showError((ErrorDataResponse) value);
                return unit;
            default:
                showLoading(((Boolean) value));
                return unit;
        }
    }

    /**
     * Error handler for the error kinds; invoke calls it for kinds 0, 3, 6, 10, 13 and 17, and
     * kind 17 reaches the default stream branch.
     */
    public final void showError(ErrorDataResponse it) {
        int kind = this.kind;
        final AdvanceDashboardFragment fragment = this.fragment;
        // Every branch checks the error for null before use, so a null error stops at the check
        // instead of reaching the dialogs.
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(it, "it");
                Checks.log(MessageBuilder.build(AppLog.tag(fragment), "@@Dashboard advance showError ", it));
                new ErrorDialogHelper(fragment.requireActivity(), null, it).show();
                return;
            case 3:
                ErrorDataResponse movieError = it;
                Checks.checkNotNullParameter(movieError, "it");
                Checks.log(MessageBuilder.build(AppLog.tag(fragment), "@@Movie showError ", movieError));
                // ErrorDialogHelper.show returns an int; a result of 0 makes this branch also show
                // a full-screen error dialog with the error message on the parent fragment
                // manager.
                int onDialogShow = new ErrorDialogHelper(fragment.requireActivity(), null, movieError).show();
                if (onDialogShow == 0) {
                    ErrorDataResponse movieDialogError = movieError;
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    Object dismissCallback = ErrorDialogFragment.dismissCallback;
                    DialogFragment dialogFragment = DialogHelper.newErrorDialog(fragment, movieDialogError.getMessage());
                    dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    dialogFragment.show(fragmentManager, "fragment_error_dialog");
                }
                return;
            case 6:
                ErrorDataResponse watchListError = it;
                Checks.checkNotNullParameter(watchListError, "it");
                Checks.log(MessageBuilder.build(AppLog.tag(fragment), "@@MyWatchList showError ", watchListError));
                // For watch-list errors, a helper result of 0 gives a toast with the message
                // instead of a dialog.
                int onDialogShow2 = new ErrorDialogHelper(fragment.requireActivity(), null, watchListError).show();
                if (onDialogShow2 == 0) {
                    Context context = fragment.requireActivity();
                    Checks.showToast(context, watchListError.getMessage());
                }
                return;
            case 10:
                Checks.checkNotNullParameter(it, "it");
                Checks.log(MessageBuilder.build(AppLog.tag(fragment), "@@Dashboard advance player showError ", it));
                new ErrorDialogHelper(fragment.requireActivity(), null, it).show();
                return;
            case 13:
                ErrorDataResponse seriesError = it;
                Checks.checkNotNullParameter(seriesError, "it");
                Checks.log(MessageBuilder.build(AppLog.tag(fragment), "@@Series showError ", seriesError));
                int onDialogShow3 = new ErrorDialogHelper(fragment.requireActivity(), null, seriesError).show();
                if (onDialogShow3 == 0) {
                    ErrorDataResponse seriesDialogError = seriesError;
                    FragmentManager fragmentManager2 = fragment.getParentFragmentManager();

                    Object dismissCallback = ErrorDialogFragment.dismissCallback;
                    DialogFragment dialogFragment2 = DialogHelper.newErrorDialog(fragment, seriesDialogError.getMessage());
                    dialogFragment2.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    dialogFragment2.show(fragmentManager2, "fragment_error_dialog");
                }
                return;
            default:
                ErrorDataResponse streamError = it;
                Checks.checkNotNullParameter(streamError, "it");
                Checks.log(MessageBuilder.build(AppLog.tag(fragment), "@@Stream showError ", streamError));
                // Status 426 skips the helper and shows the message in the dashboard's error
                // panel.
                if (streamError.getStatusCode() == 426) {
                    ((FragmentAdvanceDashboardBinding) fragment.getBinding()).containerError.setVisibility(View.VISIBLE);
                    ((FragmentAdvanceDashboardBinding) fragment.getBinding()).textViewErrorPackageExpiredMessage.setText(streamError.getMessage());
                } else {
                    // Other stream errors go to the helper, and the panel is hidden first so an
                    // old message does not stay visible.
                    int onDialogShow4 = new ErrorDialogHelper(fragment.requireActivity(), null, streamError).show();
                    ((FragmentAdvanceDashboardBinding) fragment.getBinding()).containerError.setVisibility(View.GONE);
                    // A helper result of 0 shows the panel again with this error's message, so the
                    // error is not lost from view.
                    if (onDialogShow4 == 0) {

                        ((FragmentAdvanceDashboardBinding) fragment.getBinding()).containerError.setVisibility(View.VISIBLE);
                        ((FragmentAdvanceDashboardBinding) fragment.getBinding()).textViewErrorPackageExpiredMessage.setText(streamError.getMessage());
                    }
                }
        }
    }

    /**
     * Loading flags only reach the log; no branch shows or hides a progress view, and the kind
     * picks the label for each stream.
     */
    public final void showLoading(boolean it) {
        int kind = this.kind;
        final AdvanceDashboardFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                String TAG = AppLog.tag(fragment);
                boolean loading = it;
                Checks.log(ContentUtils.buildLogMessage(TAG, "@@Dashboard advance showLoading ", loading));
                return;
            case 4:
                String TAG2 = AppLog.tag(fragment);
                boolean movieLoading = it;
                Checks.log(ContentUtils.buildLogMessage(TAG2, "@@Movie showLoading ", movieLoading));
                return;
            case 7:
                String TAG3 = AppLog.tag(fragment);
                boolean watchListLoading = it;
                Checks.log(ContentUtils.buildLogMessage(TAG3, "@@MyWatchList showLoading ", watchListLoading));
                return;
            case 11:
                String TAG4 = AppLog.tag(fragment);
                boolean playerLoading = it;
                Checks.log(ContentUtils.buildLogMessage(TAG4, "@@Dashboard advance player showLoading ", playerLoading));
                return;
            case 14:
                String TAG5 = AppLog.tag(fragment);
                boolean seriesLoading = it;
                Checks.log(ContentUtils.buildLogMessage(TAG5, "@@Series showLoading ", seriesLoading));
                return;
            // Reached by any kind other than 1, 4, 7, 11 and 14, which from invoke means the kinds
            // outside 0 to 17, and logged under the stream label.
            default:
                String TAG6 = AppLog.tag(fragment);
                boolean streamLoading = it;
                Checks.log(ContentUtils.buildLogMessage(TAG6, "@@Stream showLoading ", streamLoading));
        }
    }
}
