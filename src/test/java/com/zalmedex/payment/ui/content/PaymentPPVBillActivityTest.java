/*
 * Starts PaymentPPVBillActivity from an intent built by
 * PaymentPPVBillNavigator.createPpvBillIntent, with a token from a login against the
 * StubServerRule server. It waits for the bill container and checks the price line, the movie name
 * and the rendered QR code. NoActions fills the navigator's listener argument, and
 * GsonBackgroundImagesHolder is released after the test.
 */
package com.zalmedex.payment.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.device.support.PaymentPPVBillNavigator;
import app.events.ActionListener;
import app.util.GsonBackgroundImagesHolder;

import com.zalmedex.payment.databinding.ActivityPaymentPpvBillBinding;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payment.PaymentScreens;
import testsupport.StubServerRule;

/** A pay-per-view movie's bill, opened as the movie detail opens it: its price and the QR code to pay it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPPVBillActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @After
    public void tearDown() {
        // instance is a static holder, so releasing it keeps this test's state from reaching
        // others.
        GsonBackgroundImagesHolder.instance.release();
    }

    @Test
    public void showsThePriceAndTheQrCodeOfTheMovie() throws InterruptedException {
        String apiToken = PaymentScreens.logIn(stub.server);
        // A bare FragmentActivity is enough as the context that builds the intent.
        FragmentActivity movieDetail = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The price argument 150 reappears in the title line, and "Night Train" appears in the
        // detail name.
        Intent intent = PaymentPPVBillNavigator.createPpvBillIntent(movieDetail, new NoActions(), stub.server.baseUrl(), "",
                apiToken, "", "1001", "11", 202, "Night Train", "Strangers on a train.", "", 150);

        PaymentPPVBillActivity activity = Robolectric.buildActivity(PaymentPPVBillActivity.class, intent).setup().get();
        ActivityPaymentPpvBillBinding views = activity.getBinding();
        // The container becomes visible only after the bill loads; the texts are empty before
        // that.
        PaymentScreens.waitFor(() -> views.containerPaymentPpvBill.getVisibility() == View.VISIBLE);

        assertEquals("Pay Rs 150 to watch this movie.", views.textViewPaymentPpvTitle.getText().toString());
        assertEquals("Night Train", views.includePaymentPpvContentDetail.textViewContentDetailName.getText().toString());
        // A non-null bitmap shows that the QR code was drawn.
        assertNotNull(((BitmapDrawable) views.includeQrCode.imageViewQrCode.getDrawable()).getBitmap());
    }

    /**
     * Every callback is empty; this flow needs none of them.
     */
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
}
