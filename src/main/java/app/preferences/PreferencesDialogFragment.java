/*
 * Shows the preference list as a full-screen dialog, with the list hosted in a child
 * LoginResellerGridFragment. onViewCreated asks MainViewModel for the account user, installs
 * observers for the user and the preferences, and shows an unfiltered list right away. When the
 * user arrives, its observer stores it and requests preferences. When the preferences arrive, the
 * list is rebuilt, filtered by customer type and with the current idle time added. Clicks on rows
 * go to a PreferencesDialogCallback of kind 2.
 */
package app.preferences;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.login.reseller.LoginResellerGridFragment;
import app.movie.detail.FragmentSupplier;
import app.movie.detail.ViewModelCreator;
import app.ui.base.ViewBindingFragment;
import app.lifecycle.DialogCallback;
import app.ui.ForwardingObserver;
import app.util.EnumUnboxing;
import app.internal.FragmentUtils;
import app.viewmodel.MainViewModel;
import app.schema.StringUtils;

import com.zalmedex.viatv.iptv.data.PreferencesData;
import com.zalmedex.viatv.iptv.data.response.User;

import kotlin.Lazy;
import we.j_2;

public final class PreferencesDialogFragment
        extends ViewBindingFragment
        implements DialogCallback {
    /**
     * Written by the user observer and read by the preferences observer, which throws if it is
     * still unset.
     */
    public User user;
    /**
     * Created in onViewCreated; both the preferences observer and the fragment transaction fail if
     * it is unset.
     */
    public LoginResellerGridFragment preferencesList;
    /**
     * The MainViewModel is resolved lazily on the first getValue call, then reused by
     * onViewCreated and the callbacks.
     */
    public final Lazy viewModel;

    public PreferencesDialogFragment() {
        // Passes the binding inflater so the base class can inflate fragment_preferences_dialog.
        super(PreferencesBindingInflater.INSTANCE, 1);
        FragmentSupplier supplier = new FragmentSupplier(11, this);
        int mode = 3;
        this.viewModel = te.d_2.t(
                mode, new ViewModelCreator(this, supplier, 11));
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
        j_2.p(dialog);
        Window window = dialog.getWindow();
        j_2.p(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        j_2.r(attributes, "dialog!!.window!!.attributes");
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        attributes.width = -1;
        attributes.height = -1;
        Dialog dialog2 = getDialog();
        j_2.p(dialog2);
        Window w = dialog2.getWindow();
        j_2.p(w);
        // The new size is applied before super.onResume runs.
        w.setAttributes(attributes);
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j_2.s(view, "view");
        Lazy lazyViewModel = viewModel;
        ((MainViewModel) lazyViewModel.getValue()).fetchAccountUser();
        final MutableLiveData userLiveData = ((MainViewModel) lazyViewModel.getValue()).userLiveData;
        PreferencesDialogCallback preferencesDialogCallback = new PreferencesDialogCallback(this, 0);
        // Both observers are bound to this fragment's lifecycle, not to its view lifecycle.
        userLiveData.observe(this, new ForwardingObserver(preferencesDialogCallback, 2));

        final MutableLiveData preferencesLiveData = ((MainViewModel) lazyViewModel.getValue()).preferencesLiveData;
        PreferencesDialogCallback preferencesDialogCallback2 = new PreferencesDialogCallback(this, 1);
        preferencesLiveData.observe(this, new ForwardingObserver(preferencesDialogCallback2, 2));

        FragmentActivity activity = this.requireActivity();
        java.util.ArrayList entries = new java.util.ArrayList();
        // The first list holds every preference with no customer-type filter and no current
        // idle-time label. It stays until the preferences observer replaces it.
        for (int key : EnumUnboxing.values(4)) {
            int _id = StringUtils.preferenceId(key);
            String unformattedTitle = StringUtils.preferenceTitle(key);
            int icon = StringUtils.preferenceIcon(key);
            entries.add(new PreferencesData(_id, unformattedTitle, icon));
        }

        PreferencesDialogCallback callback = new PreferencesDialogCallback(this, 2);
        this.preferencesList = new LoginResellerGridFragment(activity, entries, callback, 1);
        int listContainerId = com.zalmedex.viatv.iptv.R.id
            .fragment_preferences_dialog_list;
        FragmentManager manager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction result = FragmentUtils.beginTransaction(manager, manager);
        LoginResellerGridFragment resellerGridFragment = this.preferencesList;
        if (resellerGridFragment == null) {
            j_2.W0("preferencesVerticalGridSupportFragment");
            throw null;
        } else {
            // The grid is placed into fragment_preferences_dialog_list with no tag. commit runs
            // asynchronously, so the grid is not attached when onViewCreated returns.
            result.replace(listContainerId, resellerGridFragment, null);
            result.commit();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        j_2.s(dialog, "dialog");
        super.onDismiss(dialog);
    }
}
