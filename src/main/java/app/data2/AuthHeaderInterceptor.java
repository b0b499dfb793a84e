/*
 * Rewrites every outgoing request so that it carries ApiClient.authToken as a Bearer Authorization
 * header and ApiClient.profileToken as Profile-Token, replacing any values already set. It logs
 * the request before and after the change, with header values masked by redact, then passes the
 * new request down the chain.
 */
package app.data2;

import okhttp3.Request;

import app.internal.FragmentUtils;

import logging.AppLog;

import okhttp3.Interceptor;
import okhttp3.Response;


public final class AuthHeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {

        String tag = AppLog.tagOf(ApiClient.instance);
        Request request = chain.request();
        String url = request.url().toString();
        String method = request.method();
        String authorization = request.header("Authorization");
        String profileToken = request.header("Profile-Token");

        // Logging the original first shows whether a caller had set its own headers, which the
        // next step overwrites.
        String log1 = FragmentUtils.joinLogLine(
                new StringBuilder().append(tag).append("Request Original: ").append(url).append(" - ").append(method),
                " - ",
                redact(authorization),
                " - ",
                redact(profileToken)
        );
        AppLog.debug(log1);

        Request.Builder requestBuilder = request.newBuilder();
        // header() replaces rather than appends, and an empty authToken still yields the value
        // "Bearer ".
        requestBuilder.header("Authorization", "Bearer ".concat(ApiClient.authToken));
        requestBuilder.header("Profile-Token", ApiClient.profileToken);

        Request newRequest = requestBuilder.build();

        String tag2 = AppLog.tagOf(ApiClient.instance);
        String url2 = newRequest.url().toString();
        String method2 = newRequest.method();
        String authorization2 = newRequest.header("Authorization");
        String profileToken2 = newRequest.header("Profile-Token");

        String log2 = FragmentUtils.joinLogLine(
                new StringBuilder().append(tag2).append("Request New: ").append(url2).append(" - ").append(method2),
                " - Authorization ",
                redact(authorization2),
                " - Profile Token ",
                redact(profileToken2)
        );
        AppLog.debug(log2);

        // Only the rebuilt request goes on; the original is discarded.
        return chain.proceed(newRequest);
    }

    // Header values carry credentials; only their presence is logged.
    private static String redact(String value) {
        return value == null ? null : "***";
    }
}
