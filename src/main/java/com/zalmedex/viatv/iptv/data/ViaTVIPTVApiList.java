/*
 * Holds the relative endpoint paths of the remote IPTV service as public string constants, grouped
 * by area: cache, version and guided tour, dashboard and hotel menus, home, live TV and its EPG,
 * streams, movies and series, watch lists, profiles and login. No value has a leading slash, so
 * each reads as a path relative to whatever base address a caller joins it to. Every field is a
 * static final String set from a literal, so Java treats it as a compile-time constant and copies
 * it into each class that reads it; changing a value means those callers must be rebuilt.
 */
package com.zalmedex.viatv.iptv.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ViaTVIPTVApiList {
    /**
     * A single shared instance, built through the public marker constructor, which passes straight
     * on to the private one; it holds no state.
     */
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final static String API_CACHE = "api/cache";

    @NotNull
    public final static String API_GUIDE = "api/iptv/guided-tour";

    @NotNull
    public final static String API_VERSION = "api/iptv-version";

    @NotNull
    public final static String API_DASHBOARD_MENU = "api/iptv/menu-list";

    @NotNull
    public final static String API_DASHBOARD_ADVANCE_MENU = "api/iptv/advanced-menu-list";

    @NotNull
    public final static String API_HOTEL_MENU = "api/hotel/menu/get_list";

    @NotNull
    public final static String API_DASHBOARD_INTERFACE = "api/iptv/interface-details";

    @NotNull
    public final static String API_HOTEL_HIGHLIGHT = "api/hotel/highlight/get_list";

    @NotNull
    public final static String API_ADS = "api/advertise/banner";

    /**
     * The home, movie list, movie detail, series list and series detail paths sit under the
     * api/v2/app/iptv prefix, while most other paths carry no version segment.
     */
    @NotNull
    public final static String API_HOME = "api/v2/app/iptv/homeData";

    @NotNull
    public final static String API_LIVE_TV_CATEGORY_EPG_LIST = "api/iptv/filterCategory";

    /**
     * Adds a /pagination segment to the category path above, whereas the series pagination path
     * further down sits at its own unversioned api/series-pagination.
     */
    @NotNull
    public final static String API_LIVE_TV_CATEGORY_EPG_LIST_PAGINATION = "api/iptv/filterCategory/pagination";

    @NotNull
    public final static String API_LIVE_TV_CHANNEL_EPG_LIST = "api/iptv/getEpgFromChannel";

    @NotNull
    public final static String API_STREAM = "api/getUrl";

    @NotNull
    public final static String API_STREAM_DVR = "api/iptv/getDvrOfChannel";

    @NotNull
    public final static String API_LIVE_TV_FAVORITE = "api/app/toggle-channel-favorite";

    @NotNull
    public final static String API_MOVIE_LIST = "api/v2/app/iptv/movieList";

    @NotNull
    public final static String API_SERIES_LIST = "api/v2/app/iptv/seriesList";

    @NotNull
    public final static String API_SERIES_LIST_PAGINATION = "api/series-pagination";

    @NotNull
    public final static String API_MOVIE_DETAIL = "api/v2/app/iptv/movieDetail";

    @NotNull
    public final static String API_SERIES_DETAIL = "api/v2/app/iptv/seriesDetail";

    @NotNull
    public final static String API_SET_LIKE_UNLIKE = "api/setLikeUnlike";

    /**
     * Versioned like the v2 content paths but without the app segment, so it cannot be derived
     * from them by swapping a single prefix.
     */
    @NotNull
    public final static String API_LIVE_TV_LIST = "api/v2/iptv/channelLists";

    @NotNull
    public final static String API_LIVE_TV_REMINDER_LIST = "api/iptv/reminder-lists";

    @NotNull
    public final static String API_LIVE_TV_REMINDER = "api/iptv/set-reminder";

    @NotNull
    public final static String API_GET_MY_WATCHLIST = "api/lists/getMyList";

    @NotNull
    public final static String API_SET_MY_WATCHLIST = "api/lists/setMyList";

    @NotNull
    public final static String API_CONTINUE_WATCHING = "api/timestamp/set-timestamp";

    @NotNull
    public final static String API_MY_APPS = "api/iptv/app-list";

    /**
     * The profile paths share the api/customer/profile prefix, except the TRP data path, which
     * sits under api/customer/trp.
     */
    @NotNull
    public final static String API_PROFILE_SET = "api/customer/profile/set";

    @NotNull
    public final static String API_PROFILE_ADD = "api/customer/profile/add";

    @NotNull
    public final static String API_PROFILE_EDIT = "api/customer/profile/edit";

    @NotNull
    public final static String API_PROFILE_DELETE = "api/customer/profile/delete";

    @NotNull
    public final static String API_PROFILE_IMAGES = "api/customer/profile/image";

    @NotNull
    public final static String API_PROFILE_DATA_TRP = "api/customer/trp/data";

    @NotNull
    public final static String API_PROFILE_DATA_IN_USE = "api/customer/profile/data";

    @NotNull
    public final static String API_ACTIVE_PROFILE = "api/customer/profile/active";

    @NotNull
    public final static String API_LOGOUT = "api/customer/logout";

    @NotNull
    public final static String API_LOGIN_RESELLER = "api/customer/reseller_list";

    @NotNull
    public final static String API_LOGIN_SERVICE = "api/customer/via_service_list";

    /**
     * MPIN validation sits under the hotel prefix, not with the customer login paths around it.
     */
    @NotNull
    public final static String API_MPIN_VERIFY = "api/hotel/mpin/validate";

    @NotNull
    public final static String API_LOGIN = "api/customer/app/login";

    @NotNull
    public final static String API_LOGIN_VERIFY_DEVICE = "api/customer/app/login_device";

    @NotNull
    public final static String API_LOGIN_OTP = "api/customer/app/login/verify-otp";

    @NotNull
    public final static String API_REFRESH_LOGIN = "api/customer/app/refresh";

    @NotNull
    public final static String API_REGISTER = "api/customer/register";


    /**
     * Has no fields or methods of its own; the constants live on the outer class and are read from
     * there directly.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
