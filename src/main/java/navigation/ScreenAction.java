/*
 * Builds one LogoutHelper for an activity and mode at construction. Both perform methods call its
 * start(), so the mode alone decides what happens.
 */
package navigation;

import android.app.Activity;

import dialogs.LogoutHelper;

/**
 * The movie screens' answers to an error dialog: LogoutHelper's mode 0 restarts the app at its
 * launcher activity, mode 1 recreates the current screen.
 */
public final class ScreenAction {
    public final LogoutHelper helper;

    public ScreenAction(Activity activity, int mode) {
        this.helper = new LogoutHelper(activity, mode);
    }

    public final void perform() {
        this.helper.start();
    }

    public final void performAlternate() {
        this.helper.start();
    }
}
