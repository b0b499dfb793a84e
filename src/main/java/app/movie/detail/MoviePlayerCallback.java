/*
 * Routes each value the movie player activity receives through one callback type, with caseId
 * choosing what happens to the argument. Most cases only log. Others store user details, profile
 * id, tokens and ads on the activity, load the watermark, start playback from a stream URL, open
 * the dashboard, or show errors. A stream error can replace the player with an inline panel that
 * reads currentMovie and the supportText stored by the user case, so those fields must be filled
 * before it fires. saveToken, showLoading and showError repeat the matching invoke logic, keyed by
 * the same caseId.
 */
package app.movie.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.ContinueWatchingDataResponse;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.ProfileDataInUseDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileDataTRPDataResponse;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.StreamDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.ActivityMovieExoPlayerBinding;
import com.zalmedex.viatv.iptv.ui.main.MainActivity;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity;

import java.util.List;

import collections.ListUtils;
import app.payment.bills.ContentUtils;
import util.Checks;
import app.dialogs.DashboardIntents;
import errors.ErrorDialogHelper;
import app.internal.FragmentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;
import app.schema.StringUtils;

/**
 * Kotlin function object of arity one whose behaviour is picked by caseId, so one class serves
 * many callbacks. Each case casts the argument to its own expected type, so pairing an instance
 * with a value of another type fails with ClassCastException at the cast.
 */
public final class MoviePlayerCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction. Values 0 to 18 have their own branches in invoke, and any other value
     * falls to the stream-loading default.
     */
    public final int caseId;
    /**
     * Activity whose fields and views every branch reads or writes. The callback holds it for its
     * whole lifetime.
     */
    public final MovieExoPlayerActivity activity;
    public MoviePlayerCallback(MovieExoPlayerActivity activity, int caseId) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.caseId = caseId;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same Unit, so callers get nothing beyond the side effects.
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        MovieExoPlayerActivity movieExoPlayerActivity = this.activity;
        switch (caseId) {
            case 0:
                Boolean isAdvanceDashboard = (Boolean) obj;
                Checks.log(StringUtils.formatBooleanMessage(AppLog.tag(movieExoPlayerActivity), "@@Movie preferencesIsAdvanceDashboard: ", isAdvanceDashboard));
                int defaultValue = MainActivity.defaultValue;
                // The logged flag does not affect the intent: createIntent gets the same constant
                // arguments whatever the Boolean was, so any value opens the dashboard.
                movieExoPlayerActivity.startActivity(DashboardIntents.createIntent(movieExoPlayerActivity, false, false, 6));
                return unit;
            case 1:
                // Cases 1 and 2 share saveToken, which sorts them again by caseId: 1 stores the
                // API token and 2 falls to its profile-token branch.
                this.saveToken((String) obj);
                return unit;
            case 2:
                this.saveToken((String) obj);
                return unit;
            case 3:
                // A cast of null succeeds, so a null user reaches the check below instead of
                // failing here.
                User user = (User) obj;
                Checks.log(AppLog.tag(movieExoPlayerActivity) + "@@Movie player user: " + user);
                // A null user is logged and skipped, leaving previously stored user fields as they
                // were.
                if (user != null) {
                    movieExoPlayerActivity.user = user;
                    Integer ispGroupId = user.getIspGroupId();
                    // Requires the ISP group id to be present; the value itself is not kept
                    // anywhere.
                    Checks.checkNotNull(ispGroupId);
                    ispGroupId.intValue();
                    // Each later step reads activity.user again rather than the local. Each null
                    // check ends in throwUninitialized followed by throw null, so those branches
                    // never return normally.
                    User user2 = movieExoPlayerActivity.user;
                    if (user2 != null) {
                        movieExoPlayerActivity.userId = user2.getUserId();
                        User user3 = movieExoPlayerActivity.user;
                        if (user3 != null) {
                            user3.getUserName();
                            User user4 = movieExoPlayerActivity.user;
                            if (user4 != null) {
                                String serviceId = user4.getServiceId();
                                // The service id must be non-null here before it is stored into
                                // serviceId.
                                Checks.checkNotNull(serviceId);
                                movieExoPlayerActivity.serviceId = serviceId;
                                User user5 = movieExoPlayerActivity.user;
                                if (user5 != null) {
                                    // The support text kept here is what the stream error panel in
                                    // case 18 and in showError later displays.
                                    movieExoPlayerActivity.supportText = String.valueOf(user5.getSupport());
                                    return unit;
                                }
                                Checks.throwUninitialized("user");
                                throw null;
                            }
                            Checks.throwUninitialized("user");
                            throw null;
                        }
                        Checks.throwUninitialized("user");
                        throw null;
                    }
                    Checks.throwUninitialized("user");
                    throw null;
                }
                return unit;
            case 4:
                Profile profile = (Profile) obj;
                Checks.log(AppLog.tag(movieExoPlayerActivity) + "@@Movie player profile active: " + profile);
                if (profile != null) {
                    // Only a non-null profile updates profileId. The id is later appended to the
                    // play and TRP log lines.
                    movieExoPlayerActivity.profileId = profile.getId();
                }
                return unit;
            case 5:
                List adList = (List) obj;
                Checks.log(FragmentUtils.buildListLogMessage(AppLog.tag(movieExoPlayerActivity), "@@Movies ads: ", adList));
                // A null list fails this check before the copy call is reached.
                Checks.checkNotNullExpressionValue(adList, "it");
                // adsList receives the result of ListUtils.copyOf rather than the incoming list
                // reference.
                movieExoPlayerActivity.adsList = ListUtils.copyOf(adList);
                return unit;
            case 6:
                DashboardInterface dashboardInterface = (DashboardInterface) obj;
                Checks.log(FragmentUtils.buildObjectLogMessage(AppLog.tag(movieExoPlayerActivity), "@@Movies player DB interface: ", dashboardInterface));
                ImageView imageViewMoviePlayerWatermark = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).imageViewMoviePlayerWatermark;
                Checks.checkNotNullExpressionValue(imageViewMoviePlayerWatermark, "views.imageViewMoviePlayerWatermark");
                MovieExoPlayerActivity movieExoPlayerActivity2 = this.activity;
                // The watermark URL comes from the dashboard interface. The same transparent
                // drawable resource is passed for both drawable arguments.
                Checks.loadImageWithPlaceholder(imageViewMoviePlayerWatermark, movieExoPlayerActivity2, dashboardInterface.getWatermark(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, false);
                return unit;
            case 7:
                // The continue-watching, loading, refresh-login and profile values in cases 7, 9,
                // 10, 12, 13, 14 and 16 are only logged and change no activity state.
                ContinueWatchingDataResponse continueWatching = (ContinueWatchingDataResponse) obj;
                Checks.log(AppLog.tag(movieExoPlayerActivity) + "@@Movie continue watching " + continueWatching);
                return unit;
            case 8:
                ErrorDataResponse movieError = (ErrorDataResponse) obj;
                // Error cases 8, 11 and 15 differ only in their log label. Each requires a
                // non-null error, passes null as the dialog helper's second argument, and ignores
                // the value show() returns.
                Checks.checkParameterNotNull(movieError, "it");
                Checks.log(StringUtils.formatMessage(AppLog.tag(movieExoPlayerActivity), "@@Movie showError ", movieError));
                new ErrorDialogHelper(movieExoPlayerActivity, null, movieError).show();
                return unit;
            case 9:
                Boolean movieLoading = (Boolean) obj;
                Checks.log(ContentUtils.buildLoadingMessage(AppLog.tag(movieExoPlayerActivity), "@@Movie showLoading ", movieLoading));
                return unit;
            case 10:
                RefreshLoginDataResponse refreshLogin = (RefreshLoginDataResponse) obj;
                Checks.log(AppLog.tag(movieExoPlayerActivity) + "@@Movies player refresh user " + refreshLogin);
                return unit;
            case 11:
                ErrorDataResponse moviesPlayerError = (ErrorDataResponse) obj;
                Checks.checkParameterNotNull(moviesPlayerError, "it");
                Checks.log(StringUtils.formatMessage(AppLog.tag(movieExoPlayerActivity), "@@Movies player showError ", moviesPlayerError));
                new ErrorDialogHelper(movieExoPlayerActivity, null, moviesPlayerError).show();
                return unit;
            case 12:
                Boolean moviesPlayerLoading = (Boolean) obj;
                Checks.log(ContentUtils.buildLoadingMessage(AppLog.tag(movieExoPlayerActivity), "@@Movies player showLoading ", moviesPlayerLoading));
                return unit;
            case 13:
                ProfileDataInUseDataResponse profileInUse = (ProfileDataInUseDataResponse) obj;
                Checks.log(AppLog.tag(movieExoPlayerActivity) + "@@Movie player profile " + profileInUse);
                return unit;
            case 14:
                ProfileDataTRPDataResponse profileTrp = (ProfileDataTRPDataResponse) obj;
                Checks.log(AppLog.tag(movieExoPlayerActivity) + "@@Movie player profile trp " + profileTrp);
                return unit;
            case 15:
                ErrorDataResponse moviePlayerError = (ErrorDataResponse) obj;
                Checks.checkParameterNotNull(moviePlayerError, "it");
                Checks.log(StringUtils.formatMessage(AppLog.tag(movieExoPlayerActivity), "@@Movie player showError ", moviePlayerError));
                new ErrorDialogHelper(movieExoPlayerActivity, null, moviePlayerError).show();
                return unit;
            case 16:
                Boolean moviePlayerLoading = (Boolean) obj;
                Checks.log(ContentUtils.buildLoadingMessage(AppLog.tag(movieExoPlayerActivity), "@@Movie player showLoading ", moviePlayerLoading));
                return unit;
            case 17:
                StreamDataResponse streamDataResponse = (StreamDataResponse) obj;
                Checks.log(AppLog.tag(movieExoPlayerActivity) + "@@Stream " + streamDataResponse);
                // A null response is only logged. Otherwise the URL is taken from the nested
                // stream object and handed to playStream.
                if (streamDataResponse != null) {
                    movieExoPlayerActivity.playStream(streamDataResponse.getStream().getStreamUrl());
                }
                return unit;
            case 18:
                ErrorDataResponse streamError = (ErrorDataResponse) obj;
                Checks.checkParameterNotNull(streamError, "it");
                Checks.log(StringUtils.formatMessage(AppLog.tag(movieExoPlayerActivity), "@@Stream showError ", streamError));
                // Unlike the other error cases, the activity is also passed as the second
                // argument, and the return value picks the path. Only 0 switches the screen to the
                // inline error panel; any other value leaves the dialog as the only feedback.
                if (new ErrorDialogHelper(movieExoPlayerActivity, movieExoPlayerActivity, streamError).show() == 0) {
                    View progressBarMoviePlayer = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).progressBarMoviePlayer;
                    Checks.checkNotNull(progressBarMoviePlayer);
                    // 4 is View.INVISIBLE, which hides the spinner while keeping its layout space.
                    progressBarMoviePlayer.setVisibility(4);
                    movieExoPlayerActivity.isStreamError = true;
                    // The player is released and its controls hidden before the panel is filled,
                    // so playback stops even if the panel code below ends early.
                    movieExoPlayerActivity.releasePlayer();
                    movieExoPlayerActivity.setControlsVisible(false);
                    Movie movie = movieExoPlayerActivity.currentMovie;
                    // A null small cover is treated like an empty one. Example: getCoverImageSmall
                    // returns null, it becomes "", its length is 0, so the full-size cover is
                    // loaded instead; a non-empty small cover is used as is.
                    String fallback = "";
                    if (movie != null) {
                        String coverImageSmall = movie.getCoverImageSmall();
                        if (coverImageSmall == null) {
                            coverImageSmall = fallback;
                        }
                        if (coverImageSmall.length() == 0) {
                            ImageView imageViewMoviePlayerErrorIcon = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).includeMovieErrorContainer.imageViewMoviePlayerErrorIcon;
                            Checks.checkNotNull(imageViewMoviePlayerErrorIcon);
                            MovieExoPlayerActivity movieExoPlayerActivity3 = this.activity;
                            Movie movie2 = movieExoPlayerActivity3.currentMovie;
                            // currentMovie is read again from the activity; the null check on the
                            // earlier local does not cover this read.
                            if (movie2 == null) {
                                Checks.throwUninitialized("currentMovie");
                                throw null;
                            }
                            Checks.loadImage$default(imageViewMoviePlayerErrorIcon, movieExoPlayerActivity3, movie2.getCoverImage(), 0, 0, 28);
                        } else {
                            ImageView imageViewMoviePlayerErrorIcon2 = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).includeMovieErrorContainer.imageViewMoviePlayerErrorIcon;
                            Checks.checkNotNull(imageViewMoviePlayerErrorIcon2);
                            MovieExoPlayerActivity movieExoPlayerActivity4 = this.activity;
                            Movie movie3 = movieExoPlayerActivity4.currentMovie;
                            if (movie3 == null) {
                                Checks.throwUninitialized("currentMovie");
                                throw null;
                            }
                            Checks.loadImage$default(imageViewMoviePlayerErrorIcon2, movieExoPlayerActivity4, movie3.getCoverImageSmall(), 0, 0, 28);
                        }
                        TextView textViewMoviePlayerErrorName = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorName;
                        Checks.checkNotNull(textViewMoviePlayerErrorName);
                        Movie movie4 = movieExoPlayerActivity.currentMovie;
                        if (movie4 != null) {
                            textViewMoviePlayerErrorName.setText(movie4.getName());
                            TextView textViewMoviePlayerErrorCode = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorCode;
                            Checks.checkNotNull(textViewMoviePlayerErrorCode);
                            // The code line joins the generic unknown-exception string and the
                            // server message with a newline: the resource text on the first line,
                            // then streamError's message on the second.
                            textViewMoviePlayerErrorCode.setText(movieExoPlayerActivity.getString(R.string.exo_player_unknown_exception_code) + "\n" + streamError.getMessage());
                            TextView textViewMoviePlayerErrorSupport = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorSupport;
                            Checks.checkNotNull(textViewMoviePlayerErrorSupport);
                            // supportText is whatever case 3 last stored; if no user has arrived
                            // yet, it holds the activity's own initial value.
                            textViewMoviePlayerErrorSupport.setText(movieExoPlayerActivity.supportText);
                            // The panel becomes visible only after its image and all three texts
                            // are set, and then requests focus.
                            movieExoPlayerActivity.setErrorVisible(true);
                            movieExoPlayerActivity.requestErrorFocus();
                        } else {
                            Checks.throwUninitialized("currentMovie");
                            throw null;
                        }
                    } else {
                        // Without a current movie, the branch ends via throwUninitialized and
                        // throw null, after the player has already been released and the controls
                        // hidden.
                        Checks.throwUninitialized("currentMovie");
                        throw null;
                    }
                }
                return unit;
            default:
                // Any caseId not listed above lands here and logs the value as stream loading.
                Boolean streamLoading = (Boolean) obj;
                Checks.log(ContentUtils.buildLoadingMessage(AppLog.tag(movieExoPlayerActivity), "@@Stream showLoading ", streamLoading));
                return unit;
        }
    }
    /**
     * Splits the two token cases by caseId: 1 writes apiToken, and every other id writes
     * profileToken. A null token is logged but leaves the stored token untouched, so a later null
     * never erases a token already saved.
     */
    public final void saveToken(String token) {
        switch (this.caseId) {
            case 1:
                Checks.log(FragmentUtils.buildLogMessage(AppLog.tag(this.activity), "@@Movie api token: ", token));
                if (token != null) {
                    this.activity.apiToken = token;
                    return;
                }
                return;
            default:
                Checks.log(FragmentUtils.buildLogMessage(AppLog.tag(this.activity), "@@Movie profile token: ", token));
                if (token != null) {
                    this.activity.profileToken = token;
                    return;
                }
                return;
        }
    }

    /**
     * Gives the same labelled loading log as invoke cases 9, 12 and 16 and the default, chosen by
     * caseId but taking a primitive boolean. It changes no state.
     */
    public final void showLoading(boolean loading) {
        switch (this.caseId) {
            case 9:
                Checks.log(ContentUtils.buildLoadingMessage(AppLog.tag(this.activity), "@@Movie showLoading ", loading));
                break;
            case 12:
                Checks.log(ContentUtils.buildLoadingMessage(AppLog.tag(this.activity), "@@Movies player showLoading ", loading));
                break;
            case 16:
                Checks.log(ContentUtils.buildLoadingMessage(AppLog.tag(this.activity), "@@Movie player showLoading ", loading));
                break;
            default:
                Checks.log(ContentUtils.buildLoadingMessage(AppLog.tag(this.activity), "@@Stream showLoading ", loading));
                break;
        }
    }

    /**
     * Mirrors the error branches of invoke. caseId 8, 11 and 15 only show a dialog; every other id
     * takes the stream path, which may replace the player with the inline error panel. Each branch
     * first requires e to be non-null.
     */
    public final void showError(ErrorDataResponse e) {
        ImageView errorIcon;
        String coverImage;
        switch (this.caseId) {
            case 8:
                Checks.checkParameterNotNull(e, "it");
                Checks.log(StringUtils.formatMessage(AppLog.tag(this.activity), "@@Movie showError ", e));
                new ErrorDialogHelper(this.activity, null, e).show();
                break;
            case 11:
                Checks.checkParameterNotNull(e, "it");
                Checks.log(StringUtils.formatMessage(AppLog.tag(this.activity), "@@Movies player showError ", e));
                new ErrorDialogHelper(this.activity, null, e).show();
                break;
            case 15:
                Checks.checkParameterNotNull(e, "it");
                Checks.log(StringUtils.formatMessage(AppLog.tag(this.activity), "@@Movie player showError ", e));
                new ErrorDialogHelper(this.activity, null, e).show();
                break;
            default:
                Checks.checkParameterNotNull(e, "it");
                Checks.log(StringUtils.formatMessage(AppLog.tag(this.activity), "@@Stream showError ", e));
                // A return value of 0 from show() is the only trigger for the inline panel, as in
                // invoke case 18.
                if (new ErrorDialogHelper(this.activity, this.activity, e).show() == 0) {
                    View progressBarMoviePlayer = ((ActivityMovieExoPlayerBinding) this.activity.getViewBinding()).progressBarMoviePlayer;
                    Checks.checkNotNull(progressBarMoviePlayer);
                    progressBarMoviePlayer.setVisibility(4);
                    this.activity.isStreamError = true;
                    this.activity.releasePlayer();
                    this.activity.setControlsVisible(false);
                    Movie movie = this.activity.currentMovie;
                    if (movie != null) {
                        String coverImageSmall = movie.getCoverImageSmall();
                        if (coverImageSmall == null) {
                            coverImageSmall = "";
                        }
                        // Chooses which cover to load: the small one when it is non-empty,
                        // otherwise the full one. Example: "" has length 0, so getCoverImage is
                        // used. The load itself happens once below.
                        if (coverImageSmall.length() == 0) {
                            errorIcon = ((ActivityMovieExoPlayerBinding) this.activity.getViewBinding()).includeMovieErrorContainer.imageViewMoviePlayerErrorIcon;
                            Checks.checkNotNull(errorIcon);
                            MovieExoPlayerActivity movieExoPlayerActivity = this.activity;
                            Movie movie2 = movieExoPlayerActivity.currentMovie;
                            if (movie2 != null) {
                                coverImage = movie2.getCoverImage();
                            } else {
                                Checks.throwUninitialized("currentMovie");
                                throw null;
                            }
                        } else {
                            errorIcon = ((ActivityMovieExoPlayerBinding) this.activity.getViewBinding()).includeMovieErrorContainer.imageViewMoviePlayerErrorIcon;
                            Checks.checkNotNull(errorIcon);
                            MovieExoPlayerActivity movieExoPlayerActivity5 = this.activity;
                            Movie movie3 = movieExoPlayerActivity5.currentMovie;
                            if (movie3 != null) {
                                coverImage = movie3.getCoverImageSmall();
                            } else {
                                Checks.throwUninitialized("currentMovie");
                                throw null;
                            }
                        }
                        // A single load call for whichever URL the branch above chose.
                        Checks.loadImage$default(errorIcon, this.activity, coverImage, 0, 0, 28);
                        TextView textViewMoviePlayerErrorName = ((ActivityMovieExoPlayerBinding) this.activity.getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorName;
                        Checks.checkNotNull(textViewMoviePlayerErrorName);
                        Movie movie4 = this.activity.currentMovie;
                        if (movie4 != null) {
                            textViewMoviePlayerErrorName.setText(movie4.getName());
                            TextView textViewMoviePlayerErrorCode = ((ActivityMovieExoPlayerBinding) this.activity.getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorCode;
                            Checks.checkNotNull(textViewMoviePlayerErrorCode);
                            // The code text is the generic unknown-exception string, a newline,
                            // then the message from e.
                            textViewMoviePlayerErrorCode.setText(this.activity.getString(R.string.exo_player_unknown_exception_code) + "\n" + e.getMessage());
                            TextView textViewMoviePlayerErrorSupport = ((ActivityMovieExoPlayerBinding) this.activity.getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorSupport;
                            Checks.checkNotNull(textViewMoviePlayerErrorSupport);
                            textViewMoviePlayerErrorSupport.setText(this.activity.supportText);
                            this.activity.setErrorVisible(true);
                            this.activity.requestErrorFocus();
                            break;
                        } else {
                            Checks.throwUninitialized("currentMovie");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("currentMovie");
                        throw null;
                    }
                }
                break;
        }
    }
}
