/*
 * Drives the preferences dialog end to end under Robolectric against the StubServerRule server.
 * setUp syncs the dashboard interfaces. The test then logs in, stores preferences with idle time
 * value 2 and opens PreferencesDialogFragment on a bare FragmentActivity. It follows the list's
 * first entry into the idle time dialog, picks a choice, and reads the result back from the
 * database and from the list. All asynchronous work is driven through idle(), and each step
 * depends on what the step before it stored.
 */
package app.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ObjectAdapter;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.PreferencesData;
import com.zalmedex.viatv.iptv.data.PreferencesScreenIdleTimeData;
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.SuccessResult;
import app.preferences.PreferencesDialogFragment;
import dashboard.data.DashboardRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import dc.LoginRepository;
import testsupport.StubServerRule;

/**
 * The preferences of my account: the list shows the stored screen idle time; its entry opens the
 * idle time choices with the stored one checked, and the choice made is stored (the screensaver
 * timer reads it from there) and shown in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesScreenDialogFragmentTest {
    /**
     * The rule gives each test its own server, which logIn and the sync talk to.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the app's package info a version name before any code reads it; Robolectric resets
        // the shadowed package manager between tests.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0.8";
        DashboardRepository dashboardRepository = KoinJavaComponent.get(DashboardRepository.class);
        // Calls the suspending syncInterfaces from Java by handing it the runBlocking
        // continuation, so setUp blocks until the sync returns its result.
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dashboardRepository.syncInterfaces(continuation));
        // A failed sync fails setUp at once, and the result object is the assertion message.
        assertTrue(String.valueOf(stored), stored instanceof SuccessResult);
    }

    @Test
    public void chosenIdleTimeIsStoredAndShown() throws Exception {
        // Logging in first leaves a user row in the database before preferences are saved and the
        // dialog is opened.
        logIn();
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).savePreferences(new Preferences(false, false, false, 2));
        // setup() takes the activity through create, start and resume, so the dialog can be shown
        // on its fragment manager.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreferencesDialogFragment preferences = new PreferencesDialogFragment();
        preferences.show(activity.getSupportFragmentManager(), "fragment_preferences_dialog");
        // Lets the dialog create its view and fill the list before the adapter is read.
        idle();
        ObjectAdapter entries = preferences.preferencesList.getAdapter();
        PreferencesData idleTime = (PreferencesData) entries.get(0);
        // The stored value 2 is shown as "3 hours".
        assertEquals("Screen Idle Time | Current: 3 hours", idleTime.getType());

        // Invokes the list's selection callback directly, as a pick on the first entry would.
        preferences.preferencesList.onSelectedListener.invoke(idleTime);
        idle();
        // The idle time dialog is found by its tag on the activity's fragment manager, so it must
        // have been shown there.
        PreferencesScreenDialogFragment dialog = (PreferencesScreenDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("fragment_preferences_screen_idle_time_dialog");
        assertNotNull(dialog);
        ObjectAdapter choices = dialog.localAdapter.getAdapter();
        // Stored value 2 matches position 1, "3 hours", so a stored value is its position plus
        // one.
        assertEquals(4, choices.size());
        PreferencesScreenIdleTimeData stored = (PreferencesScreenIdleTimeData) choices.get(1);
        assertEquals("3 hours", stored.getType());
        assertTrue("the stored choice is checked", stored.getChecked());

        // Picking position 2 must store 3 and show "5 hours", as the two assertions below check.
        dialog.localAdapter.listener.invoke(choices.get(2));
        // Lets the save and the list refresh run before the database and the list are read.
        idle();

        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        assertEquals(3, database.getPreferencesDao().getPreferences().get(0).getScreenIdleTime());
        // The first entry is read again from the list's current adapter, after the choice was
        // made.
        assertEquals("Screen Idle Time | Current: 5 hours",
                ((PreferencesData) preferences.preferencesList.getAdapter().get(0)).getType());
    }

    /**
     * Logs in the way the app does, in two steps: credentials, then the one-time code. Each wait
     * is capped at 100 rounds of idle(), so a login that never completes ends the loops instead of
     * hanging; the test then fails on its later assertions.
     */
    private void logIn() throws Exception {
        LoginViewModel login = new LoginViewModel(KoinJavaComponent.get(LoginRepository.class));
        login.loginWithCredentials(new LoginDataRequest(1, "1001", "isp", "11", "iptv"));
        // The loop waits until the credentials call has posted a result. Only then has the server
        // recorded an OTP for device "1001".
        for (int i = 0; i < 100 && login.serviceResult.getValue() == null; i++) {
            idle();
        }
        // The code is taken from what the server recorded for this device.
        login.loginWithOtp(new LoginOTPDataRequest(1, "1001", stub.server.lastOtp("1001"), "11", "iptv", true));
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        // Logging in is complete once a user row is stored.
        for (int i = 0; i < 100 && database.getUserDao().getUsers().isEmpty(); i++) {
            idle();
        }
    }

    private static void idle() throws InterruptedException {
        // Runs what is due in the next 300 ms too (the idle time list's posted focus request).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // idleFor runs only tasks on the main looper; the real-time sleep lets work on other
        // threads, such as network and database calls, finish and post.
        Thread.sleep(50);
    }
}
