/*
 * Starts payment requests from screens and exposes their outcomes as LiveData. Each request method
 * builds a new PaymentRepository from the given context or activity, sets loading to TRUE and
 * launches a block object. That block receives the repository, the request and this ViewModel, so
 * it can post to the fields held here. loadBill and loadPackageBills only forward to payPpvBill
 * and payPackageBills, so they behave the same as those calls.
 */
package app.payment.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data2.SingleLiveEvent;

import com.zalmedex.payment.base.BaseFragmentActivity;
import com.zalmedex.payment.data.request.PaymentEventCouponUseDataRequest;
import com.zalmedex.payment.data.request.PaymentEventCouponsDataRequest;
import com.zalmedex.payment.data.request.PaymentEventPPVBillDataRequest;
import com.zalmedex.payment.data.request.PaymentPackageBillsDataRequest;
import com.zalmedex.payment.data.request.PaymentVerificationDataRequest;
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity;

import util.Checks;

import coroutine.ImageLoader;

import payment.PaymentRepository;

public final class PaymentViewModel extends ViewModel {
    /**
     * These signals are shared by every request kind. loading is set by each request method here;
     * the other outcomes can be reached by the launched blocks, which are handed this ViewModel.
     */
    public final SingleLiveEvent loading = new SingleLiveEvent(0);
    public final SingleLiveEvent success = new SingleLiveEvent(0);
    public final SingleLiveEvent failure = new SingleLiveEvent(0);
    public final SingleLiveEvent result = new SingleLiveEvent(0);
    /**
     * Each request kind has its own result and error holders, so observers of one kind do not
     * receive another kind's data. Coupon use, PPV bill and verification also have a status
     * holder.
     */
    public final MutableLiveData couponUseResult = new MutableLiveData();
    public final MutableLiveData ppvBillResult = new MutableLiveData();
    public final MutableLiveData packageBillsResult = new MutableLiveData();
    public final MutableLiveData verificationResult = new MutableLiveData();
    public final MutableLiveData couponUseError = new MutableLiveData();
    public final MutableLiveData ppvBillError = new MutableLiveData();
    public final MutableLiveData packageBillsError = new MutableLiveData();
    public final MutableLiveData verificationError = new MutableLiveData();
    public final MutableLiveData couponUseStatus = new MutableLiveData();
    public final MutableLiveData ppvBillStatus = new MutableLiveData();
    /**
     * This field is declared without an initializer, so the constructor must assign it exactly
     * once. Because it is final, the compiler rejects any constructor path that leaves it unset.
     */
    public final MutableLiveData verificationStatus;

    public PaymentViewModel() {
        // this instance is created but never stored
        new MutableLiveData();
        verificationStatus = new MutableLiveData();
    }

    /**
     * A fresh repository is built on every call from the given activity, so no repository instance
     * is shared between requests.
     */
    public final void useCoupon(PaymentEventPPVBillWithCouponActivity activity, PaymentEventCouponUseDataRequest request) {
        PaymentRepository repository = new PaymentRepository(activity);
        // loading is set before the block is launched, so observers see the loading state before
        // anything the block posts.
        loading.setValue(Boolean.TRUE);
        Checks.launch(ImageLoader.getViewModelScope(this), null, new SendCouponUseEvent(repository, request, this, null), 3);
    }

    public final void payPpvBill(Context context, PaymentEventPPVBillDataRequest request) {
        // A null context fails here, before a repository is built or loading is touched, so a bad
        // call leaves the loading state unchanged.
        Checks.checkNotNullParameter(context, "context");
        PaymentRepository repository = new PaymentRepository(context);
        loading.setValue(Boolean.TRUE);
        Checks.launch(ImageLoader.getViewModelScope(this), null, new SendPpvBillEvent(repository, request, this, null), 3);
    }

    public final void payPackageBills(Context context, PaymentPackageBillsDataRequest request) {
        Checks.checkNotNullParameter(context, "context");
        PaymentRepository repository = new PaymentRepository(context);
        loading.setValue(Boolean.TRUE);
        Checks.launch(ImageLoader.getViewModelScope(this), null, new SendPackageBillsEvent(repository, request, this, null), 3);
    }

    public final void verifyPayment(BaseFragmentActivity activity, PaymentVerificationDataRequest request) {
        PaymentRepository repository = new PaymentRepository(activity);
        loading.setValue(Boolean.TRUE);
        Checks.launch(ImageLoader.getViewModelScope(this), null, new SendVerificationEvent(repository, request, this, null), 3);
    }

    /** The event's bill as the result dialog reloads it: the same request as payPpvBill. */
    public final void loadBill(Context context, PaymentEventPPVBillDataRequest request) {
        // Because this delegates, a reload also sets loading and builds a new repository, exactly
        // as the first call does.
        payPpvBill(context, request);
    }

    /** The pending bills, as the bill detail screen asks for them again: the same as payPackageBills. */
    public final void loadPackageBills(Context context, PaymentPackageBillsDataRequest request) {
        payPackageBills(context, request);
    }

    /** Asks for the coupons that the customer holds for an event; they arrive in ppvBillStatus. */
    public final void sendCouponsEvent(Context context, PaymentEventCouponsDataRequest request) {
        Checks.checkNotNullParameter(context, "context");
        PaymentRepository repository = new PaymentRepository(context);
        loading.setValue(Boolean.TRUE);
        // This follows the same pattern as the other requests; the coupons block is given this
        // ViewModel so it can publish what it gets back.
        Checks.launch(ImageLoader.getViewModelScope(this), null, new SendCouponsEvent(repository, request, this, null), 3);
    }
}
