/*
 * Declares every backend call the app makes as one Retrofit interface, which Retrofit turns into a
 * working client at runtime from the HTTP method, the relative path and the parameter annotations.
 * The calls cover login with its reseller, service, OTP and device steps; profile management keyed
 * by profile ids; dashboard and cache lookups; and live TV with its guide, favourites and
 * reminders. They also cover movies and series with their paging, likes and watch lists, stream
 * URLs and hotel features. A @FormUrlEncoded POST encodes each @Field as a name=value pair in the
 * body, and a GET appends each @Query to the URL, with Int and Long values written as decimal
 * text. Each call returns a Response that wraps a typed reply model.
 */
package com.zalmedex.viatv.iptv.data;

import kotlin.coroutines.Continuation;

import com.zalmedex.viatv.iptv.data.response.ActiveProfileDataResponse;
import com.zalmedex.viatv.iptv.data.response.AdsDataResponse;
import com.zalmedex.viatv.iptv.data.response.CacheDataResponse;
import com.zalmedex.viatv.iptv.data.response.ContinueWatchingDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenuDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardInterfaceDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardMenuDataResponse;
import com.zalmedex.viatv.iptv.data.response.GuideDataResponse;
import com.zalmedex.viatv.iptv.data.response.HomeDataResponse;
import com.zalmedex.viatv.iptv.data.response.HotelHighlightDataResponse;
import com.zalmedex.viatv.iptv.data.response.HotelMenuDataResponse;
import com.zalmedex.viatv.iptv.data.response.LikeUnlikeSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategoryEPGDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategoryEPGPaginationDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTVChannelEPGDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTVDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTVFavoriteDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTVReminderDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTVReminderListDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginResellerDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginServiceDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginUserDataResponse;
import com.zalmedex.viatv.iptv.data.response.LoginVerifyDeviceDataResponse;
import com.zalmedex.viatv.iptv.data.response.LogoutDataResponse;
import com.zalmedex.viatv.iptv.data.response.MovieDataResponse;
import com.zalmedex.viatv.iptv.data.response.MovieDetailDataResponse;
import com.zalmedex.viatv.iptv.data.response.MpinDataResponse;
import com.zalmedex.viatv.iptv.data.response.MyAppsDataResponse;
import com.zalmedex.viatv.iptv.data.response.MyWatchListGetDataResponse;
import com.zalmedex.viatv.iptv.data.response.MyWatchListSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileAddDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileDataInUseDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileDataTRPDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileDeleteDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileEditDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileImagesDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.RegisterDataResponse;
import com.zalmedex.viatv.iptv.data.response.SeriesDataResponse;
import com.zalmedex.viatv.iptv.data.response.SeriesDetailDataResponse;
import com.zalmedex.viatv.iptv.data.response.SeriesPaginationDataResponse;
import com.zalmedex.viatv.iptv.data.response.StreamDataResponse;
import com.zalmedex.viatv.iptv.data.response.VersionCheckDataResponse;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service. Each method takes a trailing Continuation, so from Kotlin it is a suspend
 * function returning Response. Callers must check isSuccessful and the body, because HTTP errors
 * do not throw. Paths are relative to the client's base URL, so none starts with a slash.
 */
public interface ViaTVIPTVApi {

    /**
     * First login step. The result presumably triggers the OTP step that follows. reseller_id and
     * the service fields are expected to come from the reseller and service list calls.
     */
    @FormUrlEncoded
    @POST("api/customer/app/login")
    suspend fun getLogin(
            @Field("reseller_id") reseller_id: Int,
            @Field("username") username: String?,
            @Field("login_type") login_type: String?,
            @Field("service_id") service_id: String?,
            @Field("service_type") service_type: String?,
    ): Response<LoginDataResponse>

    /**
     * customer_id is a String here even though reseller_id is an int. Both values are sent as form
     * text anyway. remember_me is encoded as "true" or "false".
     */
    @FormUrlEncoded
    @POST("api/customer/app/login/verify-otp")
    suspend fun getLoginOTP(
            @Field("reseller_id") reseller_id: Int,
            @Field("customer_id") customer_id: String?,
            @Field("otp") otp: String?,
            @Field("service_id") service_id: String?,
            @Field("service_type") service_type: String?,
            @Field("remember_me") remember_me: Boolean,
    ): Response<LoginUserDataResponse>

    /**
     * Checks the device binding for a customer. login_type should match the value sent to the
     * login call.
     */
    @FormUrlEncoded
    @POST("api/customer/app/login_device")
    suspend fun getLoginVerifyDevice(
            @Field("reseller_id") reseller_id: Int,
            @Field("customer_id")  customer_id: String?,
            @Field("login_type") login_type: String?,
    ): Response<LoginVerifyDeviceDataResponse>

    /**
     * Both passwords are sent as given, so any matching between them is left to the server.
     */
    @FormUrlEncoded
    @POST("api/customer/register")
    suspend fun getRegister(
            @Field("first_name") first_name: String?,
            @Field("middle_name") middle_name: String?,
            @Field("last_name") last_name: String?,
            @Field("mobile") mobile: String?,
            @Field("city") city: String?,
            @Field("email") email: String?,
            @Field("password") password: String?,
            @Field("confirm_password") confirm_password: String?,
    ): Response<RegisterDataResponse>

    /**
     * Ends the session for the given profile. The profile id must belong to the logged-in
     * customer.
     */
    @FormUrlEncoded
    @POST("api/customer/logout")
    suspend fun getLogout(
            @Field("profile_id") profile_id: Int,
    ): Response<LogoutDataResponse>

    /**
     * Takes no parameters; the session must be supplied by the HTTP client, for example through
     * headers or cookies.
     */
    @GET("api/customer/app/refresh")
    suspend fun getRefreshLogin(
    ): Response<RefreshLoginDataResponse>

    /**
     * Lists the services of one customer under one reseller. Its output feeds service_id and
     * service_type at login.
     */
    @FormUrlEncoded
    @POST("api/customer/via_service_list")
    suspend fun getLoginService(
            @Field("reseller_id") reseller_id: Int,
            @Field("customer_id") customer_id: String?,
    ): Response<LoginServiceDataResponse>

    /**
     * A GET with no parameters that carries no customer data, so it can run before the user has
     * picked a reseller or typed a username.
     */
    @GET("api/customer/reseller_list")
    suspend fun getLoginReseller(
    ): Response<LoginResellerDataResponse>

    /**
     * Fetches the on-boarding texts and the guide tour pages in one reply. GuideDataResponse
     * exposes them under guideData and reports the outcome through isSuccess, which needs status
     * "1".
     */
    @GET("api/iptv/guided-tour")
    suspend fun getGuide(
    ): Response<GuideDataResponse>

    /**
     * Gson maps the reply's response array into DashboardMenuDataResponse.dashboardMenu. The call
     * takes no arguments.
     */
    @GET("api/iptv/menu-list")
    suspend fun getMenu(
    ): Response<DashboardMenuDataResponse>

    /**
     * A separate endpoint and reply type from getMenu, so the advanced list needs its own request.
     * Like getMenu, it takes no parameters.
     */
    @GET("api/iptv/advanced-menu-list")
    suspend fun getAdvanceMenu(
    ): Response<DashboardAdvanceMenuDataResponse>

    /**
     * Takes no arguments, like the other dashboard calls, so its result can vary only with the
     * session the client sends.
     */
    @GET("api/iptv/interface-details")
    suspend fun getInterface(
    ): Response<DashboardInterfaceDataResponse>

    /**
     * A plain GET under the iptv path with no paging inputs, so the whole app list comes back in
     * one reply.
     */
    @GET("api/iptv/app-list")
    suspend fun getApps(
    ): Response<MyAppsDataResponse>

    /**
     * Sits directly under api/ rather than under api/iptv/ or api/customer/, and takes no
     * parameters. Its reply type is CacheDataResponse.
     */
    @GET("api/cache")
    suspend fun getCache(
    ): Response<CacheDataResponse>

    /**
     * screen_saver goes in the query string. If it is null, Retrofit leaves the parameter out
     * entirely.
     */
    @GET("api/advertise/banner")
    suspend fun getAds(
            @Query("screen_saver") screen_saver: String?,
    ): Response<AdsDataResponse>

    /**
     * The server compares package_name and version. version is text, so the caller decides its
     * format.
     */
    @GET("api/iptv-version")
    suspend fun getVersionCheck(
            @Query("package_name") package_name: String?,
            @Query("version") version: String?,
    ): Response<VersionCheckDataResponse>

    /**
     * Reports a profile usage event. id and type identify the content, and profile is the active
     * profile id.
     */
    @FormUrlEncoded
    @POST("api/customer/profile/data")
    suspend fun getProfileDataInUse(
            @Field("id") id: Int,
            @Field("type") type: String?,
            @Field("profile") profile: Int,
            @Field("event") event: String?,
    ): Response<ProfileDataInUseDataResponse>

    /**
     * Viewing-time report. The start and end times are free text, so both ends must agree on the
     * format. mode is sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("api/customer/trp/data")
    suspend fun getProfileDataTRP(
            @Field("category") category: String?,
            @Field("type") type: String?,
            @Field("channel_name") channel_name: String?,
            @Field("movie_name") movie_name: String?,
            @Field("episode_name") episode_name: String?,
            @Field("start_time") start_time: String?,
            @Field("end_time") end_time: String?,
            @Field("mode") mode: Boolean,
    ): Response<ProfileDataTRPDataResponse>

    /**
     * A GET with no parameters for profile images. Profile add and edit take picture only as a
     * text form field, never as a file part.
     */
    @GET("api/customer/profile/image")
    suspend fun getProfileImages(
    ): Response<ProfileImagesDataResponse>

    /**
     * Creates a profile from two form fields. Retrofit drops a null name or picture from the body
     * instead of sending it empty, so the server sees that field as missing.
     */
    @FormUrlEncoded
    @Headers(value = ["Content-Type: multipart/form-data","Content-Type:application/x-www-form-urlencoded; charset=utf-8"])
    @POST("api/customer/profile/add")
    suspend fun getProfileAdd(
            @Field("profile_name") profile_name: String?,
            @Field("picture") picture: String?,
    ): Response<ProfileAddDataResponse>

    /**
     * Sends the same two fields as profile add, plus the Int profile_id that selects the profile
     * to change. That id is always in the body, because an Int field cannot be null and so is
     * never dropped.
     */
    @FormUrlEncoded
    @Headers(value = ["Content-Type: multipart/form-data","Content-Type:application/x-www-form-urlencoded; charset=utf-8"])
    @POST("api/customer/profile/edit")
    suspend fun getProfileEdit(
            @Field("profile_id") profile_id: Int,
            @Field("profile_name") profile_name: String?,
            @Field("picture") picture: String?,
    ): Response<ProfileEditDataResponse>

    /**
     * The wire field name is profileId, unlike the snake_case used by the other profile calls.
     */
    @FormUrlEncoded
    @POST("api/customer/profile/delete")
    suspend fun getProfileDelete(
            @Field("profileId") profile_id: Int,
    ): Response<ProfileDeleteDataResponse>

    /**
     * Unlike the other profile calls, the id goes in the query string, because a GET has no form
     * body. For example, id 12 becomes profile_id=12 in the URL.
     */
    @GET("api/customer/profile/active")
    suspend fun getActiveProfile(
            @Query("profile_id") profile_id: Int,
    ): Response<ActiveProfileDataResponse>

    /**
     * Switches profiles. Both the old and the new id are sent so the server can move the session.
     */
    @FormUrlEncoded
    @POST("api/customer/profile/set")
    suspend fun getProfileSet(
            @Field("next_profile_id") next_profile_id: Int,
            @Field("prev_profile_id") prev_profile_id: Int,
    ): Response<ProfileSetDataResponse>

    /**
     * Saves the playback position. For non-series content the series, season and part ids still
     * have to be sent, because int fields cannot be omitted. duration and current_timestamp are
     * longs to carry large values.
     */
    @FormUrlEncoded
    @POST("api/timestamp/set-timestamp")
    suspend fun setContinueWatching(
            @Field("content_type") content_type: String?,
            @Field("content_id") content_id: Int,
            @Field("duration") duration: Long,
            @Field("current_timestamp") current_timestamp: Long,
            @Field("series_id") series_id: Int,
            @Field("season_id") season_id: Int,
            @Field("parts_id") parts_id: Int,
    ): Response<ContinueWatchingDataResponse>

    /**
     * Home data from the v2 app path. It takes no arguments, so the result depends only on the
     * server and the session the client carries.
     */
    @GET("api/v2/app/iptv/homeData")
    suspend fun getHome(
    ): Response<HomeDataResponse>

    /**
     * Returns the whole channel list in one GET with no parameters. Unlike the guide calls further
     * down, it has no category, date or page inputs.
     */
    @GET("api/v2/iptv/channelLists")
    suspend fun getLiveTV(
    ): Response<LiveTVDataResponse>

    /**
     * Sets the favourite flag to the given value rather than flipping the server's current state.
     * Despite the toggle path, a repeated call with the same value is therefore harmless.
     */
    @FormUrlEncoded
    @POST("api/app/toggle-channel-favorite")
    suspend fun setFavoriteLiveTV(
            @Field("channel_id") channel_id: Int,
            @Field("favorite") favorite: Boolean,
    ): Response<LiveTVFavoriteDataResponse>

    /**
     * Reads the reminders as a list. setReminderLiveTV is the call that changes them, and it
     * addresses each reminder by channel_id and epgId.
     */
    @GET("api/iptv/reminder-lists")
    suspend fun getReminderListLiveTV(
    ): Response<LiveTVReminderListDataResponse>

    /**
     * status is an int code chosen by the server, and epgId names one programme on the channel.
     */
    @FormUrlEncoded
    @POST("api/iptv/set-reminder")
    suspend fun setReminderLiveTV(
            @Field("channel_id") channel_id: Int,
            @Field("epgId") epgId: Int,
            @Field("status") status: Int,
    ): Response<LiveTVReminderDataResponse>

    /**
     * date is a query string whose format is fixed by the server. It returns the first page for
     * the category.
     */
    @GET("api/iptv/filterCategory")
    suspend fun getLiveTVCategoryEPG(
            @Query("category_id") category_id: Int,
            @Query("date") date: String?,
    ): Response<LiveTVCategoryEPGDataResponse>

    /**
     * Later pages for the same category and date. The server defines whether page numbering starts
     * at 0 or 1.
     */
    @GET("api/iptv/filterCategory/pagination")
    suspend fun getLiveTVCategoryEPGPagination(
            @Query("category_id") category_id: Int,
            @Query("date") date: String?,
            @Query("page") page: Int,
    ): Response<LiveTVCategoryEPGPaginationDataResponse>

    /**
     * Returns the guide of one channel for one date. If date is null, Retrofit leaves it out of
     * the query, and only channel_id reaches the URL.
     */
    @GET("api/iptv/getEpgFromChannel")
    suspend fun getLiveTVChannelEPG(
            @Query("channel_id") channel_id: Int,
            @Query("date") date: String?,
    ): Response<LiveTVChannelEPGDataResponse>

    /**
     * Movie list from the v2 path with no paging inputs, unlike getSeries, which pages by index
     * and count.
     */
    @GET("api/v2/app/iptv/movieList")
    suspend fun getMovie(
    ): Response<MovieDataResponse>

    /**
     * The detail request is a POST with movie_id in the form body, even though the movie list
     * beside it is a GET.
     */
    @FormUrlEncoded
    @POST("api/v2/app/iptv/movieDetail")
    suspend fun getMovieDetail(
            @Field("movie_id") movie_id: Int,
    ): Response<MovieDetailDataResponse>

    /**
     * Offset paging: index is the start position and count is the page size.
     */
    @GET("api/v2/app/iptv/seriesList")
    suspend fun getSeries(
            @Query("index") index: Int,
            @Query("count") count: Int,
    ): Response<SeriesDataResponse>

    /**
     * Mirrors getMovieDetail: the series id is sent as the single form field series_id in a POST
     * body.
     */
    @FormUrlEncoded
    @POST("api/v2/app/iptv/seriesDetail")
    suspend fun getSeriesDetail(
            @Field("series_id") series_id: Int,
    ): Response<SeriesDetailDataResponse>

    /**
     * Pages inside one category by page number, whereas getSeries pages the whole list by start
     * index and count. Its path sits outside the v2 namespace.
     */
    @GET("api/series-pagination")
    suspend fun getSeriesPagination(
            @Query("category_id") category_id: Int,
            @Query("page") page: Int,
    ): Response<SeriesPaginationDataResponse>

    /**
     * status is a string value, unlike the boolean favourite flag.
     */
    @FormUrlEncoded
    @POST("api/setLikeUnlike")
    suspend fun setLikeUnlike(
            @Field("content_type") content_type: String?,
            @Field("content_id") content_id: Int,
            @Field("status") status: String?,
    ): Response<LikeUnlikeSetDataResponse>

    /**
     * Reads, with no parameters, the watch list that setMyWatchList edits.
     */
    @GET("api/lists/getMyList")
    suspend fun getMyWatchList(
    ): Response<MyWatchListGetDataResponse>

    /**
     * Adds to or removes from the watch list according to status, using the same shape as
     * setLikeUnlike.
     */
    @FormUrlEncoded
    @POST("api/lists/setMyList")
    suspend fun setMyWatchList(
            @Field("content_type") content_type: String?,
            @Field("content_id") content_id: Int,
            @Field("status") status: String?,
    ): Response<MyWatchListSetDataResponse>

    /**
     * for is a Java keyword, so the parameter is named _for. The query key is still "for".
     */
    @GET("api/getUrl")
    suspend fun getStream(
            @Query("id") id: Int,
            @Query("for") _for: String?,
            @Query("type") type: String?,
    ): Response<StreamDataResponse>

    /**
     * Same response type as getStream, so playback code can handle live and DVR URLs alike.
     */
    @GET("api/iptv/getDvrOfChannel")
    suspend fun getStreamDVR(
            @Query("channel_id") channel_id: Int,
            @Query("type") type: String?,
    ): Response<StreamDataResponse>

    /**
     * Hotel highlight list: a GET with no parameters under api/hotel, beside the menu list and the
     * MPIN check.
     */
    @GET("api/hotel/highlight/get_list")
    suspend fun getHotelHighlight(
    ): Response<HotelHighlightDataResponse>

    /**
     * Hotel menu list. Like the highlight call it takes no input, and neither call depends on the
     * other's result.
     */
    @GET("api/hotel/menu/get_list")
    suspend fun getHotelMenu(
    ): Response<HotelMenuDataResponse>

    /**
     * The parameter is sent under the form key "mpin". Validation happens on the server only.
     */
    @FormUrlEncoded
    @POST("api/hotel/mpin/validate")
    suspend fun getMpinVerify(
            @Field("mpin") pin: String?,
    ): Response<MpinDataResponse>
}
