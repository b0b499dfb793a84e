/*
 * A full-screen dialog fragment that the back key cannot dismiss, asking whether the viewer is
 * still watching. Once its view exists it sets the texts, puts focus on the ok button, starts a
 * CountdownTimerHandler and wires both buttons to UserActivityClickListener. Every dismissal calls
 * the static data source's onLoad and cancels the countdown. Because the source is static,
 * newInstance replaces it for any dialog already open.
 */
package ui.screensaver;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.lifecycle.DataSource;
import app.payment.coupon.CountdownTimerHandler;
import app.ui.base.ViewBindingFragment;

import com.zalmedex.viatv.iptv.databinding.FragmentUserActivityDialogBinding;

import we.j_2;

public final class UserActivityDialog extends ViewBindingFragment {
    /**
     * Static, so it outlives dialog instances; onDismiss and both buttons read it with a non-null
     * check and fail if newInstance was bypassed.
     */
    public static DataSource dataSource;
    /**
     * Set in onViewCreated; before that, getCountDownTimer fails instead of returning null.
     */
    public CountDownTimer countDownTimer;

    public UserActivityDialog() {
        super(UserActivityBindingInflater.INSTANCE, 1);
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
        // Runs before super.onResume on every resume, and needs the dialog and its window to exist
        // already.
        Dialog dialog = this.getDialog();
        j_2.p(dialog);
        Window window = dialog.getWindow();
        j_2.p(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        j_2.r(attributes, "dialog!!.window!!.attributes");
        // Let the dialog fill the whole screen
        attributes.width = -1;
        attributes.height = -1;
        Dialog dialog2 = this.getDialog();
        j_2.p(dialog2);
        Window window2 = dialog2.getWindow();
        j_2.p(window2);
        window2.setAttributes(attributes);
        Dialog dialog3 = this.getDialog();
        j_2.p(dialog3);
        // With cancel disabled, the back key does not close the dialog, so it is normally left
        // through its buttons.
        dialog3.setCancelable(false);
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j_2.s(view, "view");
        ((FragmentUserActivityDialogBinding) getViewBinding()).buttonUserActivityActionCancel.clearFocus();
        ((FragmentUserActivityDialogBinding) getViewBinding()).buttonUserActivityActionOk.requestFocus();
        ((FragmentUserActivityDialogBinding) getViewBinding()).textViewUserActivityTitle.setText("Video Paused");
        ((FragmentUserActivityDialogBinding) getViewBinding()).textViewUserActivityMessage.setText("Are you still watching? Press 'Yes' to continue.");
        this.countDownTimer = new CountdownTimerHandler(60000L, this, 2);
        // The countdown starts as soon as the view is created, independent of the buttons.
        getCountDownTimer().start();
        ((FragmentUserActivityDialogBinding) getViewBinding()).buttonUserActivityActionCancel.setOnClickListener(new UserActivityClickListener(this, 0));
        ((FragmentUserActivityDialogBinding) getViewBinding()).buttonUserActivityActionOk.setOnClickListener(new UserActivityClickListener(this, 1));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        j_2.s(dialog, "dialog");
        super.onDismiss(dialog);
        DataSource dataSource = UserActivityDialog.dataSource;
        j_2.p(dataSource);
        // Reached on any dismissal, including the button paths; cancelling a countdown that is
        // already cancelled has no further effect.
        dataSource.onLoad();
        getCountDownTimer().cancel();
    }

    /**
     * Fails rather than returning null when onViewCreated has not run, for example if the dialog
     * is dismissed before its view exists.
     */
    public final CountDownTimer getCountDownTimer() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            return countDownTimer;
        }
        j_2.W0("countDownTimer");
        throw null;
    }

    /** The countdown under the name the countdown's own callbacks use. */
    public final CountDownTimer getTimer() {
        return getCountDownTimer();
    }

    /** The "still watching?" dialog of a player, whose load, refresh and clear hooks it calls. */
    public static UserActivityDialog newInstance(DataSource player) {
        // The source is stored before the fragment is created, so the new dialog and any older one
        // still showing both report to this player.
        dataSource = player;
        return new UserActivityDialog();
    }
}
