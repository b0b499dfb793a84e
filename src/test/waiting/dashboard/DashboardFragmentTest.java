package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.google.gson.Gson;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.request.ProfileSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.DashboardMenu;
import com.zalmedex.viatv.iptv.data.socket.response.DataPayload;
import com.zalmedex.viatv.iptv.data.socket.response.Notification;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.network.SuccessResult;
import app.profile.ProfileRepository;
import dashboard.data.DashboardRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.ui.NotificationFragment;
import app.ui.account.MyAccountDialog;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.ProfileViewModel;
import dc.LoginRepository;
import stubserver.StubServer;
import ui.dashboard.AdvanceDashboardFragment;

/**
 * The legacy home screen from the app's start: a logged-in user with an active profile whose
 * stored choice is the legacy dashboard gets it from the launcher; its menu row holds the
 * server's menus, and a menu key opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty("BASE_URL", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-box");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0.8";
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        DashboardRepository dashboardRepository = KoinJavaComponent.get(DashboardRepository.class);
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dashboardRepository.syncInterfaces(continuation));
        assertTrue(String.valueOf(stored), stored instanceof SuccessResult);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("BASE_URL");
    }

    @Test
    public void myAccountShowsTheUserAndLogoutClearsTheSessionAndRestarts() throws Exception {
        MainActivity activity = startApp();
        DashboardFragment dashboard = awaitDashboard(activity);
        MyAccountDialog dialog = openMyAccount(dashboard);
        assertEquals("CUID: 1001", dialog.getViews().textViewMyAccountDialogCuid.getText().toString());

        dialog.getViews().myAccountDialogInfoLogout.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertNotNull("the app starts again", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the session is cleared", database().getUserDao().getUsers().isEmpty());
        assertTrue(database().getProfileTokenDao().getProfileTokens().isEmpty());
    }

    @Test
    public void switchHomeStoresTheAdvanceDashboardAndShowsIt() throws Exception {
        MainActivity activity = startApp();
        DashboardFragment dashboard = awaitDashboard(activity);
        MyAccountDialog dialog = openMyAccount(dashboard);

        dialog.getViews().myAccountDialogInfoSettingsSwitchHome.performClick();
        idle();

        assertTrue(database().getPreferencesDao().getPreferences().get(0).isAdvanceDashboard());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue("the advance dashboard is shown", shown instanceof AdvanceDashboardFragment);
    }

    private MainActivity startApp() throws Exception {
        logInWithActiveProfile();
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences(false, false, false, 2));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static DashboardFragment awaitDashboard(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (shown instanceof DashboardFragment && menus((DashboardFragment) shown) != null) {
                return (DashboardFragment) shown;
            }
        }
        throw new AssertionError("the legacy dashboard shows its menu; shown "
                + activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
                + ", started " + shadowOf(activity).peekNextStartedActivity()
                + ", active profiles " + database().getProfileDao().getActiveProfiles().size());
    }

    private static MyAccountDialog openMyAccount(DashboardFragment dashboard) throws InterruptedException {
        DashboardMenu account = (DashboardMenu) menus(dashboard).get(5);
        assertEquals("account", account.getKey());
        click(dashboard, account);
        MyAccountDialog dialog = null;
        for (int i = 0; i < 100 && (dialog == null || dialog.getView() == null
                || !dialog.getViews().textViewMyAccountDialogCuid.getText().toString().contains("1001")); i++) {
            idle();
            dialog = (MyAccountDialog) dashboard.getParentFragmentManager().findFragmentByTag("fragment_my_account_dialog");
        }
        assertNotNull("my account is shown", dialog);
        // The account's active profile is loaded after its user; wait for it too.
        for (int i = 0; i < 100; i++) {
            try {
                dialog.getActiveProfile();
                break;
            } catch (RuntimeException notYet) {
                idle();
            }
        }
        return dialog;
    }

    private static ObjectAdapter menus(DashboardFragment dashboard) {
        ObjectAdapter rows = dashboard.dashboardMenuListRowSupportFragment.getAdapter();
        if (rows == null || rows.size() == 0) {
            return null;
        }
        ObjectAdapter menus = ((ListRow) rows.get(0)).getAdapter();
        return menus.size() == 0 ? null : menus;
    }

    private static void click(DashboardFragment dashboard, DashboardMenu menu) {
        dashboard.dashboardMenuListRowSupportFragment.getOnItemViewClickedListener().onItemClicked(null, menu, null, null);
    }

    private void logInWithActiveProfile() throws Exception {
        LoginViewModel login = new LoginViewModel(KoinJavaComponent.get(LoginRepository.class));
        login.loginWithCredentials(new LoginDataRequest(1, "1001", "isp", "11", "iptv"));
        for (int i = 0; i < 100 && login.serviceResult.getValue() == null; i++) {
            idle();
        }
        login.loginWithOtp(new LoginOTPDataRequest(1, "1001", server.lastOtp("1001"), "11", "iptv", true));
        for (int i = 0; i < 100 && database().getProfileDao().getAllProfiles().isEmpty(); i++) {
            idle();
        }
        com.zalmedex.viatv.iptv.data.response.Profile profile = database().getProfileDao().getAllProfiles().get(0);
        int profileId = profile.getId();
        ProfileViewModel profiles = new ProfileViewModel(KoinJavaComponent.get(ProfileRepository.class));
        profiles.setProfile(new ProfileSetDataRequest(profileId, 0));
        // As profile selection does on a choice: the chosen profile is marked active in the table.
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).switchActiveProfile(profile);
        for (int i = 0; i < 100 && (database().getProfileDao().getActiveProfiles().isEmpty()
                || database().getProfileTokenDao().getProfileTokens().isEmpty()); i++) {
            idle();
        }
    }

    private static ViaTVIPTVDatabase database() {
        return KoinJavaComponent.get(ViaTVIPTVDatabase.class);
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
