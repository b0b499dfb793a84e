/*
 * Shows the details of the user's current plans. onCreate loads the app icon from
 * ApiClient.language, takes the activity-scoped PaymentViewModel, sets loading, launches a
 * SendPendingPaymentEvent in the view model's scope, then observes packageBillsResult, success and
 * loading. It reads no Intent extras, so it depends on ApiClient values already set by a screen
 * such as PaymentPackageBillsActivity.
 */
package com.zalmedex.payment.ui.bills.list.detail;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.payment.viewmodel.PaymentViewModel;
import app.payment.viewmodel.SendPendingPaymentEvent;

import com.zalmedex.payment.base.BaseFragmentActivity;
import com.zalmedex.payment.databinding.ActivityCurrentPlansDetailBinding;
import com.zalmedex.viatv.iptv.R;

import app.device.support.PaymentPPVBillNavigator;

import payment.PaymentRepository;

import app.payment.bills.ObserverAdapter;

import coroutine.ImageLoader;

import app.plans.CurrentPlansDetailInflater;
import app.plans.CurrentPlansDetailObserver;

import util.Checks;

import app.data2.ApiClient;

public final class CurrentPlansDetailActivity extends BaseFragmentActivity<ActivityCurrentPlansDetailBinding> {
    public PaymentViewModel paymentViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageViewAppIcon = ((ActivityCurrentPlansDetailBinding) this.getRBinding()).imageViewAppIcon;

        ImageLoader.load(imageViewAppIcon, this, ApiClient.language, R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
        PaymentViewModel viewModel = (PaymentViewModel) new ViewModelProvider(this).get(PaymentViewModel.class);

        this.paymentViewModel = viewModel;

        PaymentRepository repository = new PaymentRepository(this);

        // Loading is set before the launch. The loading observer, registered below, receives true
        // as its first value once this activity starts.
        viewModel.loading.setValue(Boolean.TRUE);

        Checks.launch(ImageLoader.getViewModelScope(viewModel), null, new SendPendingPaymentEvent(repository, viewModel, null), 3);
        PaymentViewModel resultViewModel = this.paymentViewModel;

        // Each re-read of the field is checked again. It cannot be null here because it was
        // assigned above; throw null only closes the branch.
        if (resultViewModel == null) {
            Checks.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }

        MutableLiveData packageBillsResult = resultViewModel.packageBillsResult;
        CurrentPlansDetailObserver resultCallback = new CurrentPlansDetailObserver(this, 0);

        // Uses ObserverAdapter mode 2, against 1 on the bills screen and 3 on the PPV screen. Each
        // stream gets its own CurrentPlansDetailObserver index, 0 to 2.
        packageBillsResult.observe(this, new ObserverAdapter(resultCallback, 2));
        PaymentViewModel successViewModel = this.paymentViewModel;
        if (successViewModel == null) {
            Checks.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }

        CurrentPlansDetailObserver successCallback = new CurrentPlansDetailObserver(this, 1);
        ObserverAdapter successObserver = new ObserverAdapter(successCallback, 2);

        successViewModel.success.observe(this, successObserver);
        PaymentViewModel loadingViewModel = this.paymentViewModel;

        if (loadingViewModel == null) {
            Checks.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }

        CurrentPlansDetailObserver loadingCallback = new CurrentPlansDetailObserver(this, 2);
        ObserverAdapter loadingObserver = new ObserverAdapter(loadingCallback, 2);

        loadingViewModel.loading.observe(this, loadingObserver);

    }

    public static final PaymentPPVBillNavigator companion = new PaymentPPVBillNavigator(4, 0);

    public CurrentPlansDetailActivity() {
        super(CurrentPlansDetailInflater.INSTANCE);
    }
}
