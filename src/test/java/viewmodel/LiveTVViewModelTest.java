/*
 * Drives LiveTVViewModel end to end under Robolectric against a stub server. setUp marks the
 * shadow network as online, logs in over plain OkHttp to get a token, and builds a Retrofit API
 * whose interceptor adds that token and a device header to every request. Each test starts one
 * view model action, then await pumps the main looper until the matching LiveData holds a value
 * before asserting on it. The favourite test needs its calls in order: the set call must be
 * answered before onRefresh, so that the refreshed list includes the new favourite.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi;
import com.zalmedex.viatv.iptv.data.request.LiveTVChannelEPGDataRequest;
import com.zalmedex.viatv.iptv.data.request.LiveTVFavoriteSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.EPG;
import com.zalmedex.viatv.iptv.data.response.EPGProgram;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.LiveTVChannelEPGDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTVDataResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

import app.coroutine.LiveTvRepository;
import app.database.adapters.LiveTVCategoryDao;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.StubServerRule;

/**
 * The live TV view model (guide screen and player) with LiveTvRepository against the stub server,
 * for a logged-in customer: the channel categories, one channel's guide for a day, and the
 * favourite toggle, which the server then lists as the Favorites category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveTVViewModelTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * JUnit makes a new test instance per method, so each test gets a fresh view model and its
     * LiveData holds no earlier results.
     */
    private LiveTVViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The repository asks ConnectivityManager for an internet connection before each call.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The INTERNET capability is registered for whatever network the shadow reports as active,
        // so that network appears connected.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Login must come before the client is built because the interceptor lambda captures the
        // token.
        String token = logIn();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("User-Device", "test-box").header("Authorization", "Bearer " + token).build()))
                .build();
        // post() appends paths without a leading slash to this same base URL, so it ends in a
        // slash, as Retrofit requires.
        ViaTVIPTVApi api = new Retrofit.Builder().baseUrl(stub.server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ViaTVIPTVApi.class);
        // The repository keeps the category DAO but never calls it on these paths.
        viewModel = new LiveTVViewModel(new LiveTvRepository(api, app, new LiveTVCategoryDao(null)));
    }

    @Test
    public void refreshLoadsTheCategoriesWithTheirChannels() throws Exception {
        viewModel.refreshLiveTV();
        // The cast is needed because await returns Object.
        LiveTVDataResponse response = (LiveTVDataResponse) await(viewModel.liveTVState);

        assertNotNull("the channel list arrives", response);
        List<LiveTVCategory> categories = response.getCategory();
        assertEquals("News", categories.get(0).getCategoryName());
        assertEquals(2, categories.get(0).getLiveTV().size());
        assertEquals("City News", categories.get(0).getLiveTV().get(0).getName());
        assertEquals("Sports", categories.get(1).getCategoryName());
        // A plain refresh is expected to leave favoriteAdded reading FALSE, not null.
        assertEquals(Boolean.FALSE, viewModel.favoriteAdded.getValue());
    }

    @Test
    public void aChannelsGuideCoversTheChosenDay() throws Exception {
        viewModel.fetchPrograms(new LiveTVChannelEPGDataRequest(101, "2026-12-15"));
        LiveTVChannelEPGDataResponse response = (LiveTVChannelEPGDataResponse) await(viewModel.programsState);

        assertNotNull("the guide arrives", response);
        EPG epg = (EPG) response.getResponse().get(0);
        assertEquals("2026-12-15", epg.getDate());
        List<EPGProgram> programs = epg.getEpgProgram();
        assertFalse(programs.isEmpty());
        assertEquals("2026-12-15 00:00:00", programs.get(0).getStartTime());
        // Together with the first start time, this checks that the guide spans midnight to the
        // next midnight; startsWith allows any seconds suffix.
        assertTrue(programs.get(programs.size() - 1).getEndTime().startsWith("2026-12-16 00:00"));
    }

    @Test
    public void aGuideRequestWithABadDateGivesTheServersError() throws Exception {
        // The date is not in yyyy-MM-dd form, so the server rejects it and the view model reports
        // the failure on programsError.
        viewModel.fetchPrograms(new LiveTVChannelEPGDataRequest(101, "tomorrow"));
        ErrorDataResponse error = (ErrorDataResponse) await(viewModel.programsError);

        assertNotNull("the error arrives", error);
        assertEquals("The date must be yyyy-MM-dd.", error.getMessage());
        // await waited only on programsError, so this confirms a failure never fills the success
        // LiveData.
        assertEquals(null, viewModel.programsState.getValue());
    }

    @Test
    public void addingAFavouriteReachesTheServerAndListsTheFavouritesCategory() throws Exception {
        viewModel.setLiveTVFavorite(new LiveTVFavoriteSetDataRequest(103, true));
        assertNotNull("the server answers", await(viewModel.favoriteResult));

        viewModel.onRefresh();
        // onRefresh publishes to liveTvResult, not to the liveTVState that refreshLiveTV fills.
        LiveTVDataResponse response = (LiveTVDataResponse) await(viewModel.liveTvResult);
        LiveTVCategory first = response.getCategory().get(0);
        // The Favorites category comes first and holds only the channel just marked, which the
        // server lists by name.
        assertEquals("Favorites", first.getCategoryName());
        assertEquals(1, first.getLiveTV().size());
        assertEquals("Sports Live", first.getLiveTV().get(0).getName());
    }

    /** Logs customer 1001 in through the stub server's OTP flow and returns the API token. */
    private String logIn() throws Exception {
        // This is a bare client with no interceptor, because no token exists yet.
        OkHttpClient http = new OkHttpClient();
        // The first call's body is ignored; it only makes the server issue the OTP that lastOtp
        // then reads.
        post(http, "api/customer/app/login", new FormBody.Builder()
                .add("reseller_id", "1").add("username", "1001").add("service_id", "11").build());
        JsonObject body = post(http, "api/customer/app/login/verify-otp", new FormBody.Builder()
                .add("reseller_id", "1").add("customer_id", "1001").add("service_id", "11")
                .add("otp", stub.server.lastOtp("1001")).build());
        return body.get("api_token").getAsString();
    }

    private JsonObject post(OkHttpClient http, String path, FormBody form) throws Exception {
        Request request = new Request.Builder().url(stub.server.baseUrl() + path).header("User-Device", "test-box").post(form).build();
        // try-with-resources closes the response; a non-2xx status fails the test with the path
        // and the raw body text.
        try (Response response = http.newCall(request).execute()) {
            String text = response.body().string();
            assertTrue(path + ": " + text, response.isSuccessful());
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static Object await(LiveData<?> data) throws InterruptedException {
        // The loop polls at most 100 times at 50 ms each, about five seconds. A value already
        // present returns at once, and a value that never arrives returns null, which the callers'
        // assertNotNull reports.
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            idle();
        }
        return data.getValue();
    }

    private static void idle() throws InterruptedException {
        // Runs the tasks posted to the main looper, where LiveData values posted from other
        // threads are delivered; the sleep gives the background network calls time to finish.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
