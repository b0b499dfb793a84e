package app.data2;

import com.zalmedex.payment.data.response.ErrorDataResponse;

/**
 * Failure outcome carrying the server's error payload; the payload may be null.
 */
public final class ErrorResult extends ApiResult {
    public final ErrorDataResponse error;

    public ErrorResult(ErrorDataResponse error) {
        super();
        this.error = error;
    }

    /** Carries a viatv error (as AppLog.toErrorResponse gives) over to the payment error body. */
    public ErrorResult(com.zalmedex.viatv.iptv.data.response.ErrorDataResponse error) {
        this(new ErrorDataResponse(error.getErrorMessage()));
        this.error.setStatus(error.getStatus());
        this.error.setStatusCode(error.getStatusCode());
        this.error.setMessage(error.getMessage());
    }

}
