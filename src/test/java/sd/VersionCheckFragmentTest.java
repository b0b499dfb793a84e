/*
 * Shows the version check dialog on a started main activity and clicks its buttons. With an update
 * required the Later button is hidden and Update starts the download service, passing the
 * activity's stored link as an extra; with an optional update Later removes the dialog and starts
 * no service.
 */
package sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The version check's update dialog: Update downloads the APK from the server's link; Later goes on. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckFragmentTest {

    private MainActivity showDialog(boolean required) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Update takes its link from the activity's latestVersionName field, so it is set before
        // the dialog is shown; the test expects it back as the downloadLink extra.
        activity.latestVersionName = "http://127.0.0.1:8080/files/app-2.0.apk";
        VersionCheckFragment.newInstance("Update available", "Please update", required, "Faster guide")
                .show(activity.getSupportFragmentManager(), VersionCheckFragment.TAG);
        // show commits its fragment transaction asynchronously, so the looper must run before
        // findFragmentByTag can find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private VersionCheckFragment dialog(MainActivity activity) {
        return (VersionCheckFragment) activity.getSupportFragmentManager().findFragmentByTag(VersionCheckFragment.TAG);
    }

    @Test
    public void updateDownloadsTheApkFromTheServersLink() {
        MainActivity activity = showDialog(true);
        VersionCheckFragment dialog = dialog(activity);
        // With required true, Later is hidden and Update is the only way on.
        assertEquals(View.GONE, dialog.binding.buttonVersionCheckLater.getVisibility());

        dialog.binding.buttonVersionCheckUpdate.performClick();

        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(VersionCheckFragment.DOWNLOAD_SERVICE, service.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/files/app-2.0.apk", service.getStringExtra("downloadLink"));
    }

    @Test
    public void laterClosesTheDialog() {
        MainActivity activity = showDialog(false);

        dialog(activity).binding.buttonVersionCheckLater.performClick();
        // The dismissal is also a fragment transaction, so the looper runs before the lookup is
        // expected to return null.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(dialog(activity));
        // No next started service shows that Later began no download.
        assertTrue(shadowOf(activity).getNextStartedService() == null);
    }
}
