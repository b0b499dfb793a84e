/*
 * Runs the app's start end to end in Robolectric against the stub server, building each next
 * activity from the intent the previous one started. Each test waits on background work through
 * SignedIn's helpers, then reads the outcome from the next started intent and from the Room
 * database that Koin hands out. setOnline switches the shadowed connectivity that the splash
 * checks, and logIn drives the two-step log-in through a LoginViewModel so that profiles are
 * stored before the splash runs. The setup pins the installed version before any activity is
 * built.
 */
package com.zalmedex.viatv.iptv.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ObjectAdapter;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.error.ErrorActivity;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.dialogs.DashboardIntents;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import dc.LoginRepository;
import testsupport.SignedIn;
import testsupport.StubServerRule;
import ui.choosedashboard.ChooseDashboardFragment;
import ui.dashboard.AdvanceDashboardFragment;

/**
 * The app's start against the stub server: the launcher's splash steps (version, preferences,
 * cache, interface, guide) route a first run to onboarding (offline, the error screen's Retry runs
 * them again; server maintenance stops on the error screen), and a logged-in user without an
 * active profile to profile selection, where choosing a profile goes on to the stored dashboard;
 * on the first log-in the dashboard is chosen there and stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() {
        // This has to run before any activity is built so the version step sees the pinned value.
        Application app = RuntimeEnvironment.getApplication();
        // The installed release is the server's latest, so no update is asked for.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0.8";
    }

    /**
     * Gives the active network a fresh capabilities object that carries the internet capability
     * only when online is true, so a check for internet reads the network as offline otherwise.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void firstRunStoresDefaultsAndOpensOnboarding() throws Exception {
        // With no session or preferences stored, the splash takes the first-run path.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = SignedIn.awaitStarted(activity);

        // The message prints the intent's extras, so a wrong route shows what the splash passed
        // along.
        assertEquals(String.valueOf(next.getExtras()), "com.zalmedex.viatv.iptv.ui.onboard.OnBoardingActivity", next.getComponent().getClassName());
        // On its way the splash stored a preferences row, and its guide and interface steps filled
        // their tables.
        Preferences preferences = database().getPreferencesDao().getPreferences().get(0);
        assertTrue("the tour is still to be shown", preferences.isFirstTime());
        assertFalse(database().getGuideDataDao().getGuideData().isEmpty());
        assertFalse(database().getDashboardInterfaceDao().getDashboardInterfaces().isEmpty());
    }

    @Test
    public void offlineStartShowsTheErrorScreenAndRetryGoesOn() throws Exception {
        // This is set before the activity is built so that the splash's first step already sees no
        // internet.
        setOnline(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent error = SignedIn.awaitStarted(activity);
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        // 0 is only the fallback if the extra is missing; the route must carry the code itself.
        assertEquals(5220, error.getIntExtra(ErrorActivity.EXTRA_CODE, 0));
        // Building the error screen from that intent makes its Retry button exist, and going back
        // online before the click lets the rerun pass.
        Activity errorScreen = Robolectric.buildActivity(ErrorActivity.class, error).setup().get();

        setOnline(true);
        errorScreen.findViewById(R.id.button_error_retry).performClick();
        // The rerun's next intent is read from the splash activity, not from the error screen.
        Intent next = SignedIn.awaitStarted(activity);

        assertEquals("com.zalmedex.viatv.iptv.ui.onboard.OnBoardingActivity", next.getComponent().getClassName());
    }

    @Test
    public void serverMaintenanceStopsTheStartOnTheErrorScreen() throws Exception {
        // Set on the stub server before the start; this case is told apart by the title extra
        // rather than by a code.
        stub.server.setMaintenance(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent error = SignedIn.awaitStarted(activity);
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        assertEquals("Server Maintenance", error.getStringExtra(ErrorActivity.EXTRA_TITLE));
    }

    @Test
    public void loggedInUserChoosesAProfileAndGoesOnToTheDashboard() throws Exception {
        // Stores a session and the account's profiles first, so the splash sees a logged-in user
        // with no active profile.
        logIn();
        MainViewModel mainViewModel = KoinJavaComponent.get(MainViewModel.class);
        // Saved before the splash, so it skips the first-run path; the later dashboard start reads
        // these same preferences.
        mainViewModel.savePreferences(new Preferences(false, false, true, 2));

        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = SignedIn.awaitStarted(splash);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());

        ProfileActivity profiles = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        ObjectAdapter grid = null;
        // Polls up to 100 idle rounds, because the adapter may be null or short until the fragment
        // has loaded; two entries mean the profile plus the add tile.
        for (int i = 0; i < 100 && (grid == null || grid.size() < 2); i++) {
            SignedIn.idle();
            grid = profiles.profileGridFragment.getAdapter();
        }
        assertNotNull(grid);
        assertEquals("the account's profile and the add tile", 2, grid.size());
        Profile asha = (Profile) grid.get(0);
        assertEquals("Asha", asha.getProfileName());
        assertEquals("Add Profile", ((Profile) grid.get(1)).getProfileName());

        // Calls the grid's listener directly with the profile as the item, which skips focus and
        // key handling.
        profiles.profileGridFragment.getOnItemViewClickedListener().onItemClicked(null, asha, null, null);
        Intent dashboard = SignedIn.awaitStarted(profiles);

        // Selection restarts the main activity with EXTRA_FROM_PROFILE set, marks the profile
        // active and stores a profile token.
        assertEquals(DashboardIntents.MAIN_ACTIVITY, dashboard.getComponent().getClassName());
        assertTrue(dashboard.getBooleanExtra(DashboardIntents.EXTRA_FROM_PROFILE, false));
        assertTrue(database().getProfileDao().getActiveProfiles().get(0).getActive());
        assertFalse(database().getProfileTokenDao().getProfileTokens().isEmpty());

        // With the profile chosen, the start goes on to the stored (advance) dashboard.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, dashboard).setup().get();
        // The dashboard fragment lands in android.R.id.content asynchronously, so the loop idles
        // until one is there, and the first one found must be the advance dashboard.
        Fragment shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            SignedIn.idle();
            shown = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        assertTrue(String.valueOf(shown), shown instanceof AdvanceDashboardFragment);
    }

    @Test
    public void onTheFirstLogInTheChosenDashboardIsStoredAndOpened() throws Exception {
        SignedIn.as1001(stub.server);
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences(false, true, false, 2));

        // EXTRA_FROM_PROFILE marks the start as coming from profile selection; with the first
        // log-in still stored, the main activity shows the dashboard chooser.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(DashboardIntents.EXTRA_FROM_PROFILE, true)).setup().get();
        Fragment shown = null;
        // The loop waits for the chooser itself rather than for any fragment in the content area.
        for (int i = 0; i < 100 && !(shown instanceof ChooseDashboardFragment); i++) {
            SignedIn.idle();
            shown = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        assertTrue(String.valueOf(shown), shown instanceof ChooseDashboardFragment);
        // Choosing advance stores the choice, clears the first log-in mark and restarts the main
        // activity.
        shown.getView().findViewById(R.id.button_choose_dashboard_content_advance_name).performClick();
        Intent restart = SignedIn.awaitStarted(main);

        assertEquals(DashboardIntents.MAIN_ACTIVITY, restart.getComponent().getClassName());
        Preferences preferences = database().getPreferencesDao().getPreferences().get(0);
        assertFalse(preferences.isFirstTimeLogin());
        assertTrue(preferences.isAdvanceDashboard());
    }

    private void logIn() throws Exception {
        // Built outside any activity on the Koin repository, so its LiveData is read directly.
        LoginViewModel login = new LoginViewModel(KoinJavaComponent.get(LoginRepository.class));
        login.loginWithCredentials(new LoginDataRequest(1, "1001", "isp", "11", "iptv"));
        // Waits for the first step's result, after which the stub server holds an OTP for the
        // user.
        for (int i = 0; i < 100 && login.serviceResult.getValue() == null; i++) {
            SignedIn.idle();
        }
        // The OTP is read back from the stub server; the second step counts as done once profiles
        // appear in the database, within 100 idle rounds.
        login.loginWithOtp(new LoginOTPDataRequest(1, "1001", stub.server.lastOtp("1001"), "11", "iptv", true));
        for (int i = 0; i < 100 && database().getProfileDao().getAllProfiles().isEmpty(); i++) {
            SignedIn.idle();
        }
    }

    /**
     * Looks the database up through Koin on every call.
     */
    private static ViaTVIPTVDatabase database() {
        return KoinJavaComponent.get(ViaTVIPTVDatabase.class);
    }
}
