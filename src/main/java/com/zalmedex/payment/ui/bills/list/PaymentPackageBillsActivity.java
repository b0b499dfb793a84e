/*
 * Shows the user's package bills screen. onCreate copies connection values from the launching
 * Intent into static ApiClient fields, parses an ads list from JSON, loads the header images and
 * wires the buttons. It then subscribes five callbacks to the PaymentViewModel's LiveData streams.
 * Each onResume sets loading, launches a SendStartupPaymentEvent in the view model's scope and
 * requests package bills, so results reach the callbacks registered in onCreate. Every
 * ActionListener method here forwards to the static listener, so setPaymentListener has to run
 * before this screen emits any event.
 */
package com.zalmedex.payment.ui.bills.list;

import app.payment.bills.ContentUtils;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.payment.viewmodel.PaymentViewModel;
import app.payment.viewmodel.SendStartupPaymentEvent;

import logging.AppLog;

import com.google.gson.reflect.TypeToken;
import com.zalmedex.payment.base.BaseFragmentActivity;
import com.zalmedex.payment.data.request.PaymentPackageBillsDataRequest;
import com.zalmedex.payment.data.response.Ads;
import com.zalmedex.payment.data.response.PaymentPackageDetails;
import com.zalmedex.payment.databinding.ActivityPaymentPackageBillsBinding;
import com.zalmedex.viatv.iptv.R;

import com.google.gson.Gson;

import app.device.support.PaymentPPVBillNavigator;

import app.events.ActionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import payment.PaymentRepository;

import app.payment.bills.ObserverAdapter;

import app.events2.PackageGridFragment;
import app.events2.PaymentDueGridFragment;
import app.events2.PaymentPackageBillsBindingInflater;
import app.events2.PaymentPackageBillsCallback;
import app.events2.PaymentPackageBillsClickListener;
import app.events2.PlaceholderClickListener;

import coroutine.ImageLoader;

import util.Checks;

import app.data2.ApiClient;

public final class PaymentPackageBillsActivity extends BaseFragmentActivity<ActivityPaymentPackageBillsBinding> implements ActionListener {

    /**
     * Filled in onCreate from the "ads" extra. The same list object is also assigned to
     * ApiClient.requestQueue, so the shuffle in onCreate reorders that shared list as well.
     */
    public List<Ads> ads = new ArrayList<>();
    /**
     * Target of all five ActionListener forwards below. It is static, so one value is shared by
     * every instance of this screen and outlives any single one.
     */
    public static ActionListener listener;
    public PaymentDueGridFragment paymentPackageDueRowSupportFragment;
    public PackageGridFragment paymentPackageListRowSupportFragment;
    public PaymentViewModel paymentViewModel;
    public PaymentPackageDetails paymentPackageDetails;

    public static final PaymentPPVBillNavigator companion = new PaymentPPVBillNavigator(2, 0);
    /** The same navigator under the name the player and live TV callers use. */
    public static final PaymentPPVBillNavigator Companion = companion;

    /** Sets the static listener that this screen's callbacks go to (mode 2 of the navigator). */
    public static void setPaymentListener(ActionListener paymentListener) {
        companion.setPaymentListener(paymentListener);
    }

    /**
     * Returns the view model assigned in onCreate. A call made before that assignment takes the
     * uninitialized-property branch instead of returning null.
     */
    public final PaymentViewModel getPaymentViewModel() {
        PaymentViewModel viewModel = this.paymentViewModel;
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("paymentViewModel");
            // throw null closes the branch, so no path through this method returns a null view
            // model.
            throw null;
        }

        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every extra read in this block goes through checkNotNull before it is stored. The
        // launcher is expected to supply baseUrl, appIcon, apiToken, profileToken, userName,
        // serviceId and ads.
        String baseUrl = this.getIntent().getStringExtra("baseUrl");
        Checks.checkNotNull(baseUrl);
        // These are static ApiClient fields shared with every reader in the process, and each
        // launch of this screen overwrites them.
        ApiClient.baseUrl2 = baseUrl;
        String appIcon = this.getIntent().getStringExtra("appIcon");
        Checks.checkNotNull(appIcon);
        // The appIcon extra is stored in ApiClient.language. That field is what ImageLoader.load
        // uses below as the icon source, here and in CurrentPlansDetailActivity.
        ApiClient.language = appIcon;
        String apiToken = this.getIntent().getStringExtra("apiToken");
        Checks.checkNotNull(apiToken);
        ApiClient.authToken = apiToken;
        String profileToken = this.getIntent().getStringExtra("profileToken");
        Checks.checkNotNull(profileToken);
        ApiClient.profileToken = profileToken;
        String userName = this.getIntent().getStringExtra("userName");
        Checks.checkNotNull(userName);
        // userName is stored as ApiClient.deviceId, and onResume sends that value in the bills
        // request.
        ApiClient.deviceId = userName;
        String serviceId = this.getIntent().getStringExtra("serviceId");
        Checks.checkNotNull(serviceId);
        ApiClient.appVersion = serviceId;
        Gson gson = new Gson();
        String adsJson = this.getIntent().getStringExtra("ads");
        Checks.checkNotNull(adsJson);

        // The anonymous TypeToken subclass keeps the generic ArrayList<Ads> type, so Gson builds
        // Ads objects instead of untyped maps.
        java.lang.reflect.Type adsType = (new TypeToken<ArrayList<Ads>>() {
        }).getType();

        Object parsedAds = gson.fromJson(adsJson, adsType);

        // Gson returns null for an empty input or a JSON null literal. This check stops such a
        // value before it is assigned to the list.
        Checks.checkNotNullExpressionValue(parsedAds, "Gson().fromJson(\n       \u2026s?>?>() {}.type\n        )");
        this.ads = ApiClient.requestQueue = (List) parsedAds;
        AppLog.log(ContentUtils.concat(AppLog.tag(this), "@@Payment ads: ", this.ads));
        ImageView imageViewAppIcon = ((ActivityPaymentPackageBillsBinding) this.getRBinding()).imageViewAppIcon;

        ImageLoader.load(imageViewAppIcon, this, ApiClient.language, R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
        List<Ads> adsList = this.ads;
        // With a null or empty list, the banner view keeps its layout visibility and no banner
        // image is loaded.
        if (adsList != null && !adsList.isEmpty()) {
            // show a randomly picked leaderboard banner
            Collections.shuffle(this.ads);
            // After the shuffle, index 0 is a random entry. For example, with three ads each has a
            // one-in-three chance of being shown.
            String leaderBoardBanner = ((Ads) this.ads.get(0)).getLeaderBoardBanner();
            ImageView imageViewAds = ((ActivityPaymentPackageBillsBinding) this.getRBinding()).imageViewAds;

            Checks.checkNotNull(imageViewAds);
            // 0 is View.VISIBLE. The banner is only made visible once an ad exists to fill it.
            imageViewAds.setVisibility(0);
            imageViewAds = ((ActivityPaymentPackageBillsBinding) this.getRBinding()).imageViewAds;
            Checks.checkNotNull(imageViewAds);
            ImageLoader.load(imageViewAds, this, leaderBoardBanner, R.drawable.background_common_transparent, R.drawable.background_common_transparent, 16);
        }

        ((ActivityPaymentPackageBillsBinding) this.getRBinding()).containerContent.setVisibility(8);
        ((ActivityPaymentPackageBillsBinding) this.getRBinding()).imageViewDueError.setVisibility(8);
        ((ActivityPaymentPackageBillsBinding) this.getRBinding()).textViewDueError.setVisibility(8);

        // ViewModelProvider scoped to this activity returns the same PaymentViewModel across
        // configuration changes. The observers below and the request in onResume therefore share
        // one instance.
        this.paymentViewModel = (PaymentViewModel) new ViewModelProvider(this).get(PaymentViewModel.class);
        ((ActivityPaymentPackageBillsBinding) this.getRBinding()).buttonPlans
                .setOnClickListener(new PaymentPackageBillsClickListener(this, 0));
        ((ActivityPaymentPackageBillsBinding) this.getRBinding()).buttonPackageInfoPackageViewBuyPackage
                .setOnClickListener(new PaymentPackageBillsClickListener(this, 1));
        ((ActivityPaymentPackageBillsBinding) this.getRBinding()).buttonPackageInfoPackageViewDetails
                .setOnClickListener(new PaymentPackageBillsClickListener(this, 2));
        ((ActivityPaymentPackageBillsBinding) this.getRBinding()).buttonPackageUserPackageListViewDetails
                .setOnClickListener(new PlaceholderClickListener(0));
        ((ActivityPaymentPackageBillsBinding) this.getRBinding()).buttonPackageUserPackageListBuyPackage
                .setOnClickListener(new PaymentPackageBillsClickListener(this, 3));
        // Each stream is observed with this activity as lifecycle owner, so callbacks run only
        // while it is started and are dropped when it is destroyed. Each observer gets its own
        // PaymentPackageBillsCallback index, 0 to 4.
        MutableLiveData ppvBillResult = this.getPaymentViewModel().ppvBillResult;
        PaymentPackageBillsCallback ppvBillCallback = new PaymentPackageBillsCallback(this, 0);
        ppvBillResult.observe(this, new ObserverAdapter(ppvBillCallback, 1));
        MutableLiveData verificationResult = this.getPaymentViewModel().verificationResult;
        PaymentPackageBillsCallback verificationCallback = new PaymentPackageBillsCallback(this, 1);
        verificationResult.observe(this, new ObserverAdapter(verificationCallback, 1));
        PaymentViewModel successViewModel = this.getPaymentViewModel();
        PaymentPackageBillsCallback successCallback = new PaymentPackageBillsCallback(this, 2);
        ObserverAdapter successObserver = new ObserverAdapter(successCallback, 1);
        successViewModel.success.observe(this, successObserver);
        PaymentViewModel failureViewModel = this.getPaymentViewModel();
        PaymentPackageBillsCallback failureCallback = new PaymentPackageBillsCallback(this, 3);
        ObserverAdapter failureObserver = new ObserverAdapter(failureCallback, 1);
        failureViewModel.failure.observe(this, failureObserver);
        PaymentViewModel loadingViewModel = this.getPaymentViewModel();
        PaymentPackageBillsCallback loadingCallback = new PaymentPackageBillsCallback(this, 4);
        ObserverAdapter loadingObserver = new ObserverAdapter(loadingCallback, 1);
        loadingViewModel.loading.observe(this, loadingObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen re-sends the startup event and fetches
        // the bills again.
        PaymentViewModel viewModel = this.getPaymentViewModel();
        PaymentRepository repository = new PaymentRepository(this);
        // setValue is used because onResume runs on the main thread. Loading is raised before the
        // work starts, so the loading observer sees true first.
        viewModel.loading.setValue(Boolean.TRUE);
        Checks.launch(ImageLoader.getViewModelScope(viewModel), null, new SendStartupPaymentEvent(repository, viewModel, null), 3);
        // Pairs ApiClient.deviceId, filled from the userName extra in onCreate, with the MAC
        // address read through the navigator.
        PaymentPackageBillsDataRequest request = new PaymentPackageBillsDataRequest(ApiClient.deviceId, PaymentPPVBillNavigator.getMacAddress(this));
        this.getPaymentViewModel().payPackageBills(this, request);
    }

    @Override
    public final void onDismiss2() {
        ActionListener actionListener = listener;
        Checks.checkNotNull(actionListener);
        actionListener.onDismiss2();
    }

    @Override
    public final void onConfirm() {
        ActionListener actionListener = listener;
        Checks.checkNotNull(actionListener);
        actionListener.onConfirm();
    }

    @Override
    public final void onCancel() {
        ActionListener actionListener = listener;
        Checks.checkNotNull(actionListener);
        actionListener.onCancel();
    }

    @Override
    public final void onRetry() {
        ActionListener actionListener = listener;
        Checks.checkNotNull(actionListener);
        actionListener.onRetry();
    }

    @Override
    public final void onSelect(String message) {
        // The message is checked before the listener, so a null message is caught ahead of the
        // listener lookup.
        Checks.checkNotNullParameter(message, "message");
        ActionListener actionListener = listener;
        Checks.checkNotNull(actionListener);
        actionListener.onSelect(message);
    }

    public PaymentPackageBillsActivity() {
        super(PaymentPackageBillsBindingInflater.INSTANCE);
    }
}
