/*
 * Handles one LiveData stream of the PIN dialog's view model, chosen by kind. Kind 0 takes a
 * verification response, 1 takes an error and any other value takes a loading flag. Each instance
 * updates the fragment it holds and reads that fragment's static listener. Kinds 0 and 1 can set
 * the fragment's isVerified flag, which changes what its onDismiss does.
 */
package mpin;

import app.ui.account.MyAccountDialog;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.MpinDataResponse;
import com.zalmedex.viatv.iptv.databinding.FragmentMpinDialogBinding;

import errors.ErrorDialogHelper;

import functions.ActionCallback;

import kotlin.jvm.internal.Lambda;

import listeners.DialogListener;

import logging.AppLog;

import util.Checks;
import kotlin.Unit;

import app.payment.bills.ContentUtils;

import app.schema.StringUtils;

public final class MpinStateObserver extends Lambda implements ActionCallback {
    /**
     * 0 for the verify result, 1 for errors, anything else for the loading flag;
     * MpinDialogFragment creates one of each.
     */
    public final int kind;
    public final MpinDialogFragment fragment;

    public MpinStateObserver(MpinDialogFragment mpinDialogFragment, int i) {
        // Arity 1: the observed value is the only argument.
        super(1);
        this.kind = i;
        this.fragment = mpinDialogFragment;
    }


    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MpinDataResponse mpinDataResponse = (MpinDataResponse) obj;
                Checks.logMessage(AppLog.tag(fragment) + "@@Mpin verify " + mpinDataResponse);
                // A null response is logged and otherwise ignored, so the dialog stays open.
                if (mpinDataResponse != null) {
                    // Marked verified before dismissing so the fragment's onDismiss skips its
                    // unverified path.
                    fragment.isVerified = true;
                    Dialog dialog = fragment.getDialog();
                    Checks.checkNotNull(dialog);
                    dialog.dismiss();
                    DialogListener listener = MpinDialogFragment.listener;
                    Checks.checkNotNull(listener);
                    // The listener must be a MyAccountDialog or this cast throws; its
                    // pendingAction is replayed now that the PIN is accepted.
                    MyAccountDialog accountDialog = (MyAccountDialog) listener;
                    accountDialog.handleMenuAction(accountDialog.pendingAction);
                }
                return unit;
            case 1:
                ErrorDataResponse errorDataResponse = (ErrorDataResponse) obj;
                // Unlike the result stream, an error value must be non-null.
                Checks.checkParameterIsNotNull(errorDataResponse, "it");
                Checks.logMessage(StringUtils.concat(AppLog.tag(fragment), "@@Mpin showError ", errorDataResponse));
                // Only when execute returns 0 is the message shown as a toast and the fragment
                // marked verified; other return values leave the dialog untouched here.
                if (new ErrorDialogHelper(fragment.requireActivity(), null, errorDataResponse).execute() == 0) {
                    Checks.showToast(fragment.requireActivity(), errorDataResponse.getMessage());
                    fragment.isVerified = true;
                    Checks.checkNotNull(MpinDialogFragment.listener);
                }
                return unit;
            default:
                // Unboxing means a null loading value throws NullPointerException.
                boolean booleanValue = (Boolean) obj;
                Checks.logMessage(ContentUtils.concat(AppLog.tag(fragment), "@@Mpin showLoading ", booleanValue));
                // Both branches look up the same progress bar and container; they differ only in
                // the visibility flag passed on.
                if (booleanValue) {
                    FragmentActivity activity = fragment.requireActivity();
                    ProgressBar progressBar = ((FragmentMpinDialogBinding) fragment.getViewBinding()).includeProgressBar.progressBar;
                    Checks.checkExpressionValueIsNotNull(progressBar, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout = ((FragmentMpinDialogBinding) fragment.getViewBinding()).includeProgressBar.containerProgressBar;
                    Checks.checkExpressionValueIsNotNull(constraintLayout, "views.includeProgressBar.containerProgressBar");
                    Checks.setProgressVisible(activity, progressBar, constraintLayout, true);
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    ProgressBar progressBar = ((FragmentMpinDialogBinding) fragment.getViewBinding()).includeProgressBar.progressBar;
                    Checks.checkExpressionValueIsNotNull(progressBar, "views.includeProgressBar.progressBar");
                    ConstraintLayout constraintLayout = ((FragmentMpinDialogBinding) fragment.getViewBinding()).includeProgressBar.containerProgressBar;
                    Checks.checkExpressionValueIsNotNull(constraintLayout, "views.includeProgressBar.containerProgressBar");
                    Checks.setProgressVisible(activity, progressBar, constraintLayout, false);
                }
                return unit;
        }
    }
}
