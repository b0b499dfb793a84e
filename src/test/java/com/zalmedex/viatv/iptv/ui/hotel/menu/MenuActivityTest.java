/*
 * Signs in through the login view model with credentials and the stub server's one-time code, then
 * opens the hotel menu screen. For hotel customer 2001 it waits for the view model's channel
 * result, then checks the menu image and that the loading overlay has gone. For customer 1001 it
 * waits for the error dialog fragment instead. Every wait is a bounded poll of 100 idles.
 */
package com.zalmedex.viatv.iptv.ui.hotel.menu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.response.HotelMenuDataResponse;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewmodel.ChannelViewModel;
import app.viewmodel.LoginViewModel;
import dc.LoginRepository;
import testsupport.StubServerRule;

/**
 * The hotel menu (the dashboard's menu key): a hotel customer sees the server's menu image; for a
 * customer the server refuses it, the error dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Test
    public void showsTheServersMenuImageToAHotelGuest() throws Exception {
        logIn(2, "2001", "21");
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The screen's view model is read through getValue, so the test watches the same instance
        // the screen observes.
        ChannelViewModel viewModel = (ChannelViewModel) activity.viewModel.getValue();
        for (int i = 0; i < 100 && viewModel.channelResult.getValue() == null; i++) {
            idle();
        }
        // One more pass lets the screen handle the result after it is set, before the overlay
        // check.
        idle();

        HotelMenuDataResponse menu = (HotelMenuDataResponse) viewModel.channelResult.getValue();
        assertNotNull(menu);
        // Only the end of the file name is checked, because the address depends on the stub
        // server.
        assertTrue(menu.getResponse().getImage().endsWith("hotel_menu.png"));
        // The overlay sits in the content container, so nothing there means it was removed.
        assertNull("the loading overlay is gone", activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void aRefusedMenuShowsTheErrorDialog() throws Exception {
        // Reseller 1, customer 1001 and service 11 make a customer the server refuses the menu to.
        logIn(1, "1001", "11");
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // The dialog is found by its tag, within 100 idles.
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag("fragment_error_dialog") == null; i++) {
            idle();
        }
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("fragment_error_dialog"));
    }

    /**
     * Runs the same two-step sign-in as a user: credentials, then the code the stub server issued
     * for that customer.
     */
    private void logIn(int reseller, String customer, String service) throws Exception {
        LoginViewModel login = new LoginViewModel(KoinJavaComponent.get(LoginRepository.class));
        login.loginWithCredentials(new LoginDataRequest(reseller, customer, "isp", service, "iptv"));
        for (int i = 0; i < 100 && login.serviceResult.getValue() == null; i++) {
            idle();
        }
        login.loginWithOtp(new LoginOTPDataRequest(reseller, customer, stub.server.lastOtp(customer), service, "iptv", true));
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        // Stored profiles are taken as the end of sign-in.
        for (int i = 0; i < 100 && database.getProfileDao().getAllProfiles().isEmpty(); i++) {
            idle();
        }
    }

    private static void idle() throws InterruptedException {
        // Runs the tasks due on the main looper; the sleep gives background threads time to post
        // their results.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
