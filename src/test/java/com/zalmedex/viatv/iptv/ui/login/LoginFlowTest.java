/*
 * Walks the log-in screens against the stub server by clicking and typing on their bound views,
 * then reads which screen each step started. setUp stores the server's interface first, as the
 * splash would. submitCustomerId is the entry point of most tests: it opens the provider screen,
 * picks the provider card, types the customer id and returns the Intent that screen started. That
 * Intent is either built into the next activity with open or only checked. settle() follows every
 * click, because the network and database answers arrive on other threads and post back to the
 * main looper. Stored users and the stub's sent OTPs carry over between steps within one test.
 */
package com.zalmedex.viatv.iptv.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginOtpBinding;
import com.zalmedex.viatv.iptv.databinding.ActivityLoginResellerBinding;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;
import com.zalmedex.viatv.iptv.ui.login.otp.LoginOTPActivity;
import com.zalmedex.viatv.iptv.ui.login.reseller.LoginResellerActivity;
import com.zalmedex.viatv.iptv.ui.login.saved.LoginSavedActivity;
import com.zalmedex.viatv.iptv.ui.login.service.LoginServiceActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.SuccessResult;
import dashboard.data.DashboardRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import testsupport.StubServerRule;

/**
 * The log-in screens against the stub server, as the guide tour opens them: provider and customer
 * id, the OTP screen, the service choice and the remembered device. The splash has stored the
 * server's interface (the screens show its logo) before the log-in opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * The profile screen's class is named by string and compared with the component class names of
     * started Intents.
     */
    private static final String PROFILE_ACTIVITY = "com.zalmedex.viatv.iptv.ui.profile.ProfileActivity";
    /**
     * A fresh stub server per test; its lastOtp shows what was sent to each customer id.
     */
    @Rule
    public final StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        // The repository comes from the Koin container, so the screens later see the stored
        // interfaces.
        DashboardRepository dashboard = KoinJavaComponent.get(DashboardRepository.class);
        // The suspend call runs to completion on this thread, so the interfaces are stored before
        // any screen opens.
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dashboard.syncInterfaces(continuation));
        // Fails with the actual result printed if the sync did not succeed.
        assertTrue(String.valueOf(stored), stored instanceof SuccessResult);
    }

    @Test
    public void providerAndCustomerIdOpenTheOtpScreen() throws Exception {
        Intent otp = submitCustomerId("Hotel Partners", "2001", true);

        assertEquals(LoginOTPActivity.class.getName(), otp.getComponent().getClassName());
        // The provider picked by name reaches the OTP screen as a reseller id extra.
        assertEquals(2, otp.getIntExtra("resellerId", 0));
        assertEquals("2001", otp.getStringExtra("customerId"));
        // A non-null last OTP shows the server was asked to send one.
        assertNotNull("the server sent an OTP", stub.server.lastOtp("2001"));
    }

    @Test
    public void emptyCustomerIdSendsNothing() throws Exception {
        LoginResellerActivity activity = openLogIn();
        pickProvider(activity, "Hotel Partners");

        // Submitted with no customer id typed.
        activity.getViewBinding().buttonLoginReseller.performClick();
        settle();

        // No screen started and no OTP sent show that the empty id was stopped before any request.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(stub.server.lastOtp("2001"));
    }

    @Test
    public void otpFromTheServerStoresTheSessionAndOpensProfileSelection() throws Exception {
        LoginOTPActivity otp = open(LoginOTPActivity.class, submitCustomerId("Hotel Partners", "2001", true));
        assertEquals("2001", otp.getViewBinding().editTextLoginOtpCustomerId.getText().toString());

        // Types exactly the code the stub sent to 2001.
        otp.getViewBinding().pinViewLoginOtp.setText(stub.server.lastOtp("2001"));
        otp.getViewBinding().buttonLoginOtp.performClick();
        settle();

        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        // The signed-in customer becomes the first stored user.
        assertEquals("2001", database.getUserDao().getUsers().get(0).getUserId());
        assertEquals(PROFILE_ACTIVITY, shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOtpShowsTheServersError() throws Exception {
        LoginOTPActivity otp = open(LoginOTPActivity.class, submitCustomerId("Hotel Partners", "2001", true));

        // Picks a code certain to differ from the one sent: 111111 if the server sent 000000, else
        // 000000.
        otp.getViewBinding().pinViewLoginOtp.setText("000000".equals(stub.server.lastOtp("2001")) ? "111111" : "000000");
        otp.getViewBinding().buttonLoginOtp.performClick();
        settle();

        DialogFragment dialog = (DialogFragment) otp.getSupportFragmentManager().findFragmentByTag("fragment_error_dialog");
        // The error dialog shows the server's message in the view with the package-error message
        // id.
        assertEquals("Invalid OTP. Please try again.", text(dialog.requireView(), R.id.text_view_package_error_message));
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void resendDuringTheCountdownAsksToWait() throws Exception {
        LoginOTPActivity otp = open(LoginOTPActivity.class, submitCustomerId("Hotel Partners", "2001", true));
        String sent = stub.server.lastOtp("2001");

        // Pressed right after the screen opens, while the countdown still runs.
        otp.getViewBinding().buttonLoginOtpResend.performClick();

        assertEquals("Please retry after timer is up.", ShadowToast.getTextOfLatestToast());
        // An unchanged last OTP shows that no new code was requested.
        assertEquals(sent, stub.server.lastOtp("2001"));
    }

    @Test
    public void chosenServiceGoesToTheOtpScreen() throws Exception {
        // For this provider and customer, submitting leads to the service choice before the OTP
        // screen.
        Intent choice = submitCustomerId("Home Fibre", "1001", true);
        assertEquals(LoginServiceActivity.class.getName(), choice.getComponent().getClassName());

        Intent otp = chooseService(choice, "IPTV Plus");

        assertEquals(LoginOTPActivity.class.getName(), otp.getComponent().getClassName());
        // The chosen service's id and name travel on to the OTP screen as extras.
        assertEquals("12", otp.getStringExtra("serviceId"));
        assertEquals("IPTV Plus", otp.getStringExtra("serviceName"));
    }

    @Test
    public void rememberedLogInSkipsTheOtpNextTime() throws Exception {
        // The first log-in is remembered, so the second submit below goes straight to profiles.
        logInWithOtp("2001", true);

        Intent next = submitCustomerId("Hotel Partners", "2001", true);

        assertEquals(PROFILE_ACTIVITY, next.getComponent().getClassName());
    }

    @Test
    public void logInNotRememberedAsksForTheOtpAgain() throws Exception {
        // The same flow without remember me, so the next submit asks for an OTP again.
        logInWithOtp("2001", false);

        Intent next = submitCustomerId("Hotel Partners", "2001", true);

        assertEquals(LoginOTPActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rememberedServiceOpensTheSavedLogIn() throws Exception {
        LoginOTPActivity otp = open(LoginOTPActivity.class, chooseService(submitCustomerId("Home Fibre", "1001", true), "IPTV Plus"));
        otp.getViewBinding().pinViewLoginOtp.setText(stub.server.lastOtp("1001"));
        otp.getViewBinding().buttonLoginOtp.performClick();
        settle();

        // After a remembered log-in with a chosen service, the same submit opens the saved log-in
        // screen instead.
        Intent saved = submitCustomerId("Home Fibre", "1001", true);

        assertEquals(LoginSavedActivity.class.getName(), saved.getComponent().getClassName());
        LoginSavedActivity savedLogIn = open(LoginSavedActivity.class, saved);
        // The saved screen is filled from the stored log-in: the customer id and the service's
        // name.
        assertEquals("1001", savedLogIn.getViewBinding().editTextLoginSavedCustomerId.getText().toString());
        assertEquals("IPTV Plus", savedLogIn.getViewBinding().editTextLoginSavedServiceId.getText().toString());
        savedLogIn.getViewBinding().buttonLoginSaved.performClick();
        settle();

        assertEquals(PROFILE_ACTIVITY, shadowOf(savedLogIn).getNextStartedActivity().getComponent().getClassName());
    }

    /** Chooses the service on the service screen and returns the screen the log-in opens. */
    private Intent chooseService(Intent choice, String service) throws Exception {
        LoginServiceActivity activity = open(LoginServiceActivity.class, choice);
        // Clicking the container opens the service picker dialog that clickCard looks in.
        activity.getViewBinding().containerLoginService.performClick();
        settle();
        clickCard(activity, "fragment_login_service_dialog", R.id.item_text_view_login_service, service);
        // The picked name shows on the screen before Continue is pressed.
        assertEquals(service, activity.getViewBinding().textViewLoginService.getText().toString());
        activity.getViewBinding().buttonLoginService.performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the log-in went on", next);
        return next;
    }

    /** Picks the provider, types the customer id (remember me as given) and returns the screen the log-in opens. */
    private Intent submitCustomerId(String provider, String customerId, boolean rememberMe) throws Exception {
        LoginResellerActivity activity = openLogIn();
        pickProvider(activity, provider);
        ActivityLoginResellerBinding views = activity.getViewBinding();
        // Remember me is set before the submit, since it decides what later log-ins skip.
        views.checkBoxLoginResellerRememberMe.setChecked(rememberMe);
        views.editTextLoginResellerCustomerId.setText(customerId);
        views.buttonLoginReseller.performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the log-in went on", next);
        return next;
    }

    /** A whole log-in with the OTP the server sent, remembered or not. */
    private void logInWithOtp(String customerId, boolean rememberMe) throws Exception {
        LoginOTPActivity otp = open(LoginOTPActivity.class, submitCustomerId("Hotel Partners", customerId, rememberMe));
        ActivityLoginOtpBinding views = otp.getViewBinding();
        views.pinViewLoginOtp.setText(stub.server.lastOtp(customerId));
        views.buttonLoginOtp.performClick();
        settle();
        // Asserting that profiles opened proves the log-in finished, so the following submit sees
        // its stored state.
        assertEquals(PROFILE_ACTIVITY, shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }

    private LoginResellerActivity openLogIn() throws Exception {
        // Opened with the screen's own createIntent, as the app opens it, then settled so the
        // provider list can load.
        LoginResellerActivity activity = open(LoginResellerActivity.class,
                LoginResellerActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        settle();
        return activity;
    }

    private void pickProvider(LoginResellerActivity activity, String provider) throws Exception {
        // Opens the provider picker dialog.
        activity.getViewBinding().containerLoginReseller.performClick();
        settle();
        clickCard(activity, "fragment_login_reseller_dialog", R.id.item_text_view_login_reseller_name, provider);
        // The picked provider name shows on the screen.
        assertEquals(provider, activity.getViewBinding().textViewLoginReseller.getText().toString());
    }

    /** Clicks the card of the picker dialog that shows the text. */
    private void clickCard(FragmentActivity activity, String dialogTag, int textId, String text) throws Exception {
        // The dialog is found by the tag it was added under; the cast fails if the dialog never
        // opened.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        View card = findCard(dialog.requireView(), textId, text);
        assertNotNull("a card shows " + text, card);
        card.performClick();
        settle();
    }

    /**
     * Matches a leanback card whose subtree holds a view with the given id and text. findViewById
     * returns the first such view, so each card is judged by its first label. Groups that are not
     * cards are searched child by child.
     */
    private View findCard(View view, int textId, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            TextView label = view.findViewById(textId);
            if (view instanceof androidx.leanback.widget.BaseCardView && label != null && text.contentEquals(label.getText())) {
                return view;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                View card = findCard(group.getChildAt(i), textId, text);
                if (card != null) {
                    return card;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setup() runs the activity to resumed, and settle lets its first loads post back.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until the network and database steps have posted their results. */
    private static void settle() throws InterruptedException {
        // Twenty rounds, each an idle of the main looper followed by a 50 ms sleep, give other
        // threads about a second of real time to post their results. The last idle runs whatever
        // the final sleep let them post.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
