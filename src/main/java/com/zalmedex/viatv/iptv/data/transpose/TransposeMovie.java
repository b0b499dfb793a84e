/*
 * Builds Movie objects from a Home row, another Movie, or a socket notification payload. Each
 * method passes the source's catalogue, pricing and user-state fields in one fixed order, then
 * fills the constructor's remaining trailing positions with empty strings, so anything a source
 * holds for those positions is dropped. The Home and notification paths first read each leading
 * field into a local and run Checks.checkNotNull on the release year. The Movie-to-Movie copy
 * reads straight from the getters and skips that check.
 */
package com.zalmedex.viatv.iptv.data.transpose;

import com.zalmedex.viatv.iptv.data.response.Home;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.socket.response.DataPayload;

import util.Checks;

public final class TransposeMovie {

    public static final TransposeMovie INSTANCE = new TransposeMovie();

    private TransposeMovie() {}

    /**
     * Home carries movie fields beside other content types; this picks the ones Movie needs, from
     * the id through isPPV.
     */
    public final Movie transposeMovieFromHome(Home home) {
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
        String movieTime = home.getMovieTime();
        String releaseYear = home.getReleaseYear();
        // Release year is the only field put through Checks.checkNotNull here; the age stays a
        // boxed Integer and is passed on unchanged.
        Checks.checkNotNull(releaseYear);
        // The run of empty strings after isPPV fills the constructor's remaining parameters; its
        // length must match what the Movie constructor takes after the PPV flag.
        return new Movie(id, name, description, logo, coverImage, coverImageLarge, coverImageMedium, coverImageSmall, hdUrl, ottUrl, trailerUrl, status, type, wmsBypass, age, rating, movieTime, releaseYear, home.getDuration(), home.getContinueWatching(), home.getCastAndCrew(), home.getGenre(), home.getMyListStatus(), home.getLikeStatus(), home.getPrice(), home.isPurchased(), home.isPPV(), "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Copies a Movie into a new one. The trailing positions are reset to empty strings rather than
     * copied, and the release year is passed without any check.
     */
    public final Movie transposeMovieFromMovie(Movie movie) {
        Checks.checkNotNullParameter(movie, "movie");
        return new Movie(movie.getId(), movie.getName(), movie.getDescription(), movie.getLogo(), movie.getCoverImage(), movie.getCoverImageLarge(), movie.getCoverImageMedium(), movie.getCoverImageSmall(), movie.getHdUrl(), movie.getOttUrl(), movie.getTrailerUrl(), movie.getStatus(), movie.getType(), movie.getWmsBypass(), movie.getAge(), movie.getRating(), movie.getMovieTime(), movie.getReleaseYear(), movie.getDuration(), movie.getContinueWatching(), movie.getCastAndCrew(), movie.getGenre(), movie.getMyListStatus(), movie.getLikeStatus(), movie.getPrice(), movie.isPurchased(), movie.isPPV(), "", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Mirrors transposeMovieFromHome over DataPayload; any change to the field order should be
     * made in both methods.
     */
    public final Movie transposeMovieFromNotification(DataPayload dataPayload) {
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
        String movieTime = dataPayload.getMovieTime();
        String releaseYear = dataPayload.getReleaseYear();
        // Same single check on the release year as the Home path.
        Checks.checkNotNull(releaseYear);
        return new Movie(id, name, description, logo, coverImage, coverImageLarge, coverImageMedium, coverImageSmall, hdUrl, ottUrl, trailerUrl, status, type, wmsBypass, age, rating, movieTime, releaseYear, dataPayload.getDuration(), dataPayload.getContinueWatching(), dataPayload.getCastAndCrew(), dataPayload.getGenre(), dataPayload.getMyListStatus(), dataPayload.getLikeStatus(), dataPayload.getPrice(), dataPayload.isPurchased(), dataPayload.isPPV(), "", "", "", "", "", "", "", "", "", "", "", "", "");
    }
}
