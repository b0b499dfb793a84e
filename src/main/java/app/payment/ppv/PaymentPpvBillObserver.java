/*
 * Reacts to the PPV bill screen's data streams, with one stream per action code chosen at
 * construction. Code 0 takes the bill: it shows the bill container, stores the payment id on the
 * activity, builds the price title, loads the QR logo, draws the QR code from the bill's message,
 * and opens a web socket connection for that bill. Code 1 takes a verification result, shows the
 * success message now, and runs the closing step five seconds later through PaymentStatusUpdater.
 * Code 2 handles errors, and any other code only logs the loading flag.
 */
package app.payment.ppv;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import logging.AppLog;

import errors.ErrorChecker;

import com.zalmedex.payment.data.response.ErrorDataResponse;
import com.zalmedex.payment.data.response.PaymentPPVBill;
import com.zalmedex.payment.data.response.PaymentPPVBillDataResponse;
import com.zalmedex.payment.data.response.PaymentVerificationDataResponse;
import com.zalmedex.payment.ui.content.PaymentPPVBillActivity;
import com.zalmedex.viatv.iptv.R;

import results.ProfileColors;

import app.device.support.PaymentPPVBillNavigator;

import functions.ActionCallback;

import kotlin.jvm.internal.Lambda;

import app.events.ActionListener;

import app.payment.bills.ContentUtils;

import coroutine.ImageLoader;

import util.Checks;
import kotlin.Unit;

import app.util.GsonBackgroundImagesHolder;

public final class PaymentPpvBillObserver extends Lambda implements ActionCallback {
    public final int action;
    public final PaymentPPVBillActivity activity;

    public PaymentPpvBillObserver(PaymentPPVBillActivity paymentPPVBillActivity, int i) {
        super(1);
        this.action = i;
        this.activity = paymentPPVBillActivity;
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                PaymentPPVBillDataResponse paymentPPVBillDataResponse = (PaymentPPVBillDataResponse) obj;
                StringBuilder sb = new StringBuilder();
                PaymentPPVBillActivity paymentPPVBillActivity = this.activity;
                sb.append(AppLog.tagOf(paymentPPVBillActivity));
                sb.append("@@payment PPV bill ");
                sb.append(paymentPPVBillDataResponse);
                AppLog.log(sb.toString());
                // A null bill response is only logged, and the screen stays as it was.
                if (paymentPPVBillDataResponse != null) {
                    PaymentPPVBill paymentPPVBill = paymentPPVBillDataResponse.getPaymentPPVBill();
                    paymentPPVBillActivity.getBinding().containerPaymentPpvBill.setVisibility(View.VISIBLE);
                    // The bill's payment id is checked and then stored in the activity's
                    // contentExtra.
                    java.lang.String paymentId = paymentPPVBill.getPaymentId();
                    Checks.checkNotNull(paymentId);
                    paymentPPVBillActivity.contentExtra = paymentId;
                    TextView textView = paymentPPVBillActivity.getBinding().textViewPaymentPpvTitle;
                    // The title uses the price already held by the activity, not a value from the
                    // bill. For example, a contentPrice of 150 reads "Pay Rs 150 to watch this
                    // movie."
                    StringBuilder sb2 = new StringBuilder("Pay Rs ");
                    sb2.append(paymentPPVBillActivity.contentPrice);
                    sb2.append(" to watch this movie.");
                    textView.setText(sb2.toString());
                    ImageView imageView = paymentPPVBillActivity.getBinding().includeQrCode.imageViewQrCodeLogo;
                    Checks.checkValueNotNull(imageView, "views.includeQrCode.imageViewQrCodeLogo");
                    java.lang.String qrIcon = paymentPPVBill.getQrIcon();
                    // A missing QR icon URL is replaced with a fixed fallback string before
                    // loading, with a bundled drawable passed alongside it.
                    if (qrIcon == null) {
                        qrIcon = "https";
                    }
                    ImageLoader.load(imageView, paymentPPVBillActivity, qrIcon, R.drawable.payment_fonepay, 0, 24);
                    ImageView imageView2 = paymentPPVBillActivity.getBinding().includeQrCode.imageViewQrCode;
                    java.lang.String qrMessage = paymentPPVBill.getQrMessage();
                    // The QR bitmap is built from the bill's QR message, using _300sdp converted
                    // to pixels for both width and height, so it is square. The float from
                    // getDimension is truncated by the int cast.
                    imageView2.setImageBitmap(PaymentPPVBillNavigator.generateQrBitmap((int) paymentPPVBillActivity.getResources().getDimension(R.dimen._300sdp), (int) paymentPPVBillActivity.getResources().getDimension(R.dimen._300sdp), qrMessage));
                    paymentPPVBillActivity.getBinding().includeQrCode.imageViewQrCode.requestFocus();
                    AppLog.log(ContentUtils.concat("SocketHandler: Connect: ", paymentPPVBill.getThirdPartyQRWebSocketUrl()));
                    GsonBackgroundImagesHolder gsonBackgroundImagesHolder = GsonBackgroundImagesHolder.INSTANCE;
                    // The socket connection opens only after the QR code is drawn, using the
                    // bill's third-party web socket URL together with the activity.
                    gsonBackgroundImagesHolder.connect(paymentPPVBillActivity, paymentPPVBill.getThirdPartyQRWebSocketUrl());
                }
                return unit;
            case 1:
                PaymentVerificationDataResponse paymentVerificationDataResponse = (PaymentVerificationDataResponse) obj;
                StringBuilder sb4 = new StringBuilder();
                PaymentPPVBillActivity paymentPPVBillActivity2 = this.activity;
                sb4.append(AppLog.tagOf(paymentPPVBillActivity2));
                sb4.append("@@payment verification ");
                sb4.append(paymentVerificationDataResponse);
                AppLog.log(sb4.toString());
                // Any non-null verification response leads to the success path. The closing step
                // is posted on the main looper to run 5000 ms later.
                if (paymentVerificationDataResponse != null) {
                    // runOnUiThread makes the success message update the views on the UI thread,
                    // whichever thread delivered the response.
                    paymentPPVBillActivity2.runOnUiThread(new PaymentStatusUpdater(paymentPPVBillActivity2, 2));
                    new Handler(Looper.getMainLooper()).postDelayed(new PaymentStatusUpdater(paymentPPVBillActivity2, 3), 5000L);
                }
                return unit;
            case 2:
                ErrorDataResponse errorDataResponse = (ErrorDataResponse) obj;
                Checks.checkParameterNotNull(errorDataResponse, "it");
                PaymentPPVBillActivity paymentPPVBillActivity3 = this.activity;
                AppLog.log(AppLog.tagOf(paymentPPVBillActivity3) + "@@payment showError " + errorDataResponse);
                // The message is shown and the listener dismissed only when the ErrorChecker's
                // handle() returns 0; any other result skips both steps.
                if (new ErrorChecker(paymentPPVBillActivity3, null, errorDataResponse).handle() == 0) {
                    ProfileColors.showMessage(paymentPPVBillActivity3, errorDataResponse.getMessage());
                    PaymentPPVBillNavigator paymentPPVBillNavigator2 = PaymentPPVBillActivity.companion;
                    ActionListener m = paymentPPVBillNavigator2.getPaymentListener();
                    // The value returned by getPaymentListener is checked and then gets onDismiss2
                    // after the message is shown.
                    Checks.checkNotNull(m);
                    m.onDismiss2();
                }
                return unit;
            default:
                // The argument is cast and unboxed, so a null or non-Boolean value throws. The
                // flag is only logged, and no view changes.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppLog.log(ContentUtils.concatFlag(AppLog.tagOf(this.activity), "@@payment showLoading ", booleanValue));
                return unit;
        }
    }
}
