/*
 * Built with the detail activity and the socket's scan response; run reads the activity's current
 * due and package when it runs, not at construction, builds one verification request and passes it
 * with the activity to the payment view model.
 */
package tasks;

import app.data2.ApiClient;

import com.zalmedex.payment.data.request.PaymentVerificationDataRequest;
import com.zalmedex.payment.data.response.PaymentDue;
import com.zalmedex.payment.data.response.PaymentPackage;
import com.zalmedex.payment.data.response.PaymentQRScanDataResponse;
import com.zalmedex.payment.data.response.PaymentQRScanTransactionStatus;
import com.zalmedex.payment.ui.bills.detail.PaymentPackageBillsDetailActivity;

/**
 * Run on the UI thread when the payment socket reports a paid bill: asks the server to verify the
 * payment (its responseHandler) for the due, or for the advance package chosen on the screen.
 */
public final class PaymentSuccessRunnable implements Runnable {
    public final PaymentPackageBillsDetailActivity activity;
    public final PaymentQRScanDataResponse response;
    public final int mode;

    public PaymentSuccessRunnable(PaymentPackageBillsDetailActivity activity, PaymentQRScanDataResponse response, int mode) {
        this.activity = activity;
        this.response = response;
        this.mode = mode;
    }

    @Override
    public final void run() {
        PaymentQRScanTransactionStatus status = response.getPaymentQRScanTransactionStatus();
        PaymentDue due = activity.currentPaymentDue;
        PaymentPackage paymentPackage = activity.paymentPackage;
        // A missing due or due id gives an empty payment id; a missing package gives an empty
        // service id.
        String paymentId = due != null && due.getPaymentId() != null ? due.getPaymentId() : "";
        String serviceId = paymentPackage != null ? String.valueOf(paymentPackage.getServiceId()) : "";
        // The same service id fills two argument slots: for a package with service id 12 and no
        // due, the request carries payment id "" and "12" twice, plus the scan's product number
        // and its total amount as text.
        PaymentVerificationDataRequest request = new PaymentVerificationDataRequest(ApiClient.deviceId, ApiClient.appVersion,
                status.getProductNumber(), paymentId, serviceId, serviceId, "", "QRFONEPAY",
                String.valueOf(status.getTotalCalculatedAmount()), "bill");
        activity.getPaymentViewModel().verifyPayment(activity, request);
    }
}
