/*
 * Runs the pay-per-view bill screen for one event. onCreate copies the intent extras into the
 * static ApiClient and Account settings, hides every panel, attaches seven observers to a
 * PaymentViewModel and then requests the event's bill by contentId. The observers, the
 * PaymentActionClickListener actions and the nested PaymentDialog all call back into this
 * activity's public fields and methods. The checked getters throw until their field is set. The
 * static listeners and the static paymentDialog are shared between instances, and onDestroy
 * releases only what belongs to this instance.
 */
package com.zalmedex.payment.ui.content.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.account.Account;
import app.data2.ApiClient;
import app.device.support.PaymentPPVBillNavigator;
import app.events.ActionListener;
import app.events.EventDialogListener;
import app.events.EventHost;
import app.events.EventListener;
import app.payment.bills.ObserverAdapter;
import app.payment.coupon.PaymentActionClickListener;
import app.payment.coupon.PaymentEventActivityBindingInflater;
import app.payment.coupon.PaymentEventPpvCouponObserver;
import app.payment.viewmodel.PaymentViewModel;

import com.zalmedex.payment.base.BaseFragmentActivity;
import com.zalmedex.payment.data.request.PaymentEventPPVBillDataRequest;
import com.zalmedex.payment.data.response.Coupon;
import com.zalmedex.payment.data.response.Event;
import com.zalmedex.payment.databinding.ActivityPaymentEventPpvBillWithCouponBinding;
import com.zalmedex.viatv.iptv.R;

import coroutine.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import util.Checks;

/**
 * The bill of a pay-per-view event: with no coupon the event site's QR code to buy one, with bought
 * coupons the code to use, and once a coupon is used the countdown to the event's start. Its
 * listeners are static, set by PaymentPPVBillNavigator.createEventPpvIntent before it opens.
 */
public final class PaymentEventPPVBillWithCouponActivity extends BaseFragmentActivity<ActivityPaymentEventPpvBillWithCouponBinding>
        implements EventHost, EventDialogListener {

    /** Mode 3: its payment listener is this screen's. */
    public static final PaymentPPVBillNavigator navigator = new PaymentPPVBillNavigator(3, 0);
    /**
     * The same object as navigator under a second name; setting a listener through either one
     * affects both.
     */
    public static final PaymentPPVBillNavigator Companion = navigator;

    /** Told when the screen is left; last caller wins. */
    public static ActionListener listener;
    /** Told when the event becomes playable (started, or its countdown ended). */
    public static EventListener secondaryListener;
    /** The pending payment step of the open screen: done on success, dropped on cancel. */
    public static PaymentDialog paymentDialog;

    /**
     * Read from the contentId extra, 0 when absent, and sent as the key of the bill request.
     */
    public int contentId;
    public Event currentEvent;
    /**
     * Starts as an empty list rather than null.
     */
    public List<Coupon> items = new ArrayList<>();
    public Coupon coupon;
    /** True once a coupon is chosen to be used. */
    public boolean isPending;
    /**
     * Null until a countdown is started; onDestroy cancels it only when it is set.
     */
    public CountDownTimer countDownTimer;
    /** The price of the event, as its buy text shows it. */
    public int retryDelayMs;
    /**
     * Set in onCreate; getPaymentViewModel throws if it is read before that.
     */
    public PaymentViewModel paymentViewModel;

    public PaymentEventPPVBillWithCouponActivity() {
        super(PaymentEventActivityBindingInflater.INSTANCE);
    }

    /**
     * Goes through navigator, so the listener is static and shared by every instance of this
     * screen.
     */
    public static void setPaymentListener(ActionListener paymentListener) {
        navigator.setPaymentListener(paymentListener);
    }

    /** The intent that opens this screen for an event, as PaymentPPVBillNavigator builds it. */
    public static Intent newIntent(Context context, ActionListener paymentListener, EventListener eventListener, String baseUrl,
            String appIcon, String apiToken, String profileToken, int groupId, String userName, String serviceId,
            String profileName, int contentId) {
        // onCreate requires every string extra except profileName, so an intent built any other
        // way must carry them too.
        return PaymentPPVBillNavigator.createEventPpvIntent(context, paymentListener, eventListener, baseUrl, appIcon,
                apiToken, profileToken, groupId, userName, serviceId, profileName, contentId);
    }

    /**
     * Throws through Checks if onCreate has not run yet. The throw null after it runs only if that
     * call returns, and then raises a NullPointerException, so this getter never returns null.
     */
    public final PaymentViewModel getPaymentViewModel() {
        PaymentViewModel viewModel = this.paymentViewModel;
        if (viewModel == null) {
            Checks.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * The same pattern as getPaymentViewModel, over the coupon field; the error names
     * couponSelected.
     */
    public final Coupon getCouponSelected() {
        Coupon selected = this.coupon;
        if (selected == null) {
            Checks.throwUninitializedPropertyAccessException("couponSelected");
            throw null;
        }
        return selected;
    }

    public final void setCouponSelected(Coupon selected) {
        this.coupon = selected;
    }

    /**
     * Throws until setCurrentEvent has been called with a non-null event; showPaymentResultDialog
     * depends on it.
     */
    public final Event getCurrentEvent() {
        Event event = this.currentEvent;
        if (event == null) {
            Checks.throwUninitializedPropertyAccessException("currentEvent");
            throw null;
        }
        return event;
    }

    public final void setCurrentEvent(Event event) {
        this.currentEvent = event;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras go into the static ApiClient settings that every payment request reads.
        String baseUrl = getIntent().getStringExtra("baseUrl");
        // Each required string extra is checked before it is stored; a missing one ends onCreate
        // at that point, after the settings before it have already been written.
        Checks.checkNotNull(baseUrl);
        ApiClient.baseUrl2 = baseUrl;
        String appIcon = getIntent().getStringExtra("appIcon");
        Checks.checkNotNull(appIcon);
        ApiClient.language = appIcon;
        String apiToken = getIntent().getStringExtra("apiToken");
        Checks.checkNotNull(apiToken);
        ApiClient.authToken = apiToken;
        String profileToken = getIntent().getStringExtra("profileToken");
        Checks.checkNotNull(profileToken);
        ApiClient.profileToken = profileToken;
        String userName = getIntent().getStringExtra("userName");
        Checks.checkNotNull(userName);
        ApiClient.deviceId = userName;
        String serviceId = getIntent().getStringExtra("serviceId");
        Checks.checkNotNull(serviceId);
        ApiClient.appVersion = serviceId;
        // groupId and contentId fall back to 0, and profileName falls back to the empty string;
        // these are the only extras allowed to be absent.
        Account.customerType = getIntent().getIntExtra("groupId", 0);
        String profileName = getIntent().getStringExtra("profileName");
        Account.setPlatform(profileName != null ? profileName : "");
        this.contentId = getIntent().getIntExtra("contentId", 0);

        // Nothing shows until the event's bill and coupons are in.
        getViews().containerPaymentEventPpvBillWithCouponBuy.setVisibility(8);
        getViews().containerPaymentEventPpvBillWithCouponBought.setVisibility(8);
        getViews().containerPaymentEventPpvBillWithCouponActivated.setVisibility(8);
        getViews().containerPaymentEventPpvBillWithCouponMessage.setVisibility(8);
        getViews().buttonPaymentEventPpvBillWithCouponActivatedPlay.setVisibility(8);

        // Scoped to this activity, so it survives configuration changes of the same screen. It
        // must exist before the observers below are attached.
        this.paymentViewModel = (PaymentViewModel) new ViewModelProvider(this).get(PaymentViewModel.class);
        // Replaces any earlier screen's dialog in the shared static field, so the newest screen
        // always owns it.
        paymentDialog = new PaymentDialog(this);

        // The coupon text and its image share action 0, so tapping either does the same thing;
        // actions 1 to 3 go to the use, play and return buttons.
        getViews().textViewPaymentEventPpvBillWithCouponBoughtCoupon.setOnClickListener(new PaymentActionClickListener(this, 0));
        getViews().imageViewPaymentEventPpvBillWithCouponBoughtCoupon.setOnClickListener(new PaymentActionClickListener(this, 0));
        getViews().buttonPaymentEventPpvBillWithCouponBoughtUse.setOnClickListener(new PaymentActionClickListener(this, 1));
        getViews().buttonPaymentEventPpvBillWithCouponActivatedPlay.setOnClickListener(new PaymentActionClickListener(this, 2));
        getViews().buttonPaymentEventPpvBillWithCouponActivatedReturn.setOnClickListener(new PaymentActionClickListener(this, 3));

        // Each holder of the view model has its own branch of the observer (see
        // PaymentEventPpvCouponObserver): 0 a verified payment, 1 the event's bill, 2 its coupons,
        // 3 a used coupon, 4 the errors, 5 a refused coupon, 6 the loading flag.
        PaymentViewModel viewModel = getPaymentViewModel();
        // Every observer has this activity as its lifecycle owner, so updates stop once it is
        // destroyed. Each ObserverAdapter wraps a PaymentEventPpvCouponObserver whose second
        // argument picks its branch.
        viewModel.verificationError.observe(this, new ObserverAdapter(new PaymentEventPpvCouponObserver(this, 0), 1));
        viewModel.couponUseStatus.observe(this, new ObserverAdapter(new PaymentEventPpvCouponObserver(this, 1), 1));
        viewModel.ppvBillStatus.observe(this, new ObserverAdapter(new PaymentEventPpvCouponObserver(this, 2), 1));
        viewModel.verificationStatus.observe(this, new ObserverAdapter(new PaymentEventPpvCouponObserver(this, 3), 1));
        viewModel.success.observe(this, new ObserverAdapter(new PaymentEventPpvCouponObserver(this, 4), 1));
        viewModel.result.observe(this, new ObserverAdapter(new PaymentEventPpvCouponObserver(this, 5), 1));
        viewModel.loading.observe(this, new ObserverAdapter(new PaymentEventPpvCouponObserver(this, 6), 1));

        // The bill is requested last, after every observer is attached, so its status and loading
        // updates have somewhere to go.
        viewModel.payPpvBill(this, new PaymentEventPPVBillDataRequest(this.contentId));
    }

    @Override
    public void onDestroy() {
        // Cancelling the countdown keeps its ticks from reaching this screen's views after the
        // screen is gone.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        // Clears the shared dialog only while it still points here; if a newer screen has already
        // replaced it in onCreate, that screen keeps its dialog.
        if (paymentDialog != null && paymentDialog.activity == this) {
            paymentDialog = null;
        }
        super.onDestroy();
    }

    /** Shows the event's picture and its name above the buy, bought or activated panel, and keeps its price. */
    public final void updateContentView(Event event, String image) {
        Checks.checkNotNullParameter(event, "event");
        this.retryDelayMs = event.getPrice();
        // The name goes to the text view named ContentNumber. The picture uses the same
        // transparent placeholder while loading and on failure.
        getViews().textViewPaymentEventPpvBillWithCouponContentNumber.setText(event.getName());
        ImageView imageView = getViews().imageViewPaymentEventPpvBillWithCouponStatusImage;
        ImageLoader.load(imageView, this, image, R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
    }

    /** The result of using a coupon, in the full-screen event dialog. */
    public final void showPaymentResultDialog(boolean success, String message) {
        // getCurrentEvent throws if no event has been set, so this may be called only after
        // setCurrentEvent.
        Event event = getCurrentEvent();
        // Success maps to code 200 and the title Thank You, failure to 400 and Sorry. The event's
        // name, its description and the event itself go along with the message.
        androidx.fragment.app.DialogFragment dialog = PaymentPPVBillNavigator.newEventResultDialog(this, success ? 200 : 400,
                success ? "Thank You" : "Sorry", message, event.getName(), event.getDescription(), event);
        dialog.show(getSupportFragmentManager(), "fragment_success_error_payment_event_dialog");
    }

    /** The payment step in progress on the screen: ending it either way hides the progress. */
    public static final class PaymentDialog {
        /**
         * The screen this step belongs to; onDestroy compares it with itself before clearing the
         * static field.
         */
        public final PaymentEventPPVBillWithCouponActivity activity;

        public PaymentDialog(PaymentEventPPVBillWithCouponActivity activity) {
            this.activity = activity;
        }

        /**
         * Success clears isPending, so a later step starts with no coupon chosen, and hides the
         * progress bar.
         */
        public final void onSuccess() {
            activity.isPending = false;
            activity.getViews().includeProgressBar.containerProgressBar.setVisibility(8);
        }

        /**
         * Cancel hides the progress bar but leaves isPending as it was, so a coupon chosen earlier
         * stays marked as chosen.
         */
        public final void onCancel() {
            activity.getViews().includeProgressBar.containerProgressBar.setVisibility(8);
        }
    }
}
