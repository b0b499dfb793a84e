/*
 * Shows the plans screen header: onCreate loads the image named by ApiClient.language into the app
 * icon view, then hides the plans progress bar. It reads no intent extras of its own, so it
 * depends on the opening screen having set ApiClient.language first.
 */
package com.zalmedex.payment.ui.content.plans;

import android.os.Bundle;
import android.widget.ImageView;

import app.data2.ApiClient;
import app.device.support.PaymentPPVBillNavigator;
import app.paymentplans.PaymentPlansBindingInflater;

import com.zalmedex.payment.base.BaseFragmentActivity;
import com.zalmedex.payment.databinding.ActivityPaymentPlansBinding;
import com.zalmedex.viatv.iptv.R;

import coroutine.ImageLoader;

/**
 * The plans screen: a header with the app's icon. It reads ApiClient.language (the app icon),
 * which the screen that opened it (the bills list or My Account) set from its intent extras.
 */
public final class PaymentPlansActivity extends BaseFragmentActivity<ActivityPaymentPlansBinding> {

    /** Any mode but 4 makes createPlansIntent open this screen. */
    public static final PaymentPPVBillNavigator companion = new PaymentPPVBillNavigator(5, 0);

    public PaymentPlansActivity() {
        // PaymentPlansBindingInflater.INSTANCE builds the binding that getBinding returns.
        super(PaymentPlansBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageViewAppIcon = getBinding().imageViewAppIcon;
        // The same transparent placeholder stands in both while the image loads and if loading
        // fails.
        ImageLoader.load(imageViewAppIcon, this, ApiClient.language, R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
        // Nothing is loading once the header is shown.
        getBinding().progressBarPaymentPlans.setVisibility(8);
    }
}
