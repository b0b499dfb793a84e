/*
 * Wraps any throwable into an ErrorDataResponse with status "0", so API failures travel the same
 * error path as server errors. The four public methods are one conversion.
 */
package compat;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;

/**
 * Turns an exception thrown by an API call (no answer, a timeout, a body that isn't the expected
 * JSON) into the error that the repositories hand on in an ErrorResult: its message, in both
 * message and errorMessage. The repositories call it under several names.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static ErrorDataResponse toErrorResponse(Throwable exception) {
        // A throwable without a message falls back to its toString, so new IOException() gives
        // "java.io.IOException" and the text is not left null.
        String message = exception.getMessage() != null ? exception.getMessage() : exception.toString();
        ErrorDataResponse error = new ErrorDataResponse(message);
        error.setStatus("0");
        error.setMessage(message);
        return error;
    }

    public static ErrorDataResponse toErrorData(Throwable exception) {
        return toErrorResponse(exception);
    }

    public static ErrorDataResponse toErrorDataResponse(Throwable exception) {
        return toErrorResponse(exception);
    }

    public static ErrorDataResponse fromException(Throwable exception) {
        return toErrorResponse(exception);
    }
}
