/*
 * Handles clicks on the package bill detail screen by reading the activity's currentPaymentDue and
 * paymentPackage fields, then either sending a request through the activity's PaymentViewModel or
 * rewriting the invoice views in place. The mode field picks the path: mode 0 builds a bill
 * request, while any other mode either submits a reward-use request for an Expired due or shows
 * the discounted invoice on screen. Both request paths set the view model's loading flag to true
 * and then launch an event in the view model's scope, with a new PaymentRepository tied to the
 * activity. Every read of the two activity fields is guarded, so a click before they are set ends
 * in a throw.
 */
package app.payment.bills;

import android.view.View;
import android.widget.TextView;

import app.data2.ApiClient;
import app.payment.viewmodel.PaymentViewModel;
import app.payment.viewmodel.SendPackageBillEvent;
import app.payment.viewmodel.SendPackageUseRewardEvent;

import util.Checks;

import com.zalmedex.payment.data.request.PaymentPackageBillDataRequest;
import com.zalmedex.payment.data.request.PaymentPackageUseRewardDataRequest;
import com.zalmedex.payment.data.response.PaymentDue;
import com.zalmedex.payment.data.response.PaymentPackage;
import com.zalmedex.payment.databinding.ActivityPaymentPackageBillsDetailBinding;
import com.zalmedex.payment.ui.bills.detail.PaymentPackageBillsDetailActivity;

import payment.PaymentRepository;

import coroutine.ImageLoader;

import app.device.support.PaymentPPVBillNavigator;

/**
 * One listener class serves two buttons; the int passed to the constructor chooses the branch in
 * onClick, so instances with different modes can share the same activity.
 */
public final class PaymentBillsDetailClickListener implements View.OnClickListener {
    // 0 requests the bill, any other value uses the reward
    public final int mode;
    /**
     * The screen whose fields are read and whose binding views are changed; fields are read at
     * click time, so each click sees the activity's current values.
     */
    public final PaymentPackageBillsDetailActivity activity;

    public PaymentBillsDetailClickListener(PaymentPackageBillsDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        PaymentPackageBillsDetailActivity activity = this.activity;
        // Only 0 is matched explicitly; 1 or any other int, negatives included, takes the default
        // branch.
        switch (mode) {
            case 0: {
                PaymentPPVBillNavigator navigator = PaymentPackageBillsDetailActivity.INSTANCE;
                Checks.checkParameter(activity, "this$0");
                // A null currentPaymentDue never falls through: the branch ends in a throw, which
                // in Java raises a NullPointerException even if throwUninitialized returns
                // normally. The same guard repeats before every later read of this field or of
                // paymentPackage.
                PaymentDue paymentDue = activity.currentPaymentDue;
                if (paymentDue == null) {
                    Checks.throwUninitialized("currentPaymentDue");
                    throw null;
                }
                String paymentId;
                String billType;
                String serviceId;
                String billingInfoId;
                // Chooses the bill type: a due whose service equals "Expired" becomes a "pending"
                // bill carrying only its paymentId, while any other due becomes an "advance" bill
                // carrying serviceId and billingInfoId with an empty paymentId. For example,
                // serviceId 42 and billingInfoId 7 give "42", "7" and "".
                if (Checks.isEqual(paymentDue.getService(), "Expired")) {
                    PaymentDue expiredDue = activity.currentPaymentDue;
                    if (expiredDue == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                        throw null;
                    }
                    paymentId = expiredDue.getPaymentId();
                    Checks.assertNotNull(paymentId);
                    billType = "pending";
                    // The pending request leaves serviceId and billingInfoId as empty strings
                    // rather than null.
                    serviceId = "";
                    billingInfoId = "";
                } else {
                    PaymentPackage paymentPackage = activity.paymentPackage;
                    if (paymentPackage == null) {
                        Checks.throwUninitialized("currentPaymentPackage");
                        throw null;
                    }
                    // String.valueOf gives the decimal text of the id; if the getter returns an
                    // object, a null value becomes the text "null" instead of throwing.
                    serviceId = String.valueOf(paymentPackage.getServiceId());
                    PaymentDue advanceDue = activity.currentPaymentDue;
                    if (advanceDue == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                        throw null;
                    }
                    billingInfoId = String.valueOf(advanceDue.getBillingInfoId());
                    paymentId = "";
                    billType = "advance";
                }
                PaymentViewModel paymentViewModel = activity.getPaymentViewModel();
                String deviceId = ApiClient.deviceId;
                // The request pairs the static ApiClient.deviceId with the fixed string
                // "QRFONEPAY"; argument order is deviceId, that string, billType, paymentId,
                // serviceId, billingInfoId.
                PaymentPackageBillDataRequest billRequest = new PaymentPackageBillDataRequest(deviceId, "QRFONEPAY", billType, paymentId, serviceId, billingInfoId);
                PaymentRepository resultHandler = new PaymentRepository(activity);
                // The loading flag is raised before the coroutine is launched, so observers of
                // loading see true before any response can be handled; the event receives the
                // repository, the request and the view model, and null and 3 are passed to
                // Checks.launchInScope as given.
                paymentViewModel.loading.setValue(Boolean.TRUE);
                Checks.launchInScope(ImageLoader.scopeOf(paymentViewModel), null, new SendPackageBillEvent(resultHandler, billRequest, paymentViewModel, null), 3);
                return;
            }
            default: {
                PaymentPPVBillNavigator navigator = PaymentPackageBillsDetailActivity.INSTANCE;
                Checks.checkParameter(activity, "this$0");
                PaymentDue paymentDue = activity.currentPaymentDue;
                if (paymentDue == null) {
                    Checks.throwUninitialized("currentPaymentDue");
                    throw null;
                }
                // For a non-Expired due this block reads paymentPackage and currentPaymentDue, so
                // a missing paymentPackage throws here before any view or request below is
                // touched.
                if (Checks.isEqual(paymentDue.getService(), "Expired")) {
                    PaymentDue expiredDue = activity.currentPaymentDue;
                    if (expiredDue == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                        throw null;
                    }
                    Checks.assertNotNull(expiredDue.getPaymentId());
                } else {
                    PaymentPackage paymentPackage = activity.paymentPackage;
                    if (paymentPackage == null) {
                        Checks.throwUninitialized("currentPaymentPackage");
                        throw null;
                    }
                    String.valueOf(paymentPackage.getServiceId());
                    PaymentDue advanceDue = activity.currentPaymentDue;
                    if (advanceDue == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                        throw null;
                    }
                    String.valueOf(advanceDue.getBillingInfoId());
                }
                PaymentDue currentDue = activity.currentPaymentDue;
                if (currentDue == null) {
                    Checks.throwUninitialized("currentPaymentDue");
                    throw null;
                }
                // An Expired due sends a reward-use request; any other due is handled on screen
                // only: the QR container becomes INVISIBLE (4, still taking layout space), the
                // total button VISIBLE (0), the reward button GONE (8) and the reward-use text
                // VISIBLE, and focus then moves to the total button so it does not stay on the
                // view that was just removed.
                if (Checks.isEqual(currentDue.getService(), "Expired")) {
                    PaymentViewModel paymentViewModel = activity.getPaymentViewModel();
                    String deviceId = ApiClient.deviceId;
                    PaymentDue paymentIdDue = activity.currentPaymentDue;
                    if (paymentIdDue == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                        throw null;
                    }
                    // paymentId and rewardId go through String.valueOf while discount is passed as
                    // returned, so only the first two can turn a null into the text "null".
                    String paymentId = String.valueOf(paymentIdDue.getPaymentId());
                    PaymentDue rewardIdDue = activity.currentPaymentDue;
                    if (rewardIdDue == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                        throw null;
                    }
                    String rewardId = String.valueOf(rewardIdDue.getRewardId());
                    PaymentDue discountDue = activity.currentPaymentDue;
                    if (discountDue == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                        throw null;
                    }
                    String discount = discountDue.getDiscount();
                    // Argument order is deviceId, paymentId, rewardId, discount; for example,
                    // paymentId 15, rewardId 3 and discount "50" give "15", "3", "50".
                    PaymentPackageUseRewardDataRequest rewardRequest = new PaymentPackageUseRewardDataRequest(deviceId, paymentId, rewardId, discount);
                    PaymentRepository resultHandler = new PaymentRepository(activity);
                    // Same launch pattern as mode 0 but with a SendPackageUseRewardEvent, again
                    // with a new repository for each click.
                    paymentViewModel.loading.setValue(Boolean.TRUE);
                    Checks.launchInScope(ImageLoader.scopeOf(paymentViewModel), null, new SendPackageUseRewardEvent(resultHandler, rewardRequest, paymentViewModel, null), 3);
                } else {
                    ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).containerPaymentBillsDetailQrCode.setVisibility(4);
                    ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).buttonPaymentBillsDetailInvoiceTotal.setVisibility(0);
                    ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).buttonPaymentBillsDetailInvoiceDataRewardUse.setVisibility(8);
                    ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).textViewPaymentBillsDetailInvoiceDataRewardUse.setVisibility(0);
                    ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).buttonPaymentBillsDetailInvoiceTotal.requestFocus();
                    // The invoice texts come from paymentPackage, except the service name line,
                    // which comes from the due; the package name view shows the package's
                    // getServiceName.
                    TextView textViewPaymentBillsDetailInvoiceDataPackageName = ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).textViewPaymentBillsDetailInvoiceDataPackageName;
                    PaymentPackage namePackage = activity.paymentPackage;
                    if (namePackage == null) {
                        Checks.throwUninitialized("currentPaymentPackage");
                        throw null;
                    }
                    textViewPaymentBillsDetailInvoiceDataPackageName.setText(namePackage.getServiceName());
                    TextView textViewPaymentBillsDetailInvoiceDataServiceName = ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).textViewPaymentBillsDetailInvoiceDataServiceName;
                    PaymentDue serviceNameDue = activity.currentPaymentDue;
                    if (serviceNameDue == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                        throw null;
                    }
                    // The due's service name is prefixed, so "Basic" shows as "Service Name:
                    // Basic".
                    textViewPaymentBillsDetailInvoiceDataServiceName.setText("Service Name: " + serviceNameDue.getServiceName());
                    TextView textViewPaymentBillsDetailInvoiceDataPrice = ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).textViewPaymentBillsDetailInvoiceDataPrice;
                    PaymentPackage pricePackage = activity.paymentPackage;
                    if (pricePackage == null) {
                        Checks.throwUninitialized("currentPaymentPackage");
                        throw null;
                    }
                    // Rate and VAT are shown through toString, so a null rate or VAT throws a
                    // NullPointerException here, after the visibility and name views have already
                    // changed.
                    textViewPaymentBillsDetailInvoiceDataPrice.setText(pricePackage.getServiceRate().toString());
                    TextView textViewPaymentBillsDetailInvoiceDataVat = ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).textViewPaymentBillsDetailInvoiceDataVat;
                    PaymentPackage vatPackage = activity.paymentPackage;
                    if (vatPackage == null) {
                        Checks.throwUninitialized("currentPaymentPackage");
                        throw null;
                    }
                    textViewPaymentBillsDetailInvoiceDataVat.setText(vatPackage.getVat().toString());
                    ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).textViewPaymentBillsDetailInvoiceDataReward.setText("NRs " + activity.selectedIndex);
                    // The reward line just set shows activity.selectedIndex after "NRs ", so 3
                    // gives "NRs 3"; this reward-use line shows the package discount the same way,
                    // so 50 gives "NRs 50".
                    TextView textViewPaymentBillsDetailInvoiceDataRewardUse = ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).textViewPaymentBillsDetailInvoiceDataRewardUse;
                    PaymentPackage discountPackage = activity.paymentPackage;
                    if (discountPackage == null) {
                        Checks.throwUninitialized("currentPaymentPackage");
                        throw null;
                    }
                    textViewPaymentBillsDetailInvoiceDataRewardUse.setText("NRs " + discountPackage.getDiscount());
                    TextView textViewPaymentBillsDetailInvoiceTotal = ((ActivityPaymentPackageBillsDetailBinding) activity.getBinding()).textViewPaymentBillsDetailInvoiceTotal;
                    PaymentPackage totalPackage = activity.paymentPackage;
                    if (totalPackage == null) {
                        Checks.throwUninitialized("currentPaymentPackage");
                        throw null;
                    }
                    // The total shows the package's getGrandTotalDiscounted as text; this branch
                    // sends no request and leaves the loading flag unchanged.
                    textViewPaymentBillsDetailInvoiceTotal.setText(totalPackage.getGrandTotalDiscounted().toString());
                }
                return;
            }
        }
    }
}
