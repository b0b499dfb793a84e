/*
 * One callback class that handles four kinds of screen update for the login service activity,
 * picked by the index given at construction; each branch casts the incoming value to its own type
 * and returns Unit. Index 0 applies dashboard branding: the app icon, the background image and the
 * company logo. Index 1 handles a login response by moving to the OTP screen with the chosen
 * service's details. Index 2 shows an error, and any other index switches the loading state on or
 * off.
 */
package app.login;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.i0_2;

import logging.AppLog;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.Service;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginServiceBinding;
import com.zalmedex.viatv.iptv.ui.login.otp.LoginOTPActivity;
import com.zalmedex.viatv.iptv.ui.login.service.LoginServiceActivity;

import app.internal.FragmentUtils;

import app.schema.StringUtils;

import functions.ActionCallback;

import kotlin.jvm.internal.Lambda;

import coil.request.ImageRequest;
import coil.ImageLoader;

import app.payment.bills.ContentUtils;


import app.dialogs.DashboardIntents;

import errors.ErrorDialogHelper;

import util.Checks;
import kotlin.Unit;

public final class LoginServiceObserver extends Lambda implements ActionCallback {
    public final int index;
    public final LoginServiceActivity activity;

    public LoginServiceObserver(LoginServiceActivity loginServiceActivity, int i10) {
        super(1);
        this.index = i10;
        this.activity = loginServiceActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i10 = this.index;
        LoginServiceActivity loginServiceActivity = this.activity;
        // Index 3, or any value above 2, falls to the default branch, which expects a Boolean.
        switch (i10) {
            case 0:
                DashboardInterface dashboardInterface = (DashboardInterface) obj;
                Checks.logDebug(FragmentUtils.logMessage(AppLog.getTag(loginServiceActivity), "@@Login isp service DB interface: ", dashboardInterface));
                ImageView appIconView = ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).imageViewLoginServiceAppIcon;
                Checks.checkNotNullExpressionValue(appIconView, "views.imageViewLoginServiceAppIcon");
                Checks.loadRoundedImage(appIconView, this.activity, dashboardInterface.getLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
                // The background is loaded through a Coil request whose target object receives the
                // activity; a new ImageLoader is built just for this one request.
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(loginServiceActivity);
                imageRequestBuilder.data(dashboardInterface.getBackgroundImageApp());
                imageRequestBuilder.target(new i0_2(4, loginServiceActivity));
                ImageRequest build = imageRequestBuilder.build();
                new ImageLoader.Builder(loginServiceActivity).build().enqueue(build);
                ImageView poweredByLogoView = ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).includePoweredBy.imageViewPoweredByLogo;
                Checks.checkNotNullExpressionValue(poweredByLogoView, "views.includePoweredBy.imageViewPoweredByLogo");
                Checks.loadImage(poweredByLogoView, this.activity, dashboardInterface.getCompanyLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, false);
                return unit;
            case 1:
                LoginDataResponse loginDataResponse = (LoginDataResponse) obj;
                Checks.logDebug(AppLog.getTag(loginServiceActivity) + "@@Login service user " + loginDataResponse);
                // A null response is only logged; no toast and no navigation follow.
                if (loginDataResponse != null) {
                    // The server's message is toasted first, then the OTP screen starts with the
                    // reseller ID, customer ID, service ID, name and type, and the remember-me
                    // flag.
                    Checks.showToast(loginServiceActivity, loginDataResponse.getMessage());
                    DashboardIntents companion = LoginOTPActivity.Companion;
                    int i11 = loginServiceActivity.resellerId;
                    String str = loginServiceActivity.customerId;
                    // customerId and service must be set; otherwise the helper is called and the
                    // throw null stops execution, so the intent is never built from nulls.
                    if (str == null) {
                        Checks.throwUninitializedPropertyAccessException("customerId");
                        throw null;
                    }
                    Service service = loginServiceActivity.service;
                    if (service == null) {
                        Checks.throwUninitializedPropertyAccessException("serviceSelected");
                        throw null;
                    }
                    String serviceId = service.getServiceId();
                    Service service1 = loginServiceActivity.service;
                    if (service1 == null) {
                        Checks.throwUninitializedPropertyAccessException("serviceSelected");
                        throw null;
                    }
                    String serviceName = service1.getServiceName();
                    Service service2 = loginServiceActivity.service;
                    if (service2 == null) {
                        Checks.throwUninitializedPropertyAccessException("serviceSelected");
                        throw null;
                    }
                    // Nothing here finishes this activity; it only starts the next one.
                    loginServiceActivity.startActivity(companion.createLoginIntent(loginServiceActivity, i11, str, serviceId, serviceName, service2.getServiceType(), loginServiceActivity.rememberMe));
                }
                return unit;
            case 2:
                ErrorDataResponse errorDataResponse = (ErrorDataResponse) obj;
                // Unlike the other branches, a null value fails this check.
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.logMessage(AppLog.getTag(loginServiceActivity), "@@Login service showError ", errorDataResponse));
                // Only when show() returns 0 is the error message also shown as a toast.
                if (new ErrorDialogHelper(loginServiceActivity, null, errorDataResponse).show() == 0) {
                    Checks.showToast(loginServiceActivity, errorDataResponse.getMessage());
                }
                return unit;
            default:
                // Unboxing means a null value here throws a NullPointerException.
                boolean booleanValue = (Boolean) obj;
                Checks.logDebug(ContentUtils.logMessage(AppLog.getTag(loginServiceActivity), "@@Login service showLoading ", booleanValue));
                // While loading, the login button is disabled and setLoading is called with true
                // on the progress bar, so the button can't send a second request; false re-enables
                // the button and calls setLoading with false.
                if (booleanValue) {
                    ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).buttonLoginService.setEnabled(false);
                    ProgressBar progressBar = ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).progressBarLoginService;
                    Checks.checkNotNullExpressionValue(progressBar, "views.progressBarLoginService");
                    Checks.setLoading(loginServiceActivity, progressBar, true);
                } else {
                    ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).buttonLoginService.setEnabled(true);
                    ProgressBar progressBar2 = ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).progressBarLoginService;
                    Checks.checkNotNullExpressionValue(progressBar2, "views.progressBarLoginService");
                    Checks.setLoading(loginServiceActivity, progressBar2, false);
                }
                return unit;
        }
    }
}
