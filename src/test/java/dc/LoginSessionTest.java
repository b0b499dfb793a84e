/*
 * Drives the log-in view model through a real Retrofit client against the stub server and an
 * in-memory Room database, then reads the database directly to check what each log-in leaves
 * behind. Each test first sends credentials, which makes the stub server issue an OTP that lastOtp
 * reads back, and then sends that OTP or one chosen to differ from it. Answers arrive
 * asynchronously on LiveData, so await and idle run the main looper and sleep until a value
 * appears or the rounds run out.
 */
package dc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi;
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest;
import com.zalmedex.viatv.iptv.data.request.LoginVerifyDeviceDataRequest;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginVerifyDeviceDataResponse;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.database.adapters.ApiTokenDaoImpl;
import app.viewmodel.LoginViewModel;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.StubServerRule;

/**
 * The log-in's session store: LoginViewModel and LoginRepository against the stub server and the
 * app's Room database. A verified OTP stores the API token, the user (with the token) and the
 * account's profiles, none of them active; a wrong OTP stores nothing and gives the server's error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginSessionTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private ViaTVIPTVDatabase database;
    private LoginViewModel viewModel;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // In-memory, so every test starts with empty tables; main-thread queries are allowed
        // because the assertions read the DAOs directly on the test thread.
        database = Room.inMemoryDatabaseBuilder(app, ViaTVIPTVDatabase.class).allowMainThreadQueries().build();
        // The interceptor adds a User-Device header to every request the repository sends, so the
        // stub server gets a device name with each call.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("User-Device", "test-box").build()))
                .build();
        ViaTVIPTVApi api = new Retrofit.Builder().baseUrl(stub.server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ViaTVIPTVApi.class);
        // The repository must write into the same database instance the assertions read, so its
        // DAOs are taken from it.
        LoginRepository repository = new LoginRepository(api, app, database.getApiTokenDao(), database.getUserDao(), database.getProfileDao());
        viewModel = new LoginViewModel(repository);
    }

    @After
    public void tearDown() {
        // Closing drops the in-memory data; the next test's setUp builds a fresh database.
        database.close();
    }

    @Test
    public void verifiedOtpStoresTokenUserAndProfiles() throws Exception {
        viewModel.loginWithCredentials(new LoginDataRequest(1, "1001", "isp", "11", "iptv"));
        // The OTP exists on the stub server only once this answer has arrived, so lastOtp must be
        // read after the await.
        assertNotNull("the OTP request is answered", await(viewModel.serviceResult));
        String otp = stub.server.lastOtp("1001");

        viewModel.loginWithOtp(new LoginOTPDataRequest(1, "1001", otp, "11", "iptv", true));
        assertNotNull("the log-in is answered", await(viewModel.verifyResult));
        // The verify answer can be posted before the user row is written, so this runs up to 50
        // rounds of idle, about 2.5 s with the 50 ms sleeps, until a user appears.
        for (int i = 0; i < 50 && database.getUserDao().getUsers().isEmpty(); i++) {
            idle();
        }

        // getApiTokens is reached through the ApiTokenDaoImpl cast; the first stored token must be
        // non-empty and equal to the token saved on the user row.
        String token = ((ApiTokenDaoImpl) database.getApiTokenDao()).getApiTokens().get(0).getApiToken();
        assertFalse(token.isEmpty());
        User user = database.getUserDao().getUsers().get(0);
        assertEquals("1001", user.getUserId());
        assertEquals(token, user.getToken());
        assertFalse(database.getProfileDao().getAllProfiles().isEmpty());
        for (Profile profile : database.getProfileDao().getAllProfiles()) {
            assertFalse("no profile is chosen yet", profile.getActive());
        }
    }

    @Test
    public void wrongOtpGivesTheServersErrorAndStoresNothing() throws Exception {
        viewModel.loginWithCredentials(new LoginDataRequest(1, "1001", "isp", "11", "iptv"));
        await(viewModel.serviceResult);

        // Picks an OTP that surely differs from the issued one: 000000, unless that is exactly
        // what was issued, in which case 111111.
        viewModel.loginWithOtp(new LoginOTPDataRequest(1, "1001", "000000".equals(stub.server.lastOtp("1001")) ? "111111" : "000000", "11", "iptv", false));
        // A refused OTP posts an ErrorDataResponse on otpTrigger, not on verifyResult, so that is
        // the LiveData waited on here.
        ErrorDataResponse error = (ErrorDataResponse) await(viewModel.otpTrigger);

        assertEquals("Invalid OTP. Please try again.", error.getMessage());
        // Both tables empty shows that a refused OTP writes neither a user nor a token.
        assertTrue(database.getUserDao().getUsers().isEmpty());
        assertTrue(((ApiTokenDaoImpl) database.getApiTokenDao()).getApiTokens().isEmpty());
    }

    @Test
    public void rememberedDeviceLogsInAgainWithoutAnOtp() throws Exception {
        viewModel.loginWithCredentials(new LoginDataRequest(1, "1001", "isp", "12", "iptv"));
        await(viewModel.serviceResult);
        viewModel.loginWithOtp(new LoginOTPDataRequest(1, "1001", stub.server.lastOtp("1001"), "12", "iptv", true));
        await(viewModel.verifyResult);
        // Clears the first log-in's answer so the later await on verifyResult waits for the second
        // log-in instead of returning the old value at once.
        viewModel.verifyResult.setValue(null);

        viewModel.verifyDevice(new LoginVerifyDeviceDataRequest(1, "1001", "isp"));
        LoginVerifyDeviceDataResponse device = (LoginVerifyDeviceDataResponse) await(viewModel.sessionResult);
        assertTrue("the device is known", device.getResponse().getStatus());
        assertEquals("IPTV Plus", device.getResponse().getServiceName());

        assertEquals("12", device.getResponse().getServiceId());
        // An empty OTP, sent after the device was verified above, must still produce a log-in
        // answer.
        viewModel.loginWithOtp(new LoginOTPDataRequest(1, "1001", "", "12", "iptv", true));
        assertNotNull("logged in without an OTP", await(viewModel.verifyResult));
    }

    private static Object await(LiveData<?> data) throws InterruptedException {
        // Up to 100 rounds of about 50 ms; returns null if nothing was posted by then, which
        // callers either assert against or ignore.
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            idle();
        }
        return data.getValue();
    }

    private static void idle() throws InterruptedException {
        // Runs the main looper's due tasks so posted LiveData values land; the sleep gives
        // background network and database work time to finish before the next check.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
