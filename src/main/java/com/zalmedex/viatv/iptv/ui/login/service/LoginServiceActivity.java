/*
 * Lets the user pick one of the services handed over by the launching Intent and log in with it.
 * onCreate stores the reseller id, customer id, service list and remember-me flag, and shows the
 * customer id. It then asks the MainViewModel for its first category, wires the container and the
 * button, and observes four streams: one from the MainViewModel and three from the LoginViewModel.
 * As a LifecycleListener the activity receives a picked item through onFilterItemSelected. In the
 * shown code only that callback assigns service and initialized, so both stay unset until a pick
 * arrives.
 */
package com.zalmedex.viatv.iptv.ui.login.service;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import injection.ViewModelInitializer;
import app.data2.SingleLiveEvent;
import callbacks.LifecycleListener;
import app.login.LoginServiceBindingInflater;
import app.login.LoginServiceClickListener;
import app.login.LoginServiceObserver;
import app.payment.bills.ObserverAdapter;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.response.Service;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginServiceBinding;

import java.util.ArrayList;

import factory.CouponListFactory;

import util.Checks;
import runtime.LazyValue;

public final class LoginServiceActivity extends BaseFragmentActivity<ActivityLoginServiceBinding> implements LifecycleListener {
    public boolean initialized;
    public boolean rememberMe;
    public int resellerId;
    public String customerId;
    public Service service;
    /**
     * Replaced in onCreate by the list from the service extra. The empty list is only what the
     * field holds before that.
     */
    public ArrayList services = new ArrayList();
    /**
     * Built by CouponListFactory.lazy with 3 and a ViewModelInitializer on this activity,
     * differing only by 25 and 26. The casts in onCreate show that the first yields a
     * MainViewModel and the second a LoginViewModel.
     */
    public final LazyValue loginViewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 25));
    public final LazyValue serviceViewModelLazy = CouponListFactory.lazy(3, new ViewModelInitializer(this, 26));

    public LoginServiceActivity() {
        super(LoginServiceBindingInflater.INSTANCE);
    }

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.resellerId = getIntent().getIntExtra("resellerId", 0);
        String stringExtra = getIntent().getStringExtra("customerId");
        Checks.checkNotNull(stringExtra);
        this.customerId = stringExtra;
        // getParcelableArrayListExtra gives null when the key is absent, and that result goes to
        // checkNotNull before replacing services. So the Intent must carry the list under the key
        // service.
        ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("service");
        Checks.checkNotNull(parcelableArrayListExtra);
        this.services = parcelableArrayListExtra;
        this.rememberMe = getIntent().getBooleanExtra("rememberMe", false);
        LoginServiceActivity loginServiceActivity = this;
        ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).containerLoginService.requestFocus();
        TextView textView = ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).editTextLoginServiceCustomerId;
        String str = loginServiceActivity.customerId;
        // Listeners and observers are attached only when customerId is non-null. Otherwise
        // throwUninitialized is called and throw null stops onCreate.
        if (str != null) {
            textView.setText(str);
            ((MainViewModel) loginServiceActivity.loginViewModelLazy.getValue()).loadFirstCategory();
            ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).containerLoginService.setOnClickListener(new LoginServiceClickListener(loginServiceActivity, 0));
            ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).buttonLoginService.setOnClickListener(new LoginServiceClickListener(loginServiceActivity, 1));
            // All four observers are bound to this activity's lifecycle, numbered 0 to 3, and
            // wrapped in an ObserverAdapter with the shared value 21. The two click listeners
            // above are LoginServiceClickListener instances told apart only by 0 for the container
            // and 1 for the button.
            MutableLiveData liveData = ((MainViewModel) loginServiceActivity.loginViewModelLazy.getValue()).categoryLiveData;
            LoginServiceObserver observer = new LoginServiceObserver(loginServiceActivity, 0);
            liveData.observe(loginServiceActivity, new ObserverAdapter(observer, 21));
            MutableLiveData liveData2 = ((LoginViewModel) loginServiceActivity.serviceViewModelLazy.getValue()).serviceResult;
            LoginServiceObserver observer2 = new LoginServiceObserver(loginServiceActivity, 1);
            liveData2.observe(loginServiceActivity, new ObserverAdapter(observer2, 21));
            SingleLiveEvent singleLiveEvent = ((LoginViewModel) loginServiceActivity.serviceViewModelLazy.getValue()).otpTrigger;
            LoginServiceObserver observer3 = new LoginServiceObserver(loginServiceActivity, 2);
            singleLiveEvent.observe(loginServiceActivity, new ObserverAdapter(observer3, 21));
            SingleLiveEvent singleLiveEvent2 = ((LoginViewModel) loginServiceActivity.serviceViewModelLazy.getValue()).loginTrigger;
            LoginServiceObserver observer4 = new LoginServiceObserver(loginServiceActivity, 3);
            singleLiveEvent2.observe(loginServiceActivity, new ObserverAdapter(observer4, 21));
            return;
        }
        Checks.throwUninitialized("customerId");
        throw null;
    }

    /** The picked service: shown in the service field; the log-in button then sends it. */
    @Override
    public final void onFilterItemSelected(Object item) {
        // The cast raises ClassCastException if the listener passes anything other than a Service.
        this.service = (Service) item;
        // Set only here, so it records that at least one pick has happened.
        this.initialized = true;
        // Reads the name from the newly stored field, so a later pick replaces both the stored
        // service and the shown text.
        getViewBinding().textViewLoginService.setText(this.service.getServiceName());
    }
}
