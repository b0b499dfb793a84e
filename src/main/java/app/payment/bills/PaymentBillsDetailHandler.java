/*
 * Handles the results that a bills-detail activity observes, with caseId choosing the branch: 0
 * takes a package list, 1 a bill carrying a QR code, 2 a reward-use reply, 3 the package bills, 4
 * a payment verification, 5 an error, and any other id a loading flag. Each branch casts obj to
 * its type, logs it, and writes into the activity's binding and fields, so the branches share
 * state through the activity. Case 0 sets selectedIndex, unusedItems, paymentPackage and
 * dialogController. Case 3 reads selectedIndex and expects currentPaymentDue to be set already.
 * Cases 0 to 4 log a null result and then skip it.
 */
package app.payment.bills;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.data2.ApiClient;

import com.zalmedex.payment.data.request.PaymentPackageBillsDataRequest;
import com.zalmedex.payment.data.response.ErrorDataResponse;
import com.zalmedex.payment.data.response.PaymentDue;
import com.zalmedex.payment.data.response.PaymentPackage;
import com.zalmedex.payment.data.response.PaymentPackageBillDataResponse;
import com.zalmedex.payment.data.response.PaymentPackageBillsDataResponse;
import com.zalmedex.payment.data.response.PaymentPackageListDataResponse;
import com.zalmedex.payment.data.response.PaymentPackageUseRewardDataResponse;
import com.zalmedex.payment.data.response.PaymentVerificationDataResponse;
import com.zalmedex.payment.databinding.ActivityPaymentPackageBillsDetailBinding;
import com.zalmedex.payment.ui.bills.detail.PaymentPackageBillsDetailActivity;
import com.zalmedex.viatv.iptv.R;

import collections.ListUtils;
import util.Checks;
import kotlin.Unit;
import errors.ErrorChecker;
import functions.ActionCallback;
import coroutine.ImageLoader;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;
import app.device.support.PaymentPPVBillNavigator;
import socket.SocketHandler;
import results.ProfileColors;

import java.util.Iterator;
import java.util.List;

public final class PaymentBillsDetailHandler extends Lambda
        implements ActionCallback {
    // Selects which result of the activity's observed data this callback handles.
    public final int caseId;
    public final PaymentPackageBillsDetailActivity activity;

    /**
     * Passes arity 1 to the Kotlin Lambda base because invoke takes one argument. The activity
     * reference is held for as long as this callback lives.
     */
    public PaymentBillsDetailHandler(PaymentPackageBillsDetailActivity paymentPPVBillsDetailActivity, int i) {
        super(1);
        this.caseId = i;
        this.activity = paymentPPVBillsDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = caseId;
        PaymentPackageBillsDetailActivity activity = this.activity;
        switch(id) {
            case 0:
                PaymentPackageBillsDetailActivity this$0 = activity;
                PaymentPackageListDataResponse paymentPPVDataResponse = (PaymentPackageListDataResponse) obj;
                AppLog.log(AppLog.getTag(this$0) + "@@payment list " + paymentPPVDataResponse);
                // A null list leaves the screen as it was after the log line.
                if (paymentPPVDataResponse != null) {
                    this$0.getBinding().containerPaymentBillsDetailContent.setVisibility(View.VISIBLE);
                    this$0.getBinding().containerPaymentBillsDetailPackage.setVisibility(View.VISIBLE);
                    this$0.getBinding().containerPaymentBillsDetailInvoice.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the QR area's space in the layout while it
                    // stays hidden until a bill result shows it.
                    this$0.getBinding().containerPaymentBillsDetailQrCode.setVisibility(View.INVISIBLE);

                    // The package data's reward point is kept in selectedIndex. Case 3 later
                    // prints it as the reward amount, and it is also passed to populateInvoice
                    // below.
                    this$0.selectedIndex = paymentPPVDataResponse.getPaymentPackageData().getRewardPoint();

                    // For example, a reward point of 0 hides the reward-use row and 150 shows it.
                    // Negative values also hide it.
                    if (this$0.selectedIndex > 0) {
                        this$0.getBinding().containerPaymentBillsDetailInvoiceDataRewardUse.setVisibility(View.VISIBLE);
                    } else {
                        this$0.getBinding().containerPaymentBillsDetailInvoiceDataRewardUse.setVisibility(View.GONE);
                    }
                    // If any getter in this chain returns null, a NullPointerException is thrown
                    // before any of the fields below are set.
                    List<PaymentPackage> list = paymentPPVDataResponse.getPaymentPackageData().getPackageList().getPackages().getPaymentPackage();
                    // The reward point is copied into a local, so the select handler and
                    // populateInvoice receive this response's value even if selectedIndex changes
                    // later.
                    int i = this$0.selectedIndex;
                    this$0.unusedItems = list;
                    // The first package becomes the default selection. An empty list throws
                    // IndexOutOfBoundsException here, after unusedItems has already been replaced.
                    this$0.paymentPackage = list.get(0);
                    // A new fragment is built for each non-null list and wired to a
                    // PaymentPackageSelectHandler that carries the reward point i.
                    this$0.dialogController = new PaymentPackageBillsFragment(this$0, new PaymentPackageSelectHandler(this$0, i));
                    FragmentManager parentFragmentManager = this$0.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
                    PaymentPackageBillsFragment paymentPPVBillsFragment = this$0.dialogController;
                    // dialogController was assigned just above, so this null check cannot trigger
                    // here. The same check recurs before each later use.
                    if (paymentPPVBillsFragment == null) {
                        Checks.throwUninitialized("paymentPackageVerticalGridSupportFragment");
                    }
                    fragmentTransaction.replace(R.id.fragment_payment_bills_detail_package, paymentPPVBillsFragment, null);
                    // commit only schedules the replace. It runs later on the main thread, after
                    // updatePackages and populateInvoice below have already been called.
                    fragmentTransaction.commit();
                    PaymentPackageBillsFragment paymentPPVBillsFragment2 = this$0.dialogController;
                    if (paymentPPVBillsFragment2 == null) {
                        Checks.throwUninitialized("paymentPackageVerticalGridSupportFragment");
                    }
                    if (this$0.paymentPackage == null) {
                        Checks.throwUninitialized("currentPaymentPackage");
                    }
                    // The fragment receives ListUtils.copyList of the stored package list together
                    // with the currently selected package, which is the first one at this point.
                    paymentPPVBillsFragment2.updatePackages(this$0, ListUtils.copyList(this$0.unusedItems), this$0.paymentPackage);
                    if (this$0.paymentPackage == null) {
                        Checks.throwUninitialized("currentPaymentPackage");
                    }
                    // Fills the invoice for the default package using the reward point captured in
                    // i.
                    this$0.populateInvoice(this$0.paymentPackage, i);
                }
                return unit;
            case 1:
                PaymentPackageBillsDetailActivity this$02 = activity;
                PaymentPackageBillDataResponse paymentPPVBillDataResponse = (PaymentPackageBillDataResponse) obj;
                AppLog.log(AppLog.getTag(this$02) + "@@payment bill " + paymentPPVBillDataResponse);
                // Shows the QR panel and hides the total button; case 3 reverses both when the
                // bills arrive.
                if (paymentPPVBillDataResponse != null) {
                    this$02.getBinding().containerPaymentBillsDetailQrCode.setVisibility(View.VISIBLE);
                    this$02.getBinding().buttonPaymentBillsDetailInvoiceTotal.setVisibility(View.GONE);
                    ImageView imageView = this$02.getBinding().includeQrCode.imageViewQrCodeLogo;
                    Checks.checkNotNullExpressionValue(imageView, "views.includeQrCode.imageViewQrCodeLogo");
                    ImageLoader.load(imageView, this$02, paymentPPVBillDataResponse.getQrCode().getQrIcon(), R.drawable.payment_fonepay, 0, 24);
                    // The QR bitmap is square: both sides come from the _300sdp dimension, and the
                    // int cast drops any fraction, so 412.5 pixels becomes 412. The encoded
                    // content is the response's QR message.
                    this$02.getBinding().includeQrCode.imageViewQrCode.setImageBitmap(PaymentPPVBillNavigator.generateQrBitmap(
                            (int) this$02.getResources().getDimension(R.dimen._300sdp),
                            (int) this$02.getResources().getDimension(R.dimen._300sdp),
                            paymentPPVBillDataResponse.getQrCode().getQrMessage()));
                    // Moves focus to the QR image so that key navigation starts there.
                    this$02.getBinding().includeQrCode.imageViewQrCode.requestFocus();
                    AppLog.log(ContentUtils.concat("SocketHandler: Connect: ", paymentPPVBillDataResponse.getQrCode().getThirdPartyQRWebSocketUrl()));
                    // Connects the shared SocketHandler instance to the websocket URL from the
                    // bill, passing the activity. The URL is logged first.
                    SocketHandler.instance.connect(this$02, paymentPPVBillDataResponse.getQrCode().getThirdPartyQRWebSocketUrl());
                }
                return unit;
            case 2:
                PaymentPackageBillsDetailActivity this$03 = activity;
                PaymentPackageUseRewardDataResponse paymentPPVUseRewardDataResponse = (PaymentPackageUseRewardDataResponse) obj;
                AppLog.log(AppLog.getTag(this$03) + "@@payment use reward " + paymentPPVUseRewardDataResponse);
                // The reply's contents are not read. Any non-null reply triggers a reload of the
                // package bills, identified by the device id and this device's MAC address.
                if (paymentPPVUseRewardDataResponse != null) {
                    this$03.getPaymentViewModel().loadPackageBills(this$03, new PaymentPackageBillsDataRequest(
                            ApiClient.deviceId,
                            PaymentPPVBillNavigator.getMacAddress(this$03)));
                }
                return unit;
            case 3:
                PaymentPackageBillsDetailActivity this$04 = activity;
                PaymentPackageBillsDataResponse list2 = (PaymentPackageBillsDataResponse) obj;
                AppLog.log(AppLog.getTag(this$04) + "@@payment package bills detail " + list2);
                if (list2 != null) {
                    List<PaymentDue> paymentPPVDueList = list2.getPaymentPackageBills().getPaymentBills().getPaymentDue();
                    // checkNotNull is applied to the due list. An empty list skips the loop, which
                    // leaves currentPaymentDue unchanged, and the code below still reads it.
                    Checks.checkNotNull(paymentPPVDueList);
                    Iterator<PaymentDue> it = paymentPPVDueList.iterator();
                    while (it.hasNext()) {
                        PaymentDue paymentPPVDue = it.next();
                        // currentPaymentDue is expected to be set before this response arrives;
                        // throwUninitialized is reached otherwise. The check runs once per due.
                        if (this$04.currentPaymentDue == null) {
                            Checks.throwUninitialized("currentPaymentDue");
                        }
                        // Replaces the current due with the fresh entry that has the same payment
                        // id. The loop does not stop at a match, so with ids [5, 7, 7] and a
                        // current id of 7 the last 7 wins. With no match, the old due stays.
                        if (Checks.areEqual(paymentPPVDue.getPaymentId(), this$04.currentPaymentDue.getPaymentId())) {
                            this$04.currentPaymentDue = paymentPPVDue;
                        }
                    }
                    // Switches from the QR view back to the invoice: the QR is hidden but keeps
                    // its space, the total button is shown and focused, and the reward-use button
                    // is replaced by its text.
                    this$04.getBinding().containerPaymentBillsDetailQrCode.setVisibility(View.INVISIBLE);
                    this$04.getBinding().buttonPaymentBillsDetailInvoiceTotal.setVisibility(View.VISIBLE);
                    this$04.getBinding().buttonPaymentBillsDetailInvoiceDataRewardUse.setVisibility(View.GONE);
                    this$04.getBinding().textViewPaymentBillsDetailInvoiceDataRewardUse.setVisibility(View.VISIBLE);
                    this$04.getBinding().buttonPaymentBillsDetailInvoiceTotal.requestFocus();
                    TextView textView = this$04.getBinding().textViewPaymentBillsDetailInvoiceDataPackageName;
                    PaymentDue paymentPPVDue2 = this$04.currentPaymentDue;
                    if (paymentPPVDue2 == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                    }
                    textView.setText(paymentPPVDue2.getServiceDetails());
                    TextView textView2 = this$04.getBinding().textViewPaymentBillsDetailInvoiceDataServiceName;
                    PaymentDue paymentPPVDue3 = this$04.currentPaymentDue;
                    if (paymentPPVDue3 == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                    }
                    textView2.setText("Service Name: " + paymentPPVDue3.getServiceName());
                    TextView textView3 = this$04.getBinding().textViewPaymentBillsDetailInvoiceDataPrice;
                    PaymentDue paymentPPVDue4 = this$04.currentPaymentDue;
                    if (paymentPPVDue4 == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                    }
                    // Amounts are built by string concatenation of the getter result after the
                    // currency prefix, with no formatting applied.
                    textView3.setText("NRs " + paymentPPVDue4.getServiceRate());
                    TextView textView4 = this$04.getBinding().textViewPaymentBillsDetailInvoiceDataVat;
                    PaymentDue paymentPPVDue5 = this$04.currentPaymentDue;
                    if (paymentPPVDue5 == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                    }
                    textView4.setText("NRs " + paymentPPVDue5.getVat());
                    TextView textView5 = this$04.getBinding().textViewPaymentBillsDetailInvoiceDataReward;
                    // The reward line shows selectedIndex, the reward point stored by case 0, so a
                    // stored 150 reads NRs 150.
                    int reward = this$04.selectedIndex;
                    textView5.setText("NRs " + reward);
                    TextView textView6 = this$04.getBinding().textViewPaymentBillsDetailInvoiceDataRewardUse;
                    PaymentDue paymentPPVDue6 = this$04.currentPaymentDue;
                    if (paymentPPVDue6 == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                    }
                    textView6.setText("NRs " + paymentPPVDue6.getDiscount());
                    TextView textView7 = this$04.getBinding().textViewPaymentBillsDetailInvoiceTotal;
                    PaymentDue paymentPPVDue7 = this$04.currentPaymentDue;
                    if (paymentPPVDue7 == null) {
                        Checks.throwUninitialized("currentPaymentDue");
                    }
                    // The total line uses getServiceRate, the same value shown on the price line.
                    textView7.setText("NRs " + paymentPPVDue7.getServiceRate());
                }
                return unit;
            case 4:
                PaymentPackageBillsDetailActivity this$05 = activity;
                PaymentVerificationDataResponse paymentPPVVerificationDataResponse = (PaymentVerificationDataResponse) obj;
                AppLog.log(AppLog.getTag(this$05) + "@@payment verification " + paymentPPVVerificationDataResponse);
                if (paymentPPVVerificationDataResponse != null) {
                    // runOnUiThread runs the kind-2 runnable at once when already on the main
                    // thread and otherwise posts it. The kind-3 runnable then runs on the main
                    // looper 5000 ms later.
                    this$05.runOnUiThread(new PaymentStatusRunnable(this$05, 2));
                    new Handler(Looper.getMainLooper()).postDelayed(new PaymentStatusRunnable(this$05, 3), 5000L);
                }
                return unit;
            case 5:
                PaymentPackageBillsDetailActivity this$06 = activity;
                ErrorDataResponse errorDataResponse = (ErrorDataResponse) obj;
                // checkNotNullParameter is applied to the error before it is logged or used.
                Checks.checkNotNullParameter(errorDataResponse, "it");
                AppLog.log(AppLog.getTag(this$06) + "@@payment showError " + errorDataResponse);
                // A toast with the error message appears only when ErrorChecker.check returns 0.
                // Any other result shows nothing from this branch.
                if (new ErrorChecker(this$06, null, errorDataResponse).check() == 0) {
                    ProfileColors.showToast(this$06, errorDataResponse.getMessage());
                }
                return unit;
            default:
                PaymentPackageBillsDetailActivity this$07 = activity;
                // Because the flag is unboxed, a null obj throws NullPointerException. Any caseId
                // outside 0 to 5 lands here and must be given Booleans.
                boolean bool = ((Boolean) obj).booleanValue();
                AppLog.log(ContentUtils.concatFlag(AppLog.getTag(this$07), "@@payment showLoading ", bool));
                // Both branches fetch the same progress views and differ only in the visibility
                // flag passed to ProfileColors.setLoadingVisible.
                if (bool) {
                    ProgressBar progressBar = this$07.getBinding().includeProgressBar.progressBar;
                    Checks.checkNotNullExpressionValue(progressBar, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout = this$07.getBinding().includeProgressBar.containerProgressBar;
                    Checks.checkNotNullExpressionValue(constraintLayout, "views.includeProgressBar.containerProgressBar");
                    ProfileColors.setLoadingVisible(this$07, progressBar, constraintLayout, true);
                } else {
                    ProgressBar progressBar2 = this$07.getBinding().includeProgressBar.progressBar;
                    Checks.checkNotNullExpressionValue(progressBar2, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout2 = this$07.getBinding().includeProgressBar.containerProgressBar;
                    Checks.checkNotNullExpressionValue(constraintLayout2, "views.includeProgressBar.containerProgressBar");
                    ProfileColors.setLoadingVisible(this$07, progressBar2, constraintLayout2, false);
                }
                return unit;
        }
    }
}
