/*
 * Click listener whose branch is picked by the action code given at construction. Each branch
 * reads one static value into a local and returns; the value comes from the bills activity, the
 * advanced dashboard or the dashboard.
 */
package app.events2;

import android.view.View;

import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;

import app.device.support.PaymentPPVBillNavigator;

import ui.dashboard.AdvanceDashboardFragment;
import dashboard.DashboardFragment;

public final class PlaceholderClickListener implements View.OnClickListener {

    public final int action;

    public PlaceholderClickListener(int n) {
        this.action = n;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PaymentPPVBillNavigator paymentPPVBillNavigator = PaymentPackageBillsActivity.companion;
                return;
            case 1:
                boolean firstResume = AdvanceDashboardFragment.firstResume;
                return;
            default:
                int unusedCount = DashboardFragment.unusedCount;
                return;
        }
    }
}
