/*
 * Shows a full-screen dialog for entering a PIN and connects it to a SearchViewModel that is
 * created lazily. Its view binding comes from MpinInflaterFunction. The view model's result, error
 * and loading streams are each handled by a MpinStateObserver of a different kind. Those observers
 * set isVerified and call back through the static listener once verification succeeds.
 */
package mpin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.base.ViewBindingFragment;

import clicks.ClickListener;

import com.zalmedex.viatv.iptv.databinding.FragmentMpinDialogBinding;

import app.movie.detail.FragmentSupplier;
import app.movie.detail.ViewModelCreator;

import factory.CouponListFactory;

import listeners.DialogListener;

import util.Checks;
import runtime.LazyValue;

import app.payment.bills.ObserverAdapter;

import app.viewmodel.SearchViewModel;

public final class MpinDialogFragment extends ViewBindingFragment {
    /**
     * Static, so it is shared by every instance. It must be set before a result arrives, because
     * MpinStateObserver asserts it is non-null and casts it to MyAccountDialog.
     */
    public static DialogListener listener;
    /**
     * Set to true by MpinStateObserver on a verified result, or on an error that ErrorDialogHelper
     * does not handle (execute returns 0), and read in onDismiss.
     */
    public boolean isVerified;
    public final LazyValue viewModel;

    public MpinDialogFragment() {
        super(MpinInflaterFunction.INSTANCE, 1);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(2, this);
        // Nothing is built here; the view model is resolved on the first getValue call in
        // onViewCreated.
        this.viewModel = CouponListFactory.lazy(3, new ViewModelCreator(MpinDialogFragment.this, fragmentSupplier, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        Dialog dialog = getDialog();
        Checks.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Checks.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        Checks.checkExpressionValueIsNotNull(attributes, "dialog!!.window!!.attributes");
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog fills the screen in both
        // directions. setAttributes below is what applies the changed values to the window.
        attributes.width = -1;
        attributes.height = -1;
        Dialog currentDialog = getDialog();
        Checks.checkNotNull(currentDialog);
        Window currentWindow = currentDialog.getWindow();
        Checks.checkNotNull(currentWindow);
        currentWindow.setAttributes(attributes);
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The PIN field takes focus so input goes there at once. The observers are bound to the
        // view lifecycle, so they stop when the view is destroyed, not the fragment.
        Checks.checkParameterIsNotNull(view, "view");
        ((FragmentMpinDialogBinding) getViewBinding()).pinViewMpin.requestFocus();
        ((FragmentMpinDialogBinding) getViewBinding()).buttonMpin.setOnClickListener(new ClickListener(12, this));
        ((SearchViewModel) this.viewModel.getValue()).searchResult.observe(getViewLifecycleOwner(), new ObserverAdapter(new MpinStateObserver(this, 0), 27));
        ((SearchViewModel) this.viewModel.getValue()).errorTrigger.observe(getViewLifecycleOwner(), new ObserverAdapter(new MpinStateObserver(this, 1), 27));
        ((SearchViewModel) this.viewModel.getValue()).loadingTrigger.observe(getViewLifecycleOwner(), new ObserverAdapter(new MpinStateObserver(this, 2), 27));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Checks.checkParameterIsNotNull(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Only a dismiss without verification reaches the listener check, so a missing listener
        // fails only on that path.
        if (!this.isVerified) {
            this.isVerified = false;
            Checks.checkNotNull(listener);
        }
    }
}
