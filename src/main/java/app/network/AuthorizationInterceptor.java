/*
 * Adds Authorization and Profile-Token headers to outgoing OkHttp requests, taken from the first
 * stored API token and the first stored profile token. Login, OTP-verify and register POST calls
 * pass through unchanged. Token values are masked before they reach the log.
 */
package app.network;

import okhttp3.Request;

import app.database.adapters.ApiTokenDao;
import app.database.adapters.ApiTokenDaoImpl;
import app.database.adapters.ProfileTokenDao;

import app.internal.FragmentUtils;


import logging.AppLog;

import com.zalmedex.viatv.iptv.data.response.ApiToken;
import com.zalmedex.viatv.iptv.data.response.ProfileToken;

import util.Checks;

import okhttp3.Response;
import okhttp3.Interceptor;

public final class AuthorizationInterceptor implements Interceptor {
public final ApiTokenDao tokenStore;
public final ProfileTokenDao profileStore;

public AuthorizationInterceptor(ApiTokenDao apiTokenDao, ProfileTokenDao profileTokenDao) {
    this.tokenStore = apiTokenDao;
    this.profileStore = profileTokenDao;
}

// Token values are kept out of the log output.
private static String mask(String value) {
    return value == null || value.isEmpty() ? value : "***";
}

@Override
public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    String str;
    String profileToken;
    String str2 = "";
    // The store must be the concrete ApiTokenDaoImpl; any other ApiTokenDao implementation throws
    // ClassCastException here.
    ApiTokenDaoImpl apiTokenDao = (ApiTokenDaoImpl) this.tokenStore;
    if (!apiTokenDao.getApiTokens().isEmpty()) {
        // Only the first stored token is used. An empty token gives an empty Authorization value
        // rather than a bare "Bearer ".
        String apiToken2 = ((ApiToken) apiTokenDao.getApiTokens().get(0)).getApiToken();
        Checks.log(FragmentUtils.concatString(AppLog.tag(this), "Request Header Authorization ", mask(apiToken2)));
        str = apiToken2.length() > 0 ? "Bearer ".concat(apiToken2) : "";
    } else {
        str = "";
    }
    // With no stored profile token, the header value stays the empty string.
    if (this.profileStore.getProfileTokens().isEmpty()) {
        profileToken = str2;
    } else {
        profileToken = ((ProfileToken) this.profileStore.getProfileTokens().get(0)).getProfileToken();
        Checks.log(FragmentUtils.concatString(AppLog.tag(this), "Request Header Profile Token ", mask(profileToken)));
    }
    String strA = AppLog.tag(this);
    Request request = chain.request();
    String str3 = request.url().toString();
    String str4 = request.method();
    String strE = request.header("Authorization");
    String strE2 = request.header("Profile-Token");
    Checks.log(FragmentUtils.appendFourToString(new StringBuilder().append(strA).append("Request Original: ").append(str3).append(" - ").append(str4), " - ", mask(strE), " - ", mask(strE2)));
    // Matching is by substring of the full URL and requires POST, so other methods on these paths
    // still receive the headers.
    if ((request.url().toString().contains("api/customer/app/login") && Checks.areEqual(request.method(), "POST")) || ((request.url().toString().contains("api/customer/app/login/verify-otp") && Checks.areEqual(request.method(), "POST")) || (request.url().toString().contains("api/customer/register") && Checks.areEqual(request.method(), "POST")))) {
        Checks.log(FragmentUtils.concatPair(AppLog.tag(this), "Request Matched: Authorization not needed."));
        return chain.proceed(request);
    }
    Request.Builder builder = request.newBuilder();
    // header() replaces any existing value. Both headers are set even when empty, so an empty
    // string is sent rather than the header being left out.
    builder.header("Authorization", str);
    builder.header("Profile-Token", profileToken);
    Request request2Build = builder.build();
    String strA2 = AppLog.tag(this);
    String str5 = request2Build.url().toString();
    String str6 = request2Build.method();
    String strE3 = request2Build.header("Authorization");
    String strE4 = request2Build.header("Profile-Token");
    Checks.log(FragmentUtils.appendFourToString(new StringBuilder().append(strA2).append("Request New: ").append(str5).append(" - ").append(str6), " - Authorization ", mask(strE3), " - Profile Token ", mask(strE4)));
    return chain.proceed(request2Build);
}
}
