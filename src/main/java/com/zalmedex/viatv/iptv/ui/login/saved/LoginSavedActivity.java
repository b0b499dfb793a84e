/*
 * Shows the login screen for a saved customer and service. onCreate reads the reseller id,
 * customer id, service id, service name, service type and remember-me flag from the launching
 * Intent. It puts the customer id and service name into the two text fields and wires the check
 * box and the login button. It then asks the MainViewModel for its first category and observes
 * seven streams from two lazily resolved view models, all tied to this activity's lifecycle.
 * getLoginViewModel and getSavedViewModel are the only way onCreate reaches those models.
 */
package com.zalmedex.viatv.iptv.ui.login.saved;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import injection.ViewModelInitializer;
import app.data2.SingleLiveEvent;
import app.dialogs.DashboardIntents;
import app.payment.bills.ObserverAdapter;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginSavedBinding;

import loginsaved.LoginSavedBindingInflater;
import loginsaved.LoginSavedObserver;

import clicks.LoginSavedClickListener;

import java.util.ArrayList;
import java.util.List;

import factory.CouponListFactory;

import util.Checks;
import runtime.LazyValue;

import checkboxes.LoginSavedCheckedListener;

public final class LoginSavedActivity extends BaseFragmentActivity<ActivityLoginSavedBinding> {
    public boolean initialized;
    public boolean rememberMe;
    public int resellerId;
    /**
     * Filled only by onCreate from the customerId extra. onCreate then reads it back, and if it is
     * null it stops with throwUninitialized.
     */
    public String customerId;
    public String serviceId;
    /**
     * Shown in the field named editTextLoginSavedServiceId, so that field holds the service name,
     * not serviceId.
     */
    public String serviceName;
    public String serviceType;
    public List services = new ArrayList<>();
    /**
     * Both lazies are built by CouponListFactory.lazy with 3 and a ViewModelInitializer bound to
     * this activity. They differ only by the initializer's integer, 23 here and 24 below.
     */
    public final LazyValue loginViewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 23));
    public final LazyValue savedViewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 24));
    public static final DashboardIntents spacingDecoration = new DashboardIntents(16, 0);

    public LoginSavedActivity() {
        super(LoginSavedBindingInflater.INSTANCE);
    }

    /**
     * Resolves loginViewModelLazy and casts the value to MainViewModel. onCreate uses it for
     * loadFirstCategory and for three of the observed streams.
     */
    public final MainViewModel getLoginViewModel() {
        return (MainViewModel) this.loginViewModelLazy.getValue();
    }

    /**
     * Casts savedViewModelLazy's value to LoginViewModel. That model supplies the OTP result, the
     * verify result and both trigger events observed in onCreate.
     */
    public final LoginViewModel getSavedViewModel() {
        return (LoginViewModel) this.savedViewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing resellerId extra leaves 0, and a missing rememberMe extra, read below, leaves
        // false.
        this.resellerId = getIntent().getIntExtra("resellerId", 0);
        String stringExtra = getIntent().getStringExtra("customerId");
        // Each string extra goes through Checks.checkNotNull before it is stored, so the launching
        // Intent must carry customerId, serviceId, serviceName and serviceType.
        Checks.checkNotNull(stringExtra);
        this.customerId = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("serviceId");
        Checks.checkNotNull(stringExtra2);
        this.serviceId = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("serviceName");
        Checks.checkNotNull(stringExtra3);
        this.serviceName = stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("serviceType");
        Checks.checkNotNull(stringExtra4);
        this.serviceType = stringExtra4;
        this.rememberMe = getIntent().getBooleanExtra("rememberMe", false);
        TextView textView = ((ActivityLoginSavedBinding) getViewBinding()).editTextLoginSavedCustomerId;
        String str = this.customerId;
        // The field is read back here. Listeners and observers are attached only when both
        // customerId and serviceName are non-null.
        if (str != null) {
            textView.setText(str);
            TextView textView2 = ((ActivityLoginSavedBinding) getViewBinding()).editTextLoginSavedServiceId;
            String str2 = this.serviceName;
            if (str2 != null) {
                textView2.setText(str2);
                // The category request starts before its observer is attached. LiveData hands an
                // observer the latest value once the activity is started, so a result posted in
                // between is still delivered.
                getLoginViewModel().loadFirstCategory();
                ((ActivityLoginSavedBinding) getViewBinding()).checkBoxLoginSavedCheckService.setOnCheckedChangeListener(new LoginSavedCheckedListener(this, 2));
                ((ActivityLoginSavedBinding) getViewBinding()).buttonLoginSaved.setOnClickListener(new LoginSavedClickListener(10, this));
                // Each stream is observed with this activity as lifecycle owner, so updates arrive
                // only while it is started and the observers are removed when it is destroyed.
                // Each LoginSavedObserver gets its own integer, 0 to 6 in stream order, and is
                // wrapped in an ObserverAdapter with the shared value 20.
                MutableLiveData liveData = getLoginViewModel().advanceDashboardLiveData;
                LoginSavedObserver observer = new LoginSavedObserver(this, 0);
                liveData.observe(this, new ObserverAdapter(observer, 20));
                MutableLiveData liveData2 = getLoginViewModel().profileActiveLiveData;
                LoginSavedObserver observer2 = new LoginSavedObserver(this, 1);
                liveData2.observe(this, new ObserverAdapter(observer2, 20));
                MutableLiveData liveData3 = getLoginViewModel().categoryLiveData;
                LoginSavedObserver observer3 = new LoginSavedObserver(this, 2);
                liveData3.observe(this, new ObserverAdapter(observer3, 20));
                // The remaining four streams come from the LoginViewModel, not the MainViewModel.
                MutableLiveData liveData4 = getSavedViewModel().otpResult;
                LoginSavedObserver observer4 = new LoginSavedObserver(this, 3);
                liveData4.observe(this, new ObserverAdapter(observer4, 20));
                MutableLiveData liveData5 = getSavedViewModel().verifyResult;
                LoginSavedObserver observer5 = new LoginSavedObserver(this, 4);
                liveData5.observe(this, new ObserverAdapter(observer5, 20));
                SingleLiveEvent singleLiveEvent = getSavedViewModel().otpTrigger;
                LoginSavedObserver observer6 = new LoginSavedObserver(this, 5);
                singleLiveEvent.observe(this, new ObserverAdapter(observer6, 20));
                SingleLiveEvent singleLiveEvent2 = getSavedViewModel().loginTrigger;
                LoginSavedObserver observer7 = new LoginSavedObserver(this, 6);
                singleLiveEvent2.observe(this, new ObserverAdapter(observer7, 20));
                return;
            }
            // Reached only when serviceName is null. The throw null after it ensures onCreate
            // never continues, because throwing null raises a NullPointerException.
            Checks.throwUninitialized("serviceName");
            throw null;
        }
        Checks.throwUninitialized("customerId");
        throw null;
    }
}
