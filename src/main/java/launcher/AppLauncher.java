/*
 * A stateless singleton that resolves a launch intent through the activity's PackageManager, then
 * either starts it or shows a short toast.
 */
package launcher;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.zalmedex.viatv.iptv.data.response.MyApps;

/**
 * Opens an installed app of the my apps list by its launch intent (the TV launcher's first, then
 * the phone launcher's); "App not found" when the device has neither.
 */
public final class AppLauncher {
    public static final AppLauncher INSTANCE = new AppLauncher();

    private AppLauncher() {
    }

    public final void launchApp(Activity activity, MyApps myApps) {
        String packageName = myApps.getPackageName();
        Intent intent = null;
        // A null or empty package name skips both lookups and ends in the toast.
        if (packageName != null && packageName.length() > 0) {
            intent = activity.getPackageManager().getLeanbackLaunchIntentForPackage(packageName);
            if (intent == null) {
                // The phone launcher's entry is tried only when the TV launcher has none.
                intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            }
        }
        if (intent == null) {
            Toast.makeText(activity, "App not found", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
    }
}
