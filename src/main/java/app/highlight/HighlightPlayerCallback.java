/*
 * Handles values delivered to the highlight player activity, with one branch per kind. The user
 * record supplies the support text, and the dashboard supplies the watermark image. A stream
 * response starts playback, an error fills and shows the error panel, and a loading flag is only
 * logged. Each branch logs what it received and returns Unit. All branches act on the same
 * activity, so the error panel's support line shows whatever the user branch last stored in
 * streamUrl.
 */
package app.highlight;

import android.widget.ImageView;
import android.widget.TextView;

import app.internal.FragmentUtils;

import app.payment.bills.ContentUtils;

import app.schema.StringUtils;

import logging.AppLog;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.Highlight;
import com.zalmedex.viatv.iptv.data.response.StreamDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.ActivityHighlightExoPlayerBinding;
import com.zalmedex.viatv.iptv.ui.hotel.highlights.HighlightExoPlayerActivity;

import functions.ActionCallback;

import kotlin.jvm.internal.Lambda;

import errors.ErrorDialogHelper;

import util.Checks;
import kotlin.Unit;

public final class HighlightPlayerCallback extends Lambda implements ActionCallback {
// Selects which of the activity's observers this instance serves.
public final int kind;
public final HighlightExoPlayerActivity activity;

/**
 * Kinds 0 to 3 pick a branch; any other value is treated as the loading flag, so obj must then be
 * a Boolean.
 */
public HighlightPlayerCallback(HighlightExoPlayerActivity highlightExoPlayerActivity, int i2) {
    super(1);
    this.kind = i2;
    this.activity = highlightExoPlayerActivity;
}

@Override
public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int i2 = this.kind;
    HighlightExoPlayerActivity highlightExoPlayerActivity = this.activity;
    switch (i2) {
        case 0:
            User user = (User) obj;
            Checks.log(AppLog.tag(highlightExoPlayerActivity) + "@@Highlight player user: " + user);
            // A null user leaves streamUrl unchanged.
            if (user != null) {
                highlightExoPlayerActivity.streamUrl = String.valueOf(user.getSupport());
            }
            return unit;
        case 1:
            DashboardInterface dashboardInterface = (DashboardInterface) obj;
            Checks.log(FragmentUtils.concatObject(AppLog.tag(highlightExoPlayerActivity), "@@Highlight player DB interface: ", dashboardInterface));
            // This branch has no null check, so a null dashboard throws when getWatermark is read.
            ImageView imageViewHighlightPlayerWatermark = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).imageViewHighlightPlayerWatermark;
            Checks.checkExpression(imageViewHighlightPlayerWatermark, "views.imageViewHighlightPlayerWatermark");
            // The same transparent drawable is passed for both placeholder slots.
            Checks.loadImage(imageViewHighlightPlayerWatermark, this.activity, dashboardInterface.getWatermark(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, false);
            return unit;
        case 2:
            StreamDataResponse streamDataResponse = (StreamDataResponse) obj;
            Checks.log(AppLog.tag(highlightExoPlayerActivity) + "@@Stream " + streamDataResponse);
            // A null response is ignored; otherwise playback starts from the nested stream's URL.
            if (streamDataResponse != null) {
                highlightExoPlayerActivity.startPlayback(streamDataResponse.getStream().getStreamUrl());
            }
            return unit;
        case 3:
            ErrorDataResponse it = (ErrorDataResponse) obj;
            // The error value is required; a null one fails this check before anything is logged.
            Checks.checkParameter(it, "it");
            Checks.log(StringUtils.concatObject(AppLog.tag(highlightExoPlayerActivity), "@@Stream showError ", it));
            // The inline panel below is filled only when handle() returns 0; any other result
            // leaves the error to the helper.
            int iB = new ErrorDialogHelper(highlightExoPlayerActivity, highlightExoPlayerActivity, it).handle();
            if (iB == 0) {
                ImageView imageViewHighlightPlayerErrorIcon = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).includeHighlightErrorContainer.imageViewHighlightPlayerErrorIcon;
                Checks.checkNotNull(imageViewHighlightPlayerErrorIcon);
                // currentHighlight must be set before an error arrives; otherwise
                // throwUninitialized is called, and throw null stops here with a
                // NullPointerException if that call ever returns.
                Highlight highlight = highlightExoPlayerActivity.currentHighlight;
                if (highlight == null) {
                    Checks.throwUninitialized("currentHighlight");
                    throw null;
                }
                Checks.loadImageDefaults(imageViewHighlightPlayerErrorIcon, highlightExoPlayerActivity, highlight.getCoverImageSmall(), 0, 0, 28);
                TextView textViewHighlightPlayerErrorName = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).includeHighlightErrorContainer.textViewHighlightPlayerErrorName;
                Checks.checkNotNull(textViewHighlightPlayerErrorName);
                Highlight highlight2 = highlightExoPlayerActivity.currentHighlight;
                if (highlight2 == null) {
                    Checks.throwUninitialized("currentHighlight");
                    throw null;
                }
                textViewHighlightPlayerErrorName.setText(highlight2.getName());
                TextView textViewHighlightPlayerErrorCode = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).includeHighlightErrorContainer.textViewHighlightPlayerErrorCode;
                Checks.checkNotNull(textViewHighlightPlayerErrorCode);
                // The code line is the localized unknown-exception label, then a newline, then the
                // error's message.
                textViewHighlightPlayerErrorCode.setText(highlightExoPlayerActivity.getString(R.string.exo_player_unknown_exception_code) + "\n" + it.getMessage());
                TextView textViewHighlightPlayerErrorSupport = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).includeHighlightErrorContainer.textViewHighlightPlayerErrorSupport;
                Checks.checkNotNull(textViewHighlightPlayerErrorSupport);
                // The support line reuses streamUrl, which the user branch fills from the support
                // value, not from a stream.
                textViewHighlightPlayerErrorSupport.setText(highlightExoPlayerActivity.streamUrl);
                // The panel is revealed only after all of its fields are set.
                highlightExoPlayerActivity.setErrorVisible(true);
            }
            return unit;
        default:
            // A non-Boolean value fails the cast, and a null one fails on unboxing; the flag
            // itself is only logged.
            boolean zBooleanValue = ((Boolean) obj).booleanValue();
            Checks.log(ContentUtils.concatFlag(AppLog.tag(highlightExoPlayerActivity), "@@Stream showLoading ", zBooleanValue));
            return unit;
    }
}
}
