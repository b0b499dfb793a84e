/*
 * Shows a full-screen package error dialog with a title, a message, and pay now, pay later and
 * exit buttons, and reports the choice through the static onUpdateError callbacks. onCreate reads
 * the texts from the arguments. onViewCreated hides every view, asks the lazily built
 * MainViewModel to load the first user, and wires the buttons. The texts and buttons appear only
 * when userLiveData delivers a value to showUser. onResume stretches the window, and onDismiss
 * reports onDestroy2 unless the exit button cleared notifyOnDismiss.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalmedex.viatv.iptv.databinding.FragmentPackageErrorDialogBinding;

import app.ui.base.ViewBindingFragment;
import app.payment.bills.ObserverAdapter;
import factory.CouponListFactory;
import ui.dashboard.FragmentProvider;
import ui.dashboard.ViewModelFactory;
import app.lifecycle.LifecycleCallbacks;
import util.Checks;
import runtime.LazyValue;
import app.viewmodel.MainViewModel;

public final class PackageErrorDialogFragment extends ViewBindingFragment {
    public static final Object dismissCallback = null;
    /**
     * Static and shared by every instance, so it holds one set of callbacks at a time; onDismiss
     * and the pay buttons both call it after Checks.checkNotNull.
     */
    public static LifecycleCallbacks onUpdateError;
    /**
     * True by default, so a dismissal by back key or outside touch also reports onDestroy2; only
     * the exit button clears it.
     */
    public boolean notifyOnDismiss = true;
    public String title = "";
    public String message = "";
    public final LazyValue viewModel;

    /** The dialog with its texts; caller answers its buttons when it listens for them. */
    public static PackageErrorDialogFragment newInstance(Object caller, String message, String title) {
        // The instance is built by factory.DialogFactory and cast back; the cast throws
        // ClassCastException if that factory returns another type.
        return (PackageErrorDialogFragment) factory.DialogFactory.newPackageErrorDialog(caller, message, title);
    }

    public PackageErrorDialogFragment() {
        super(PackageErrorBindingInflater.INSTANCE, 1);
        FragmentProvider fragmentProvider = new FragmentProvider(22, this);
        // The view model is created lazily on the first getValue call, which happens in
        // onViewCreated.
        this.viewModel = CouponListFactory.lazy(3, new ViewModelFactory(this, fragmentProvider, 22));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // Without arguments, both texts stay empty; with arguments, the title and message keys are
        // expected to be set.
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
        // -1 is MATCH_PARENT for both sizes. The edited attributes take effect only when written
        // back through setAttributes, which is done on each resume before super.onResume.
        attributes.width = -1;
        attributes.height = -1;
        Dialog did2 = this.getDialog();
        Checks.checkNotNull((Object) did2);
        Window window3 = did2.getWindow();
        Checks.checkNotNull((Object) window3);
        window3.setAttributes(attributes);
        super.onResume();
    }

    /**
     * The user observer: once the signed-in user is read, the title, the message and the pay now,
     * pay later and exit buttons are shown, pay now focused.
     */
    public final void showUser(Object user) {
        // The user value itself is not read; its arrival only reveals the prepared dialog. Pay now
        // takes focus so the first key press lands on it.
        FragmentPackageErrorDialogBinding binding = (FragmentPackageErrorDialogBinding) getBinding();
        binding.textViewPackageErrorTitle.setText(this.title);
        binding.textViewPackageErrorMessage.setText(this.message);
        binding.textViewPackageErrorTitle.setVisibility(0);
        binding.textViewPackageErrorMessage.setVisibility(0);
        binding.buttonPackageErrorActionPayNow.setVisibility(0);
        binding.buttonPackageErrorActionPayLater.setVisibility(0);
        binding.buttonPackageErrorActionExit.setVisibility(0);
        binding.buttonPackageErrorActionPayNow.requestFocus();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Everything starts hidden and unfocused, so nothing shows until showUser runs.
        // loadFirstUser starts before the observer is attached. The buttons get action ids 0, 1
        // and 2, which match PackageErrorClickListener's pay now, pay later and exit branches.
        Checks.checkNotNullParameter(view, "view");
        ((FragmentPackageErrorDialogBinding) getBinding()).textViewPackageErrorTitle.setVisibility(8);
        ((FragmentPackageErrorDialogBinding) getBinding()).textViewPackageErrorMessage.setVisibility(8);
        ((FragmentPackageErrorDialogBinding) getBinding()).buttonPackageErrorActionPayNow.setVisibility(8);
        ((FragmentPackageErrorDialogBinding) getBinding()).buttonPackageErrorActionPayLater.setVisibility(8);
        ((FragmentPackageErrorDialogBinding) getBinding()).buttonPackageErrorActionExit.setVisibility(8);
        ((FragmentPackageErrorDialogBinding) getBinding()).buttonPackageErrorActionPayNow.clearFocus();
        ((FragmentPackageErrorDialogBinding) getBinding()).buttonPackageErrorActionPayLater.clearFocus();
        ((FragmentPackageErrorDialogBinding) getBinding()).buttonPackageErrorActionExit.clearFocus();
        ((MainViewModel) this.viewModel.getValue()).loadFirstUser();
        ((FragmentPackageErrorDialogBinding) getBinding()).buttonPackageErrorActionPayNow.setOnClickListener(new PackageErrorClickListener(this, 0));
        ((FragmentPackageErrorDialogBinding) getBinding()).buttonPackageErrorActionPayLater.setOnClickListener(new PackageErrorClickListener(this, 1));
        ((FragmentPackageErrorDialogBinding) getBinding()).buttonPackageErrorActionExit.setOnClickListener(new PackageErrorClickListener(this, 2));
        ((MainViewModel) this.viewModel.getValue()).userLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(user -> { showUser(user); return kotlin.Unit.INSTANCE; }, 10));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Skipped only after the exit button, which clears the flag before dismissing.
        if (this.notifyOnDismiss) {
            LifecycleCallbacks callbacks = PackageErrorDialogFragment.onUpdateError;
            Checks.checkNotNull((Object) callbacks);
            callbacks.onDestroy2();
        }
    }
}
