/*
 * Handles clicks for a MovieDetailFragment by flipping a status of the fragment's current movie
 * and sending it through a view model. With kind 0 it flips the watch-list status between "Active"
 * and "Inactive" and calls WatchListViewModel.setWatchList. Any other kind flips the like status
 * between "Like" and "Unlike" and calls LikeViewModel.setLike. Both requests carry type "movies"
 * and the movie id. The fragment's movie must be set before a click; if it is null, the handler
 * calls j_2.W0 and ends in a throw.
 */
package app.movie.detail;

import com.zalmedex.viatv.iptv.data.request.LikeUnlikeSetDataRequest;
import com.zalmedex.viatv.iptv.data.request.MyWatchListSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.Movie;

import app.viewmodel.LikeViewModel;
import app.viewmodel.WatchListViewModel;

import we.j_2;

public final class MyListClickListener implements android.view.View.OnClickListener {

    /**
     * 0 selects the watch-list toggle; any other value selects the like toggle.
     */
    public final int kind;
    public final MovieDetailFragment fragment;

    public MyListClickListener(MovieDetailFragment movieDetailFragment, int i) {
        this.kind = i;
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        String statuss;
        switch (kind){
            case 0:
                MovieDetailFragment fragment = this.fragment;
                statuss = "";


                int i = fragment.DEFAULT_FLAG;

                j_2.s(fragment, statuss);

                WatchListViewModel relatedMoviesViewModel = (WatchListViewModel) fragment.relatedMoviesViewModelLazy.getValue();

                Movie focusedMovieActive = fragment.movie;
                statuss = "focusedMovie";

                // A null movie ends in throw null, so the click raises an exception instead of
                // sending a request.
                if(focusedMovieActive==null){
                    j_2.W0(statuss);
                    throw null;
                }
                int id = focusedMovieActive.getId();

                Movie focusedMovieStatus = fragment.movie;
                // fragment.movie is read again here, so it gets its own null check.
                if(focusedMovieStatus==null){
                    j_2.W0(statuss);
                    throw null;
                }

                String statusType = "";
                statusType = focusedMovieStatus.getMyListStatus();
                j_2.p(statusType);

                String addStatus = null;

                String activeStatus = "Active";
                String inactiveStatus = "Inactive";

                String activeType = activeStatus;
                String inactiveType = inactiveStatus;

                // Toggles the watch-list status.
                String status;
                // When j_2.d(activeType, statusType) is true the new status is "Inactive"; in
                // every other case, including "Inactive" or any other value, it is "Active".
                if (j_2.d(activeType, statusType)){
                    status = inactiveType;
                } else {
                    status = activeType;
                    if(j_2.d(inactiveType, statusType)){
                    }
                }

                addStatus = status;

                String type = "movies";

                // The request holds the id and the new status; nothing in this handler changes the
                // Movie object itself.
                MyWatchListSetDataRequest watchlistRequest = new MyWatchListSetDataRequest(type, id, addStatus);

                relatedMoviesViewModel.setWatchList(watchlistRequest);

                break;
            default:
                MovieDetailFragment fragment2 = this.fragment;

                statuss = "";



                int i2 = fragment2.DEFAULT_FLAG;

                j_2.s(fragment2, statuss);

                LikeViewModel castViewModel = (LikeViewModel) fragment2.castViewModelLazy.getValue();
                Movie focusedMovieActive2 = fragment2.movie;
                statuss = "focusedMovie";

                // Same rule as the watch-list branch: a missing movie ends in a throw and no like
                // request is sent.
                if(focusedMovieActive2==null){
                    j_2.W0(statuss);
                    throw null;
                }
                int id2 = focusedMovieActive2.getId();
                Movie focusedMovieStatus2 = fragment2.movie;
                if(focusedMovieStatus2==null){
                    j_2.W0(statuss);
                    throw null;
                }

                String statusType2 = "";
                statusType2 = focusedMovieStatus2.getLikeStatus();
                j_2.p(statusType2);

                String addStatus2 = null;

                String activeStatus2 = "Like";
                String inactiveStatus2 = "Unlike";

                String activeType2 = activeStatus2;
                String inactiveType2 = inactiveStatus2;

                // Toggles the like status.
                String status2;
                // When j_2.d(activeType2, statusType2) is true the new status is "Unlike";
                // otherwise it is "Like", whatever the current value is.
                if (j_2.d(activeType2, statusType2)){
                    status2 = inactiveType2;
                } else {
                    status2 = activeType2;
                    if(j_2.d(inactiveType2, statusType2)){
                    }
                }

                addStatus2 = status2;

                String type2 = "movies";

                // Despite its name, this is a like request, sent with type "movies" through
                // setLike.
                LikeUnlikeSetDataRequest watchlistRequest2 = new LikeUnlikeSetDataRequest(type2, id2, addStatus2);

                castViewModel.setLike(watchlistRequest2);

                break;
        }

    }

}
