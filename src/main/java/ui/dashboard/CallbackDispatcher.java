/*
 * Forwards a boolean LiveData value to one of three screens, chosen by an id fixed at
 * construction. The advanced dashboard fragment shows or hides its content. The dashboard fragment
 * either refreshes online data or shows a no-network error. The error activity reacts only to
 * true: it shows a toast, restarts the last registered Startable and closes itself. The target is
 * cast to the type that belongs to the id, so the id and the target must be paired correctly.
 */
package ui.dashboard;

import androidx.lifecycle.Observer;

import dashboard.DashboardFragment;
import app.lifecycle.Startable;

import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;

import util.Checks;

public final class CallbackDispatcher implements Observer {
    /**
     * Branch selector: 0 picks the advanced dashboard, 1 the dashboard, and any other value the
     * error activity.
     */
    public final int id;
    /**
     * Receiver whose runtime type must match the id, or the cast in onChanged throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    // The id selects which screen reacts to the connectivity change.
    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AdvanceDashboardFragment advanceDashboardFragment = (AdvanceDashboardFragment) obj2;
                // Unboxing means a null value throws NullPointerException in every branch.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean z = AdvanceDashboardFragment.firstResume;
                Checks.checkNotNullParameter(advanceDashboardFragment, "this$0");
                if (booleanValue) {
                    advanceDashboardFragment.showContentView();
                    return;
                } else {
                    advanceDashboardFragment.hideContentView();
                    return;
                }
            case 1:
                DashboardFragment dashboardFragment = (DashboardFragment) obj2;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i2 = DashboardFragment.initState;
                Checks.checkNotNullParameter(dashboardFragment, "this$0");
                if (booleanValue2) {
                    dashboardFragment.refreshOnlineData();
                    return;
                } else {
                    dashboardFragment.showNoNetworkError();
                    return;
                }
            default:
                ErrorActivity errorActivity = (ErrorActivity) obj2;
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Startable startable = ErrorActivity.lastInstance;
                Checks.checkNotNullParameter(errorActivity, "this$0");
                // False leaves the error activity as it is. True restarts lastInstance when one is
                // set and then leaves through onBackPressed.
                if (booleanValue3) {
                    Checks.showToast(errorActivity, "Connection Restored.");
                    Startable startable2 = ErrorActivity.lastInstance;
                    if (startable2 != null) {
                        startable2.onStart2();
                    }
                    errorActivity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
