/*
 * Shows resellers in a full-screen dialog whose list is a child grid fragment built from the
 * "reseller" argument. Picking an item sets dismissing, hands the item to the static listener and
 * closes the dialog. Closing without a pick resets the login screen's reseller field, unless a
 * reseller is already selected. The listener must be set before either path, and on the dismissal
 * path it must be the LoginResellerActivity, since it is cast to that type.
 */
package app.login.reseller;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import app.ui.base.ViewBindingFragment;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginResellerBinding;
import com.zalmedex.viatv.iptv.ui.login.reseller.LoginResellerActivity;

import util.Checks;

import app.internal.FragmentUtils;

import java.util.ArrayList;

import lifecycle.ActivityReference;
import lifecycle.FilterPicker;

public final class LoginResellerDialogFragment extends ViewBindingFragment implements FilterPicker {
    /**
     * Static, so every instance of this dialog shares it. onItemPicked calls it directly, and
     * onDismiss casts it to LoginResellerActivity.
     */
    public static ActivityReference listener;
    /**
     * Set only in onItemPicked, before dismiss(), so onDismiss can tell a pick from a plain close
     * and skip the reset.
     */
    public boolean dismissing;
    public LoginResellerGridFragment loginResellerFilterVerticalGridSupportFragment;
    /**
     * Empty until onCreate reads the arguments; without arguments the grid gets no items.
     */
    public ArrayList resellers = new ArrayList();

    public LoginResellerDialogFragment() {
        super(LoginResellerDialogInflater.INSTANCE, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // When arguments exist they must hold the "reseller" list, or the non-null check
            // fails.
            ArrayList parcelableArrayList = bundle2.getParcelableArrayList("reseller");
            Checks.checkNotNull(parcelableArrayList);
            this.resellers = parcelableArrayList;
        }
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
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions. It is set
        // on every resume, before super.onResume.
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
        // Mode 0 makes the grid list resellers. A new grid is built each time the view is created.
        this.loginResellerFilterVerticalGridSupportFragment = new LoginResellerGridFragment(requireActivity(), this.resellers, new androidx.fragment.app.j_2(12, this), 0);
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction createTransaction = FragmentUtils.createTransaction(fragmentManager, fragmentManager);
        int listId = R.id.fragment_login_reseller_dialog_list;
        LoginResellerGridFragment loginResellerGridFragment = this.loginResellerFilterVerticalGridSupportFragment;
        if (loginResellerGridFragment != null) {
            // replace swaps out any earlier grid in the list container, and commit schedules the
            // change rather than running it at once.
            createTransaction.replace(listId, loginResellerGridFragment, null);
            createTransaction.commit();
        } else {
            Checks.throwUninitialized("loginResellerFilterVerticalGridSupportFragment");
            throw null;
        }
    }

    /** The reseller the user picked: handed to the screen, then the dialog closes. */
    @Override
    public final void onItemPicked(Object item) {
        this.dismissing = true;
        listener.onFilterItemSelected(item);
        dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        if (this.dismissing) {
            return;
        }
        ActivityReference activityReference = listener;
        Checks.checkNotNull(activityReference);
        LoginResellerActivity loginResellerActivity = (LoginResellerActivity) activityReference;
        // A picked or auto-picked reseller is kept; otherwise the field goes back to its
        // prompt text and focus returns to the picker so the user can try again.
        if (loginResellerActivity.isResellerSelected) {
            return;
        }
        loginResellerActivity.isResellerSelected = false;
        ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).textViewLoginReseller.setText(loginResellerActivity.getString(R.string.login_isp_screen_edit_text_isp));
        ((ActivityLoginResellerBinding) loginResellerActivity.getViews()).containerLoginReseller.requestFocus();
    }
}
