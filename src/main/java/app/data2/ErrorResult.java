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

}
