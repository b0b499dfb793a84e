/*
 * Wraps each profile call to the remote API in one shared sequence: a connectivity check, the API
 * call, an HTTP success check, a check of the body's status field and, for the changing calls, a
 * local write. Every path returns a Result, built by ResultMapper from the HTTP response or by
 * ErrorResult from a caught exception. The six lateinit fields keep the last body of each call
 * type on the repository instance, and each status check reads its field. Add, edit and delete
 * mirror the change into ProfileDao, set writes to ProfileTokenDao, and the TRP and image lookups
 * store nothing locally.
 */
package app.profile

import android.content.Context
import util.Checks
import app.database.adapters.ProfileDao
import app.database.adapters.ProfileTokenDao
import app.payment.bills.ContentUtils as BadRequest
import logging.AppLog
import app.network.ErrorResult
import app.network.Result
import app.result.ResponseHandler as ResultMapper
import connectivity.NetworkUtils
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.ProfileAddDataRequest
import com.zalmedex.viatv.iptv.data.request.ProfileDataTRPDataRequest
import com.zalmedex.viatv.iptv.data.request.ProfileDeleteDataRequest
import com.zalmedex.viatv.iptv.data.request.ProfileEditDataRequest
import com.zalmedex.viatv.iptv.data.request.ProfileSetDataRequest
import com.zalmedex.viatv.iptv.data.response.ProfileAddDataResponse
import com.zalmedex.viatv.iptv.data.response.ProfileDataTRPDataResponse
import com.zalmedex.viatv.iptv.data.response.ProfileDeleteDataResponse
import com.zalmedex.viatv.iptv.data.response.ProfileEditDataResponse
import com.zalmedex.viatv.iptv.data.response.ProfileImagesDataResponse
import com.zalmedex.viatv.iptv.data.response.ProfileSetDataResponse
import compat.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One instance holds the API, the context used for the connectivity check and both stores, so
 * every caller of the same instance shares the response fields below.
 */
class ProfileRepository(
    val api: ViaTVIPTVApi,
    val context: Context,
    val localStore: ProfileDao,
    val preferences: ProfileTokenDao
) {
    /**
     * Each field is written only when its call gets a non-null body and is read right after in the
     * same call's status check, so reading one before any such call throws, which the surrounding
     * catch turns into an ErrorResult.
     */
    lateinit var setDataResponse: ProfileSetDataResponse
    lateinit var imagesDataResponse: ProfileImagesDataResponse
    lateinit var addDataResponse: ProfileAddDataResponse
    lateinit var editDataResponse: ProfileEditDataResponse
    lateinit var deleteDataResponse: ProfileDeleteDataResponse
    lateinit var dataTRPDataResponse: ProfileDataTRPDataResponse

    /**
     * Creates a profile on the server and, only once the server reports status "1", inserts the
     * returned body into ProfileDao, so a failed or rejected add leaves the local store untouched.
     */
    suspend fun addProfile(request: ProfileAddDataRequest): Result {
        // Checked before any request, so with no network the method returns the fixed code 5220
        // error at once and never reaches the API or the store.
        if (!NetworkUtils.isConnected(context)) {
            // The same error object is passed twice to toErrorResult, together with the same
            // message string twice.
            val noNetworkError = BadRequest.createErrorResponse(null, 1, null, "5220", 5220)
            return BadRequest.toErrorResult(
                noNetworkError,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                noNetworkError
            )
        }
        try {
            val result = api.getProfileAdd(request.profileName, request.picture)
            // An HTTP failure returns here, before the body is read, so no response field changes.
            if (!result.isSuccessful) {
                return ResultMapper.error(result)
            }
            val response = result.body()
            if (response != null) {
                val status = response.status
                // Only the string "1" counts as success; "0", any other value and a null status
                // all give false, so "2" logs false just as "0" does.
                val isSuccess = when (response.status) {
                    "1" -> true
                    "0" -> false
                    else -> false
                }
                // This value only feeds the debug log; the decision is made again below from the
                // stored field.
                Checks.logDebug(AppLog.tag(this) + " @@Status " + status + " " + isSuccess)
                addDataResponse = response
            }
            // Reads the field rather than the local response, so it sees the body stored just
            // above.
            val success = when (addDataResponse.status) {
                "1" -> true
                "0" -> false
                else -> false
            }
            // Status "0" on an HTTP 200 still becomes an error Result built from the same HTTP
            // response.
            if (!success) {
                return ResultMapper.error(result)
            }
            // Local storage is updated off the main thread
            withContext(Dispatchers.IO) {
                // Runs inside the try, so an exception from the insert is also turned into an
                // ErrorResult even though the server already added the profile.
                localStore.insertProfile(addDataResponse)
            }
            return ResultMapper.success(result)
        } catch (e: java.lang.Exception) {
            val errorResponse = ErrorMapper.toErrorResponse(e)
            return ErrorResult(errorResponse)
        }
    }

    /**
     * Read-only query that passes all eight request fields to the API in a fixed order and returns
     * success only for HTTP success plus status "1"; nothing is written locally.
     */
    suspend fun getProfileDataTrp(request: ProfileDataTRPDataRequest): Result {
        if (!NetworkUtils.isConnected(context)) {
            val noNetworkError = BadRequest.createErrorResponse(null, 1, null, "5220", 5220)
            return BadRequest.toErrorResult(
                noNetworkError,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                noNetworkError
            )
        }
        try {
            val result = api.getProfileDataTRP(
                request.category,
                request.type,
                request.channelName,
                request.movieName,
                request.episodeName,
                request.startTime,
                request.endTime,
                request.mode
            )
            // Unlike add, the failure cases are not returned early: an HTTP error and a non-"1"
            // status both fall through to the single error return below.
            if (result.isSuccessful) {
                val response = result.body()
                if (response != null) {
                    val status = response.status
                    val isSuccess = when (response.status) {
                        "1" -> true
                        "0" -> false
                        else -> false
                    }
                    Checks.logDebug(AppLog.tag(this) + " @@Status " + status + " " + isSuccess)
                    dataTRPDataResponse = response
                }
                // Here too the check reads the stored field, set just above when the body was
                // non-null.
                val success = when (dataTRPDataResponse.status) {
                    "1" -> true
                    "0" -> false
                    else -> false
                }
                if (success) {
                    return ResultMapper.success(result)
                }
            }
            // Reached for an HTTP failure and for any status other than "1".
            return ResultMapper.error(result)
        } catch (e: java.lang.Exception) {
            val errorResponse = ErrorMapper.toErrorResponse(e)
            return ErrorResult(errorResponse)
        }
    }

    /**
     * Deletes a profile on the server first and removes it from ProfileDao only after status "1",
     * keyed by the request's profileId rather than by anything in the response.
     */
    suspend fun deleteProfile(request: ProfileDeleteDataRequest): Result {
        if (!NetworkUtils.isConnected(context)) {
            val noNetworkError = BadRequest.createErrorResponse(null, 1, null, "5220", 5220)
            return BadRequest.toErrorResult(
                noNetworkError,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                noNetworkError
            )
        }
        try {
            val result = api.getProfileDelete(request.profileId)
            if (!result.isSuccessful) {
                return ResultMapper.error(result)
            }
            val response = result.body()
            if (response != null) {
                val status = response.status
                val isSuccess = when (response.status) {
                    "1" -> true
                    "0" -> false
                    else -> false
                }
                Checks.logDebug(AppLog.tag(this) + " @@Status " + status + " " + isSuccess)
                deleteDataResponse = response
            }
            // For example, a body with status "1" passes and the local row is removed; status "0"
            // returns an error and the row stays.
            val success = when (deleteDataResponse.status) {
                "1" -> true
                "0" -> false
                else -> false
            }
            if (!success) {
                return ResultMapper.error(result)
            }
            // Local storage is updated off the main thread
            withContext(Dispatchers.IO) {
                // The id comes from the request, so the local delete does not depend on the
                // response carrying an id.
                localStore.deleteProfile(request.profileId)
            }
            return ResultMapper.success(result)
        } catch (e: java.lang.Exception) {
            val errorResponse = ErrorMapper.toErrorResponse(e)
            return ErrorResult(errorResponse)
        }
    }

    /**
     * Updates name and picture on the server, then writes the returned body, not the request, to
     * ProfileDao, so the local copy matches what the server sent back.
     */
    suspend fun editProfile(request: ProfileEditDataRequest): Result {
        if (!NetworkUtils.isConnected(context)) {
            val noNetworkError = BadRequest.createErrorResponse(null, 1, null, "5220", 5220)
            return BadRequest.toErrorResult(
                noNetworkError,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                noNetworkError
            )
        }
        try {
            val result = api.getProfileEdit(request.profileId, request.profileName, request.picture)
            if (!result.isSuccessful) {
                return ResultMapper.error(result)
            }
            val response = result.body()
            if (response != null) {
                val status = response.status
                val isSuccess = when (response.status) {
                    "1" -> true
                    "0" -> false
                    else -> false
                }
                Checks.logDebug(AppLog.tag(this) + " @@Status " + status + " " + isSuccess)
                editDataResponse = response
            }
            val success = when (editDataResponse.status) {
                "1" -> true
                "0" -> false
                else -> false
            }
            if (!success) {
                return ResultMapper.error(result)
            }
            // Local storage is updated off the main thread
            withContext(Dispatchers.IO) {
                // An exception here comes after the server edit succeeded, yet the caller still
                // receives an ErrorResult.
                localStore.updateProfile(editDataResponse)
            }
            return ResultMapper.success(result)
        } catch (e: java.lang.Exception) {
            val errorResponse = ErrorMapper.toErrorResponse(e)
            return ErrorResult(errorResponse)
        }
    }

    /**
     * Fetches the available profile images with no request argument; the body is kept only in
     * imagesDataResponse and reaches the caller through the success Result.
     */
    suspend fun getProfileImages(): Result {
        if (!NetworkUtils.isConnected(context)) {
            val noNetworkError = BadRequest.createErrorResponse(null, 1, null, "5220", 5220)
            return BadRequest.toErrorResult(
                noNetworkError,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                noNetworkError
            )
        }
        try {
            val result = api.getProfileImages()
            // Same fall-through shape as getProfileDataTrp: only HTTP success with status "1"
            // returns success.
            if (result.isSuccessful) {
                val response = result.body()
                if (response != null) {
                    val status = response.status
                    val isSuccess = when (response.status) {
                        "1" -> true
                        "0" -> false
                        else -> false
                    }
                    Checks.logDebug(AppLog.tag(this) + " @@Status " + status + " " + isSuccess)
                    imagesDataResponse = response
                }
                // Status "0" on a successful HTTP response therefore ends at the error return
                // below.
                val success = when (imagesDataResponse.status) {
                    "1" -> true
                    "0" -> false
                    else -> false
                }
                if (success) {
                    return ResultMapper.success(result)
                }
            }
            return ResultMapper.error(result)
        } catch (e: java.lang.Exception) {
            val errorResponse = ErrorMapper.toErrorResponse(e)
            return ErrorResult(errorResponse)
        }
    }

    /**
     * Switches the active profile by sending both the new and the previous profile id, and on
     * status "1" saves the response through ProfileTokenDao instead of ProfileDao.
     */
    suspend fun setProfile(request: ProfileSetDataRequest): Result {
        if (!NetworkUtils.isConnected(context)) {
            val noNetworkError = BadRequest.createErrorResponse(null, 1, null, "5220", 5220)
            return BadRequest.toErrorResult(
                noNetworkError,
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                "Error 5220: No Network Connectivity. Please check your network connection and try again.",
                noNetworkError
            )
        }
        try {
            val result = api.getProfileSet(request.profileId, request.previousProfileId)
            if (!result.isSuccessful) {
                return ResultMapper.error(result)
            }
            val response = result.body()
            if (response != null) {
                val status = response.status
                val isSuccess = when (response.status) {
                    "1" -> true
                    "0" -> false
                    else -> false
                }
                Checks.logDebug(AppLog.tag(this) + " @@Status " + status + " " + isSuccess)
                setDataResponse = response
            }
            // The active profile is saved locally only after this passes, so a rejected switch
            // keeps whatever was saved before.
            val success = when (setDataResponse.status) {
                "1" -> true
                "0" -> false
                else -> false
            }
            if (!success) {
                return ResultMapper.error(result)
            }
            // Local storage is updated off the main thread
            withContext(Dispatchers.IO) {
                // Saves the whole response body; which of its values the DAO keeps is up to
                // saveActiveProfile.
                preferences.saveActiveProfile(setDataResponse)
            }
            return ResultMapper.success(result)
        } catch (e: java.lang.Exception) {
            val errorResponse = ErrorMapper.toErrorResponse(e)
            return ErrorResult(errorResponse)
        }
    }
}
