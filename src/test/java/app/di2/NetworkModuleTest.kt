/*
 * Checks the OkHttp client from NetworkModule end to end against a running StubServer, built from
 * a Koin application that holds only the two interceptors and the client. setUp gives the device a
 * fixed Android ID, opens an empty in-memory database and wraps the client in a Gson Retrofit
 * aimed at the stub. The test then runs the real call order: it requests an OTP, logs in with it,
 * tries a token call before any token is stored, stores the token, and ends with the device check.
 */
package app.di2

import android.content.Context
import android.provider.Settings
import androidx.room.Room
import app.network.AuthorizationInterceptor
import app.network.DeviceHeaderInterceptor
import app.network.SuccessResult
import app.result.ResponseHandler
import com.google.gson.Gson
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * The HTTP client that NetworkModule builds (logging, the token headers from the database, the
 * device headers), under the Retrofit that DefinitionFactory builds, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    /**
     * A new stub server is started for each test and stopped in tearDown, so no state carries
     * between tests.
     */
    private lateinit var server: StubServer
    private lateinit var database: ViaTVIPTVDatabase
    private lateinit var api: ViaTVIPTVApi

    @Before
    fun setUp() {
        server = StubServer.start()
        val context: Context = RuntimeEnvironment.getApplication()
        // This gives DeviceHeaderInterceptor a known Android ID to send. The last check passes
        // only if the log-in bound this same value.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "tv-test-1")
        // The database is in memory, so each run starts with no stored token. Main-thread queries
        // are allowed so the test thread can write to it directly.
        database = Room.inMemoryDatabaseBuilder(context, ViaTVIPTVDatabase::class.java).allowMainThreadQueries().build()
        val koin = koinApplication {
            modules(module {
                single { AuthorizationInterceptor(database.getApiTokenDao(), database.getProfileTokenDao()) }
                single { DeviceHeaderInterceptor(context) }
                // Calls the module's definition directly with this scope and its parameters, so
                // the client is built from the two interceptors above. The cast gives Koin the
                // type to register it under.
                single { NetworkModule().invoke(this, it) as OkHttpClient }
            })
        }.koin
        // As DefinitionFactory builds it, with the stub's address for the BASE_URL setting.
        api = Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .client(koin.get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(ViaTVIPTVApi::class.java)
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun theServerReceivesTheTokenAndDeviceHeadersAndTheAnswerIsParsed() = runBlocking {
        assertEquals("1", api.getLogin(1, "1001", "customer_id", "11", "iptv").body()!!.status)
        // The OTP is read back from the stub for user 1001 rather than guessed.
        val otp = server.lastOtp("1001")
        val login = api.getLoginOTP(1, "1001", otp, "11", "iptv", true).body()!!
        assertTrue(login.apiToken.isNotEmpty())

        // Without a stored token the server refuses the call that needs one.
        val refused = api.getRefreshLogin()
        assertEquals(401, refused.code())

        // The interceptor reads the token from the database, as the log-in stores it.
        database.openHelper.writableDatabase.execSQL("INSERT INTO apiToken (apiToken) VALUES (?)", arrayOf<Any>(login.apiToken))
        val result = ResponseHandler.handleSuccess(api.getRefreshLogin())
        // The cast throws if handleSuccess returned anything but a success, which fails the test.
        val user = ((result as SuccessResult).successData as RefreshLoginDataResponse).user
        assertEquals("1001", user.userId)
        assertEquals("11", user.serviceId)

        // The log-in with remember_me bound the User-Device header (the Android ID); the device
        // check sends it again and the server finds it.
        val device = api.getLoginVerifyDevice(1, "1001", "customer_id").body()!!
        // status is true only when the header sent on this call matches the device bound at
        // log-in.
        assertTrue(device.response.status)
        assertEquals("11", device.response.serviceId)
    }
}
