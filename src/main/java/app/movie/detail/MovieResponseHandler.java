/*
 * Lets MovieDetailFragment handle each observed value with a single Function1 class whose kind
 * picks the action. Login tokens and user fields are written onto the target's fields, and the ads
 * list is stored. The app logo is loaded into the binding, and like, watch-list and
 * continue-watching responses trigger a watch-history refresh. A movie response builds a
 * MovieCategoryFragment in the content container. invoke passes error, loading and token values to
 * showError, showLoading and saveToken with the same kind, so the case numbers in those helpers
 * must match the ones in invoke.
 */
package app.movie.detail;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.recycler.ApiStatusHolder;
import util.Checks;
import app.payment.bills.ContentUtils;
import errors.ErrorDialogHelper;
import app.dialogs.ErrorDialogFragment;
import dialogs.ErrorDialogs;
import app.internal.FragmentUtils;
import app.lifecycle.Stoppable;
import collections.ListUtils;
import loading.LoadingFragment;
import logging.AppLog;
import factory.CouponListFactory;
import app.navigation.AppNavigator;
import app.schema.StringUtils;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.ContinueWatchingDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LikeUnlikeSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.MovieCategory;
import com.zalmedex.viatv.iptv.data.response.MovieDataResponse;
import com.zalmedex.viatv.iptv.data.response.MyWatchListSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.FragmentAdvanceMovieBinding;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MovieResponseHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and in the three helpers; values 0 through 20 have their own
     * cases in invoke, and any other value falls to the default loading branch that logs under
     * MyWatchList.
     */
    public final int kind;
    /**
     * The fragment whose fields this handler writes and whose activity and parent fragment manager
     * it uses; requireActivity throws if the fragment is not attached when a value arrives.
     */
    public final MovieDetailFragment target;

    public MovieResponseHandler(MovieDetailFragment target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reached from invoke for kinds 8, 11, 14, 17 and 20, with 20 taking the default branch. Kinds
     * 8 and 14 only show the helper dialog. Kinds 11, 17 and 20 add a fallback when
     * ErrorDialogHelper.show returns 0: a toast for 11 and 20, and a full-screen error dialog for
     * 17.
     */
    public final void showError(ErrorDataResponse errorResponse) {
        switch (this.kind) {
            case 8:
                Checks.checkNotNullParameter(errorResponse, "it");
                Checks.logDebug(StringUtils.concatLog(AppLog.getTag(target), "@@Movie showError ", errorResponse));
                new ErrorDialogHelper(target.requireActivity(), null, errorResponse).show();
                return;
            case 11:
                Checks.checkNotNullParameter(errorResponse, "it");
                Checks.logDebug(StringUtils.concatLog(AppLog.getTag(target), "@@LikeUnlike showError ", errorResponse));
                // A result of 0 from show leads to the server message appearing as a toast.
                if (new ErrorDialogHelper(target.requireActivity(), null, errorResponse).show() == 0) {
                    Checks.showToast(target.requireActivity(), errorResponse.getMessage());
                }
                return;
            case 14:
                Checks.checkNotNullParameter(errorResponse, "it");
                Checks.logDebug(StringUtils.concatLog(AppLog.getTag(target), "@@Movie showError ", errorResponse));
                new ErrorDialogHelper(target.requireActivity(), null, errorResponse).show();
                return;
            case 17:
                Checks.checkNotNullParameter(errorResponse, "it");
                Checks.logDebug(StringUtils.concatLog(AppLog.getTag(target), "@@Movie showError ", errorResponse));
                if (new ErrorDialogHelper(target.requireActivity(), null, errorResponse).show() == 0) {
                    FragmentManager fragmentManager = target.getParentFragmentManager();
                    final Stoppable dismissCallback = ErrorDialogFragment.onUpdateError;
                    // The dialog is created for the target with the server message, given the
                    // full-screen style, and added to the parent fragment manager under the tag
                    // "fragment_error_dialog".
                    DialogFragment dialog = ErrorDialogs.create(target, errorResponse.getMessage());
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    dialog.show(fragmentManager, "fragment_error_dialog");
                }
                return;
            default:
                Checks.checkNotNullParameter(errorResponse, "it");
                Checks.logDebug(StringUtils.concatLog(AppLog.getTag(target), "@@MyWatchList showError ", errorResponse));
                if (new ErrorDialogHelper(target.requireActivity(), null, errorResponse).show() == 0) {
                    Checks.showToast(target.requireActivity(), errorResponse.getMessage());
                }
                return;
        }
    }

    /**
     * Kind 0 stores the token in target.contentType and kind 1 in target.contentId; a null token
     * is only logged and leaves the earlier value in place.
     */
    public final void saveToken(String token) {
        switch (this.kind) {
            case 0:
                Checks.logDebug(FragmentUtils.formatMessage(AppLog.getTag(target), "@@Movie api token: ", token));
                if (token != null) {
                    target.contentType = token;
                }
                return;
            default:
                Checks.logDebug(FragmentUtils.formatMessage(AppLog.getTag(target), "@@Movie profile token: ", token));
                if (token != null) {
                    target.contentId = token;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch falls through to return Unit.INSTANCE, as Function1 callers expect a value.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                saveToken((String) obj);
                break;
            case 1:
                saveToken((String) obj);
                break;
            case 2:
                Boolean bool = (Boolean) obj;
                // When logAndCheck reports the flag as true, the watch-history list is loaded;
                // otherwise the profile screen is started from the target's activity.
                if (ContentUtils.logAndCheck(StringUtils.concatLogFlag(AppLog.getTag(target), "@@Movie isProfileActive: ", bool), new Object[0], bool, "it")) {
                    target.getWatchHistoryViewModel().loadMovieList();
                } else {
                    String tag = ProfileActivity.launchSource;
                    target.startActivity(AppNavigator.profileIntent(target.requireActivity()));
                }
                break;
            case 3:
                Profile profile = (Profile) obj;
                Checks.logDebug(AppLog.getTag(target) + "@@Movie profile active: " + profile);
                // A null profile is only logged.
                if (profile != null) {
                    profile.getProfileName();
                }
                break;
            case 4:
                User user = (User) obj;
                Checks.logDebug(AppLog.getTag(target) + "@@Movie user: " + user);
                // The checkNotNull calls throw when ispGroupId or serviceId is null, before
                // target.user is set, so a user without them is never stored. Otherwise seriesId
                // takes the user id and seasonId the service id.
                if (user != null) {
                    Integer ispGroupId = user.getIspGroupId();
                    Checks.checkNotNull(ispGroupId);
                    ispGroupId.intValue();
                    target.seriesId = user.getUserId();
                    user.getUserName();
                    String serviceId = user.getServiceId();
                    Checks.checkNotNull(serviceId);
                    target.seasonId = serviceId;
                    target.user = user;
                }
                break;
            case 5:
                List adsList = (List) obj;
                Checks.logDebug(FragmentUtils.formatListMessage(AppLog.getTag(target), "@@Movie ads: ", adsList));
                // This null check runs after the list has already been logged; target.adsList then
                // gets the result of ListUtils.copyList.
                Checks.checkNotNullExpressionValue(adsList, "it");
                target.adsList = ListUtils.copyList(adsList);
                break;
            case 6:
                DashboardInterface dashboardInterface = (DashboardInterface) obj;
                Checks.logDebug(FragmentUtils.formatObjectMessage(AppLog.getTag(target), "@@Movie DB interface: ", dashboardInterface));
                // getBinding is cast to FragmentAdvanceMovieBinding, so this kind works only while
                // the target's binding is of that type.
                ImageView imageView = ((FragmentAdvanceMovieBinding) target.getBinding()).imageViewAdvanceMovieAppIcon;
                Checks.checkNotNullExpressionValue(imageView, "views.imageViewAdvanceMovieAppIcon");
                // The same transparent drawable is given for both placeholder arguments of
                // loadImage.
                Checks.loadImage(imageView, target.requireActivity(), dashboardInterface.getLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
                break;
            case 7:
                ContinueWatchingDataResponse response = (ContinueWatchingDataResponse) obj;
                Checks.logDebug(AppLog.getTag(target) + "@@Movie continue watching " + response);
                if (response != null) {
                    // Any non-null continue-watching response refreshes the watch history, and a
                    // null one is only logged.
                    target.getWatchHistoryViewModel().refresh();
                }
                break;
            case 8:
                showError((ErrorDataResponse) obj);
                break;
            case 9:
                // The Boolean is unboxed directly, so a null loading flag throws a
                // NullPointerException; the same holds for kinds 12, 15, 18 and the default.
                showLoading(((Boolean) obj).booleanValue());
                break;
            case 10:
                ApiStatusHolder response2 = (LikeUnlikeSetDataResponse) obj;
                Checks.logDebug(AppLog.getTag(target) + "@@LikeUnlike " + response2);
                if (response2 != null) {
                    // The server message is shown before the refresh, and both happen only for a
                    // non-null response.
                    Checks.showToast(target.requireActivity(), response2.getMessage());
                    target.getWatchHistoryViewModel().refresh();
                }
                break;
            case 11:
                showError((ErrorDataResponse) obj);
                break;
            case 12:
                showLoading(((Boolean) obj).booleanValue());
                break;
            case 13:
                RefreshLoginDataResponse response3 = (RefreshLoginDataResponse) obj;
                // The refresh-login response is only logged.
                Checks.logDebug(AppLog.getTag(target) + "@@Movie refresh user " + response3);
                break;
            case 14:
                showError((ErrorDataResponse) obj);
                break;
            case 15:
                showLoading(((Boolean) obj).booleanValue());
                break;
            case 16:
                MovieDataResponse movieDataResponse = (MovieDataResponse) obj;
                Checks.logDebug(AppLog.getTag(target) + "@@Movie " + movieDataResponse);
                if (movieDataResponse != null) {
                    // Reads the first category only when the contents list is non-empty; the
                    // result is not used further.
                    Collection movie = movieDataResponse.getResponse().getContents().isEmpty() ? null : ((MovieCategory) movieDataResponse.getResponse().getContents().get(0)).getMovie();
                    if (movie != null) {
                        movie.isEmpty();
                    }
                    new ArrayList<>();
                    // Example of the filter: contents [A with 3 movies, B with an empty list, C
                    // with null] gives nonEmptyCategories [A], so only A becomes a row.
                    Iterable contents = movieDataResponse.getResponse().getContents();
                    ArrayList nonEmptyCategories = new ArrayList<>();
                    // keep only categories that contain movies
                    for (Object next : contents) {
                        // A category whose movie list is null or empty is skipped.
                        Collection nextMovies = ((MovieCategory) next).getMovie();
                        if (nextMovies != null && !nextMovies.isEmpty()) {
                            nonEmptyCategories.add(next);
                        }
                    }
                    // The result is later cast to ArrayList for putParcelableArrayList, so
                    // CouponListFactory.create must return an ArrayList.
                    List categoryList = CouponListFactory.create(nonEmptyCategories);
                    int startPosition = MovieCategoryFragment.START_POSITION;
                    Checks.checkNotNullParameter(categoryList, "movieCategoryList");
                    // A new category fragment is built for each non-null movie response, and its
                    // arguments are attached before the transaction adds it.
                    Fragment categoryFragment = new MovieCategoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("categoryList", (ArrayList) categoryList);
                    categoryFragment.setArguments(bundle);
                    FragmentManager fragmentManager = target.getParentFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // replace drops whatever fragment currently sits in
                    // fragment_advance_movie_content, so a later response swaps in a new category
                    // screen instead of stacking one.
                    transaction.replace(R.id.fragment_advance_movie_content, categoryFragment, null);
                    // commit is asynchronous, so the new fragment's onCreate runs later on the
                    // main thread and not before this handler returns.
                    transaction.commit();
                }
                break;
            case 17:
                showError((ErrorDataResponse) obj);
                break;
            case 18:
                showLoading(((Boolean) obj).booleanValue());
                break;
            case 19:
                ApiStatusHolder response4 = (MyWatchListSetDataResponse) obj;
                Checks.logDebug(AppLog.getTag(target) + "@@MyWatchList " + response4);
                if (response4 != null) {
                    Checks.showToast(target.requireActivity(), response4.getMessage());
                    target.getWatchHistoryViewModel().refresh();
                }
                break;
            case 20:
                showError((ErrorDataResponse) obj);
                break;
            default:
                showLoading(((Boolean) obj).booleanValue());
                break;
        }
        return unit;
    }

    /**
     * Kinds 9, 12 and 15 and the default only log the flag. Kind 18 also shows or hides a
     * LoadingFragment over android.R.id.content, keeping the current one in
     * target.loadingFragment.
     */
    public final void showLoading(boolean isLoading) {
        switch (this.kind) {
            case 9:
                Checks.logDebug(ContentUtils.formatLog(AppLog.getTag(target), "@@Movie showLoading ", isLoading));
                return;
            case 12:
                Checks.logDebug(ContentUtils.formatLog(AppLog.getTag(target), "@@LikeUnlike showLoading ", isLoading));
                return;
            case 15:
                Checks.logDebug(ContentUtils.formatLog(AppLog.getTag(target), "@@Movie showLoading ", isLoading));
                return;
            case 18:
                Checks.logDebug(ContentUtils.formatLog(AppLog.getTag(target), "@@Movie showLoading ", isLoading));
                FragmentTransaction transaction;
                if (isLoading) {
                    // A new LoadingFragment is created on every true flag and stored in
                    // target.loadingFragment; the previous one is removed in the same transaction, so
                    // the false branch removes the only one left.
                    LoadingFragment previous = target.loadingFragment;
                    target.loadingFragment = new LoadingFragment();
                    FragmentManager fragmentManager = target.getParentFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    if (previous != null) {
                        transaction.remove(previous);
                    }
                    LoadingFragment loadingFragment = target.loadingFragment;
                    Checks.checkNotNull(loadingFragment);
                    transaction.add(android.R.id.content, loadingFragment, null);
                } else {
                    FragmentManager fragmentManager = target.getParentFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    LoadingFragment loadingFragment = target.loadingFragment;
                    Checks.checkNotNull(loadingFragment);
                    // Throws if false arrives before any true, because target.loadingFragment is still
                    // null.
                    transaction.remove(loadingFragment);
                }
                // One commit covers both branches, so the removal of the old overlay and the
                // addition of the new one land together.
                transaction.commit();
                return;
            default:
                Checks.logDebug(ContentUtils.formatLog(AppLog.getTag(target), "@@MyWatchList showLoading ", isLoading));
                return;
        }
    }
}
