/*
 * Responds to a package chosen in the bills fragment. The choice becomes the activity's
 * paymentPackage, the fragment is refreshed with ListUtils.copyList of unusedItems and the new
 * selection, and the invoice is redrawn. dialogController must already be set, which
 * PaymentBillsDetailHandler case 0 does right after building this handler.
 */
package app.payment.bills;

import com.zalmedex.payment.data.response.PaymentPackage;
import com.zalmedex.payment.ui.bills.detail.PaymentPackageBillsDetailActivity;

import collections.ListUtils;
import util.Checks;
import kotlin.Unit;
import functions.ActionCallback;
import kotlin.jvm.internal.Lambda;

public final class PaymentPackageSelectHandler extends Lambda
        implements ActionCallback {
    public final PaymentPackageBillsDetailActivity activity;
    /**
     * Reward point captured when the handler is built. Every selection redraws the invoice with
     * this value rather than a later selectedIndex.
     */
    public final int position;

    public PaymentPackageSelectHandler(PaymentPackageBillsDetailActivity paymentPackageBillsDetailActivity, int i) {
        super(1);
        this.activity = paymentPackageBillsDetailActivity;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentPackage paymentPackage4 = (PaymentPackage) obj;
        // checkNotNullParameter is applied before the activity is touched.
        Checks.checkNotNullParameter(paymentPackage4, "paymentPackage");
        PaymentPackageBillsDetailActivity this$0 = activity;
        this$0.paymentPackage = paymentPackage4;
        PaymentPackageBillsFragment paymentPPVBillsFragment = this$0.dialogController;
        if (paymentPPVBillsFragment == null) {
            Checks.throwUninitialized("paymentPackageVerticalGridSupportFragment");
        }
        if (this$0.paymentPackage == null) {
            Checks.throwUninitialized("currentPaymentPackage");
        }
        paymentPPVBillsFragment.updatePackages(this$0, ListUtils.copyList(this$0.unusedItems), this$0.paymentPackage);
        if (this$0.paymentPackage == null) {
            Checks.throwUninitialized("currentPaymentPackage");
        }
        this$0.populateInvoice(this$0.paymentPackage, this.position);
        return Unit.INSTANCE;
    }
}
