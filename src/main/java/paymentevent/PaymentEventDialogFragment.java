/*
 * Shows a full-screen dialog that reports the outcome of a pay-per-view event payment. onCreate
 * copies the status code, texts and Event from the fragment arguments into fields, and onResume
 * stretches the dialog window. onViewCreated then fills the binding from those fields, choosing
 * the success layout for status 200 and the retry layout for any other status. When a dialog with
 * status 200 is dismissed, it asks the activity held in the static listener to reload the bill for
 * its content.
 */
package paymentevent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.ViewBindingFragment;

import com.zalmedex.payment.data.request.PaymentEventPPVBillDataRequest;
import com.zalmedex.payment.data.response.Event;
import com.zalmedex.payment.databinding.FragmentSuccessErrorPaymentEventDialogBinding;
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity;

import app.data2.ApiClient;

import events.PaymentEventListener;

import listeners.IndexedClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ui.UiUtils;

import util.Checks;

public final class PaymentEventDialogFragment extends ViewBindingFragment {
    /**
     * Static, so it is shared by every instance, and it must hold a
     * PaymentEventPPVBillWithCouponActivity before a successful dialog is dismissed.
     */
    public static PaymentEventListener listener;
    public Event event;
    /**
     * Stays -1 when the argument is absent, which onViewCreated and onDismiss treat like any other
     * non-200 status.
     */
    public int statusCode = -1;
    /**
     * These start empty so that a fragment created without arguments still has non-null text.
     */
    public String title = "";
    public String message = "";
    public String description = "";
    public String note = "";

    public PaymentEventDialogFragment() {
        // Hands the base class the inflater for this dialog's layout binding.
        super(PaymentEventDialogInflater.INSTANCE, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        // When arguments are present, each of the four strings and the event is passed to
        // checkNotNull before it is stored.
        if (bundle2 != null) {
            this.statusCode = bundle2.getInt("statusCode", -1);
            String string = bundle2.getString("title");
            Checks.checkNotNull(string);
            this.title = string;
            string = bundle2.getString("message");
            Checks.checkNotNull(string);
            this.message = string;
            string = bundle2.getString("description");
            Checks.checkNotNull(string);
            this.description = string;
            string = bundle2.getString("note");
            Checks.checkNotNull(string);
            this.note = string;
            Parcelable parcelable = bundle2.getParcelable("event");
            Checks.checkNotNull(parcelable);
            // The parcelable must be an Event; any other type fails this cast with
            // ClassCastException.
            this.event = (Event) parcelable;
        }
    }

    @Override
    public final void onDestroy() {
        // marks the lifecycle callback as handled
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        Dialog dialog = this.getDialog();
        Checks.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Checks.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        Checks.checkExpression(attributes, "dialog!!.window!!.attributes");
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen in both
        // directions.
        attributes.width = -1;
        attributes.height = -1;
        dialog = this.getDialog();
        Checks.checkNotNull(dialog);
        window = dialog.getWindow();
        Checks.checkNotNull(window);
        // The changed attributes take effect only when they are passed back through setAttributes.
        window.setAttributes(attributes);
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            Checks.checkParameter(view, "view");
            ImageView appIcon = ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).imageViewSuccessErrorPaymentEventAppIcon;
            Checks.checkExpression(appIcon, "views.imageViewSuccessErrorPaymentEventAppIcon");
            UiUtils.loadImage(appIcon, requireActivity(), ApiClient.language, com.zalmedex.viatv.iptv.R.drawable.placeholder_common_transparent, com.zalmedex.viatv.iptv.R.drawable.placeholder_common_transparent, 16);
            ImageView imageView = ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).imageViewSuccessErrorPaymentEventContentIcon;
            Checks.checkExpression(imageView, "views.imageViewSuccessErrorPaymentEventContentIcon");
            FragmentActivity activity = requireActivity();
            Event event = this.event;
            // The event is set only in onCreate from the arguments; without it the view cannot be
            // built, and throwUninitialized reports the missing field.
            if (event == null) {
                Checks.throwUninitialized("event");
                throw null;
            }
            UiUtils.loadImage(imageView, activity, event.getCoverImageAlert(), 0, 0, 28);
            ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage.setVisibility(8);
            ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).buttonSuccessErrorPaymentEventNavigationContentDescriptionRetry.setVisibility(8);
            // Status 200 picks the success drawable; every other code, including the default -1,
            // picks the error drawable.
            int i = this.statusCode == 200 ? com.zalmedex.viatv.iptv.R.drawable.payment_ppv_success : com.zalmedex.viatv.iptv.R.drawable.payment_ppv_error;
            imageView = ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).imageViewSuccessErrorPaymentEventNavigationContentIcon;
            Checks.checkExpression(imageView, "views.imageViewSuccessEr\u2026ventNavigationContentIcon");
            UiUtils.loadImage(imageView, requireActivity(), "", i, i, 16);
            ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentTitle.setText(this.title);
            ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentMessage.setText(this.message);
            // Visibility 0 is VISIBLE and 8 is GONE: success shows the note line and hides retry,
            // failure does the reverse, and both set the same description and note texts.
            if (this.statusCode == 200) {
                ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage.setVisibility(0);
                ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).buttonSuccessErrorPaymentEventNavigationContentDescriptionRetry.setVisibility(8);
                ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentDescription.setText(this.description);
                ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage.setText(this.note);
                // Only a success launches SuccessLaunchBlock, in the scope that UiUtils.scopeOf
                // returns for this fragment.
                Checks.launch(UiUtils.scopeOf(this), null, new SuccessLaunchBlock(this, null), 3);
            } else {
                ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage.setVisibility(8);
                ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).buttonSuccessErrorPaymentEventNavigationContentDescriptionRetry.setVisibility(0);
                ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentDescription.setText(this.description);
                ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentDescriptionMessage.setText(this.note);
            }
            TextView textView = ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentEventValidity;
            Event event2 = this.event;
            if (event2 == null) {
                Checks.throwUninitialized("event");
                throw null;
            }
            String endDate = event2.getEndDate();
            Checks.checkParameter(endDate, "dateTime");
            // endDate must begin with a date written as four-digit year, dash, month, dash, day;
            // otherwise parse throws ParseException, which the catch below rethrows unchanged.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(endDate);
            Checks.checkExpression(date, "SimpleDateFormat(\"yyyy-M\u2026efault()).parse(dateTime)");
            // Reformats the date as a two-digit day, a short month name and the year, with the
            // month name in the device's default locale.
            String formatted = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(date);
            Checks.checkExpression(formatted, "SimpleDateFormat(\"dd MMM\u2026()).format(dateTimeParse)");
            textView.setText("* Valid till ".concat(formatted));
            ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentEventUserCuid.setText("CUID: ".concat(ApiClient.deviceId));
            ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).textViewSuccessErrorPaymentEventNavigationContentEventUserProfile.setText("Profile: ".concat(ApiClient.platform));
            ((FragmentSuccessErrorPaymentEventDialogBinding) getViewBinding()).buttonSuccessErrorPaymentEventNavigationContentDescriptionRetry.setOnClickListener(new IndexedClickListener(7, this));
        } catch (Throwable thrown) {
            // Every throwable from the body, checked or not, leaves the method as it came, so an
            // unparsable date stops the rest of the view setup.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Checks.checkParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Only a successful payment triggers the reload, and only after the framework's own
        // dismiss handling has run.
        if (this.statusCode == 200) {
            PaymentEventListener eventListener = listener;
            Checks.checkNotNull(eventListener);
            // The listener is cast to the concrete activity, so any other PaymentEventListener
            // implementation fails here with ClassCastException.
            PaymentEventPPVBillWithCouponActivity paymentEventPPVBillWithCouponActivity = (PaymentEventPPVBillWithCouponActivity) eventListener;
            // Requests the bill again for the activity's contentId through its payment view model.
            paymentEventPPVBillWithCouponActivity.getPaymentViewModel().loadBill(paymentEventPPVBillWithCouponActivity, new PaymentEventPPVBillDataRequest(paymentEventPPVBillWithCouponActivity.contentId));
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
