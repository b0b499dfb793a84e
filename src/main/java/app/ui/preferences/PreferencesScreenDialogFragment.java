/*
 * Full-screen preferences dialog that loads preferences through a MainViewModel and hands updates
 * to PreferencesScreenCallback. When it closes, it tells another dialog's view model to refresh.
 * The binding comes from PreferencesDialogBindingInflater, and the view model is resolved lazily
 * on the first getValue. INSTANCE must be set to a PreferencesDialogFragment before this dialog is
 * dismissed.
 */
package app.ui.preferences;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import app.lifecycle.DialogCallback;
import app.livetv.advance2.CategoryBrowseFragment;
import app.movie.detail.FragmentSupplier;
import app.movie.detail.ViewModelCreator;
import app.preferences.PreferencesDialogFragment;
import app.ui.ForwardingObserver;
import app.ui.base.ViewBindingFragment;
import app.viewmodel.MainViewModel;

import factory.CouponListFactory;

import util.Checks;
import runtime.LazyValue;

public final class PreferencesScreenDialogFragment extends ViewBindingFragment {
    public static DialogCallback INSTANCE;
    public int index;
    public CategoryBrowseFragment localAdapter;
    public final LazyValue viewModel;

    public PreferencesScreenDialogFragment() {
        super(PreferencesDialogBindingInflater.INSTANCE, 1);
        FragmentSupplier supplier = new FragmentSupplier(12, this);
        // The view model is not created here. It is built on the first getValue, which
        // onViewCreated triggers.
        this.viewModel = CouponListFactory.create(3, new ViewModelCreator(this, supplier, 12));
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
        Dialog dialog = this.getDialog();
        Checks.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Checks.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        Checks.checkNotNullExpressionValue(attributes, "dialog!!.window!!.attributes");
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions. The
        // changed attributes are applied back through setAttributes before super.onResume.
        attributes.width = -1;
        attributes.height = -1;
        Dialog dialog2 = this.getDialog();
        Checks.checkNotNull(dialog2);
        Window window2 = dialog2.getWindow();
        Checks.checkNotNull(window2);
        window2.setAttributes(attributes);
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        LazyValue lazyViewModel = this.viewModel;
        ((MainViewModel) lazyViewModel.getValue()).loadPreferences();
        MutableLiveData preferencesLiveData = ((MainViewModel) lazyViewModel.getValue()).preferencesLiveData;
        PreferencesScreenCallback callback = new PreferencesScreenCallback(this);
        preferencesLiveData.observe(this, new ForwardingObserver(callback, 3));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Checks.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The static callback must be non-null here, or checkNotNull throws, and it must be a
        // PreferencesDialogFragment, or the cast fails. Its view model is refreshed after this
        // dialog's own dismissal has run.
        DialogCallback callback = INSTANCE;
        Checks.checkNotNull(callback);
        ((MainViewModel) ((PreferencesDialogFragment) callback).viewModel.getValue()).refresh();
    }
}
