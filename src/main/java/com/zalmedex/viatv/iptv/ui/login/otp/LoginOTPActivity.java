/*
 * Runs the one-time-code step of login. onCreate reads the customer, service, reseller and
 * remember-me values from the launching intent, starts a 60-second resend countdown, shows the
 * identifiers and wires up the submit and resend buttons. Two lazily resolved view models carry
 * the work. The MainViewModel loads a category and reports dashboard, profile and category
 * results. The LoginViewModel reports service and verify results along with the otp and login
 * triggers. Each stream reaches its own LoginOtpObserver variant bound to this activity.
 */
package com.zalmedex.viatv.iptv.ui.login.otp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import app.lifecycle.Stoppable;
import factory.CouponListFactory;
import app.dialogs.DashboardIntents;
import app.payment.bills.ObserverAdapter;
import login.otp.LoginOtpBindingInflater;
import login.otp.LoginOtpClickListener;
import login.otp.LoginOtpObserver;
import providers.LazyInitializer;
import util.Checks;
import runtime.LazyValue;
import app.payment.coupon.CountdownTimerHandler;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginOtpBinding;

public final class LoginOTPActivity extends BaseFragmentActivity<ActivityLoginOtpBinding> implements Stoppable {

    public static final DashboardIntents Companion = new DashboardIntents(13, 0);
    public static final DashboardIntents INSTANCE = Companion;
    
    /**
     * Resolved on first use through getLoginViewModel, which casts to MainViewModel. otpViewModel
     * is resolved the same way through getOtpViewModel, which casts to LoginViewModel.
     */
    public final LazyValue loginViewModel = CouponListFactory.lazy(3, new LazyInitializer(this, 19));
    public final LazyValue otpViewModel = CouponListFactory.lazy(3, new LazyInitializer(this, 20));

    public String customerId;
    public String serviceId;
    public String serviceName;
    public String serviceType;
    public int resellerId;
    public boolean rememberMe;
    /**
     * Countdown state: onCreate sets timeLeft to 60000 ms, and startResendCountdown sets
     * isCountingDown to true.
     */
    public CountDownTimer countDownTimer;
    public boolean isCountingDown;
    public long timeLeft;

    public LoginOTPActivity() {
        super(LoginOtpBindingInflater.INSTANCE);
    }

    public final MainViewModel getLoginViewModel() {
        return (MainViewModel)loginViewModel.getValue();
    }

    public final LoginViewModel getOtpViewModel() {
        return (LoginViewModel)otpViewModel.getValue();
    }

    /**
     * Each call replaces countDownTimer without cancelling the previous timer, so call it only after
     * the old one has finished or been stopped.
     */
    public final void startResendCountdown() {
        CountdownTimerHandler timer = new CountdownTimerHandler(60000L, this, 1);
        countDownTimer = timer;
        timer.start();
        isCountingDown = true;
        getViewBinding().textViewLoginIspOtpResendCounter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing resellerId reads as 0, which hides the service id field below; only the value
        // 1 shows it.
        resellerId = getIntent().getIntExtra("resellerId", 0);

        String customerIdExtra = getIntent().getStringExtra("customerId");
        // customerId and the three service extras each pass through Checks.checkNotNull before
        // they are stored. resellerId and rememberMe fall back to defaults instead.
        Checks.checkNotNull(customerIdExtra);
        customerId = customerIdExtra;
        
        String serviceIdExtra = getIntent().getStringExtra("serviceId");
        Checks.checkNotNull(serviceIdExtra);
        serviceId = serviceIdExtra;
        String serviceNameExtra = getIntent().getStringExtra("serviceName");
        Checks.checkNotNull(serviceNameExtra);
        serviceName = serviceNameExtra;
        String serviceTypeExtra = getIntent().getStringExtra("serviceType");
        Checks.checkNotNull(serviceTypeExtra);
        serviceType = serviceTypeExtra;
        rememberMe = getIntent().getBooleanExtra("rememberMe", false);

        timeLeft = 60000L;
        startResendCountdown();
        getViewBinding().pinViewLoginOtp.requestFocus();

        if (resellerId == 1) {
            getViewBinding().editTextLoginOtpServiceId.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().editTextLoginOtpServiceId.setVisibility(View.GONE);
        }

        getViewBinding().editTextLoginOtpCustomerId.setText(customerId);
        // The service id field shows the service name, not serviceId.
        getViewBinding().editTextLoginOtpServiceId.setText(serviceName);
        
        // This is requested before the observers attach; its category result is handled once
        // categoryLiveData is observed below.
        getLoginViewModel().loadFirstCategory();
        
        // LoginOtpClickListener variant 0 goes on the submit button and variant 1 on the resend
        // button.
        getViewBinding().buttonLoginOtp.setOnClickListener(new LoginOtpClickListener(this, 0));
        getViewBinding().buttonLoginOtpResend.setOnClickListener(new LoginOtpClickListener(this, 1));
        
        getLoginViewModel().advanceDashboardLiveData.observe(this, new ObserverAdapter(new LoginOtpObserver(this, 0), 18));
        getLoginViewModel().profileActiveLiveData.observe(this, new ObserverAdapter(new LoginOtpObserver(this, 1), 18));
        getLoginViewModel().categoryLiveData.observe(this, new ObserverAdapter(new LoginOtpObserver(this, 2), 18));
        getOtpViewModel().serviceResult.observe(this, new ObserverAdapter(new LoginOtpObserver(this, 3), 18));
        getOtpViewModel().verifyResult.observe(this, new ObserverAdapter(new LoginOtpObserver(this, 4), 18));
        getOtpViewModel().otpTrigger.observe(this, new ObserverAdapter(new LoginOtpObserver(this, 5), 18));
        getOtpViewModel().loginTrigger.observe(this, new ObserverAdapter(new LoginOtpObserver(this, 6), 18));
    }

    @Override
    public void onStop2() {
    }
}
