package com.zalmedex.payment.ui.content.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.data2.ApiClient;
import app.device.support.PaymentPPVBillNavigator;
import app.events.ActionListener;
import app.events.EventListener;
import app.payment.coupon.CouponDialogFragment;

import com.zalmedex.payment.data.PaymentApi;
import com.zalmedex.payment.data.response.Coupon;
import com.zalmedex.payment.data.response.Event;
import com.zalmedex.payment.data.response.PaymentEventCouponBuyDataResponse;
import com.zalmedex.payment.databinding.ActivityPaymentEventPpvBillWithCouponBinding;
import com.zalmedex.payment.databinding.FragmentSuccessErrorPaymentEventDialogBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import paymentevent.PaymentEventDialogFragment;
import payment.PaymentScreens;
import testsupport.StubServerRule;

/**
 * A pay-per-view event (the Cup Final, event 701), opened as live TV opens it: with no coupon the
 * event site's QR code shows; with the bought coupons, the one picked is used on the server and
 * the event counts down to its start.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentEventPPVBillWithCouponActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private String apiToken;

    @Before
    public void setUp() throws InterruptedException {
        apiToken = PaymentScreens.logIn(stub.server);
    }

    private PaymentEventPPVBillWithCouponActivity open() {
        FragmentActivity liveTv = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent intent = PaymentPPVBillNavigator.createEventPpvIntent(liveTv, new NoActions(), new NoEvents(), stub.server.baseUrl(), "",
                apiToken, "", 1, "1001", "11", "Asha", 701);
        return Robolectric.buildActivity(PaymentEventPPVBillWithCouponActivity.class, intent).setup().get();
    }

    @Test
    public void withNoCouponShowsTheEventSitesQrCode() throws InterruptedException {
        PaymentEventPPVBillWithCouponActivity activity = open();
        ActivityPaymentEventPpvBillWithCouponBinding views = activity.getBinding();
        PaymentScreens.waitFor(() -> views.containerPaymentEventPpvBillWithCouponBuy.getVisibility() == View.VISIBLE);

        assertEquals("Cup Final", views.textViewPaymentEventPpvBillWithCouponContentNumber.getText().toString());
        assertEquals(View.GONE, views.containerPaymentEventPpvBillWithCouponBought.getVisibility());
        assertNotNull(((BitmapDrawable) views.includeQrCode.imageViewQrCode.getDrawable()).getBitmap());
    }

    @Test
    public void usesAPickedCouponAndCountsDownToTheEvent() throws InterruptedException {
        // The customer has bought the event's coupons at its site (the gateway reports it paid).
        PaymentApi api = ApiClientFor.api(stub.server.baseUrl(), apiToken);
        retrofit2.Response<?> buy = (retrofit2.Response<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getPaymentEventCouponBuy(701, "1001", "11", "event", continuation));
        String paymentId = ((PaymentEventCouponBuyDataResponse) buy.body()).getPaymentPPVBill().getPaymentId();
        stub.server.markPaid(paymentId);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> api.getPaymentVerification("1001", "11",
                paymentId, paymentId, "", "", "701", "QRFONEPAY", "300", "event", continuation));

        PaymentEventPPVBillWithCouponActivity activity = open();
        ActivityPaymentEventPpvBillWithCouponBinding views = activity.getBinding();
        PaymentScreens.waitFor(() -> views.containerPaymentEventPpvBillWithCouponBought.getVisibility() == View.VISIBLE);
        assertEquals("Please select the code\nprovided to you", views.textViewPaymentEventPpvBillWithCouponBoughtTitle.getText().toString());

        // Pick the second coupon in the coupon dialog, then use it.
        views.imageViewPaymentEventPpvBillWithCouponBoughtCoupon.performClick();
        ShadowLooper.idleMainLooper();
        CouponDialogFragment dialog = (CouponDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("fragment_payment_event_coupon_dialog");
        Coupon second = activity.items.get(1);
        dialog.paymentEventCouponFilterVerticalGridSupportFragment.getOnItemViewClickedListener().onItemClicked(null, second, null, null);
        ShadowLooper.idleMainLooper();
        assertEquals("FINAL-BBBB", views.textViewPaymentEventPpvBillWithCouponBoughtCoupon.getText().toString());
        views.buttonPaymentEventPpvBillWithCouponBoughtUse.performClick();

        PaymentScreens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("fragment_success_error_payment_event_dialog") != null);
        PaymentEventDialogFragment result = (PaymentEventDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("fragment_success_error_payment_event_dialog");
        assertEquals("Thank You", ((FragmentSuccessErrorPaymentEventDialogBinding) result.getViewBinding())
                .textViewSuccessErrorPaymentEventNavigationContentTitle.getText().toString());

        // The result closes after five seconds and the screen reloads the event: now activated.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        PaymentScreens.waitFor(() -> views.containerPaymentEventPpvBillWithCouponActivated.getVisibility() == View.VISIBLE);
        assertEquals("You have already purchased to watch", views.textViewPaymentEventPpvBillWithCouponActivatedTitle.getText().toString());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(Integer.parseInt(views.textViewPaymentEventPpvBillWithCouponActivatedDays.getText().toString()) > 0);
    }

    /** The payment API as the payment screens reach it (ApiClient set from their intent). */
    static final class ApiClientFor {
        static PaymentApi api(String baseUrl, String apiToken) {
            ApiClient.baseUrl2 = baseUrl;
            ApiClient.authToken = apiToken;
            ApiClient.profileToken = "";
            return ApiClient.createRetrofit().create(PaymentApi.class);
        }
    }

    static final class NoActions implements ActionListener {
        @Override
        public void onRetry() {
        }

        @Override
        public void onConfirm() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onDismiss2() {
        }

        @Override
        public void onSelect(String option) {
        }
    }

    static final class NoEvents implements EventListener {
        @Override
        public void onEventAdded(Event event) {
        }

        @Override
        public void onEventUpdated(Event event) {
        }
    }
}
