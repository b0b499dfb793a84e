/*
 * Handles the live TV player activity's response to a category and channel pair, received through
 * invoke as a Kotlin Function2. In mode 0, a click cancels any preview, resets the stream view
 * model and checks the channel's purchase type. An unpaid pay-per-view or event channel opens a
 * payment screen for a Retail user in ISP group 1, shows a package error dialog to anyone else,
 * and stops there. Otherwise the activity switches to player view and either resumes, restarts or
 * switches playback, depending on whether the channel is already current. Other modes start a
 * preview coroutine for the selected channel.
 */
package app.livetv.advance2;

import androidx.fragment.app.DialogFragment;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvExoPlayerBinding;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity;
import app.payment.bills.ContentUtils;
import app.viewmodel.DashboardViewModel;
import factory.DialogFactory;
import app.dialogs.PackageErrorDialogFragment;
import kotlinx.coroutines.Job;
import coroutine.ImageLoader;
import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;
import app.device.support.PaymentPPVBillNavigator;
import util.Checks;
import runtime.LazyValue;
import kotlin.Unit;

// Mode 0 handles a click on a live TV item, other modes handle a selection while the list is visible.
public final class LiveTVClickHandler extends Lambda implements Function2 {
    /**
     * 0 selects click handling and any other value selects list selection handling. The value is
     * fixed at construction.
     */
    public final int mode;
    public final AdvanceLiveTVExoPlayerActivity activity;

    public LiveTVClickHandler(AdvanceLiveTVExoPlayerActivity activity, int i) {
        // The 2 is the arity given to Lambda, matching the two arguments of invoke.
        super(2);
        this.mode = i;
        this.activity = activity;
    }

    public final void onLiveTVClick(LiveTVCategory category, LiveTV liveTV) {
        Boolean activated;
        int i = this.mode;
        AdvanceLiveTVExoPlayerActivity activity = this.activity;
        switch (i) {
            case 0:
                Checks.checkParameterNotNull(category, "category");
                Checks.checkParameterNotNull(liveTV, "liveTV");
                String j = AppLog.logPrefix(activity);
                int id = liveTV.getId();
                String name = liveTV.getName();
                Checks.log(j + "Play: Click Live TV - " + id + " - " + name + ", Profile - " + activity.profileId);
                // Any preview job left from an earlier selection is cancelled before the stream
                // view model is reset.
                Job previewJob = activity.previewJob;
                if (previewJob != null) {
                    Checks.cancelJob(previewJob);
                }
                activity.getStreamViewModel().reset();
                String purchaseType = liveTV.getPurchaseType();
                // Only "free" skips the purchase checks outright. A purchase type other than
                // "payperview" or "event" also reaches playback below with no check.
                if (!Checks.areEqual(purchaseType, "free")) {
                    boolean d = Checks.areEqual(purchaseType, "payperview");
                    LazyValue lazyValue = activity.appConfigLazy;
                    if (d) {
                        // A purchased pay-per-view channel goes on to playback. An unpurchased one
                        // always ends in the payment screen or the error dialog.
                        if (!ContentUtils.isPurchased(liveTV)) {
                            User user = activity.user;
                            if (user != null) {
                                // Only a Retail user whose ISP group id is 1 is sent to the bills
                                // screen, and every other user falls through to the error dialog
                                // below. A null user throws.
                                if (Checks.areEqual(user.getCustomerType(), "Retail")) {
                                    User user2 = activity.user;
                                    if (user2 != null) {
                                        Integer ispGroupId = user2.getIspGroupId();
                                        if (ispGroupId != null && ispGroupId.intValue() == 1) {
                                            PaymentPPVBillNavigator paymentPPVBillNavigator = PaymentPackageBillsActivity.Companion;
                                            String string = activity.getString(R.string.BASE_URL);
                                            Checks.checkExpressionNotNull(string, "getString(R.string.BASE_URL)");
                                            String logo = ((DashboardViewModel) lazyValue.getValue()).getDashboard().getLogo();
                                            String str = activity.shareCategoryName;
                                            String str2 = activity.shareChannelName;
                                            String str3 = activity.shareTitle;
                                            String str4 = activity.shareSubtitle;
                                            // The ads list is handed to the payment screen as a
                                            // Gson JSON string.
                                            String adsJson = new Gson().toJson(activity.adsList);
                                            Checks.checkExpressionNotNull(adsJson, "Gson().toJson(adsList)");
                                            activity.startActivity(PaymentPPVBillNavigator.createPackageBillsIntent(activity, activity, string, logo, str, str2, str3, str4, adsJson));
                                            return;
                                        }
                                    } else {
                                        Checks.throwUninitialized("user");
                                        throw null;
                                    }
                                }
                                FragmentManager K = activity.getSupportFragmentManager();
                                Checks.checkExpressionNotNull(K, "activity as FragmentActi\u2026y).supportFragmentManager");
                                // Shows the full-screen package error dialog under a fixed tag and
                                // returns without playing.
                                androidx.fragment.app.DialogFragment errorDialog = DialogFactory.newPackageErrorDialog(activity, "Please contact your customer support for further information.", "");
                                errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                                errorDialog.show(K, "fragment_package_error_dialog");
                                return;
                            }
                            Checks.throwUninitialized("user");
                            throw null;
                        }
                    } else if (Checks.areEqual(purchaseType, "event")) {
                        // Both purchase and activation are required to play. An unpurchased event
                        // skips the activation check, and a purchased one must have a non-null
                        // isActivated or checkNotNull fails.
                        boolean purchasedAndActivated = false;
                        if (ContentUtils.isPurchased(liveTV)) {
                            activated = liveTV.isActivated();
                            Checks.checkNotNull(activated);
                            purchasedAndActivated = activated.booleanValue();
                        }
                        if (!purchasedAndActivated) {
                            User user3 = activity.user;
                            if (user3 != null) {
                                if (Checks.areEqual(user3.getCustomerType(), "Retail")) {
                                    User user4 = activity.user;
                                    if (user4 != null) {
                                        Integer ispGroupId2 = user4.getIspGroupId();
                                        if (ispGroupId2 != null && ispGroupId2.intValue() == 1) {
                                            PaymentPPVBillNavigator paymentPPVBillNavigator2 = PaymentEventPPVBillWithCouponActivity.Companion;
                                            String string2 = activity.getString(R.string.BASE_URL);
                                            Checks.checkExpressionNotNull(string2, "getString(R.string.BASE_URL)");
                                            String logo2 = ((DashboardViewModel) lazyValue.getValue()).getDashboard().getLogo();
                                            String str5 = activity.shareCategoryName;
                                            String str6 = activity.shareChannelName;
                                            int i2 = activity.shareContentId;
                                            String str7 = activity.shareTitle;
                                            String str8 = activity.shareSubtitle;
                                            String str9 = activity.shareDescription;
                                            // Event payment also needs the event id, which must be
                                            // non-null here.
                                            Integer eventId = liveTV.getEventId();
                                            Checks.checkNotNull(eventId);
                                            activity.startActivity(PaymentPPVBillNavigator.createEventPpvIntent(activity, activity, activity, string2, logo2, str5, str6, i2, str7, str8, str9, eventId.intValue()));
                                            return;
                                        }
                                    } else {
                                        Checks.throwUninitialized("user");
                                        throw null;
                                    }
                                }
                                FragmentManager K2 = activity.getSupportFragmentManager();
                                Checks.checkExpressionNotNull(K2, "activity as FragmentActi\u2026y).supportFragmentManager");
                                androidx.fragment.app.DialogFragment errorDialog2 = DialogFactory.newPackageErrorDialog(activity, "Please contact your customer support for further information.", "");
                                errorDialog2.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                                errorDialog2.show(K2, "fragment_package_error_dialog");
                                return;
                            }
                            Checks.throwUninitialized("user");
                            throw null;
                        }
                    }
                }
                // From here on the channel plays. The TRP record is ended, error and preview are
                // hidden, the controls are shown and list focus is updated before the playback
                // decision.
                activity.reportLiveTVTrpEnd(false);
                activity.setErrorContainerVisible(false);
                activity.setPlayerControllerVisible(true);
                activity.setPreviewVisible(false);
                activity.updateListFocus(false, false);
                String j2 = AppLog.logPrefix(activity);
                String categoryName = category.getCategoryName();
                String name2 = liveTV.getName();
                LiveTV liveTV2 = activity.currentLiveTV;
                if (liveTV2 != null) {
                    String name3 = liveTV2.getName();
                    Checks.log(j2 + "Live TV Details Click: " + categoryName + "\n" + name2 + "\n" + name3);
                    LiveTV liveTV3 = activity.currentLiveTV;
                    if (liveTV3 == null) {
                        Checks.throwUninitialized("currentLiveTV");
                        throw null;
                    } else if (liveTV3.getId() == liveTV.getId()) {
                        if (!activity.isFetchingLiveTV) {
                            activity.showRandomAd();
                            activity.setPlayerControllerVisible(true);
                        }
                        LiveTVCategory liveTVCategory = activity.currentLiveTVCategory;
                        if (liveTVCategory != null) {
                            if (liveTVCategory.getCategoryId() != category.getCategoryId()) {
                                activity.applyLiveTVSelection(category, liveTV);
                            }
                            if (!activity.isFetchingLiveTV) {
                                return;
                            }
                            activity.isFetchingLiveTV = false;
                            activity.startPlayback();
                            return;
                        }
                        Checks.throwUninitialized("currentLiveTVCategory");
                        throw null;
                    } else {
                        // A different channel is applied and played at once.
                        activity.applyLiveTVSelection(category, liveTV);
                        activity.startPlayback();
                        return;
                    }
                } else {
                    Checks.throwUninitialized("currentLiveTV");
                    throw null;
                }
            default:
                Checks.checkParameterNotNull(category, "category");
                Checks.checkParameterNotNull(liveTV, "liveTV");
                // Visibility 0 is View.VISIBLE. When the list is not visible, the selection does
                // nothing.
                View liveTvListContainer = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).liveTvListContainer;
                Checks.checkNotNull(liveTvListContainer);
                if (liveTvListContainer.getVisibility() == 0) {
                    String j3 = AppLog.logPrefix(activity);
                    int id2 = liveTV.getId();
                    String name4 = liveTV.getName();
                    Checks.log(j3 + "Play: Select Live TV - " + id2 + " - " + name4 + ", Profile - " + activity.profileId);
                    Job previewJob2 = activity.previewJob;
                    if (previewJob2 != null) {
                        Checks.cancelJob(previewJob2);
                    }
                    activity.getStreamViewModel().reset();
                    // Auto-hide is cancelled and then scheduled again when no fetch is pending and
                    // the list is still visible, so each selection restarts it.
                    activity.cancelListAutoHide();
                    if (!activity.isFetchingLiveTV) {
                        View liveTvListContainer2 = ((ActivityAdvanceLiveTvExoPlayerBinding) activity.getViewBinding()).liveTvListContainer;
                        Checks.checkNotNull(liveTvListContainer2);
                        if (liveTvListContainer2.getVisibility() == 0) {
                            activity.scheduleListAutoHide();
                        }
                    }
                    activity.setPreviewVisible(false);
                    // The new job is kept in previewJob so that the next selection or click can
                    // cancel it.
                    activity.previewJob = Checks.launch(ImageLoader.scopeOf(activity), null, new PlayLiveTVCoroutine(liveTV, activity, category, null), 3);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both modes go through onLiveTVClick, which branches on mode itself. The result is always
        // Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                onLiveTVClick((LiveTVCategory) obj, (LiveTV) obj2);
                return unit;
            default:
                onLiveTVClick((LiveTVCategory) obj, (LiveTV) obj2);
                return unit;
        }
    }
}
