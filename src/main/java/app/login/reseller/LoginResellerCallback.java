/*
 * Routes each value observed by the reseller login screen to the matching UI update or next login
 * step, choosing the branch by the kind fixed at construction. invoke is the single entry point:
 * kinds 0 and 1 go to onStateChanged, 8 and 9 go to showError, kinds 2 to 7 are handled inline,
 * and any other kind treats the value as a loading flag. The branches share state through the
 * activity. The reseller-list branch sets resellers and may set resellerSelected; the service-list
 * branch sets services and autoLogin, and sets serviceSelected only when there is exactly one
 * service. The verify-device and login branches read those fields along with customerId and
 * rememberMe, which this class only reads, so the list branches must have run first or a read ends
 * in an exception.
 */
package app.login.reseller;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.i0_2;

import collections.ListUtils;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginVerifyDeviceDataRequest;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginResellerDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginServiceDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginUserDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginVerifyDeviceDataResponse;
import com.zalmedex.viatv.iptv.data.response.Reseller;
import com.zalmedex.viatv.iptv.data.response.Service;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginResellerBinding;
import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;
import com.zalmedex.viatv.iptv.ui.login.otp.LoginOTPActivity;
import com.zalmedex.viatv.iptv.ui.login.reseller.LoginResellerActivity;
import com.zalmedex.viatv.iptv.ui.login.saved.LoginSavedActivity;
import com.zalmedex.viatv.iptv.ui.login.service.LoginServiceActivity;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;

import util.Checks;
import kotlin.Unit;

import app.payment.bills.ContentUtils;

import errors.ErrorDialogHelper;

import app.internal.FragmentUtils;

import functions.ActionCallback;

import coil.request.ImageRequest;
import coil.ImageLoader;


import app.dialogs.DashboardIntents;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import app.lifecycle.ErrorActivityCompanion;

import logging.AppLog;

import navigation.ErrorIntents;

import app.navigation.AppNavigator;

import app.schema.StringUtils;

import app.viewmodel.LoginViewModel;

/**
 * Holds no state of its own beyond kind and activity: every result is written into the activity's
 * fields or views, sent to one of its view models, or started as a new screen.
 */
public final class LoginResellerCallback extends Lambda implements ActionCallback {
    // Selects which observed value of the login screen this callback handles
    public final int kind;
    /**
     * Screen whose views, fields, view models and startActivity every branch uses.
     */
    public final LoginResellerActivity activity;

    public LoginResellerCallback(LoginResellerActivity loginResellerActivity, int kind) {
        // Arity 1 for the Kotlin Lambda base: invoke receives exactly one argument, the observed
        // value.
        super(1);
        this.kind = kind;
        this.activity = loginResellerActivity;
    }

    /**
     * Kind 0 logs the flag and always starts the dashboard, whatever the flag's value. Every other
     * kind reaching this method takes the default branch.
     */
    public final void onStateChanged(Boolean bool) {
        switch (this.kind) {
            case 0:
                Checks.logDebug(StringUtils.concatValue(AppLog.getTag(this.activity), "@@Login preferencesIsAdvanceDashboard: ", bool));
                int defaultValue = MainActivity.defaultValue;
                LoginResellerActivity loginResellerActivity = this.activity;
                loginResellerActivity.startActivity(DashboardIntents.createDashboard(loginResellerActivity, false, false, 6));
                return;
            default:
                // logAndCheck both logs the message and yields the boolean that picks the route.
                // True hands over to the login view model's openDashboard; false starts the
                // profile screen.
                boolean logAndCheck = ContentUtils.logAndCheck(StringUtils.concatValue(AppLog.getTag(this.activity), "@@Login isp otp profile active: ", bool), new Object[0], bool, "it");
                LoginResellerActivity loginResellerActivity2 = this.activity;
                if (logAndCheck) {
                    loginResellerActivity2.getLoginViewModel().openDashboard();
                    return;
                }
                String sourceFragment = ProfileActivity.sourceFragment;
                loginResellerActivity2.startActivity(AppNavigator.navigateToProfile(loginResellerActivity2));
                return;
        }
    }

    /**
     * Handles kinds 8 and 9, which differ only in the log text. ErrorDialogHelper gets the error
     * first. Only when handleError returns 0 does the error screen open, carrying the response's
     * status code and message with an empty second text; any other result ends the method with no
     * further action.
     */
    public final void showError(ErrorDataResponse errorDataResponse) {
        switch (this.kind) {
            case 8:
                // The error response must be non-null; a null value fails here before anything is
                // logged.
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.getTag(this.activity), "@@Login reseller showError ", errorDataResponse));
                LoginResellerActivity loginResellerActivity = this.activity;
                if (new ErrorDialogHelper(loginResellerActivity, null, errorDataResponse).handleError() == 0) {
                    ErrorActivityCompanion companion = ErrorActivity.Companion;
                    loginResellerActivity.startActivity(ErrorIntents.createErrorIntent(loginResellerActivity, loginResellerActivity, errorDataResponse.getStatusCode(), "", errorDataResponse.getMessage()));
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter(errorDataResponse, "it");
                Checks.logDebug(StringUtils.concat(AppLog.getTag(this.activity), "@@Login reseller showErrorLoginReseller ", errorDataResponse));
                LoginResellerActivity loginResellerActivity2 = this.activity;
                if (new ErrorDialogHelper(loginResellerActivity2, null, errorDataResponse).handleError() == 0) {
                    ErrorActivityCompanion companion2 = ErrorActivity.Companion;
                    loginResellerActivity2.startActivity(ErrorIntents.createErrorIntent(loginResellerActivity2, loginResellerActivity2, errorDataResponse.getStatusCode(), "", errorDataResponse.getMessage()));
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, the Kotlin result of a function that yields no value.
        Unit unit = Unit.INSTANCE;
        // Default service type for kind 5. It stays empty unless the selected reseller's id is 1.
        String serviceType = "";
        int kind = this.kind;
        LoginResellerActivity loginResellerActivity = this.activity;
        switch (kind) {
            case 0:
                onStateChanged((Boolean) obj);
                return unit;
            case 1:
                onStateChanged((Boolean) obj);
                return unit;
            case 2:
                // Kind 2 applies the dashboard's branding to this screen. The logo is cropped into
                // the app icon, the background image goes through its own Coil request, and the
                // company logo fills the powered-by view. The same transparent drawable is passed
                // for both placeholder arguments of each image call.
                DashboardInterface dashboardInterface = (DashboardInterface) obj;
                Checks.logDebug(FragmentUtils.concat(AppLog.getTag(loginResellerActivity), "@@Login DB interface: ", dashboardInterface));
                ImageView imageView = ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).imageViewLoginResellerAppIcon;
                Checks.checkNotNullExpressionValue(imageView, "views.imageViewLoginResellerAppIcon");
                Checks.loadImageCropped(imageView, this.activity, dashboardInterface.getLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
                // Coil loads the background asynchronously and delivers it to the target built
                // from the activity, so the image arrives after this method returns. A new
                // ImageLoader is built on every call.
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(loginResellerActivity);
                requestBuilder.data(dashboardInterface.getBackgroundImageApp());
                requestBuilder.target(new i0_2(2, loginResellerActivity));
                ImageRequest request = requestBuilder.build();
                new ImageLoader.Builder(loginResellerActivity).build().enqueue(request);
                ImageView imageView2 = ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).includePoweredBy.imageViewPoweredByLogo;
                Checks.checkNotNullExpressionValue(imageView2, "views.includePoweredBy.imageViewPoweredByLogo");
                Checks.loadImage(imageView2, this.activity, dashboardInterface.getCompanyLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, false);
                return unit;
            case 3:
                // Kind 3 handles the reseller list. A null response does nothing. Otherwise the
                // list replaces resellers and its size decides: 0 opens the error screen with
                // status -1 and the empty-list message, 1 selects that reseller, and more than 1
                // changes nothing else.
                LoginResellerDataResponse loginResellerDataResponse = (LoginResellerDataResponse) obj;
                Checks.logDebug(AppLog.getTag(loginResellerActivity) + "@@Login reseller " + loginResellerDataResponse);
                if (loginResellerDataResponse != null) {
                    ArrayList resellerList = ListUtils.toArrayList(loginResellerDataResponse.getReseller());
                    loginResellerActivity.resellers = resellerList;
                    if (resellerList.size() < 1) {
                        ErrorActivityCompanion errorCompanion = ErrorActivity.Companion;
                        String string = loginResellerActivity.getString(R.string.error_isp_list);
                        Checks.checkNotNullExpressionValue(string, "getString(R.string.error_isp_list)");
                        loginResellerActivity.startActivity(ErrorIntents.createErrorIntent(loginResellerActivity, loginResellerActivity, -1, "", string));
                    } else if (loginResellerActivity.resellers.size() == 1) {
                        // With a list of size 1 the single reseller is taken as chosen. Its name
                        // is shown, the reseller field is made unclickable and unfocusable, and
                        // focus moves to the customer id field. isResellerSelected being true also
                        // makes the reseller dialog's onDismiss leave the field alone.
                        loginResellerActivity.isResellerSelected = true;
                        loginResellerActivity.resellerSelected = (Reseller) loginResellerActivity.resellers.get(0);
                        TextView textView = ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).textViewLoginReseller;
                        Reseller reseller = loginResellerActivity.resellerSelected;
                        // resellerSelected was just assigned, so this check only fails when the
                        // list's single element is null.
                        if (reseller == null) {
                            Checks.throwUninitialized("resellerSelected");
                            throw null;
                        }
                        textView.setText(reseller.getName());
                        ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).containerLoginReseller.setClickable(false);
                        ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).containerLoginReseller.setFocusable(false);
                        ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).containerLoginReseller.setFocusableInTouchMode(false);
                        ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).editTextLoginResellerCustomerId.requestFocus();
                    }
                }
                return unit;
            case 4:
                // Kind 4 handles the service list. A null response or an empty list stops here
                // without device verification. With more than one service, autoLogin becomes true
                // and serviceSelected is not touched; with exactly one, that service becomes
                // serviceSelected and autoLogin is false. Example: 3 services give autoLogin true,
                // and 1 service gives autoLogin false with serviceSelected set.
                LoginServiceDataResponse loginServiceDataResponse = (LoginServiceDataResponse) obj;
                Checks.logDebug(AppLog.getTag(loginResellerActivity) + "@@Login reseller service " + loginServiceDataResponse);
                if (loginServiceDataResponse != null) {
                    ArrayList serviceList = ListUtils.toArrayList(loginServiceDataResponse.getService());
                    loginResellerActivity.services = serviceList;
                    if (!serviceList.isEmpty()) {
                        if (loginResellerActivity.services.size() > 1) {
                            loginResellerActivity.autoLogin = true;
                        } else {
                            loginResellerActivity.serviceSelected = (Service) loginResellerActivity.services.get(0);
                            loginResellerActivity.autoLogin = false;
                        }
                        // Device verification needs the selected reseller's id and customerId,
                        // sent with the fixed type "isp". Either field being unset ends the call
                        // with an exception.
                        LoginViewModel resellerViewModel = loginResellerActivity.getResellerViewModel();
                        Reseller reseller2 = loginResellerActivity.resellerSelected;
                        if (reseller2 == null) {
                            Checks.throwUninitialized("resellerSelected");
                            throw null;
                        }
                        int resellerId = reseller2.getResellerId();
                        String customerId = loginResellerActivity.customerId;
                        if (customerId == null) {
                            Checks.throwUninitialized("customerId");
                            throw null;
                        }
                        resellerViewModel.verifyDevice(new LoginVerifyDeviceDataRequest(resellerId, customerId, "isp"));
                    }
                }
                return unit;
            case 5:
                // Kind 5 shows the login response's message and opens the OTP screen through its
                // companion's intent builder. Service id, name and type come from serviceSelected
                // only when the reseller id is 1; otherwise all three are empty. Example: reseller
                // id 1 passes the selected service's fields, while reseller id 3 passes three
                // empty strings.
                LoginDataResponse loginDataResponse = (LoginDataResponse) obj;
                Checks.logDebug(AppLog.getTag(loginResellerActivity) + "@@Login reseller user " + loginDataResponse);
                if (loginDataResponse != null) {
                    Checks.showToast(loginResellerActivity, loginDataResponse.getMessage());
                    DashboardIntents dashboardIntents = LoginOTPActivity.Companion;
                    Reseller reseller3 = loginResellerActivity.resellerSelected;
                    if (reseller3 == null) {
                        Checks.throwUninitialized("resellerSelected");
                        throw null;
                    }
                    int resellerId2 = reseller3.getResellerId();
                    String customerId2 = loginResellerActivity.customerId;
                    if (customerId2 == null) {
                        Checks.throwUninitialized("customerId");
                        throw null;
                    }
                    Reseller reseller4 = loginResellerActivity.resellerSelected;
                    if (reseller4 == null) {
                        Checks.throwUninitialized("resellerSelected");
                        throw null;
                    }
                    String serviceId;
                    // For reseller id 1, serviceSelected must already be set or this read ends in
                    // an exception. Kind 4 sets it only when exactly one service came back.
                    if (reseller4.getResellerId() == 1) {
                        Service service = loginResellerActivity.serviceSelected;
                        if (service == null) {
                            Checks.throwUninitialized("serviceSelected");
                            throw null;
                        }
                        serviceId = service.getServiceId();
                    } else {
                        serviceId = "";
                    }
                    Reseller reseller5 = loginResellerActivity.resellerSelected;
                    if (reseller5 == null) {
                        Checks.throwUninitialized("resellerSelected");
                        throw null;
                    }
                    String serviceName;
                    if (reseller5.getResellerId() == 1) {
                        Service service2 = loginResellerActivity.serviceSelected;
                        if (service2 == null) {
                            Checks.throwUninitialized("serviceSelected");
                            throw null;
                        }
                        serviceName = service2.getServiceName();
                    } else {
                        serviceName = "";
                    }
                    Reseller reseller6 = loginResellerActivity.resellerSelected;
                    if (reseller6 == null) {
                        Checks.throwUninitialized("resellerSelected");
                        throw null;
                    }
                    // There is no else branch here: serviceType keeps the empty default set at the
                    // top of invoke.
                    if (reseller6.getResellerId() == 1) {
                        Service service3 = loginResellerActivity.serviceSelected;
                        if (service3 == null) {
                            Checks.throwUninitialized("serviceSelected");
                            throw null;
                        }
                        serviceType = service3.getServiceType();
                    }
                    loginResellerActivity.startActivity(dashboardIntents.createLoginIntent(loginResellerActivity, resellerId2, customerId2, serviceId, serviceName, serviceType, loginResellerActivity.rememberMe));
                }
                return unit;
            case 6:
                // Kind 6 shows the OTP user response's message, then lets the login view model
                // complete the OTP login. A null response does nothing.
                LoginUserDataResponse loginUserDataResponse = (LoginUserDataResponse) obj;
                Checks.logDebug(AppLog.getTag(loginResellerActivity) + "@@Login reseller otp user " + loginUserDataResponse);
                if (loginUserDataResponse != null) {
                    Checks.showToast(loginResellerActivity, loginUserDataResponse.getMessage());
                    loginResellerActivity.getLoginViewModel().completeOtpLogin();
                }
                return unit;
            case 7:
                // Kind 7 routes the device verification result. For reseller id 1 with autoLogin,
                // status true starts the LoginSavedActivity intent and false opens the service
                // screen with every service. For reseller id 1 without autoLogin, status true
                // starts an OTP login and false a credential login, both using serviceSelected's
                // id and type. Any other reseller gets the same OTP or credential choice with
                // empty service fields.
                LoginVerifyDeviceDataResponse loginVerifyDeviceDataResponse = (LoginVerifyDeviceDataResponse) obj;
                Checks.logDebug(AppLog.getTag(loginResellerActivity) + "@@Login reseller verify device " + loginVerifyDeviceDataResponse);
                if (loginVerifyDeviceDataResponse != null) {
                    Reseller reseller7 = loginResellerActivity.resellerSelected;
                    if (reseller7 == null) {
                        Checks.throwUninitialized("resellerSelected");
                        throw null;
                    }
                    if (reseller7.getResellerId() == 1) {
                        // Example: 2 services from kind 4 made autoLogin true, so this branch
                        // starts a new screen directly instead of sending a login request.
                        if (loginResellerActivity.autoLogin) {
                            if (loginVerifyDeviceDataResponse.getResponse().getStatus()) {
                                DashboardIntents dashboardIntents2 = LoginSavedActivity.spacingDecoration;
                                Reseller reseller8 = loginResellerActivity.resellerSelected;
                                if (reseller8 == null) {
                                    Checks.throwUninitialized("resellerSelected");
                                    throw null;
                                }
                                int resellerId3 = reseller8.getResellerId();
                                String customerId3 = loginResellerActivity.customerId;
                                if (customerId3 == null) {
                                    Checks.throwUninitialized("customerId");
                                    throw null;
                                }
                                // Service id, name and type come from the verification response,
                                // not from serviceSelected, which kind 4 does not set when several
                                // services exist.
                                loginResellerActivity.startActivity(dashboardIntents2.createLoginIntent(loginResellerActivity, resellerId3, customerId3, loginVerifyDeviceDataResponse.getResponse().getServiceId(), loginVerifyDeviceDataResponse.getResponse().getServiceName(), loginVerifyDeviceDataResponse.getResponse().getServiceType(), loginResellerActivity.rememberMe));
                            } else {
                                int defaultFlags = LoginServiceActivity.DEFAULT_FLAGS;
                                Reseller reseller9 = loginResellerActivity.resellerSelected;
                                if (reseller9 == null) {
                                    Checks.throwUninitialized("resellerSelected");
                                    throw null;
                                }
                                int resellerId4 = reseller9.getResellerId();
                                String customerId4 = loginResellerActivity.customerId;
                                if (customerId4 == null) {
                                    Checks.throwUninitialized("customerId");
                                    throw null;
                                }
                                // For status false, the whole services list and rememberMe are
                                // handed to the service screen's intent.
                                loginResellerActivity.startActivity(DashboardIntents.createService(loginResellerActivity, resellerId4, customerId4, loginResellerActivity.services, loginResellerActivity.rememberMe));
                            }
                        } else if (loginVerifyDeviceDataResponse.getResponse().getStatus()) {
                            LoginViewModel resellerViewModel2 = loginResellerActivity.getResellerViewModel();
                            Reseller reseller10 = loginResellerActivity.resellerSelected;
                            if (reseller10 == null) {
                                Checks.throwUninitialized("resellerSelected");
                                throw null;
                            }
                            int resellerId5 = reseller10.getResellerId();
                            String customerId5 = loginResellerActivity.customerId;
                            if (customerId5 == null) {
                                Checks.throwUninitialized("customerId");
                                throw null;
                            }
                            Service service4 = loginResellerActivity.serviceSelected;
                            if (service4 == null) {
                                Checks.throwUninitialized("serviceSelected");
                                throw null;
                            }
                            String serviceId2 = service4.getServiceId();
                            Service service5 = loginResellerActivity.serviceSelected;
                            if (service5 == null) {
                                Checks.throwUninitialized("serviceSelected");
                                throw null;
                            }
                            String serviceType2 = service5.getServiceType();
                            resellerViewModel2.loginWithOtp(new LoginOTPDataRequest(resellerId5, customerId5, "", serviceId2, serviceType2, loginResellerActivity.rememberMe));
                        } else {
                            LoginViewModel resellerViewModel3 = loginResellerActivity.getResellerViewModel();
                            Reseller reseller11 = loginResellerActivity.resellerSelected;
                            if (reseller11 == null) {
                                Checks.throwUninitialized("resellerSelected");
                                throw null;
                            }
                            int resellerId6 = reseller11.getResellerId();
                            String customerId6 = loginResellerActivity.customerId;
                            if (customerId6 == null) {
                                Checks.throwUninitialized("customerId");
                                throw null;
                            }
                            Service service6 = loginResellerActivity.serviceSelected;
                            if (service6 == null) {
                                Checks.throwUninitialized("serviceSelected");
                                throw null;
                            }
                            String serviceId3 = service6.getServiceId();
                            Service service7 = loginResellerActivity.serviceSelected;
                            if (service7 == null) {
                                Checks.throwUninitialized("serviceSelected");
                                throw null;
                            }
                            String serviceType3 = service7.getServiceType();
                            // The credential request carries the same fixed type "isp" as the
                            // device check made in kind 4.
                            resellerViewModel3.loginWithCredentials(new LoginDataRequest(resellerId6, customerId6, "isp", serviceId3, serviceType3));
                        }
                    } else if (loginVerifyDeviceDataResponse.getResponse().getStatus()) {
                        // Resellers other than id 1 send no service data: the service id and type
                        // are empty strings in both the OTP and the credential request.
                        LoginViewModel resellerViewModel4 = loginResellerActivity.getResellerViewModel();
                        Reseller reseller12 = loginResellerActivity.resellerSelected;
                        if (reseller12 == null) {
                            Checks.throwUninitialized("resellerSelected");
                            throw null;
                        }
                        int resellerId7 = reseller12.getResellerId();
                        String customerId7 = loginResellerActivity.customerId;
                        if (customerId7 == null) {
                            Checks.throwUninitialized("customerId");
                            throw null;
                        }
                        resellerViewModel4.loginWithOtp(new LoginOTPDataRequest(resellerId7, customerId7, "", "", "", loginResellerActivity.rememberMe));
                    } else {
                        LoginViewModel resellerViewModel5 = loginResellerActivity.getResellerViewModel();
                        Reseller reseller13 = loginResellerActivity.resellerSelected;
                        if (reseller13 == null) {
                            Checks.throwUninitialized("resellerSelected");
                            throw null;
                        }
                        int resellerId8 = reseller13.getResellerId();
                        String customerId8 = loginResellerActivity.customerId;
                        if (customerId8 == null) {
                            Checks.throwUninitialized("customerId");
                            throw null;
                        }
                        resellerViewModel5.loginWithCredentials(new LoginDataRequest(resellerId8, customerId8, "isp", "", ""));
                    }
                }
                return unit;
            case 8:
                showError((ErrorDataResponse) obj);
                return unit;
            case 9:
                showError((ErrorDataResponse) obj);
                return unit;
            default:
                // Any other kind is the loading flag, so obj must be a non-null Boolean or
                // unboxing throws. True disables the login button and shows the progress bar;
                // false re-enables the button and hides the bar.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Checks.logDebug(ContentUtils.logAndFormat(AppLog.getTag(loginResellerActivity), "@@Login reseller showLoading ", booleanValue));
                if (booleanValue) {
                    ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).buttonLoginReseller.setEnabled(false);
                    ProgressBar progressBar = ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).progressBarLoginReseller;
                    Checks.checkNotNullExpressionValue(progressBar, "views.progressBarLoginReseller");
                    Checks.setProgressVisible(loginResellerActivity, progressBar, true);
                } else {
                    ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).buttonLoginReseller.setEnabled(true);
                    ProgressBar progressBar2 = ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).progressBarLoginReseller;
                    Checks.checkNotNullExpressionValue(progressBar2, "views.progressBarLoginReseller");
                    Checks.setProgressVisible(loginResellerActivity, progressBar2, false);
                }
                return unit;
        }
    }
}
