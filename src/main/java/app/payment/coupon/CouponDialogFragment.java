/*
 * Shows the available coupons in a full-screen dialog. onCreate reads the coupons from the
 * arguments under the key "coupon". onViewCreated builds a coupon-mode CouponServiceFragment from
 * them and puts it into the child list container. The static eventHost must point at the payment
 * activity before the dialog is dismissed: onDismiss casts it, and unless a coupon was selected or
 * the activity is pending, it resets the activity's bought-coupon text to its default string.
 */
package app.payment.coupon;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.events.EventHost;
import app.ui.base.ViewBindingFragment;
import util.Checks;

import com.zalmedex.payment.data.response.Coupon;
import com.zalmedex.payment.databinding.ActivityPaymentEventPpvBillWithCouponBinding;
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity;
import com.zalmedex.viatv.iptv.R;

import java.util.ArrayList;

public final class CouponDialogFragment extends ViewBindingFragment {

    /**
     * Static and shared by every instance; PaymentActionClickListener assigns it just before
     * showing the dialog.
     */
    public static EventHost eventHost;

    public CouponServiceFragment paymentEventCouponFilterVerticalGridSupportFragment;

    /**
     * Starts empty, so a fragment created without arguments shows an empty grid.
     */
    public ArrayList<Coupon> couponList = new ArrayList<>();

    /**
     * When true, onDismiss returns early and leaves the activity's coupon text unchanged.
     */
    public boolean isCouponSelected;

    public CouponDialogFragment() {
        super(CouponDialogBindingInflater.INSTANCE, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments the list stays empty; with arguments but no "coupon" entry,
        // checkNotNull throws.
        if (arguments != null) {
            ArrayList<Coupon> parcelableList = arguments.getParcelableArrayList("coupon");
            Checks.checkNotNull(parcelableList);
            this.couponList = parcelableList;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        Dialog dialog = this.getDialog();
        Checks.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Checks.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        Checks.checkNotNullExpressionValue(attributes, "dialog!!.window!!.attributes");
        // -1 is MATCH_PARENT, so the dialog window fills the screen; the attributes are applied
        // before super.onResume runs.
        attributes.width = -1;
        attributes.height = -1;
        Dialog dialog2 = this.getDialog();
        Checks.checkNotNull(dialog2);
        Window window2 = dialog2.getWindow();
        Checks.checkNotNull(window2);
        window2.setAttributes(attributes);
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        FragmentActivity activity = requireActivity();
        ArrayList<Coupon> list = this.couponList;
        androidx.fragment.app.j_2 clickCallback = new androidx.fragment.app.j_2(3, this);
        // The callback object is passed to the child grid as its click listener, and mode 0 makes
        // the grid show coupons.
        this.paymentEventCouponFilterVerticalGridSupportFragment = new CouponServiceFragment(activity, list, clickCallback, 0);
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        int containerId = R.id.fragment_payment_event_coupon_dialog_list;
        CouponServiceFragment couponServiceFragment = this.paymentEventCouponFilterVerticalGridSupportFragment;
        if (couponServiceFragment != null) {
            // replace removes whatever the container already holds, so a recreated view does not
            // stack a second grid.
            transaction.replace(containerId, couponServiceFragment, null);
            transaction.commit();
        } else {
            Checks.throwUninitializedPropertyAccessException("paymentEventCouponFilterVerticalGridSupportFragment");
            throw null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        if (this.isCouponSelected) {
            return;
        }
        EventHost host = eventHost;
        Checks.checkNotNull(host);
        PaymentEventPPVBillWithCouponActivity paymentEventPPVBillWithCouponActivity = (PaymentEventPPVBillWithCouponActivity) host;
        // A pending activity is left as it is.
        if (paymentEventPPVBillWithCouponActivity.isPending) {
            return;
        }
        paymentEventPPVBillWithCouponActivity.isPending = false;
        // Restores the default coupon prompt text on the activity when the dialog closes without a
        // selection.
        TextView textView = ((ActivityPaymentEventPpvBillWithCouponBinding) paymentEventPPVBillWithCouponActivity.getBinding()).textViewPaymentEventPpvBillWithCouponBoughtCoupon;
        String string = paymentEventPPVBillWithCouponActivity.getString(R.string.payment_event_ppv_bill_with_coupon_bought_edit_text_coupon);
        textView.setText(string);
    }
}
