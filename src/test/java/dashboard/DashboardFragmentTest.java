/*
 * Checks the legacy home screen through MainActivity. setUp first drops EventBus subscribers left
 * by earlier tests, then signs in as 1001 and prepares the legacy home choice. Each test starts
 * the app through startApp, which stores the controller so tearDown can destroy it, then waits for
 * the DashboardFragment. It acts on the fragment's views or on the dialogs it shows, and reads the
 * Intent the activity recorded. The app's Room database, taken from Koin, shows what was stored or
 * cleared.
 */
package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ObjectAdapter;

import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;

import com.zalmedex.viatv.iptv.data.response.DashboardMenu;
import com.zalmedex.viatv.iptv.data.socket.response.Notification;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.NotificationFragment;
import app.ui.account.MyAccountDialog;
import payment.PaymentScreens;
import testsupport.LegacyHome;
import testsupport.SignedIn;
import testsupport.StubServerRule;
import ui.dashboard.AdvanceDashboardFragment;

/**
 * The legacy home screen from the app's start: a logged-in user with an active profile whose
 * stored choice is the legacy dashboard gets it from the launcher; its menu row holds the
 * server's menus, a menu key opens its screen, and its account key opens My account; its
 * notification icon lists what the user's notification socket sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * Set by startApp; null when a test fails before starting the app.
     */
    private ActivityController<MainActivity> launcher;

    @Before
    public void setUp() throws Exception {
        // Must run before sign-in and before any screen of this test registers, or those
        // subscribers would be unregistered too.
        releaseScreensLeftByEarlierTests();
        SignedIn.as1001(stub.server);
        LegacyHome.prepare();
    }

    @After
    public void tearDown() {
        if (launcher != null) {
            launcher.pause().stop().destroy();
        }
    }

    @Test
    public void legacyDashboardShowsTheServerMenuAndMoviesOpensItsScreen() throws Exception {
        MainActivity activity = startApp();
        DashboardFragment dashboard = LegacyHome.await(activity);
        // Position 0 of the menu row is the server's Home menu.
        assertEquals("Home", ((DashboardMenu) LegacyHome.menus(dashboard).get(0)).getTitle());

        // Clicking Movies must start the advance movie screen directly, as the next recorded
        // Intent shows.
        LegacyHome.click(dashboard, 2, "movies");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen is started", next);
        assertEquals("com.zalmedex.viatv.iptv.ui.movies.advance.AdvanceMovieActivity", next.getComponent().getClassName());
    }

    @Test
    public void theNotificationListShowsTheServersNotificationsAndAMovieOneOpensItsScreen() throws Exception {
        MainActivity activity = startApp();
        DashboardFragment dashboard = LegacyHome.await(activity);
        // The notifications come over the socket after the dashboard appears, so this waits, for
        // up to 100 idles, until notificationData is set before the icon is clicked.
        for (int i = 0; i < 100 && dashboard.notificationData == null; i++) {
            SignedIn.idle();
        }

        dashboard.getViews().imageViewDashboardNotification.performClick();
        SignedIn.idle();
        // The idle lets the dialog's fragment transaction commit; the dialog is then found by its
        // tag in the dashboard's parent fragment manager.
        NotificationFragment notifications = (NotificationFragment) dashboard.getParentFragmentManager()
                .findFragmentByTag("fragment_notification_dialog");
        assertNotNull("the notifications are shown", notifications);
        ObjectAdapter list = notifications.listFragment.adapter;
        assertEquals(3, list.size());
        assertEquals("River Town is now showing.", ((Notification) list.get(0)).getMessage());
        // The key goes to the dialog's own window, which holds the focus rather than the
        // activity's. The first entry is the River Town movie notification, and the test expects
        // the movie detail screen to open.
        SignedIn.press(notifications.getDialog().getWindow(), KeyEvent.KEYCODE_DPAD_CENTER);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen is started", next);
        assertEquals("com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity", next.getComponent().getClassName());
    }

    @Test
    public void myAccountShowsTheUserAndLogoutClearsTheSessionAndRestarts() throws Exception {
        MainActivity activity = startApp();
        MyAccountDialog dialog = openMyAccount(activity);
        assertEquals("CUID: 1001", dialog.getViews().textViewMyAccountDialogCuid.getText().toString());

        // Logout does not start the next screen at once, so this polls for the recorded Intent;
        // the database checks run only after the restart is seen.
        dialog.getViews().myAccountDialogInfoLogout.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            SignedIn.idle();
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertNotNull("the app starts again", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Both the user table and the profile-token table must be empty.
        assertTrue("the session is cleared", database().getUserDao().getUsers().isEmpty());
        assertTrue(database().getProfileTokenDao().getProfileTokens().isEmpty());
    }

    @Test
    public void switchHomeStoresTheAdvanceDashboardAndShowsIt() throws Exception {
        MainActivity activity = startApp();
        MyAccountDialog dialog = openMyAccount(activity);

        dialog.getViews().myAccountDialogInfoSettingsSwitchHome.performClick();
        SignedIn.idle();

        // The first preferences row must now carry the advance dashboard choice.
        assertTrue(database().getPreferencesDao().getPreferences().get(0).isAdvanceDashboard());
        // The replacement fragment is looked up in the activity's content container.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue("the advance dashboard is shown", shown instanceof AdvanceDashboardFragment);
    }

    @Test
    public void plansOpenThePackageBillsWithTheSessionForARetailCustomerOfIspGroupOne() throws Exception {
        MainActivity activity = startApp();
        MyAccountDialog dialog = openMyAccount(activity);
        assertEquals(View.VISIBLE, dialog.getViews().myAccountDialogInfoPackage.getVisibility());

        dialog.getViews().myAccountDialogInfoPackage.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen is started", next);
        assertEquals(PaymentPackageBillsActivity.class.getName(), next.getComponent().getClassName());
        // The bills screen gets the customer id as userName and the stored profile token as
        // profileToken.
        assertEquals("1001", next.getStringExtra("userName"));
        assertEquals(database().getProfileTokenDao().getProfileTokens().get(0).getProfileToken(), next.getStringExtra("profileToken"));
        PaymentScreens.assertShowsTheBillsOf1001(next);
    }

    /**
     * EventBus's default instance outlives each test: a launcher or dashboard that an earlier test
     * left started still takes this test's DashboardSwitchEvent, and removing its legacy dashboard
     * then unregisters a TextClock receiver that Robolectric has already dropped.
     */
    private static void releaseScreensLeftByEarlierTests() throws ReflectiveOperationException {
        // Reads EventBus's private typesBySubscriber map by reflection, since its keys are every
        // registered subscriber. The keys are copied into an ArrayList because unregister removes
        // entries from that same map, which would break a direct iteration.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object screen : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(screen);
        }
    }

    private MainActivity startApp() {
        launcher = LegacyHome.start();
        return launcher.get();
    }

    private static MyAccountDialog openMyAccount(MainActivity activity) throws InterruptedException {
        // The dialog is accepted only once its CUID line shows 1001, so a dialog still filling in
        // does not pass.
        return LegacyHome.openMyAccount(LegacyHome.await(activity),
                dialog -> dialog.getViews().textViewMyAccountDialogCuid.getText().toString().contains("1001"));
    }

    private static ViaTVIPTVDatabase database() {
        // The same database instance the app gets from Koin, so the checks see what the app wrote.
        return KoinJavaComponent.get(ViaTVIPTVDatabase.class);
    }
}
