/*
 * Both loads follow one path: check connectivity, call the API, keep the parsed body in a lateinit
 * field, then map the response to a success or failure Result through the shared mapper.
 * Exceptions thrown by the call become an ErrorResult instead of propagating to the caller.
 */
package app.continuation

import android.content.Context
import app.database.adapters.MovieCategoryDao
import app.network.ErrorResult
import app.network.Result
import app.payment.bills.ContentUtils
import app.result.ResponseHandler as ResultMapper
import logging.AppLog
import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi
import com.zalmedex.viatv.iptv.data.request.MovieDetailDataRequest
import com.zalmedex.viatv.iptv.data.response.MovieDataResponse
import com.zalmedex.viatv.iptv.data.response.MovieDetailDataResponse
import compat.ErrorMapper
import util.Checks
import connectivity.NetworkUtils

/**
 * Loads the movie list and one movie's detail, keeping the last parsed responses. Offline calls
 * return the shared 5220 no-network result without touching the API.
 */
class MovieRepository(
    private val api: ViaTVIPTVApi,
    private val context: Context,
    val movieCategoryDao: MovieCategoryDao
) {
    /**
     * Set only when a successful response carries a body; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var movieDataResponse: MovieDataResponse
    lateinit var movieDetailDataResponse: MovieDetailDataResponse

    /** The movie categories with their movies; success only when the body status is "1". */
    suspend fun loadMovies(): Result {
        // Checked before any request, so an offline device never reaches the API and gets the same
        // error every time.
        if (!NetworkUtils.isConnected(context)) return noNetwork()
        return try {
            val response = api.getMovie()
            if (response.isSuccessful) {
                response.body()?.let {
                    Checks.printLog("${AppLog.tag(this)} @@Status ${it.status} ${"1" == it.status}")
                    movieDataResponse = it
                }
                // Transport success alone is not enough: a 2xx response whose body status is "0",
                // or anything other than "1", still maps to a failure.
                if ("1" == movieDataResponse.status) ResultMapper.success(response) else ResultMapper.failure(response)
            } else {
                ResultMapper.failure(response)
            }
        } catch (exception: Exception) {
            // The exception, for example an I/O error, is converted by ErrorMapper, so callers
            // always receive a Result rather than a thrown error.
            ErrorResult(ErrorMapper.toErrorResponse(exception))
        }
    }

    /** One movie's detail by movieId, with the same offline, transport and status rules. */
    suspend fun loadMoviesPage(request: MovieDetailDataRequest): Result {
        if (!NetworkUtils.isConnected(context)) return noNetwork()
        return try {
            // Only movieId from the request is sent; the request's other fields are not used here.
            val response = api.getMovieDetail(request.movieId)
            if (response.isSuccessful) {
                response.body()?.let {
                    Checks.printLog("${AppLog.tag(this)} @@Status ${it.status} ${"1" == it.status}")
                    movieDetailDataResponse = it
                }
                if ("1" == movieDetailDataResponse.status) ResultMapper.success(response) else ResultMapper.failure(response)
            } else {
                ResultMapper.failure(response)
            }
        } catch (exception: Exception) {
            ErrorResult(ErrorMapper.toErrorResponse(exception))
        }
    }

    private fun noNetwork(): Result {
        // Builds the 5220 error object once and passes it both as the error and as the last
        // argument, along with the same message text twice.
        val error = ContentUtils.buildError(null, 1, null, "5220", 5220)
        return ContentUtils.buildErrorResult(error,
            "Error 5220: No Network Connectivity. Please check your network connection and try again.",
            "Error 5220: No Network Connectivity. Please check your network connection and try again.", error)
    }
}
