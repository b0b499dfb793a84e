/*
 * Runs the reseller login screen. onCreate writes four persistent system properties naming
 * activities of this package and loads a category through the MainViewModel. It then sets the
 * reseller LoginViewModel's loginTrigger and launches RefreshCoroutine in that view model's scope.
 * Eleven LiveData streams from the two view models feed LoginResellerCallback variants, and the
 * reseller container, login button and remember-me box get listeners bound to this activity. The
 * picker reports a choice through onFilterItemSelected, onStart2 repeats the refresh launch, and
 * navigateToMain opens the dashboard and closes this screen.
 */
package com.zalmedex.viatv.iptv.ui.login.reseller;

import android.os.Bundle;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.response.Reseller;
import com.zalmedex.viatv.iptv.data.response.Service;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginResellerBinding;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import callbacks.Resumable;
import app.lifecycle.Startable;
import app.lifecycle.Stoppable;
import factory.CouponListFactory;
import app.dialogs.DashboardIntents;
import app.payment.bills.ObserverAdapter;
import providers.LazyInitializer;
import app.login.reseller.LoginResellerInflater;
import app.login.reseller.LoginResellerCallback;
import app.login.reseller.ResellerClickListener;
import util.Checks;
import runtime.LazyValue;
import coroutine.ImageLoader;
import app.navigation.AppNavigator;
import toggles.RememberMeListener;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.RefreshCoroutine;

public final class LoginResellerActivity extends BaseFragmentActivity<ActivityLoginResellerBinding> implements Resumable, Startable, Stoppable {

    public static final DashboardIntents Companion = new DashboardIntents(14, 0);
    
    public final LazyValue loginViewModel = CouponListFactory.lazy(3, new LazyInitializer(this, 21));
    public final LazyValue resellerViewModel = CouponListFactory.lazy(3, new LazyInitializer(this, 22));

    /**
     * Both lists start empty so they are never null; nothing in this class adds to them.
     */
    public List resellers = new ArrayList();
    public List services = new ArrayList();
    
    public String customerId;
    /**
     * onFilterItemSelected sets this together with isResellerSelected, which stays false until the
     * picker reports a choice.
     */
    public Reseller resellerSelected;
    public Service serviceSelected;
    public boolean isResellerSelected;
    public boolean autoLogin;
    /**
     * The remember-me box's state; the box starts checked.
     */
    public boolean rememberMe = true;

    public LoginResellerActivity() {
        super(LoginResellerInflater.INSTANCE);
    }

    /**
     * Both getters cast the lazy value on every call, so the initializers must yield MainViewModel
     * and LoginViewModel respectively.
     */
    public final MainViewModel getLoginViewModel() {
        return (MainViewModel)loginViewModel.getValue();
    }

    public final LoginViewModel getResellerViewModel() {
        return (LoginViewModel)resellerViewModel.getValue();
    }

    /** The log-in view model under the name the click listener uses. */
    public final LoginViewModel getViewModel() {
        return getResellerViewModel();
    }

    /** The picker's choice: shown in the reseller field, then the customer id takes focus. */
    @Override
    public final void onFilterItemSelected(Object item) {
        Reseller reseller = (Reseller) item;
        resellerSelected = reseller;
        isResellerSelected = true;
        getViewBinding().textViewLoginReseller.setText(reseller.getName());
        getViewBinding().editTextLoginResellerCustomerId.requestFocus();
    }

    @Override
    public void navigateToMain() {
        int i = MainActivity.defaultValue;
        startActivity(DashboardIntents.createIntent(this, true, false, 4));
        // Calling finish() after startActivity takes this screen off the back stack, so Back from
        // the dashboard does not return to login.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // persist.-prefixed properties survive a reboot on Android. The f10 pair names
        // MainActivity and the f7 pair names AdvanceLiveTVActivity, each given as package plus
        // class name.
        AppNavigator.setSystemProperty("persist.f10.packageName", "com.zalmedex.viatv.iptv");
        AppNavigator.setSystemProperty("persist.f10.className", "com.zalmedex.viatv.iptv.ui.main.MainActivity");
        AppNavigator.setSystemProperty("persist.f7.packageName", "com.zalmedex.viatv.iptv");
        AppNavigator.setSystemProperty("persist.f7.className", "com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity");
        
        getViewBinding().containerLoginReseller.clearFocus();
        getViewBinding().editTextLoginResellerCustomerId.clearFocus();
        
        getLoginViewModel().loadFirstCategory();
        LoginViewModel resellerVm = getResellerViewModel();
        // The trigger is set true before the coroutine starts. The observer registered below
        // receives that latest value once the activity starts, and onStart2 repeats the same pair
        // of steps.
        resellerVm.loginTrigger.setValue(true);
        Checks.launch(ImageLoader.getViewModelScope(resellerVm), null, new RefreshCoroutine(resellerVm, null), 3);
        
        getViewBinding().checkBoxLoginResellerRememberMe.setOnCheckedChangeListener(new RememberMeListener(this, 1));
        // ResellerClickListener variant 0 goes on the reseller container and variant 1 on the
        // login button.
        getViewBinding().containerLoginReseller.setOnClickListener(new ResellerClickListener(this, 0));
        getViewBinding().buttonLoginReseller.setOnClickListener(new ResellerClickListener(this, 1));

        // Callback variants 0 to 2 take the MainViewModel's dashboard, profile and category
        // streams; variants 3 to 10 take the reseller view model's eight streams.
        getLoginViewModel().advanceDashboardLiveData.observe(this, new ObserverAdapter(new LoginResellerCallback(this, 0), 19));
        getLoginViewModel().profileActiveLiveData.observe(this, new ObserverAdapter(new LoginResellerCallback(this, 1), 19));
        getLoginViewModel().categoryLiveData.observe(this, new ObserverAdapter(new LoginResellerCallback(this, 2), 19));
        getResellerViewModel().loginResult.observe(this, new ObserverAdapter(new LoginResellerCallback(this, 3), 19));
        getResellerViewModel().otpResult.observe(this, new ObserverAdapter(new LoginResellerCallback(this, 4), 19));
        getResellerViewModel().serviceResult.observe(this, new ObserverAdapter(new LoginResellerCallback(this, 5), 19));
        getResellerViewModel().verifyResult.observe(this, new ObserverAdapter(new LoginResellerCallback(this, 6), 19));
        getResellerViewModel().sessionResult.observe(this, new ObserverAdapter(new LoginResellerCallback(this, 7), 19));
        getResellerViewModel().otpTrigger.observe(this, new ObserverAdapter(new LoginResellerCallback(this, 8), 19));
        getResellerViewModel().serviceTrigger.observe(this, new ObserverAdapter(new LoginResellerCallback(this, 9), 19));
        getResellerViewModel().loginTrigger.observe(this, new ObserverAdapter(new LoginResellerCallback(this, 10), 19));
    }

    /** Public, as Startable declares it. */
    @Override
    public void onStart() {
        super.onStart();
    }

    /** The error screen's Retry: the reseller list is asked for again. */
    @Override
    public void onStart2() {
        LoginViewModel resellerVm = getResellerViewModel();
        resellerVm.loginTrigger.setValue(true);
        Checks.launch(ImageLoader.getViewModelScope(resellerVm), null, new RefreshCoroutine(resellerVm, null), 3);
    }

    @Override
    public void onStop2() {
    }
}
