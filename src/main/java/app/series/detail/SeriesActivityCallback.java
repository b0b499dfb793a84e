/*
 * Reacts to Boolean status updates for the advance series activity, with callbackId choosing the
 * step: 0 handles the login check and any other id handles the active-profile check. When logged
 * in, it asks MainViewModel to load the active profile. When a profile is active, it puts a new
 * AdvanceSeriesFragment into the activity's content view. A false status sends the user to the
 * main screen or to profile selection instead.
 */
package app.series.detail;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.viewmodel.MainViewModel;

import functions.ActionCallback;
import checks.FlagLogger;
import kotlin.Unit;
import app.dialogs.DashboardIntents;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;
import app.navigation.AppNavigator;
import text.MessageText;

import com.zalmedex.viatv.iptv.ui.main.MainActivity;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.AdvanceSeriesActivity;

public final class SeriesActivityCallback extends Lambda implements ActionCallback {
    public final int callbackId;
    public final AdvanceSeriesActivity activity;

    public SeriesActivityCallback(AdvanceSeriesActivity activity, int callbackId) {
        // The 1 passed to Lambda is the arity, because invoke takes a single argument.
        super(1);
        this.callbackId = callbackId;
        this.activity = activity;
    }

    public final void onStatusChanged(Boolean status) {
        // The same status value feeds both the logged message and FlagLogger.logAndCheck, which
        // picks the branch.
        int callbackId = this.callbackId;
        AdvanceSeriesActivity activity = this.activity;
        switch (callbackId) {
            case 0:
                // Login state: load content when logged in, otherwise go back to the main screen
                if (FlagLogger.logAndCheck(MessageText.withFlag(AppLog.tag(activity), "@@Series isLogged: ", status), new Object[0], status, "it")) {
                    ((MainViewModel) activity.mainViewModel.getValue()).loadProfileActive();
                } else {
                    int state = MainActivity.DEFAULT_STATE;
                    // The flag and count arguments to mainIntent are passed as given. The activity
                    // is not finished here.
                    activity.startActivity(DashboardIntents.mainIntent(activity, true, false, 4));
                }
                return;
            default:
                // Profile state: show the series screen when a profile is active, otherwise pick a profile
                if (FlagLogger.logAndCheck(MessageText.withFlag(AppLog.tag(activity), "@@Series isProfileActive: ", status), new Object[0], status, "it")) {
                    AdvanceSeriesFragment fragment = new AdvanceSeriesFragment();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // replace removes whatever fragment already sits in the content view, so
                    // repeated true updates leave one AdvanceSeriesFragment instead of stacking
                    // several. commit runs asynchronously and throws if the activity's state has
                    // already been saved.
                    transaction.replace(android.R.id.content, fragment, null);
                    transaction.commit();
                } else {
                    String profileTag = ProfileActivity.launchSource;
                    activity.startActivity(AppNavigator.profileIntent(activity));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Both branches delegate to onStatusChanged, which switches on callbackId again. A null
        // value reaches FlagLogger unchanged.
        switch (callbackId) {
            case 0:
                onStatusChanged((Boolean) value);
                return unit;
            default:
                onStatusChanged((Boolean) value);
                return unit;
        }
    }
}
