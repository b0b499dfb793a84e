/*
 * Stamps every outgoing OkHttp request with a fixed set of device-identifying headers. These cover
 * the app user agent, the Android ID, device version, build and MAC, brand, model and a fixed app
 * version. The values are gathered fresh on each request. They are logged together with the
 * request's original and rewritten headers.
 */
package app.network;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import okhttp3.Request;

import app.internal.FragmentUtils;

import app.config.AppConstants;

import app.schema.StringUtils;


import logging.AppLog;

import app.navigation.AppNavigator;

import util.Checks;

import okhttp3.Response;
import okhttp3.Interceptor;

public final class DeviceHeaderInterceptor implements Interceptor {
public final Context context;

public DeviceHeaderInterceptor(Context context) {
    this.context = context;
}

@Override
public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    // The user agent comes from a shared constant, so it is the same on every request.
    String appUserAgent = AppConstants.tag;
    Context androidContext = this.context;
    Checks.checkParameter(androidContext, "androidContext");
    // Reads the Android ID through the content resolver; a null result fails the following check
    // and stops the request.
    String str = Settings.Secure.getString(androidContext.getContentResolver(), "android_id");
    Checks.checkNotNull(str);
    // Version, build and MAC come from AppNavigator helpers; the MAC lookup needs the context.
    String strI = AppNavigator.deviceVersion();
    String strK = AppNavigator.deviceBuild();
    String strJ = AppNavigator.deviceMac(androidContext);
    // Brand and model come straight from android.os.Build and are checked to be non-null.
    String str2 = Build.BRAND;
    Checks.checkExpression(str2, "BRAND");
    String str3 = Build.MODEL;
    Checks.checkExpression(str3, "MODEL");
    StringBuilder sb = new StringBuilder();
    sb.append(AppLog.tag(this));
    sb.append("\nUser-Agent: ");
    sb.append(appUserAgent);
    sb.append(" \nUser-Device: ");
    sb.append(str);
    StringUtils.appendFour(sb, " \nUser-Device-Platform: iptv \nUser-Device-Version: ", strI, " \nUser-Device-Build: ", strK);
    StringUtils.appendFour(sb, " \nUser-Device-Mac: ", strJ, " \nUser-Device-Brand: ", str2);
    // Logs the computed values before the request is touched. The app version here is a literal
    // that must be kept in step with the header set below.
    Checks.log(FragmentUtils.appendThreeToString(sb, " \nUser-Device-Model: ", str3, "  \nUser-Device-App-Version: 2.0.8"));
    String strA = AppLog.tag(this);
    Request request = chain.request();
    String str4 = request.url().toString();
    String str5 = request.method();
    String strE = request.header("User-Agent");
    String strE2 = request.header("User-Device");
    String strE3 = request.header("User-Device-Platform");
    String strE4 = request.header("User-Device-Version");
    String strE5 = request.header("User-Device-Build");
    String strE6 = request.header("User-Device-Mac");
    String strE7 = request.header("User-Device-Brand");
    String strE8 = request.header("User-Device-Model");
    String strE9 = request.header("User-Device-App-Version");
    // Logs the request's incoming device headers; any header not yet present appears as null.
    StringBuilder sbOriginal = new StringBuilder();
    sbOriginal.append(strA);
    sbOriginal.append("Request Original: ");
    sbOriginal.append(str4);
    sbOriginal.append(" - ");
    sbOriginal.append(str5);
    StringUtils.appendFour(sbOriginal, " - ", strE, " - ", strE2);
    StringUtils.appendFour(sbOriginal, " - ", strE3, " - ", strE4);
    StringUtils.appendFour(sbOriginal, " - ", strE5, " - ", strE6);
    StringUtils.appendFour(sbOriginal, " - ", strE7, " - ", strE8);
    Checks.log(sbOriginal.append(" - ").append(strE9).toString());
    // header() replaces any value the caller already set, so these computed values always win.
    Request.Builder builder = request.newBuilder();
    builder.header("User-Agent", appUserAgent);
    builder.header("User-Device", str);
    // The platform is always the literal "iptv".
    builder.header("User-Device-Platform", "iptv");
    builder.header("User-Device-Version", strI);
    builder.header("User-Device-Build", strK);
    builder.header("User-Device-Mac", strJ);
    builder.header("User-Device-Brand", str2);
    builder.header("User-Device-Model", str3);
    // Same literal version as in the log line above.
    builder.header("User-Device-App-Version", "2.0.8");
    Request request2Build = builder.build();
    String strA2 = AppLog.tag(this);
    String str6 = request2Build.url().toString();
    String str7 = request2Build.method();
    String strE10 = request2Build.header("User-Agent");
    String strE11 = request2Build.header("User-Device");
    String strE12 = request2Build.header("User-Device-Platform");
    String strE13 = request2Build.header("User-Device-Version");
    String strE14 = request2Build.header("User-Device-Build");
    String strE15 = request2Build.header("User-Device-Mac");
    String strE16 = request2Build.header("User-Device-Brand");
    String strE17 = request2Build.header("User-Device-Model");
    String strE18 = request2Build.header("User-Device-App-Version");
    // Logs the rewritten request so it can be compared with the original line.
    StringBuilder sbNew = new StringBuilder();
    sbNew.append(strA2);
    sbNew.append("Request New: ");
    sbNew.append(str6);
    sbNew.append(" - ");
    sbNew.append(str7);
    StringUtils.appendFour(sbNew, " - ", strE10, " - ", strE11);
    StringUtils.appendFour(sbNew, " - ", strE12, " - ", strE13);
    StringUtils.appendFour(sbNew, " - ", strE14, " - ", strE15);
    StringUtils.appendFour(sbNew, " - ", strE16, " - ", strE17);
    Checks.log(sbNew.append(" - ").append(strE18).toString());
    // Only the rebuilt request is sent on; the original is discarded.
    return chain.proceed(request2Build);
}
}
