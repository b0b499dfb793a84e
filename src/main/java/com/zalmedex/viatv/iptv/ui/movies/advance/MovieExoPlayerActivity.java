/*
 * Plays one movie, handed over as a parcelable in the launching intent, through an ExoPlayer shown
 * in a StyledPlayerView and driven by remote-control keys. onCreate starts loading tokens, user,
 * profile, ads and dashboard data, picks the idle-time option and subscribes MoviePlayerCallback
 * observers to the view models. onResume builds the player and reads the movie, then either plays
 * its HD URL at once or asks StreamViewModel for a stream. When the screen leaves the foreground,
 * the position is saved as continue-watching data, any open TRP viewing session is closed, the
 * idle job is cancelled and the player is released. User interaction reschedules the idle
 * coroutine, and the dialog hooks lead to the package bills screen, logout or an error dialog.
 */
package com.zalmedex.viatv.iptv.ui.movies.advance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.PreferencesScreenIdleTimeData;
import com.zalmedex.viatv.iptv.data.event.ContinueWatchingEvent;
import com.zalmedex.viatv.iptv.data.event.PaymentEvent;
import com.zalmedex.viatv.iptv.data.event.ProfileTRPEvent;
import com.zalmedex.viatv.iptv.data.request.ContinueWatchingDataRequest;
import com.zalmedex.viatv.iptv.data.request.ProfileDataTRPDataRequest;
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.ActivityMovieExoPlayerBinding;

import app.movie.detail.RandomCustomerIdToggle;
import app.movie.detail.MoviePlayerCallback;
import app.movie.detail.IdleTimeoutCoroutine;
import app.movie.detail.ScreenSaverDelayCoroutine;
import app.movie.detail.MoviePlayerRunnable;
import app.movie.detail.MovieExoPlayerInflater;

import app.events.ActionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.lifecycle.LifecycleCallbacks;
import app.lifecycle.DataSource;

import app.livetv.advance2.SeekScrubListener;

import app.viewmodel.MainViewModel;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.StreamViewModel;
import app.viewmodel.LogoutViewModel;
import app.viewmodel.ContinueWatchingViewModel;
import viewmodel.ProfileTrpViewModel;

import clicks.ViewClickListener;
import app.navigation.AppNavigator;
import dialogs.ErrorDialogs;
import app.util.EnumUnboxing;
import kotlinx.coroutines.Job;
import lazy.LazyFactory;
import app.data2.SingleLiveEvent;
import lookup.ViewModelLookup;
import dialogs.LogoutHelper;
import app.payment.bills.ObserverAdapter;
import org.greenrobot.eventbus.EventBus;
import app.ads.PlayerEventListener;
import app.schema.StringUtils;
import tags.LogTags;
import strings.StringConcat;
import util.Checks;
import runtime.LazyValue;

/**
 * View models are reached only through the LazyValue fields set in the constructor, each read with
 * getValue and cast to its type; the controller visibility callback is used only for logging.
 */
public final class MovieExoPlayerActivity
    extends BaseFragmentActivity<ActivityMovieExoPlayerBinding>
    implements StyledPlayerView.ControllerVisibilityListener, DataSource, LifecycleCallbacks, ActionListener {
    public static final int DEFAULT_MODE = 0;
    public Movie currentMovie;
    public Movie currentMovieTRP;
    /**
     * Set back to true by every playStream call; setPlaybackActive is the only other writer.
     */
    public boolean errorVisible = true;
    /**
     * launchAdsActivity passes the first four of these URLs to the package bills screen; each
     * starts empty, so an unset slot goes out as an empty string.
     */
    public String firstAdUrl = "";
    public String secondAdUrl = "";
    public String thirdAdUrl = "";
    public String fourthAdUrl = "";
    public String fifthAdUrl = "";
    /**
     * Raw list serialized with Gson in launchAdsActivity; while empty it becomes the JSON text [].
     */
    public List adsList = new ArrayList();
    public String trpEventId = "";
    /**
     * Stamps of the open TRP session. sendMovieTrpEnd reports only while trpStartTime is non-empty
     * and clears all three afterwards, so an empty start means no session is open.
     */
    public String trpStartTime = "";
    public String trpEndTime = "";
    public String deviceId = "";
    /**
     * Main-thread handler for autoHideRunnable; playLogHandler below refers to this same instance.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null between releasePlayer and the next onResume; playStream dereferences it without a
     * check, and addToContinueWatching silently does nothing while it is null.
     */
    public ExoPlayer player;
    /**
     * Customer id label toggles; clearPendingCallbacks acts only when both of these are non-null.
     */
    public RandomCustomerIdToggle pendingHideCallback;
    public RandomCustomerIdToggle pendingPauseCallback;
    public ImageView coverImageView;
    public ImageButton playPauseButton;
    public TextView titleTextView;
    public DefaultTimeBar timeBar;
    public User user;
    /**
     * Set by onClear after it stored the position through the API, so the next onPause or onStop
     * skips posting it again as an event; both of those reset it to false.
     */
    public boolean wasStopped;
    /**
     * Holds only the newest job launched by scheduleIdleCheck, since each launch replaces the
     * reference; onPause and onStop cancel whatever job is held here.
     */
    public Job playbackJob;
    /**
     * idleHandler carries idleRunnable, while pauseHandler and errorHandler carry the customer id
     * show and hide callbacks, matching the getters above.
     */
    public final Handler idleHandler = new Handler(Looper.getMainLooper());
    public final Handler pauseHandler = new Handler(Looper.getMainLooper());
    public final Handler hideHandler = new Handler(Looper.getMainLooper());
    public final Handler errorHandler = new Handler(Looper.getMainLooper());
    /**
     * autoHideRunnable is queued on mainHandler and idleRunnable on idleHandler; releasePlayer
     * removes both from those handlers.
     */
    public final MoviePlayerRunnable autoHideRunnable = new MoviePlayerRunnable(this, 0);
    public final MoviePlayerRunnable idleRunnable = new MoviePlayerRunnable(this, 1);
    /**
     * Resume point in milliseconds, as ExoPlayer reports it. releasePlayer saves all three values
     * and playStream seeks to index and position; onResume overwrites the position from the movie
     * and sets the index back to 0.
     */
    public long playbackPosition;
    public int mediaWindowIndex;
    public boolean playWhenReady = true;
    public boolean hasStartedPlaying;
    public int playbackState;
    public final Random random = new Random();
    /**
     * Chosen in onCreate; an id of 0 or below keeps scheduleIdleCheck from launching the idle
     * coroutine.
     */
    public PreferencesScreenIdleTimeData preferencesScreenIdleTimeData;
    public int profileId;
    /**
     * Each holder is created once in the constructor from a ViewModelLookup and is read through
     * getValue wherever its view model is used.
     */
    public final LazyValue configViewModel;
    public final LazyValue playerViewModel;
    public final LazyValue paymentViewModel;
    public final LazyValue continueWatchingViewModel;
    public final LazyValue streamViewModel;
    public final LazyValue trpViewModel;

    public int scrubCounter;
    public String userId = "";
    public String serviceId = "";
    public String supportText = "";
    public String apiToken = "";
    public String profileToken = "";
    public boolean isStreamError;
    public boolean hasPlaybackError;
    public boolean skipPlayLog;
    /**
     * Aliases, not separate objects: playLogHandler is mainHandler and trackingRunnable is
     * idleRunnable, so removing trackingRunnable from idleHandler also drops a pending
     * idleRunnable there.
     */
    public final Handler playLogHandler = mainHandler;
    public final MoviePlayerRunnable trackingRunnable = idleRunnable;
    public String trackingTime = "";
    public String trackingId = "";
    public String trackingExtra = "";

    /** The idle coroutine cancels the previous one, launched in scheduleIdleCheck. */
    public final Job getUserInteractionJob() {
        // Null until scheduleIdleCheck has launched a job for an enabled idle option.
        return this.playbackJob;
    }

    /** The customer id label: shown by pendingPauseCallback, hidden by pendingHideCallback. */
    public final Handler getShowCustomerIdHandler() {
        return this.pauseHandler;
    }

    public final RandomCustomerIdToggle getShowCustomerIdRunnable() {
        return this.pendingPauseCallback;
    }

    /**
     * errorHandler is also the handler that clearPendingCallbacks removes pendingHideCallback
     * from.
     */
    public final Handler getHideCustomerIdHandler() {
        return this.errorHandler;
    }

    public final RandomCustomerIdToggle getHideCustomerIdRunnable() {
        return this.pendingHideCallback;
    }

    public final String getCustomerId() {
        return this.userId;
    }

    public final String getAccountId() {
        return this.serviceId;
    }

    /**
     * deviceId is filled from AppNavigator in onCreate, so this returns an empty string before
     * that.
     */
    public final String getMacAddress() {
        return this.deviceId;
    }

    /**
     * Same as releasePlayer: saves the resume point, frees the player and drops its queued
     * callbacks.
     */
    public final void stopPlayback() {
        releasePlayer();
    }

    /**
     * Both this and showErrorContainer only switch the error container between visible and gone.
     */
    public final void setErrorVisible(boolean visible) {
        showErrorView(visible);
    }

    public final void showErrorContainer(boolean visible) {
        showErrorView(visible);
    }

    public final void requestErrorFocus() {
        ((ActivityMovieExoPlayerBinding) getViewBinding()).includeMovieErrorContainer.getRoot().requestFocus();
    }

    /**
     * With false the player view stops showing its built-in controller at all, not just for the
     * moment.
     */
    public final void setControlsVisible(boolean visible) {
        ((ActivityMovieExoPlayerBinding) getViewBinding()).playerViewMovie.setUseController(visible);
    }

    public final void setLoading(boolean visible) {
        setControlsVisible(visible);
    }

    public final void setPlaybackActive(boolean active) {
        this.errorVisible = active;
    }

    /** Ends the TRP session and drops its pending start; playing again starts a new one. */
    public final void stopTracking() {
        // trackingRunnable is idleRunnable, so this removal also cancels a pending idle runnable.
        idleHandler.removeCallbacks(trackingRunnable);
        // The false flag sends the end record through ProfileTrpViewModel instead of the event
        // bus.
        sendMovieTrpEnd(false);
    }

    /** The package error dialog's pay button opens the package bills. */
    @Override
    public final void onCreate2() {
        launchAdsActivity();
    }

    /** The package error dialog's other button reloads. */
    @Override
    public final void onResume2() {
        onRefresh();
    }

    @Override
    public final void onDestroy2() {
    }

    @Override
    public final void onDismiss2() {
    }

    /**
     * Every MainViewModel use in onCreate goes through this cast of the playerViewModel holder.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.playerViewModel.getValue();
    }

    /**
     * Returns without effect when the player is null or its position is negative, so callers must
     * run it before releasePlayer nulls the player. Api true stores through
     * ContinueWatchingViewModel; false posts a ContinueWatchingEvent on the default EventBus with
     * the same values. Throws if currentMovie was never set.
     */
    public final void addToContinueWatching(boolean Api) {
        if (this.player != null && this.player.getCurrentPosition() > -1L) {
            Movie movie = this.currentMovie;
            if (movie == null) {
                Checks.throwUninitializedPropertyAccessException("currentMovie");
                throw null;
            }
            // Also updates the movie object in memory, so its continue-watching value follows the
            // player.
            movie.setContinueWatching(this.player.getCurrentPosition());
            // ExoPlayer reports an unknown duration as a negative value, which is sent as 0.
            // Example: unprepared media at position 125000 gives duration 0 and position 125000.
            long time = this.player.getDuration() > 0L ? this.player.getDuration() : 0L;
            long positionTime = this.player.getCurrentPosition();
            if (Api) {
                StringBuilder str1 =
                    StringConcat.builder(LogTags.tagOf(this)).append("addToContinueWatching api");
                Checks.log(str1.toString());
                ContinueWatchingViewModel cwViewModel = (ContinueWatchingViewModel) this.continueWatchingViewModel.getValue();
                Movie movie1 = this.currentMovie;
                if (movie1 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentMovie");
                    throw null;
                }
                ContinueWatchingDataRequest request =
                    new ContinueWatchingDataRequest("movies", movie1.getId(), time, positionTime, 0, 0, 0);
                cwViewModel.addContinueWatching(request);
            } else {
                StringBuilder str2 =
                    StringConcat.builder(LogTags.tagOf(this)).append("addToContinueWatching event");
                Checks.log(str2.toString());
                Movie movie1 = this.currentMovie;
                if (movie1 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentMovie");
                    throw null;
                }
                EventBus.getDefault().post(new ContinueWatchingEvent(
                    "movies",
                    movie1.getId(),
                    time,
                    positionTime,
                    0,
                    0,
                    0
                ));
            }
        }
    }

    /**
     * Closes the open TRP session; with an empty trpStartTime it does nothing, so the calls from
     * onPause, onStop and stopTracking send at most one end record per session. Api true posts a
     * ProfileTRPEvent on the default EventBus, false calls ProfileTrpViewModel.sendProfileTrp
     * directly. Throws if currentMovieTRP was never set.
     */
    public final void sendMovieTrpEnd(boolean Api) {
        if (trpStartTime.length() > 0) {
            String str1 = LogTags.tagOf(this);
            Movie movie = this.currentMovieTRP;
            if (movie == null) {
                Checks.throwUninitializedPropertyAccessException("currentMovieTRP");
                throw null;
            }
            int id = movie.getId();
            Movie movie1 = this.currentMovieTRP;
            if (movie1 == null) {
                Checks.throwUninitializedPropertyAccessException("currentMovieTRP");
                throw null;
            }
            Checks.log(str1 + "Play: Player Movie TRP End Track - " + id + " - " + movie1.getName() + ", Profile - " + profileId);
            Calendar dateTime = Calendar.getInstance();
            Checks.checkNotNullExpressionValue(dateTime, "getInstance()");
            // The end stamp uses the device clock and default locale with the pattern yyyy-MM-dd
            // HH:mm:ss.
            String endTime =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(dateTime.getTime());
            Checks.checkNotNullExpressionValue(endTime, "SimpleDateFormat(\"yyyy-M\u2026()).format(dateTime.time)");
            this.trpEndTime = endTime;

            String str2 = LogTags.tagOf(this);
            Movie movie2 = this.currentMovieTRP;
            if (movie2 == null) {
                Checks.throwUninitializedPropertyAccessException("currentMovieTRP");
                throw null;
            }
            int id1 = movie2.getId();
            Movie movie3 = this.currentMovieTRP;
            if (movie3 == null) {
                Checks.throwUninitializedPropertyAccessException("currentMovieTRP");
                throw null;
            }
            String name = movie3.getName();
            String startTime = this.trpStartTime;
            String finishTime = this.trpEndTime;
            Checks.log(StringConcat.join(new StringBuilder().append(str2).append("Play: Player Movie TRP End Track - ")
                    .append(id1).append(" - ").append(name), ", Start Time - ", startTime, ", End Time - ", finishTime));
            if (Api) {
                EventBus eventBus = EventBus.getDefault();
                Movie movie4 = this.currentMovieTRP;
                if (movie4 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentMovieTRP");
                    throw null;
                }
                // Besides the fixed type and device strings, the record carries only the movie
                // name and the two stamps; the id appears in the log lines but is not sent.
                ProfileDataTRPDataRequest request = new ProfileDataTRPDataRequest(
                    "movie",
                    "STB",
                    "",
                    movie4.getName(),
                    "",
                    this.trpStartTime,
                    this.trpEndTime,
                    false
                );
                eventBus.post(new ProfileTRPEvent(true, request));
            } else {
                ProfileTrpViewModel value = (ProfileTrpViewModel) this.trpViewModel.getValue();
                Movie movie5 = this.currentMovieTRP;
                if (movie5 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentMovieTRP");
                    throw null;
                }
                ProfileDataTRPDataRequest event = new ProfileDataTRPDataRequest(
                    "movie",
                    "STB",
                    "",
                    movie5.getName(),
                    "",
                    this.trpStartTime,
                    this.trpEndTime,
                    false
                );
                value.sendProfileTrp(event);
            }
            // Clearing the stamps closes the session, so later calls send nothing until a new
            // start time is set.
            trpEventId = "";
            trpStartTime = "";
            trpEndTime = "";
        }
    }

    /**
     * Works only when both toggles exist: it cancels the queued show and hide runs and hides the
     * customer id label at once, with 8 being View.GONE.
     */
    public final void clearPendingCallbacks() {
        if (pendingPauseCallback != null && pendingHideCallback != null) {
            pauseHandler.removeCallbacks(pendingPauseCallback);
            hideHandler.removeCallbacks(pendingPauseCallback);
            errorHandler.removeCallbacks(pendingHideCallback);
            TextView textView = ((ActivityMovieExoPlayerBinding) getViewBinding()).textViewMoviePlayerCustomerId;
            Checks.checkNotNull(textView);
            textView.setVisibility(8);
        }
    }

    /**
     * Also runs with a null player: capture and release are skipped, but the auto-hide, idle and
     * customer id callbacks are still removed, so nothing queued earlier runs after the player is
     * gone.
     */
    public final void releasePlayer() {
        if (player != null) {
            // The resume point is read before release, because the player is freed and the field
            // nulled right after.
            playbackPosition = player.getCurrentPosition();
            mediaWindowIndex = player.getCurrentMediaItemIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
        mainHandler.removeCallbacks(autoHideRunnable);
        idleHandler.removeCallbacks(idleRunnable);
        clearPendingCallbacks();
    }

    /**
     * Needs the player built in onResume. Loads the URL and seeks to the saved index and position
     * before prepare, so loading starts at the resume point; for example playbackPosition 90000
     * starts at 1:30. It then wires the time bar and starts the auto-hide and idle timers.
     */
    public final void playStream(String streamUrl) {
        errorVisible = true;
        showErrorView(false);
        hasStartedPlaying = false;

        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(streamUrl);
        // Fixed HLS MIME type, so the URL is handled as an HLS playlist whatever its extension.
        mediaItemBuilder.setMimeType("application/x-mpegURL");
        MediaItem streamItem = mediaItemBuilder.build();

        player.setMediaItem(streamItem);
        // Playback always starts on its own here, overriding any playWhenReady saved by
        // releasePlayer.
        playWhenReady = true;
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(mediaWindowIndex, playbackPosition);
        player.prepare();
        // Each key step on the focused time bar moves 10000 ms, so one left or right press seeks
        // 10 seconds.
        timeBar.setKeyTimeIncrement(10000L);

        // Whenever the time bar gains focus the auto-hide runnable is removed and posted again, so
        // at most one copy is queued.
        timeBar.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Handler handler = mainHandler;
                MoviePlayerRunnable runnable = autoHideRunnable;
                handler.removeCallbacks(runnable);
                handler.post(runnable);
            }
        });

        timeBar.addListener(new SeekScrubListener(this, 1));

        Handler handler = mainHandler;
        // Removing before posting keeps a single pending auto-hide run.
        handler.removeCallbacks(autoHideRunnable);
        handler.post(autoHideRunnable);

        scheduleIdleCheck();
    }

    /**
     * Launches IdleTimeoutCoroutine in the lifecycle scope only when the idle option has a
     * positive id; onCreate's fallback id of -1 leaves the idle timer off. Throws if called before
     * onCreate set the preferences. Each launch replaces playbackJob, which onPause and onStop
     * cancel.
     */
    public final void scheduleIdleCheck() {
        PreferencesScreenIdleTimeData idleTimeData = this.preferencesScreenIdleTimeData;
        if (idleTimeData == null) {
            Checks.throwUninitializedPropertyAccessException("preferencesScreenIdleTimeData");
            throw null;
        }
        if (idleTimeData.getId() > 0) {
            playbackJob = Checks.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new IdleTimeoutCoroutine(this, null), 3);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden container takes no layout space.
     */
    public final void showErrorView(boolean show) {
        if (show) {
            ((ActivityMovieExoPlayerBinding) getViewBinding()).includeMovieErrorContainer.getRoot().setVisibility(View.VISIBLE);
        } else {
            ((ActivityMovieExoPlayerBinding) getViewBinding()).includeMovieErrorContainer.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Chooses how to start the stream for currentMovie. If its wmsBypass text parses as true
     * (case-insensitive, so TRUE counts while yes or null do not), the HD URL plays at once and no
     * request is made; otherwise the movie id goes to StreamViewModel with type movie and source
     * Iptv, and the reply arrives at the streamResult observer registered in onCreate.
     */
    public final void requestStream() {
        String str = LogTags.tagOf(this);
        Movie movie = this.currentMovie;
        if (movie == null) {
            Checks.throwUninitializedPropertyAccessException("currentMovie");
            throw null;
        }
        String name = movie.getName();
        Movie movie1 = this.currentMovie;
        if (movie1 == null) {
            Checks.throwUninitializedPropertyAccessException("currentMovie");
            throw null;
        }
        int id = movie1.getId();

        Checks.log(str + "Fetch Current Playing Movie " + name + " - " + id);
        int contentId = -1;
        String contentType = "movie";
        String requestSource = "";
        if (Checks.areEqual("iptv", "iptv")) {
            Movie movie2 = this.currentMovie;
            if (movie2 == null) {
                Checks.throwUninitializedPropertyAccessException("currentMovie");
                throw null;
            }
            if (Boolean.parseBoolean(movie2.getWmsBypass())) {
                Movie movie3 = this.currentMovie;
                if (movie3 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentMovie");
                    throw null;
                }
                String url = movie3.getHdUrl();
                Checks.checkNotNull(url);
                playStream(url);
                // Clearing the type and leaving the id at -1 makes the guard below skip the fetch.
                contentType = "";
                contentId = -1;
            } else {
                Movie movie3 = this.currentMovie;
                if (movie3 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentMovie");
                    throw null;
                }
                contentId = movie3.getId();
                requestSource = "Iptv";
            }
        } else {
            Movie movie2 = this.currentMovie;
            if (movie2 == null) {
                Checks.throwUninitializedPropertyAccessException("currentMovie");
                throw null;
            }
            contentId = movie2.getId();
            requestSource = "App";
        }

        // A movie whose id is 0 or below never triggers a fetch.
        if (contentId > 0) {
            StreamDataRequest requestStream = new StreamDataRequest(contentId, contentType, requestSource);
            ((StreamViewModel) this.streamViewModel.getValue()).fetchStream(requestStream);
        }
    }

    /**
     * Opens the package bills screen with the base URL resource, the dashboard logo, the first
     * four ad URLs and the whole ads list as JSON; fifthAdUrl is not among the arguments.
     */
    public void launchAdsActivity() {
        String string = this.getString(R.string.BASE_URL);
        Checks.checkNotNullExpressionValue(string, "getString(R.string.BASE_URL)");
        String logo = ((DashboardViewModel) this.configViewModel.getValue()).getDashboard().getLogo();
        String adsJson = new Gson().toJson(adsList);
        Checks.checkNotNullExpressionValue(adsJson, "Gson().toJson(adsList)");
        Intent launchIntent = PaymentPackageBillsActivity.Companion.createPackageBillsIntent(this, this, string, logo, firstAdUrl, secondAdUrl, thirdAdUrl, fourthAdUrl, adsJson);

        startActivity(launchIntent);
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void onConfirm() {
        (new LogoutHelper(this, 1)).start();
    }

    /**
     * Logs out through LogoutViewModel and at once posts PaymentEvent(true) on the default
     * EventBus; the logout result reaches the logoutResult observer registered in onCreate.
     */
    @Override
    public void onCancel() {
        ((LogoutViewModel) this.paymentViewModel.getValue()).logout();
        EventBus.getDefault().post(new PaymentEvent(true));
    }

    @Override
    public void onRefresh() {
    }

    public void onClose() {
        (new LogoutHelper(this, 0)).start();
    }

    /**
     * Shows the message in a full-screen error dialog under the tag fragment_error_dialog; the
     * message must not be null.
     */
    @Override
    public void onSelect(String message) {
        Checks.checkNotNullParameter(message, "message");

        FragmentManager manager = getSupportFragmentManager();
        Checks.checkNotNullExpressionValue(manager, "activity as FragmentActi\u2026y).supportFragmentManager");

        String tag = "fragment_error_dialog";
        DialogFragment dialog = ErrorDialogs.newInstance(null, message);
        dialog.setStyle(0, R.style.DialogFragment_FullScreen);
        dialog.show(manager, tag);
    }

    @Override
    public void onRetry() {
        // Restarts the idle check, launching a new idle coroutine if the option is enabled.
        scheduleIdleCheck();
    }

    @Override
    public void onClear() {
        // Set before the save, so the coming onPause or onStop does not post this position again
        // as an event.
        wasStopped = true;
        addToContinueWatching(true);

        // Launched in the lifecycle scope without keeping its job, so onPause and onStop do not
        // cancel it.
        Checks.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ScreenSaverDelayCoroutine(this, null), 3);
    }

    /**
     * Handles only key-down events (action 0); key-ups and a null event go straight to the default
     * dispatch. Back hides a visible controller, D-pad keys first reveal a hidden controller, and
     * media keys go to the player view; any other key gets the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean down = (event != null) && (event.getAction() == 0);
        if (down) {
            int keyCode = event.getKeyCode();
            if (keyCode != 4) {
                // Codes 126 and 127 (media play and pause) bypass the switch and reach the media
                // dispatch directly.
                if (keyCode != 126 && keyCode != 127) {
                    switch (keyCode) {
                        // Up, left, right and center: while the controller is hidden, the first
                        // press only shows it and is consumed, so it neither seeks nor toggles
                        // playback; once it is fully shown the key moves focus as usual.
                        case 19:
                        case 21:
                        case 22:
                        case 23: {
                            StyledPlayerView playerView = ((ActivityMovieExoPlayerBinding) getViewBinding()).playerViewMovie;
                            Checks.checkNotNull(playerView);
                            if (playerView.isControllerFullyVisible()) {
                                return super.dispatchKeyEvent(event);
                            }
                            StyledPlayerView p2 = ((ActivityMovieExoPlayerBinding) getViewBinding()).playerViewMovie;
                            Checks.checkNotNull(p2);
                            p2.showController();
                            return true;
                        }
                        // Down follows the same rule as the other D-pad keys.
                        case 20: {
                            StyledPlayerView playerView = ((ActivityMovieExoPlayerBinding) getViewBinding()).playerViewMovie;
                            Checks.checkNotNull(playerView);
                            if (playerView.isControllerFullyVisible()) {
                                return super.dispatchKeyEvent(event);
                            }
                            StyledPlayerView p2 = ((ActivityMovieExoPlayerBinding) getViewBinding()).playerViewMovie;
                            Checks.checkNotNull(p2);
                            p2.showController();
                            return true;
                        }
                        default:
                            switch (keyCode) {
                                // Play/pause, stop, next, previous, rewind and fast forward break
                                // out of the switch and fall through to the media dispatch below;
                                // every other code returns the default handling.
                                case 85:
                                case 86:
                                case 87:
                                case 88:
                                case 89:
                                case 90:
                                    break;
                                default:
                                    return super.dispatchKeyEvent(event);
                            }
                            break;
                    }
                }

                // Media keys go straight to the player controls
                StyledPlayerView playerView = ((ActivityMovieExoPlayerBinding) getViewBinding()).playerViewMovie;
                Checks.checkNotNull(playerView);
                // The event is consumed even if the player view does not act on it.
                playerView.dispatchMediaKeyEvent(event);
                return true;
            }

            // Back hides the controller first when it is showing
            StyledPlayerView playerView = ((ActivityMovieExoPlayerBinding) getViewBinding()).playerViewMovie;
            Checks.checkNotNull(playerView);
            if (playerView.isControllerFullyVisible()) {
                StyledPlayerView p2 = ((ActivityMovieExoPlayerBinding) getViewBinding()).playerViewMovie;
                Checks.checkNotNull(p2);
                p2.hideController();
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Up to API 23 the player is released in onPause, later in onStop
        if (Util.SDK_INT <= 23) {
            if (((ActivityMovieExoPlayerBinding) this.getViewBinding()).playerViewMovie != null) {
                StyledPlayerView playerView = ((ActivityMovieExoPlayerBinding) this.getViewBinding()).playerViewMovie;
                Checks.checkNotNull(playerView);
                playerView.onPause();
            }

            // The continue-watching position is posted as an event only if onClear has not already
            // stored it through the API. The flag is reset afterwards, so later pauses post again.
            if (!wasStopped) {
                this.addToContinueWatching(false);
            }
            wasStopped = false;

            // The true flag closes the TRP session through the event bus here, unlike
            // stopTracking.
            this.sendMovieTrpEnd(true);
            // Cancelling the idle job keeps it from running while the screen is paused.
            if (this.playbackJob != null) {
                Job job = this.playbackJob;
                Checks.cancel(job);
            }

            this.releasePlayer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The player is created only when it is missing, since release in onPause or onStop sets
        // it to null. A player that survived the pause is already set up, so nothing more is done.
        if (this.player != null) {
            return;
        }
        // A new player each time, so the view binding, listener and controller listener below are
        // attached again.
        this.player = new ExoPlayer.Builder(this).build();

        StyledPlayerView playerView = ((ActivityMovieExoPlayerBinding) this.getViewBinding()).playerViewMovie;
        Checks.checkNotNull(playerView);
        playerView.setPlayer(this.player);

        ExoPlayer p = this.player;
        Checks.checkNotNull(p);
        PlayerEventListener listener = new PlayerEventListener(7, this);
        // A new listener is added only for a newly created player, since the player is
        // recreated after each release.
        p.addListener(listener);

        playerView = ((ActivityMovieExoPlayerBinding) this.getViewBinding()).playerViewMovie;
        Checks.checkNotNull(playerView);
        playerView.setControllerVisibilityListener(this);

        // The intent must carry the movie under currentMovie; both fields point to the same
        // object, so TRP and continue-watching report the same movie.
        Parcelable movieBundle = this.getIntent().getParcelableExtra("currentMovie");
        Checks.checkNotNull(movieBundle);
        this.currentMovie = (Movie) movieBundle;
        this.currentMovieTRP = (Movie) movieBundle;
        // The index always restarts at 0; only the position comes from the movie.
        this.mediaWindowIndex = 0;

        long resumePosition;
        Long continueWatching = ((Movie) movieBundle).getContinueWatching();
        Checks.checkNotNull(continueWatching);

        // A saved position of 0 or below starts from the beginning; for example 0 or -1 gives 0,
        // while 45000 resumes at 0:45.
        if (continueWatching > 0L) {
            Movie current = this.currentMovie;
            if (current == null) {
                Checks.throwUninitializedPropertyAccessException("currentMovie");
                throw null;
            }
            Long savedPosition = current.getContinueWatching();
            Checks.checkNotNull(savedPosition);
            resumePosition = savedPosition;
        } else {
            resumePosition = 0L;
        }

        this.playbackPosition = resumePosition;
        // Must come after the position is set, because a bypassed movie calls playStream right
        // away and that seeks to playbackPosition.
        this.requestStream();

        Movie movie = this.currentMovie;
        if (movie == null) {
            Checks.throwUninitializedPropertyAccessException("currentMovie");
            throw null;
        }

        String coverImageSmall = movie.getCoverImageSmall();
        // A null or empty small cover falls back to the full cover image.
        boolean smallCoverMissing = coverImageSmall == null || coverImageSmall.length() == 0;

        ImageView coverView = this.coverImageView;
        Checks.checkNotNull(coverView);
        Checks.loadImage(coverView, this, smallCoverMissing ? movie.getCoverImage() : movie.getCoverImageSmall(),
                R.drawable.placeholder_common, R.drawable.placeholder_common, 16);

        TextView text = this.titleTextView;
        Checks.checkNotNull(text);
        text.setText(movie.getName());

        if (this.player == null && this.playbackPosition > 0L) {
            this.requestStream();
        }
    }

    @Override
    public final void onStop() {
        // Mirrors onPause for API 24 and above, so on any device only one of the two saves and
        // releases, in the same order: save position, close TRP, cancel idle job, release player.
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (((ActivityMovieExoPlayerBinding) this.getViewBinding()).playerViewMovie != null) {
                StyledPlayerView playerView = ((ActivityMovieExoPlayerBinding) this.getViewBinding()).playerViewMovie;
                Checks.checkNotNull(playerView);
                playerView.onPause();
            }

            if (!wasStopped) {
                this.addToContinueWatching(false);
            }
            wasStopped = false;

            this.sendMovieTrpEnd(true);
            if (this.playbackJob != null) {
                Job job = this.playbackJob;
                Checks.cancel(job);
            }

            this.releasePlayer();
        }
    }

    @Override
    public void onUserInteraction() {
        // Every touch or key the activity receives runs scheduleIdleCheck again, launching a fresh
        // idle coroutine when the idle option is enabled.
        super.onUserInteraction();
        Checks.log(StringConcat.concat(LogTags.tagOf(this), "onUserInteraction: True"));
        scheduleIdleCheck();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE: keeps the player out of screenshots and recordings
        this.getWindow().setFlags(8192, 8192);
        // The secure flag is set on the window before super.onCreate runs.
        super.onCreate(savedInstanceState);

        // These calls only start the loads; each result arrives later through the LiveData
        // observers registered at the end of this method.
        this.getMainViewModel().loadApiToken();
        this.getMainViewModel().loadProfileToken();
        this.getMainViewModel().loadFirstUser();
        this.getMainViewModel().loadFirstProfile();
        this.getMainViewModel().loadAds();
        this.getMainViewModel().loadDashboardInterface();

        // Reads the idle time from the first stored preferences entry, so that list must not be
        // empty.
        int screenIdleTime = ((Preferences) (((DashboardViewModel) this.configViewModel.getValue()).repository.getPreferences().get(0))).getScreenIdleTime();
        // Fallback with id -1 and disabled, so scheduleIdleCheck never launches the idle
        // coroutine. Example: a stored idle time that equals no option's id keeps this fallback.
        PreferencesScreenIdleTimeData idleTimeData = new PreferencesScreenIdleTimeData(-1, "", 0L, false);
        // Walks the four idle options and keeps the first whose id equals the stored value.
        for (int option : EnumUnboxing.values(4)) {
            int optionId = StringUtils.screenIdleTimeId(option);
            if (optionId == screenIdleTime) {
                idleTimeData = new PreferencesScreenIdleTimeData(optionId, StringUtils.screenIdleTimeType(option), StringUtils.screenIdleTimeDuration(option), true);
                break;
            }
        }

        this.preferencesScreenIdleTimeData = idleTimeData;
        View view = ((ActivityMovieExoPlayerBinding) this.getViewBinding()).playerViewMovie;
        // These views belong to the player view's controller layout, so they are looked up through
        // playerViewMovie.
        this.coverImageView = (ImageView) view.findViewById(R.id.exo_image_view_image);
        view = ((ActivityMovieExoPlayerBinding) this.getViewBinding()).playerViewMovie;
        this.titleTextView = (TextView) view.findViewById(R.id.exo_text_view_title);
        view = ((ActivityMovieExoPlayerBinding) this.getViewBinding()).playerViewMovie;
        this.playPauseButton = (ImageButton) view.findViewById(R.id.exo_play_pause);
        view = ((ActivityMovieExoPlayerBinding) this.getViewBinding()).playerViewMovie;
        this.timeBar = (DefaultTimeBar) view.findViewById(R.id.exo_progress);
        this.deviceId = AppNavigator.getMacAddress(this);
        view = this.playPauseButton;
        Checks.checkNotNull(view);
        view.setOnClickListener(new ViewClickListener(11, this));
        // Every observer is bound to this activity's lifecycle, so it receives values only while
        // the activity is active and is removed once it is destroyed.
        LiveData liveData = this.getMainViewModel().advanceDashboardLiveData;
        MoviePlayerCallback callback = new MoviePlayerCallback(this, 0);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        liveData = this.getMainViewModel().apiTokenLiveData;
        callback = new MoviePlayerCallback(this, 1);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        liveData = this.getMainViewModel().profileTokenLiveData;
        callback = new MoviePlayerCallback(this, 2);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        liveData = this.getMainViewModel().userLiveData;
        callback = new MoviePlayerCallback(this, 3);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        liveData = this.getMainViewModel().profileLiveData;
        callback = new MoviePlayerCallback(this, 4);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        liveData = this.getMainViewModel().adsLiveData;
        callback = new MoviePlayerCallback(this, 5);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        liveData = this.getMainViewModel().dashboardInterfaceLiveData;
        callback = new MoviePlayerCallback(this, 6);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        liveData = ((LogoutViewModel) this.paymentViewModel.getValue()).logoutResult;
        callback = new MoviePlayerCallback(this, 10);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        SingleLiveEvent singleEvent = ((LogoutViewModel) this.paymentViewModel.getValue()).errorEvent;
        callback = new MoviePlayerCallback(this, 11);
        singleEvent.observe(this, new ObserverAdapter(callback, 26));
        singleEvent = ((LogoutViewModel) this.paymentViewModel.getValue()).loadingEvent;
        callback = new MoviePlayerCallback(this, 12);
        singleEvent.observe(this, new ObserverAdapter(callback, 26));
        liveData = ((ContinueWatchingViewModel) this.continueWatchingViewModel.getValue()).continueWatchingResult;
        callback = new MoviePlayerCallback(this, 7);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        singleEvent = ((ContinueWatchingViewModel) this.continueWatchingViewModel.getValue()).errorEvent;
        callback = new MoviePlayerCallback(this, 8);
        singleEvent.observe(this, new ObserverAdapter(callback, 26));
        singleEvent = ((ContinueWatchingViewModel) this.continueWatchingViewModel.getValue()).loadingEvent;
        callback = new MoviePlayerCallback(this, 9);
        singleEvent.observe(this, new ObserverAdapter(callback, 26));
        liveData = ((StreamViewModel) this.streamViewModel.getValue()).streamResult;
        callback = new MoviePlayerCallback(this, 17);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        singleEvent = ((StreamViewModel) this.streamViewModel.getValue()).errorEvent;
        callback = new MoviePlayerCallback(this, 18);
        singleEvent.observe(this, new ObserverAdapter(callback, 26));
        singleEvent = ((StreamViewModel) this.streamViewModel.getValue()).loadingEvent;
        callback = new MoviePlayerCallback(this, 19);
        singleEvent.observe(this, new ObserverAdapter(callback, 26));
        liveData = ((ProfileTrpViewModel) this.trpViewModel.getValue()).trpResult;
        callback = new MoviePlayerCallback(this, 13);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        liveData = ((ProfileTrpViewModel) this.trpViewModel.getValue()).trpUpdateResult;
        callback = new MoviePlayerCallback(this, 14);
        liveData.observe(this, new ObserverAdapter(callback, 26));
        singleEvent = ((ProfileTrpViewModel) this.trpViewModel.getValue()).errorEvent;
        callback = new MoviePlayerCallback(this, 15);
        singleEvent.observe(this, new ObserverAdapter(callback, 26));
        singleEvent = ((ProfileTrpViewModel) this.trpViewModel.getValue()).loadingEvent;
        callback = new MoviePlayerCallback(this, 16);
        singleEvent.observe(this, new ObserverAdapter(callback, 26));
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // Only logs the controller's visibility; no state changes.
        boolean isVisible = (visibility == View.VISIBLE);
        String tag = LogTags.tagOf(this);
        Checks.log(tag + "setControllerVisibilityListener " + isVisible);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public MovieExoPlayerActivity() {
        // Hands the binding inflater to the base class and creates the six view model holders used
        // throughout the activity.
        super(MovieExoPlayerInflater.INSTANCE);
        this.configViewModel = LazyFactory.create(3, new ViewModelLookup(this, 12));
        this.playerViewModel = LazyFactory.create(3, new ViewModelLookup(this, 13));
        this.paymentViewModel = LazyFactory.create(3, new ViewModelLookup(this, 14));
        this.continueWatchingViewModel = LazyFactory.create(3, new ViewModelLookup(this, 15));
        this.streamViewModel = LazyFactory.create(3, new ViewModelLookup(this, 16));
        this.trpViewModel = LazyFactory.create(3, new ViewModelLookup(this, 17));
    }
}
