/*
 * Retries a failed exchange inside one interceptor call: intercept loops on chain.proceed,
 * catching IOException, and the retry count, the call's cancel state and isIdempotent decide
 * whether to try again or rethrow.
 */
package retry;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends an idempotent request again when the exchange fails with an I/O error (no answer, connection
 * dropped), up to maxRetries more times; the last failure is thrown. An answer of any status is
 * returned as it is, so a POST that reached the server is not sent twice.
 */
public final class RetryInterceptor implements Interceptor {
    /**
     * Number of extra attempts after the first; 0 (the default) or any negative value means one
     * try only. With 2, a GET that keeps failing is sent three times.
     */
    public int maxRetries;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        int attempt = 0;
        while (true) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                // A cancelled call, or a POST or PATCH, rethrows at once whatever attempts are
                // left.
                if (attempt >= maxRetries || chain.call().isCanceled()
                        || !isIdempotent(request.method())) {
                    throw e;
                }
                attempt++;
            }
        }
    }

    /**
     * Exact, case-sensitive match on upper-case names; anything else, POST and PATCH included,
     * counts as not idempotent.
     */
    private static boolean isIdempotent(String method) {
        switch (method) {
            case "GET":
            case "HEAD":
            case "PUT":
            case "DELETE":
            case "OPTIONS":
            case "TRACE":
                return true;
            default:
                return false;
        }
    }
}
