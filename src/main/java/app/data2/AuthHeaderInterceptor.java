package app.data2;

import androidx.appcompat.widget.w_2;

import util.FragmentUtils;

import log.AppLog;

import http.Headers;
import http.Interceptor;
import http.RequestBuilder;
import http.RequestUrl;
import http.Response;

import httpchain.InterceptorChain;

/**
 * Replaces the Authorization and Profile-Token headers of every outgoing request with the values
 * held in ApiClient, logging the request before and after.
 */
public final class AuthHeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(InterceptorChain chain) {

        // Both log lines pass header values through redact, so credentials never reach the log,
        // only whether the header was present.
        String tag = AppLog.tagOf(ApiClient.instance);
        w_2 request = chain.request;
        String url = ((RequestUrl) request.b).asString();
        String method = (String) request.c;
        String authorization = ((Headers) request.d).get("Authorization");
        String profileToken = ((Headers) request.d).get("Profile-Token");

        String log1 = FragmentUtils.joinLogLine(
                new StringBuilder().append(tag).append("Request Original: ").append(url).append(" - ").append(method),
                " - ",
                redact(authorization),
                " - ",
                redact(profileToken)
        );
        AppLog.debug(log1);

        RequestBuilder requestBuilder = new RequestBuilder(request);
        // The token is read at call time, so a token change in ApiClient applies to the next
        // request without rebuilding the client; an empty token still yields "Bearer ".
        requestBuilder.header("Authorization", "Bearer ".concat(ApiClient.authToken));
        // header replaces any Profile-Token the caller set, so callers cannot override the stored
        // value.
        requestBuilder.header("Profile-Token", ApiClient.profileToken);

        w_2 newRequest = requestBuilder.build();

        String tag2 = AppLog.tagOf(ApiClient.instance);
        String url2 = ((RequestUrl) newRequest.b).asString();
        String method2 = (String) newRequest.c;
        String authorization2 = ((Headers) newRequest.d).get("Authorization");
        String profileToken2 = ((Headers) newRequest.d).get("Profile-Token");

        String log2 = FragmentUtils.joinLogLine(
                new StringBuilder().append(tag2).append("Request New: ").append(url2).append(" - ").append(method2),
                " - Authorization ",
                redact(authorization2),
                " - Profile Token ",
                redact(profileToken2)
        );
        AppLog.debug(log2);

        // Only the rebuilt request is passed on; the original is used for logging alone.
        return chain.proceed(newRequest);
    }

    // Header values carry credentials; only their presence is logged.
    private static String redact(String value) {
        return value == null ? null : "***";
    }
}
