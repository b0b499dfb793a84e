package reactive.operators;

import api.ApiException;
import api.ApiResult;

/** Thrown for an error response. */
public final class ResponseException extends ApiException {
    /**
     * Only this package can construct it, since the class is final.
     */
    protected ResponseException(ApiResult response) {
        super(response);
    }
}
