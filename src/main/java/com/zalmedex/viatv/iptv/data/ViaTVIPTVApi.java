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
    Object getLogin(
            @Field("reseller_id") int reseller_id,
            @Field("username") String username,
            @Field("login_type") String login_type,
            @Field("service_id") String service_id,
            @Field("service_type") String service_type,
            Continuation<? super Response<LoginDataResponse>> R
    );

    /**
     * customer_id is a String here even though reseller_id is an int. Both values are sent as form
     * text anyway. remember_me is encoded as "true" or "false".
     */
    @FormUrlEncoded
    @POST("api/customer/app/login/verify-otp")
    Object getLoginOTP(
            @Field("reseller_id") int reseller_id,
            @Field("customer_id") String customer_id,
            @Field("otp") String otp,
            @Field("service_id") String service_id,
            @Field("service_type") String service_type,
            @Field("remember_me") boolean remember_me,
            Continuation<? super Response<LoginUserDataResponse>> R
    );

    /**
     * Checks the device binding for a customer. login_type should match the value sent to the
     * login call.
     */
    @FormUrlEncoded
    @POST("api/customer/app/login_device")
    Object getLoginVerifyDevice(
            @Field("reseller_id") int reseller_id,
            @Field("customer_id")  String customer_id,
            @Field("login_type") String login_type,
            Continuation<? super Response<LoginVerifyDeviceDataResponse>> R
    );

    /**
     * Both passwords are sent as given, so any matching between them is left to the server.
     */
    @FormUrlEncoded
    @POST("api/customer/register")
    Object getRegister(
            @Field("first_name") String first_name,
            @Field("middle_name") String middle_name,
            @Field("last_name") String last_name,
            @Field("mobile") String mobile,
            @Field("city") String city,
            @Field("email") String email,
            @Field("password") String password,
            @Field("confirm_password") String confirm_password,
            Continuation<? super Response<RegisterDataResponse>> R
    );

    /**
     * Ends the session for the given profile. The profile id must belong to the logged-in
     * customer.
     */
    @FormUrlEncoded
    @POST("api/customer/logout")
    Object getLogout(
            @Field("profile_id") int profile_id,
            Continuation<? super Response<LogoutDataResponse>> R
    );

    /**
     * Takes no parameters; the session must be supplied by the HTTP client, for example through
     * headers or cookies.
     */
    @GET("api/customer/app/refresh")
    Object getRefreshLogin(
            Continuation<? super Response<RefreshLoginDataResponse>> R
    );

    /**
     * Lists the services of one customer under one reseller. Its output feeds service_id and
     * service_type at login.
     */
    @FormUrlEncoded
    @POST("api/customer/via_service_list")
    Object getLoginService(
            @Field("reseller_id") int reseller_id,
            @Field("customer_id") String customer_id,
            Continuation<? super Response<LoginServiceDataResponse>> R
    );

    @GET("api/customer/reseller_list")
    Object getLoginReseller(
            Continuation<? super Response<LoginResellerDataResponse>> R
    );

    @GET("api/iptv/guided-tour")
    Object getGuide(
            Continuation<? super Response<GuideDataResponse>> R
    );

    @GET("api/iptv/menu-list")
    Object getMenu(
            Continuation<? super Response<DashboardMenuDataResponse>> R
    );

    @GET("api/iptv/advanced-menu-list")
    Object getAdvanceMenu(
            Continuation<? super Response<DashboardAdvanceMenuDataResponse>> R
    );

    @GET("api/iptv/interface-details")
    Object getInterface(
            Continuation<? super Response<DashboardInterfaceDataResponse>> R
    );

    @GET("api/iptv/app-list")
    Object getApps(
            Continuation<? super Response<MyAppsDataResponse>> R
    );

    @GET("api/cache")
    Object getCache(
            Continuation<? super Response<CacheDataResponse>> R
    );

    /**
     * screen_saver goes in the query string. If it is null, Retrofit leaves the parameter out
     * entirely.
     */
    @GET("api/advertise/banner")
    Object getAds(
            @Query("screen_saver") String screen_saver,
            Continuation<? super Response<AdsDataResponse>> R
    );

    /**
     * The server compares package_name and version. version is text, so the caller decides its
     * format.
     */
    @GET("api/iptv-version")
    Object getVersionCheck(
            @Query("package_name") String package_name,
            @Query("version") String version,
            Continuation<? super Response<VersionCheckDataResponse>> R
    );

    /**
     * Reports a profile usage event. id and type identify the content, and profile is the active
     * profile id.
     */
    @FormUrlEncoded
    @POST("api/customer/profile/data")
    Object getProfileDataInUse(
            @Field("id") int id,
            @Field("type") String type,
            @Field("profile") int profile,
            @Field("event") String event,
            Continuation<? super Response<ProfileDataInUseDataResponse>> R
    );

    /**
     * Viewing-time report. The start and end times are free text, so both ends must agree on the
     * format. mode is sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("api/customer/trp/data")
    Object getProfileDataTRP(
            @Field("category") String category,
            @Field("type") String type,
            @Field("channel_name") String channel_name,
            @Field("movie_name") String movie_name,
            @Field("episode_name") String episode_name,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("mode") boolean mode,
            Continuation<? super Response<ProfileDataTRPDataResponse>> R
    );

    @GET("api/customer/profile/image")
    Object getProfileImages(
            Continuation<? super Response<ProfileImagesDataResponse>> R
    );

    @FormUrlEncoded
    @Headers(value = {"Content-Type: multipart/form-data","Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("api/customer/profile/add")
    Object getProfileAdd(
            @Field("profile_name") String profile_name,
            @Field("picture") String picture,
            Continuation<? super Response<ProfileAddDataResponse>> R
    );

    @FormUrlEncoded
    @Headers(value = {"Content-Type: multipart/form-data","Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("api/customer/profile/edit")
    Object getProfileEdit(
            @Field("profile_id") int profile_id,
            @Field("profile_name") String profile_name,
            @Field("picture") String picture,
            Continuation<? super Response<ProfileEditDataResponse>> R
    );

    /**
     * The wire field name is profileId, unlike the snake_case used by the other profile calls.
     */
    @FormUrlEncoded
    @POST("api/customer/profile/delete")
    Object getProfileDelete(
            @Field("profileId") int profile_id,
            Continuation<? super Response<ProfileDeleteDataResponse>> R
    );

    @GET("api/customer/profile/active")
    Object getActiveProfile(
            @Field("profile_id") int profile_id,
            Continuation<? super Response<ActiveProfileDataResponse>> R
    );

    /**
     * Switches profiles. Both the old and the new id are sent so the server can move the session.
     */
    @FormUrlEncoded
    @POST("api/customer/profile/set")
    Object getProfileSet(
            @Field("next_profile_id") int next_profile_id,
            @Field("prev_profile_id") int prev_profile_id,
            Continuation<? super Response<ProfileSetDataResponse>> R
    );

    /**
     * Saves the playback position. For non-series content the series, season and part ids still
     * have to be sent, because int fields cannot be omitted. duration and current_timestamp are
     * longs to carry large values.
     */
    @FormUrlEncoded
    @POST("api/timestamp/set-timestamp")
    Object setContinueWatching(
            @Field("content_type") String content_type,
            @Field("content_id") int content_id,
            @Field("duration") long duration,
            @Field("current_timestamp") long current_timestamp,
            @Field("series_id") int series_id,
            @Field("season_id") int season_id,
            @Field("parts_id") int parts_id,
            Continuation<? super Response<ContinueWatchingDataResponse>> R
    );

    @GET("api/v2/app/iptv/homeData")
    Object getHome(
            Continuation<? super Response<HomeDataResponse>> R
    );

    @GET("api/v2/iptv/channelLists")
    Object getLiveTV(
            Continuation<? super Response<LiveTVDataResponse>> R
    );

    /**
     * Sets the favourite flag to the given value rather than flipping the server's current state.
     * Despite the toggle path, a repeated call with the same value is therefore harmless.
     */
    @FormUrlEncoded
    @POST("api/app/toggle-channel-favorite")
    Object setFavoriteLiveTV(
            @Field("channel_id") int channel_id,
            @Field("favorite") boolean favorite,
            Continuation<? super Response<LiveTVFavoriteDataResponse>> R
    );

    @GET("api/iptv/reminder-lists")
    Object getReminderListLiveTV(
            Continuation<? super Response<LiveTVReminderListDataResponse>> R
    );

    /**
     * status is an int code chosen by the server, and epgId names one programme on the channel.
     */
    @FormUrlEncoded
    @POST("api/iptv/set-reminder")
    Object setReminderLiveTV(
            @Field("channel_id") int channel_id,
            @Field("epgId") int epgId,
            @Field("status") int status,
            Continuation<? super Response<LiveTVReminderDataResponse>> R
    );

    /**
     * date is a query string whose format is fixed by the server. It returns the first page for
     * the category.
     */
    @GET("api/iptv/filterCategory")
    Object getLiveTVCategoryEPG(
            @Query("category_id") int category_id,
            @Query("date") String date,
            Continuation<? super Response<LiveTVCategoryEPGDataResponse>> R
    );

    /**
     * Later pages for the same category and date. The server defines whether page numbering starts
     * at 0 or 1.
     */
    @GET("api/iptv/filterCategory/pagination")
    Object getLiveTVCategoryEPGPagination(
            @Query("category_id") int category_id,
            @Query("date") String date,
            @Query("page") int page,
            Continuation<? super Response<LiveTVCategoryEPGPaginationDataResponse>> R
    );

    @GET("api/iptv/getEpgFromChannel")
    Object getLiveTVChannelEPG(
            @Query("channel_id") int channel_id,
            @Query("date") String date,
            Continuation<? super Response<LiveTVChannelEPGDataResponse>> R
    );

    @GET("api/v2/app/iptv/movieList")
    Object getMovie(
            Continuation<? super Response<MovieDataResponse>> R
    );

    @FormUrlEncoded
    @POST("api/v2/app/iptv/movieDetail")
    Object getMovieDetail(
            @Field("movie_id") int movie_id,
            Continuation<? super Response<MovieDetailDataResponse>> R
    );

    /**
     * Offset paging: index is the start position and count is the page size.
     */
    @GET("api/v2/app/iptv/seriesList")
    Object getSeries(
            @Query("index") int index,
            @Query("count") int count,
            Continuation<? super Response<SeriesDataResponse>> R
    );

    @FormUrlEncoded
    @POST("api/v2/app/iptv/seriesDetail")
    Object getSeriesDetail(
            @Field("series_id") int series_id,
            Continuation<? super Response<SeriesDetailDataResponse>> R
    );

    @GET("api/series-pagination")
    Object getSeriesPagination(
            @Query("category_id") int category_id,
            @Query("page") int page,
            Continuation<? super Response<SeriesPaginationDataResponse>> R
    );

    /**
     * status is a string value, unlike the boolean favourite flag.
     */
    @FormUrlEncoded
    @POST("api/setLikeUnlike")
    Object setLikeUnlike(
            @Field("content_type") String content_type,
            @Field("content_id") int content_id,
            @Field("status") String status,
            Continuation<? super Response<LikeUnlikeSetDataResponse>> R
    );

    @GET("api/lists/getMyList")
    Object getMyWatchList(
            Continuation<? super Response<MyWatchListGetDataResponse>> R
    );

    /**
     * Adds to or removes from the watch list according to status, using the same shape as
     * setLikeUnlike.
     */
    @FormUrlEncoded
    @POST("api/lists/setMyList")
    Object setMyWatchList(
            @Field("content_type") String content_type,
            @Field("content_id") int content_id,
            @Field("status") String status,
            Continuation<? super Response<MyWatchListSetDataResponse>> R
    );

    /**
     * for is a Java keyword, so the parameter is named _for. The query key is still "for".
     */
    @GET("api/getUrl")
    Object getStream(
            @Query("id") int id,
            @Query("for") String _for,
            @Query("type") String type,
            Continuation<? super Response<StreamDataResponse>> R
    );

    /**
     * Same response type as getStream, so playback code can handle live and DVR URLs alike.
     */
    @GET("api/iptv/getDvrOfChannel")
    Object getStreamDVR(
            @Query("channel_id") int channel_id,
            @Query("type") String type,
            Continuation<? super Response<StreamDataResponse>> R
    );

    @GET("api/hotel/highlight/get_list")
    Object getHotelHighlight(
            Continuation<? super Response<HotelHighlightDataResponse>> R
    );

    @GET("api/hotel/menu/get_list")
    Object getHotelMenu(
            Continuation<? super Response<HotelMenuDataResponse>> R
    );

    /**
     * The parameter is sent under the form key "mpin". Validation happens on the server only.
     */
    @FormUrlEncoded
    @POST("api/hotel/mpin/validate")
    Object getMpinVerify(
            @Field("mpin") String pin,
            Continuation<? super Response<MpinDataResponse>> R
    );
}
