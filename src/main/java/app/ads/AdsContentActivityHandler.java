/*
 * Routes the values the ad content screen receives into AdsContentActivity, using one class for
 * five callbacks, with the type given at construction choosing the branch that invoke runs. Type 0
 * stores the user's support value in the activity's label field. Type 3 later shows that label on
 * the error panel, so a user should arrive before an error if the support line is to show it. Type
 * 1 loads the dashboard watermark, type 2 starts playback of the stream URL, type 3 builds the
 * error panel from currentAds and the error message, and any other type only logs the loading
 * flag.
 */
package app.ads;

import android.widget.ImageView;
import android.widget.TextView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.StreamDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.ActivityAdsContentBinding;
import com.zalmedex.viatv.iptv.ui.ads.AdsContentActivity;

import format.ObjectFormat;

import app.internal.FragmentUtils;

import logging.AppLog;

import functions.ActionCallback;

import kotlin.jvm.internal.Lambda;

import text.BooleanFormat;

import errors.ErrorDialogHelper;

import util.Checks;
import kotlin.Unit;

/* One-argument callback for AdsContentActivity; type selects which value is handled. */
public final class AdsContentActivityHandler extends Lambda implements ActionCallback {
    /**
     * Fixed per instance: 0 to 3 select a case, and every other value falls through to the
     * loading-flag branch.
     */
    public final int type;
    /**
     * The target activity, whose views and fields (label, currentAds) the branches read and write.
     */
    public final AdsContentActivity activity;

    public AdsContentActivityHandler(AdsContentActivity activity, int type) {
        // Arity 1 for the Lambda base, matching the single argument invoke expects.
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch returns Kotlin's Unit, because the callback's return type is Object.
        Unit result = Unit.INSTANCE;
        int type = this.type;
        AdsContentActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // The argument must be a User or null; any other type fails this cast with
                    // ClassCastException.
                    User user = (User) o;
                    Checks.log(AppLog.tag(activity) + "@@Ads player user: " + user);
                    // A null user leaves the label as it was.
                    if (user != null) {
                        // If getSupport returns a null reference, String.valueOf stores the text
                        // "null" rather than failing.
                        activity.label = String.valueOf(user.getSupport());
                    }
                    return result;
                }
            case 1:
                {
                    DashboardInterface dashboardInterface = (DashboardInterface) o;
                    Checks.log(FragmentUtils.concat(AppLog.tag(activity), "@@Ads player DB interface: ", dashboardInterface));
                    ImageView imageViewAdsPlayerWatermark = ((ActivityAdsContentBinding) activity.getViews()).imageViewAdsPlayerWatermark;
                    Checks.checkNotNullExpressionValue(imageViewAdsPlayerWatermark, "views.imageViewAdsPlayerWatermark");
                    // The placeholder and the error image are the same transparent drawable, so an
                    // absent watermark leaves the corner empty.
                    Checks.loadImage(imageViewAdsPlayerWatermark, this.activity, dashboardInterface.getWatermark(),
                            R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, false);
                    return result;
                }
            case 2:
                {
                    StreamDataResponse streamDataResponse = (StreamDataResponse) o;
                    Checks.log(AppLog.tag(activity) + "@@Stream " + streamDataResponse);
                    // Only the stream URL is passed on, and a null response skips playback.
                    if (streamDataResponse != null) {
                        activity.playVideo(streamDataResponse.getStream().getStreamUrl());
                    }
                    return result;
                }
            case 3:
                {
                    ErrorDataResponse response = (ErrorDataResponse) o;
                    Checks.checkNotNullParameter(response, "it");
                    Checks.log(ObjectFormat.concat(AppLog.tag(activity), "@@Stream showError ", response));
                    // The error helper handles the response first; the inline panel is filled only
                    // when handle returns 0.
                    if (new ErrorDialogHelper(activity, activity, response).handle() == 0) {
                        ImageView imageViewAdsPlayerErrorIcon = ((ActivityAdsContentBinding) activity.getViews()).includeAdsErrorContainer.imageViewAdsPlayerErrorIcon;
                        Checks.checkNotNull(imageViewAdsPlayerErrorIcon);
                        Ads ads = activity.currentAds;
                        // currentAds must be set before an error is shown; if the helper call
                        // returns, throw null ensures no path goes on with a null ad.
                        if (ads == null) {
                            Checks.throwUninitializedProperty("currentAds");
                            throw null;
                        }
                        Checks.loadImageWithDefaults(imageViewAdsPlayerErrorIcon, activity, ads.getSmallCoverBanner(), 0, 0, 28);
                        TextView textViewAdsPlayerErrorName = ((ActivityAdsContentBinding) activity.getViews()).includeAdsErrorContainer.textViewAdsPlayerErrorName;
                        Checks.checkNotNull(textViewAdsPlayerErrorName);
                        Ads ads1 = activity.currentAds;
                        if (ads1 == null) {
                            Checks.throwUninitializedProperty("currentAds");
                            throw null;
                        }
                        // The panel's name line comes from the same current ad as the icon above.
                        textViewAdsPlayerErrorName.setText(ads1.getBannerName());
                        TextView textViewAdsPlayerErrorCode = ((ActivityAdsContentBinding) activity.getViews()).includeAdsErrorContainer.textViewAdsPlayerErrorCode;
                        Checks.checkNotNull(textViewAdsPlayerErrorCode);
                        // The code line is the localized label, a newline, then the server
                        // message, for example "<label>\nTimeout".
                        textViewAdsPlayerErrorCode.setText(activity.getString(R.string.exo_player_unknown_exception_code)
                                + "\n" + response.getMessage());
                        TextView textViewAdsPlayerErrorSupport = ((ActivityAdsContentBinding) activity.getViews()).includeAdsErrorContainer.textViewAdsPlayerErrorSupport;
                        Checks.checkNotNull(textViewAdsPlayerErrorSupport);
                        // Shows the support label stored by case 0, or the activity's own initial
                        // value if no user has arrived.
                        textViewAdsPlayerErrorSupport.setText(activity.label);
                        // The panel is made visible only after all four views have been filled.
                        activity.setErrorVisible(true);
                    }
                    return result;
                }
            default:
                {
                    // Unboxing a null argument here throws NullPointerException.
                    boolean booleanValue = (Boolean) o;
                    // The loading flag is only logged, and no view changes in this branch.
                    Checks.log(BooleanFormat.concat(AppLog.tag(activity), "@@Stream showLoading ", booleanValue));
                    return result;
                }
        }
    }
}
