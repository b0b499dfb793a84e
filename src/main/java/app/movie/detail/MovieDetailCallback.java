/*
 * Handles the values the movie detail screen observes. Each instance acts as one observer, and the
 * kind fixed at construction decides which branch of invoke, showError, showLoading and
 * updateToken runs. A movie detail response fills the screen's texts, icons, rating and action
 * buttons and replaces the also-watch fragment. Like, watch-list and continue-watching results
 * show a message or ask the view model to load the current movie's detail again. Error values
 * become dialogs and sometimes toasts, loading flags are logged, and kind 15 also adds and removes
 * a loading overlay over the activity's content. State is held on the shared activity: branches
 * write fields such as currentMovie, movieList and loadingFragment that other branches read later,
 * so reloads need currentMovie set first and hiding the overlay needs an earlier show.
 */
package app.movie.detail;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.animation.FragmentAnimationListener;
import org.greenrobot.eventbus.EventBus;
import functions.ActionCallback;
import util.Checks;
import logging.AppLog;
import app.payment.bills.ContentUtils;
import app.schema.StringUtils;
import errors.ErrorDialogHelper;
import loading.LoadingFragment;
import app.internal.FragmentUtils;
import app.viewmodel.MovieDetailViewModel;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.LikeUnlikeEvent;
import com.zalmedex.viatv.iptv.data.event.MyWatchListEvent;
import com.zalmedex.viatv.iptv.data.request.MovieDetailDataRequest;
import com.zalmedex.viatv.iptv.data.response.CastAndCrew;
import com.zalmedex.viatv.iptv.data.response.ContinueWatchingDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.Genre;
import com.zalmedex.viatv.iptv.data.response.LikeUnlikeSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.MovieCategory;
import com.zalmedex.viatv.iptv.data.response.MovieDetailDataResponse;
import com.zalmedex.viatv.iptv.data.response.MyWatchListSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.ActivityMovieDetailBinding;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Observer callbacks of the movie detail screen; {@code kind} selects which observer this instance acts as. */
public final class MovieDetailCallback extends Lambda implements ActionCallback {
    /**
     * Selects the branch each method takes. Kinds 0 to 17 have explicit cases in invoke, and any
     * other value falls to its default, which treats the argument as a Boolean loading flag.
     */
    public final int kind;

    /**
     * Screen whose fields and views every branch reads or writes. Instances built with the same
     * activity share its state through these fields, so a value stored by one branch, such as
     * currentMovie, is what later branches read.
     */
    public final MovieDetailActivity activity;

    /**
     * Passes arity 1 to the Kotlin Lambda base, matching the single argument invoke takes. Kind is
     * not range-checked, so an unlisted value simply follows the default branches.
     */
    public MovieDetailCallback(MovieDetailActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Logs the error with a tag naming the flow, then shows an error dialog built from it. For
     * kinds 8 and 14 and the default (kind 17 among them), a show() result of 0 also adds a toast
     * with the error's message; kinds 5 and 11 show the dialog only.
     */
    public final void showError(ErrorDataResponse arg) {
        switch (kind) {
        case 5:
            {
                ErrorDataResponse error = arg;
                Checks.log(StringUtils.concat(AppLog.tag(activity), "@@Movie showError ", error));
                new ErrorDialogHelper(activity, null, error).show();
            }
            return;
        case 8:
            {
                ErrorDataResponse types = arg;
                Checks.log(StringUtils.concat(AppLog.tag(activity), "@@LikeUnlike showError ", types));
                int code = new ErrorDialogHelper(activity, null, types).show();
                if (code != 0) return;
                Checks.showToast(activity, types.getMessage());
            }
            return;
        case 11:
            {
                ErrorDataResponse error = arg;
                Checks.log(StringUtils.concat(AppLog.tag(activity), "@@Movie showError ", error));
                new ErrorDialogHelper(activity, null, error).show();
            }
            return;
        case 14:
            {
                ErrorDataResponse types2 = arg;
                Checks.log(StringUtils.concat(AppLog.tag(activity), "@@Movie showError ", types2));
                int code2 = new ErrorDialogHelper(activity, null, types2).show();
                if (code2 != 0) return;
                Checks.showToast(activity, types2.getMessage());
            }
            return;
        default:
            {
                ErrorDataResponse types4 = arg;
                Checks.log(StringUtils.concat(AppLog.tag(activity), "@@MyWatchList showError ", types4));
                int code3 = new ErrorDialogHelper(activity, null, types4).show();
                if (code3 != 0) return;
                Checks.showToast(activity, types4.getMessage());
            }
            return;
        }
    }

    /**
     * Stores a non-null string on the activity: kind 0 writes movieTitle, and every other kind
     * writes movieSubtitle. A null value is logged but leaves the field as it was, so an earlier
     * value survives.
     */
    public final void updateToken(String s) {
        switch (kind) {
        case 0:
            Checks.log(FragmentUtils.concat(AppLog.tag(activity), "@@Movie detail api token: ", s));
            if (s != null) {
                activity.movieTitle = s;
            }
            return;
        default:
            Checks.log(FragmentUtils.concat(AppLog.tag(activity), "@@Movie detail profile token: ", s));
            if (s != null) {
                activity.movieSubtitle = s;
            }
            return;
        }
    }

    /**
     * Casts the argument according to kind and returns Unit.INSTANCE in every case. An argument of
     * the wrong type for the kind throws ClassCastException at the cast. Kinds 5, 8, 11, 14 and 17
     * route to showError; kinds 6, 9, 12 and 15 and any unlisted kind route to showLoading; kinds
     * 0 and 1 route to updateToken.
     */
    @Override public final Object invoke(Object arg) {
        switch (kind) {
        case 0:
            updateToken((String) arg);
            return Unit.INSTANCE;
        case 1:
            updateToken((String) arg);
            return Unit.INSTANCE;
        case 2:
            {
                User user = (User) arg;
                Checks.log(AppLog.tag(activity) + "@@Movie user: " + user);
                // A null user changes nothing. Otherwise the user id and the service id are copied
                // to the activity, and a null service id fails the check before movieImage is
                // written.
                if (user != null) {
                    activity.userId = user.getUserId();
                    user.getUserName();
                    String types = user.getServiceId();
                    Checks.checkNotNull(types);
                    activity.movieImage = types;
                }
            }
            return Unit.INSTANCE;
        case 3:
            {
                DashboardInterface types = (DashboardInterface) arg;
                Checks.log(FragmentUtils.concatObject(AppLog.tag(activity), "@@Movie detail DB interface: ", types));
                // Loads the dashboard logo into the app icon view, with the same transparent
                // drawable given for both placeholder arguments. The cast value is dereferenced
                // directly, so this branch expects a non-null interface.
                ImageView arg2 = ((ActivityMovieDetailBinding) activity.getViewBinding()).imageViewAdvanceMovieDetailAppIcon;
                Checks.loadImage(arg2, activity, types.getLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
            }
            return Unit.INSTANCE;
        case 4:
            {
                ContinueWatchingDataResponse types = (ContinueWatchingDataResponse) arg;
                Checks.log(AppLog.tag(activity) + "@@Movie continue watching " + types);
                // Only a non-null response triggers a reload. The reload reads
                // activity.currentMovie, which must already be set, for example by the kind 13
                // branch, or the getId call fails.
                if (types != null) {
                    MovieDetailViewModel vm = activity.getDetailViewModel();
                    Movie currentMovie = activity.currentMovie;
                    int id2 = currentMovie.getId();
                    vm.loadMovieDetail(new MovieDetailDataRequest(id2));
                }
            }
            return Unit.INSTANCE;
        case 5:
            showError((ErrorDataResponse) arg);
            return Unit.INSTANCE;
        case 6:
            showLoading(((Boolean) arg).booleanValue());
            return Unit.INSTANCE;
        case 7:
            {
                LikeUnlikeSetDataResponse types = (LikeUnlikeSetDataResponse) arg;
                Checks.log(AppLog.tag(activity) + "@@LikeUnlike " + types);
                // On a non-null result the server message is toasted and the current movie's
                // detail is requested again from the view model. A LikeUnlikeEvent is then posted
                // on the default EventBus, where subscribers outside this screen receive it.
                if (types != null) {
                    String message = types.getMessage();
                    Checks.showToast(activity, message);
                    MovieDetailViewModel vm = activity.getDetailViewModel();
                    Movie currentMovie = activity.currentMovie;
                    int id3 = currentMovie.getId();
                    vm.loadMovieDetail(new MovieDetailDataRequest(id3));
                    EventBus.getDefault().post(new LikeUnlikeEvent(true));
                }
            }
            return Unit.INSTANCE;
        case 8:
            showError((ErrorDataResponse) arg);
            return Unit.INSTANCE;
        case 9:
            showLoading(((Boolean) arg).booleanValue());
            return Unit.INSTANCE;
        case 10:
            {
                // Only logs the refresh result; nothing on the activity changes.
                RefreshLoginDataResponse response = (RefreshLoginDataResponse) arg;
                Checks.log(AppLog.tag(activity) + "@@Movie refresh user " + response);
            }
            return Unit.INSTANCE;
        case 11:
            showError((ErrorDataResponse) arg);
            return Unit.INSTANCE;
        case 12:
            showLoading(((Boolean) arg).booleanValue());
            return Unit.INSTANCE;
        case 13:
            {
                MovieDetailDataResponse details = (MovieDetailDataResponse) arg;
                Checks.log(AppLog.tag(activity) + "@@Movie " + details);
                // A null response is only logged. Otherwise the movie and its also-watch list are
                // stored on the activity before any view is touched, so later reloads and the
                // category fragment below read this response's values.
                if (details != null) {
                    List<Movie> alsoWatch = details.getResponse().getAlsoWatch();
                    Movie movie = details.getResponse().getMovie();
                    activity.movieList = alsoWatch;
                    activity.currentMovie = movie;
                    ((ActivityMovieDetailBinding) activity.getViewBinding()).containerAdvanceMovieDetailContent.setVisibility(0);
                    // Chooses the action button. When isPPV is true and isPurchased is false,
                    // Purchase is shown and focused and Play is hidden; in every other case Play
                    // is shown and focused. Visibility 0 and 8 are View.VISIBLE and View.GONE. A
                    // null isPPV, or a null isPurchased when isPPV is true, fails its check.
                    Boolean ppv = movie.isPPV();
                    Checks.checkNotNull(ppv);
                    if (ppv) {
                        Boolean purchased = movie.isPurchased();
                        Checks.checkNotNull(purchased);
                        if (!purchased) {
                            ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationPlay.setVisibility(8);
                            ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationPurchase.setVisibility(0);
                            ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationPurchase.requestFocus();
                        } else {
                            ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationPlay.setVisibility(0);
                            ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationPurchase.setVisibility(8);
                            ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationPlay.requestFocus();
                        }
                    } else {
                        ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationPlay.setVisibility(0);
                        ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationPurchase.setVisibility(8);
                        ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.movieDetailOperationPlay.requestFocus();
                    }
                    // Fade out the current cover, then load the large cover (or the regular one if none) and fade in.
                    String coverImage = movie.getCoverImageLarge();
                    View imageViewAdvanceMovieDetailContentIcon = ((ActivityMovieDetailBinding) activity.getViewBinding()).imageViewAdvanceMovieDetailContentIcon;
                    Animation fadeOut;
                    FragmentAnimationListener listener;
                    // Null and empty both count as missing, so an empty large cover also falls
                    // back. The fallback cover is not checked and is passed on as returned; the
                    // two branches differ only in which image the listener receives.
                    if (coverImage != null && coverImage.length() != 0) {
                        String coverImage1 = movie.getCoverImageLarge();
                        fadeOut = AnimationUtils.loadAnimation(activity, R.anim.animation_fade_out);
                        Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.animation_fade_in);
                        listener = new FragmentAnimationListener(imageViewAdvanceMovieDetailContentIcon, activity, coverImage1, fadeIn, 1);
                    } else {
                        String coverImage1 = movie.getCoverImage();
                        fadeOut = AnimationUtils.loadAnimation(activity, R.anim.animation_fade_out);
                        Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.animation_fade_in);
                        listener = new FragmentAnimationListener(imageViewAdvanceMovieDetailContentIcon, activity, coverImage1, fadeIn, 1);
                    }
                    fadeOut.setAnimationListener(listener);
                    imageViewAdvanceMovieDetailContentIcon.startAnimation(fadeOut);

                    TextView textViewMovieDetailName = ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.textViewMovieDetailName;
                    String movieName = movie.getName();
                    // Name, running time and release year each show N/A when the value is null or
                    // empty, so a blank field never leaves an empty label.
                    textViewMovieDetailName.setText(movieName == null || movieName.length() == 0 ? "N/A" : movie.getName());

                    TextView textViewMovieDetailTime = ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.textViewMovieDetailTime;
                    String movieTime = movie.getMovieTime();
                    textViewMovieDetailTime.setText(movieTime == null || movieTime.length() == 0 ? "N/A" : movie.getMovieTime());

                    TextView arg3 = ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.textViewMovieDetailYear;
                    String movieReleaseYear = movie.getReleaseYear();
                    arg3.setText(movieReleaseYear == null || movieReleaseYear.length() == 0 ? "N/A" : movie.getReleaseYear());

                    // Genre names are joined with a comma and a space, so genres Action and Drama
                    // give "Action, Drama". The empty check runs on the text built so far, so an
                    // empty first name is replaced by the next one rather than leaving a leading
                    // separator. A null or empty list leaves the text empty, which shows as N/A.
                    String genreText = "";
                    List<Genre> genre = movie.getGenre();
                    boolean isEmpty = genre == null || genre.isEmpty();
                    if (!isEmpty) {
                        List<Genre> movieGenreList = movie.getGenre();
                        Checks.checkNotNull(movieGenreList);

                        for (Genre genre2 : movieGenreList) {
                            if (genreText == null || genreText.length() == 0) {
                                genreText = String.valueOf(genre2.getName());
                                continue;
                            }
                            genreText = FragmentUtils.concat(genreText, ", ", genre2.getName());
                        }
                    }

                    ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.textViewMovieDetailGenre.setText(genreText == null || genreText.length() == 0
                            ? "N/A"
                            : genreText);

                    ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.textViewMovieDetailAgeRange.setText(movie.getAge() + "+");

                    TextView arg4 = ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.textViewMovieDetailQuality;
                    // The quality label is HD for every movie; no field of the movie affects it.
                    arg4.setText("HD");

                    RatingBar arg5 = ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.ratingBarMovieDetailRating;
                    // A null rating fails the check. An empty or non-numeric rating shows as zero
                    // stars.
                    String movieRatingText = movie.getRating();
                    Checks.checkNotNull(movieRatingText);
                    float movieRatingNo;
                    try {
                        movieRatingNo = Float.parseFloat(movieRatingText);
                    } catch (NumberFormatException e) {
                        movieRatingNo = 0f;
                    }
                    // A rating text of "4.5" parses to 4.5f and is passed to the bar unchanged; no
                    // clamping to the bar's range happens here.
                    arg5.setRating(movieRatingNo);

                    TextView arg6 = ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.textViewMovieDetailDescription;
                    String description = movie.getDescription();
                    arg6.setText(description == null || description.length() == 0 ? "N/A" : movie.getDescription());

                    // Cast and crew names are joined the same way as genres, with the same N/A
                    // fallback when no text results.
                    String castAndCrewText = "";
                    List<CastAndCrew> castAndCrew = movie.getCastAndCrew();
                    boolean castAndCrewEmpty = castAndCrew == null || castAndCrew.isEmpty();

                    if (!castAndCrewEmpty) {
                        List<CastAndCrew> movieCastAndCrewList = movie.getCastAndCrew();
                        Checks.checkNotNull(movieCastAndCrewList);

                        for (CastAndCrew crew : movieCastAndCrewList) {
                            if (castAndCrewText == null || castAndCrewText.length() == 0) {
                                castAndCrewText = String.valueOf(crew.getName());
                                continue;
                            }
                            castAndCrewText = FragmentUtils.concat(castAndCrewText, ", ", crew.getName());
                        }
                    }

                    ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.textViewMovieDetailCastAndCrew.setText(castAndCrewText != null && castAndCrewText.length() != 0
                            ? castAndCrewText
                            : "N/A");

                    // Only the exact text "Active" marks the movie as listed and selects the saved
                    // list icon. "Inactive" and any other text give the plain icon, and a null
                    // status fails the check.
                    String myListStatus = movie.getMyListStatus();
                    Checks.checkNotNull(myListStatus);

                    boolean inMyList;
                    if ("Active".equals(myListStatus)) {
                        inMyList = true;
                    } else {
                        "Inactive".equals(myListStatus);
                        inMyList = false;
                    }

                    ImageView imageViewMovieDetailOperationMyList = ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.imageViewMovieDetailOperationMyList;
                    Resources resources = activity.getResources();
                    imageViewMovieDetailOperationMyList.setImageDrawable(
                            resources.getDrawable(inMyList ? R.drawable.player_my_list_save : R.drawable.player_my_list));

                    // Only the exact text "Like" selects the filled like drawable. "Unlike" or
                    // anything else shows the outline, and a null status fails the check.
                    String likeStatus = movie.getLikeStatus();
                    Checks.checkNotNull(likeStatus);

                    boolean liked;
                    if ("Like".equals(likeStatus)) {
                        liked = true;
                    } else {
                        "Unlike".equals(likeStatus);
                        liked = false;
                    }

                    ImageView isFailure2 = ((ActivityMovieDetailBinding) activity.getViewBinding()).includeAdvanceMovieDetailContent.imageViewMovieDetailOperationLike;
                    Resources resources1 = activity.getResources();
                    isFailure2.setImageDrawable(resources1.getDrawable(liked ? R.drawable.player_like_fill : R.drawable.player_like));

                    // Wraps the also-watch list stored above in a single category with id 0 and
                    // the title "Also Watch". It is then passed to the category fragment as a
                    // parcelable list under the key categoryList.
                    MovieCategory[] movieCategory = new MovieCategory[1];
                    List<Movie> categoryList = activity.movieList;
                    movieCategory[0] = new MovieCategory(0, "Also Watch", categoryList);
                    ArrayList bindingCategory = Checks.arrayListOf(movieCategory);

                    Fragment movieCategoryFragment = new MovieCategoryFragment();
                    Bundle categoryList2 = new Bundle();
                    categoryList2.putParcelableArrayList("categoryList", bindingCategory);

                    movieCategoryFragment.setArguments(categoryList2);

                    // Replacing rather than adding means each detail result swaps out the previous
                    // category fragment in the content container instead of stacking another.
                    // commit schedules the change to run asynchronously on the main thread.
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_advance_movie_detail_content, movieCategoryFragment, null);
                    transaction.commit();
                }
            }
            return Unit.INSTANCE;
        case 14:
            showError((ErrorDataResponse) arg);
            return Unit.INSTANCE;
        case 15:
            showLoading(((Boolean) arg).booleanValue());
            return Unit.INSTANCE;
        case 16:
            {
                // Mirrors the like branch: it toasts the message, requests the current movie's
                // detail again, which again needs currentMovie set, and posts a MyWatchListEvent.
                // A null response is only logged.
                MyWatchListSetDataResponse response2 = (MyWatchListSetDataResponse) arg;
                Checks.log(AppLog.tag(activity) + "@@MyWatchList " + response2);
                if (response2 != null) {
                    Checks.showToast(activity, response2.getMessage());
                    MovieDetailViewModel vm = activity.getDetailViewModel();
                    Movie currentMovie = activity.currentMovie;
                    int id4 = currentMovie.getId();
                    vm.loadMovieDetail(new MovieDetailDataRequest(id4));
                    EventBus.getDefault().post(new MyWatchListEvent(true));
                }
            }
            return Unit.INSTANCE;
        case 17:
            showError((ErrorDataResponse) arg);
            return Unit.INSTANCE;
        default:
            showLoading(((Boolean) arg).booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Kinds 6, 9 and 12 and the default (any kind not listed, as reached from invoke) only log the
     * flag. Kind 15 alone adds or removes the loading overlay.
     */
    public final void showLoading(boolean isLoading) {
        FragmentTransaction transaction;
        switch (kind) {
        case 6:
            Checks.log(ContentUtils.concat(AppLog.tag(activity), "@@Movie showLoading ", isLoading));
            return;
        case 9:
            Checks.log(ContentUtils.concat(AppLog.tag(activity), "@@LikeUnlike showLoading ", isLoading));
            return;
        case 12:
            Checks.log(ContentUtils.concat(AppLog.tag(activity), "@@Movie showLoading ", isLoading));
            return;
        case 15:
        {
            Checks.log(ContentUtils.concat(AppLog.tag(activity), "@@Movie showLoading ", isLoading));
            if (isLoading) {
                // A new overlay instance is stored on the activity so the later false call can
                // remove that same instance; an earlier one goes in the same transaction.
                LoadingFragment previous = activity.loadingFragment;
                activity.loadingFragment = new LoadingFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();

                transaction = FragmentUtils.beginTransaction(fragmentManager, fragmentManager);
                if (previous != null) {
                    transaction.remove(previous);
                }

                LoadingFragment home = activity.loadingFragment;
                Checks.checkNotNull(home);

                // android.R.id.content is the activity's root content view, so the overlay is
                // placed over the whole layout set by the activity.
                transaction.add(android.R.id.content, home, null);
            }
            else {
                FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                transaction = FragmentUtils.beginTransaction(fragmentManager2, fragmentManager2);

                LoadingFragment home2 = activity.loadingFragment;
                // Hiding the overlay requires an earlier true call, because without it
                // loadingFragment is null and the check fails.
                Checks.checkNotNull(home2);
                transaction.remove(home2);
            }
            // A single commit covers whichever branch ran, so showing and hiding each apply as one
            // fragment change.
            transaction.commit();
        }
        return;
        default:
            Checks.log(ContentUtils.concat(AppLog.tag(activity), "@@MyWatchList showLoading ", isLoading));
            return;
        }
    }
}
