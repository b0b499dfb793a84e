/*
 * Click handler for the guide tour's buttons. Whatever action code it was built with, a click
 * marks the tour finished through the activity's view model and then starts the reseller login
 * screen, using an intent built from the same activity.
 */
package app.guide.tour;

import android.view.View;

import com.zalmedex.viatv.iptv.ui.guide.GuideTourActivity;
import com.zalmedex.viatv.iptv.ui.login.reseller.LoginResellerActivity;

import app.dialogs.DashboardIntents;

import util.Checks;

public final class GuideTourClickListener implements View.OnClickListener {
    public final int action;
    public final GuideTourActivity activity;

    public GuideTourClickListener(GuideTourActivity guideTourActivity, int i) {
        this.action = i;
        this.activity = guideTourActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardIntents dashboardIntents = GuideTourActivity.pageRange;
        switch (this.action) {
            case 0:
                Checks.checkParameterNotNull(this.activity, "this$0");
                // Both branches finish the tour before the login activity is launched, so the view
                // model call always runs first.
                this.activity.getViewModel().finishTour();
                this.activity.startActivity(LoginResellerActivity.Companion.createIntent(this.activity));
                return;
            default:
                Checks.checkParameterNotNull(this.activity, "this$0");
                this.activity.getViewModel().finishTour();
                this.activity.startActivity(LoginResellerActivity.Companion.createIntent(this.activity));
                return;
        }
    }
}
