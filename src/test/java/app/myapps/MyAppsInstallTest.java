/*
 * Robolectric tests that follow an APK install from AppNavigator.installApk through
 * DownloadService to the package installer. Each test calls installApk, takes the service intent
 * that the shadow application recorded, builds and starts the service itself, then runs the main
 * looper until the download's outcome appears as a started activity or a toast. The stub server
 * gives a served link and a 404 link, and a closed local port gives a connection failure.
 */
package app.myapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zalmedex.viatv.downloader.service.DownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.io.InputStream;
import java.util.Arrays;

import app.navigator.AppNavigator;
import testsupport.StubServerRule;

/**
 * My apps, Install/Upgrade: the APK at the server's link is downloaded by the download service
 * (DispatchHandler mode 3) and handed to the package installer. Starts at the navigator that the
 * details pane's Upgrade button calls (the screen itself waits on other parts' classes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyAppsInstallTest {
    /**
     * Each test gets its own stub server, and its baseUrl prefixes the links below.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void upgradeDownloadsTheApkFromTheServerAndStartsTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String link = stub.server.baseUrl() + "media/apk/1.apk";

        AppNavigator.installApk(app, "Weather", link);

        // installApk only asks for the service to start; Robolectric records that intent without
        // running the service, so the test builds the service from it.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertNotNull("the download service is started", serviceIntent);
        // startCommand(0, 1) delivers the intent with no flags and start id 1, which begins the
        // download.
        DownloadService service = Robolectric.buildService(DownloadService.class, serviceIntent).create().startCommand(0, 1).get();
        Intent installer = null;
        // Polls at most 100 times at 50 ms, about five seconds. The sleep gives the download real
        // time, and idling the main looper runs the work it posted, such as starting the
        // installer.
        for (int i = 0; i < 100 && installer == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            installer = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the installer is started", installer);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The service's target file is named after the title given to installApk, "Weather" giving
        // Weather.apk.
        File apk = service.apkFile();
        assertTrue(apk.getName().equals("Weather.apk"));
        byte[] served;
        // Fetches the same link again so the saved file can be compared with the served bytes.
        try (InputStream in = new URL(link).openStream()) {
            served = in.readAllBytes();
        }
        assertTrue("the saved APK holds the server's bytes", Arrays.equals(served, java.nio.file.Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void aFailedDownloadStartsNoInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server answers 404 for a path it does not serve, so the body is null.
        AppNavigator.installApk(app, "Missing", stub.server.baseUrl() + "api/no-such-file.apk");
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        DownloadService service = Robolectric.buildService(DownloadService.class, serviceIntent).create().startCommand(0, 1).get();
        // A fixed wait instead of a poll, because the expected outcome is that nothing is started.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // A failed download leaves no APK file behind.
        assertTrue(!service.apkFile().exists());
    }

    @Test
    public void aDownloadThatCannotReachTheServerTellsTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing listens on port 1, so the connection is refused (an I/O error, not a full disk).
        AppNavigator.installApk(app, "Weather", "http://127.0.0.1:1/media/apk/1.apk");
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Polls for up to about five seconds until any toast has been shown.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Couldn't download at this moment.", ShadowToast.getTextOfLatestToast());
    }
}
