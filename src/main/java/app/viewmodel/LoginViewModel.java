/*
 * Runs the log-in steps (credentials, OTP, service, device verification and session resume), each
 * through its own continuation object given this view model and, except for resume, its request.
 * Every entry point first sets loginTrigger to true on the calling thread and then launches
 * through Checks.launch. No method here sets otpTrigger or serviceTrigger. Several fields are
 * second names for the same objects, so observers under either name share one stream.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginServiceDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginVerifyDeviceDataRequest;

import coroutine.ImageLoader;
import app.data2.SingleLiveEvent;
import dc.LoginRepository;
import util.Checks;

public final class LoginViewModel extends ViewModel {

    public final LoginRepository loginRepository;

    public final SingleLiveEvent loginTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent otpTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent serviceTrigger = new SingleLiveEvent(1);

    /**
     * There are six result holders, one per request kind plus an error holder. No method in this
     * class sets any of them.
     */
    public final MutableLiveData loginResult = new MutableLiveData();
    public final MutableLiveData otpResult = new MutableLiveData();
    public final MutableLiveData serviceResult = new MutableLiveData();
    public final MutableLiveData verifyResult = new MutableLiveData();
    public final MutableLiveData sessionResult = new MutableLiveData();
    public final MutableLiveData errorResult = new MutableLiveData();

    /** The live TV guide's names: the refreshed session, its error and its loading flag. */
    public final MutableLiveData userState = errorResult;
    /**
     * loginError is otpTrigger and loginMessage is loginTrigger, so every launch below also fires
     * loginMessage.
     */
    public final SingleLiveEvent loginError = otpTrigger;
    public final SingleLiveEvent loginMessage = loginTrigger;

    public LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    public final void loginWithCredentials(LoginDataRequest request) {
        // All five launch methods raise this same flag. When two requests overlap, an observer
        // cannot tell from it which step is loading.
        loginTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null,
                new LoginCoroutine(this, request, null), 3);
    }

    public final void loginWithOtp(LoginOTPDataRequest request) {
        loginTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null,
                new OtpLoginCoroutine(this, request, null), 3);
    }

    public final void loginWithService(LoginServiceDataRequest request) {
        loginTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null,
                new LoginContinuation(this, request, null), 3);
    }

    public final void verifyDevice(LoginVerifyDeviceDataRequest request) {
        loginTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null,
                new LoginVerifyDeviceContinuation(this, request, null), 3);
    }

    /** The name the login screens call loginWithService by. */
    public final void loginService(LoginServiceDataRequest request) {
        loginWithService(request);
    }

    /** The name the login screens call verifyDevice by. */
    public final void loginVerifyDevice(LoginVerifyDeviceDataRequest request) {
        verifyDevice(request);
    }

    public final void resumeSession() {
        // Unlike the other steps, the continuation here gets only this view model and no request.
        loginTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null,
                new SessionStateContinuation(this, null), 3);
    }

}
