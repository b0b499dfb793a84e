/*
 * Loads the movie list and single movie details through Checks.launch on a scope obtained for this
 * view model, raising loadingTrigger before each launch. loadMovieList launches
 * ClearSessionContinuation with only this view model. loadMovieDetail launches
 * MovieDetailContinuation with its request. refresh and fetchMovies both call loadMovieList, so
 * all three run the same launch.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmedex.viatv.iptv.data.request.MovieDetailDataRequest;

import coroutine.ImageLoader;
import app.data2.SingleLiveEvent;
import app.continuation.MovieRepository;
import util.Checks;

public final class MovieDetailViewModel extends ViewModel {

    public final MovieRepository movieRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData movieListResult = new MutableLiveData();
    public final MutableLiveData movieDetailResult = new MutableLiveData();

    public MovieDetailViewModel(MovieRepository movieRepository) {
        this.movieRepository = movieRepository;
    }

    public final void loadMovieList() {
        loadingTrigger.setValue(true);
        // No Job is kept, so every call starts a new coroutine and nothing here cancels an earlier
        // one.
        Checks.launch(ImageLoader.scopeOf(this), null,
                new ClearSessionContinuation(this, null), 3);
    }

    /** Reloads the movie list, so the rows and the side panel show a changed like or watch-list state. */
    public final void refresh() {
        loadMovieList();
    }

    public final void loadMovieDetail(MovieDetailDataRequest request) {
        loadingTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null,
                new MovieDetailContinuation(this, request, null), 3);
    }

    public final void fetchMovies() {
        loadMovieList();
    }
}
