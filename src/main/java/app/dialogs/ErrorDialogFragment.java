/*
 * Shows a full-screen error dialog with a title, a message and one exit button, and reports its
 * dismissal to whoever asked for it. newInstance stores the caller in a static field and packs the
 * texts into the arguments. onCreate reads them back, onViewCreated puts them on screen, onResume
 * stretches the window, and onDismiss calls onStop2 on the stored caller. Because that caller is
 * static, it belongs to the most recent newInstance call rather than to a particular dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.databinding.FragmentErrorDialogBinding;

import app.ui.base.ViewBindingFragment;
import common.FragmentClickListener;
import app.lifecycle.Stoppable;
import util.Checks;

public final class ErrorDialogFragment extends ViewBindingFragment {
    public static final Object dismissCallback = null;
    public static final dialogs.ErrorDialogCompanion COMPANION = new dialogs.ErrorDialogCompanion();

    public String message = "";
    public String title = "";

    public ErrorDialogFragment() {
        super(ErrorDialogBindingInflater.INSTANCE, 1);
    }

    /**
     * Shared by all instances, and each newInstance call overwrites it; it is null when the caller
     * is not a Stoppable, and then a dismissal notifies nobody.
     */
    public static Stoppable onUpdateError;

    /** The error dialog with message; dismissing it tells caller (when it is a Stoppable). */
    public static ErrorDialogFragment newInstance(Object caller, String message) {
        onUpdateError = caller instanceof Stoppable ? (Stoppable) caller : null;
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        Bundle bundle = new Bundle();
        // Dialogs built through newInstance carry an empty title, so the title view shows no text.
        bundle.putString("title", "");
        bundle.putString("message", message);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // Without arguments, title and message keep their empty defaults; with arguments, both
        // keys are expected to be present, as newInstance puts them.
        if (arguments != null) {
            String string = arguments.getString("title");
            Checks.checkNotNull(string);
            String str = string;
            this.title = str;
            String string2 = arguments.getString("message");
            Checks.checkNotNull(string2);
            String str2 = string2;
            this.message = str2;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        Dialog did = this.getDialog();
        Checks.checkNotNull((Object) did);
        Window window2 = did.getWindow();
        Checks.checkNotNull((Object) window2);
        WindowManager.LayoutParams attributes = window2.getAttributes();
        Checks.checkNotNullExpressionValue(attributes, "dialog!!.window!!.attributes");
        // -1 is MATCH_PARENT, so the dialog fills the screen both ways. The edited attributes take
        // effect only once written back with setAttributes, and this runs on every resume before
        // super.onResume.
        attributes.width = -1;
        attributes.height = -1;
        Dialog did2 = this.getDialog();
        Checks.checkNotNull((Object) did2);
        Window window3 = did2.getWindow();
        Checks.checkNotNull((Object) window3);
        window3.setAttributes(attributes);
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // All three views are first hidden and the exit button unfocused, then the texts are
        // filled in and the views shown again in the same call. The exit button gets a
        // FragmentClickListener built with this fragment.
        Checks.checkNotNullParameter(view, "view");
        ((FragmentErrorDialogBinding) getBinding()).textViewPackageErrorTitle.setVisibility(8);
        ((FragmentErrorDialogBinding) getBinding()).textViewPackageErrorMessage.setVisibility(8);
        ((FragmentErrorDialogBinding) getBinding()).buttonPackageErrorActionExit.setVisibility(8);
        ((FragmentErrorDialogBinding) getBinding()).buttonPackageErrorActionExit.clearFocus();
        ((FragmentErrorDialogBinding) getBinding()).textViewPackageErrorTitle.setText(this.title);
        ((FragmentErrorDialogBinding) getBinding()).textViewPackageErrorMessage.setText(this.message);
        ((FragmentErrorDialogBinding) getBinding()).buttonPackageErrorActionExit.setText(getString(R.string.error_package_button_text_exit));
        ((FragmentErrorDialogBinding) getBinding()).textViewPackageErrorTitle.setVisibility(0);
        ((FragmentErrorDialogBinding) getBinding()).textViewPackageErrorMessage.setVisibility(0);
        ((FragmentErrorDialogBinding) getBinding()).buttonPackageErrorActionExit.setVisibility(0);
        ((FragmentErrorDialogBinding) getBinding()).buttonPackageErrorActionExit.clearFocus();
        ((FragmentErrorDialogBinding) getBinding()).buttonPackageErrorActionExit.setOnClickListener(new FragmentClickListener(8, this));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // The static caller is read after the base dismissal handling, so whatever the last
        // newInstance stored is told, even if it was stored for another dialog.
        Stoppable stoppable = ErrorDialogFragment.onUpdateError;
        if (stoppable != null) {
            stoppable.onStop2();
        }
    }
}
