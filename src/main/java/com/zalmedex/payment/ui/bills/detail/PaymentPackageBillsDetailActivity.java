/*
 * Shows the detail screen for one payment due. It reads the due and a reward amount from the
 * launching intent and may show a shuffled ad banner. Then it either fills the invoice straight
 * from the due, when its service is "Expired", or starts a background package-bills request
 * through PaymentViewModel. Errors, verification results, success and the loading flag come back
 * through the view model's LiveData fields, each observed by a PaymentBillsDetailHandler with its
 * own code. QR scan callbacks arrive through QrScanListener and are moved onto the UI thread as
 * runnables. currentPaymentDue must be set in onCreate before populateInvoice or the expired
 * branch reads it.
 */
package com.zalmedex.payment.ui.bills.detail;

import app.payment.bills.ContentUtils;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.payment.viewmodel.PaymentViewModel;
import app.payment.viewmodel.SendPackageBillsDetailEvent;

import logging.AppLog;

import com.zalmedex.payment.base.BaseFragmentActivity;
import com.zalmedex.payment.data.request.PaymentPackageBillsDetailDataRequest;
import com.zalmedex.payment.data.response.Ads;
import com.zalmedex.payment.data.response.PaymentDue;
import com.zalmedex.payment.data.response.PaymentPackage;
import com.zalmedex.payment.data.response.PaymentQRScanDataResponse;
import com.zalmedex.payment.databinding.ActivityPaymentPackageBillsDetailBinding;

import tasks.PaymentSuccessRunnable;

import app.events.ActionListener;
import app.events.QrScanListener;

import app.payment.bills.PaymentBillsDetailBindingInflater;
import app.payment.bills.PaymentBillsDetailClickListener;
import app.payment.bills.PaymentBillsDetailHandler;
import app.payment.bills.PaymentPackageBillsFragment;
import app.payment.bills.PaymentStatusRunnable;
import app.payment.bills.ObserverAdapter;

import app.data2.ApiClient;

import app.util.GsonBackgroundImagesHolder;

import app.device.support.PaymentPPVBillNavigator;

import payment.PaymentRepository;

import coroutine.ImageLoader;

import util.Checks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Views are reached by casting getBinding() to the generated binding, which BaseFragmentActivity
 * builds from the inflater passed in the constructor.
 */
public final class PaymentPackageBillsDetailActivity extends BaseFragmentActivity<ActivityPaymentPackageBillsDetailBinding> implements QrScanListener {
    /**
     * Starts empty, then onCreate points it at the shared ApiClient.requestQueue list. It is the
     * same list, not a copy, so the shuffle below also reorders ApiClient.requestQueue.
     */
    public List ads;
    /**
     * Assigned only from the required "paymentDue" intent extra in onCreate. Readers call
     * throwUninitialized while it is still null.
     */
    public PaymentDue currentPaymentDue;
    public PaymentPackage paymentPackage;
    /**
     * Boxed reward amount. It is 0 from the constructor until onCreate reads the
     * "paymentDueReward" extra, which also defaults to 0 when absent.
     */
    public Integer paymentDueReward;
    /**
     * Obtained from ViewModelProvider in onCreate, so the same instance is kept across
     * configuration changes. Read it through getPaymentViewModel.
     */
    public PaymentViewModel paymentViewModel;
    public PaymentPackageBillsFragment dialogController;
    public int selectedIndex;
    public List unusedItems;
    public static ActionListener socket;
    public static final PaymentPPVBillNavigator INSTANCE = new PaymentPPVBillNavigator(1, 0);

    public PaymentPackageBillsDetailActivity() {
        super(PaymentBillsDetailBindingInflater.INSTANCE);
        this.unusedItems = new ArrayList<>();
        this.paymentDueReward = 0;
        this.ads = new ArrayList<>();
    }

    /**
     * Returns the view model, or fails when onCreate has not yet assigned it, so callers never
     * receive null.
     */
    public final PaymentViewModel getPaymentViewModel() {
        PaymentViewModel viewModel = this.paymentViewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            Checks.throwUninitialized("paymentViewModel");
            // Reached only if throwUninitialized returns normally. Throwing null then raises a
            // NullPointerException, so the method still never returns null.
            throw null;
        }
    }

    /**
     * Redraws the invoice from a loaded PaymentPackage together with the due from the intent. It
     * needs currentPaymentDue to be set, otherwise it throws before touching the price rows.
     */
    public final void populateInvoice(PaymentPackage paymentPackage, int paymentDueReward) {
        ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).containerPaymentBillsDetailQrCode.setVisibility(4);
        ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).buttonPaymentBillsDetailInvoiceTotal.setVisibility(0);
        ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).buttonPaymentBillsDetailInvoiceDataRewardUse.setVisibility(0);
        ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataRewardUse.setVisibility(4);
        ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataPackageName.setText(paymentPackage.getServiceName());
        TextView serviceNameView = ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataServiceName;
        // Only the service-name row comes from the due; price, VAT, discount and total all come
        // from the package.
        PaymentDue due = this.currentPaymentDue;
        if (due != null) {
            serviceNameView.setText("Service Name: " + due.getServiceName());
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataPrice.setText(paymentPackage.getServiceRate().toString());
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataVat.setText(paymentPackage.getVat().toString());
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataReward.setText("NRs " + paymentDueReward);
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataRewardUse.setText("NRs " + paymentPackage.getDiscount());
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceTotal.setText("NRs " + paymentPackage.getGrandTotal());
        } else {
            Checks.throwUninitialized("currentPaymentDue");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The base class runs first, and every binding access below follows it.
        super.onCreate(bundle);
        ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).containerPaymentBillsDetailContent.setVisibility(8);
        ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).containerPaymentBillsDetailMessage.setVisibility(4);
        ImageView statusImage = ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).imageViewPaymentBillsDetailStatusImage;
        Checks.checkNotNullExpressionValue(statusImage, "views.imageViewPaymentBillsDetailStatusImage");
        // Loads an empty address into the status image, and the next line blanks the status
        // message, so both start empty.
        ImageLoader.loadImage(statusImage, this, "", 0, 0, 28);
        ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailStatusMessage.setText("");
        // The "paymentDue" extra is required; checkNotNull stops the screen before the cast when
        // it is missing.
        Parcelable parcelableExtra = this.getIntent().getParcelableExtra("paymentDue");
        Checks.checkNotNull(parcelableExtra);
        this.currentPaymentDue = (PaymentDue) parcelableExtra;
        // A missing "paymentDueReward" extra gives 0.
        this.paymentDueReward = this.getIntent().getIntExtra("paymentDueReward", 0);
        this.ads = ApiClient.requestQueue;
        AppLog.log(ContentUtils.concat(AppLog.tag(this), "@@Payment detail ads: ", this.ads));
        ImageView appIcon = ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).imageViewPaymentBillsDetailAppIcon;
        Checks.checkNotNullExpressionValue(appIcon, "views.imageViewPaymentBillsDetailAppIcon");
        // The app icon is loaded from ApiClient.language, using the transparent placeholder
        // drawable.
        ImageLoader.loadImage(appIcon, this, ApiClient.language,
                com.zalmedex.viatv.iptv.R.drawable.placeholder_common_transparent,
                com.zalmedex.viatv.iptv.R.drawable.placeholder_common_transparent, 16);
        Collection col = this.ads;
        // When the list is null or empty, the banner step is skipped and the ads view keeps its
        // layout visibility.
        if (col != null && !col.isEmpty()) {
            // Show a randomly picked ad banner
            Collections.shuffle(this.ads);
            // After the shuffle, index 0 is any entry with equal chance; with three ads, each has
            // a one-in-three chance of being the banner.
            String leaderBoardBanner = ((Ads) this.ads.get(0)).getLeaderBoardBanner();
            ImageView adsView = ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).imageViewPaymentBillsDetailAds;
            Checks.checkNotNull(adsView);
            adsView.setVisibility(0);
            ImageView adsImage = ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).imageViewPaymentBillsDetailAds;
            Checks.checkNotNull(adsImage);
            ImageLoader.loadImage(adsImage, this, leaderBoardBanner,
                    com.zalmedex.viatv.iptv.R.drawable.background_common_transparent,
                    com.zalmedex.viatv.iptv.R.drawable.background_common_transparent, 16);
        }

        this.paymentViewModel = (PaymentViewModel) new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        PaymentDue due = this.currentPaymentDue;
        if (due == null) {
            Checks.throwUninitialized("currentPaymentDue");
            throw null;
        }
        // Expired dues build the invoice directly from the intent data, without any network
        // request; every other service value goes to the view model request.
        if (Checks.areEqual(due.getService(), "Expired")) {
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).containerPaymentBillsDetailContent.setVisibility(0);
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).containerPaymentBillsDetailPackage.setVisibility(8);
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).containerPaymentBillsDetailInvoice.setVisibility(0);
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).containerPaymentBillsDetailQrCode.setVisibility(4);
            PaymentDue expiredDue = this.currentPaymentDue;
            if (expiredDue == null) {
                Checks.throwUninitialized("currentPaymentDue");
                throw null;
            }
            // Unboxes the reward for the text below. checkNotNull guards the boxed field, which is
            // only null if something assigns it so.
            Integer reward = this.paymentDueReward;
            Checks.checkNotNull(reward);
            int rewardValue = reward;
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).containerPaymentBillsDetailQrCode.setVisibility(4);
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).buttonPaymentBillsDetailInvoiceTotal.setVisibility(0);
            String rewardFlag = expiredDue.getRewardFlag();
            // Rewards can only be used when the flag is "1"
            boolean rewardEnabled;
            // Any value other than "1" ends with rewards disabled.
            if (Checks.areEqual("1", rewardFlag)) {
                rewardEnabled = true;
            } else {
                Checks.areEqual("0", rewardFlag);
                rewardEnabled = false;
            }

            // One visibility value drives both the reward-use container and its button: VISIBLE
            // when rewards are enabled, GONE otherwise, so a disabled reward row takes no space.
            View rewardUseContainer;
            int visibility;
            if (rewardEnabled) {
                rewardUseContainer = ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).containerPaymentBillsDetailInvoiceDataRewardUse;
                visibility = 0;
            } else {
                rewardUseContainer = ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).containerPaymentBillsDetailInvoiceDataRewardUse;
                visibility = 8;
            }
            rewardUseContainer.setVisibility(visibility);
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).buttonPaymentBillsDetailInvoiceDataRewardUse.setVisibility(visibility);
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataRewardUse.setVisibility(4);
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataPackageName.setText(expiredDue.getServiceDetails());
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataServiceName.setText("Service Name: " + expiredDue.getServiceName());
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataPrice.setText("NRs " + expiredDue.getServiceRate());
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataVat.setText("NRs " + expiredDue.getVat());
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataReward.setText("NRs " + rewardValue);
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceDataRewardUse.setText("NRs " + expiredDue.getDiscount());
            ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).textViewPaymentBillsDetailInvoiceTotal.setText("NRs " + expiredDue.getGrandTotal());
        } else {
            PaymentViewModel viewModel = this.getPaymentViewModel();
            // The request is keyed by ApiClient.deviceId only; the due itself is not sent.
            PaymentPackageBillsDetailDataRequest request = new PaymentPackageBillsDetailDataRequest(ApiClient.deviceId);
            PaymentRepository repository = new PaymentRepository(this);
            // Loading is set to true before the launch. The loading observer added below still
            // receives true, because LiveData hands its latest value to a new observer once the
            // activity is active.
            viewModel.loading.setValue(Boolean.TRUE);
            // Runs SendPackageBillsDetailEvent in the view model's scope, so its lifetime follows
            // the view model rather than this activity instance.
            Checks.launch(ImageLoader.scopeOf(viewModel), null, new SendPackageBillsDetailEvent(repository, request, viewModel, null), 3);
        }

        ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).buttonPaymentBillsDetailInvoiceTotal.setOnClickListener(new PaymentBillsDetailClickListener(this, 0));
        ((ActivityPaymentPackageBillsDetailBinding) this.getBinding()).buttonPaymentBillsDetailInvoiceDataRewardUse.setOnClickListener(new PaymentBillsDetailClickListener(this, 1));
        // Each error and result LiveData gets its own handler code, 0 through 4, wrapped in an
        // ObserverAdapter. Observing with this activity as owner stops delivery once it is
        // destroyed.
        MutableLiveData couponUseError = this.getPaymentViewModel().couponUseError;
        PaymentBillsDetailHandler couponUseErrorHandler = new PaymentBillsDetailHandler(this, 0);
        couponUseError.observe(this, new ObserverAdapter(couponUseErrorHandler, 0));
        MutableLiveData ppvBillError = this.getPaymentViewModel().ppvBillError;
        PaymentBillsDetailHandler ppvBillErrorHandler = new PaymentBillsDetailHandler(this, 1);
        ppvBillError.observe(this, new ObserverAdapter(ppvBillErrorHandler, 0));
        MutableLiveData packageBillsError = this.getPaymentViewModel().packageBillsError;
        PaymentBillsDetailHandler packageBillsErrorHandler = new PaymentBillsDetailHandler(this, 2);
        packageBillsError.observe(this, new ObserverAdapter(packageBillsErrorHandler, 0));
        MutableLiveData verificationResult = this.getPaymentViewModel().verificationResult;
        PaymentBillsDetailHandler verificationResultHandler = new PaymentBillsDetailHandler(this, 3);
        verificationResult.observe(this, new ObserverAdapter(verificationResultHandler, 0));
        MutableLiveData verificationError = this.getPaymentViewModel().verificationError;
        PaymentBillsDetailHandler verificationErrorHandler = new PaymentBillsDetailHandler(this, 4);
        verificationError.observe(this, new ObserverAdapter(verificationErrorHandler, 0));
        PaymentViewModel successViewModel = this.getPaymentViewModel();
        PaymentBillsDetailHandler successHandler = new PaymentBillsDetailHandler(this, 5);
        ObserverAdapter successObserver = new ObserverAdapter(successHandler, 0);
        // Code 5 handles the success LiveData.
        successViewModel.success.observe(this, successObserver);
        PaymentViewModel loadingViewModel = this.getPaymentViewModel();
        PaymentBillsDetailHandler loadingHandler = new PaymentBillsDetailHandler(this, 6);
        ObserverAdapter loadingObserver = new ObserverAdapter(loadingHandler, 0);
        // Code 6 handles the loading flag set before the request launch above.
        loadingViewModel.loading.observe(this, loadingObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the shared GsonBackgroundImagesHolder instance when this screen is destroyed.
        GsonBackgroundImagesHolder.instance.release();
    }

    @Override
    public final void onScanFailed(PaymentQRScanDataResponse response) {
        AppLog.log("SocketHandler: onPaymentSuccessListener");
        this.runOnUiThread(new PaymentSuccessRunnable(this, response, 22));
    }

    @Override
    public final void onScanSucceeded(PaymentQRScanDataResponse response) {
        AppLog.log("SocketHandler: onPaymentVerifiedListener");
        // Posts a PaymentStatusRunnable with code 0 to the main thread; the response is not passed
        // on.
        this.runOnUiThread(new PaymentStatusRunnable(this, 0));
    }

    @Override
    public final void onScanStarted(PaymentQRScanDataResponse response) {
        AppLog.log("SocketHandler: onPaymentFailureListener");
        // Same runnable class as onScanSucceeded, but with code 1; the response is again not
        // passed on.
        this.runOnUiThread(new PaymentStatusRunnable(this, 1));
    }
}
