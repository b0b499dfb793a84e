/*
 * Routes clicks from dashboard views to one of three actions, chosen by the integer given at
 * construction. Kind 0 opens the notification dialog and kind 1 opens the account dialog. Any
 * other value asks the dashboard view model to reload preferences. Both dialogs are built against
 * the owning fragment, styled full screen and shown on its parent fragment manager under fixed
 * tags.
 */
package dashboard;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.socket.response.Notification;
import com.zalmedex.viatv.iptv.data.socket.response.NotificationDataResponse;

import dialogs.DashboardDialogs;

import util.Checks;

public final class ClickListener
implements View.OnClickListener {
    public final int kind;
    public final DashboardFragment owner;

    public ClickListener(DashboardFragment dashboardFragment, int n) {
        this.kind = n;
        this.owner = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        DashboardFragment dashboardFragment = this.owner;
        switch (n) {
            case 0: {
                // Without received notifications the dialog still opens with a single "empty" entry.
                if (dashboardFragment.notificationData == null) {
                    dashboardFragment.notificationData = new NotificationDataResponse(Checks.listOf(new Notification[]{new Notification(0, "", "",
                            "empty", "", null)}));
                }
                FragmentManager fragmentManager = dashboardFragment.getParentFragmentManager();
                NotificationDataResponse notificationDataResponse = dashboardFragment.notificationData;
                // This check cannot fail, because the branch above fills the field whenever it is
                // null.
                Checks.checkNotNull(notificationDataResponse);
                DialogFragment dialog = DashboardDialogs.newNotificationDialog(dashboardFragment, notificationDataResponse);
                // The style is set before show so that the dialog is created with the full-screen
                // theme.
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                dialog.show(fragmentManager, "fragment_notification_dialog");
                return;
            }
            case 1: {
                FragmentManager fragmentManager = dashboardFragment.getParentFragmentManager();
                DialogFragment dialog = DashboardDialogs.newMyAccountDialog(dashboardFragment);
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                dialog.show(fragmentManager, "fragment_my_account_dialog");
                return;
            }
            // Every kind other than 0 and 1 ends here, for example 2 or -1.
            default: {
                dashboardFragment.getDashboardViewModel().loadPreferences();
                return;
            }
        }
    }
}
