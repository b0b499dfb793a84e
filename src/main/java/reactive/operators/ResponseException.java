package reactive.operators;

import retrofit2.HttpException;
import retrofit2.Response;

/** Thrown for an error response. */
public final class ResponseException extends HttpException {
    /**
     * Only this package can construct it, since the class is final.
     */
    protected ResponseException(Response response) {
        super(response);
    }
}
