/*
 * Routes values delivered to one-argument Kotlin callbacks into the live TV player activity, with
 * the integer id picked at construction deciding which branch runs. invoke is the single entry
 * point: it casts the argument to the type expected for that id, then either handles it inline or
 * hands it to showError, showCategory, handleBoolean, handleToken, handleList or showLoading.
 * Those helpers switch on the same id, so a helper reached with an id it has no case for runs its
 * default branch. All branches read and write shared fields on the activity, such as the current
 * category and channel, the favorite and fetching flags, the share strings and the indices. So one
 * callback's result shapes what later ones do: a favorite toggle sets favoriteChanged, which
 * changes how the next live TV response is applied.
 */
package app.livetv.advance2;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.AdvanceLiveTVFavoriteEvent;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.LiveTVDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTVFavoriteDataResponse;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.ProfileDataInUseDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileDataTRPDataResponse;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.StreamDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvExoPlayerBinding;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import collections.ListUtils;
import util.Checks;
import com.zalmedex.viatv.iptv.db.converter.LiveTVListConverters;
import factory.CouponListFactory;
import app.database.adapters.LiveTVCategoryDao;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import dialogs.ErrorDialogCompanion;
import app.dialogs.DashboardIntents;
import app.dialogs.ErrorDialogFragment;
import errors.ErrorDialogHelper;
import org.greenrobot.eventbus.EventBus;
import app.internal.FragmentUtils;
import logging.AppLog;
import app.payment.bills.ContentUtils;
import factory.DialogFactory;
import app.schema.StringUtils;
import app.text.StringSearch;
import app.viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Arity 1 matches Function1, so one class can serve as many different observers, each told apart
 * only by callbackId.
 */
public final class AdvanceLiveTVCallback2 extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and in every helper; ids 0 to 24 have explicit cases in invoke,
     * and any other id falls to its default (showLoading), which expects a Boolean argument.
     */
    public final int callbackId;
    /**
     * Every branch reads or mutates this activity's fields and views directly.
     */
    public final AdvanceLiveTVExoPlayerActivity activity;

    public AdvanceLiveTVCallback2(AdvanceLiveTVExoPlayerActivity activity, int callbackId) {
        // Passes the arity to Kotlin's Lambda base; it must stay 1 to agree with invoke's single
        // parameter.
        super(1);
        this.callbackId = callbackId;
        this.activity = activity;
    }

    /**
     * Reached from invoke for ids 11, 12, 15, 19 and 24; id 24 takes the default branch, which is
     * the only one that changes the player screen.
     */
    public final void showError(ErrorDataResponse it) {
        AdvanceLiveTVExoPlayerActivity activity = this.activity;
        switch (this.callbackId) {
            case 11:
                Checks.checkNotNullParameter(it, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tag(activity), "@@Live tv showError ", it));
                // The full-screen dialog fragment is shown only when the helper's show returns 0;
                // any other return means the helper dealt with the error itself.
                if (new ErrorDialogHelper(activity, null, it).show() == 0) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    Checks.checkNotNullExpressionValue(fm, "supportFragmentManager");
                    ErrorDialogCompanion companion = ErrorDialogFragment.COMPANION;
                    DialogFragment dialog = DialogFactory.create(activity, it.getMessage());
                    // Style 0 is DialogFragment.STYLE_NORMAL; the theme makes the error dialog
                    // fill the screen.
                    dialog.setStyle(0, R.style.DialogFragment_FullScreen);
                    dialog.show(fm, "fragment_error_dialog");
                    return;
                }
                return;
            case 12:
                Checks.checkNotNullParameter(it, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tag(activity), "@@Live tv showError ", it));
                // Same gate as case 11, but the fallback is a toast carrying the server message
                // instead of a dialog.
                if (new ErrorDialogHelper(activity, null, it).show() == 0) {
                    Checks.showToast(activity, it.getMessage());
                    return;
                }
                return;
            case 15:
                Checks.checkNotNullParameter(it, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tag(activity), "@@Live tv player showError ", it));
                // Unlike cases 11 and 12, the return value is ignored, so nothing beyond the
                // helper's own handling happens here.
                new ErrorDialogHelper(activity, null, it).show();
                return;
            case 19:
                Checks.checkNotNullParameter(it, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tag(activity), "@@Live tv player showError ", it));
                // The activity is passed as the helper's second argument here and in the default
                // branch, where cases 11, 12 and 15 pass null.
                new ErrorDialogHelper(activity, activity, it).show();
                return;
            default:
                Checks.checkNotNullParameter(it, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tag(activity), "@@Stream showError ", it));
                // Skipped while a preview is playing, so a stream error during preview leaves the
                // main player screen untouched.
                if (new ErrorDialogHelper(activity, activity, it).show() == 0 && !activity.isPreviewPlaying) {
                    View progressBarLiveTvPlayer = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).progressBarLiveTvPlayer;
                    Checks.checkNotNull(progressBarLiveTvPlayer);
                    // 4 is View.INVISIBLE, which hides the spinner but keeps its layout space.
                    progressBarLiveTvPlayer.setVisibility(4);
                    // Setting this flag stops the default branch of showCategory from rescheduling
                    // the list auto-hide while the error panel is up.
                    activity.isFetchingLiveTV = true;
                    // Playback callbacks are stopped and the viewing report is closed before the
                    // controls are hidden, so no further progress is reported for the failed
                    // channel.
                    activity.stopPlaybackCallbacks();
                    activity.reportLiveTVTrpEnd(false);
                    activity.setPlayerControllerVisible(false);
                    activity.setPreviewVisible(false);
                    // The follow-up action runs 300 ms later on the main thread, after the views
                    // above have been hidden.
                    new Handler(Looper.getMainLooper()).postDelayed(new ExoPlayerActionRunnable(activity, 4), 300L);
                    ImageView imageViewLiveTvPlayerErrorIcon = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).includeLiveTvErrorContainer.imageViewLiveTvPlayerErrorIcon;
                    Checks.checkNotNull(imageViewLiveTvPlayerErrorIcon);
                    // currentLiveTV must already be set; the error panel shows its logo and,
                    // below, its name.
                    Checks.loadImage(imageViewLiveTvPlayerErrorIcon, activity, activity.currentLiveTV.getLogo(), 0, 0, 28);
                    TextView textViewLiveTvPlayerErrorName = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).includeLiveTvErrorContainer.textViewLiveTvPlayerErrorName;
                    Checks.checkNotNull(textViewLiveTvPlayerErrorName);
                    textViewLiveTvPlayerErrorName.setText(activity.currentLiveTV.getName());
                    TextView textViewLiveTvPlayerErrorCode = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).includeLiveTvErrorContainer.textViewLiveTvPlayerErrorCode;
                    Checks.checkNotNull(textViewLiveTvPlayerErrorCode);
                    // The localized unknown-exception label and the server message are joined with
                    // a newline, so both appear on separate lines.
                    textViewLiveTvPlayerErrorCode.setText(activity.getString(R.string.exo_player_unknown_exception_code) + "\n" + it.getMessage());
                    TextView textViewLiveTvPlayerErrorSupport = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).includeLiveTvErrorContainer.textViewLiveTvPlayerErrorSupport;
                    Checks.checkNotNull(textViewLiveTvPlayerErrorSupport);
                    // shareUrl comes from the user callback (id 3); before that callback has run,
                    // this shows whatever value the field already holds.
                    textViewLiveTvPlayerErrorSupport.setText(activity.shareUrl);
                    activity.setErrorContainerVisible(true);
                    activity.hideCustomerIdText();
                    return;
                }
                return;
        }
    }

    /**
     * Reached from invoke for ids 21 and 22; id 22 takes the default branch.
     */
    public final void showCategory(LiveTVCategory liveTVCategory) {
        AdvanceLiveTVExoPlayerActivity activity = this.activity;
        switch (this.callbackId) {
            case 21:
                Checks.checkNotNullParameter(liveTVCategory, "liveTVCategory");
                int position = AdvanceLiveTVExoPlayerActivity.DEFAULT_POSITION;
                activity.cancelListAutoHide();
                View liveTvListContainer = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).liveTvListContainer;
                Checks.checkNotNull(liveTvListContainer);
                // Visibility 0 is View.VISIBLE; the auto-hide timer is restarted only when the
                // list is on screen, after the cancel above cleared any pending one.
                if (liveTvListContainer.getVisibility() == 0) {
                    activity.scheduleListAutoHide();
                }
                LiveTVListFragment liveTVListFragment = activity.liveTVListFragment;
                if (liveTVListFragment == null) {
                    // throwUninitialized is expected to throw; the following throw null only marks
                    // the path as ending for the compiler.
                    Checks.throwUninitialized("liveTVVerticalGridSupportFragment");
                    throw null;
                }
                // Copies of the category list and of the chosen category's channels are handed to
                // the fragment rather than the activity's own lists.
                ArrayList copyList = ListUtils.copyList(activity.categoryList);
                ArrayList liveTVs = ListUtils.copyList(liveTVCategory.getLiveTV());
                LiveTV liveTV = activity.currentLiveTV;
                // Both the list fragment and currentLiveTV must be initialized; the current
                // channel is passed so the fragment can mark it.
                if (liveTV != null) {
                    liveTVListFragment.setCategories(activity, copyList, liveTVCategory, liveTVs, liveTV);
                    View fragmentLiveTvCategoryList = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).fragmentLiveTvCategoryList;
                    Checks.checkNotNull(fragmentLiveTvCategoryList);
                    // Focus is cleared from both list views after the contents change.
                    fragmentLiveTvCategoryList.clearFocus();
                    View fragmentLiveTvList = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).fragmentLiveTvList;
                    Checks.checkNotNull(fragmentLiveTvList);
                    fragmentLiveTvList.clearFocus();
                    return;
                }
                Checks.throwUninitialized("currentLiveTV");
                throw null;
            default:
                Checks.checkNotNullParameter(liveTVCategory, "liveTVCategory");
                int defaultPosition = AdvanceLiveTVExoPlayerActivity.DEFAULT_POSITION;
                activity.cancelListAutoHide();
                // While a channel fetch is in progress (set, for example, by the stream error
                // path) the auto-hide is cancelled but not restarted.
                if (!activity.isFetchingLiveTV) {
                    View liveTvListContainer2 = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).liveTvListContainer;
                    Checks.checkNotNull(liveTvListContainer2);
                    if (liveTvListContainer2.getVisibility() == 0) {
                        activity.scheduleListAutoHide();
                    }
                }
                // The preview is hidden whether or not the timer was rescheduled.
                activity.setPreviewVisible(false);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        AdvanceLiveTVExoPlayerActivity activity = this.activity;
        switch (this.callbackId) {
            case 0:
                handleBoolean((Boolean) p1);
                return Unit.INSTANCE;
            case 1:
                handleToken((String) p1);
                return Unit.INSTANCE;
            case 2:
                handleToken((String) p1);
                return Unit.INSTANCE;
            case 3:
                // A null user is logged and ignored, so the previous share values stay in place.
                User user = (User) p1;
                Checks.logDebug(AppLog.tag(activity) + "@@Live tv player user: " + user);
                if (user != null) {
                    activity.user = user;
                    Integer ispGroupId = user.getIspGroupId();
                    // ispGroupId and serviceId must be non-null once a user arrives; the checks
                    // stop the update partway if either is missing.
                    Checks.checkNotNull(ispGroupId);
                    activity.ispGroupId = ispGroupId;
                    activity.shareTitle = activity.user.getUserId();
                    activity.user.getUserName();
                    String serviceId = activity.user.getServiceId();
                    Checks.checkNotNull(serviceId);
                    activity.shareSubtitle = serviceId;
                    // String.valueOf on a null support value yields the text "null", which the
                    // error panel would then display.
                    activity.shareUrl = String.valueOf(activity.user.getSupport());
                }
                return Unit.INSTANCE;
            case 4:
                // A null profile leaves profileId and shareDescription unchanged.
                Profile profile = (Profile) p1;
                Checks.logDebug(AppLog.tag(activity) + "@@Live tv player profile active: " + profile);
                if (profile != null) {
                    activity.profileId = profile.getId();
                    activity.shareDescription = profile.getProfileName();
                }
                return Unit.INSTANCE;
            case 5:
                handleBoolean((Boolean) p1);
                return Unit.INSTANCE;
            case 6:
                handleList((List) p1);
                return Unit.INSTANCE;
            case 7:
                handleList((List) p1);
                return Unit.INSTANCE;
            case 8:
                // The argument is dereferenced without a null check; both placeholders are the
                // transparent drawable, so nothing visible shows until the watermark loads.
                DashboardInterface dashboardInterface = (DashboardInterface) p1;
                Checks.logDebug(FragmentUtils.concat(AppLog.tag(activity), "@@Live tv player DB interface: ", dashboardInterface));
                ImageView imageViewLiveTvPlayerWatermark = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).imageViewLiveTvPlayerWatermark;
                Checks.checkNotNullExpressionValue(imageViewLiveTvPlayerWatermark, "views.imageViewLiveTvPlayerWatermark");
                Checks.loadImageWithPlaceholder(imageViewLiveTvPlayerWatermark, this.activity, dashboardInterface.getWatermark(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, false);
                return Unit.INSTANCE;
            case 9:
                // Applies a fresh channel list, either as first-time setup or as a rebuild after a
                // favorite toggle (favoriteChanged set by id 10).
                LiveTVDataResponse liveTVResponse = (LiveTVDataResponse) p1;
                Checks.logDebug(AppLog.tag(activity) + "@@Live tv player " + liveTVResponse);
                if (liveTVResponse != null) {
                    // get(0) is read only when the response has at least one category.
                    Collection firstLiveTV = liveTVResponse.getCategory().isEmpty() ? null : ((LiveTVCategory) liveTVResponse.getCategory().get(0)).getLiveTV();
                    if (firstLiveTV != null) {
                        firstLiveTV.isEmpty();
                    }
                    // First-time path: categories with no channels are dropped, and setup runs
                    // only if at least one category remains, so an all-empty response changes
                    // nothing.
                    if (!activity.favoriteChanged) {
                        Collection<LiveTVCategory> categories = liveTVResponse.getCategory();
                        Collection nonEmptyCategories = new ArrayList();
                        for (Object element : categories) {
                            if (!((LiveTVCategory) element).getLiveTV().isEmpty()) {
                                nonEmptyCategories.add(element);
                            }
                        }
                        if (!nonEmptyCategories.isEmpty()) {
                            activity.setupLiveTVCategories(CouponListFactory.create((List) nonEmptyCategories));
                        }
                    } else {
                        Collection<LiveTVCategory> categories2 = liveTVResponse.getCategory();
                        Collection nonEmptyCategories2 = new ArrayList();
                        for (Object element2 : categories2) {
                            if (!((LiveTVCategory) element2).getLiveTV().isEmpty()) {
                                nonEmptyCategories2.add(element2);
                            }
                        }
                        activity.categoryList = CouponListFactory.create((List) nonEmptyCategories2);
                        // The move out of Favorites runs only when resumeFromBackground is false,
                        // which id 10 sets when a channel is unfavorited.
                        if (!activity.resumeFromBackground) {
                            LiveTVCategory liveTVCategory = activity.currentCategory;
                            if (liveTVCategory != null && Checks.areEqual(liveTVCategory.getCategoryName(), "Favorites")) {
                                // Switch to the first category that contains the current channel
                                int index = 0;
                                Iterator categoryIterator = activity.categoryList.iterator();
                                search:
                                while (categoryIterator.hasNext()) {
                                    // index tracks the position of the category being scanned;
                                    // with categories [Favorites, News, Sports] and the current
                                    // channel first found in News, the loop stops with index 1 and
                                    // News becomes current.
                                    int nextIndex = index + 1;
                                    Iterator<LiveTV> liveTVIterator = ((LiveTVCategory) categoryIterator.next()).getLiveTV().iterator();
                                    while (liveTVIterator.hasNext()) {
                                        if (liveTVIterator.next().getId() == activity.currentLiveTV.getId()) {
                                            // Channels are matched by id, and the labelled break
                                            // stops at the first category that holds the channel,
                                            // so categories after it are never checked.
                                            activity.currentCategory = (LiveTVCategory) activity.categoryList.get(index);
                                            break search;
                                        }
                                    }
                                    index = nextIndex;
                                }
                            }
                        }
                        // Both fragments must exist; each is given fresh copies of the lists, and
                        // the list fragment also gets the current category's channels and the
                        // current channel.
                        CategoryBrowseFragment liveTVCategoryFragment = activity.liveTVCategoryFragment;
                        if (liveTVCategoryFragment != null) {
                            liveTVCategoryFragment.setCategories(activity, ListUtils.copyList(activity.categoryList), activity.currentCategory);
                            LiveTVListFragment liveTVListFragment2 = activity.liveTVListFragment;
                            if (liveTVListFragment2 != null) {
                                liveTVListFragment2.setCategories(activity, ListUtils.copyList(activity.categoryList), activity.currentCategory, ListUtils.copyList(activity.currentCategory.getLiveTV()), activity.currentLiveTV);
                                View fragmentLiveTvCategoryList2 = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).fragmentLiveTvCategoryList;
                                Checks.checkNotNull(fragmentLiveTvCategoryList2);
                                fragmentLiveTvCategoryList2.clearFocus();
                                View fragmentLiveTvList2 = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).fragmentLiveTvList;
                                Checks.checkNotNull(fragmentLiveTvList2);
                                fragmentLiveTvList2.clearFocus();
                                // Cleared only after both fragments were updated, so the next
                                // response takes the first-time path again.
                                activity.favoriteChanged = false;
                            } else {
                                Checks.throwUninitialized("liveTVVerticalGridSupportFragment");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized("liveTVCategoryVerticalGridSupportFragment");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 10:
                // Toggles the current channel's favorite state after the server confirms; a null
                // response changes nothing.
                LiveTVFavoriteDataResponse favoriteResponse = (LiveTVFavoriteDataResponse) p1;
                Checks.logDebug(AppLog.tag(activity) + "@@Live tv favorite " + favoriteResponse);
                if (favoriteResponse != null) {
                    Boolean favorite = activity.currentLiveTV.getFavorite();
                    Checks.checkNotNull(favorite);
                    // The flag must be non-null; its old value decides the direction, so true
                    // becomes false with the unset icon and false becomes true with the set icon.
                    if (favorite.booleanValue()) {
                        activity.currentLiveTV.setFavorite(false);
                        activity.resumeFromBackground = false;
                        ImageView imageView = activity.favoriteButton;
                        Checks.checkNotNull(imageView);
                        imageView.setImageResource(R.drawable.exo_favorite_unset);
                    } else {
                        activity.currentLiveTV.setFavorite(true);
                        // Favoriting sets resumeFromBackground, which makes the next live TV
                        // response (id 9) keep the current category rather than leave Favorites.
                        activity.resumeFromBackground = true;
                        ImageView imageView2 = activity.favoriteButton;
                        Checks.checkNotNull(imageView2);
                        imageView2.setImageResource(R.drawable.exo_favorite_set);
                    }
                    // favoriteChanged routes the response triggered by the refresh below through
                    // the rebuild branch of id 9.
                    activity.favoriteChanged = true;
                    EventBus.getDefault().post(new AdvanceLiveTVFavoriteEvent(true));
                    // The event is posted before the refresh is requested, then the server message
                    // is shown as a toast.
                    activity.getPlayerViewModel().onRefresh();
                    Checks.showToast(activity, favoriteResponse.getMessage());
                }
                return Unit.INSTANCE;
            case 11:
                showError((ErrorDataResponse) p1);
                return Unit.INSTANCE;
            case 12:
                showError((ErrorDataResponse) p1);
                return Unit.INSTANCE;
            case 13:
                showLoading(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 14:
                // Ids 14, 17 and 18 only log their response; no activity state changes.
                RefreshLoginDataResponse refreshResponse = (RefreshLoginDataResponse) p1;
                Checks.logDebug(AppLog.tag(activity) + "@@Live tv player refresh user " + refreshResponse);
                return Unit.INSTANCE;
            case 15:
                showError((ErrorDataResponse) p1);
                return Unit.INSTANCE;
            case 16:
                showLoading(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 17:
                ProfileDataInUseDataResponse profileResponse = (ProfileDataInUseDataResponse) p1;
                Checks.logDebug(AppLog.tag(activity) + "@@Live tv player profile " + profileResponse);
                return Unit.INSTANCE;
            case 18:
                ProfileDataTRPDataResponse trpResponse = (ProfileDataTRPDataResponse) p1;
                Checks.logDebug(AppLog.tag(activity) + "@@Live tv player profile trp " + trpResponse);
                return Unit.INSTANCE;
            case 19:
                showError((ErrorDataResponse) p1);
                return Unit.INSTANCE;
            case 20:
                showLoading(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 21:
                showCategory((LiveTVCategory) p1);
                return Unit.INSTANCE;
            case 22:
                showCategory((LiveTVCategory) p1);
                return Unit.INSTANCE;
            case 23:
                // Chooses among preview playback, plain live playback and DVR playback for the
                // returned stream URL.
                StreamDataResponse streamResponse = (StreamDataResponse) p1;
                Checks.logDebug(AppLog.tag(activity) + "@@Stream " + streamResponse);
                if (streamResponse != null) {
                    if (!activity.isPreviewPlaying) {
                        if (!activity.isDvrPlayback) {
                            activity.playLiveTVUrl(streamResponse.getStream().getStreamUrl());
                        } else {
                            // In DVR mode a non-positive programTime ends here without starting
                            // any playback.
                            if (activity.programTime <= 0) {
                                return Unit.INSTANCE;
                            }
                            String stream = streamResponse.getStream().getStreamUrl();
                            Checks.checkNotNullParameter(stream, "string");
                            // A URL without the DVR playlist marker means no DVR is available, so
                            // DVR mode is stopped and the user is told live play continues.
                            if (!StringSearch.containsText(stream, "playlist_dvr.m3u8")) {
                                activity.stopDvrPlayback();
                                LiveTV liveTV = activity.currentLiveTV;
                                if (liveTV != null) {
                                    Checks.showToast(activity, "A DVR for the " + liveTV.getName() + " is not available right now. Now, playing live .....");
                                    return Unit.INSTANCE;
                                }
                                Checks.throwUninitialized("currentLiveTV");
                                throw null;
                            }
                            // Rewrite the DVR playlist to start at the programme time
                            String stream2 = streamResponse.getStream().getStreamUrl();
                            Checks.checkNotNullParameter(stream2, "stream");
                            // The URL is split around the marker, keeping the part before it
                            // (element 0) and the part after it (element 1).
                            String prefix = (String) StringSearch.split(stream2, new String[]{"playlist_dvr.m3u8"}).get(0);
                            String stream3 = streamResponse.getStream().getStreamUrl();
                            Checks.checkNotNullParameter(stream3, "stream");
                            // With "a/b/playlist_dvr.m3u8?k=v" and programTime 90000, the result
                            // is "a/b/playlist_dvr_range-90-now_offset-0.m3u8?k=v", because
                            // programTime is divided by 1000 before insertion.
                            activity.playLiveTVUrl(prefix + "playlist_dvr_range-" + (activity.programTime / 1000) + "-now_offset-0.m3u8" + ((String) StringSearch.split(stream3, new String[]{"playlist_dvr.m3u8"}).get(1)));
                        }
                    } else {
                        // During preview the URL is used unchanged and DVR settings are ignored.
                        activity.playPreviewUrl(streamResponse.getStream().getStreamUrl());
                    }
                }
                return Unit.INSTANCE;
            case 24:
                showError((ErrorDataResponse) p1);
                return Unit.INSTANCE;
            // Covers every id without its own case, including 25 and above.
            default:
                showLoading(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Id 0 reacts to the dashboard preference and id 5 to whether live TV categories are already
     * stored.
     */
    public final void handleBoolean(Boolean value) {
        AdvanceLiveTVExoPlayerActivity activity = this.activity;
        switch (this.callbackId) {
            case 0:
                Checks.logDebug(StringUtils.concat(AppLog.tag(activity), "@@Live tv player preferencesIsAdvanceDashboard: ", value));
                int defaultValue = MainActivity.defaultValue;
                // Opens the dashboard whatever the Boolean's value, including null.
                activity.startActivity(DashboardIntents.intent(activity, false, false, 6));
                return;
            default:
                Checks.logDebug(StringUtils.concat(AppLog.tag(activity), "@@Live tv player live tv category exists: ", value));
                // A null value is ignored; false and true take different paths below.
                if (value == null) {
                    return;
                }
                if (value.booleanValue()) {
                    MainViewModel viewModel = activity.getLiveTVViewModel();
                    LiveTVCategoryDao liveTVCategoryDao = viewModel.liveTvCategoryDao;
                    // Reads every stored category row through the DAO's database with no
                    // parameters.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM liveTVCategory", 0);
                    ViaTVIPTVDatabase database = liveTVCategoryDao.__db;
                    // Room's assertNotMainThread throws when called on the main thread unless the
                    // database allows main-thread queries.
                    database.assertNotMainThread();
                    Cursor cursor = Checks.query(database, query);
                    ArrayList list;
                    try {
                        int categoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
                        int categoryName = CursorUtil.getColumnIndex(cursor, "categoryName");
                        int liveTV = CursorUtil.getColumnIndex(cursor, "liveTV");
                        int currentCategory = CursorUtil.getColumnIndex(cursor, "currentCategory");
                        int currentCategoryMenu = CursorUtil.getColumnIndex(cursor, "currentCategoryMenu");
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Each row becomes a LiveTVCategory: the liveTV text column is turned
                            // back into a channel list by the converter, currentCategory is true
                            // for any non-zero int, and a null currentCategoryMenu stays null.
                            list.add(new LiveTVCategory(cursor.getInt(categoryId), cursor.isNull(categoryName) ? null : cursor.getString(categoryName), new LiveTVListConverters().fromString(cursor.isNull(liveTV) ? null : cursor.getString(liveTV)), cursor.getInt(currentCategory) != 0, cursor.isNull(currentCategoryMenu) ? null : Boolean.valueOf(cursor.getInt(currentCategoryMenu) != 0)));
                        }
                    } finally {
                        // Runs in finally, so the cursor is closed and the query released even
                        // when mapping a row throws.
                        cursor.close();
                        query.release();
                    }
                    // Publishing the list to categoryListLiveData hands it to that LiveData's
                    // observers.
                    viewModel.categoryListLiveData.setValue(list);
                } else {
                    // With no stored categories the position restarts at the first category and
                    // first channel before a refresh is requested.
                    activity.currentCategoryIndex = 0;
                    activity.currentLiveTVIndex = 0;
                    activity.getPlayerViewModel().onRefresh();
                }
                return;
        }
    }

    /**
     * Id 1 stores the token in shareCategoryName and id 2 in shareChannelName; a null token leaves
     * the field unchanged.
     */
    public final void handleToken(String token) {
        AdvanceLiveTVExoPlayerActivity activity = this.activity;
        switch (this.callbackId) {
            case 1:
                // Token values are not written to the log
                Checks.logDebug(FragmentUtils.concat(AppLog.tag(activity), "@@Live tv player api token: ", token == null ? null : "***"));
                if (token != null) {
                    activity.shareCategoryName = token;
                }
                return;
            default:
                Checks.logDebug(FragmentUtils.concat(AppLog.tag(activity), "@@Live tv player profile token: ", token == null ? null : "***"));
                if (token != null) {
                    activity.shareChannelName = token;
                }
                return;
        }
    }

    /**
     * Id 6 handles the stored category list and id 7 the ads list.
     */
    public final void handleList(List list) {
        AdvanceLiveTVExoPlayerActivity activity = this.activity;
        switch (this.callbackId) {
            case 6:
                Checks.logDebug(FragmentUtils.concat(AppLog.tag(activity), "@@Live tv player live tv category: ", list));
                if (list != null) {
                    // The channel index is looked up inside the category that was just found, so
                    // the category index must be computed first.
                    int index = activity.findCurrentCategoryIndex(list);
                    activity.currentCategoryIndex = index;
                    activity.currentLiveTVIndex = activity.findCurrentLiveTVIndex(index, list);
                    // A null list skips both the index update and the refresh.
                    activity.getPlayerViewModel().onRefresh();
                }
                return;
            default:
                Checks.logDebug(FragmentUtils.concat(AppLog.tag(activity), "@@Live tv player ads: ", list));
                Checks.checkNotNullExpressionValue(list, "it");
                // adsList is replaced by a copy of the delivered list.
                activity.adsList = ListUtils.copyList(list);
                return;
        }
    }

    /**
     * Only logs the loading flag, with a prefix chosen by id; no view changes.
     */
    public final void showLoading(boolean isLoading) {
        AdvanceLiveTVExoPlayerActivity activity = this.activity;
        switch (this.callbackId) {
            case 13:
                Checks.logDebug(ContentUtils.concat(AppLog.tag(activity), "@@Live tv showLoading ", isLoading));
                return;
            case 16:
                Checks.logDebug(ContentUtils.concat(AppLog.tag(activity), "@@Live tv player showLoading ", isLoading));
                return;
            case 20:
                Checks.logDebug(ContentUtils.concat(AppLog.tag(activity), "@@Live tv player showLoading ", isLoading));
                return;
            default:
                Checks.logDebug(ContentUtils.concat(AppLog.tag(activity), "@@Stream showLoading ", isLoading));
                return;
        }
    }
}
