/*
 * A click callback Kotlin can call: invoke runs onAction and returns Unit. onAction builds an
 * explicit intent to the bill detail activity from the captured activity and bills answer.
 */
package listeners;

import android.content.Intent;

import com.zalmedex.payment.data.response.PaymentDue;
import com.zalmedex.payment.data.response.PaymentPackageBillsDataResponse;
import com.zalmedex.payment.ui.bills.detail.PaymentPackageBillsDetailActivity;
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;

import functions.ActionCallback;

/**
 * The click on a pending due of the bills screen: opens that due's bill detail with the due and
 * the reward points the bills answer holds for the customer.
 */
public final class BillsRetryListener implements ActionCallback<PaymentDue, kotlin.Unit> {
    public final PaymentPackageBillsActivity activity;
    public final PaymentPackageBillsDataResponse response;
    public final int mode;

    public BillsRetryListener(PaymentPackageBillsActivity activity, PaymentPackageBillsDataResponse response, int mode) {
        this.activity = activity;
        this.response = response;
        this.mode = mode;
    }

    @Override
    public kotlin.Unit invoke(PaymentDue paymentDue) {
        onAction(paymentDue);
        return kotlin.Unit.INSTANCE;
    }

    public final void onAction(PaymentDue paymentDue) {
        // The captured activity serves both as the intent's context and as the one that starts it.
        Intent intent = new Intent(activity, PaymentPackageBillsDetailActivity.class);
        intent.putExtra("paymentDue", paymentDue);
        // The reward is read at click time from the answer captured at construction.
        Integer reward = response.getPaymentPackageBills().getRewardPoint();
        // A missing reward becomes 0, so the extra is always an int: null gives 0 and 150 stays
        // 150.
        intent.putExtra("paymentDueReward", reward != null ? reward : 0);
        activity.startActivity(intent);
    }
}
