/*
 * Exercises My Apps against the stub server, whose app list holds one app, Weather, for
 * com.example.weather. Each test first shapes the shadow package manager (a launcher resolve entry
 * or an installed package), then builds the activity and polls its apps list before it reads the
 * headers and details fragments. Clicks go through a header listener or a bound button, and each
 * outcome is read as the next intent the activity started.
 */
package com.zalmedex.viatv.iptv.ui.myapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.leanback.widget.Row;

import com.zalmedex.viatv.iptv.data.response.MyApps;
import com.zalmedex.viatv.iptv.databinding.FragmentMyAppDetailsBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        // Every test needs a session for the app list request.
        SignedIn.as1001(stub.server);
    }

    @Test
    public void listsTheServersAppsAndOpensOne() throws Exception {
        // A launcher intent scoped to the package, together with a resolve entry that answers it,
        // gives the click an activity to open.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.weather");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.weather";
        info.activityInfo.name = "com.example.weather.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);

        // setup runs create, start and resume, but the list loads afterwards, so the loop idles up
        // to 100 rounds.
        MyAppsActivity activity = Robolectric.buildActivity(MyAppsActivity.class,
                MyAppsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (int i = 0; i < 100 && activity.apps.isEmpty(); i++) {
            SignedIn.idle();
        }
        assertEquals(1, activity.apps.size());
        assertEquals("Weather", ((MyApps) activity.apps.get(0)).getTitle());
        // The headers fragment holds one row per app, named by the app's title.
        Row row = (Row) activity.headersFragment.rowsAdapter.get(0);
        assertEquals("Weather", row.getHeaderItem().getName());

        // The listener is built on the headers fragment and called with the first row, in place of
        // a real click.
        new MyAppsHeaderListener(activity.headersFragment).onHeaderClicked(null, row);

        // getNextStartedActivity also removes the intent from the queue.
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
        // Recreation makes a new activity instance, so that instance's own list is polled; the
        // Weather row shows the list was built again for the restored fragments.
        for (int i = 0; i < 100 && activity.apps.isEmpty(); i++) {
            SignedIn.idle();
        }
        assertEquals("Weather", ((Row) activity.headersFragment.rowsAdapter.get(0)).getHeaderItem().getName());
    }

    @Test
    public void detailsOfAnOlderInstalledAppOfferUpgradeAndUninstall() throws Exception {
        // Installed version name 0.9 and code 0, against the store's code 1, so the details see an
        // older install.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.weather";
        installed.versionName = "0.9";
        installed.versionCode = 0;
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        MyAppsActivity activity = Robolectric.buildActivity(MyAppsActivity.class,
                MyAppsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (int i = 0; i < 100 && activity.apps.isEmpty(); i++) {
            SignedIn.idle();
        }
        // One more second on the main looper lets delayed work run before the details binding is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FragmentMyAppDetailsBinding details = (FragmentMyAppDetailsBinding) activity.rowsFragment.getBinding();
        // An installed app gets OPEN on the install button, and the installed item shows its
        // versionName.
        assertEquals("OPEN", details.includeMyAppsActions.buttonIncludeInstall.getText().toString());
        assertEquals("Version: 0.9", details.includeMyAppsInstalledItem.textViewIncludeInstalledVersion.getText().toString());
        assertEquals("the store's version code 1 is newer", View.VISIBLE, details.includeMyAppsActions.buttonIncludeUpgrade.getVisibility());

        // Uninstall starts ACTION_DELETE with a package: URI for the app.
        details.includeMyAppsActions.buttonIncludeUninstall.performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.weather", uninstall.getDataString());
    }
}
