/*
 * Click handler for the two buttons of UserActivityDialog: type 0 is wired to the cancel button
 * and any other type to the ok button. Both branches dismiss the dialog, call the static
 * DataSource, and cancel the countdown. They differ only in calling onClear or onRefresh, and both
 * require a showing dialog and a data source set through newInstance.
 */
package ui.screensaver;

import android.app.Dialog;
import android.view.View;

import app.lifecycle.DataSource;

import we.j_2;

public final class UserActivityClickListener implements View.OnClickListener {
    public final int type;
    public final UserActivityDialog dialogFragment;

    public UserActivityClickListener(UserActivityDialog userActivityDialog, int type) {
        this.type = type;
        this.dialogFragment = userActivityDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DataSource dataSource2 = UserActivityDialog.dataSource;
                UserActivityDialog userActivityDialog = this.dialogFragment;
                j_2.s(userActivityDialog, "this$0");
                Dialog dialog = userActivityDialog.getDialog();
                j_2.p(dialog);
                // The dialog is dismissed before the data source is told, and the countdown is
                // cancelled last so its remaining callbacks no longer fire.
                dialog.dismiss();
                DataSource dataSource3 = UserActivityDialog.dataSource;
                j_2.p(dataSource3);
                dataSource3.onClear();
                userActivityDialog.getCountDownTimer().cancel();
                return;
            default:
                DataSource dataSource4 = UserActivityDialog.dataSource;
                UserActivityDialog userActivityDialog2 = this.dialogFragment;
                j_2.s(userActivityDialog2, "this$0");
                Dialog dialog2 = userActivityDialog2.getDialog();
                j_2.p(dialog2);
                dialog2.dismiss();
                DataSource dataSource5 = UserActivityDialog.dataSource;
                j_2.p(dataSource5);
                // The ok branch asks the source to refresh where cancel asks it to clear.
                dataSource5.onRefresh();
                userActivityDialog2.getCountDownTimer().cancel();
                return;
        }
    }
}
