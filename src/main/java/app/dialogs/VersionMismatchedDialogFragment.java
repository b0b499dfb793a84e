/*
 * Shows a full-screen, non-cancelable dialog with a title, a message and a single exit button.
 * onCreate reads the texts from the arguments. onViewCreated hides the views, starts loading the
 * first user through the lazily built MainViewModel, and wires the exit button. showUser reveals
 * everything once userLiveData emits. Unlike the other dialogs here, a dismissal reports to no
 * callback.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalmedex.viatv.iptv.databinding.FragmentVersionMismatchedDialogBinding;

import app.ui.base.ViewBindingFragment;
import app.payment.bills.ObserverAdapter;
import common.FragmentClickListener;
import factory.CouponListFactory;
import ui.dashboard.FragmentProvider;
import ui.dashboard.ViewModelFactory;
import util.Checks;
import runtime.LazyValue;
import app.viewmodel.MainViewModel;

public final class VersionMismatchedDialogFragment extends ViewBindingFragment {
    public static final int DEFAULT_VALUE = 0;
    public String message = "";
    public String title = "";
    public final LazyValue viewModel;

    public VersionMismatchedDialogFragment() {
        super(VersionMismatchedBindingInflater.INSTANCE, 1);
        FragmentProvider fragmentProvider = new FragmentProvider(23, this);
        // The view model is built lazily on the first getValue call, which happens in
        // onViewCreated.
        this.viewModel = CouponListFactory.lazy(3, new ViewModelFactory(this, fragmentProvider, 23));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // Without arguments, both texts stay empty; with arguments, the title and message keys are
        // expected to be present.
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
        // -1 is MATCH_PARENT for width and height; the attributes apply only when written back
        // with setAttributes.
        attributes.width = -1;
        attributes.height = -1;
        Dialog did2 = this.getDialog();
        Checks.checkNotNull((Object) did2);
        Window window3 = did2.getWindow();
        Checks.checkNotNull((Object) window3);
        window3.setAttributes(attributes);
        Dialog did3 = this.getDialog();
        Checks.checkNotNull((Object) did3);
        // Cancelable is turned off on each resume, so the back key and outside touches do not
        // cancel the dialog; it can then close only through an explicit dismiss call.
        did3.setCancelable(false);
        super.onResume();
    }

    /** The user observer: once the signed-in user is read, the title, message and exit button are shown. */
    public final void showUser(Object user) {
        FragmentVersionMismatchedDialogBinding binding = (FragmentVersionMismatchedDialogBinding) getBinding();
        // The user value is not read; its arrival only makes the filled-in views visible. The exit
        // button, the only control, takes focus.
        binding.textViewVersionMismatchedTitle.setText(this.title);
        binding.textViewVersionMismatchedMessage.setText(this.message);
        binding.textViewVersionMismatchedTitle.setVisibility(0);
        binding.textViewVersionMismatchedMessage.setVisibility(0);
        binding.buttonVersionMismatchedActionExit.setVisibility(0);
        binding.buttonVersionMismatchedActionExit.requestFocus();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The views start hidden and unfocused, so nothing shows before the user is loaded.
        // loadFirstUser runs before the observer is attached, and the exit button gets a
        // FragmentClickListener built with this fragment.
        Checks.checkNotNullParameter(view, "view");
        ((FragmentVersionMismatchedDialogBinding) getBinding()).textViewVersionMismatchedTitle.setVisibility(8);
        ((FragmentVersionMismatchedDialogBinding) getBinding()).textViewVersionMismatchedMessage.setVisibility(8);
        ((FragmentVersionMismatchedDialogBinding) getBinding()).buttonVersionMismatchedActionExit.setVisibility(8);
        ((FragmentVersionMismatchedDialogBinding) getBinding()).buttonVersionMismatchedActionExit.clearFocus();
        ((MainViewModel) this.viewModel.getValue()).loadFirstUser();
        ((FragmentVersionMismatchedDialogBinding) getBinding()).buttonVersionMismatchedActionExit.setOnClickListener(new FragmentClickListener(9, this));
        ((MainViewModel) this.viewModel.getValue()).userLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(user -> { showUser(user); return kotlin.Unit.INSTANCE; }, 11));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter(dialogInterface, "dialog");
        // Only the base dismissal handling runs; nothing outside the fragment is told.
        super.onDismiss(dialogInterface);
    }
}
