/*
 * Handles clicks for the movie detail screen, where the constructor's integer selects one of four
 * actions: 0 toggles the watch-list state, 1 toggles the like state, 2 opens the player, and any
 * other value opens the pay-per-view bill screen. Every branch reads the activity's currentMovie
 * and throws UninitializedPropertyAccessException when it is null. The like and watch-list
 * branches send a request through a view model. The other two branches start a new activity from
 * the shared activity reference.
 */
package app.movie.detail;

import android.content.Intent;
import android.view.View;

import com.zalmedex.payment.ui.content.PaymentPPVBillActivity;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.request.LikeUnlikeSetDataRequest;
import com.zalmedex.viatv.iptv.data.request.MyWatchListSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import app.device.support.PaymentPPVBillNavigator;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.LikeViewModel;
import app.viewmodel.WatchListViewModel;

public final class MovieDetailActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0, 1 and 2 have their own cases, so every other value,
     * negatives included, goes to the pay-per-view branch.
     */
    public final int actionType;
    /**
     * The one screen whose movie, view models and text fields all branches read, and which starts
     * any follow-up activity.
     */
    public final MovieDetailActivity activity;

    public MovieDetailActionListener(MovieDetailActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionMask = actionType;
        MovieDetailActivity movieDetailActivity = activity;

        switch (actionMask) {
            // toggles the movie's watch list state
            case 0: {
                int detailFlags = MovieDetailActivity.MOVIE_DETAIL_FLAGS;
                // Throws if the listener was built with a null activity, before any view model is
                // resolved.
                Intrinsics.checkNotNullParameter(movieDetailActivity, "this$0");

                // Resolves the lazily held view model; the cast assumes this lazy yields a
                // WatchListViewModel.
                WatchListViewModel watchListViewModel = (WatchListViewModel) movieDetailActivity.seriesViewModelLazy.getValue();
                Movie movie = movieDetailActivity.currentMovie;

                if (movie != null) {
                    int movieId = movie.getId();
                    Movie statusMovie = movieDetailActivity.currentMovie;

                    if (statusMovie != null) {
                        String myListStatus = statusMovie.getMyListStatus();
                        // A null status throws here instead of being treated as inactive, so no
                        // request goes out.
                        Intrinsics.checkNotNull(myListStatus);

                        // Sends the opposite state: "Active" yields "Inactive", while any other
                        // status, such as "Inactive" or "", yields "Active".
                        watchListViewModel.setWatchList(
                                new MyWatchListSetDataRequest(
                                        "movies",
                                        movieId,

                                        Intrinsics.areEqual("Active", myListStatus) ? "Inactive" : "Active"
                                )
                        );
                        return;
                    }
                    // The Kotlin helper always throws, so the throw null below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("currentMovie");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentMovie");
                }
                throw null;
            }

            // toggles the movie's like state
            case 1: {
                int detailFlags = MovieDetailActivity.MOVIE_DETAIL_FLAGS;
                Intrinsics.checkNotNullParameter(movieDetailActivity, "this$0");

                // The cast assumes this lazy yields a LikeViewModel.
                LikeViewModel likeViewModel = (LikeViewModel) movieDetailActivity.purchaseViewModelLazy.getValue();
                Movie movie = movieDetailActivity.currentMovie;
                if (movie != null) {
                    int movieId = movie.getId();
                    Movie statusMovie = movieDetailActivity.currentMovie;

                    if (statusMovie != null) {
                        String likeStatus = statusMovie.getLikeStatus();
                        Intrinsics.checkNotNull(likeStatus);
                        // "Like" becomes "Unlike"; every other status becomes "Like", so an
                        // unexpected value resets to liked.
                        likeViewModel.setLike(new LikeUnlikeSetDataRequest("movies", movieId, Intrinsics.areEqual("Like", likeStatus) ? "Unlike" : "Like"));
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("currentMovie");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentMovie");

                }
                throw null;
            }
            // opens the player for the movie
            case 2: {
                int detailFlags = MovieDetailActivity.MOVIE_DETAIL_FLAGS;
                Intrinsics.checkNotNullParameter(movieDetailActivity, "this$0");
                Movie movie = movieDetailActivity.currentMovie;
                if (movie != null) {
                    // The player is named by a class-name string, so a renamed or unregistered
                    // class fails only at run time, when startActivity throws
                    // ActivityNotFoundException.
                    Intent intent = new Intent().setClassName(movieDetailActivity, "com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity");
                    intent.putExtra("currentMovie", movie);
                    movieDetailActivity.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentMovie");
                throw null;
            }

            // opens the pay-per-view bill screen for the movie
            default: {
                int detailFlags = MovieDetailActivity.MOVIE_DETAIL_FLAGS;
                Intrinsics.checkNotNullParameter(movieDetailActivity, "this$0");

                PaymentPPVBillNavigator paymentPPVBillNavigator = PaymentPPVBillActivity.companion;
                // The BASE_URL string resource is the first string handed to the bill intent.
                String string = movieDetailActivity.getString(R.string.BASE_URL);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.BASE_URL)");

                // The dashboard logo is read before currentMovie is checked, so this runs even
                // when the branch later throws for a missing movie.
                String logo = ((DashboardViewModel) movieDetailActivity.extraViewModelLazy.getValue()).getDashboard().getLogo();

                String movieTitle = movieDetailActivity.movieTitle;
                String movieSubtitle = movieDetailActivity.movieSubtitle;
                String movieExtra = movieDetailActivity.userId;
                String movieImage = movieDetailActivity.movieImage;
                Movie movie = movieDetailActivity.currentMovie;

                if (movie != null) {
                    int movieId = movie.getId();
                    Movie nameMovie = movieDetailActivity.currentMovie;

                    if (nameMovie != null) {
                        String name = nameMovie.getName();
                        Movie descriptionMovie = movieDetailActivity.currentMovie;

                        if (descriptionMovie != null) {
                            String description = descriptionMovie.getDescription();
                            Movie coverMovie = movieDetailActivity.currentMovie;

                            if (coverMovie != null) {
                                String coverImageLarge = coverMovie.getCoverImageLarge();

                                // The large cover wins unless it is null or empty. For example, ""
                                // falls back to getCoverImage(), while "big.jpg" is read again and
                                // kept.
                                boolean isLargeCoverNullOrEmpty = (coverImageLarge == null || coverImageLarge.length() == 0);
                                Movie imageMovie = movieDetailActivity.currentMovie;

                                if (isLargeCoverNullOrEmpty) {
                                    if (imageMovie != null) {
                                        coverImageLarge = imageMovie.getCoverImage();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("currentMovie");

                                        throw null;
                                    }
                                } else {
                                    if (imageMovie != null) {
                                        coverImageLarge = imageMovie.getCoverImageLarge();

                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("currentMovie");
                                        throw null;
                                    }
                                }
                                // Throws when the chosen image is null, for example when the large
                                // cover is empty and the plain cover is null.
                                Intrinsics.checkNotNull(coverImageLarge);
                                Movie priceMovie = movieDetailActivity.currentMovie;

                                if (priceMovie != null) {
                                    Integer price = priceMovie.getPrice();
                                    // A movie with no price throws here, so the bill screen is
                                    // never opened for it.
                                    Intrinsics.checkNotNull(price);
                                    // The activity is passed twice, once as the context and once
                                    // as the second argument. The price is unboxed for the last
                                    // int parameter.
                                    movieDetailActivity.startActivity(PaymentPPVBillNavigator.createPpvBillIntent(movieDetailActivity, movieDetailActivity, string, logo,
                                            movieTitle, movieSubtitle, movieExtra, movieImage, movieId, name, description, coverImageLarge, price.intValue()));
                                    return;
                                }
                            }
                        }
                    }
                }

                // Reached whenever any of the nested currentMovie reads above finds null.
                Intrinsics.throwUninitializedPropertyAccessException("currentMovie");
                throw null;
            }

        }
    }
}
