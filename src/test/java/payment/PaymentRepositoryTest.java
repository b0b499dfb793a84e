/*
 * Logs customer 1001 in directly through the API, copies the token and device values into
 * ApiClient's static fields, and drives PaymentRepository with blocking coroutine calls against
 * the stub server. The test fetches a pay-per-view bill, opens its QR status socket through
 * GsonBackgroundImagesHolder with a listener that records the status, and checks verification
 * before and after the stub server marks the payment paid. A CountDownLatch carries the socket
 * callback's result across to the test thread.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.data2.ApiClient;
import app.data2.ErrorResult;
import app.data2.SuccessResult;
import app.events.QrScanListener;
import app.util.GsonBackgroundImagesHolder;

import com.zalmedex.payment.data.request.PaymentPPVBillDataRequest;
import com.zalmedex.payment.data.request.PaymentVerificationDataRequest;
import com.zalmedex.payment.data.response.PaymentPPVBill;
import com.zalmedex.payment.data.response.PaymentPPVBillDataResponse;
import com.zalmedex.payment.data.response.PaymentQRScanDataResponse;
import com.zalmedex.payment.data.response.PaymentVerificationDataResponse;
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi;
import com.zalmedex.viatv.iptv.data.response.LoginUserDataResponse;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.StubServerRule;

/**
 * A pay-per-view movie paid by QR code, through the app's PaymentRepository (with ApiClient set as
 * the payment screens set it from their intent) and its payment status socket, against the stub
 * server: the purchase check stays in force until the gateway reports the payment paid, the
 * socket then reports it, and only then does the server verify it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentRepositoryTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private Context context;
    private PaymentRepository repository;

    @Before
    public void setUp() throws InterruptedException {
        context = RuntimeEnvironment.getApplication();

        // Log in as customer 1001, as the app does before it opens a payment screen.
        ViaTVIPTVApi api = new Retrofit.Builder().baseUrl(stub.server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ViaTVIPTVApi.class);
        // runBlocking lets Java call the suspend API methods by passing the continuation by hand;
        // this request makes the stub server issue the OTP read on the next line.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getLogin(1, "1001", "customer_id", "11", "iptv", continuation));
        String otp = stub.server.lastOtp("1001");
        retrofit2.Response<?> login = (retrofit2.Response<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getLoginOTP(1, "1001", otp, "11", "iptv", true, continuation));

        // ApiClient's settings are static fields, so they are set here before the repository is
        // created, and they keep their values for any later test in the same process.
        ApiClient.baseUrl2 = stub.server.baseUrl();
        ApiClient.authToken = ((LoginUserDataResponse) login.body()).getApiToken();
        ApiClient.profileToken = "";
        ApiClient.deviceId = "1001";
        ApiClient.appVersion = "11";
        repository = new PaymentRepository(context);
    }

    @After
    public void tearDown() {
        // Releases the shared instance after each test so the connection made with connect does
        // not carry into the next one.
        GsonBackgroundImagesHolder.instance.release();
    }

    private Object verify(PaymentVerificationDataRequest request) throws InterruptedException {
        // Wraps verifyPayment in runBlocking so each call returns its SuccessResult or ErrorResult
        // directly to the test thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.verifyPayment(request, continuation));
    }

    @Test
    public void aMovieStaysUnpaidUntilTheGatewayMarksItPaidAndIsThenVerified() throws InterruptedException {
        Object bill = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getPpvBill(new PaymentPPVBillDataRequest(202, "1001", "11", "ott_ppv"), continuation));
        // Puts the result itself in the failure message, so an ErrorResult shows its contents when
        // the bill is not fetched.
        assertTrue(String.valueOf(bill), bill instanceof SuccessResult);
        PaymentPPVBill ppvBill = ((PaymentPPVBillDataResponse) ((SuccessResult) bill).data).getPaymentPPVBill();
        String paymentId = ppvBill.getPaymentId();
        // The QR message must contain the payment id, which ties the scanned code to this bill.
        assertTrue(ppvBill.getQrMessage(), ppvBill.getQrMessage().contains(paymentId));

        CountDownLatch paid = new CountDownLatch(1);
        AtomicReference<PaymentQRScanDataResponse> paidStatus = new AtomicReference<>();
        // The paid status reaches the test through onScanFailed, which stores the response and
        // releases the latch; the other two callbacks do nothing.
        GsonBackgroundImagesHolder.instance.connect(new QrScanListener() {
            @Override
            public void onScanStarted(PaymentQRScanDataResponse response) {
            }

            @Override
            public void onScanSucceeded(PaymentQRScanDataResponse response) {
            }

            @Override
            public void onScanFailed(PaymentQRScanDataResponse response) {
                paidStatus.set(response);
                paid.countDown();
            }
        }, ppvBill.getThirdPartyQRWebSocketUrl());

        // The same request is sent before and after markPaid, so only the server's state differs
        // between the two verify calls.
        PaymentVerificationDataRequest request = new PaymentVerificationDataRequest("1001", "11", paymentId, paymentId,
                "", "", "202", "QRFONEPAY", "150.0", "ott_ppv");
        // Unpaid: the socket reports nothing paid and the server refuses to verify.
        assertFalse(paid.await(1, TimeUnit.SECONDS));
        Object refused = verify(request);
        assertTrue(String.valueOf(refused), refused instanceof ErrorResult);
        // The refusal comes back as an ErrorResult carrying status 402 and the server's message,
        // not as a thrown exception.
        assertEquals(402, ((ErrorResult) refused).error.getStatusCode());
        assertEquals("Payment not received yet.", ((ErrorResult) refused).error.getMessage());

        // Marking the payment paid on the stub server must push a status through the socket opened
        // above; the latch allows up to 5 s for it.
        stub.server.markPaid(paymentId);
        assertTrue(paid.await(5, TimeUnit.SECONDS));
        assertEquals("SUCCESS", paidStatus.get().getTransactionStatus());

        // With the request unchanged, success here shows that verification turns on the payment
        // having been marked paid.
        Object verified = verify(request);
        assertTrue(String.valueOf(verified), verified instanceof SuccessResult);
        assertEquals("1", ((PaymentVerificationDataResponse) ((SuccessResult) verified).data).getStatus());
    }
}
