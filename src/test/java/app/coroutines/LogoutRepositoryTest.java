/*
 * Gets a real session token from the stub server by posting login and verify-otp, then stores it
 * as the only row of the in-memory apiToken table. The api's interceptor reads that row on each
 * request. LogoutRepository gets every DAO of the same database, and logout runs through
 * runBlocking. The test then checks three things in order: a SuccessResult, an empty token table,
 * and a 401 when the old token is sent again.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import app.database.adapters.ApiTokenDaoImpl;
import app.network.Result;
import app.network.SuccessResult;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi;
import com.zalmedex.viatv.iptv.data.request.LogoutDataRequest;
import com.zalmedex.viatv.iptv.data.response.ApiToken;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.StubServerRule;

/**
 * Logout from my account: the server is told (the session's token stops working), the local
 * session tables are cleared. Runs the app's repository against the stub server and an in-memory
 * database (the app start with Koin is not joined yet).
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutRepositoryTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private ViaTVIPTVDatabase db;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, ViaTVIPTVDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Returns the HTTP code next to the parsed body, so a refused call can still be checked. The
     * Authorization header is added only when a token is given.
     */
    private JsonObject post(OkHttpClient http, String path, FormBody form, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(stub.server.baseUrl() + path).post(form);
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = http.newCall(request.build()).execute()) {
            JsonObject result = new JsonObject();
            result.addProperty("code", response.code());
            // The body must be JSON; parseString throws on anything else.
            result.add("body", JsonParser.parseString(response.body().string()));
            return result;
        }
    }

    @Test
    public void logoutTellsTheServerAndClearsTheSession() throws Exception {
        OkHttpClient http = new OkHttpClient();
        // Login has to come before verify-otp so that lastOtp has a code for customer 1001.
        post(http, "api/customer/app/login", new FormBody.Builder().add("username", "1001").add("service_id", "11").add("reseller_id", "1").build(), null);
        JsonObject verified = post(http, "api/customer/app/login/verify-otp", new FormBody.Builder()
                .add("customer_id", "1001").add("service_id", "11").add("reseller_id", "1").add("otp", stub.server.lastOtp("1001")).build(), null);
        String token = verified.getAsJsonObject("body").get("api_token").getAsString();

        ApiTokenDaoImpl apiTokens = (ApiTokenDaoImpl) db.getApiTokenDao();
        // Inserting through the DAO's insertion adapter puts the token in the table that logout is
        // expected to empty.
        apiTokens.__insertionAdapterOfApiToken.insert(new ApiToken(token));
        // The interceptor reads row 0 of the token table for every request. The token must
        // therefore be stored before the first call, because an empty table would make get(0)
        // throw.
        ViaTVIPTVApi api = new Retrofit.Builder().baseUrl(stub.server.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + apiTokens.getApiTokens().get(0).getApiToken()).build())).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ViaTVIPTVApi.class);
        // Every DAO comes from the one in-memory database, so whatever logout clears is seen
        // through apiTokens.
        LogoutRepository repository = new LogoutRepository(api, context, apiTokens, db.getProfileTokenDao(),
                db.getPreferencesDao(), db.getUserDao(), db.getProfileDao(), db.getDashboardInterfaceDao(),
                db.getDashboardMenuDao(), db.getDashboardAdvanceMenuDao(), db.getDeviceDao(), db.getGuideDataDao(),
                db.getHomeCategoryDao(), db.getLiveTVCategoryDao(), db.getMovieCategoryDao(), db.getMovieDao(),
                db.getSeriesCategoryDao(), db.getMyAppsDao(), db.getAdsDao());

        Result result = (Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.logout(new LogoutDataRequest(1), continuation));

        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        // The token table is read after the call returns; the other cleared tables are not checked
        // here.
        assertTrue(apiTokens.getApiTokens().isEmpty());
        // The server no longer knows the session: a call with its token is refused.
        JsonObject again = post(http, "api/customer/logout", new FormBody.Builder().add("profile_id", "1").build(), token);
        assertEquals(401, again.get("code").getAsInt());
    }
}
