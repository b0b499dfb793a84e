/*
 * One click listener class for two buttons of the login service screen, chosen by the index given
 * at construction. Index 0 opens a dialog listing the activity's services, or shows an error toast
 * when that list is empty. Any other index hides the keyboard. Then, if the activity's initialized
 * flag is set, it sends the LoginViewModel a login request built from the activity's reseller ID,
 * customer ID and chosen service; if not, it shows a prompt toast.
 */
package app.login;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.response.Service;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginServiceBinding;
import com.zalmedex.viatv.iptv.ui.login.service.LoginServiceActivity;

import java.util.ArrayList;

import lifecycle.ActivityReference;

import util.Checks;

import app.viewmodel.LoginViewModel;

public final class LoginServiceClickListener implements View.OnClickListener {
    public final int index;
    public final LoginServiceActivity activity;

    public LoginServiceClickListener(LoginServiceActivity loginServiceActivity, int i10) {
        this.index = i10;
        this.activity = loginServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; 1 or any other value takes the default branch.
        int i10 = this.index;
        LoginServiceActivity loginServiceActivity = this.activity;
        switch (i10) {
            case 0:
                int i11 = LoginServiceActivity.DEFAULT_FLAGS;
                Checks.checkNotNullParameter(loginServiceActivity, "this$0");
                if (!loginServiceActivity.services.isEmpty()) {
                    FragmentManager fragmentManager = loginServiceActivity.getSupportFragmentManager();
                    Checks.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    ActivityReference previousReference = LoginServiceDialogFragment.activityRef;
                    ArrayList arrayList = loginServiceActivity.services;
                    Checks.checkNotNullParameter(arrayList, "serviceList");
                    // The dialog reaches the activity only through this static field, both to hand
                    // back the picked service and when it closes, so the field is set before the
                    // dialog is shown.
                    LoginServiceDialogFragment.activityRef = loginServiceActivity;
                    LoginServiceDialogFragment loginServiceDialogFragment = new LoginServiceDialogFragment();
                    Bundle bundle = new Bundle();
                    // The service list travels in the arguments bundle under the key "service",
                    // which the dialog's onCreate reads back.
                    bundle.putParcelableArrayList("service", arrayList);
                    loginServiceDialogFragment.setArguments(bundle);
                    loginServiceDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_Filter);
                    // show returns at once; the rest of the flow continues in the dialog's
                    // callbacks.
                    loginServiceDialogFragment.show(fragmentManager, "fragment_login_service_dialog");
                    return;
                }
                // Reached only for an empty service list: no dialog opens, only a toast.
                String string = loginServiceActivity.getString(R.string.error_service_list);
                Checks.checkNotNullExpressionValue(string, "getString(R.string.error_service_list)");
                Checks.showToast(loginServiceActivity, string);
                return;
            default:
                int i12 = LoginServiceActivity.DEFAULT_FLAGS;
                Checks.checkNotNullParameter(loginServiceActivity, "this$0");
                ConstraintLayout rootLoginService = ((ActivityLoginServiceBinding) loginServiceActivity.getViewBinding()).rootLoginService;
                Checks.checkNotNullExpressionValue(rootLoginService, "views.rootLoginService");
                // The keyboard is hidden before the check, so it closes whether or not a login is
                // sent.
                Checks.dismissKeyboard(rootLoginService, loginServiceActivity);
                // Without initialized set, no request is made and the user gets the service prompt
                // message instead.
                if (loginServiceActivity.initialized) {
                    LoginViewModel loginViewModel = (LoginViewModel) loginServiceActivity.serviceViewModelLazy.getValue();
                    int resellerId = loginServiceActivity.resellerId;
                    String customerId = loginServiceActivity.customerId;
                    // customerId and service must be set by now; if either is null the helper is
                    // called, and even if it returned, the throw null would stop execution with a
                    // NullPointerException, so no request is built from null values.
                    if (customerId == null) {
                        Checks.throwUninitializedPropertyAccessException("customerId");
                        throw null;
                    }
                    Service service = loginServiceActivity.service;
                    if (service == null) {
                        Checks.throwUninitializedPropertyAccessException("serviceSelected");
                        throw null;
                    }
                    String serviceId = service.getServiceId();
                    Service service1 = loginServiceActivity.service;
                    if (service1 == null) {
                        Checks.throwUninitializedPropertyAccessException("serviceSelected");
                        throw null;
                    }
                    String serviceType = service1.getServiceType();
                    // The login type is fixed to "isp"; for example reseller 5, customer "c1" and
                    // a service with ID "s1" and type "t" give LoginDataRequest(5, "c1", "isp",
                    // "s1", "t").
                    loginViewModel.loginWithCredentials(new LoginDataRequest(resellerId, customerId, "isp", serviceId, serviceType));
                    return;
                }
                String string2 = loginServiceActivity.getString(R.string.login_isp_screen_edit_text_service_description);
                Checks.checkNotNullExpressionValue(string2, "getString(R.string.login…text_service_description)");
                Checks.showToast(loginServiceActivity, string2);
                return;
        }
    }
}
