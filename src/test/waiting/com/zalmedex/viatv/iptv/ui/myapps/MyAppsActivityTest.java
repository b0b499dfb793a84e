package com.zalmedex.viatv.iptv.ui.myapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import androidx.leanback.widget.Row;

import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.response.MyApps;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.myapps.MyAppsHeaderListener;
import app.viewmodel.LoginViewModel;
import dc.LoginRepository;
import app.network.SuccessResult;
import dashboard.data.DashboardRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

/** My Apps (the dashboard's apps key): the server's apps are listed, and a click opens the installed app. */
@RunWith(RobolectricTestRunner.class)
public class MyAppsActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty("BASE_URL", server.baseUrl());
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-box");
        // The splash stores the server's interface before any other screen; the dashboard reads it.
        DashboardRepository dashboard = KoinJavaComponent.get(DashboardRepository.class);
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dashboard.syncInterfaces(continuation));
        org.junit.Assert.assertTrue(String.valueOf(stored), stored instanceof SuccessResult);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("BASE_URL");
    }

    @Test
    public void listsTheServersAppsAndOpensOne() throws Exception {
        logInWithActiveProfile();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.weather");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.weather";
        info.activityInfo.name = "com.example.weather.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);

        MyAppsActivity activity = Robolectric.buildActivity(MyAppsActivity.class,
                MyAppsActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        for (int i = 0; i < 100 && activity.apps.isEmpty(); i++) {
            idle();
        }
        assertEquals(1, activity.apps.size());
        assertEquals("Weather", ((MyApps) activity.apps.get(0)).getTitle());
        Row row = (Row) activity.headersFragment.rowsAdapter.get(0);
        assertEquals("Weather", row.getHeaderItem().getName());

        new MyAppsHeaderListener(activity.headersFragment).onHeaderClicked(null, row);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("com.example.weather", opened.getComponent().getPackageName());
    }

    private void logInWithActiveProfile() throws Exception {
        LoginViewModel login = new LoginViewModel(KoinJavaComponent.get(LoginRepository.class));
        login.loginWithCredentials(new LoginDataRequest(1, "1001", "isp", "11", "iptv"));
        for (int i = 0; i < 100 && login.serviceResult.getValue() == null; i++) {
            idle();
        }
        login.loginWithOtp(new LoginOTPDataRequest(1, "1001", server.lastOtp("1001"), "11", "iptv", true));
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        for (int i = 0; i < 100 && database.getProfileDao().getAllProfiles().isEmpty(); i++) {
            idle();
        }
        ProfileActivity profiles = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        for (int i = 0; i < 100 && (profiles.profileGridFragment.getAdapter() == null || profiles.profileGridFragment.getAdapter().size() < 2); i++) {
            idle();
        }
        Profile asha = (Profile) profiles.profileGridFragment.getAdapter().get(0);
        profiles.profileGridFragment.getOnItemViewClickedListener().onItemClicked(null, asha, null, null);
        awaitStarted(profiles);
    }

    private static void awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
