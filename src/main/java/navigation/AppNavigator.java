/*
 * Builds intents for screens by activity class name, chosen by the kind fixed at construction, and
 * forwards a few profile and dashboard helpers to other classes. createIntent with a profile opens
 * the delete screen for kind 5 and the edit screen for any other kind. createIntent without a
 * profile opens the screensaver whatever the kind.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

/**
 * A screen's companion: its kind names the activity that createIntent(context) opens; 8 the
 * screensaver.
 */
public final class AppNavigator {
    public final int kind;

    /**
     * The second argument is ignored, and only kind is stored.
     */
    public AppNavigator(int kind, int unused) {
        this.kind = kind;
    }

    /** The profile screens: kind 6 edits a profile (its intent carries the profile). */
    public static final AppNavigator editIntent = new AppNavigator(6, 0);

    public final Intent createIntent(Context context, com.zalmedex.viatv.iptv.data.response.Profile profile) {
        // Kind 5 picks the delete screen, and every other kind, including the 6 of editIntent,
        // picks the edit screen.
        String name = kind == 5 ? "com.zalmedex.viatv.iptv.ui.profile.ProfileDeleteActivity"
                : "com.zalmedex.viatv.iptv.ui.profile.ProfileEditActivity";
        // The profile goes in as the extra named profile, so the target screen must read it under
        // that key.
        return new Intent().setClassName(context, name).putExtra("profile", profile);
    }

    public static void launchApp(android.app.Activity activity, String packageName) {
        app.navigation.AppNavigator.openApp(activity, packageName);
    }

    public final Intent newIntent(Context context, com.zalmedex.viatv.iptv.data.response.Profile profile) {
        return createIntent(context, profile);
    }

    /**
     * Which screen opens depends only on kind, just as in createIntent.
     */
    public final Intent getDeleteIntent(Context context, com.zalmedex.viatv.iptv.data.response.Profile profile) {
        return createIntent(context, profile);
    }

    public final Intent createIntent(Context context) {
        // The switch has only a default branch, so every kind opens the screensaver.
        switch (kind) {
            default:
                return new Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.screensaver.ScreensaverActivity");
        }
    }

    /** The profile selection (the profile screens' way back to it). */
    public static Intent getProfileIntent(Context context) {
        return app.navigation.AppNavigator.profileIntent(context);
    }

    /** The update dialog of the version check, as the profile screen shows it. */
    public static androidx.fragment.app.DialogFragment showVersionCheckDialog(Context context, String title, String message, boolean required, String description) {
        return sd.VersionCheckFragment.newInstance(title, message, required, description);
    }

    /** The least height of a dashboard menu card: its icon's height. */
    public static float getMenuItemHeight(Context context) {
        return context.getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen.item_image_height);
    }

    public static float getDimension(Context context) {
        return getMenuItemHeight(context);
    }
}
