/*
 * Opens PaymentEventPPVBillWithCouponActivity for event 701 through
 * PaymentPPVBillNavigator.createEventPpvIntent, using a token from a login in setUp. It waits for
 * the buy container and checks that the event name shows, the bought container stays gone and a QR
 * code is drawn. NoActions and NoEvents fill the navigator's listener arguments with callbacks
 * that do nothing.
 */
package com.zalmedex.payment.ui.content.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.device.support.PaymentPPVBillNavigator;
import app.events.ActionListener;
import app.events.EventListener;

import com.zalmedex.payment.data.response.Event;
import com.zalmedex.payment.databinding.ActivityPaymentEventPpvBillWithCouponBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payment.PaymentScreens;
import testsupport.StubServerRule;

/**
 * A pay-per-view event (the Cup Final, event 701), opened as live TV opens it: with no coupon the
 * event site's QR code shows (LiveTVPurchaseGateTest picks and uses a coupon from the live TV).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentEventPPVBillWithCouponActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * Set in setUp and used by open(), so every test opens the screen as a logged-in user.
     */
    private String apiToken;

    @Before
    public void setUp() throws InterruptedException {
        apiToken = PaymentScreens.logIn(stub.server);
    }

    /**
     * Builds the intent from a bare FragmentActivity, as the live TV would, and starts the screen
     * on it. Each call returns a new instance.
     */
    private PaymentEventPPVBillWithCouponActivity open() {
        FragmentActivity liveTv = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 701 is the event the server knows as "Cup Final", checked below.
        Intent intent = PaymentPPVBillNavigator.createEventPpvIntent(liveTv, new NoActions(), new NoEvents(), stub.server.baseUrl(), "",
                apiToken, "", 1, "1001", "11", "Asha", 701);
        return Robolectric.buildActivity(PaymentEventPPVBillWithCouponActivity.class, intent).setup().get();
    }

    @Test
    public void withNoCouponShowsTheEventSitesQrCode() throws InterruptedException {
        PaymentEventPPVBillWithCouponActivity activity = open();
        ActivityPaymentEventPpvBillWithCouponBinding views = activity.getBinding();
        // The buy container becomes visible only once the event has loaded, which is why the test
        // waits on it before reading any views.
        PaymentScreens.waitFor(() -> views.containerPaymentEventPpvBillWithCouponBuy.getVisibility() == View.VISIBLE);

        // The event name is shown in the view the binding calls ContentNumber.
        assertEquals("Cup Final", views.textViewPaymentEventPpvBillWithCouponContentNumber.getText().toString());
        // Nothing has been bought, so the bought container stays gone.
        assertEquals(View.GONE, views.containerPaymentEventPpvBillWithCouponBought.getVisibility());
        assertNotNull(((BitmapDrawable) views.includeQrCode.imageViewQrCode.getDrawable()).getBitmap());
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

    /**
     * Both callbacks are empty; the test only reads the screen.
     */
    static final class NoEvents implements EventListener {
        @Override
        public void onEventAdded(Event event) {
        }

        @Override
        public void onEventUpdated(Event event) {
        }
    }
}
