/*
 * Handles clicks on the package bills screen, with the branch chosen by the action code given at
 * construction. Code 0 opens the plans screen and code 2 opens the current-plans detail screen,
 * each through an intent built by that screen's companion. Code 1 and every other value read the
 * activity's paymentPackageDetails and show a full-screen QR code dialog for renewing the package.
 */
package app.events2;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalmedex.payment.data.response.PackageDetail;
import com.zalmedex.payment.data.response.PaymentPackageDetails;
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;
import com.zalmedex.payment.ui.bills.list.detail.CurrentPlansDetailActivity;
import com.zalmedex.payment.ui.content.plans.PaymentPlansActivity;
import com.zalmedex.viatv.iptv.R;

import app.device.support.PaymentPPVBillNavigator;

import util.Checks;

public final class PaymentPackageBillsClickListener implements View.OnClickListener {

    public final int action;
    public final PaymentPackageBillsActivity activity;

    public PaymentPackageBillsClickListener(PaymentPackageBillsActivity paymentPackageBillsActivity, int n) {
        this.action = n;
        this.activity = paymentPackageBillsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PaymentPackageBillsActivity activity = this.activity;
        // Java matches case labels wherever default is placed, so 2 still reaches its own branch
        // even though default comes before it.
        switch (action) {
            case 0: {
                PaymentPPVBillNavigator companion = PaymentPackageBillsActivity.companion;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.startActivity(PaymentPlansActivity.companion.createPlansIntent(activity));
                return;
            }
            case 1:
            default: {
                PaymentPPVBillNavigator companion = PaymentPackageBillsActivity.companion;
                Checks.checkNotNullParameter(activity, "this$0");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Checks.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                int index = PaymentPackageDialogFragment.DEFAULT_INDEX;
                PaymentPackageDetails details = activity.paymentPackageDetails;
                // paymentPackageDetails must be set before this listener fires; when it is null
                // the call throws and no dialog is shown.
                if (details == null) {
                    Checks.throwUninitializedProperty("paymentPackageDetails");
                    throw null;
                }
                PackageDetail packageDetail = details.getPackageDetail();
                String name;
                if (packageDetail != null) {
                    name = packageDetail.getName();
                } else {
                    name = null;
                }
                // A missing package detail or a missing name fails this check; for example,
                // details without a PackageDetail leave name null here.
                Checks.checkNotNull(name);
                PaymentPackageDetails currentDetails = activity.paymentPackageDetails;
                if (currentDetails == null) {
                    Checks.throwUninitializedProperty("paymentPackageDetails");
                    throw null;
                }
                // cpUrl is passed with the name to build the dialog, and it must also be non-null.
                String cpUrl = currentDetails.getCpUrl();
                Checks.checkNotNull(cpUrl);
                DialogFragment dialog = PaymentPPVBillNavigator.newQrCodeDialog(name, cpUrl);
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                // The dialog is shown on the activity's support fragment manager under a fixed
                // tag.
                dialog.show(fragmentManager, "fragment_payment_package_dialog");
                return;
            }
            case 2: {
                PaymentPPVBillNavigator companion = PaymentPackageBillsActivity.companion;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.startActivity(CurrentPlansDetailActivity.companion.createPlansIntent(activity));
                return;
            }
        }
    }
}
