/*
 * Callbacks that receive the QR scan response at each stage: when scanning starts, when it
 * succeeds and when it fails.
 */
package app.events;

import com.zalmedex.payment.data.response.PaymentQRScanDataResponse;

public interface QrScanListener {
    void onScanStarted(PaymentQRScanDataResponse response);
    void onScanSucceeded(PaymentQRScanDataResponse response);
    void onScanFailed(PaymentQRScanDataResponse response);

}
