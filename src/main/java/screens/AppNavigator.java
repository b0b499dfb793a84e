package screens;

import android.content.Context;
import android.content.Intent;

/**
 * A screen's companion: its kind names the activity that createIntent(context) opens; 0 the
 * onboarding screen.
 */
public final class AppNavigator {
    public final int kind;

    public AppNavigator(int kind, int unused) {
        this.kind = kind;
    }

    public final Intent createIntent(Context context) {
        switch (kind) {
            default:
                return new Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.onboard.OnBoardingActivity");
        }
    }

    /** The profile selection screen (my apps sends a user without an active profile there). */
    public static Intent getProfileIntent(Context context) {
        return new Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.profile.ProfileActivity");
    }
}
