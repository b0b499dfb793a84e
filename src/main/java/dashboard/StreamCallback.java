/*
 * A one-argument Kotlin callback, bound to the dashboard fragment, that handles the results of
 * stream requests; the kind given at construction picks the handling. Kind 0 and any value above 2
 * treat the argument as a loading flag and only log it. Kind 1 plays a received stream and shows
 * or hides the error banner. Kind 2 handles an error response. Each branch returns Unit, and the
 * casts in invoke throw if a value of another type is passed for the kind.
 */
package dashboard;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.StreamDataResponse;
import com.zalmedex.viatv.iptv.databinding.FragmentDashboardBinding;

import errors.ErrorDialogHelper;

import format.TextJoiner;

import functions.ActionCallback;

import logging.AppLog;

import kotlin.jvm.internal.Lambda;

import util.Checks;
import kotlin.Unit;

import strings.StringConcat;

public final class StreamCallback extends Lambda implements ActionCallback {
    public final int kind;
    public final DashboardFragment owner;

    public StreamCallback(DashboardFragment dashboardFragment, int n) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.kind = n;
        this.owner = dashboardFragment;
    }

    /**
     * Only logs; the two kinds differ just in the log prefix.
     */
    public final void showLoading(boolean bl) {
        int n = this.kind;
        DashboardFragment dashboardFragment = this.owner;
        switch (n) {
            case 0:
                Checks.log(StringConcat.joinBoolean(AppLog.tagOf(dashboardFragment), "@@Dashboard player showLoading ", bl));
                return;
            default:
                Checks.log(StringConcat.joinBoolean(AppLog.tagOf(dashboardFragment), "@@Stream showLoading ", bl));
                return;
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int n = this.kind;
        DashboardFragment dashboardFragment = this.owner;
        switch (n) {
            case 0:
                // Unboxing throws if null is passed.
                showLoading((Boolean) object);
                return unit;
            case 1: {
                StreamDataResponse streamDataResponse = (StreamDataResponse) object;
                Checks.log(AppLog.tagOf(dashboardFragment) + "@@Stream " + streamDataResponse);
                // A null response is logged above and otherwise ignored.
                if (streamDataResponse != null) {
                    dashboardFragment.playStream(streamDataResponse.getStream().getStreamUrl());
                    // 206 carries a playable stream together with a message to show.
                    if (streamDataResponse.getStatusCode() == 206) {
                        ((FragmentDashboardBinding) dashboardFragment.getBinding()).containerError.setVisibility(0);
                        ((FragmentDashboardBinding) dashboardFragment.getBinding()).textViewErrorPackageExpiredMessage
                                .setText(streamDataResponse.getMessage());
                    } else {
                        ((FragmentDashboardBinding) dashboardFragment.getBinding()).containerError.setVisibility(8);
                    }
                }
                return unit;
            }
            case 2: {
                ErrorDataResponse errorDataResponse = (ErrorDataResponse) object;
                Checks.log(TextJoiner.join(AppLog.tagOf(dashboardFragment), "@@Stream showError ", errorDataResponse));
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. A 426 status skips the error
                // dialog and goes straight to showing the message in the banner.
                if (errorDataResponse.getStatusCode() != 426) {
                    int result = new ErrorDialogHelper(dashboardFragment.requireActivity(), null, errorDataResponse).handle();
                    ((FragmentDashboardBinding) dashboardFragment.getBinding()).containerError.setVisibility(8);
                    // A nonzero result from the helper returns with the banner hidden; zero falls
                    // through to show the message in the banner instead.
                    if (result != 0) {
                        return unit;
                    }
                }
                ((FragmentDashboardBinding) dashboardFragment.getBinding()).containerError.setVisibility(0);
                ((FragmentDashboardBinding) dashboardFragment.getBinding()).textViewErrorPackageExpiredMessage
                        .setText(errorDataResponse.getMessage());
                return unit;
            }
            default:
                // Kinds above 2 also log a loading flag, using the stream log prefix.
                showLoading((Boolean) object);
                return unit;
        }
    }
}
