/*
 * Wraps the login endpoints of the remote API for an Android client and stores session data
 * through the injected DAOs. Each network method first checks connectivity and, when offline,
 * returns a prebuilt 5220 error without calling the API. Otherwise it calls the endpoint, caches
 * any non-null body in a lateinit field, and treats the call as a success only when that cached
 * status equals "1". After success, the OTP and refresh calls also run session-store bodies on the
 * IO dispatcher, and the OTP call clears the session on any exception. The remaining suspend
 * methods are thin IO-dispatcher wrappers over the token, user and profile stores.
 */
package dc

import compat.ErrorMapper
import android.content.Context
import android.database.sqlite.SQLiteException
import app.result.ResponseHandler as ResultMapper
import logging.AppLog
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.LoginDataRequest
import com.zalmedex.viatv.iptv.data.request.LoginOTPDataRequest
import com.zalmedex.viatv.iptv.data.request.LoginServiceDataRequest
import com.zalmedex.viatv.iptv.data.request.LoginVerifyDeviceDataRequest
import com.zalmedex.viatv.iptv.data.response.LoginDataResponse
import com.zalmedex.viatv.iptv.data.response.LoginResellerDataResponse
import com.zalmedex.viatv.iptv.data.response.LoginServiceDataResponse
import com.zalmedex.viatv.iptv.data.response.LoginUserDataResponse
import com.zalmedex.viatv.iptv.data.response.LoginVerifyDeviceDataResponse
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.database.adapters.ApiTokenDao
import app.database.adapters.ApiTokenDaoImpl
import com.zalmedex.viatv.iptv.data.response.ApiToken
import app.database.adapters.ProfileDao
import app.database.adapters.UserDao
import app.payment.bills.ContentUtils
import app.network.ErrorResult
import util.Checks
import connectivity.NetworkUtils

/**
 * Holds the API client and three DAOs. This instance is passed into the session-store bodies, so
 * its fields are the state those bodies share with the network calls.
 */
class LoginRepository(
    private val api: ViaTVIPTVApi,
    private val context: Context,
    @JvmField val localStore: ApiTokenDao,
    @JvmField val sessionStore: UserDao,
    @JvmField val settings: ProfileDao,
)  {
    /**
     * Each response field keeps the latest non-null body from its endpoint. It is read right after
     * assignment to decide success, so it only holds a value once some call has returned a body.
     */
    private lateinit var loginDataResponse: LoginDataResponse
    /**
     * Public, unlike the private response fields, so code outside this class can read the user
     * returned by the OTP login.
     */
    lateinit var loginUserDataResponse: LoginUserDataResponse
    private lateinit var loginResellerDataResponse: LoginResellerDataResponse
    private lateinit var loginServiceDataResponse: LoginServiceDataResponse
    private lateinit var loginVerifyDeviceDataResponse: LoginVerifyDeviceDataResponse
    lateinit var refreshLoginDataResponse: RefreshLoginDataResponse
    /**
     * saveToken stores this value when it is called with a null token. Until something assigns it,
     * it keeps its initial value.
     */
    @JvmField var token: String = ""

    /**
     * Returns the no-network message when offline and the mapped API result otherwise. Success
     * needs both an HTTP 2xx and a body status equal to the string "1": an HTTP 200 with status
     * "0" still goes to toFailure.
     */
    suspend fun login(data: LoginDataRequest): Any {
        if (!NetworkUtils.isConnected(context)) {
            // The code 5220 is passed both as a string and as a number, and the same response
            // object appears as the first and last argument of errorMessage. The same offline
            // block repeats in every network method.
            val response = ContentUtils.errorDataResponse(null, 1, null, "5220", 5220)
            return ContentUtils.errorMessage(
                response,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                response
            )
        }
        return try {
            val apiResult = api.getLogin(data.resellerId, data.username, data.loginType, data.serviceId, data.serviceType)
            if (apiResult.isSuccessful) {
                val payload = apiResult.body()
                if (payload != null) {
                    Checks.logDebug(
                        AppLog.objectTag(this) + " @@Status " + payload.status + " " + ("1" == payload.status)
                    )
                    loginDataResponse = payload
                }

                // When the body is null and no earlier call has set this field, reading it throws,
                // and the catch below turns that into an ErrorResult.
                if ("1" == loginDataResponse.status) {
                    return ResultMapper.toSuccess(apiResult)
                }
            }

            // Reached both for non-2xx responses and for a 2xx whose status is anything other than
            // "1".
            ResultMapper.toFailure(apiResult)
        } catch (throwable: Exception) {
            // Turns network, parsing and uninitialised-field exceptions into an ErrorResult, so
            // callers get a value instead of an exception.
            ErrorResult(ErrorMapper.toErrorResponse(throwable))
        }
    }

    /**
     * Submits the one-time code together with the reseller, customer, service and remember-me
     * values. On success it persists the login before returning.
     */
    suspend fun loginOtp(data: LoginOTPDataRequest): Any {
        if (!NetworkUtils.isConnected(context)) {
            val response = ContentUtils.errorDataResponse(null, 1, null, "5220", 5220)
            return ContentUtils.errorMessage(
                response,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                response
            )
        }
        try {
            val apiResult = api.getLoginOTP(data.resellerId, data.customerId, data.otp, data.serviceId, data.serviceType, data.rememberMe)
            if (apiResult.isSuccessful) {
                val payload = apiResult.body()
                if (payload != null) {
                    Checks.logDebug("${AppLog.objectTag(this)} @@Status ${payload.status} ${"1" == payload.status}")
                    loginUserDataResponse = payload
                }

                if ("1" == loginUserDataResponse.status) {
                    // The save runs on the IO dispatcher and finishes before success is returned,
                    // so the stored session is already written when the caller sees success. If
                    // the save throws, the catch below runs instead.
                    withContext(Dispatchers.IO, sessionTask(SaveLoginContinuation(this@LoginRepository, null)))
                    return ResultMapper.toSuccess(apiResult)
                }
            }

            // HTTP errors and non-"1" statuses return a failure without touching the stored
            // session.
            return ResultMapper.toFailure(apiResult)
        } catch (throwable: Exception) {
            // Any exception, including one thrown by the save above, clears the stored session
            // before the error is returned.
            withContext(Dispatchers.IO, sessionTask(ClearSessionContinuation(this@LoginRepository, null)))
            return ErrorResult(ErrorMapper.toErrorResponse(throwable))
        }
    }

    /**
     * Takes no input and follows the same offline check, status test and error mapping as login.
     */
    suspend fun loginReseller(): Any {
        if (!NetworkUtils.isConnected(context)) {
            val response = ContentUtils.errorDataResponse(null, 1, null, "5220", 5220)
            return ContentUtils.errorMessage(
                response,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                response
            )
        }
        return try {
            val apiResult = api.getLoginReseller()
            if (apiResult.isSuccessful) {
                val payload = apiResult.body()
                if (payload != null) {
                    Checks.logDebug("${AppLog.objectTag(this)} @@Status ${payload.status} ${"1" == payload.status}")
                    loginResellerDataResponse = payload
                }

                if ("1" == loginResellerDataResponse.status) {
                    return ResultMapper.toSuccess(apiResult)
                }
            }

            ResultMapper.toFailure(apiResult)
        } catch (throwable: Exception) {
            ErrorResult(ErrorMapper.toErrorResponse(throwable))
        }
    }

    /**
     * Follows the same flow as login but sends only the reseller and customer ids.
     */
    suspend fun loginService(data: LoginServiceDataRequest) : Any {
        if (!NetworkUtils.isConnected(context)) {
            val response = ContentUtils.errorDataResponse(null, 1, null, "5220", 5220)
            return ContentUtils.errorMessage(
                response,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                response
            )
        }
        return try {
            val apiResult = api.getLoginService(data.resellerId, data.customerId)
            if (apiResult.isSuccessful) {
                val payload = apiResult.body()
                if (payload != null) {
                    Checks.logDebug("${AppLog.objectTag(this)} @@Status ${payload.status} ${"1" == payload.status}")
                    loginServiceDataResponse = payload
                }

                if ("1" == loginServiceDataResponse.status) {
                    return ResultMapper.toSuccess(apiResult)
                }
            }

            ResultMapper.toFailure(apiResult)
        } catch (throwable: Exception) {
            ErrorResult(ErrorMapper.toErrorResponse(throwable))
        }
    }

    /**
     * Follows the same flow as login, sending reseller, customer and login type. A success does
     * not write anything to local storage.
     */
    suspend fun loginVerifyDevice(data: LoginVerifyDeviceDataRequest): Any {
        if (!NetworkUtils.isConnected(context)) {
            val response = ContentUtils.errorDataResponse(null, 1, null, "5220", 5220)
            return ContentUtils.errorMessage(
                response,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                response
            )
        }
        return try {
            val apiResult = api.getLoginVerifyDevice(data.resellerId, data.customerId, data.loginType)
            if (apiResult.isSuccessful) {
                val payload = apiResult.body()
                if (payload != null) {
                    Checks.logDebug("${AppLog.objectTag(this)} @@Status ${payload.status} ${"1" == payload.status}")
                    loginVerifyDeviceDataResponse = payload
                }

                if ("1" == loginVerifyDeviceDataResponse.status) {
                    return ResultMapper.toSuccess(apiResult)
                }
            }

            ResultMapper.toFailure(apiResult)
        } catch (throwable: Exception) {
            ErrorResult(ErrorMapper.toErrorResponse(throwable))
        }
    }

    /**
     * On a "1" status it updates the stored session on the IO dispatcher before reporting success.
     * Failures are reported without clearing anything.
     */
    suspend fun refreshLogin(): Any {
        if (!NetworkUtils.isConnected(context)) {
            val response = ContentUtils.errorDataResponse(null, 1, null, "5220", 5220)
            return ContentUtils.errorMessage(
                response,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                response
            )
        }
        try {
            val apiResult = api.getRefreshLogin()
            if (apiResult.isSuccessful) {
                val payload = apiResult.body()
                if (payload != null) {
                    Checks.logDebug("${AppLog.objectTag(this)} @@Status ${payload.status} ${"1" == payload.status}")
                    refreshLoginDataResponse = payload
                }

                if ("1" == refreshLoginDataResponse.status) {
                    // A database failure while storing the refreshed session is returned as an
                    // ErrorResult even though the API call succeeded. Unlike loginOtp, this path
                    // leaves the stored session as it is.
                    try {
                        withContext(Dispatchers.IO, sessionTask(RefreshLoginContinuation(this@LoginRepository, null)))
                    } catch (sqliteException: SQLiteException) {
                        return ErrorResult(ErrorMapper.toErrorResponse(sqliteException))
                    }
                    return ResultMapper.toSuccess(apiResult)
                }
            }

            // Reached both for non-2xx responses and for a 2xx whose status is anything other than
            // "1".
            return ResultMapper.toFailure(apiResult)
        } catch (throwable: Exception) {
            // Catches every other exception, such as a network failure or an uninitialised field,
            // and returns it as an ErrorResult.
            return ErrorResult(ErrorMapper.toErrorResponse(throwable))
        }
    }

    /** The session store's Java bodies (SaveLoginContinuation ...) run as withContext blocks. */
    @Suppress("UNCHECKED_CAST")
    private fun sessionTask(body: Function2<*, *, *>) = body as suspend CoroutineScope.() -> Unit

    /** Clears the stored token, user and profiles (a log-out on this device). */
    suspend fun logout(): Any = withContext(Dispatchers.IO, sessionTask(ClearSessionContinuation(this, null)))

    /** Clears the stored profiles only. */
    suspend fun clearProfile(): Any = withContext(Dispatchers.IO) { settings.deleteAll() }

    /** The stored profiles of the logged-in account. */
    suspend fun loadProfiles(scope: CoroutineScope?): Any = withContext(Dispatchers.IO) { settings.getAllProfiles() }

    /** Stores a new API token in place of the old one. */
    suspend fun saveToken(apiToken: String?): Any = withContext(Dispatchers.IO) {
        (localStore as ApiTokenDaoImpl).deleteAll()
        (localStore as ApiTokenDaoImpl).__insertionAdapterOfApiToken.insert(ApiToken(apiToken ?: token))
    }

    /**
     * Delegates to refreshLogin, so it performs the same connectivity check, network call and
     * session update.
     */
    suspend fun refreshToken(scope: CoroutineScope?): Any = refreshLogin()

    /**
     * For a null request, the !! throws a NullPointerException before loginVerifyDevice runs. That
     * case therefore reaches the caller as an exception rather than an ErrorResult.
     */
    suspend fun verifyDevice(data: LoginVerifyDeviceDataRequest?): Any = loginVerifyDevice(data!!)
}
