/*
 * A holder that cannot be instantiated, with one static factory that passes the player to
 * UserActivityDialog.newInstance and returns what that builds.
 */
package ld;

import app.lifecycle.DataSource;

import ui.screensaver.UserActivityDialog;

/**
 * The players' screens: the "still watching?" dialog that a player shows after its idle time.
 */
public final class AppNavigator {
    private AppNavigator() {
    }

    /** The dialog of that player, whose load, refresh and clear hooks it calls. */
    public static UserActivityDialog createUserActivityDialog(DataSource player) {
        return UserActivityDialog.newInstance(player);
    }
}
