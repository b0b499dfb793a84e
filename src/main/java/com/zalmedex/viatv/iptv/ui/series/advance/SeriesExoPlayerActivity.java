/*
 * Plays the episodes of one series season in a full-screen ExoPlayer and reports viewing progress
 * and TRP tracking for them. onResume builds a player and reads the series, and optionally a
 * season and episode, from the intent. It then picks a season and episode, works out the playlist
 * index and start position, and calls playStream. playStream either asks the stream view model for
 * a stream or, when the series bypass flag is set, plays the episode's HD URL directly through
 * playUrl. On pause (API 23 and below) or stop (above 23) the activity saves the continue-watching
 * position, ends the TRP track, cancels the idle job and releases the player, so the next onResume
 * builds a fresh one. Shared fields such as currentSeason, currentEpisode, mediaWindowIndex and
 * playbackPosition are written by onResume and setCurrentEpisode and read by playUrl and the
 * progress methods, while main-thread handlers schedule showing and hiding the customer id
 * overlay.
 */
package com.zalmedex.viatv.iptv.ui.series.advance;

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
import androidx.lifecycle.LiveData;

import logging.AppLog;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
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
import com.zalmedex.viatv.iptv.data.response.Episode;
import com.zalmedex.viatv.iptv.data.response.Season;
import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.databinding.ActivitySeriesExoPlayerBinding;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;

import com.google.android.exoplayer2.ui.StyledPlayerView.ControllerVisibilityListener;

import com.google.android.exoplayer2.util.Util;

import callbacks.ScreenCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import dialogs.DialogDismissListener;
import dialogs.DialogActionListener;
import dialogs.ErrorDialogCompanion;


import listeners.FocusListener;

import org.greenrobot.eventbus.EventBus;


import app.series.detail.ActivityViewModelFactory;
import app.series.detail.CustomerIdToggler;
import app.series.detail.PlayerControlClickListener;
import app.series.detail.SeriesPlayerBindingInflater;
import app.series.detail.SeriesPlayerCallback;
import app.series.detail.ShowUserActivityDialog;
import app.series.detail.HideControlsAfterDelay;
import app.series.detail.PlaybackTrackingTask;

import kotlinx.coroutines.Job;
import coroutines.LifecycleScopes;


import runtime.LazyValue;
import util.Checks;

import app.livetv.advance2.SeekScrubListener;

import app.data2.SingleLiveEvent;

import app.viewmodel.StreamViewModel;
import app.viewmodel.LogoutViewModel;
import viewmodel.ProfileTrpViewModel;
import app.viewmodel.ContinueWatchingViewModel;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.MainViewModel;

import app.ads.PlayerEventListener;
import app.ui.ForwardingObserver;
import app.dialogs.ErrorDialogFragment;
import dialogs.ErrorDialogs;
import idle.ScreenIdleTime;
import enums.EnumOrdinals;
import com.google.gson.Gson;
import app.device.support.PaymentPPVBillNavigator;
import dialogs.LogoutHelper;
import lazy.LazyFactory;
import device.DeviceUtils;

/**
 * The activity is also the controller-visibility listener, the dialog action and dismiss listener
 * and the screen callback, so the player view, error dialogs and logout helpers call back into the
 * methods below.
 */
public final class SeriesExoPlayerActivity extends BaseFragmentActivity<ActivitySeriesExoPlayerBinding> implements ControllerVisibilityListener, DialogActionListener, DialogDismissListener, ScreenCallback {

    /**
     * Static, so it is shared by every instance and survives the activity. onCreate reads it from
     * the intent, using its current value as the default, and onResume reads the season and
     * episode extras only while it is true.
     */
    public static boolean hasExtraSelection;
    public User user;
    /**
     * Both togglers are created together in setupCustomerIdToggle, and cancelIdleCallbacks does
     * nothing until both exist.
     */
    public CustomerIdToggler customerIdShowToggler;
    public CustomerIdToggler customerIdHideToggler;
    /**
     * Set by onClear after it has already sent the position to the server. The next pause or stop
     * sees it, skips the sticky continue-watching event and resets it to false.
     */
    public boolean wasStopped;
    public int profileId;
    /**
     * Replaced in onCreate. An id greater than 0 enables the idle check in
     * scheduleUserActivityCheck, and the default id of -1 leaves it off.
     */
    public PreferencesScreenIdleTimeData preferencesScreenIdleTimeData;
    /**
     * Null between releasePlayer and the next onResume, and onResume uses that null as its signal
     * to build a new player.
     */
    public ExoPlayer player;
    public ImageView coverImageView;
    public TextView titleTextView;
    public ImageButton playPauseButton, prevButton, nextButton;
    public DefaultTimeBar timeBar;
    /**
     * Playlist index and start position in milliseconds that playUrl passes to seekTo. They are
     * set by onResume and setCurrentEpisode from the episode's place in the season and its saved
     * continue-watching value.
     */
    public int mediaWindowIndex;
    public long playbackPosition;
    /**
     * Cleared whenever a new episode or URL starts, together with hiding the error overlay.
     */
    public boolean hasPlaybackError;
    public int seriesIndex;
    public Series currentSeries;
    public Season currentSeason;
    public Episode currentEpisode;
    /**
     * Episode reported by sendTrpEndTrack. Only onResume assigns it, so prev/next changes through
     * changeSeriesOnPrevNext do not move it.
     */
    public Episode currentEpisodeTRP;
    /**
     * Filled only when hasExtraSelection is true. When non-null they take priority over the
     * series' own season and episode ids in onResume.
     */
    public Season intentSeason;
    public Episode intentEpisode;
    /**
     * The four ad URLs and adsList are passed unchanged to the bills screen by launchAdsActivity,
     * with adsList serialized to JSON by Gson.
     */
    public String firstAdUrl = "";
    public String secondAdUrl = "";
    public String thirdAdUrl = "";
    public String fourthAdUrl = "";
    public String userToken = "";
    public String deviceId = "";
    public boolean errorVisible = true;
    /**
     * A non-empty trpStartTime is what makes sendTrpEndTrack report, and that method resets all
     * three strings to empty afterwards.
     */
    public String trpEventId = "";
    public String trpStartTime = "";
    public String trpEndTime = "";
    public List adsList = new ArrayList<>();
    /**
     * Forced to true by playUrl before each new playlist, and recorded from the player by
     * releasePlayer.
     */
    public boolean playWhenReady = true;
    /**
     * Each view model is resolved lazily on its first getValue call and then reused, so the
     * observers in onCreate and the later calls work on the same instance.
     */
    public final LazyValue dashboardViewModel = LazyFactory.create(3, new ActivityViewModelFactory(this, 5));
    public final LazyValue mainViewModel = LazyFactory.create(3, new ActivityViewModelFactory(this, 6));
    public final LazyValue loginViewModel = LazyFactory.create(3, new ActivityViewModelFactory(this, 7));
    public final LazyValue continueWatchingViewModel = LazyFactory.create(3, new ActivityViewModelFactory(this, 8));
    public final LazyValue streamViewModel = LazyFactory.create(3, new ActivityViewModelFactory(this , 9));

    public final LazyValue profileViewModel = LazyFactory.create(3, new ActivityViewModelFactory(this, 10));
    public final Random random = new Random();
    /**
     * All handlers use the main looper, so every runnable posted to them runs on the UI thread and
     * can touch views.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler controlsHandler = new Handler(Looper.getMainLooper());
    public final Handler customerIdShowHandler = new Handler(Looper.getMainLooper());
    public final Handler customerIdHideHandler = new Handler(Looper.getMainLooper());
    /**
     * trackingTask is posted on mainHandler by playUrl and removed by releasePlayer. idleTask is
     * removed from controlsHandler by releasePlayer.
     */
    public final PlaybackTrackingTask trackingTask = new PlaybackTrackingTask(this, 0);
    public final PlaybackTrackingTask idleTask = new PlaybackTrackingTask(this, 1);
    /**
     * This is the handler returned by getShowHandler, and cancelIdleCallbacks removes the hide
     * toggler from it.
     */
    public final Handler seekHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the most recent coroutine launched by scheduleUserActivityCheck. onPause and onStop
     * cancel it before releasing the player.
     */
    public Job playbackJob;
    public static boolean isPlayerOpen;
    public int currentIndex;
    public int scrubCounter;
    public boolean trackingLogged;
    /**
     * The same object as mainHandler, so a callback removed through either name is removed from
     * both.
     */
    public final Handler trackingHandler = mainHandler;
    public String trackingTime = "";
    /**
     * userId and serviceId are returned as the customer id prefix and suffix, alongside deviceId
     * as the value.
     */
    public String userId = "";
    public String serviceId = "";
    public String supportNumber = "";
    public String apiToken = "";
    public String profileToken = "";

    /**
     * The base activity inflates the layout with this inflater, and getViewBinding then returns
     * the ActivitySeriesExoPlayerBinding cast throughout this class.
     */
    public SeriesExoPlayerActivity() {
        super(SeriesPlayerBindingInflater.INSTANCE);
    }

    /**
     * Builds the hide toggler (argument 0) and the show toggler (argument 1) on the customer-id
     * text view. It then posts the show toggler after 300000 ms, which is five minutes. It is
     * reached through startTracking.
     */
    public static final void setupCustomerIdToggle(SeriesExoPlayerActivity seriesExoPlayerActivity) {
        TextView textViewSeriesPlayerCustomerId = ((ActivitySeriesExoPlayerBinding) seriesExoPlayerActivity.getViewBinding()).textViewSeriesPlayerCustomerId;
        Checks.checkNotNull(textViewSeriesPlayerCustomerId);
        seriesExoPlayerActivity.customerIdHideToggler = new CustomerIdToggler(textViewSeriesPlayerCustomerId, seriesExoPlayerActivity, 0);
        seriesExoPlayerActivity.customerIdShowToggler = new CustomerIdToggler(textViewSeriesPlayerCustomerId, seriesExoPlayerActivity, 1);
        seriesExoPlayerActivity.customerIdShowHandler.postDelayed(seriesExoPlayerActivity.customerIdShowToggler, 300000L);
    }

    /**
     * Logs the user out through the logout view model and posts a PaymentEvent with true on the
     * default EventBus.
     */
    @Override
    public final void onCancel() {
        ((LogoutViewModel) this.loginViewModel.getValue()).logout();
        EventBus.getDefault().post(new PaymentEvent(true));
    }

    /**
     * A visibility of 0 is View.VISIBLE, and the method only logs whether the controller is shown.
     */
    @Override
    public final void onVisibilityChanged(int visibility) {
        boolean isVisible = visibility == 0;
        Checks.log(AppLog.getTag(this) + "setControllerVisibilityListener " + isVisible);
    }

    /**
     * Intentionally empty, and onDismiss2 forwards to it.
     */
    @Override
    public final void onDismiss() {
    }

    /**
     * Closes the open TRP track only when a start time was recorded, and stamps the end time with
     * the device's local clock in the pattern yyyy-MM-dd HH:mm:ss. With errorTrack true, as
     * onPause and onStop pass, the request is posted on EventBus. Otherwise it is sent directly
     * through the profile TRP view model. In both cases the three TRP strings are cleared so a
     * second call reports nothing.
     */
    public final void sendTrpEndTrack(boolean errorTrack) {
        if (trpStartTime.length() > 0) {
            Checks.log(AppLog.getTag(this) + "Play: Player Series TRP End Track - " + this.currentEpisodeTRP.getId() + " - " + this.currentEpisodeTRP.getName() + ", Profile - " + this.profileId);
            Calendar dateTime = Calendar.getInstance();
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(dateTime.getTime());
            this.trpEndTime = format;
            Checks.log(AppLog.getTag(this) + "Play: Player Series TRP End Track - " + this.currentEpisodeTRP.getId() + " - " + this.currentEpisodeTRP.getName() + ", Start Time - " + this.trpStartTime + ", End Time - " + this.trpEndTime);
            if (errorTrack) {
                EventBus.getDefault().post(new ProfileTRPEvent(true, new ProfileDataTRPDataRequest("episode", "STB", "", "", this.currentEpisodeTRP.getName(), this.trpStartTime, this.trpEndTime, false)));
            } else {
                ((ProfileTrpViewModel) this.profileViewModel.getValue()).sendProfileTrp(new ProfileDataTRPDataRequest("episode", "STB", "", "", this.currentEpisodeTRP.getName(), this.trpStartTime, this.trpEndTime, false));
            }
            this.trpEventId = "";
            this.trpStartTime = "";
            this.trpEndTime = "";
        }
    }

    /**
     * Does nothing without a player. It stores the position on currentEpisode, which is where
     * onResume later reads the start position. With addToServer false it posts a sticky
     * ContinueWatchingEvent, and with true it calls the API. A duration that is zero or negative,
     * as ExoPlayer reports while it is unknown, is sent as 0.
     */
    public final void addToContinueWatching(boolean addToServer) {
        if (player != null) {
            ExoPlayer player = this.player;
            Checks.checkNotNull(player);
            if (player.getCurrentPosition() > -1) {
                this.currentEpisode.setContinueWatching(player.getCurrentPosition());
                if (!addToServer) {
                    Checks.log(AppLog.getTag(this) + "addToContinueWatching event");
                    EventBus.getDefault().postSticky(new ContinueWatchingEvent("series", this.currentEpisode.getId(), player.getDuration() > 0 ? player.getDuration() : 0L, player.getCurrentPosition(), this.currentSeries.getId(), this.currentSeason.getId(), 0));
                } else {
                    Checks.log(AppLog.getTag(this) + "addToContinueWatching api");
                    ((ContinueWatchingViewModel) this.continueWatchingViewModel.getValue()).addContinueWatching(new ContinueWatchingDataRequest("series", this.currentEpisode.getId(), player.getDuration() > 0 ? player.getDuration() : 0L, player.getCurrentPosition(), this.currentSeries.getId(), this.currentSeason.getId(), 0));
                }
            }
        }
    }

    /**
     * Unlike addToContinueWatching, the episode id, duration and position come from the caller,
     * while the series and season ids still come from the current fields. The position is also
     * written to currentEpisode.
     */
    public final void sendContinueWatchingUpdate(int episodeId, long duration, long currentPosition) {
        this.currentEpisode.setContinueWatching(currentPosition);
        ((ContinueWatchingViewModel) this.continueWatchingViewModel.getValue()).addContinueWatching(new ContinueWatchingDataRequest("series", episodeId, duration > 0 ? duration : 0L, currentPosition, this.currentSeries.getId(), this.currentSeason.getId(), 0));
    }

    /**
     * episodePosition indexes the current season's episode list, so callers must keep it within 0
     * to size minus 1, or get throws IndexOutOfBoundsException. The error state is cleared before
     * the new episode is selected and played.
     */
    public final void changeSeriesOnPrevNext(int episodePosition) {
        setErrorVisible(false);
        this.hasPlaybackError = false;
        Season season = this.currentSeason;
        Checks.checkNotNull(season.getEpisodes());
        Episode episode = season.getEpisodes().get(episodePosition);
        setCurrentEpisode(season, episode);
        Checks.log(AppLog.getTag(this) + "Series Details changeSeriesOnPrevNext: " + season.getName() + "\n" + episode.getName());
        playStream();
    }

    /**
     * Starts playback for currentEpisode. On the bypass path the HD URL is played at once, and
     * currentEntityId stays at -1 so no stream is requested. Otherwise the episode id is sent to
     * the stream view model, whose result arrives through the streamResult observer registered in
     * onCreate.
     */
    public final void playStream() {
        Checks.log(AppLog.getTag(this) + "Fetch Current Playing Series Season " + this.currentEpisode.getName() + " - " + this.currentEpisode.getId());
        int currentEntityId = -1;
        String currentEntity = "episode";
        String contentType = "";
        // Build flavor check
        if (Checks.areEqual("iptv", "iptv")) {
            // Boolean.parseBoolean returns true only for the text true in any letter case, so a
            // null or any other bypass value takes the stream-fetch path.
            if (!Boolean.parseBoolean(this.currentSeries.getWmsBypass())) {
                currentEntityId = this.currentEpisode.getId();
                contentType = "Iptv";
            } else {
                String hdUrl = this.currentEpisode.getHdUrl();
                // The HD URL must be non-null here, since it is the only source on this path.
                Checks.checkNotNull(hdUrl);
                playUrl(hdUrl);
            }
        } else {
            currentEntityId = this.currentEpisode.getId();
            contentType = "App";
        }
        // Episode ids of 0 or below, and the -1 left by the bypass path, skip the fetch.
        if (currentEntityId > 0) {
            ((StreamViewModel) this.streamViewModel.getValue()).fetchStream(new StreamDataRequest(currentEntityId, currentEntity, contentType));
        }
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel.getValue();
    }

    /**
     * Removes the pending toggler runnables and hides the customer-id text; 8 is View.GONE. It
     * runs only after setupCustomerIdToggle created both togglers.
     */
    public final void cancelIdleCallbacks() {
        if (this.customerIdShowToggler != null && this.customerIdHideToggler != null) {
            this.customerIdShowHandler.removeCallbacks(this.customerIdShowToggler);
            this.customerIdHideHandler.removeCallbacks(this.customerIdShowToggler);
            this.seekHandler.removeCallbacks(this.customerIdHideToggler);
            TextView textViewSeriesPlayerCustomerId = ((ActivitySeriesExoPlayerBinding) getViewBinding()).textViewSeriesPlayerCustomerId;
            Checks.checkNotNull(textViewSeriesPlayerCustomerId);
            textViewSeriesPlayerCustomerId.setVisibility(8);
        }
    }

    /**
     * Rebuilds the playlist as one HLS item per episode of the current season, each with the given
     * URL, so the index from setCurrentEpisode always points at an existing item. For example, a
     * season of 5 episodes with the third current gives 5 items and seekTo(2, playbackPosition).
     * It then restarts tracking and the idle check.
     */
    public final void playUrl(String url) {
        this.errorVisible = true;
        setErrorVisible(false);
        this.hasPlaybackError = false;
        ExoPlayer player = this.player;
        if (player != null) {
            // Removes every item from the current playlist
            player.removeMediaItems(0, Integer.MAX_VALUE);
        }
        // The season must have an episode list; an empty list adds no items, and seekTo would then
        // target a missing index.
        List<Episode> episodes = this.currentSeason.getEpisodes();
        Checks.checkNotNull(episodes);
        // Appends one HLS item per episode to the playlist
        for (Episode episode : episodes) {
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(url);
            mediaItemBuilder.setMimeType("application/x-mpegURL");
            MediaItem item = mediaItemBuilder.build();
            ExoPlayer player2 = this.player;
            Checks.checkNotNull(player2);
            player2.addMediaItem(item);
        }
        this.playWhenReady = true;
        ExoPlayer player3 = this.player;
        Checks.checkNotNull(player3);
        player3.setPlayWhenReady(this.playWhenReady);
        Player playerController = this.player;
        Checks.checkNotNull(playerController);
        // Seeking before prepare makes loading start at the saved position instead of at 0.
        playerController.seekTo(this.mediaWindowIndex, this.playbackPosition);
        ExoPlayer player5 = this.player;
        Checks.checkNotNull(player5);
        player5.prepare();
        DefaultTimeBar timeBar = this.timeBar;
        Checks.checkNotNull(timeBar);
        // Each key press on the time bar moves 10000 ms, which is 10 seconds.
        timeBar.setKeyTimeIncrement(10000L);
        DefaultTimeBar timeBar2 = this.timeBar;
        Checks.checkNotNull(timeBar2);
        timeBar2.setOnFocusChangeListener(new FocusListener(6, this));
        DefaultTimeBar timeBar3 = this.timeBar;
        Checks.checkNotNull(timeBar3);
        SeekScrubListener seekScrubListener = new SeekScrubListener(this, 2);
        timeBar3.addListener(seekScrubListener);
        // Removing before posting leaves at most one pending trackingTask, even when playUrl runs
        // again.
        this.mainHandler.removeCallbacks(this.trackingTask);
        this.mainHandler.post(this.trackingTask);
        scheduleUserActivityCheck();
    }

    /**
     * Launches the idle coroutine only when a screen-idle preference matched in onCreate, and
     * keeps the newest job in playbackJob.
     */
    public final void scheduleUserActivityCheck() {
        if (this.preferencesScreenIdleTimeData.getId() > 0) {
            playbackJob = Checks.launch(LifecycleScopes.of(this), null, new ShowUserActivityDialog(this, null), 3);
        }
    }

    /**
     * Reads position, item index and play-when-ready before release, because a released player
     * must not be used. It then clears the field so onResume builds a new player. The handler
     * callbacks and customer-id callbacks are removed even when there was no player.
     */
    public final void releasePlayer() {
        ExoPlayer player = this.player;
        if (player != null) {
            this.playbackPosition = player.getCurrentPosition();
            Player player2 = this.player;
            Checks.checkNotNull(player2);
            this.mediaWindowIndex = player2.getCurrentMediaItemIndex();
            ExoPlayer player3 = this.player;
            Checks.checkNotNull(player3);
            this.playWhenReady = player3.getPlayWhenReady();
            ExoPlayer player4 = this.player;
            Checks.checkNotNull(player4);
            player4.release();
            this.player = null;
        }
        this.mainHandler.removeCallbacks(this.trackingTask);
        this.controlsHandler.removeCallbacks(this.idleTask);
        cancelIdleCallbacks();
    }

    /**
     * Prefers the small cover and falls back to the full cover when the small one is null or
     * empty. The title reads as the series name, a spaced dash, and then the episode name.
     */
    public final void bindSeriesDetails(Series series) {
        String coverImageSmall = series.getCoverImageSmall();
        if (coverImageSmall == null || coverImageSmall.length() == 0) {
            ImageView imageView = this.coverImageView;
            Checks.checkNotNull(imageView);
            Checks.loadImage(imageView, this, series.getCoverImage(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
        } else {
            ImageView imageView2 = this.coverImageView;
            Checks.checkNotNull(imageView2);
            Checks.loadImage(imageView2, this, series.getCoverImageSmall(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
        }
        TextView textView = this.titleTextView;
        Checks.checkNotNull(textView);
        textView.setText(series.getName() + " - " + this.currentEpisode.getName());
    }

    /**
     * Makes the given episode current and finds its index by id. With ids [11, 12, 13] and episode
     * 13, the loop stops at counter 2. If no id matches, mediaWindowIndex keeps its previous
     * value. The start position is the saved continue-watching value when positive, else 0.
     */
    public final void setCurrentEpisode(Season season, Episode episode) {
        this.currentSeason = season;
        this.currentEpisode = episode;
        List<Episode> episodes = season.getEpisodes();
        Checks.checkNotNull(episodes);
        Iterator<Episode> it = episodes.iterator();
        int counter = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Episode value = it.next();
            int counter2 = counter + 1;
            if (value.getId() == this.currentEpisode.getId()) {
                this.mediaWindowIndex = counter;
                Checks.log(AppLog.getTag(this) + "Current Window: " + mediaWindowIndex);
                break;
            }
            counter = counter2;
        }
        this.playbackPosition = this.currentEpisode.getContinueWatching() > 0 ? this.currentEpisode.getContinueWatching() : 0L;
        bindSeriesDetails(this.currentSeries);
    }

    /**
     * View.GONE also removes the error overlay from layout, so it takes no space while hidden.
     */
    public final void setErrorVisible(boolean visible) {
        View root;
        if (visible) {
            root = ((ActivitySeriesExoPlayerBinding) getViewBinding()).includeSeriesErrorContainer.getRoot();
        } else {
            root = ((ActivitySeriesExoPlayerBinding) getViewBinding()).includeSeriesErrorContainer.getRoot();
            
        }
        root.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the message in a full-screen error dialog tagged fragment_error_dialog on the support
     * fragment manager.
     */
    @Override
    public final void onSelect(String message) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ErrorDialogCompanion companion = ErrorDialogFragment.COMPANION;
        DialogFragment dialog = ErrorDialogs.newInstance(null, message);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
        dialog.show(fragmentManager, "fragment_error_dialog");
    }

    /**
     * Starts a LogoutHelper with argument 1, while onRetry uses argument 0.
     */
    @Override
    public final void onConfirm() {
        new LogoutHelper(this, 1).start();
    }

    @Override
    public final void onRetry() {
        new LogoutHelper(this, 0).start();
    }

    /**
     * Opens the package bills screen with the BASE_URL string resource, the dashboard logo, the
     * four ad URLs and adsList as JSON.
     */
    @Override
    public final void launchAdsActivity() {
        PaymentPPVBillNavigator paymentPPVBillNavigator = PaymentPackageBillsActivity.Companion;
        String string = getString(R.string.BASE_URL);
        startActivity(PaymentPPVBillNavigator.createPackageBillsIntent(this, this, string, ((DashboardViewModel) this.dashboardViewModel.getValue()).getDashboard().getLogo(), this.firstAdUrl, this.secondAdUrl, this.thirdAdUrl, this.fourthAdUrl, new Gson().toJson(this.adsList)));
    }

    /**
     * Restarts the idle check, as a user interaction does.
     */
    @Override
    public final void onRefresh() {
        scheduleUserActivityCheck();
    }

    /**
     * Saves the position to the server and sets wasStopped so the following pause or stop does not
     * also post the sticky event. It then launches the HideControlsAfterDelay coroutine in the
     * activity's lifecycle scope.
     */
    @Override
    public final void onClear() {
        this.wasStopped = true;
        addToContinueWatching(true);
        Checks.launch(LifecycleScopes.of(this), null, new HideControlsAfterDelay(this, null), 3);
    }

    /**
     * Action 0 is ACTION_DOWN, so only key presses are handled here and releases go straight to
     * super. Media keys go to the player view and are consumed. BACK first hides a fully visible
     * controller. D-pad keys first reveal a hidden controller and are consumed. Once the
     * controller is showing, both break out to super, so focus moves through the controls
     * normally.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getAction() == 0) {
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_STOP:
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    StyledPlayerView styledPlayerView = ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries;
                    Checks.checkNotNull(styledPlayerView);
                    styledPlayerView.dispatchMediaKeyEvent(keyEvent);
                    return true;
                case KeyEvent.KEYCODE_BACK:
                    StyledPlayerView styledPlayerView2 = ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries;
                    Checks.checkNotNull(styledPlayerView2);
                    if (styledPlayerView2.isControllerFullyVisible()) {
                        StyledPlayerView styledPlayerView3 = ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries;
                        Checks.checkNotNull(styledPlayerView3);
                        styledPlayerView3.hideController();
                        return true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    StyledPlayerView styledPlayerView4 = ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries;
                    Checks.checkNotNull(styledPlayerView4);
                    if (styledPlayerView4.isControllerFullyVisible()) {
                        break;
                    } else {
                        StyledPlayerView styledPlayerView5 = ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries;
                        Checks.checkNotNull(styledPlayerView5);
                        styledPlayerView5.showController();
                        return true;
                    }
                default:
                    return super.dispatchKeyEvent(keyEvent);
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * Registers every observer in onCreate, before any data arrives, which is why onResume can
     * start a stream fetch whose result is already observed.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Blocks screenshots and screen recording
        getWindow().setFlags(8192, 8192);
        super.onCreate(bundle);
        // The current static value is the default, so a missing extra keeps whatever an earlier
        // launch set.
        hasExtraSelection = getIntent().getBooleanExtra("hasExtraSelection", hasExtraSelection);
        getMainViewModel().loadApiToken();
        getMainViewModel().loadProfileToken();
        getMainViewModel().loadFirstUser();
        getMainViewModel().loadFirstProfile();
        getMainViewModel().loadAds();
        getMainViewModel().loadDashboardInterface();
        // Reads the screen idle time from the first stored Preferences entry, so the preferences
        // list must not be empty.
        int screenIdleTime = ((Preferences) ((DashboardViewModel) this.dashboardViewModel.getValue()).repository.getPreferences().get(0)).getScreenIdleTime();
        // Id -1 marks no match and keeps scheduleUserActivityCheck from launching anything.
        this.preferencesScreenIdleTimeData = new PreferencesScreenIdleTimeData(-1, "", 0L, false);
        // Looks for the idle-time entry whose id equals the stored preference, and on a match
        // keeps its id, label and duration with the flag true.
        for (int item : EnumOrdinals.values(4)) {
            int idleTimeId = ScreenIdleTime.idOf(item);
            if (idleTimeId == screenIdleTime) {
                this.preferencesScreenIdleTimeData = new PreferencesScreenIdleTimeData(idleTimeId, ScreenIdleTime.labelOf(item), ScreenIdleTime.durationOf(item), true);
                break;
            }
        }
        // The controls are looked up inside the player view's controller layout, and the later
        // calls treat each one as non-null.
        this.coverImageView = (ImageView) ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries.findViewById(R.id.exo_image_view_image);
        this.titleTextView = (TextView) ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries.findViewById(R.id.exo_text_view_title);
        this.playPauseButton = (ImageButton) ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries.findViewById(R.id.exo_play_pause);
        this.prevButton = (ImageButton) ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries.findViewById(R.id.exo_prev);
        this.nextButton = (ImageButton) ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries.findViewById(R.id.exo_next);
        this.timeBar = (DefaultTimeBar) ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries.findViewById(R.id.exo_progress);
        // The device id becomes the customer id value returned by getCustomerIdValue.
        this.deviceId = DeviceUtils.getDeviceId(this);
        ImageButton imageButton = this.prevButton;
        Checks.checkNotNull(imageButton);
        // Prev, next and play/pause share one listener class, told apart by the index 0, 1 or 2.
        imageButton.setOnClickListener(new PlayerControlClickListener(this, 0));
        ImageButton imageButton2 = this.nextButton;
        Checks.checkNotNull(imageButton2);
        imageButton2.setOnClickListener(new PlayerControlClickListener(this, 1));
        ImageButton imageButton3 = this.playPauseButton;
        Checks.checkNotNull(imageButton3);
        imageButton3.setOnClickListener(new PlayerControlClickListener(this, 2));
        LiveData liveData = getMainViewModel().advanceDashboardLiveData;
        // Each LiveData feeds a SeriesPlayerCallback with its own index through a
        // ForwardingObserver tied to this activity's lifecycle, so updates stop once the activity
        // is destroyed.
        liveData.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 0), 11));
        LiveData liveData2 = getMainViewModel().apiTokenLiveData;
        liveData2.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 1), 11));
        LiveData liveData3 = getMainViewModel().profileTokenLiveData;
        liveData3.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 2), 11));
        LiveData liveData4 = getMainViewModel().userLiveData;
        liveData4.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 3), 11));
        LiveData liveData5 = getMainViewModel().profileLiveData;
        liveData5.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 4), 11));
        LiveData liveData6 = getMainViewModel().adsLiveData;
        liveData6.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 5), 11));
        LiveData liveData7 = getMainViewModel().dashboardInterfaceLiveData;
        liveData7.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 6), 11));
        LiveData liveData8 = ((LogoutViewModel) this.loginViewModel.getValue()).logoutResult;
        liveData8.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 10), 11));
        SingleLiveEvent liveData9 = ((LogoutViewModel) this.loginViewModel.getValue()).errorEvent;
        liveData9.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 11), 11));
        SingleLiveEvent liveData10 = ((LogoutViewModel) this.loginViewModel.getValue()).loadingEvent;
        liveData10.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 12), 11));
        LiveData liveData11 = ((ContinueWatchingViewModel) this.continueWatchingViewModel.getValue()).continueWatchingResult;
        liveData11.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 7), 11));
        SingleLiveEvent liveData12 = ((ContinueWatchingViewModel) this.continueWatchingViewModel.getValue()).errorEvent;
        liveData12.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 8), 11));
        SingleLiveEvent liveData13 = ((ContinueWatchingViewModel) this.continueWatchingViewModel.getValue()).loadingEvent;
        liveData13.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 9), 11));
        LiveData liveData14 = ((StreamViewModel) this.streamViewModel.getValue()).streamResult;
        liveData14.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 17), 11));
        SingleLiveEvent liveData15 = ((StreamViewModel) this.streamViewModel.getValue()).streamErrorEvent;
        liveData15.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 18), 11));
        SingleLiveEvent liveData16 = ((StreamViewModel) this.streamViewModel.getValue()).loadingEvent;
        liveData16.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 19), 11));
        LiveData liveData17 = ((ProfileTrpViewModel) this.profileViewModel.getValue()).trpResult;
        liveData17.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 13), 11));
        LiveData liveData18 = ((ProfileTrpViewModel) this.profileViewModel.getValue()).trpUpdateResult;
        liveData18.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 14), 11));
        SingleLiveEvent liveData19 = ((ProfileTrpViewModel) this.profileViewModel.getValue()).errorEvent;
        liveData19.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 15), 11));
        SingleLiveEvent liveData20 = ((ProfileTrpViewModel) this.profileViewModel.getValue()).loadingEvent;
        liveData20.observe(this, new ForwardingObserver(new SeriesPlayerCallback(this, 16), 11));
    }

    /**
     * On API 23 and below the player is torn down in onPause, and on later versions in onStop.
     * Multi-window from API 24 can keep a paused activity visible and still playing.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            if (((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries != null) {
                StyledPlayerView styledPlayerView = ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries;
                Checks.checkNotNull(styledPlayerView);
                styledPlayerView.onPause();
            }
            // Skips the sticky event when onClear has already sent the position to the server,
            // then resets the flag for the next cycle.
            if (!this.wasStopped) {
                addToContinueWatching(false);
            }
            this.wasStopped = false;
            // true routes the TRP end through EventBus rather than the view model.
            sendTrpEndTrack(true);
            // The idle job is cancelled before release so it cannot act on a player that no longer
            // exists.
            Job job = playbackJob;
            if (job != null) {
                Checks.cancel(job);
            }
            releasePlayer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new player is created only after releasePlayer cleared the old one. A player that
        // survived the pause is already set up, so nothing more is done.
        if (this.player != null) {
            return;
        }
        // A new player is attached to the view, gets the event listener and reports controller
        // visibility back to this activity.
        this.player = new ExoPlayer.Builder(this).build();
        StyledPlayerView styledPlayerView = ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries;
        Checks.checkNotNull(styledPlayerView);
        styledPlayerView.setPlayer(this.player);
        ExoPlayer player = this.player;
        Checks.checkNotNull(player);
        player.addListener(new PlayerEventListener(9, this));
        StyledPlayerView styledPlayerView2 = ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries;
        Checks.checkNotNull(styledPlayerView2);
        styledPlayerView2.setControllerVisibilityListener(this);
        // The series extra is required; the season and episode extras are read only when
        // hasExtraSelection is set.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("currentSeries");
        Checks.checkNotNull(parcelableExtra);
        this.currentSeries = (Series) parcelableExtra;
        if (hasExtraSelection) {
            Parcelable parcelableExtra2 = getIntent().getParcelableExtra("currentSeason");
            Checks.checkNotNull(parcelableExtra2);
            this.intentSeason = (Season) parcelableExtra2;
            Parcelable parcelableExtra3 = getIntent().getParcelableExtra("currentEpisode");
            Checks.checkNotNull(parcelableExtra3);
            this.intentEpisode = (Episode) parcelableExtra3;
        }
        // The season comes from the intent when present. Otherwise it is the one whose id equals
        // the series' seasonId, or else the first season. For example, seasons [4, 7] with
        // seasonId 7 give season 7, and a null seasonId gives season 4.
        Season season = this.intentSeason;
        if (season == null) {
            List<Season> seasons = this.currentSeries.getSeasons();
            Checks.checkNotNull(seasons);
            List<Season> selectedSeasons = new ArrayList<>();
            for (Season item : seasons) {
                Integer seasonId = this.currentSeries.getSeasonId();
                if (seasonId != null && item.getId() == seasonId.intValue()) {
                    selectedSeasons.add(item);
                }
            }
            if (selectedSeasons.isEmpty()) {
                List<Season> allSeasons = this.currentSeries.getSeasons();
                Checks.checkNotNull(allSeasons);
                // get(0) throws when the series has no seasons.
                season = allSeasons.get(0);
            } else {
                List<Season> allSeasons = this.currentSeries.getSeasons();
                Checks.checkNotNull(allSeasons);
                List<Season> matchingSeasons = new ArrayList<>();
                for (Season item : allSeasons) {
                    Integer seasonId = this.currentSeries.getSeasonId();
                    if (seasonId != null && item.getId() == seasonId.intValue()) {
                        matchingSeasons.add(item);
                    }
                }
                season = matchingSeasons.get(0);
            }
        }
        this.currentSeason = season;
        // An episode kept from an earlier resume wins, so returning from the background keeps the
        // episode chosen with prev/next. The intent episode comes next, then the one matching the
        // series' episodeId, then the first episode of the season.
        Episode episode = this.currentEpisode != null ? this.currentEpisode : this.intentEpisode;
        if (episode == null) {
            List<Episode> seasonEpisodes = season.getEpisodes();
            Checks.checkNotNull(seasonEpisodes);
            List<Episode> selectedEpisodes = new ArrayList<>();
            for (Episode item : seasonEpisodes) {
                Integer episodeId = this.currentSeries.getEpisodeId();
                if (episodeId != null && item.getId() == episodeId.intValue()) {
                    selectedEpisodes.add(item);
                }
            }
            if (selectedEpisodes.isEmpty()) {
                List<Episode> episodes = this.currentSeason.getEpisodes();
                Checks.checkNotNull(episodes);
                episode = episodes.get(0);
            } else {
                List<Episode> episodes = this.currentSeason.getEpisodes();
                Checks.checkNotNull(episodes);
                List<Episode> matchingEpisodes = new ArrayList<>();
                for (Episode item : episodes) {
                    Integer episodeId = this.currentSeries.getEpisodeId();
                    if (episodeId != null && item.getId() == episodeId.intValue()) {
                        matchingEpisodes.add(item);
                    }
                }
                episode = matchingEpisodes.get(0);
            }
        }
        this.currentEpisode = episode;
        // The TRP episode is fixed here, at the start of this playback session.
        this.currentEpisodeTRP = episode;
        // Finds the playlist index by episode id, with the same rule as setCurrentEpisode. If
        // nothing matches, the previous index stays.
        List<Episode> currentEpisodes = this.currentSeason.getEpisodes();
        Checks.checkNotNull(currentEpisodes);
        Iterator<Episode> it2 = currentEpisodes.iterator();
        int counter = 0;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Episode value = it2.next();
            int counter2 = counter + 1;
            if (value.getId() == this.currentEpisode.getId()) {
                this.mediaWindowIndex = counter;
                Checks.log(AppLog.getTag(this) + "Current Window: " + mediaWindowIndex);
                break;
            }
            counter = counter2;
        }
        // The start position comes from the continue-watching value that addToContinueWatching
        // stored before the last release.
        this.playbackPosition = this.currentEpisode.getContinueWatching() > 0 ? this.currentEpisode.getContinueWatching() : 0L;
        // playStream runs before the title is bound. Both read currentEpisode, which is set by
        // now.
        playStream();
        bindSeriesDetails(this.currentSeries);
        if (this.player == null && this.playbackPosition > 0) {
            playStream();
        }
    }

    /**
     * The counterpart of onPause for API 24 and above, with the same save, track, cancel and
     * release order.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries != null) {
                StyledPlayerView styledPlayerView = ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries;
                Checks.checkNotNull(styledPlayerView);
                styledPlayerView.onPause();
            }
            if (!this.wasStopped) {
                addToContinueWatching(false);
            }
            this.wasStopped = false;
            sendTrpEndTrack(true);
            if (this.playbackJob != null) {
                Job job = this.playbackJob;
                Checks.cancel(job);
            }
            releasePlayer();
        }
    }

    /**
     * Every touch or key press launches a new idle check through scheduleUserActivityCheck.
     */
    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        Checks.log(AppLog.getTag(this) + "onUserInteraction: True");
        scheduleUserActivityCheck();
    }

    @Override
    public final void onLoad() {
    }

    /**
     * Forwards to onDismiss, which does nothing.
     */
    @Override
    public final void onDismiss2() {
        onDismiss();
    }

    /**
     * Starts the customer-id timer, scheduling the show toggler after five minutes.
     */
    public static void startTracking(SeriesExoPlayerActivity activity) {
        setupCustomerIdToggle(activity);
    }

    /**
     * Only removes the customer-id callbacks and hides that text; the player is left untouched.
     */
    public final void clearPlaybackState() {
        cancelIdleCallbacks();
    }

    /**
     * stop keeps the player instance and its playlist, unlike releasePlayer, which discards them.
     */
    public final void stopPlayback() {
        if (this.player != null) {
            this.player.stop();
        }
    }

    /**
     * Keeps the screen awake only while playback is marked active.
     */
    public final void setPlaybackActive(boolean active) {
        ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries.setKeepScreenOn(active);
    }

    /**
     * Overload that takes its values from the caller and always uses the API path.
     */
    public final void addToContinueWatching(int episodeId, long duration, long currentPosition) {
        sendContinueWatchingUpdate(episodeId, duration, currentPosition);
    }

    /**
     * Gives other classes the player view from the binding.
     */
    public final StyledPlayerView playerUi() {
        return ((ActivitySeriesExoPlayerBinding) getViewBinding()).playerViewSeries;
    }

    /**
     * Returns the job that scheduleUserActivityCheck most recently launched.
     */
    public final Job getIdleJob() {
        return this.playbackJob;
    }

    /** The handler and toggler that show the customer id again after it was hidden. */
    public final Handler getHideHandler() {
        return this.customerIdHideHandler;
    }

    /**
     * Returns the toggler built with argument 1, the one setupCustomerIdToggle first posts after
     * five minutes.
     */
    public final CustomerIdToggler getHideToggler() {
        return this.customerIdShowToggler;
    }

    /** The handler and toggler that hide the customer id again after it was shown. */
    public final Handler getShowHandler() {
        return this.seekHandler;
    }

    /**
     * Returns the toggler built with argument 0, which cancelIdleCallbacks removes from
     * seekHandler.
     */
    public final CustomerIdToggler getShowToggler() {
        return this.customerIdHideToggler;
    }

    /**
     * The customer id is exposed in three parts: userId as prefix, serviceId as suffix and
     * deviceId as value.
     */
    public final String getCustomerIdPrefix() {
        return this.userId;
    }

    public final String getCustomerIdSuffix() {
        return this.serviceId;
    }

    /**
     * deviceId is set in onCreate from DeviceUtils, so it is empty before then.
     */
    public final String getCustomerIdValue() {
        return this.deviceId;
    }
}
