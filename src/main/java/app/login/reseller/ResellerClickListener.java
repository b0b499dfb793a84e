/*
 * Handles clicks on the reseller login screen. Depending on the action given at construction, it
 * either opens a reseller picker or submits the typed customer id. It reads and writes state on
 * LoginResellerActivity: the reseller list, whether a reseller was picked and which one, the
 * customer id field and the view model. A submit needs a reseller to have been picked first. The
 * picked reseller's id then decides whether the view model's loginService or loginVerifyDevice
 * request is sent.
 */
package app.login.reseller;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.request.LoginServiceDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginVerifyDeviceDataRequest;
import com.zalmedex.viatv.iptv.data.response.Reseller;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginResellerBinding;
import com.zalmedex.viatv.iptv.ui.login.reseller.LoginResellerActivity;

import util.Checks;

import java.util.ArrayList;
import java.util.List;

import logging.AppLog;

import navigation.ErrorScreens;

import app.viewmodel.LoginViewModel;

public final class ResellerClickListener implements View.OnClickListener {
    // 0 opens the reseller picker, any other value submits the customer id
    public final int action;
    public final LoginResellerActivity activity;

    public ResellerClickListener(LoginResellerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // With no resellers loaded there is nothing to pick, so an error screen with the
                // error_isp_list message is started instead of the dialog.
                if (!activity.resellers.isEmpty()) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    List list = activity.resellers;
                    // The listener is set on the dialog class itself, not on an instance, before
                    // the dialog is shown, so the pick reaches this activity. Every instance of
                    // the dialog shares that listener.
                    LoginResellerDialogFragment.listener = activity;
                    LoginResellerDialogFragment dialog = new LoginResellerDialogFragment();
                    Bundle bundle = new Bundle();
                    // The cast needs the activity's list to be an ArrayList. Any other List type
                    // throws ClassCastException here.
                    bundle.putParcelableArrayList("reseller", (ArrayList) list);
                    dialog.setArguments(bundle);
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_Filter);
                    dialog.show(fragmentManager, "fragment_login_reseller_dialog");
                } else {
                    String string = activity.getString(R.string.error_isp_list);
                    activity.startActivity(ErrorScreens.newErrorIntent(activity, activity, -1, "", string));
                }
                return;
            }
            default: {
                // The keyboard is hidden before any branch runs, so it also closes when the submit
                // is turned down.
                ConstraintLayout rootLoginReseller = ((ActivityLoginResellerBinding) activity.getViews()).rootLoginReseller;
                Checks.hideKeyboard(rootLoginReseller, activity);
                // Both request paths below read resellerSelected, and they get there only once
                // this flag is set.
                if (activity.isResellerSelected) {
                    EditText customerIdInput = ((ActivityLoginResellerBinding) activity.getViews()).editTextLoginResellerCustomerId;
                    // The validation result is computed once and reused. When it is false, neither
                    // branch sends a request and nothing is shown from here.
                    boolean isValid = AppLog.isValid(customerIdInput);
                    String tag = AppLog.tagOf(activity);
                    EditText customerIdInputForLog = ((ActivityLoginResellerBinding) activity.getViews()).editTextLoginResellerCustomerId;
                    Checks.log(tag + "Is validated? :" + isValid + " --" + AppLog.isValid(customerIdInputForLog));
                    Reseller reseller = activity.resellerSelected;
                    if (reseller == null) {
                        Checks.throwUninitialized("resellerSelected");
                        throw null;
                    }
                    // Reseller id 1 sends a LoginServiceDataRequest, and any other id sends a
                    // LoginVerifyDeviceDataRequest tagged isp. For example, id 1 with valid input
                    // 12345 gives LoginServiceDataRequest(1, "12345"), while id 7 gives
                    // LoginVerifyDeviceDataRequest(7, "12345", "isp").
                    if (reseller.getResellerId() == 1) {
                        if (isValid) {
                            String logTag = AppLog.tagOf(activity);
                            EditText validatedInput = ((ActivityLoginResellerBinding) activity.getViews()).editTextLoginResellerCustomerId;
                            Checks.log(logTag + "Is validated? :" + isValid + " --" + AppLog.isValid(validatedInput));
                            // The text is first saved on the activity, then read back from that
                            // field to build the request.
                            activity.customerId = ((ActivityLoginResellerBinding) activity.getViews()).editTextLoginResellerCustomerId.getText()
                                    .toString();
                            LoginViewModel viewModel = activity.getViewModel();
                            Reseller selected = activity.resellerSelected;
                            if (selected == null) {
                                Checks.throwUninitialized("resellerSelected");
                                throw null;
                            }
                            int resellerId = selected.getResellerId();
                            String customerId = activity.customerId;
                            if (customerId == null) {
                                Checks.throwUninitialized("customerId");
                                throw null;
                            }
                            viewModel.loginService(new LoginServiceDataRequest(resellerId, customerId));
                        }
                    } else if (isValid) {
                        String logTag = AppLog.tagOf(activity);
                        EditText validatedInput = ((ActivityLoginResellerBinding) activity.getViews()).editTextLoginResellerCustomerId;
                        Checks.log(logTag + "Is validated? :" + isValid + " --" + AppLog.isValid(validatedInput));
                        // As in the id 1 branch, the typed text is stored on the activity and then
                        // read back for the verify-device request.
                        activity.customerId = ((ActivityLoginResellerBinding) activity.getViews()).editTextLoginResellerCustomerId.getText()
                                .toString();
                        LoginViewModel viewModel = activity.getViewModel();
                        Reseller selected = activity.resellerSelected;
                        if (selected == null) {
                            Checks.throwUninitialized("resellerSelected");
                            throw null;
                        }
                        int resellerId = selected.getResellerId();
                        String customerId = activity.customerId;
                        if (customerId == null) {
                            Checks.throwUninitialized("customerId");
                            throw null;
                        }
                        viewModel.loginVerifyDevice(new LoginVerifyDeviceDataRequest(resellerId, customerId, "isp"));
                    }
                } else {
                    // This runs when no reseller has been picked. A full-screen dialog shows the
                    // ISP field description as its message.
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    String string = activity.getString(R.string.login_isp_screen_edit_text_isp_description);
                    DialogFragment errorDialog = ErrorScreens.newErrorDialog(activity, string);
                    errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    errorDialog.show(fragmentManager, "fragment_error_dialog");
                }
                return;
            }
        }
    }

}
