/*
 * Builds the DashboardRepository by hand on an in-memory Room database and a Retrofit client
 * pointed at the stub server. It then calls the suspend function syncAdvanceMenus from Java
 * through runBlocking, passing the continuation the lambda receives. One test checks for success
 * and the stored menu keys. The other clears the network's capabilities and checks the error
 * status code and that nothing was stored.
 */
package dashboard.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.room.Room;

import app.network.Result;
import app.network.SuccessResult;

import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi;
import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenu;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
 * The advance dashboard's side menu when the server's menu stamp is newer: the menu comes from the
 * server and replaces the stored one, which the dashboard then reads from the database.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardRepositoryTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private ViaTVIPTVDatabase db;
    private DashboardRepository repository;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed because the DAO reads in the assertions run on the test
        // thread; each test gets a fresh database, closed in tearDown.
        db = Room.inMemoryDatabaseBuilder(context, ViaTVIPTVDatabase.class).allowMainThreadQueries().build();
        ViaTVIPTVApi api = new Retrofit.Builder().baseUrl(stub.server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ViaTVIPTVApi.class);
        // The DAOs come from the same database the assertions read, so they see exactly what the
        // repository wrote.
        repository = new DashboardRepository(api, context, db.getDashboardInterfaceDao(), db.getDashboardMenuDao(),
                db.getDashboardAdvanceMenuDao());
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void advanceMenuFromTheServerIsStored() throws Exception {
        // runBlocking runs the suspend call to completion on the test thread and returns its
        // value, cast to Result.
        Result result = (Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.syncAdvanceMenus(continuation));

        // On failure the message is the ErrorResult's error message, or the result's string form
        // otherwise.
        assertTrue(result instanceof app.network.ErrorResult ? ((app.network.ErrorResult) result).error.getMessage() : String.valueOf(result),
                result instanceof SuccessResult);
        List<String> keys = new ArrayList<>();
        for (DashboardAdvanceMenu menu : db.getDashboardAdvanceMenuDao().getDashboardAdvanceMenus()) {
            keys.add(menu.getKey());
        }
        // Home comes first in the stored order; the others only need to be present.
        assertEquals("home", keys.get(0));
        assertTrue(keys.toString(), keys.contains("movies") && keys.contains("series") && keys.contains("account"));
    }

    @Test
    public void offlineGivesTheNoNetworkErrorAndKeepsTheStoredMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting null capabilities on the active network makes the connectivity shadow report no
        // usable network.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), null);

        Result result = (Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.syncAdvanceMenus(continuation));

        // The offline path must give an ErrorResult whose status code is 5220.
        assertEquals(5220, ((app.network.ErrorResult) result).error.getStatusCode());
        // The database started empty, and the failed sync must have added nothing.
        assertTrue(db.getDashboardAdvanceMenuDao().getDashboardAdvanceMenus().isEmpty());
    }
}
