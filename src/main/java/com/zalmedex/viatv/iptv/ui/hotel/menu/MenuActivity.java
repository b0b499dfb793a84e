/*
 * Runs the hotel menu screen. onCreate flags loading on a shared ChannelViewModel and starts a
 * ProfileRetryContinuation in that view model's scope. It then sends the channel result, error and
 * loading LiveData to three MenuResponseHandler observers bound to this activity. onStop2 repeats
 * the flag-and-launch step, so the request runs again each time that hook fires, and its results
 * arrive through the same observers.
 */
package com.zalmedex.viatv.iptv.ui.hotel.menu;

import android.os.Bundle;

import app.lifecycle.Stoppable;
import factory.CouponListFactory;
import app.dialogs.DashboardIntents;
import loading.LoadingFragment;
import app.menu.MenuBindingInflater;
import app.menu.MenuResponseHandler;
import app.payment.bills.ObserverAdapter;
import providers.LazyInitializer;
import util.Checks;
import runtime.LazyValue;
import coroutine.ImageLoader;
import app.viewmodel.ChannelViewModel;
import app.viewmodel.ProfileRetryContinuation;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.databinding.ActivityMenuBinding;

public final class MenuActivity extends BaseFragmentActivity<ActivityMenuBinding> implements Stoppable {

    /**
     * The view model is built on the first getValue(). onCreate and onStop2 both cast it to
     * ChannelViewModel, so the initializer must produce that type.
     */
    public final LazyValue viewModel = CouponListFactory.lazy(3, new LazyInitializer(this, 7));
    
    public static final DashboardIntents Companion = new DashboardIntents(6, 0);

    /** This screen's intent (the dashboard's menu key). */
    public static android.content.Intent createIntent(android.content.Context context) {
        return Companion.createIntent(context);
    }
    
    public LoadingFragment loadingFragment;

    public MenuActivity() {
        super(MenuBindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChannelViewModel vm = (ChannelViewModel) viewModel.getValue();
        // This is set before the observers attach. LiveData delivers the latest value, true, to
        // the loading handler once the activity starts.
        vm.loadingTrigger.setValue(true);
        Checks.launch(ImageLoader.getViewModelScope(vm), null, new ProfileRetryContinuation(vm, null), 3);
        vm.channelResult.observe(this, new ObserverAdapter(new MenuResponseHandler(this, 0), 14));
        vm.errorTrigger.observe(this, new ObserverAdapter(new MenuResponseHandler(this, 1), 14));
        vm.loadingTrigger.observe(this, new ObserverAdapter(new MenuResponseHandler(this, 2), 14));
    }

    @Override
    public void onStop2() {
        ChannelViewModel vm = (ChannelViewModel) viewModel.getValue();
        vm.loadingTrigger.setValue(true);
        Checks.launch(ImageLoader.getViewModelScope(vm), null, new ProfileRetryContinuation(vm, null), 3);
    }

}
