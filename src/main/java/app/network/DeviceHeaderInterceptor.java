package app.network;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.widget.w_2;

import app.strings.FragmentUtils;

import app.config.ViaTVConstants;

import app.schema.StringUtils;

import app.chain.Chain;

import app.log.AppLog;

import app.navigation.AppNavigator;

import app.textbuild.LogFormatter;

import app.core.Checks;

import app.http.HeaderValues;
import app.http.HttpResponse;
import app.http.RequestBuilder;
import app.http.RequestInterceptor;
import app.http.RequestUrl;

/**
 * Stamps every request with device identity headers, replacing any the caller set.
 */
public final class DeviceHeaderInterceptor implements RequestInterceptor {
public final Context context;

public DeviceHeaderInterceptor(Context context) {
    this.context = context;
}

@Override
public final HttpResponse intercept(Chain chain) {
    String appUserAgent = ViaTVConstants.userAgent;
    Context androidContext = this.context;
    Checks.checkParameter(androidContext, "androidContext");
    String str = Settings.Secure.getString(androidContext.getContentResolver(), "android_id");
    // Throws if the platform returns no Android ID, so a request is never sent without a device
    // header.
    Checks.checkNotNull(str);
    String strI = AppNavigator.deviceVersion();
    String strK = AppNavigator.deviceBuild();
    String strJ = AppNavigator.deviceMac(androidContext);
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
    // Logs the values about to be sent. The app version here must be kept in step with the header
    // set below.
    Checks.log(FragmentUtils.appendThreeToString(sb, " \nUser-Device-Model: ", str3, "  \nUser-Device-App-Version: 2.0.8"));
    // The original and rewritten header sets are logged side by side, so overrides can be traced
    // per request.
    String strA = AppLog.tag(this);
    w_2 request = chain.request;
    String str4 = ((RequestUrl) request.b).asString();
    String str5 = (String) request.c;
    String strE = ((HeaderValues) request.d).get("User-Agent");
    String strE2 = ((HeaderValues) request.d).get("User-Device");
    String strE3 = ((HeaderValues) request.d).get("User-Device-Platform");
    String strE4 = ((HeaderValues) request.d).get("User-Device-Version");
    String strE5 = ((HeaderValues) request.d).get("User-Device-Build");
    String strE6 = ((HeaderValues) request.d).get("User-Device-Mac");
    String strE7 = ((HeaderValues) request.d).get("User-Device-Brand");
    String strE8 = ((HeaderValues) request.d).get("User-Device-Model");
    String strE9 = ((HeaderValues) request.d).get("User-Device-App-Version");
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
    Checks.log(LogFormatter.appendTwoToString(sbOriginal, " - ", strE9));
    RequestBuilder builder = new RequestBuilder(request);
    builder.header("User-Agent", appUserAgent);
    builder.header("User-Device", str);
    // The platform is fixed as iptv for every request this client sends.
    builder.header("User-Device-Platform", "iptv");
    builder.header("User-Device-Version", strI);
    builder.header("User-Device-Build", strK);
    builder.header("User-Device-Mac", strJ);
    builder.header("User-Device-Brand", str2);
    builder.header("User-Device-Model", str3);
    // The version is a literal and must be changed by hand alongside the one in the log line
    // above.
    builder.header("User-Device-App-Version", "2.0.8");
    w_2 request2Build = builder.build();
    String strA2 = AppLog.tag(this);
    String str6 = ((RequestUrl) request2Build.b).asString();
    String str7 = (String) request2Build.c;
    String strE10 = ((HeaderValues) request2Build.d).get("User-Agent");
    String strE11 = ((HeaderValues) request2Build.d).get("User-Device");
    String strE12 = ((HeaderValues) request2Build.d).get("User-Device-Platform");
    String strE13 = ((HeaderValues) request2Build.d).get("User-Device-Version");
    String strE14 = ((HeaderValues) request2Build.d).get("User-Device-Build");
    String strE15 = ((HeaderValues) request2Build.d).get("User-Device-Mac");
    String strE16 = ((HeaderValues) request2Build.d).get("User-Device-Brand");
    String strE17 = ((HeaderValues) request2Build.d).get("User-Device-Model");
    String strE18 = ((HeaderValues) request2Build.d).get("User-Device-App-Version");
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
    Checks.log(LogFormatter.appendTwoToString(sbNew, " - ", strE18));
    return chain.proceed(request2Build);
}
}
