/*
 * Converts PaymentApi responses into ApiResult values and forwards the payment screens' UI helpers
 * to util.Checks. Success wraps whatever body is present, null included. Fail builds a payment
 * ErrorDataResponse from either a successful response's status body or the error body that
 * ResponseHandler reads. It copies the status, status code and message one field at a time.
 */
package results;

import com.zalmedex.payment.data.response.ErrorDataResponse;

import app.data2.ApiResult;
import app.data2.ErrorResult;
import app.data2.SuccessResult;
import app.result.ResponseHandler;
import app.ui.base.PaymentEventCouponUseResponse;

import retrofit2.Response;

/**
 * Turns a PaymentApi response into the ApiResult that PaymentViewModel reads, as ResponseHandler
 * does for ViaTVIPTVApi: Success gives the body, Fail the server's error body of an HTTP error, or
 * the status and message of a 2xx body whose status is not "1".
 */
public final class ProfileColors {
    private ProfileColors() {
    }

    public static ApiResult Success(Response<?> response) {
        // The caller chooses between Success and Fail, and this method wraps the body as it is,
        // even when it is null.
        return new SuccessResult(response.body());
    }

    public static ApiResult Fail(Response<?> response) {
        Object body = response.body();
        ErrorDataResponse error;
        // A 2xx response whose body is a PaymentEventCouponUseResponse carries its status in the
        // body itself, so that body's fields are used. Every other case, such as an HTTP error,
        // goes to the error body.
        if (response.isSuccessful() && body instanceof PaymentEventCouponUseResponse) {
            PaymentEventCouponUseResponse status = (PaymentEventCouponUseResponse) body;
            error = new ErrorDataResponse(status.getMessage());
            error.setStatus(status.getStatus());
            error.setStatusCode(status.getStatusCode());
            error.setMessage(status.getMessage());
        } else {
            // The viatv error has the same JSON names; read it there and carry it over.
            com.zalmedex.viatv.iptv.data.response.ErrorDataResponse read = ResponseHandler.errorOf(response);
            // The constructor takes getErrorMessage, and setMessage then stores getMessage, so
            // both texts are carried across.
            error = new ErrorDataResponse(read.getErrorMessage());
            error.setStatus(read.getStatus());
            error.setStatusCode(read.getStatusCode());
            error.setMessage(read.getMessage());
        }
        return new ErrorResult(error);
    }

    // The payment screens' messages, keyboard and loading overlay: each hands on to util.Checks.

    public static void showToast(android.content.Context context, String message) {
        util.Checks.showToast(context, message);
    }

    public static void showMessage(android.content.Context context, String message) {
        util.Checks.showMessage(context, message);
    }

    public static void hideKeyboard(android.view.View view, android.content.Context context) {
        util.Checks.hideKeyboard(view, context);
    }

    public static void setLoading(android.app.Activity activity, android.view.View progressBar, android.view.View container, boolean visible) {
        // Both loading methods call the same Checks method with the same arguments in the same
        // order.
        util.Checks.setProgressVisible(activity, progressBar, container, visible);
    }

    public static void setLoadingVisible(android.app.Activity activity, android.view.View progressBar, android.view.View container, boolean visible) {
        util.Checks.setProgressVisible(activity, progressBar, container, visible);
    }
}
