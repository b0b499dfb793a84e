/*
 * One listener class serves two buttons of an ErrorActivity, and the id fixed at construction
 * picks the action. Id 0 starts the static ErrorActivity.callback and then goes back; any other id
 * hands the activity to AppNavigator.navigate.
 */
package app.dialogs;

import android.view.View;

import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;

import app.lifecycle.Startable;
import app.navigation.AppNavigator;
import util.Checks;

public final class ErrorActivityClickListener implements View.OnClickListener {
    public final int actionId;
    public final ErrorActivity activity;

    public ErrorActivityClickListener(ErrorActivity errorActivity, int i) {
        this.actionId = i;
        this.activity = errorActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ErrorActivity errorActivity = this.activity;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(errorActivity, "this$0");
                Startable callback = ErrorActivity.callback;
                Checks.checkNotNull(callback);
                // The callback comes from a static field shared by every ErrorActivity, so it is
                // expected to be set before this button is clicked; it runs before onBackPressed
                // leaves the screen.
                callback.onStart2();
                errorActivity.onBackPressed();
                return;
            default:
                Checks.checkNotNullParameter(errorActivity, "this$0");
                AppNavigator.navigate(errorActivity);
                return;
        }
    }
}
