/*
 * Logs in against the stub server with plain OkHttp form posts, then builds a Retrofit api whose
 * interceptor adds the verified bearer token to every request. Each test runs a repository's
 * suspend method from Java through BuildersKt.runBlocking, passing the lambda's continuation
 * straight into the call. It then asserts that the returned Object is a SuccessResult or an
 * ErrorResult. categories, detail and firstMovie are the shared readers. firstMovie takes the
 * first movie of the first non-empty category, and detail re-reads one movie so the server-side
 * effect of a like, watch-list or position call can be checked.
 */
package app.continuation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.coroutines2.WatchListRepository;
import app.database.adapters.MovieCategoryDao;
import app.network.ErrorResult;
import app.network.SuccessResult;
import app.payment.coroutine.ContinueWatchingRepository;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi;
import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest;
import com.zalmedex.viatv.iptv.data.request.LikeUnlikeSetDataRequest;
import com.zalmedex.viatv.iptv.data.request.MovieDetailDataRequest;
import com.zalmedex.viatv.iptv.data.request.MyWatchListSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.MovieCategory;
import com.zalmedex.viatv.iptv.data.response.MovieDataResponse;
import com.zalmedex.viatv.iptv.data.response.MovieDetailDataResponse;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import payment.coroutine.LikeRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import testsupport.StubServerRule;

/**
 * Movies against the stub server, through the repositories the movie screens' view models run:
 * the categories with their movies, a movie's detail with "Also Watch", like/unlike and the watch
 * list stored on the server, the continue-watching position saved and read back, and the
 * no-network error. (The screens themselves are not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class MovieRepositoryTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    private Context context;
    private ViaTVIPTVApi api;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The shadowed network must report internet before any repository call; the no-network
        // test switches it off afterwards.
        network(true);
        OkHttpClient http = new OkHttpClient();
        // The login response is not read. It is sent first so that lastOtp has a code for customer
        // 1001 when verify-otp is posted.
        post(http, "api/customer/app/login", new FormBody.Builder().add("reseller_id", "1").add("username", "1001").add("service_id", "11").build());
        JsonObject verified = post(http, "api/customer/app/login/verify-otp", new FormBody.Builder()
                .add("reseller_id", "1").add("customer_id", "1001").add("service_id", "11").add("otp", stub.server.lastOtp("1001")).build());
        String token = verified.get("api_token").getAsString();
        // header replaces any Authorization already on the request, so every api call carries
        // exactly this token.
        api = new Retrofit.Builder().baseUrl(stub.server.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token).build())).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ViaTVIPTVApi.class);
    }

    private void network(boolean internet) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * The body has to be a JSON object or getAsJsonObject throws; try-with-resources closes the
     * response either way.
     */
    private JsonObject post(OkHttpClient http, String path, FormBody form) throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(stub.server.baseUrl() + path).post(form).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private MovieRepository movies() {
        // The repository keeps the DAO for the screens but reads and writes nothing through it.
        return new MovieRepository(api, context, new MovieCategoryDao(null));
    }

    private List<MovieCategory> categories() throws Exception {
        MovieRepository repository = movies();
        // runBlocking with EmptyCoroutineContext runs the call to completion on the test thread
        // and hands back its result as a plain Object.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loadMovies(continuation));
        // The result itself is the assertion message, so a failure shows the error the repository
        // returned.
        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        // The movie lists sit under the data response's response, in its contents.
        return ((MovieDataResponse) ((SuccessResult) result).successData).getResponse().getContents();
    }

    private MovieDetailDataResponse detail(int movieId) throws Exception {
        MovieRepository repository = movies();
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loadMoviesPage(new MovieDetailDataRequest(movieId), continuation));
        assertTrue(String.valueOf(result), result instanceof SuccessResult);
        return (MovieDetailDataResponse) ((SuccessResult) result).successData;
    }

    /**
     * Categories are scanned in the order served. If no category has a movie, the test fails with
     * an AssertionError rather than an index error.
     */
    private Movie firstMovie() throws Exception {
        for (MovieCategory category : categories()) {
            if (!category.getMovie().isEmpty()) {
                return category.getMovie().get(0);
            }
        }
        throw new AssertionError("no movie served");
    }

    @Test
    public void theCategoriesComeWithTheirMoviesAndADetailWithAlsoWatch() throws Exception {
        List<MovieCategory> categories = categories();
        assertFalse(categories.isEmpty());
        Movie movie = firstMovie();
        assertFalse(movie.getName().isEmpty());

        // The detail must describe the same movie, checked by both id and name.
        MovieDetailDataResponse detail = detail(movie.getId());
        assertEquals(movie.getId(), detail.getResponse().getMovie().getId());
        assertEquals(movie.getName(), detail.getResponse().getMovie().getName());
        // An empty also-watch list passes this loop without checks; otherwise no entry may be the
        // movie being shown.
        for (Movie also : detail.getResponse().getAlsoWatch()) {
            assertTrue(also.getId() != movie.getId());
        }
    }

    @Test
    public void likeAndWatchListToggleOnTheServer() throws Exception {
        // The id is read once into a local so the lambdas below can capture it.
        int id = firstMovie().getId();
        LikeRepository likes = new LikeRepository(api, context);
        WatchListRepository watchList = new WatchListRepository(api, context);

        Object liked = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> likes.setLike(new LikeUnlikeSetDataRequest("movies", id, "Like"), continuation));
        assertTrue(String.valueOf(liked), liked instanceof SuccessResult);
        Object listed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> watchList.setWatchListStatus(new MyWatchListSetDataRequest("movies", id, "Active"), continuation));
        assertTrue(String.valueOf(listed), listed instanceof SuccessResult);
        // The detail is read only after both set calls succeeded, so it shows both changes
        // together.
        Movie movie = detail(id).getResponse().getMovie();
        assertEquals("Like", movie.getLikeStatus());
        assertEquals("Active", movie.getMyListStatus());

        // The results of the reverse calls are not checked; their effect is checked through the
        // detail read below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> likes.setLike(new LikeUnlikeSetDataRequest("movies", id, "Unlike"), continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> watchList.setWatchListStatus(new MyWatchListSetDataRequest("movies", id, "Inactive"), continuation));
        movie = detail(id).getResponse().getMovie();
        assertEquals("Unlike", movie.getLikeStatus());
        assertEquals("Inactive", movie.getMyListStatus());
    }

    @Test
    public void theSavedPositionIsWhereTheMovieResumes() throws Exception {
        Movie movie = firstMovie();
        ContinueWatchingRepository continueWatching = new ContinueWatchingRepository(api, context);
        // Of the two long values, only the second, 90000, is expected back as the movie's
        // continueWatching.
        ContinueWatchingDataRequest request = new ContinueWatchingDataRequest("movies", movie.getId(), 600000L, 90000L, 0, 0, 0);
        Object saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> continueWatching.load(request, continuation));
        assertTrue(String.valueOf(saved), saved instanceof SuccessResult);
        assertEquals(Long.valueOf(90000L), detail(movie.getId()).getResponse().getMovie().getContinueWatching());
    }

    @Test
    public void withoutNetworkTheMoviesFailWith5220() throws Exception {
        // Switched off before the repository is made, so the call has no internet from the start.
        network(false);
        MovieRepository repository = movies();
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loadMovies(continuation));
        assertTrue(String.valueOf(result), result instanceof ErrorResult);
        // 5220 is the status code of the no-network error.
        assertEquals(5220, ((ErrorResult) result).error.getStatusCode());
    }
}
