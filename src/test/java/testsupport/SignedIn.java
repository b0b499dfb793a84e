/*
 * Rebuilds a signed-in state through the app's own view models taken from Koin: credentials make
 * the stub server issue an OTP, the OTP log-in stores the token and profiles, setting the first
 * profile stores its profile token, and switching to it makes it active. An interface row is then
 * inserted straight into the database. Every step finishes asynchronously, so each is followed by
 * polling with idle, which runs the main looper and sleeps 50 ms; the remaining helpers press
 * remote keys and wait for started screens in the same way.
 */
package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.request.ProfileSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import org.koin.java.KoinJavaComponent;

import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.ProfileViewModel;
import stubserver.StubServer;

/**
 * The state the media screens start from, on the box that StubServerRule sets up: customer 1001
 * (or hotel customer 2001) logged in through the app's own log-in (OTP from the stub server), its
 * first profile chosen and active, and the dashboard's interface stored, as the log-in, profile
 * and dashboard screens leave them.
 */
public final class SignedIn {
    private SignedIn() {
    }

    public static void as1001(StubServer server) throws InterruptedException {
        as(server, 1, "1001", "11");
    }

    /** Hotel customer 2001 (reseller 2, service 21), whose protected actions ask for its MPIN. */
    public static void asHotel2001(StubServer server) throws InterruptedException {
        as(server, 2, "2001", "21");
    }

    /**
     * Shared by as1001 and asHotel2001; the steps must run in this order, since each reads what
     * the one before stored.
     */
    private static void as(StubServer server, int reseller, String customer, String service) throws InterruptedException {
        LoginViewModel login = KoinJavaComponent.get(LoginViewModel.class);
        login.loginWithCredentials(new LoginDataRequest(reseller, customer, "isp", service, "iptv"));
        // A null answer after polling means the credentials were refused; the error is posted on
        // otpTrigger, so the failure message shows it.
        if (await(login.serviceResult) == null) {
            throw new AssertionError("log-in refused: " + login.otpTrigger.getValue());
        }
        // lastOtp is read only after the credentials' answer, once the stub server has issued the
        // OTP.
        login.loginWithOtp(new LoginOTPDataRequest(reseller, customer, server.lastOtp(customer), service, "iptv", true));
        await(login.verifyResult);
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        // Profiles can be written after the log-in answer is posted, so this polls up to 50 rounds
        // for the first profile row.
        for (int i = 0; i < 50 && database.getProfileDao().getAllProfiles().isEmpty(); i++) {
            idle();
        }

        Profile profile = database.getProfileDao().getAllProfiles().get(0);
        ProfileViewModel profiles = KoinJavaComponent.get(ProfileViewModel.class);
        // Setting the profile stores a profile token, which is polled for before the same profile
        // is made active.
        profiles.setProfile(new ProfileSetDataRequest(profile.getId(), 0));
        for (int i = 0; i < 50 && database.getProfileTokenDao().getProfileTokens().isEmpty(); i++) {
            idle();
        }
        ((MainViewModel) KoinJavaComponent.get(MainViewModel.class)).switchActiveProfile(profile);
        // Stores an interface row with id 1 through the DAO's generated insertion adapter, parsed
        // with Gson from JSON that names every field of DashboardInterface.
        database.getDashboardInterfaceDao().__insertionAdapterOfDashboardInterface.insert(
                new Gson().fromJson("{\"id\":1,\"logo\":\"\",\"watermark\":\"\",\"company_logo\":\"\",\"background_color\":\"\","
                        + "\"background_image\":\"\",\"background_images\":[],\"background_image_app\":\"\",\"associated_with\":\"\"}",
                        DashboardInterface.class));
    }

    public static Object await(LiveData<?> data) throws InterruptedException {
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            idle();
        }
        // Returns null if nothing was posted within 100 rounds; each caller decides whether that
        // is a failure.
        return data.getValue();
    }

    /** The next screen that the activity starts, once it has started one. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            // getNextStartedActivity consumes the intent, so a later call for the same activity
            // sees only screens started after this one.
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("a screen is started", next);
        return next;
    }

    /** A press of the remote's key, as the system hands it to the screen in front. */
    public static void press(Activity activity, int keyCode) throws InterruptedException {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle();
    }

    /**
     * Remote keys on the window's focused view; where Robolectric moves no focus for an arrow, the
     * focused view's own focus search does.
     */
    public static void press(Window window, int... keyCodes) {
        for (int keyCode : keyCodes) {
            View focused = window.getDecorView().findFocus();
            window.getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            window.getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
            // Maps the four arrow keys to a focus direction; any other key gives 0, which skips
            // the focus search below.
            int direction = keyCode == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                    : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
            // Searches only when the key left the focus where it was, so a move the dispatch
            // already made is not repeated and no view is skipped.
            View next = direction == 0 || window.getDecorView().findFocus() != focused ? null : focused.focusSearch(direction);
            if (next != null) {
                next.requestFocus(direction);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Moves the focus down as the remote's key would (Robolectric's key does not move it), through
     * the views expected there, and presses OK on the last.
     */
    public static void focusDownAndPress(Activity activity, int... ids) throws InterruptedException {
        View focused = activity.getWindow().getCurrentFocus();
        for (int id : ids) {
            // Each step searches down from the view focused in the step before and must land on
            // the next expected id; ids are compared by resource entry name so a failure shows
            // readable names.
            focused = focused.focusSearch(View.FOCUS_DOWN);
            assertNotNull(focused);
            assertEquals(activity.getResources().getResourceEntryName(id), activity.getResources().getResourceEntryName(focused.getId()));
            focused.requestFocus();
        }
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep lets background work, such as requests to the stub server, finish so the next
        // idle can deliver its results.
        Thread.sleep(50);
    }
}
