/*
 * Each sync method follows the same path. It checks connectivity, calls one endpoint and accepts
 * only a successful response whose body status is "1". It then keeps that body in a public field
 * and saves it on the IO dispatcher through an action built with this repository, before reporting
 * success. Any exception thrown on the way, in the call or in the save, turns into an ErrorResult
 * through ErrorMapper.
 */
package dashboard.data

import android.content.Context
import app.database.adapters.DashboardAdvanceMenuDao
import app.database.adapters.DashboardInterfaceDao
import app.database.adapters.DashboardMenuDao
import app.network.ErrorResult
import app.network.Result
import app.payment.bills.ContentUtils
import app.result.ResponseHandler as ResultMapper
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenuDataResponse
import com.zalmedex.viatv.iptv.data.response.DashboardInterfaceDataResponse
import com.zalmedex.viatv.iptv.data.response.DashboardMenuDataResponse
import compat.ErrorMapper
import connectivity.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import util.Checks

/**
 * Fetches the dashboard interface, the legacy menu and the advance menu from the server and stores
 * each in its table (the save actions replace the rows in one transaction). Offline calls return
 * the shared 5220 no-network result without touching the API.
 */
class DashboardRepository(
    private val api: ViaTVIPTVApi,
    private val context: Context,
    @JvmField val interfaceDao: DashboardInterfaceDao,
    @JvmField val menuDao: DashboardMenuDao,
    @JvmField val advanceMenuDao: DashboardAdvanceMenuDao
) {
    /**
     * These hold the last accepted body of each endpoint. Each is null until its sync has
     * succeeded once, and a failed sync leaves the previous body in place.
     */
    @JvmField var interfaceDataResponse: DashboardInterfaceDataResponse? = null
    @JvmField var menuDataResponse: DashboardMenuDataResponse? = null
    @JvmField var advanceMenuDataResponse: DashboardAdvanceMenuDataResponse? = null

    /**
     * Builds the shared no-network result around a 5220 error and its fixed text; nothing is sent
     * to the server.
     */
    private fun offline(): Result {
        val error = ContentUtils.buildError(null, 1, null, "5220", 5220)
        return ContentUtils.buildErrorResult(error,
            "Error 5220: No Network Connectivity. Please check your network connection and try again.",
            "Error 5220: No Network Connectivity. Please check your network connection and try again.", error)
    }

    suspend fun syncInterfaces(): Result {
        if (!NetworkUtils.isConnected(context)) return offline()
        return try {
            val response = api.getInterface()
            val body = response.body()
            // An HTTP 200 whose body says status "0" is still a failure: ResultMapper.failure gets
            // the raw response, and the early return skips the save.
            if (!response.isSuccessful || body == null || "1" != body.status) return ResultMapper.failure(response)
            Checks.log("${AppLog.tag(this)} @@Status ${body.status}")
            // The field is filled before the save starts, because the action receives this
            // repository rather than the body.
            interfaceDataResponse = body
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, InterfaceSaveAction(this, null) as suspend CoroutineScope.() -> Unit)
            ResultMapper.success(response)
        } catch (exception: Exception) {
            ErrorResult(ErrorMapper.toErrorResponse(exception))
        }
    }

    /**
     * Takes the same steps as syncInterfaces, for the legacy menu endpoint and menuDataResponse.
     */
    suspend fun syncMenus(): Result {
        if (!NetworkUtils.isConnected(context)) return offline()
        return try {
            val response = api.getMenu()
            val body = response.body()
            if (!response.isSuccessful || body == null || "1" != body.status) return ResultMapper.failure(response)
            Checks.log("${AppLog.tag(this)} @@Status ${body.status}")
            menuDataResponse = body
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, MenuSaveAction(this, null) as suspend CoroutineScope.() -> Unit)
            ResultMapper.success(response)
        } catch (exception: Exception) {
            ErrorResult(ErrorMapper.toErrorResponse(exception))
        }
    }

    suspend fun syncAdvanceMenus(): Result {
        if (!NetworkUtils.isConnected(context)) return offline()
        return try {
            val response = api.getAdvanceMenu()
            val body = response.body()
            if (!response.isSuccessful || body == null || "1" != body.status) return ResultMapper.failure(response)
            Checks.log("${AppLog.tag(this)} @@Status ${body.status}")
            advanceMenuDataResponse = body
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, AdvanceMenuSaveAction(this, null) as suspend CoroutineScope.() -> Unit)
            ResultMapper.success(response)
        } catch (exception: Exception) {
            ErrorResult(ErrorMapper.toErrorResponse(exception))
        }
    }
}
