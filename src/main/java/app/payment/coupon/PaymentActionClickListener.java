/*
 * One OnClickListener class serves several buttons of the PPV bill with coupon activity, and
 * action picks the behaviour. Action 0 opens the coupon picker dialog. Action 1 hides the keyboard
 * and submits the chosen coupon through the payment view model. Action 2 reports the current event
 * to the static secondaryListener as added, any other value reports it as updated, and both then
 * finish the activity. Every branch reads the activity's fields directly, so items, isPending,
 * coupon, contentId and currentEvent must be set as each branch needs before the click.
 */
package app.payment.coupon;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.events.EventHost;
import app.events.EventListener;
import results.ProfileColors;
import app.device.support.PaymentPPVBillNavigator;
import app.payment.viewmodel.PaymentViewModel;
import util.Checks;

import com.zalmedex.payment.data.request.PaymentEventCouponUseDataRequest;
import com.zalmedex.payment.data.response.Coupon;
import com.zalmedex.payment.data.response.Event;
import com.zalmedex.payment.databinding.ActivityPaymentEventPpvBillWithCouponBinding;
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity;
import com.zalmedex.viatv.iptv.R;

import java.util.ArrayList;
import java.util.List;

public final class PaymentActionClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 have their own branches; any other value falls into the update-and-finish path.
     */
    public final int action;

    public final PaymentEventPPVBillWithCouponActivity activity;

    public PaymentActionClickListener(PaymentEventPPVBillWithCouponActivity paymentEventPPVBillWithCouponActivity, int action) {
        this.action = action;
        this.activity = paymentEventPPVBillWithCouponActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentAction = this.action;
        PaymentEventPPVBillWithCouponActivity paymentEventPPVBillWithCouponActivity = this.activity;
        switch (currentAction) {
            case 0:
                PaymentPPVBillNavigator paymentPPVBillNavigator = PaymentEventPPVBillWithCouponActivity.navigator;
                Checks.checkNotNullParameter(paymentEventPPVBillWithCouponActivity, "this$0");
                // With no coupons, the click shows the error_coupon_list toast and opens nothing.
                if (paymentEventPPVBillWithCouponActivity.items.isEmpty()) {
                    String string = paymentEventPPVBillWithCouponActivity.getString(R.string.error_coupon_list);
                    Checks.checkNotNullExpressionValue(string, "getString(R.string.error_coupon_list)");
                    ProfileColors.showToast(paymentEventPPVBillWithCouponActivity, string);
                    return;
                } else {
                    // The dialog opens only for two or more coupons; exactly one coupon makes the
                    // click return silently.
                    if (paymentEventPPVBillWithCouponActivity.items.size() > 1) {
                        FragmentManager fragmentManager = paymentEventPPVBillWithCouponActivity.getSupportFragmentManager();
                        Checks.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                        EventHost previousHost = CouponDialogFragment.eventHost;
                        List list = paymentEventPPVBillWithCouponActivity.items;
                        Checks.checkNotNullParameter(list, "couponList");
                        // eventHost must point at this activity before show, because
                        // CouponDialogFragment.onDismiss casts it back to this activity class.
                        CouponDialogFragment.eventHost = paymentEventPPVBillWithCouponActivity;
                        CouponDialogFragment couponDialogFragment = new CouponDialogFragment();
                        Bundle bundle = new Bundle();
                        // The key "coupon" matches what CouponDialogFragment.onCreate reads; items
                        // must really be an ArrayList, or this cast throws.
                        bundle.putParcelableArrayList("coupon", (ArrayList) list);
                        couponDialogFragment.setArguments(bundle);
                        couponDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_Filter_Event);
                        couponDialogFragment.show(fragmentManager, "fragment_payment_event_coupon_dialog");
                        return;
                    }
                    return;
                }
            case 1:
                PaymentPPVBillNavigator paymentPPVBillNavigator2 = PaymentEventPPVBillWithCouponActivity.navigator;
                Checks.checkNotNullParameter(paymentEventPPVBillWithCouponActivity, "this$0");
                ConstraintLayout constraintLayout = ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).rootPaymentEventPpvBillWithCoupon;
                Checks.checkNotNullExpressionValue(constraintLayout, "views.rootPaymentEventPpvBillWithCoupon");
                ProfileColors.hideKeyboard(constraintLayout, paymentEventPPVBillWithCouponActivity);
                // No request is sent unless isPending is true; otherwise the empty-coupon toast is
                // shown instead.
                if (!paymentEventPPVBillWithCouponActivity.isPending) {
                    String string2 = paymentEventPPVBillWithCouponActivity.getString(R.string.payment_event_ppv_bill_with_coupon_bought_edit_text_coupon_empty);
                    Checks.checkNotNullExpressionValue(string2, "getString(R.string.payme…t_edit_text_coupon_empty)");
                    ProfileColors.showToast(paymentEventPPVBillWithCouponActivity, string2);
                    return;
                } else {
                    PaymentViewModel paymentViewModel = paymentEventPPVBillWithCouponActivity.getPaymentViewModel();
                    int contentId = paymentEventPPVBillWithCouponActivity.contentId;
                    Coupon coupon = paymentEventPPVBillWithCouponActivity.coupon;
                    // The selected coupon must be assigned once isPending is true, or this branch
                    // throws before any request is built.
                    if (coupon == null) {
                        Checks.throwUninitializedPropertyAccessException("couponSelected");
                        throw null;
                    }
                    String couponCode = coupon.getCoupon();
                    // The request pairs the activity's contentId with the coupon's code and is
                    // handed to the view model along with the activity.
                    paymentViewModel.useCoupon(paymentEventPPVBillWithCouponActivity, new PaymentEventCouponUseDataRequest(contentId, couponCode));
                    return;
                }
            case 2:
                PaymentPPVBillNavigator paymentPPVBillNavigator3 = PaymentEventPPVBillWithCouponActivity.navigator;
                Checks.checkNotNullParameter(paymentEventPPVBillWithCouponActivity, "this$0");
                EventListener eventListener2 = PaymentEventPPVBillWithCouponActivity.secondaryListener;
                // The static listener must be set, or checkNotNull throws before the event is
                // read.
                Checks.checkNotNull(eventListener2);
                Event event = paymentEventPPVBillWithCouponActivity.currentEvent;
                if (event == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEvent");
                    throw null;
                }
                // The listener is notified before finish, so the add is reported even though the
                // activity closes.
                eventListener2.onEventAdded(event);
                paymentEventPPVBillWithCouponActivity.finish();
                return;
            default:
                PaymentPPVBillNavigator paymentPPVBillNavigator4 = PaymentEventPPVBillWithCouponActivity.navigator;
                Checks.checkNotNullParameter(paymentEventPPVBillWithCouponActivity, "this$0");
                EventListener eventListener3 = PaymentEventPPVBillWithCouponActivity.secondaryListener;
                Checks.checkNotNull(eventListener3);
                Event event2 = paymentEventPPVBillWithCouponActivity.currentEvent;
                if (event2 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEvent");
                    throw null;
                }
                // The same as action 2, except that the event is reported through onEventUpdated.
                eventListener3.onEventUpdated(event2);
                paymentEventPPVBillWithCouponActivity.finish();
                return;
        }
    }
}
