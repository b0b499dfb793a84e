/*
 * Builds the explicit intent for the movie detail screen, naming the activity by a class-name
 * string rather than by a class reference.
 */
package detail;

import android.content.Context;
import android.content.Intent;

import com.zalmedex.viatv.iptv.data.response.Movie;

import java.util.ArrayList;

/**
 * The movie detail screen's intent: the clicked movie ("currentMovie") and the movies to show
 * beside it ("currentMovieList"), the extras MovieDetailActivity reads in onCreate.
 */
public final class MovieDetailIntents {
    public static final String MOVIE_DETAIL_ACTIVITY = "com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity";

    private MovieDetailIntents() {
    }

    public static Intent create(Context context, ArrayList<Movie> movieList, Movie movie) {
        // A wrong name in MOVIE_DETAIL_ACTIVITY fails only at startActivity, with
        // ActivityNotFoundException, not when the intent is built.
        Intent intent = new Intent().setClassName(context, MOVIE_DETAIL_ACTIVITY);
        intent.putParcelableArrayListExtra("currentMovieList", movieList);
        intent.putExtra("currentMovie", movie);
        return intent;
    }
}
