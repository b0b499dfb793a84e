/*
 * Keeps at most one payment status WebSocket and its listener behind the instance's lock. connect
 * closes any previous socket before opening the new one. OkHttp delivers messages on its own
 * thread into onStatus. release clears the socket and listener, so messages from a closed socket
 * are dropped. Statuses map to listener calls in a fixed priority: paid first, then failed, then
 * QR verified.
 */
package app.util;

import com.google.gson.Gson;
import com.zalmedex.payment.data.response.PaymentQRScanDataResponse;
import com.zalmedex.payment.data.response.PaymentQRScanTransactionStatus;

import app.events.QrScanListener;

import logging.AppLog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The payment status socket of a QR payment: connects to the URL that the payment request gave,
 * reads each status the gateway sends and tells the screen: a paid payment (the success listener,
 * onScanFailed), a verified QR (onScanSucceeded) or a failed payment (onScanStarted). A pending
 * status tells nothing. One socket is open at a time; release closes it.
 */
public final class GsonBackgroundImagesHolder {
    /**
     * Both names refer to the same shared object.
     */
    public static final GsonBackgroundImagesHolder instance = new GsonBackgroundImagesHolder();
    public static final GsonBackgroundImagesHolder INSTANCE = instance;

    private final Gson gson = new Gson();
    private WebSocket webSocket;
    private QrScanListener listener;

    public GsonBackgroundImagesHolder() {
    }

    public final synchronized void connect(QrScanListener scanListener, String url) {
        // Closing first keeps the one-socket rule and drops the old listener before the new one is
        // set.
        release();
        this.listener = scanListener;
        AppLog.log("SocketHandler: connecting " + url);
        Request request = new Request.Builder().url(url).build();
        // Each connection gets a new OkHttpClient. The socket opens asynchronously, so connect
        // returns before it is up.
        this.webSocket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                onStatus(socket, text);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                // Failures are only logged; no listener is called.
                AppLog.log("SocketHandler: failure " + t);
            }
        });
    }

    public final synchronized void release() {
        WebSocket socket = this.webSocket;
        this.webSocket = null;
        this.listener = null;
        if (socket != null) {
            // 1000 is the WebSocket normal-closure code.
            socket.close(1000, null);
        }
    }

    private void onStatus(WebSocket socket, String text) {
        QrScanListener scanListener;
        synchronized (this) {
            // A message from a socket that release or a newer connect has replaced is dropped, so
            // a stale payment never reaches the current listener.
            if (socket != this.webSocket) {
                return;
            }
            // The listener is read under the lock but called outside it, so a slow listener does
            // not hold up connect or release on other threads.
            scanListener = this.listener;
        }
        AppLog.log("SocketHandler: message " + text);
        PaymentQRScanDataResponse response = gson.fromJson(text, PaymentQRScanDataResponse.class);
        // A released listener or a null parse ends here without any callback.
        if (scanListener == null || response == null) {
            return;
        }
        PaymentQRScanTransactionStatus status = response.getPaymentQRScanTransactionStatus();
        // Paid wins over everything: a SUCCESS body, or a status with paymentSuccess, calls
        // onScanFailed even when the QR is also verified. Example: FAILED with qrVerified true
        // calls only onScanStarted.
        if ("SUCCESS".equalsIgnoreCase(response.getTransactionStatus()) || (status != null && status.getPaymentSuccess())) {
            scanListener.onScanFailed(response);
        } else if ("FAILED".equalsIgnoreCase(response.getTransactionStatus())) {
            scanListener.onScanStarted(response);
        } else if (status != null && status.getQrVerified()) {
            scanListener.onScanSucceeded(response);
        }
    }
}
