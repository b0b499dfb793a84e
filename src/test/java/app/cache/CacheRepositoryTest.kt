/*
 * Builds a real CacheRepository over Retrofit and OkHttp with the app's interceptors. Each test
 * points it either at the stub server or at a local JDK HttpServer, whose answer the test sets
 * through status and body. Robolectric's shadowed ConnectivityManager supplies the network state,
 * switched by online, and an in-memory Room database supplies the token DAOs. Every test runs
 * fetchCache inside runBlocking and casts the Any? result to SuccessResult or ErrorResult before
 * checking its fields.
 */
package app.cache

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.room.Room
import app.network.AuthorizationInterceptor
import app.network.DeviceHeaderInterceptor
import app.network.ErrorResult
import app.network.SuccessResult
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.response.CacheDataResponse
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.net.InetSocketAddress

/**
 * The results a repository gives for each way a call ends, as the view models branch on them:
 * the answer, the server's error status in a 2xx body, an HTTP 4xx and 5xx, no network (the
 * 5220 text) and a body that isn't the expected JSON.
 */
@RunWith(RobolectricTestRunner::class)
class CacheRepositoryTest {
    /**
     * Expected as both the message and the errorMessage of the offline error.
     */
    private val noNetwork = "Error 5220: No Network Connectivity. Please check your network connection and try again."
    private lateinit var context: Context
    private lateinit var database: ViaTVIPTVDatabase
    private lateinit var stub: StubServer
    private lateinit var http: HttpServer
    /**
     * The local server's handler reads these on every request; answer writes both just before it
     * calls the repository.
     */
    private var status = 200
    private var body = ""

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "tv-test-1")
        // Each test starts connected; only the no-network test turns the capability off
        // afterwards.
        online(true)
        // allowMainThreadQueries lets the DAOs be read on the test thread, which Room would
        // otherwise reject.
        database = Room.inMemoryDatabaseBuilder(context, ViaTVIPTVDatabase::class.java).allowMainThreadQueries().build()
        stub = StubServer.start()
        // A server that answers every path with the status and body a test sets.
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json")
            // The length comes from the encoded bytes, not the string. For an empty body it is 0,
            // which makes the JDK server send a chunked reply that ends with nothing written.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
    }

    @After
    fun tearDown() {
        http.stop(0)
        stub.stop()
        database.close()
    }

    private fun online(connected: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Without the INTERNET capability the active network is still present but reports no
        // internet.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun repository(baseUrl: String): CacheRepository {
        // Both interceptors work on the test database's DAOs, whose token tables are left empty
        // here.
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(AuthorizationInterceptor(database.getApiTokenDao(), database.getProfileTokenDao()))
            .addInterceptor(DeviceHeaderInterceptor(context))
            .build()
        val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build()
            .create(ViaTVIPTVApi::class.java)
        return CacheRepository(api, context, database.getCacheDao())
    }

    private fun answer(code: Int, json: String): Any? {
        status = code
        body = json
        // Port 0 at creation let the OS choose a free port, so the real port is read back from the
        // server's address.
        return runBlocking { repository("http://127.0.0.1:${http.address.port}/").fetchCache() }
    }

    @Test
    fun theStubsAnswerIsASuccess() {
        val result = runBlocking { repository(stub.baseUrl()).fetchCache() }
        val data = (result as SuccessResult).successData as CacheDataResponse
        assertEquals("1", data.status)
        assertEquals(1, data.cache.id)
    }

    @Test
    fun anErrorStatusInA2xxBodyGivesItsMessage() {
        // HTTP 200 with status "0" still comes out as an ErrorResult, carrying the body's
        // statusCode 409 and its message.
        val error = (answer(200, """{"status":"0","statusCode":409,"message":"Cache is being rebuilt.","response":null}""") as ErrorResult).error
        assertEquals("0", error.status)
        assertEquals(409, error.statusCode)
        assertEquals("Cache is being rebuilt.", error.message)
    }

    @Test
    fun anHttp4xxGivesTheServersErrorBody() {
        val error = (answer(401, """{"status":"0","statusCode":401,"message":"Unauthenticated.","errorMessage":"Unauthenticated."}""") as ErrorResult).error
        assertEquals(401, error.statusCode)
        assertEquals("Unauthenticated.", error.message)
        assertEquals("Unauthenticated.", error.errorMessage)
    }

    @Test
    fun anHttp5xxWithoutAReadableBodyGivesTheServerErrorText() {
        // The HTML body cannot be read as JSON, so the error keeps the 502 status but takes the
        // fixed 5000 text.
        val error = (answer(502, "<html>Bad Gateway</html>") as ErrorResult).error
        assertEquals(502, error.statusCode)
        assertEquals("Error 5000: Internal server error. Please try again.", error.message)
    }

    @Test
    fun noNetworkGivesThe5220TextWithoutACall() {
        online(false)
        // The empty 200 answer is set only so the server has something to send; the result must
        // come from the offline branch.
        val error = (answer(200, "") as ErrorResult).error
        assertEquals(5220, error.statusCode)
        assertEquals(noNetwork, error.message)
        assertEquals(noNetwork, error.errorMessage)
    }

    @Test
    fun aMalformedBodyGivesTheParseError() {
        // The JSON is cut off inside the object, so the test only requires a non-empty parser
        // message that is the same in both fields.
        val error = (answer(200, """{"status":"1","response":{"id":""") as ErrorResult).error
        assertTrue(error.message, error.message.isNotEmpty())
        assertEquals(error.message, error.errorMessage)
    }
}
