/*
 * Helpers shared by the payment screens' tests: logIn fakes a network with internet capability and
 * gets an API token by running the log-in requests against the stub server, waitFor runs the main
 * looper until a condition holds or ten seconds pass, and assertShowsTheBillsOf1001 builds the
 * bills screen from an intent the app started, waits for its server data and checks what it shows.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.leanback.widget.ListRow;

import com.zalmedex.payment.data.response.PaymentDue;
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi;
import com.zalmedex.viatv.iptv.data.response.LoginUserDataResponse;

import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubserver.StubServer;

/** What the payment screens' tests share: a connected network, a logged-in customer, waiting for the server. */
public final class PaymentScreens {
    private PaymentScreens() {
    }

    /** Connects the network and logs customer 1001 in; returns the API token the app hands the payment screens. */
    public static String logIn(StubServer server) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the active network an internet capability through Robolectric's shadows, so code
        // that checks connectivity finds a connected network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        ViaTVIPTVApi api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ViaTVIPTVApi.class);
        // The first call makes the stub server issue the OTP that lastOtp returns; the second
        // exchanges that OTP for the API token read from the response body.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getLogin(1, "1001", "customer_id", "11", "iptv", continuation));
        String otp = server.lastOtp("1001");
        retrofit2.Response<?> login = (retrofit2.Response<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getLoginOTP(1, "1001", otp, "11", "iptv", true, continuation));
        return ((LoginUserDataResponse) login.body()).getApiToken();
    }

    /** Runs the main looper until the condition holds (the screens' requests run off it), for up to 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time because each round also sleeps 20 ms, so the number of
        // rounds varies.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            // The condition is checked after idling, so tasks already posted run before the first
            // check; a condition already met returns without any sleep.
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked only after the condition, so a condition met in the last round still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Starts the bills screen that the app started, as the system would, and checks that it shows
     * customer 1001's package and pending due from the server.
     */
    public static void assertShowsTheBillsOf1001(Intent started) throws InterruptedException {
        PaymentPackageBillsActivity bills = Robolectric.buildActivity(PaymentPackageBillsActivity.class, started).setup().get();
        // Waits until the package details and the due row's adapter are all set, which happens
        // once the screen's requests are answered; reading them earlier would hit nulls.
        waitFor(() -> bills.paymentPackageDetails != null && bills.paymentPackageDueRowSupportFragment != null
                && bills.paymentPackageDueRowSupportFragment.rowsAdapter != null);
        assertEquals("Asha Rai", bills.getBinding().textViewPackageUserName.getText().toString());
        // The first row holds the dues, and its first item is the pending due checked below.
        ListRow dues = (ListRow) bills.paymentPackageDueRowSupportFragment.rowsAdapter.get(0);
        assertEquals("IPTV Basic", ((PaymentDue) dues.getAdapter().get(0)).getServiceName());
    }
}
