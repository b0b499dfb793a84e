/*
 * Implements the observer callbacks of a series detail screen as one Kotlin single-argument
 * function object whose `kind` field picks a branch in `invoke`. Data branches either re-request
 * the current series after a like or my-list change, or apply a freshly loaded series to the
 * activity. Applying a series picks the season and episode, fills the text, rating and icon views,
 * and swaps in an episode list fragment. Error and loading values go to `showError` and
 * `showLoading`, which switch on `kind` again for their log text and behaviour. All state lives on
 * the shared activity, chiefly `currentSeries`, `currentSeason`, `seasonTitles`, `currentEpisodes`
 * and `loadingFragment`.
 */
package app.series.detail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.animation.FragmentAnimationListener;
import util.Checks;
import errors.ErrorDialogHelper;
import collections.ListUtils;
import loading.LoadingFragment;
import logging.AppLog;
import app.navigation.AppNavigator;
import app.payment.bills.ContentUtils;
import app.schema.StringUtils;
import app.viewmodel.SeriesDetailViewModel;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.event.LikeUnlikeEvent;
import com.zalmedex.viatv.iptv.data.event.MyWatchListEvent;
import com.zalmedex.viatv.iptv.data.request.SeriesDetailDataRequest;
import com.zalmedex.viatv.iptv.data.response.CastAndCrew;
import com.zalmedex.viatv.iptv.data.response.ContinueWatchingDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.Episode;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.Genre;
import com.zalmedex.viatv.iptv.data.response.LikeUnlikeSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.MyWatchListSetDataResponse;
import com.zalmedex.viatv.iptv.data.response.Season;
import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.data.response.SeriesDetailDataResponse;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer callbacks for {@link SeriesDetailActivity}.
 * {@code kind} selects the callback: 0 dashboard interface, 1 continue watching,
 * 4 like/unlike result, 7 my-list result, 10 series detail; the other values
 * forward errors and loading state.
 */
public final class SeriesDetailCallback extends Lambda implements Function1 {

    /**
     * Fixed at construction and read by `invoke`, `showError` and `showLoading`. Kinds 2, 5, 8 and
     * 11 carry an `ErrorDataResponse`, and kinds 3, 6, 9 and any value above 11 carry a `Boolean`
     * loading flag.
     */
    public final int kind;
    /**
     * The screen whose fields every branch reads and overwrites, so all callbacks built for one
     * activity share its series, season, episode and loading-overlay state.
     */
    public final SeriesDetailActivity activity;

    /**
     * `super(1)` gives the Kotlin `Lambda` base an arity of one, matching the single value passed
     * to `invoke`.
     */
    public SeriesDetailCallback(SeriesDetailActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Casts `value` to the type the current `kind` expects, so a value of another type throws
     * `ClassCastException`. Every branch returns `Unit.INSTANCE`, as a Kotlin `Function1`
     * returning Unit must.
     */
    @Override
    public final Object invoke(Object value) {

        Unit unit = Unit.INSTANCE;
        SeriesDetailActivity _this = activity;
        switch (kind) {
            case 0: {
                // The logo URL comes from the dashboard data, and the same transparent drawable is
                // passed for both placeholder slots of the image loader.
                DashboardInterface data = (DashboardInterface) value;
                Checks.logDebug(AppLog.getTag(_this) + "@@Series detail DB interface: " + data);
                ImageView imageView = _this.getViewBinding().imageViewAdvanceSeriesDetailAppIcon;
                // 16 marks the trailing parameter as left at its default
                Checks.loadImage(imageView, activity, data.getLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
                return unit;
            }
            case 1: {
                ContinueWatchingDataResponse continueWatchingResponse = (ContinueWatchingDataResponse) value;
                Checks.logDebug(
                        AppLog.getTag(_this)
                                + "@@Series continue watching "
                                + continueWatchingResponse
                );
                // A null response is only logged. Otherwise the details of the series already on
                // screen are requested again by its id.
                if (continueWatchingResponse != null) {
                    SeriesDetailViewModel viewModelSeriesDetail = _this.getSeriesDetailViewModel();
                    Series series = _this.currentSeries;
                    // The helper raises the uninitialized-property error; `throw null` only ends
                    // the branch for the compiler and would itself raise `NullPointerException`.
                    // The same pattern guards every later read of `currentSeries` and
                    // `currentSeason`.
                    if (series == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeries");
                        throw null;
                    }
                    int seriesId = series.getId();
                    viewModelSeriesDetail.fetchSeriesDetail(new SeriesDetailDataRequest(seriesId));
                }
                return unit;
            }
            // Cases 2, 5, 8 and 11 all go through `showError`, which switches on `kind` again to
            // pick the log text and whether to add a toast.
            case 2:
                showError((ErrorDataResponse) value);
                return unit;
            // Cases 3, 6 and 9 go through `showLoading`, and only the default kind there touches
            // the loading overlay.
            case 3:
                showLoading((Boolean) value);
                return unit;
            case 4: {
                LikeUnlikeSetDataResponse response = (LikeUnlikeSetDataResponse) value;
                Checks.logDebug(AppLog.getTag(_this) + "@@LikeUnlike " + response);
                // On success the server message is toasted first. The series is then fetched again
                // so the like state is reloaded, and `LikeUnlikeEvent(true)` is posted on the
                // default EventBus for any other subscribers.
                if (response != null) {
                    Checks.showToast(activity, response.getMessage());
                    SeriesDetailViewModel viewModelSeriesDetail = _this.getSeriesDetailViewModel();
                    Series series2 = _this.currentSeries;
                    if (series2 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeries");
                        throw null;
                    }
                    int seriesId2 = series2.getId();
                    viewModelSeriesDetail.fetchSeriesDetail(new SeriesDetailDataRequest(seriesId2));
                    EventBus.getDefault().post(new LikeUnlikeEvent(true));
                }
                return unit;
            }
            case 5:
                showError((ErrorDataResponse) value);
                return unit;
            case 6:
                showLoading((Boolean) value);
                return unit;
            case 7: {
                MyWatchListSetDataResponse response2 = (MyWatchListSetDataResponse) value;
                Checks.logDebug(AppLog.getTag(_this) + "@@MyWatchList " + response2);
                // Mirrors the like branch for the my-list toggle: toast, re-fetch the current
                // series, then post `MyWatchListEvent(true)`.
                if (response2 != null) {
                    Checks.showToast(activity, response2.getMessage());
                    SeriesDetailViewModel viewModelSeriesDetail = _this.getSeriesDetailViewModel();
                    Series series3 = _this.currentSeries;
                    if (series3 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeries");
                        throw null;
                    }
                    int seriesId3 = series3.getId();
                    viewModelSeriesDetail.fetchSeriesDetail(new SeriesDetailDataRequest(seriesId3));
                    EventBus.getDefault().post(new MyWatchListEvent(true));
                }
                return unit;
            }
            case 8:
                showError((ErrorDataResponse) value);
                return unit;
            case 9:
                showLoading((Boolean) value);
                return unit;
            case 10: {
                SeriesDetailDataResponse seriesDetailData = (SeriesDetailDataResponse) value;
                Checks.logDebug(
                        AppLog.getTag(_this)
                                + "@@Series "
                                + seriesDetailData
                );
                if (seriesDetailData != null) {
                    // The response is stored before the null test, so a response without a series
                    // leaves `currentSeries` null and the check then throws.
                    Series response3 = seriesDetailData.getResponse();
                    _this.currentSeries = response3;
                    if (response3 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeries");
                        throw null;
                    }
                    // Collects the seasons whose id equals the series' `seasonId`. For example,
                    // season ids [11, 12, 13] with `seasonId` 12 give [season 12]; a null
                    // `seasonId` matches nothing.
                    List<Season> seasons = response3.getSeasons();
                    Checks.checkNotNull(seasons);
                    ArrayList<Season> seasonSelectedList = new ArrayList<>();
                    for (Season seasonItem : seasons) {
                        int seasonItemId = seasonItem.getId();
                        Series series4 = _this.currentSeries;
                        if (series4 == null) {
                            Checks.throwUninitializedPropertyAccessException("currentSeries");
                            throw null;
                        }
                        Integer selectedSeasonId = series4.getSeasonId();
                        if (selectedSeasonId != null && seasonItemId == selectedSeasonId.intValue()) {
                            seasonSelectedList.add(seasonItem);
                        }
                    }
                    Season season;
                    // With no match the first season is used, and an empty season list makes
                    // `get(0)` throw `IndexOutOfBoundsException`.
                    if (seasonSelectedList.isEmpty()) {
                        Series series5 = _this.currentSeries;
                        if (series5 == null) {
                            Checks.throwUninitializedPropertyAccessException("currentSeries");
                            throw null;
                        }
                        List<Season> seasonList = series5.getSeasons();
                        Checks.checkNotNull(seasonList);
                        season = seasonList.get(0);
                    } else {
                        // Runs the same filter again and takes its first hit, so if two seasons
                        // share the selected id, the earlier one in list order wins.
                        Series series6 = _this.currentSeries;
                        if (series6 == null) {
                            Checks.throwUninitializedPropertyAccessException("currentSeries");
                            throw null;
                        }
                        List<Season> seasonList = series6.getSeasons();
                        Checks.checkNotNull(seasonList);
                        ArrayList<Season> seasonSelectedList2 = new ArrayList<>();
                        for (Season seasonItem : seasonList) {
                            int seasonItemId = seasonItem.getId();
                            Series series7 = _this.currentSeries;
                            if (series7 == null) {
                                Checks.throwUninitializedPropertyAccessException("currentSeries");
                                throw null;
                            }
                            Integer selectedSeasonId = series7.getSeasonId();
                            if (selectedSeasonId != null && seasonItemId == selectedSeasonId.intValue()) {
                                seasonSelectedList2.add(seasonItem);
                            }
                        }
                        season = seasonSelectedList2.get(0);
                    }
                    // Once stored on the activity, this season drives the episode choice, the
                    // title position and the episode list fragment below.
                    _this.currentSeason = season;
                    if (season == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeason");
                        throw null;
                    }
                    List<Episode> episodes = season.getEpisodes();
                    Checks.checkNotNull(episodes);
                    // Picks the episode the same way, matching ids against the series' `episodeId`
                    // within the chosen season only; an id from another season finds nothing and
                    // falls back.
                    ArrayList<Episode> episodeSelectedList = new ArrayList<>();
                    for (Episode episodeItem : episodes) {
                        int episodeItemId = episodeItem.getId();
                        Series series8 = _this.currentSeries;
                        if (series8 == null) {
                            Checks.throwUninitializedPropertyAccessException("currentSeries");
                            throw null;
                        }
                        Integer selectedEpisodeId = series8.getEpisodeId();
                        if (selectedEpisodeId != null && episodeItemId == selectedEpisodeId.intValue()) {
                            episodeSelectedList.add(episodeItem);
                        }
                    }
                    Episode episode2;
                    // Falls back to the first episode of the chosen season; a season with no
                    // episodes makes `get(0)` throw.
                    if (episodeSelectedList.isEmpty()) {
                        Season season2 = _this.currentSeason;
                        if (season2 == null) {
                            Checks.throwUninitializedPropertyAccessException("currentSeason");
                            throw null;
                        }
                        List<Episode> episodeList = season2.getEpisodes();
                        Checks.checkNotNull(episodeList);
                        episode2 = episodeList.get(0);
                    } else {
                        Season season3 = _this.currentSeason;
                        if (season3 == null) {
                            Checks.throwUninitializedPropertyAccessException("currentSeason");
                            throw null;
                        }
                        List<Episode> episodeList = season3.getEpisodes();
                        Checks.checkNotNull(episodeList);
                        ArrayList<Episode> episodeSelectedList2 = new ArrayList<>();
                        for (Episode episodeItem : episodeList) {
                            int episodeItemId = episodeItem.getId();
                            Series series9 = _this.currentSeries;
                            if (series9 == null) {
                                Checks.throwUninitializedPropertyAccessException("currentSeries");
                                throw null;
                            }
                            Integer selectedEpisodeId = series9.getEpisodeId();
                            if (selectedEpisodeId != null && episodeItemId == selectedEpisodeId.intValue()) {
                                episodeSelectedList2.add(episodeItem);
                            }
                        }
                        episode2 = episodeSelectedList2.get(0);
                    }
                    Episode episode3 = episode2;
                    Series series10 = _this.currentSeries;
                    if (series10 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeries");
                        throw null;
                    }
                    List<Season> seasons2 = series10.getSeasons();
                    Checks.checkNotNull(seasons2);
                    // Keeps a list copy of all seasons on the activity alongside the title list
                    // built next.
                    _this.seasons = ListUtils.toArrayList(seasons2);
                    // The title list is cleared in place, so each new detail response rebuilds it
                    // instead of appending to the previous titles.
                    ArrayList<String> seasonNames = _this.seasonTitles;
                    seasonNames.clear();
                    Series series11 = _this.currentSeries;
                    if (series11 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeries");
                        throw null;
                    }
                    List<Season> seasonList2 = series11.getSeasons();
                    Checks.checkNotNull(seasonList2);
                    for (Season seasonItem : seasonList2) {
                        String seasonName = seasonItem.getName();
                        Series series12 = _this.currentSeries;
                        if (series12 == null) {
                            Checks.throwUninitializedPropertyAccessException("currentSeries");
                            throw null;
                        }
                        // Each title is built from the series name plus a trailing space and the
                        // season name, keeping titles index-aligned with the season list. The
                        // running count is logged on every pass.
                        seasonNames.add(StringUtils.formatSeasonTitle(series12.getName() + " ", seasonName));
                        Checks.logDebug(
                                ContentUtils.logCount(
                                        AppLog.getTag(_this), "Current seasonList: ", seasonNames.size()));
                    }
                    // The title shows the name of currentSeason, found by its position in the
                    // season list, so it matches the episode list shown below.
                    _this.selectedPosition = seasonList2.indexOf(_this.currentSeason);
                    _this.getViewBinding().textViewAdvanceSeriesDetailSeasonFilterTitle.setText(seasonNames.get(_this.selectedPosition));
                    Season season4 = _this.currentSeason;
                    if (season4 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeason");
                        throw null;
                    }
                    List<Episode> episodes2 = season4.getEpisodes();
                    Checks.checkNotNull(episodes2);
                    // The chosen season's episodes are copied to the activity and later handed to
                    // the episode list fragment.
                    _this.currentEpisodes = ListUtils.toArrayList(episodes2);
                    Series series13 = _this.currentSeries;
                    if (series13 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeries");
                        throw null;
                    }
                    // The content and navigation containers are only shown once data has been
                    // applied, and focus moves to the play control.
                    _this.getViewBinding().containerAdvanceSeriesDetailContent.setVisibility(View.VISIBLE);
                    _this.getViewBinding().containerAdvanceSeriesDetailNavigationContent.setVisibility(View.VISIBLE);
                    _this.getViewBinding().includeAdvanceSeriesDetailContent.seriesDetailOperationPlay.requestFocus();
                    String coverImageLarge = series13.getCoverImageLarge();
                    View currentView;
                    FragmentAnimationListener imageLoad;
                    Animation fadeOut;
                    // Prefers the large cover, falling back to the regular cover when the large
                    // one is null or empty. For example, large "" with cover "a.jpg" loads
                    // "a.jpg".
                    if (coverImageLarge == null || coverImageLarge.length() == 0) {
                        currentView = _this.getViewBinding().imageViewAdvanceSeriesDetailContentIcon;
                        String location = series13.getCoverImage();
                        fadeOut = AnimationUtils.loadAnimation(_this, R.anim.animation_fade_out);
                        Animation fadeIn = AnimationUtils.loadAnimation(_this, R.anim.animation_fade_in);
                        imageLoad = new FragmentAnimationListener(currentView, _this, location, fadeIn, 1);
                    } else {
                        currentView = _this.getViewBinding().imageViewAdvanceSeriesDetailContentIcon;
                        String location2 = series13.getCoverImageLarge();
                        fadeOut = AnimationUtils.loadAnimation(_this, R.anim.animation_fade_out);
                        Animation fadeIn2 = AnimationUtils.loadAnimation(_this, R.anim.animation_fade_in);
                        imageLoad = new FragmentAnimationListener(currentView, _this, location2, fadeIn2, 1);
                    }
                    // The fade-out carries a listener built with the target view, the image
                    // location and a fade-in animation, so starting the fade-out hands the rest of
                    // the image change to that listener.
                    fadeOut.setAnimationListener(imageLoad);
                    currentView.startAnimation(fadeOut);
                    TextView textView = _this.getViewBinding().includeAdvanceSeriesDetailContent.textViewSeriesDetailName;
                    String seriesName = series13.getName();
                    // An empty or null name shows "N/A", and the duration field is always "N/A"
                    // here.
                    textView.setText((seriesName == null || seriesName.length() == 0) ? "N/A" : series13.getName());
                    _this.getViewBinding().includeAdvanceSeriesDetailContent.textViewSeriesDetailTime.setText("N/A");
                    // Only a null year becomes "N/A"; an empty year string is shown as it is.
                    _this.getViewBinding().includeAdvanceSeriesDetailContent.textViewSeriesDetailYear.setText(series13.getReleaseYear() == null ? "N/A" : series13.getReleaseYear());
                    List<Genre> genres = series13.getGenre();
                    String sortedGenreName;
                    // Joins genre names with ", ". For example, ["Drama", "Crime"] gives "Drama,
                    // Crime". While the result is still empty the next name replaces it, so ["",
                    // "Drama"] gives just "Drama".
                    if (genres != null && !genres.isEmpty()) {
                        List<Genre> genreList = series13.getGenre();
                        Checks.checkNotNull(genreList);
                        sortedGenreName = "";
                        for (Genre genreItem : genreList) {
                            if (sortedGenreName == null || sortedGenreName.length() == 0) {
                                sortedGenreName = String.valueOf(genreItem.getName());
                                continue;
                            }
                            sortedGenreName = sortedGenreName + ", " + genreItem.getName();
                        }
                    } else {
                        sortedGenreName = "";
                    }
                    TextView textView2 = _this.getViewBinding().includeAdvanceSeriesDetailContent.textViewSeriesDetailGenre;
                    // No genres, or only empty names, leaves the string empty, which shows as
                    // "N/A".
                    textView2.setText((sortedGenreName == null || sortedGenreName.length() == 0) ? "N/A" : sortedGenreName);
                    // The age gets a "+" suffix, so 13 shows as "13+". The quality label is always
                    // "HD".
                    _this.getViewBinding().includeAdvanceSeriesDetailContent.textViewSeriesDetailAgeRange.setText(series13.getAge() + "+");
                    _this.getViewBinding().includeAdvanceSeriesDetailContent.textViewSeriesDetailQuality.setText("HD");
                    RatingBar ratingBar = _this.getViewBinding().includeAdvanceSeriesDetailContent.ratingBarSeriesDetailRating;
                    String rating = series13.getRating();
                    // The rating must be non-null. For example, "4.5" fills four and a half stars,
                    // while an empty value or one like "N/A" shows zero stars.
                    Checks.checkNotNull(rating);
                    float ratingNo;
                    // An unparsable rating is caught here instead of failing the whole update, and
                    // it shows as zero stars.
                    try {
                        ratingNo = Float.parseFloat(rating);
                    } catch (NumberFormatException e) {
                        ratingNo = 0f;
                    }
                    ratingBar.setRating(ratingNo);
                    TextView textView3 = _this.getViewBinding().includeAdvanceSeriesDetailContent.textViewSeriesDetailDescription;
                    String description = series13.getDescription();
                    textView3.setText((description == null || description.length() == 0) ? "N/A" : series13.getDescription());
                    // Cast and crew names are joined exactly like genres, with "N/A" shown when
                    // nothing non-empty remains.
                    String sortedCastAndCrewName = "";
                    List<CastAndCrew> castAndCrew = series13.getCastAndCrew();
                    if (castAndCrew != null && !castAndCrew.isEmpty()) {
                        List<CastAndCrew> castAndCrewList = series13.getCastAndCrew();
                        Checks.checkNotNull(castAndCrewList);
                        for (CastAndCrew castAndCrewItem : castAndCrewList) {
                            if (sortedCastAndCrewName == null || sortedCastAndCrewName.length() == 0) {
                                sortedCastAndCrewName = String.valueOf(castAndCrewItem.getName());
                                continue;
                            }
                            sortedCastAndCrewName = sortedCastAndCrewName + ", " + castAndCrewItem.getName();
                        }
                    }
                    TextView textView4 = _this.getViewBinding().includeAdvanceSeriesDetailContent.textViewSeriesDetailCastAndCrew;
                    textView4.setText((sortedCastAndCrewName != null && sortedCastAndCrewName.length() != 0) ? sortedCastAndCrewName : "N/A");
                    // The status must be non-null. Only "Active" selects the saved icon;
                    // "Inactive" or any other text selects the unsaved icon.
                    String myListStatus = series13.getMyListStatus();
                    Checks.checkNotNull(myListStatus);
                    boolean isMyList;
                    if (Checks.areEqual("Active", myListStatus)) {
                        isMyList = true;
                    } else {
                        Checks.areEqual("Inactive", myListStatus);
                        isMyList = false;
                    }
                    if (isMyList) {
                        _this.getViewBinding().includeAdvanceSeriesDetailContent.imageViewSeriesDetailOperationMyList.setImageDrawable(_this.getResources().getDrawable(R.drawable.player_my_list_save));
                    } else {
                        _this.getViewBinding().includeAdvanceSeriesDetailContent.imageViewSeriesDetailOperationMyList.setImageDrawable(_this.getResources().getDrawable(R.drawable.player_my_list));
                    }
                    // Likewise, only "Like" selects the filled like icon, and every other non-null
                    // value shows the outline icon.
                    String likeStatus = series13.getLikeStatus();
                    Checks.checkNotNull(likeStatus);
                    boolean isLike = true;
                    if (!Checks.areEqual("Like", likeStatus)) {
                        Checks.areEqual("Unlike", likeStatus);
                        isLike = false;
                    }
                    _this.getViewBinding().includeAdvanceSeriesDetailContent.imageViewSeriesDetailOperationLike.setImageDrawable(_this.getResources().getDrawable(isLike ?
                            R.drawable.player_like_fill : R.drawable.player_like));
                    int index = EpisodeListFragment.DEFAULT_POSITION;
                    Series series14 = _this.currentSeries;
                    if (series14 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeries");
                        throw null;
                    }
                    Season season5 = _this.currentSeason;
                    if (season5 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeason");
                        throw null;
                    }
                    // A new episode list fragment for the chosen series, season and episodes
                    // replaces whatever fills the content container, once for each detail
                    // response; `commit` applies it asynchronously.
                    EpisodeListFragment fragment = EpisodeListFragment.newInstance(series14, season5, _this.currentEpisodes);
                    FragmentManager manager = _this.getSupportFragmentManager();
                    FragmentTransaction createTransaction = manager.beginTransaction();
                    createTransaction.replace(R.id.fragment_advance_series_detail_content, fragment, null);
                    createTransaction.commit();
                }
                return unit;
            }
            case 11:
                showError((ErrorDataResponse) value);
                return unit;
            default:
                showLoading((Boolean) value);
                return unit;
        }
    }

    /**
     * Kind 2 always shows the error dialog. Kinds 5 and 8 and every other kind also toast the
     * error message when the dialog's `show()` returns 0.
     */
    public final void showError(ErrorDataResponse error) {
        switch (kind) {
            case 2: {
                Checks.logDebug(
                        AppLog.getTag(activity) + "@@Series showError " + error
                );
                ErrorDialogHelper dialog = new ErrorDialogHelper(activity, null, error);
                dialog.show();
                return;
            }
            case 5:
                Checks.logDebug(
                        AppLog.getTag(activity) + "@@LikeUnlike showError " + error
                );
                if (new ErrorDialogHelper(activity, null, error).show() == 0) {
                    Checks.showToast(activity, error.getMessage());
                }
                return;
            case 8:
                Checks.logDebug(
                        AppLog.getTag(activity) + "@@MyWatchList showError " + error
                );
                if (new ErrorDialogHelper(activity, null, error).show() == 0) {
                    Checks.showToast(activity, error.getMessage());
                }
                return;
            default:
                Checks.logDebug(
                        AppLog.getTag(activity) + "@@Series showError " + error
                );
                if (new ErrorDialogHelper(activity, null, error).show() == 0) {
                    Checks.showToast(activity, error.getMessage());
                }
                return;
        }
    }

    /**
     * Kinds 3, 6 and 9 only log the flag. Every other kind also adds or removes the full-screen
     * loading overlay.
     */
    public final void showLoading(boolean isShow) {
        switch (kind) {
            case 3:
                Checks.logDebug(
                        ContentUtils.logFlag(
                                AppLog.getTag(activity), "@@Series showLoading ", isShow));
                return;
            case 6:
                Checks.logDebug(
                        ContentUtils.logFlag(
                                AppLog.getTag(activity), "@@LikeUnlike showLoading ", isShow));
                return;
            case 9:
                Checks.logDebug(
                        ContentUtils.logFlag(
                                AppLog.getTag(activity), "@@MyWatchList showLoading ", isShow));
                return;
            default: {
                Checks.logDebug(
                        ContentUtils.logFlag(
                                AppLog.getTag(activity), "@@Series showLoading ", isShow));
                FragmentTransaction transaction;
                // The new overlay goes into `android.R.id.content`, so it covers the whole
                // activity window.
                if (isShow) {
                    // Each show creates a new LoadingFragment and removes the previous one in the
                    // same transaction, so hiding removes the only overlay left.
                    LoadingFragment previous = activity.loadingFragment;
                    activity.loadingFragment = new LoadingFragment();
                    FragmentManager manager = activity.getSupportFragmentManager();
                    transaction = manager.beginTransaction();
                    if (previous != null) {
                        transaction.remove(previous);
                    }
                    LoadingFragment loadingFragment = activity.loadingFragment;
                    Checks.checkNotNull(loadingFragment);
                    transaction.add(android.R.id.content, loadingFragment, null);
                } else {
                    FragmentManager manager2 = activity.getSupportFragmentManager();
                    transaction = manager2.beginTransaction();
                    LoadingFragment loadingFragment2 = activity.loadingFragment;
                    Checks.checkNotNull(loadingFragment2);
                    transaction.remove(loadingFragment2);
                }
                // Both paths share this commit, so the remove and add of a show take effect
                // together.
                transaction.commit();
                return;
            }
        }
    }
}
