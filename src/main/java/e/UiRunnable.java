/*
 * Builds a payment verification request from the QR scan's transaction status, the shared
 * ApiClient device id and app version, and the bill screen's content. It then passes the request
 * to the screen's payment view model.
 */
package e;

import app.data2.ApiClient;

import com.zalmedex.payment.data.request.PaymentVerificationDataRequest;
import com.zalmedex.payment.data.response.PaymentQRScanDataResponse;
import com.zalmedex.payment.data.response.PaymentQRScanTransactionStatus;
import com.zalmedex.payment.ui.content.PaymentPPVBillActivity;

/**
 * Run on the UI thread when the payment socket reports a paid movie bill: asks the server to
 * verify the payment (its responseHandler); the screen shows "Thank You" once the server agrees.
 */
public final class UiRunnable implements Runnable {
    public final PaymentPPVBillActivity activity;
    public final PaymentQRScanDataResponse response;
    public final int mode;

    public UiRunnable(PaymentPPVBillActivity activity, PaymentQRScanDataResponse response, int mode) {
        this.activity = activity;
        this.response = response;
        this.mode = mode;
    }

    @Override
    public final void run() {
        PaymentQRScanTransactionStatus status = response.getPaymentQRScanTransactionStatus();
        // The product number and total amount come from the scan, and String.valueOf turns the
        // amount and the content id into text. The two empty strings and the two fixed labels are
        // sent as they stand for every bill.
        PaymentVerificationDataRequest request = new PaymentVerificationDataRequest(ApiClient.deviceId, ApiClient.appVersion,
                status.getProductNumber(), activity.contentExtra, "", "", String.valueOf(activity.contentId),
                "QRFONEPAY", String.valueOf(status.getTotalCalculatedAmount()), "ott_ppv");
        activity.getPaymentViewModel().verifyPayment(activity, request);
    }
}
