/*
 * Builds an Ads value from a Home, Movie or Series response. All three methods follow one pattern:
 * read the id, advertiser, campaign and banner name, run Checks.checkNotNull on the banner name
 * and the status, then pass the remaining fields straight from the source's getters. Every source
 * gives its fields in the same constructor order, with status last. The class holds no state apart
 * from its single INSTANCE.
 */
package com.zalmedex.viatv.iptv.data.transpose;

import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.Home;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.Series;

import util.Checks;

public final class TransposeAds {

    /**
     * Shared instance; the private constructor keeps this as the only instance the class itself
     * creates.
     */
    public static final TransposeAds INSTANCE = new TransposeAds();

    private TransposeAds() {}

    /**
     * Home carries ad fields beside its other content, so a home-screen row becomes an Ads without
     * a separate ad response. Status is read early so it can be checked, then passed last.
     */
    public final Ads transposeAdsFromHome(Home home) {
        Checks.checkNotNullParameter(home, "home");
        int id = home.getId();
        String advertiserName = home.getAdvertiserName();
        String campaignName = home.getCampaignName();
        String bannerName = home.getBannerName();
        // Banner name and status are the only fields put through Checks.checkNotNull; the other
        // strings reach Ads exactly as the getters return them.
        Checks.checkNotNull(bannerName);
        String status = home.getStatus();
        Checks.checkNotNull(status);
        return new Ads(id, advertiserName, campaignName, bannerName, home.getStartDate(), home.getEndDate(), home.getDescription(), home.getVideoUrl(), home.getWmsBypass(), home.getVideoScreenSaver(), home.getCoverBanner(), home.getSmallCoverBanner(), home.getBannerScreenSaver(), home.getSquareBanner(), home.getSmallSquareBanner(), home.getLeaderBoardBanner(), status);
    }

    /**
     * Same mapping as transposeAdsFromHome, reading from a Movie; keep the argument order of all
     * three methods in step when Ads changes.
     */
    public final Ads transposeAdsFromMovie(Movie movie) {
        Checks.checkNotNullParameter(movie, "movie");
        int id = movie.getId();
        String advertiserName = movie.getAdvertiserName();
        String campaignName = movie.getCampaignName();
        String bannerName = movie.getBannerName();
        Checks.checkNotNull(bannerName);
        String status = movie.getStatus();
        Checks.checkNotNull(status);
        return new Ads(id, advertiserName, campaignName, bannerName, movie.getStartDate(), movie.getEndDate(), movie.getDescription(), movie.getVideoUrl(), movie.getWmsBypass(), movie.getVideoScreenSaver(), movie.getCoverBanner(), movie.getSmallCoverBanner(), movie.getBannerScreenSaver(), movie.getSquareBanner(), movie.getSmallSquareBanner(), movie.getLeaderBoardBanner(), status);
    }

    /**
     * Same mapping again from a Series, with the same two checks on banner name and status.
     */
    public final Ads transposeAdsFromSeries(Series series) {
        Checks.checkNotNullParameter(series, "series");
        int id = series.getId();
        String advertiserName = series.getAdvertiserName();
        String campaignName = series.getCampaignName();
        String bannerName = series.getBannerName();
        Checks.checkNotNull(bannerName);
        String status = series.getStatus();
        Checks.checkNotNull(status);
        return new Ads(id, advertiserName, campaignName, bannerName, series.getStartDate(), series.getEndDate(), series.getDescription(), series.getVideoUrl(), series.getWmsBypass(), series.getVideoScreenSaver(), series.getCoverBanner(), series.getSmallCoverBanner(), series.getBannerScreenSaver(), series.getSquareBanner(), series.getSmallSquareBanner(), series.getLeaderBoardBanner(), status);
    }
}
