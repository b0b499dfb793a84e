package navigation;

import android.content.Context;
import android.content.Intent;

/**
 * A screen's companion: its kind names the activity that createIntent(context) opens; 8 the
 * screensaver.
 */
public final class AppNavigator {
    public final int kind;

    public AppNavigator(int kind, int unused) {
        this.kind = kind;
    }

    public final Intent createIntent(Context context) {
        switch (kind) {
            default:
                return new Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.screensaver.ScreensaverActivity");
        }
    }

    /** The profile selection (the profile screens' way back to it). */
    public static Intent getProfileIntent(Context context) {
        return app.navigation.AppNavigator.profileIntent(context);
    }

    /** The least height of a dashboard menu card: its icon's height. */
    public static float getMenuItemHeight(Context context) {
        return context.getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen.item_image_height);
    }

    public static float getDimension(Context context) {
        return getMenuItemHeight(context);
    }
}
