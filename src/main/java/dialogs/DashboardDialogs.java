/*
 * Builds the two header dialogs without showing them. The account dialog takes its listener
 * through a static field, and the notification dialog gets its data through its factory.
 */
package dialogs;

import androidx.fragment.app.DialogFragment;

import com.zalmedex.viatv.iptv.data.socket.response.NotificationDataResponse;

import app.lifecycle.DismissAction;
import app.ui.NotificationFragment;
import app.ui.account.MyAccountDialog;

/**
 * The legacy dashboard's header dialogs: my account (which tells the caller when it closes) and
 * the notifications.
 */
public final class DashboardDialogs {
    private DashboardDialogs() {
    }

    public static DialogFragment newMyAccountDialog(Object caller) {
        // A caller with nothing to do when the dialog closes gets a listener that does nothing.
        MyAccountDialog.dismissCallback = caller instanceof DismissAction ? (DismissAction) caller : () -> { };
        MyAccountDialog dialog = new MyAccountDialog();
        dialog.setArguments(new android.os.Bundle());
        return dialog;
    }

    public static DialogFragment newNotificationDialog(Object caller, NotificationDataResponse notifications) {
        return NotificationFragment.newInstance(notifications);
    }
}
