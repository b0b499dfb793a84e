/*
 * Provides the one-argument callbacks the series player activity uses for incoming values, with
 * one behaviour per which value; each returns Unit. Most handlers only log. The rest either store
 * values on the activity (tokens, user details, profile id, ads, watermark) or drive playback: a
 * stream response starts playUrl, and a stream error stops playback and fills the error panel.
 * invoke casts its argument to the type its case expects and sends error, loading and token values
 * to onError, onLoading and onToken, which switch on which again.
 */
package app.series.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.ContinueWatchingDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.Episode;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.ProfileDataInUseDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileDataTRPDataResponse;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.StreamDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.ActivitySeriesExoPlayerBinding;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import util.Checks;
import kotlin.Unit;
import app.schema.StringUtils;
import app.dialogs.DashboardIntents;
import app.payment.bills.ContentUtils;
import app.internal.FragmentUtils;
import logging.AppLog;
import errors.ErrorDialogHelper;
import collections.ListUtils;

public final class SeriesPlayerCallback extends Lambda implements Function1 {
    // Selects which observer of the activity this instance acts as.
    public final int which;
    public final SeriesExoPlayerActivity activity;

    public SeriesPlayerCallback(SeriesExoPlayerActivity seriesExoPlayerActivity, int i) {
        super(1);
        this.which = i;
        this.activity = seriesExoPlayerActivity;
    }

    /**
     * Cases 8, 11 and 15 are reached from invoke's cases of the same number. invoke's case 18
     * lands in default, the only path here that changes playback state.
     */
    public final void onError(ErrorDataResponse errorDataResponse) {
        switch (this.which) {
            case 8:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tagOf(this.activity), "@@Series showError ", errorDataResponse));
                // For case 8, a result of 0 from showError falls back to a toast with the message;
                // with any other result nothing more is done.
                if (new ErrorDialogHelper(this.activity, null, errorDataResponse).showError() == 0) {
                    Checks.showToast(this.activity, errorDataResponse.getMessage());
                    return;
                }
                return;
            case 11:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tagOf(this.activity), "@@Series player showError ", errorDataResponse));
                // Cases 11 and 15 show the dialog and ignore its result.
                new ErrorDialogHelper(this.activity, null, errorDataResponse).showError();
                return;
            case 15:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tagOf(this.activity), "@@Series player showError ", errorDataResponse));
                new ErrorDialogHelper(this.activity, null, errorDataResponse).showError();
                return;
            default:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.tagOf(this.activity), "@@Stream showError ", errorDataResponse));
                // Unlike the other cases, the activity is also passed as the second argument. Only
                // a result of 0 leads to the error screen; otherwise the method returns and
                // playback is untouched.
                if (new ErrorDialogHelper(this.activity, this.activity, errorDataResponse).showError() == 0) {
                    View progressBar = ((ActivitySeriesExoPlayerBinding) this.activity.getViewBinding()).progressBarSeriesPlayer;
                    Checks.checkNotNull(progressBar);
                    // 4 is View.INVISIBLE, so the progress bar keeps its layout space.
                    progressBar.setVisibility(4);
                    // Setting this flag makes the play control in PlayerControlClickListener
                    // reload the episode rather than just resume.
                    this.activity.hasPlaybackError = true;
                    this.activity.stopPlayback();
                    this.activity.setPlaybackActive(false);
                    Episode currentEpisode = this.activity.currentEpisode;
                    if (currentEpisode == null) {
                        Checks.throwUninitializedPropertyAccessException("currentEpisode");
                        throw null;
                    }
                    String coverImageSmall = currentEpisode.getCoverImageSmall();
                    // A null or zero-length small cover falls back to the full cover image;
                    // otherwise the small cover is used.
                    boolean z = coverImageSmall == null || coverImageSmall.length() == 0;
                    ImageView imageView = ((ActivitySeriesExoPlayerBinding) this.activity.getViewBinding()).includeSeriesErrorContainer.imageViewSeriesPlayerErrorIcon;
                    Checks.checkNotNull(imageView);
                    Episode coverEpisode = this.activity.currentEpisode;
                    if (coverEpisode == null) {
                        Checks.throwUninitializedPropertyAccessException("currentEpisode");
                        throw null;
                    }
                    Checks.loadImage(imageView, this.activity, z ? coverEpisode.getCoverImage() : coverEpisode.getCoverImageSmall(), 0, 0, 28);
                    TextView textView = ((ActivitySeriesExoPlayerBinding) this.activity.getViewBinding()).includeSeriesErrorContainer.textViewSeriesPlayerErrorName;
                    Checks.checkNotNull(textView);
                    Episode namedEpisode = this.activity.currentEpisode;
                    if (namedEpisode == null) {
                        Checks.throwUninitializedPropertyAccessException("currentEpisode");
                        throw null;
                    }
                    textView.setText(namedEpisode.getName());
                    TextView textView2 = ((ActivitySeriesExoPlayerBinding) this.activity.getViewBinding()).includeSeriesErrorContainer.textViewSeriesPlayerErrorCode;
                    Checks.checkNotNull(textView2);
                    // The code line shows the localized unknown-exception string, then the error's
                    // message on a new line.
                    textView2.setText(this.activity.getString(R.string.exo_player_unknown_exception_code) + "\n" + errorDataResponse.getMessage());
                    TextView textView3 = ((ActivitySeriesExoPlayerBinding) this.activity.getViewBinding()).includeSeriesErrorContainer.textViewSeriesPlayerErrorSupport;
                    Checks.checkNotNull(textView3);
                    textView3.setText(this.activity.supportNumber);
                    // The panel is filled before it is made visible, and clearPlaybackState runs
                    // last.
                    this.activity.setErrorVisible(true);
                    this.activity.clearPlaybackState();
                    return;
                }
                return;
        }
    }

    /**
     * Only logs: z is formatted under a label chosen by which, and no view or activity state
     * changes.
     */
    public final void onLoading(boolean z) {
        switch (this.which) {
            case 9:
                Checks.logDebug(ContentUtils.formatLoading(AppLog.tagOf(this.activity), "@@Series showLoading ", z));
                return;
            case 12:
                Checks.logDebug(ContentUtils.formatLoading(AppLog.tagOf(this.activity), "@@Series player showLoading ", z));
                return;
            case 16:
                Checks.logDebug(ContentUtils.formatLoading(AppLog.tagOf(this.activity), "@@Series player showLoading ", z));
                return;
            default:
                Checks.logDebug(ContentUtils.formatLoading(AppLog.tagOf(this.activity), "@@Stream showLoading ", z));
                return;
        }
    }

    public final void onToken(String str) {
        switch (this.which) {
            case 1:
                // The token itself is never logged; a non-null value appears as "<hidden>".
                Checks.logDebug(FragmentUtils.formatMessage(AppLog.tagOf(this.activity), "@@Series api token: ", str == null ? null : "<hidden>"));
                // A null token is logged but leaves the previously stored apiToken in place.
                if (str != null) {
                    this.activity.apiToken = str;
                    return;
                }
                return;
            default:
                // Reached from invoke's case 2; it stores the profile token under the same rule,
                // ignoring null.
                Checks.logDebug(FragmentUtils.formatMessage(AppLog.tagOf(this.activity), "@@Series profile token: ", str == null ? null : "<hidden>"));
                if (str != null) {
                    this.activity.profileToken = str;
                    return;
                }
                return;
        }
    }

    @Override // if_.Function1
    public final Object invoke(Object p) {
        switch (this.which) {
            case 0:
                Boolean bool = (Boolean) p;
                // The Boolean is only logged; the main screen is opened whatever its value.
                Checks.logDebug(StringUtils.concatFlag(AppLog.tagOf(this.activity), "@@Series preferencesIsAdvanceDashboard: ", bool));
                int defaultValue = MainActivity.defaultValue;
                SeriesExoPlayerActivity seriesExoPlayerActivity = this.activity;
                seriesExoPlayerActivity.startActivity(DashboardIntents.mainIntent(seriesExoPlayerActivity, false, false, 6));
                return Unit.INSTANCE;
            case 1:
                onToken((String) p);
                return Unit.INSTANCE;
            case 2:
                onToken((String) p);
                return Unit.INSTANCE;
            case 3:
                User user = (User) p;
                Checks.logDebug(AppLog.tagOf(this.activity) + "@@Series user: " + user);
                // A null user is logged and ignored, leaving earlier user fields unchanged.
                if (user != null) {
                    this.activity.user = user;
                    Integer ispGroupId = user.getIspGroupId();
                    Checks.checkNotNull(ispGroupId);
                    // The id is unboxed, so a null ispGroupId stops the handler with an exception.
                    // That happens after user is stored and before userId and the later fields are
                    // set.
                    ispGroupId.intValue();
                    User user1 = this.activity.user;
                    if (user1 == null) {
                        Checks.throwUninitializedPropertyAccessException("user");
                        throw null;
                    }
                    this.activity.userId = user1.getUserId();
                    User user2 = this.activity.user;
                    if (user2 == null) {
                        Checks.throwUninitializedPropertyAccessException("user");
                        throw null;
                    }
                    user2.getUserName();
                    User user3 = this.activity.user;
                    if (user3 == null) {
                        Checks.throwUninitializedPropertyAccessException("user");
                        throw null;
                    }
                    String serviceId = user3.getServiceId();
                    Checks.checkNotNull(serviceId);
                    this.activity.serviceId = serviceId;
                    User user4 = this.activity.user;
                    if (user4 == null) {
                        Checks.throwUninitializedPropertyAccessException("user");
                        throw null;
                    }
                    // The support value is stored in string form and later shown on the error
                    // panel by the stream error path in onError.
                    this.activity.supportNumber = String.valueOf(user4.getSupport());
                }
                return Unit.INSTANCE;
            case 4:
                Profile profile = (Profile) p;
                Checks.logDebug(AppLog.tagOf(this.activity) + "@@Series player profile active: " + profile);
                if (profile != null) {
                    // This profile id appears in PlaybackTrackingTask's tracking logs.
                    this.activity.profileId = profile.getId();
                }
                return Unit.INSTANCE;
            case 5:
                List list = (List) p;
                Checks.logDebug(FragmentUtils.formatListMessage(AppLog.tagOf(this.activity), "@@Series ads: ", list));
                // A null list fails this check after it has already been logged. Otherwise adsList
                // is replaced, not merged.
                Checks.checkNotNullExpressionValue(list, "it");
                this.activity.adsList = ListUtils.toMutableList(list);
                return Unit.INSTANCE;
            case 6:
                DashboardInterface dashboardInterface = (DashboardInterface) p;
                Checks.logDebug(FragmentUtils.formatObjectMessage(AppLog.tagOf(this.activity), "@@Series DB interface: ", dashboardInterface));
                ImageView imageView = ((ActivitySeriesExoPlayerBinding) this.activity.getViewBinding()).imageViewSeriesPlayerWatermark;
                Checks.checkNotNullExpressionValue(imageView, "views.imageViewSeriesPlayerWatermark");
                // Both drawable arguments are the same transparent placeholder. The interface
                // value is not null-checked before getWatermark is called.
                Checks.loadImageWithPlaceholders(imageView, this.activity, dashboardInterface.getWatermark(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, false);
                return Unit.INSTANCE;
            case 7:
                ContinueWatchingDataResponse continueWatchingDataResponse = (ContinueWatchingDataResponse) p;
                // Cases 7, 10, 13 and 14 only log the response; no activity state changes.
                Checks.logDebug(AppLog.tagOf(this.activity) + "@@Series continue watching " + continueWatchingDataResponse);
                return Unit.INSTANCE;
            case 8:
                onError((ErrorDataResponse) p);
                return Unit.INSTANCE;
            case 9:
                onLoading(((Boolean) p).booleanValue());
                return Unit.INSTANCE;
            case 10:
                RefreshLoginDataResponse refreshLoginDataResponse = (RefreshLoginDataResponse) p;
                Checks.logDebug(AppLog.tagOf(this.activity) + "@@Series player refresh user " + refreshLoginDataResponse);
                return Unit.INSTANCE;
            case 11:
                onError((ErrorDataResponse) p);
                return Unit.INSTANCE;
            case 12:
                onLoading(((Boolean) p).booleanValue());
                return Unit.INSTANCE;
            case 13:
                ProfileDataInUseDataResponse profileDataInUseDataResponse = (ProfileDataInUseDataResponse) p;
                Checks.logDebug(AppLog.tagOf(this.activity) + "@@Series player profile " + profileDataInUseDataResponse);
                return Unit.INSTANCE;
            case 14:
                ProfileDataTRPDataResponse profileDataTRPDataResponse = (ProfileDataTRPDataResponse) p;
                Checks.logDebug(AppLog.tagOf(this.activity) + "@@Series player profile trp " + profileDataTRPDataResponse);
                return Unit.INSTANCE;
            case 15:
                onError((ErrorDataResponse) p);
                return Unit.INSTANCE;
            case 16:
                onLoading(((Boolean) p).booleanValue());
                return Unit.INSTANCE;
            case 17:
                StreamDataResponse streamDataResponse = (StreamDataResponse) p;
                Checks.logDebug(AppLog.tagOf(this.activity) + "@@Stream " + streamDataResponse);
                if (streamDataResponse != null) {
                    // Only a non-null response starts playback, using the URL nested in its stream
                    // object; a null stream object would fail here.
                    this.activity.playUrl(streamDataResponse.getStream().getStreamUrl());
                }
                return Unit.INSTANCE;
            case 18:
                // Case 18 goes to onError's default branch, the stream error path that stops
                // playback.
                onError((ErrorDataResponse) p);
                return Unit.INSTANCE;
            default:
                // Any which value above 18, such as 19, is treated as a stream loading flag. A
                // null Boolean fails on unboxing.
                onLoading(((Boolean) p).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
