/*
 * Converts a Retrofit Response into a Result in one place, so that every caller builds its errors
 * the same way. All public entry points lead to handleSuccess, which wraps the raw body, or to
 * handleError, which wraps errorOf. errorOf tries its sources in a fixed order: a 2xx body
 * carrying its own status, then the parsed error body, then a text built from the HTTP code. After
 * that it fills in a missing status code and message.
 */
package app.result;

import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;

import app.network.ErrorResult;
import app.network.Result;
import app.network.SuccessResult;
import app.ui.recycler.ApiStatusHolder;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Turns a ViaTVIPTVApi response into the Result that the view models read: a SuccessResult with
 * the body, or an ErrorResult with the error. The error is the server's error body of an HTTP
 * 4xx/5xx answer, the status and message of a 2xx body whose status is not "1", or, when the
 * error body can't be read, the HTTP code with the 5000 text for a server error. The
 * repositories call it under several names (success, toSuccess, failure, error, toFailure,
 * toError); each hands on to handleSuccess or handleError.
 */
public final class ResponseHandler {
    public static final String SERVER_ERROR = "Error 5000: Internal server error. Please try again.";
    /**
     * A single Gson is shared by all calls; Gson instances are thread-safe, so the static methods
     * can reuse it.
     */
    private static final Gson GSON = new Gson();

    private ResponseHandler() {
    }

    public static Result handleSuccess(Response<?> response) {
        // No null check here: a successful response with an empty body yields a SuccessResult
        // holding null.
        return new SuccessResult(response.body());
    }

    public static Result handleError(Response<?> response) {
        return new ErrorResult(errorOf(response));
    }

    public static Result success(Response<?> response) {
        return handleSuccess(response);
    }

    public static Result toSuccess(Response<?> response) {
        return handleSuccess(response);
    }

    public static Result failure(Response<?> response) {
        return handleError(response);
    }

    public static Result error(Response<?> response) {
        return handleError(response);
    }

    public static Result toFailure(Response<?> response) {
        return handleError(response);
    }

    public static Result toError(Response<?> response) {
        return handleError(response);
    }

    /** The error that a response carries; see the class comment. */
    public static ErrorDataResponse errorOf(Response<?> response) {
        Object body = response.body();
        // Only 2xx bodies that expose status fields take this branch. Retrofit gives a 2xx answer
        // no error body, so a 2xx body of any other type ends in the code-based text below.
        if (response.isSuccessful() && body instanceof ApiStatusHolder) {
            ApiStatusHolder status = (ApiStatusHolder) body;
            ErrorDataResponse error = new ErrorDataResponse(status.getMessage());
            error.setStatus(status.getStatus());
            error.setStatusCode(status.getStatusCode());
            error.setMessage(status.getMessage());
            return error;
        }
        ErrorDataResponse error = parse(response.errorBody());
        if (error == null) {
            // Example: a 503 gets SERVER_ERROR, and a 404 with the message "Not Found" gets "Error
            // 404: Not Found".
            String message = response.code() >= 500 ? SERVER_ERROR
                    : "Error " + response.code() + ": " + response.message();
            error = new ErrorDataResponse(message);
            error.setStatus(String.valueOf(response.code()));
            error.setMessage(message);
        }
        // -1 is treated as not set and replaced by the HTTP code, so a 401 error body without a
        // code ends up with statusCode 401.
        if (error.getStatusCode() == -1) {
            error.setStatusCode(response.code());
        }
        // Some answers fill only one of the two texts; the screens show message.
        if (error.getMessage().isEmpty()) {
            error.setMessage(error.getErrorMessage());
        }
        return error;
    }

    private static ErrorDataResponse parse(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            // string() consumes the one-shot OkHttp body, so a given response's error body can be
            // parsed only once.
            ErrorDataResponse error = GSON.fromJson(errorBody.string(), ErrorDataResponse.class);
            // Gson leaves a field null when the body names it with a JSON null.
            if (error == null || error.getMessage() == null || error.getErrorMessage() == null
                    || error.getStatus() == null) {
                return null;
            }
            return error;
        } catch (Exception e) {
            // Malformed JSON or a read failure counts as no parsed error, which sends errorOf to
            // its code-based fallback.
            return null;
        }
    }
}
