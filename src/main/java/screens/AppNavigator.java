/*
 * Builds intents by activity class name, so the target is looked up only when the intent is
 * started; createIntent chooses by kind, and the static helpers open the upgrade link and the
 * profile screen.
 */
package screens;

import android.content.Context;
import android.content.Intent;

/**
 * A screen's companion: its kind names the activity that createIntent(context) opens; 0 the
 * onboarding screen, 4 the add-profile screen.
 */
public final class AppNavigator {
    public final int kind;

    public AppNavigator(int kind, int unused) {
        this.kind = kind;
    }

    public final Intent createIntent(Context context) {
        // Only 4 is tested; every other kind, not just 0, opens the onboarding screen.
        switch (kind) {
            case 4:
                return new Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.profile.ProfileAddActivity");
            default:
                return new Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.onboard.OnBoardingActivity");
        }
    }

    /**
     * Returns exactly what createIntent builds.
     */
    public final Intent newIntent(Context context) {
        return createIntent(context);
    }

    /** The upgrade page (the link of the version check), opened in the browser. */
    public static void openUpgrade(android.app.Activity activity, String title, String url) {
        // The URL is parsed as given; startActivity throws ActivityNotFoundException when no app
        // handles the view action.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title));
    }

    /** The profile selection screen (my apps sends a user without an active profile there). */
    public static Intent getProfileIntent(Context context) {
        return new Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.profile.ProfileActivity");
    }
}
