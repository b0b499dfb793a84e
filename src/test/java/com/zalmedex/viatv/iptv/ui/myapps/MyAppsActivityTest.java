/*
 * Drives MyAppsActivity under Robolectric against the stub server, signed in before each test, and
 * polls until the server's apps list has loaded. One test registers a launcher entry and checks
 * that a click on the listed row starts that package; another checks that a recreated screen
 * builds its list again. The remaining tests share withAnOlderWeatherInstalled, which installs an
 * older version of the same package, and check the details pane's buttons. The upgrade test runs
 * DownloadService itself from the intent the click queued, waits for the installer, and checks
 * where the APK was saved and that Clear deletes it.
 */
package com.zalmedex.viatv.iptv.ui.myapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.leanback.widget.Row;

import com.zalmedex.viatv.downloader.service.DownloadService;
import com.zalmedex.viatv.iptv.data.response.MyApps;
import com.zalmedex.viatv.iptv.databinding.FragmentMyAppDetailsBinding;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import app.myapps.MyAppsHeaderListener;
import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * My Apps (the dashboard's apps key): the server's apps are listed, and a click opens the installed
 * app; the details pane compares the installed version with the store's.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppsActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        // JUnit rules run before @Before methods, so stub.server has already been started when the
        // sign-in uses it.
        SignedIn.as1001(stub.server);
    }

    @Test
    public void listsTheServersAppsAndOpensOne() throws Exception {
        // Registering this launcher entry with the shadow package manager lets a launch intent be
        // resolved for the package when its row is clicked.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.weather");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.weather";
        info.activityInfo.name = "com.example.weather.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);

        MyAppsActivity activity = Robolectric.buildActivity(MyAppsActivity.class,
                MyAppsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The list arrives from the server after the first layout, so up to 100 idle rounds are
        // spent until it fills; if it never does, the size assertion below fails.
        for (int i = 0; i < 100 && activity.apps.isEmpty(); i++) {
            SignedIn.idle();
        }
        assertEquals(1, activity.apps.size());
        assertEquals("Weather", ((MyApps) activity.apps.get(0)).getTitle());
        Row row = (Row) activity.headersFragment.rowsAdapter.get(0);
        assertEquals("Weather", row.getHeaderItem().getName());

        // The listener is called directly with a null view holder, as the headers fragment would
        // call it on a click.
        new MyAppsHeaderListener(activity.headersFragment).onHeaderClicked(null, row);

        // Robolectric records each started activity instead of launching it; this returns the
        // first one not yet taken.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("com.example.weather", opened.getComponent().getPackageName());
    }

    @Test
    public void theAppsListIsBuiltAgainWhenTheScreenIsRecreated() throws Exception {
        ActivityController<MyAppsActivity> controller = Robolectric.buildActivity(MyAppsActivity.class,
                MyAppsActivity.createIntent(RuntimeEnvironment.getApplication())).setup();

        // A configuration change recreates the screen and its restored fragments.
        MyAppsActivity activity = controller.recreate().get();
        // The recreated activity is a new instance whose apps list starts empty, so it is polled
        // again before its restored headers fragment is read.
        for (int i = 0; i < 100 && activity.apps.isEmpty(); i++) {
            SignedIn.idle();
        }
        assertEquals("Weather", ((Row) activity.headersFragment.rowsAdapter.get(0)).getHeaderItem().getName());
    }

    @Test
    public void detailsOfAnOlderInstalledAppOfferUpgradeAndUninstall() throws Exception {
        MyAppsActivity activity = withAnOlderWeatherInstalled().get();
        FragmentMyAppDetailsBinding details = (FragmentMyAppDetailsBinding) activity.rowsFragment.getBinding();
        assertEquals("OPEN", details.includeMyAppsActions.buttonIncludeInstall.getText().toString());
        assertEquals("Version: 0.9", details.includeMyAppsInstalledItem.textViewIncludeInstalledVersion.getText().toString());
        assertEquals("the store's version code 1 is newer", View.VISIBLE, details.includeMyAppsActions.buttonIncludeUpgrade.getVisibility());

        details.includeMyAppsActions.buttonIncludeUninstall.performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // Uninstall is requested through ACTION_DELETE with a package: URI naming the installed
        // package.
        assertEquals("package:com.example.weather", uninstall.getDataString());
    }

    @Test
    public void anUpgradeIsSavedInTheAppsOwnCacheAndClearRemovesIt() throws Exception {
        ActivityController<MyAppsActivity> controller = withAnOlderWeatherInstalled();
        MyAppsActivity activity = controller.get();
        FragmentMyAppDetailsBinding details = (FragmentMyAppDetailsBinding) activity.rowsFragment.getBinding();
        details.includeMyAppsActions.buttonIncludeUpgrade.performClick();
        // In Robolectric the upgrade click only queues a service start; building the service from
        // that intent and calling startCommand runs onStartCommand, which starts the worker thread
        // and the download.
        DownloadService service = Robolectric.buildService(DownloadService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        Intent installer = null;
        // The download runs on the service's HandlerThread, so each round sleeps 50 ms before
        // idling, about five seconds in all. The installer is looked for on the application
        // because the service, not the activity, starts it.
        for (int i = 0; i < 100 && installer == null; i++) {
            Thread.sleep(50);
            SignedIn.idle();
            installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the installer is started", installer);
        // The installer covers the screen; the user comes back to it.
        controller.pause().stop().restart().resume();
        File apk = service.apkFile();
        assertEquals("no other app can write the APK", activity.getCacheDir(), apk.getParentFile());
        assertTrue(apk.exists());

        // AppNavigator.clearCache deletes nothing unless external storage reports mounted, so that
        // state is set before Clear is clicked.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        details.includeMyAppsActions.buttonIncludeClear.performClick();
        assertFalse("Clear removes the saved APK", apk.exists());
    }

    /**
     * Installs version name 0.9 with version code 0, below the store's code 1, then opens My Apps
     * and waits for the list to load.
     */
    private ActivityController<MyAppsActivity> withAnOlderWeatherInstalled() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.weather";
        installed.versionName = "0.9";
        installed.versionCode = 0;
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        ActivityController<MyAppsActivity> controller = Robolectric.buildActivity(MyAppsActivity.class,
                MyAppsActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        for (int i = 0; i < 100 && controller.get().apps.isEmpty(); i++) {
            SignedIn.idle();
        }
        // Runs the main thread's work that is due within one second of Robolectric's clock, so the
        // details pane is filled in before the test reads its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller;
    }
}
