package app.network;

import androidx.appcompat.widget.w_2;

import app.database.adapters.ApiTokenDao;
import app.database.adapters.ApiTokenDaoImpl;
import app.database.adapters.ProfileTokenDao;

import app.strings.FragmentUtils;

import app.chain.Chain;

import app.log.AppLog;

import com.zalmedex.viatv.iptv.data.response.ApiToken;
import com.zalmedex.viatv.iptv.data.response.ProfileToken;

import app.textsearch.TextSearch;

import app.core.Checks;

import app.http.HeaderValues;
import app.http.HttpResponse;
import app.http.RequestBuilder;
import app.http.RequestInterceptor;
import app.http.RequestUrl;

/**
 * Adds the bearer and profile token headers to every request except the login, OTP check and
 * register POSTs.
 */
public final class AuthorizationInterceptor implements RequestInterceptor {
public final ApiTokenDao tokenStore;
public final ProfileTokenDao profileStore;

public AuthorizationInterceptor(ApiTokenDao apiTokenDao, ProfileTokenDao profileTokenDao) {
    this.tokenStore = apiTokenDao;
    this.profileStore = profileTokenDao;
}

// Token values are kept out of the log output.
private static String mask(String value) {
    // Null and empty are passed through so the log still shows a token is absent.
    return value == null || value.isEmpty() ? value : "***";
}

@Override
public final HttpResponse intercept(Chain chain) {
    String str;
    String profileToken;
    String str2 = "";
    // The cast requires the concrete DAO implementation; any other ApiTokenDao fails here.
    ApiTokenDaoImpl apiTokenDao = (ApiTokenDaoImpl) this.tokenStore;
    if (!apiTokenDao.getApiTokens().isEmpty()) {
        String apiToken2 = ((ApiToken) apiTokenDao.getApiTokens().get(0)).getApiToken();
        Checks.log(FragmentUtils.concatString(AppLog.tag(this), "Request Header Authorization ", mask(apiToken2)));
        // Only the first stored token is used. An empty token gives an empty header rather than a
        // bare "Bearer " prefix.
        str = apiToken2.length() > 0 ? "Bearer ".concat(apiToken2) : "";
    } else {
        str = "";
    }
    if (this.profileStore.getProfileTokens().isEmpty()) {
        profileToken = str2;
    } else {
        profileToken = ((ProfileToken) this.profileStore.getProfileTokens().get(0)).getProfileToken();
        Checks.log(FragmentUtils.concatString(AppLog.tag(this), "Request Header Profile Token ", mask(profileToken)));
    }
    String strA = AppLog.tag(this);
    w_2 request = chain.request;
    String str3 = ((RequestUrl) request.b).asString();
    String str4 = (String) request.c;
    String strE = ((HeaderValues) request.d).get("Authorization");
    String strE2 = ((HeaderValues) request.d).get("Profile-Token");
    Checks.log(FragmentUtils.appendFourToString(new StringBuilder().append(strA).append("Request Original: ").append(str3).append(" - ").append(str4), " - ", mask(strE), " - ", mask(strE2)));
    // This is a substring test, so any URL containing these paths is also skipped. Both path and
    // method must match, so a GET to login still gets the headers.
    if ((TextSearch.includes(((RequestUrl) request.b).asString(), "api/customer/app/login") && Checks.areEqual((String) request.c, "POST")) || ((TextSearch.includes(((RequestUrl) request.b).asString(), "api/customer/app/login/verify-otp") && Checks.areEqual((String) request.c, "POST")) || (TextSearch.includes(((RequestUrl) request.b).asString(), "api/customer/register") && Checks.areEqual((String) request.c, "POST")))) {
        Checks.log(FragmentUtils.concatPair(AppLog.tag(this), "Request Matched: Authorization not needed."));
        return chain.proceed(request);
    }
    RequestBuilder builder = new RequestBuilder(request);
    // Setting the header replaces any value the caller supplied, even with an empty string when no
    // token is stored.
    builder.header("Authorization", str);
    builder.header("Profile-Token", profileToken);
    w_2 request2Build = builder.build();
    String strA2 = AppLog.tag(this);
    String str5 = ((RequestUrl) request2Build.b).asString();
    String str6 = (String) request2Build.c;
    String strE3 = ((HeaderValues) request2Build.d).get("Authorization");
    String strE4 = ((HeaderValues) request2Build.d).get("Profile-Token");
    Checks.log(FragmentUtils.appendFourToString(new StringBuilder().append(strA2).append("Request New: ").append(str5).append(" - ").append(str6), " - Authorization ", mask(strE3), " - Profile Token ", mask(strE4)));
    return chain.proceed(request2Build);
}
}
