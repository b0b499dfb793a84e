/*
 * Builds Series objects from a Home row, a socket notification payload or another Series. All
 * three methods read the same leading fields into locals. They then add season, part and episode
 * data and the user's list and like status, and fill the constructor's trailing positions with
 * empty strings. They differ only in the release year: the Home and notification paths put it
 * through Checks.checkNotNull, while the Series copy turns a null year into an empty string before
 * building.
 */
package com.zalmedex.viatv.iptv.data.transpose;

import com.zalmedex.viatv.iptv.data.response.Home;
import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.data.socket.response.DataPayload;

import util.Checks;

public final class TransposeSeries {

    public static final TransposeSeries INSTANCE = new TransposeSeries();

    private TransposeSeries() {}

    /**
     * Unlike the Movie mapping, no movie time, price, purchase or PPV fields are read; hasPart,
     * seasons and the season, part and episode ids take their places.
     */
    public final Series transposeSeriesFromHome(Home home) {
        Checks.checkNotNullParameter(home, "home");
        int id = home.getId();
        String name = home.getName();
        String description = home.getDescription();
        String logo = home.getLogo();
        String coverImage = home.getCoverImage();
        String coverImageLarge = home.getCoverImageLarge();
        String coverImageMedium = home.getCoverImageMedium();
        String coverImageSmall = home.getCoverImageSmall();
        String hdUrl = home.getHdUrl();
        String ottUrl = home.getOttUrl();
        String trailerUrl = home.getTrailerUrl();
        String status = home.getStatus();
        String type = home.getType();
        String wmsBypass = home.getWmsBypass();
        Integer age = home.getAge();
        String rating = home.getRating();
        String releaseYear = home.getReleaseYear();
        // Release year is the only field checked; every other getter, including the season and
        // episode ids, passes through as returned.
        Checks.checkNotNull(releaseYear);
        // The trailing empty strings fill the parameters after likeStatus, so the result never
        // gets data from Home in those positions.
        return new Series(id, name, description, logo, coverImage, coverImageLarge, coverImageMedium, coverImageSmall, hdUrl, ottUrl, trailerUrl, status, type, wmsBypass, age, rating, releaseYear, home.getDuration(), home.getContinueWatching(), home.getCastAndCrew(), home.getGenre(), home.getHasPart(), home.getSeasons(), home.getSeasonId(), home.getPartId(), home.getEpisodeId(), home.getMyListStatus(), home.getLikeStatus(), "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Same mapping as transposeSeriesFromHome over DataPayload, with the same field order and the
     * same single check.
     */
    public final Series transposeSeriesFromNotification(DataPayload dataPayload) {
        Checks.checkNotNullParameter(dataPayload, "dataPayload");
        int id = dataPayload.getId();
        String name = dataPayload.getName();
        String description = dataPayload.getDescription();
        String logo = dataPayload.getLogo();
        String coverImage = dataPayload.getCoverImage();
        String coverImageLarge = dataPayload.getCoverImageLarge();
        String coverImageMedium = dataPayload.getCoverImageMedium();
        String coverImageSmall = dataPayload.getCoverImageSmall();
        String hdUrl = dataPayload.getHdUrl();
        String ottUrl = dataPayload.getOttUrl();
        String trailerUrl = dataPayload.getTrailerUrl();
        String status = dataPayload.getStatus();
        String type = dataPayload.getType();
        String wmsBypass = dataPayload.getWmsBypass();
        Integer age = dataPayload.getAge();
        String rating = dataPayload.getRating();
        String releaseYear = dataPayload.getReleaseYear();
        Checks.checkNotNull(releaseYear);
        return new Series(id, name, description, logo, coverImage, coverImageLarge, coverImageMedium, coverImageSmall, hdUrl, ottUrl, trailerUrl, status, type, wmsBypass, age, rating, releaseYear, dataPayload.getDuration(), dataPayload.getContinueWatching(), dataPayload.getCastAndCrew(), dataPayload.getGenre(), dataPayload.getHasPart(), dataPayload.getSeasons(), dataPayload.getSeasonId(), dataPayload.getPartId(), dataPayload.getEpisodeId(), dataPayload.getMyListStatus(), dataPayload.getLikeStatus(), "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Copies a Series into a fresh object, which also clears the trailing positions to empty
     * strings. This is the one Series path that accepts a missing release year.
     */
    public final Series transposeSeriesFromSeries(Series series) {
        Checks.checkNotNullParameter(series, "series");
        int id = series.getId();
        String name = series.getName();
        String description = series.getDescription();
        String logo = series.getLogo();
        String coverImage = series.getCoverImage();
        String coverImageLarge = series.getCoverImageLarge();
        String coverImageMedium = series.getCoverImageMedium();
        String coverImageSmall = series.getCoverImageSmall();
        String hdUrl = series.getHdUrl();
        String ottUrl = series.getOttUrl();
        String trailerUrl = series.getTrailerUrl();
        String status = series.getStatus();
        String type = series.getType();
        String wmsBypass = series.getWmsBypass();
        Integer age = series.getAge();
        String rating = series.getRating();
        String releaseYear = series.getReleaseYear();
        // A null release year becomes "" here, so a Series whose year was never set can still be
        // copied; a non-null year is kept as it is.
        if (releaseYear == null) {
            releaseYear = "";
        } else {
            Checks.checkNotNull(releaseYear);
        }
        // The season, part and episode ids and both status fields carry over unchanged from the
        // source Series.
        return new Series(id, name, description, logo, coverImage, coverImageLarge, coverImageMedium, coverImageSmall, hdUrl, ottUrl, trailerUrl, status, type, wmsBypass, age, rating, releaseYear, series.getDuration(), series.getContinueWatching(), series.getCastAndCrew(), series.getGenre(), series.getHasPart(), series.getSeasons(), series.getSeasonId(), series.getPartId(), series.getEpisodeId(), series.getMyListStatus(), series.getLikeStatus(), "", "", "", "", "", "", "", "", "", "", "", "", "");
    }
}
