/*
 * Dialog fragment that shows a plan title, a QR code image and a fixed message for renewing a
 * plan. onCreate copies the "title" and "qrcode" arguments into fields. onViewCreated writes them
 * into the binding views and wires the back button, and onResume widens the dialog window to the
 * full screen. Without arguments both fields stay empty, so the title reads just "Renew ".
 */
package app.events2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalmedex.payment.databinding.FragmentPaymentPackageDialogBinding;

import app.ui.base.ViewBindingFragment;

import h5.m_2;

import app.device.support.PaymentPPVBillNavigator;

import util.Checks;

public final class PaymentPackageDialogFragment extends ViewBindingFragment {
    public static final int DEFAULT_INDEX = 0;
    public String planTitle = "";
    public String qrCodeUrl = "";

    public PaymentPackageDialogFragment() {
        super(PaymentPackageDialogBindingInflater.INSTANCE, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle getData = getArguments();
        // When arguments exist, both keys are required: a missing "title" or "qrcode" fails the
        // checks below.
        if (getData != null) {
            String querystring = getData.getString("title");
            Checks.checkNotNull(querystring);
            this.planTitle = querystring;
            String qrCode = getData.getString("qrcode");
            Checks.checkNotNull(qrCode);
            this.qrCodeUrl = qrCode;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // getDialog returns a dialog only while this fragment is shown as one, and this method
        // depends on that.
        Dialog dialog = this.getDialog();
        Checks.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Checks.checkNotNull(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Checks.checkNotNullExpressionValue(layoutParams, "dialog!!.window!!.attributes");
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the window fills the screen in both
        // directions; the change takes effect only once it is passed back through setAttributes.
        layoutParams.width = -1;
        layoutParams.height = -1;
        Dialog dialog2 = this.getDialog();
        Checks.checkNotNull(dialog2);
        Window window2 = dialog2.getWindow();
        Checks.checkNotNull(window2);
        window2.setAttributes(layoutParams);
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        // The title view gets "Renew " plus the plan title. The bitmap built below is square, with
        // both sides taken from the _200sdp dimension in pixels, and is generated from qrCodeUrl.
        String title = this.planTitle;
        String qrCode = this.qrCodeUrl;
        ((FragmentPaymentPackageDialogBinding) this.getViewBinding()).textViewPlanTitle.setText("Renew " + title);
        ((FragmentPaymentPackageDialogBinding) this.getViewBinding()).imageViewPlanQrCode.setImageBitmap(PaymentPPVBillNavigator.generateQrBitmap((int) this.getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen._200sdp), (int) this.getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen._200sdp), qrCode));
        ((FragmentPaymentPackageDialogBinding) this.getViewBinding()).textViewPlanMessage.setText("Please scan here to renew your plan.\nThis will redirect to Customer Portal.");
        ((FragmentPaymentPackageDialogBinding) this.getViewBinding()).buttonPlanActionBack.setOnClickListener(new m_2(6, this));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }
}
