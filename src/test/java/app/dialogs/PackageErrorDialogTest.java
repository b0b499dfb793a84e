package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.lifecycle.LifecycleCallbacks;
import app.viewmodel.LoginViewModel;
import dc.LoginRepository;
import helpers.DialogHelper;
import stubserver.StubServer;

/**
 * The dashboards' package error dialog (DialogHelper): once the signed-in user is read it shows
 * its title, message and buttons; Pay Now hands over to the caller's payment step, Exit only
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageErrorDialogTest {
    private StubServer server;

    /** The dashboard that asked: counts the steps the dialog hands back. */
    static final class Caller implements LifecycleCallbacks {
        int payNow;
        int payLater;
        int dismissed;

        @Override
        public void onCreate2() {
            payNow++;
        }

        @Override
        public void onResume2() {
            payLater++;
        }

        @Override
        public void onDestroy2() {
            dismissed++;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty("BASE_URL", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-box");
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        LoginViewModel login = new LoginViewModel(KoinJavaComponent.get(LoginRepository.class));
        login.loginWithCredentials(new LoginDataRequest(1, "1001", "isp", "11", "iptv"));
        for (int i = 0; i < 100 && login.serviceResult.getValue() == null; i++) {
            idle();
        }
        login.loginWithOtp(new LoginOTPDataRequest(1, "1001", server.lastOtp("1001"), "11", "iptv", true));
        ViaTVIPTVDatabase database = KoinJavaComponent.get(ViaTVIPTVDatabase.class);
        for (int i = 0; i < 100 && database.getUserDao().getUsers().isEmpty(); i++) {
            idle();
        }
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("BASE_URL");
    }

    private View show(Caller caller) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment dialog = DialogHelper.newPackageErrorDialog(caller, "Your package has expired.", "Please pay to continue");
        dialog.show(activity.getSupportFragmentManager(), "fragment_package_error_dialog");
        View title = null;
        for (int i = 0; i < 50 && (title == null || title.getVisibility() != View.VISIBLE); i++) {
            idle();
            title = dialog.getView() == null ? null : dialog.getView().findViewById(R.id.text_view_package_error_title);
        }
        return dialog.getView();
    }

    @Test
    public void payNowHandsOverToThePaymentStep() throws Exception {
        Caller caller = new Caller();
        View view = show(caller);

        assertEquals("Please pay to continue", ((TextView) view.findViewById(R.id.text_view_package_error_title)).getText().toString());
        assertEquals("Your package has expired.", ((TextView) view.findViewById(R.id.text_view_package_error_message)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.button_package_error_action_pay_now).getVisibility());
        view.findViewById(R.id.button_package_error_action_pay_now).performClick();
        idle();

        assertEquals(1, caller.payNow);
        assertEquals(0, caller.payLater);
    }

    @Test
    public void exitOnlyClosesTheDialog() throws Exception {
        Caller caller = new Caller();
        View view = show(caller);

        view.findViewById(R.id.button_package_error_action_exit).performClick();
        idle();

        assertEquals(0, caller.payNow);
        assertEquals(0, caller.payLater);
        assertEquals(0, caller.dismissed);
        assertFalse(view.isAttachedToWindow());
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
