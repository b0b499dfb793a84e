/*
 * Robolectric tests of MyAccountDialog, signed in as customer 1001, whose account holds three
 * profiles once setUp adds two to the stub server. One test opens the dialog from the legacy home
 * and presses Add. The others open it from the legacy or the advance dashboard and choose the
 * second profile card with remote keys. They then idle until the home's profile token changes and
 * compare the home's active profile and token with the database.
 */
package app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.viewmodel.MainViewModel;
import dashboard.DashboardFragment;
import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;
import ui.dashboard.AdvanceDashboardFragment;
import ui.dashboard.AdvanceDashboardFragmentTest;

/**
 * My account as the legacy home's account key opens it, signed in as customer 1001 whose package
 * allows three profiles and whose account already holds three: Add asks the user to upgrade;
 * another profile chosen in the list becomes the active one, and the home (legacy or advance) loads
 * again for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountDialogTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private ActivityController<MainActivity> launcher;

    @Before
    public void setUp() throws Exception {
        // Added before sign-in, so the profile list loaded after sign-in already holds three
        // profiles.
        stub.server.addProfile("1001", "Ravi", "profile_2.png");
        stub.server.addProfile("1001", "Mira", "profile_3.png");
        SignedIn.as1001(stub.server);
        // Readies the legacy home that LegacyHome.start then opens.
        LegacyHome.prepare();
    }

    @After
    public void tearDown() {
        // The launcher's screens are EventBus subscribers, which outlive the test otherwise.
        if (launcher != null) {
            // The launcher is null when a test fails before starting it.
            launcher.pause().stop().destroy();
        }
    }

    @Test
    public void atTheProfileLimitAddAsksToUpgrade() throws InterruptedException {
        launcher = LegacyHome.start();
        MainActivity activity = launcher.get();
        // Opens the dialog from the awaited legacy dashboard and waits until its list holds at
        // least three profiles.
        MyAccountDialog dialog = LegacyHome.openMyAccount(LegacyHome.await(activity), shown -> shown.profileList.size() >= 3);
        assertEquals("the account's three profiles", 3, dialog.profileList.size());
        // Clears screens already started, so the null check below sees only what Add would start.
        shadowOf(activity).clearNextStartedActivities();

        dialog.getViews().buttonMyAccountDialogInfoProfileAdd.performClick();

        assertEquals("Upgrade your package to add more profiles.", ShadowToast.getTextOfLatestToast());
        assertNull("no add screen opens", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void anotherProfileChosenByTheRemoteBecomesActiveAndTheHomeReloadsForIt() throws InterruptedException {
        launcher = LegacyHome.start();
        DashboardFragment dashboard = LegacyHome.await(launcher.get());
        // The first profile's token is kept so the loop below can detect the switch by a change of
        // token.
        String ashaToken = dashboard.getProfileToken();
        MyAccountDialog dialog = LegacyHome.openMyAccount(dashboard, shown -> shown.profileList.size() >= 3);

        // From Add down past Edit to the profiles, right from Asha's card to Ravi's.
        SignedIn.press(dialog.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_CENTER);
        // Idles until the dashboard's token differs from Asha's, for at most 100 rounds.
        for (int i = 0; i < 100 && dashboard.getProfileToken().equals(ashaToken); i++) {
            SignedIn.idle();
        }

        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        // The switch is stored: the first active profile in the database is Ravi.
        assertEquals("Ravi", database.getProfileDao().getActiveProfiles().get(0).getProfileName());
        assertEquals("Ravi", dashboard.getActiveProfile().getProfileName());
        // The home's token must equal the first token the database holds.
        assertEquals("the home holds Ravi's token", database.getProfileTokenDao().getProfileTokens().get(0).getProfileToken(),
                dashboard.getProfileToken());
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void anotherProfileChosenOnTheAdvanceHomeBecomesTheOneItUses() throws InterruptedException {
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences(false, false, true, 2));
        // With the preferences just saved, MainActivity opens the advance dashboard, which
        // awaitDashboard waits for.
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        AdvanceDashboardFragment dashboard = AdvanceDashboardFragmentTest.awaitDashboard(launcher.get());
        // The active profile loads after the dashboard appears; its token is read only once it is
        // present.
        for (int i = 0; i < 100 && dashboard.activeProfile == null; i++) {
            SignedIn.idle();
        }
        String ashaToken = dashboard.profileToken;

        // Past Home, Live TV, Movies, Series and My Apps: Account; then Ravi's card, as on the legacy home.
        SignedIn.press(launcher.get().getWindow(), KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        // Waits for the dialog in the activity's fragment manager until its list holds three
        // profiles.
        MyAccountDialog dialog = LegacyHome.awaitMyAccount(launcher.get().getSupportFragmentManager(), shown -> shown.profileList.size() >= 3);
        // The same key sequence as on the legacy home selects Ravi's card.
        SignedIn.press(dialog.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_CENTER);
        // Idles until the advance dashboard's token changes from Asha's.
        for (int i = 0; i < 100 && dashboard.profileToken.equals(ashaToken); i++) {
            SignedIn.idle();
        }

        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        assertEquals("Ravi", dashboard.activeProfile.getProfileName());
        assertEquals("the home holds Ravi's token", database.getProfileTokenDao().getProfileTokens().get(0).getProfileToken(),
                dashboard.profileToken);
    }
}
