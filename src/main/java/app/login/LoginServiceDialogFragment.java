/*
 * Full-screen dialog that shows the login services in a child CouponServiceFragment and reports
 * the user's pick back to the LoginServiceActivity held in the static activityRef. onCreate reads
 * the list from the arguments under "service", and onViewCreated then builds the child fragment
 * from it. A pick sets the dismissed flag before closing, so onDismiss touches the activity only
 * when the dialog closed without a choice; even then it resets the service label only if the
 * activity is not yet initialized.
 */
package app.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginServiceBinding;
import com.zalmedex.viatv.iptv.ui.login.service.LoginServiceActivity;

import app.ui.base.ViewBindingFragment;

import app.internal.FragmentUtils;

import java.util.ArrayList;

import lifecycle.ActivityReference;
import lifecycle.FilterPicker;

import app.payment.coupon.CouponServiceFragment;

import util.Checks;

public final class LoginServiceDialogFragment extends ViewBindingFragment implements FilterPicker {
    /**
     * Static, so it is shared by all instances and outlives any one dialog; the click listener
     * assigns it just before showing.
     */
    public static ActivityReference activityRef;
    public boolean dismissed;
    public CouponServiceFragment filterFragment;
    /**
     * Starts empty, so the child fragment gets an empty list when no arguments were set.
     */
    public ArrayList serviceList = new ArrayList();

    public LoginServiceDialogFragment() {
        super(LoginServiceDialogInflater.INSTANCE, 1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            ArrayList parcelableArrayList = bundle2.getParcelableArrayList("service");
            // A bundle without the "service" list fails this check instead of leaving a null list.
            Checks.checkNotNull(parcelableArrayList);
            this.serviceList = parcelableArrayList;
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
        // -1 is MATCH_PARENT for both sizes, so the window fills the screen; the changed
        // attributes are written back with setAttributes before super.onResume().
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
        // Built here from serviceList, which onCreate has already filled from the arguments, and
        // rebuilt each time the view is created.
        this.filterFragment = new CouponServiceFragment(requireActivity(), this.serviceList, new androidx.fragment.app.j_2(13, this), 1);
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = FragmentUtils.beginTransaction(fragmentManager, fragmentManager);
        CouponServiceFragment couponServiceFragment = this.filterFragment;
        // The null branch throws, so commit runs only with a fragment to place in the list
        // container.
        if (couponServiceFragment != null) {
            transaction.replace(R.id.fragment_login_service_dialog_list, couponServiceFragment, null);
            transaction.commit();
            return;
        }
        Checks.throwUninitializedPropertyAccessException("loginServiceFilterVerticalGridSupportFragment");
        throw null;
    }

    /** The service the user picked: handed to the screen, then the dialog closes. */
    @Override
    public final void onItemPicked(Object item) {
        // Set first so that the onDismiss that follows dismiss() below leaves the activity's label
        // alone.
        this.dismissed = true;
        activityRef.onFilterItemSelected(item);
        dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Reached only on a close without a pick; activityRef must be set here or the check fails.
        if (!this.dismissed) {
            ActivityReference activityReference = activityRef;
            Checks.checkNotNull(activityReference);
            LoginServiceActivity loginServiceActivity = (LoginServiceActivity) activityReference;
            // When the activity is not initialized yet, its service text is set back to the
            // default prompt string.
            if (!loginServiceActivity.initialized) {
                loginServiceActivity.initialized = false;
                ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).textViewLoginService.setText(loginServiceActivity.getString(R.string.login_isp_screen_edit_text_service));
            }
        }
    }
}
