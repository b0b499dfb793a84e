/*
 * Opens PaymentPackageBillsDetailActivity with a PaymentDue parsed from JSON and a reward extra.
 * It waits for the invoice and presses the total button to show the QR code. It then checks that
 * the screen stays unchanged while the payment is unpaid, marks the payment paid on the
 * StubServerRule server and waits for the thank-you message. ApiClient's static fields are set in
 * setUp, before the activity is built. The shared GsonBackgroundImagesHolder is released after
 * each test.
 */
package com.zalmedex.payment.ui.bills.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.data2.ApiClient;
import app.util.GsonBackgroundImagesHolder;

import com.google.gson.Gson;
import com.zalmedex.payment.data.response.PaymentDue;
import com.zalmedex.payment.databinding.ActivityPaymentPackageBillsDetailBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import payment.PaymentScreens;
import testsupport.StubServerRule;

/**
 * A pending due's bill, as the bills screen opens it: the invoice for the advance package, Pay
 * shows the payment's QR code, and it stays unpaid until the gateway (here the test) marks it
 * paid; then the server verifies it and the screen thanks the customer.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentPackageBillsDetailActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws InterruptedException {
        // The bills screen has set these from its intent before it opens a due.
        ApiClient.baseUrl2 = stub.server.baseUrl();
        // The token comes from a login against this test's server, so the screen's calls are
        // accepted there.
        ApiClient.authToken = PaymentScreens.logIn(stub.server);
        ApiClient.profileToken = "";
        ApiClient.deviceId = "1001";
        ApiClient.appVersion = "11";
    }

    @After
    public void tearDown() {
        // instance is a static holder, so releasing it keeps one test's state from reaching the
        // next test.
        GsonBackgroundImagesHolder.instance.release();
    }

    @Test
    public void paysTheBillByQrCodeOnceTheGatewayMarksItPaid() throws InterruptedException {
        // Gson maps the snake_case keys onto PaymentDue. The totals agree: amount 500 plus VAT 65
        // plus tsc 0 gives a grand total of 565.00.
        PaymentDue due = new Gson().fromJson("{\"payment_id\":\"B-1001-1\",\"billing_info_id\":501,\"reward_id\":7,"
                + "\"service_id\":11,\"service_name\":\"IPTV Basic\",\"service_details\":\"Monthly IPTV\",\"service\":\"IPTV\","
                + "\"amount\":\"500\",\"vat_amount\":\"65\",\"tsc\":\"0\",\"reward_flag\":\"1\",\"grandtotal\":\"565.00\"}", PaymentDue.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentPackageBillsDetailActivity.class);
        // The due travels under the key "paymentDue", the same key the bills list puts on the
        // intent it starts.
        intent.putExtra("paymentDue", due);
        intent.putExtra("paymentDueReward", 120);
        PaymentPackageBillsDetailActivity activity = Robolectric.buildActivity(PaymentPackageBillsDetailActivity.class, intent).setup().get();
        ActivityPaymentPackageBillsDetailBinding views = activity.getBinding();
        // waitFor polls until the invoice container is visible; asserting on the texts before that
        // would read empty views.
        PaymentScreens.waitFor(() -> views.containerPaymentBillsDetailInvoice.getVisibility() == View.VISIBLE);
        // "IPTV Plus" is not in the due, whose service is "IPTV Basic", so the package name comes
        // from what the screen loads.
        assertEquals("IPTV Plus", views.textViewPaymentBillsDetailInvoiceDataPackageName.getText().toString());
        assertEquals("Service Name: IPTV Basic", views.textViewPaymentBillsDetailInvoiceDataServiceName.getText().toString());

        views.buttonPaymentBillsDetailInvoiceTotal.performClick();
        PaymentScreens.waitFor(() -> views.containerPaymentBillsDetailQrCode.getVisibility() == View.VISIBLE);
        // A BitmapDrawable with a non-null bitmap shows that the QR code was rendered into the
        // image view.
        assertNotNull(((BitmapDrawable) views.includeQrCode.imageViewQrCode.getDrawable()).getBitmap());

        // Unpaid: nothing changes on the screen.
        Thread.sleep(1000);
        // Runs whatever the screen posted during the second of waiting.
        ShadowLooper.idleMainLooper();
        assertEquals(View.INVISIBLE, views.containerPaymentBillsDetailMessage.getVisibility());

        // Only after this call does the server report the payment as paid, so the wait below ends
        // on the thank-you text.
        stub.server.markPaid("PAY-1");
        PaymentScreens.waitFor(() -> views.textViewPaymentBillsDetailStatusMessage.getText().toString().startsWith("Thank You"));
        assertEquals(View.VISIBLE, views.containerPaymentBillsDetailMessage.getVisibility());
    }
}
