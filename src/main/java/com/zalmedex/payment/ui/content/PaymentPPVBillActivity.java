/*
 * Shows a pay-per-view bill for one content item and reacts to payment events delivered through
 * the QR scan callbacks. onCreate hides the bill and message containers, copies connection extras
 * into ApiClient statics and content extras into fields, fades in the cover image and fills in the
 * name and description. It then launches SendPpvBillDetailEvent for the content and observes four
 * view model streams. Each scan callback hands its work to runOnUiThread, so views change on the
 * main thread. onDestroy releases the shared GsonBackgroundImagesHolder instance.
 */
package com.zalmedex.payment.ui.content;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.payment.viewmodel.PaymentViewModel;
import app.payment.viewmodel.SendPpvBillDetailEvent;

import logging.AppLog;

import com.zalmedex.payment.base.BaseFragmentActivity;
import com.zalmedex.payment.data.request.PaymentPPVBillDataRequest;
import com.zalmedex.payment.data.response.PaymentQRScanDataResponse;
import com.zalmedex.payment.databinding.ActivityPaymentPpvBillBinding;
import com.zalmedex.viatv.iptv.R;

import e.UiRunnable;

import app.device.support.PaymentPPVBillNavigator;

import app.events.ActionListener;
import app.events.QrScanListener;

import payment.PaymentRepository;

import app.payment.bills.ObserverAdapter;

import app.util.GsonBackgroundImagesHolder;

import coroutine.ImageLoader;

import app.payment.ppv.PaymentPpvBillInflater;
import app.payment.ppv.PaymentPpvBillObserver;
import app.payment.ppv.PaymentStatusUpdater;

import util.Checks;

import app.animation.FragmentAnimationListener;

import app.data2.ApiClient;

public final class PaymentPPVBillActivity extends BaseFragmentActivity<ActivityPaymentPpvBillBinding> implements QrScanListener {
    /**
     * The content strings start empty, so they are non-null before onCreate fills them from the
     * Intent.
     */
    public String contentName = "";
    public String contentDescription = "";
    public String contentCoverImage = "";
    public String contentExtra = "";
    /**
     * contentId and contentPrice read 0 when their extra is absent, because getIntExtra returns
     * the given default. contentId is then sent unchanged in the bill request.
     */
    public int contentId;
    public int contentPrice;
    public PaymentViewModel paymentViewModel;
    public static ActionListener listener;

    public static final PaymentPPVBillNavigator companion = new PaymentPPVBillNavigator(6, 0);

    /** Sets the static listener of this screen (mode 6 of the navigator). */
    public static void setPaymentListener(ActionListener paymentListener) {
        companion.setPaymentListener(paymentListener);
    }

    public final PaymentViewModel getPaymentViewModel() {
        PaymentViewModel viewModel = this.paymentViewModel;
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }

        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityPaymentPpvBillBinding) this.getRBinding()).containerPaymentPpvBill.setVisibility(8);
        ((ActivityPaymentPpvBillBinding) this.getRBinding()).containerPaymentPpvMessage.setVisibility(4);

        // The status image and message start blank and stay that way until a payment status
        // arrives.
        ImageView imageViewPaymentPpvStatusImage = ((ActivityPaymentPpvBillBinding) this.getRBinding()).imageViewPaymentPpvStatusImage;
        ImageLoader.load(imageViewPaymentPpvStatusImage, this, "", 0, 0, 28);
        ((ActivityPaymentPpvBillBinding) this.getRBinding()).textViewPaymentPpvStatusMessage.setText("");
        // The same required connection extras as the bills screen, written to the same static
        // ApiClient fields, so the most recent launch sets them for every reader.
        String baseUrl = this.getIntent().getStringExtra("baseUrl");
        Checks.checkNotNull(baseUrl);
        ApiClient.baseUrl2 = baseUrl;
        String appIcon = this.getIntent().getStringExtra("appIcon");
        Checks.checkNotNull(appIcon);
        ApiClient.language = appIcon;
        String apiToken = this.getIntent().getStringExtra("apiToken");
        Checks.checkNotNull(apiToken);
        ApiClient.authToken = apiToken;
        String profileToken = this.getIntent().getStringExtra("profileToken");
        Checks.checkNotNull(profileToken);
        ApiClient.profileToken = profileToken;
        String userName = this.getIntent().getStringExtra("userName");
        Checks.checkNotNull(userName);
        ApiClient.deviceId = userName;
        String serviceId = this.getIntent().getStringExtra("serviceId");
        Checks.checkNotNull(serviceId);
        ApiClient.appVersion = serviceId;

        // contentType must be present, but its value is not kept.
        Checks.checkNotNull(this.getIntent().getStringExtra("contentType"));

        this.contentId = this.getIntent().getIntExtra("contentId", 0);
        String name = this.getIntent().getStringExtra("contentName");
        Checks.checkNotNull(name);
        this.contentName = name;
        String description = this.getIntent().getStringExtra("contentDescription");
        Checks.checkNotNull(description);
        this.contentDescription = description;
        String coverImage = this.getIntent().getStringExtra("contentCoverImage");
        Checks.checkNotNull(coverImage);
        this.contentCoverImage = coverImage;
        this.contentPrice = this.getIntent().getIntExtra("contentPrice", 0);

        AppLog.log("APP ICON: ".concat(ApiClient.language));
        this.paymentViewModel = (PaymentViewModel) new ViewModelProvider(this).get(PaymentViewModel.class);

        // Locals hold the values shown below. An empty or null name or description falls back to
        // N/A; for example, a contentName of length 0 displays N/A.
        String shownName = this.contentName;
        String shownDescription = this.contentDescription;
        String shownCoverImage = this.contentCoverImage;

        View imageViewPaymentPpvContentIcon = ((ActivityPaymentPpvBillBinding) this.getRBinding()).imageViewPaymentPpvContentIcon;
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_fade_out);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_fade_in);

        // fade the icon out, swap in the cover image, then fade it back in
        fadeOutAnimation.setAnimationListener(new FragmentAnimationListener(imageViewPaymentPpvContentIcon, this, shownCoverImage, fadeInAnimation, 0));
        imageViewPaymentPpvContentIcon.startAnimation(fadeOutAnimation);

        ((ActivityPaymentPpvBillBinding) this.getRBinding()).includePaymentPpvContentDetail.textViewContentDetailName
                .setText((shownName == null || shownName.length() == 0) ? "N/A" : shownName);
        ((ActivityPaymentPpvBillBinding) this.getRBinding()).includePaymentPpvContentDetail.textViewContentDetailDescription
                .setText((shownDescription == null || shownDescription.length() == 0) ? "N/A" : shownDescription);

        PaymentViewModel viewModel = this.getPaymentViewModel();
        // The bill request carries the content id, ApiClient.deviceId (from userName) and
        // ApiClient.appVersion (from serviceId), with the fixed type ott_ppv.
        PaymentPPVBillDataRequest request = new PaymentPPVBillDataRequest(this.contentId, ApiClient.deviceId, ApiClient.appVersion, "ott_ppv");
        PaymentRepository repository = new PaymentRepository(this);
        // Loading is set true on the main thread before the coroutine starts, as on the other
        // payment screens.
        viewModel.loading.setValue(Boolean.TRUE);
        Checks.launch(ImageLoader.getViewModelScope(viewModel), null, new SendPpvBillDetailEvent(repository, request, viewModel, null), 3);

        // Observers are registered after the launch. LiveData still delivers the latest value once
        // this activity starts, so a result that arrives early is not lost.
        MutableLiveData couponUseResult = this.getPaymentViewModel().couponUseResult;
        PaymentPpvBillObserver couponUseCallback = new PaymentPpvBillObserver(this, 0);
        // Each stream is observed through ObserverAdapter mode 3 with its own
        // PaymentPpvBillObserver index, 0 to 3. The activity is the lifecycle owner, so delivery
        // stops when it is destroyed.
        couponUseResult.observe(this, new ObserverAdapter(couponUseCallback, 3));
        MutableLiveData verificationError = this.getPaymentViewModel().verificationError;
        PaymentPpvBillObserver verificationCallback = new PaymentPpvBillObserver(this, 1);
        verificationError.observe(this, new ObserverAdapter(verificationCallback, 3));
        PaymentViewModel successViewModel = this.getPaymentViewModel();
        PaymentPpvBillObserver successCallback = new PaymentPpvBillObserver(this, 2);
        ObserverAdapter successObserver = new ObserverAdapter(successCallback, 3);
        successViewModel.success.observe(this, successObserver);
        PaymentViewModel loadingViewModel = this.getPaymentViewModel();
        PaymentPpvBillObserver loadingCallback = new PaymentPpvBillObserver(this, 3);
        ObserverAdapter loadingObserver = new ObserverAdapter(loadingCallback, 3);
        loadingViewModel.loading.observe(this, loadingObserver);
    }

    @Override
    public final void onScanStarted(PaymentQRScanDataResponse response) {
        // The scan callbacks only log and post a runnable to the UI thread, so whichever thread
        // calls them, views are touched on the main thread.
        AppLog.log("SocketHandler: onPaymentFailureListener");
        // A started scan posts PaymentStatusUpdater with index 0, and a succeeded scan posts index
        // 1. Neither passes the response on.
        this.runOnUiThread(new PaymentStatusUpdater(this, 0));
    }

    @Override
    public final void onScanSucceeded(PaymentQRScanDataResponse response) {
        AppLog.log("SocketHandler: onPaymentVerifiedListener");
        this.runOnUiThread(new PaymentStatusUpdater(this, 1));
    }

    @Override
    public final void onScanFailed(PaymentQRScanDataResponse response) {
        AppLog.log("SocketHandler: onPaymentSuccessListener");
        // A failed scan is the only callback that passes its response on, handing it to a
        // UiRunnable built with index 23.
        this.runOnUiThread(new UiRunnable(this, response, 23));
    }

    public PaymentPPVBillActivity() {
        super(PaymentPpvBillInflater.INSTANCE);
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, then the holder is released. Because instance is a static
        // field, the release affects every user of GsonBackgroundImagesHolder.instance.
        super.onDestroy();
        GsonBackgroundImagesHolder.instance.release();
    }
}
