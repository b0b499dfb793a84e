/*
 * Routes the callbacks of one ExoPlayer to one of ten kinds of screen, chosen by the integer
 * playerType and reached by casting owner inside each callback. Only three callbacks do any work:
 * onPositionDiscontinuity (series screen only), onPlayerError and onPlaybackStateChanged; every
 * other override has an empty body. On an error, most screens hide the progress bar and fill and
 * show an error panel; the two live-TV owners, for code 1002, instead set a flag that the idle
 * branch of onPlaybackStateChanged reads to restart playback. State changes toggle progress bars,
 * advance ad and highlight carousels when playback ends, and schedule tracking tasks on the
 * owner's handlers.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.Episode;
import com.zalmedex.viatv.iptv.data.response.Highlight;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.response.Season;
import com.zalmedex.viatv.iptv.databinding.ActivityAdsContentBinding;
import com.zalmedex.viatv.iptv.databinding.ActivityAdsExoPlayerBinding;
import com.zalmedex.viatv.iptv.databinding.ActivityHighlightExoPlayerBinding;
import com.zalmedex.viatv.iptv.databinding.ActivityMovieExoPlayerBinding;
import com.zalmedex.viatv.iptv.databinding.ActivitySeriesExoPlayerBinding;
import com.zalmedex.viatv.iptv.ui.ads.AdsContentActivity;
import com.zalmedex.viatv.iptv.ui.ads.AdsExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.hotel.highlights.HighlightExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.onboard.OnBoardingActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity;

import com.google.android.exoplayer2.audio.AudioAttributes;

import app.movie.detail.RandomCustomerIdToggle;
import app.movie.detail.MoviePlayerRunnable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.video.VideoSize;

import app.series.detail.PlaybackTrackingTask;

import app.guide.tour.GuideTourFragment;
import app.guide.tour.GuideTourPlaybackRunnable;

import ui.dashboard.AdvanceDashboardFragment;

import dashboard.DashboardFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.text.CueGroup;

import kotlinx.coroutines.Job;

import util.Checks;

import logging.AppLog;

/**
 * The listener keeps nothing mutable of its own. Every flag, index, handler and tracking string it
 * reads or writes belongs to owner, so these callbacks and the owner's own code share that state.
 * Two listeners built for the same owner therefore act on the same data.
 */
public final class PlayerEventListener implements Player.Listener {
    /**
     * Selects the owner's class and the branch taken in every switch: 0 AdsContentActivity, 1
     * AdsExoPlayerActivity, 2 AdvanceDashboardFragment, 3 DashboardFragment, 4 GuideTourFragment,
     * 5 HighlightExoPlayerActivity, 6 AdvanceLiveTVActivity, 7 MovieExoPlayerActivity, 8
     * OnBoardingActivity. Any other value, negative ones included, means SeriesExoPlayerActivity.
     */
    public final int playerType;
    /**
     * The screen the events act on, typed as Object and cast again in each branch. It must be an
     * instance of the class that playerType selects, or the first cast in any branch that acts
     * throws ClassCastException. Branches that only return never cast, so a mismatch can pass
     * unnoticed in them, as it does for types 0 to 8 in onPositionDiscontinuity.
     */
    public final Object owner;

    /**
     * Reacts only when the series player moves forward to a later media item. In that case it
     * records the episode just left, brings the owner's mediaWindowIndex up to the player's index,
     * and switches the screen to the new episode. The old and new positions are only logged; the
     * decision rests on the stored index compared with player.getCurrentMediaItemIndex().
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        // Types 0 to 8 share one bare return, so only the series screen reacts to discontinuities.
        // The reason argument is never read, so seeks, automatic transitions and removals are all
        // handled alike.
        switch (this.playerType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return;
            default:
                // Both positions are checked for null before the log line reads their
                // mediaItemIndex fields.
                Checks.checkNotNullParameter(positionInfo, "oldPosition");
                Checks.checkNotNullParameter(positionInfo2, "newPosition");
                String logPrefix = AppLog.logPrefix(this);
                SeriesExoPlayerActivity seriesExoPlayerActivity = (SeriesExoPlayerActivity) this.owner;
                int currentWindowIndex = seriesExoPlayerActivity.mediaWindowIndex;
                // Every read of the owner's player field is passed to Checks.checkNotNull before
                // it is used, so the owner must keep a live player for the whole of this callback.
                ExoPlayer player = seriesExoPlayerActivity.player;
                Checks.checkNotNull(player);
                Checks.logDebug(logPrefix + " Current Window and Old Window: " + currentWindowIndex + " - " + player.getCurrentMediaItemIndex() + " -- " + positionInfo.mediaItemIndex + " - "
                        + positionInfo2.mediaItemIndex);
                int currentWindowIndex2 = seriesExoPlayerActivity.mediaWindowIndex;
                ExoPlayer player2 = seriesExoPlayerActivity.player;
                Checks.checkNotNull(player2);
                // Acts only on forward moves. Example: stored index 2 and the player now at 3
                // gives 2 < 3, so the episode switch below runs. After a jump back from 3 to 1, 3
                // < 1 is false: nothing is recorded and mediaWindowIndex stays at 3, so a later
                // move to 2 is skipped as well, until the player passes index 3.
                if (currentWindowIndex2 < player2.getCurrentMediaItemIndex()) {
                    int currentWindowIndex3 = seriesExoPlayerActivity.mediaWindowIndex;
                    ExoPlayer player3 = seriesExoPlayerActivity.player;
                    Checks.checkNotNull(player3);
                    if (currentWindowIndex3 != player3.getCurrentMediaItemIndex()) {
                        String logPrefix2 = AppLog.logPrefix(this);
                        int currentWindowIndex4 = seriesExoPlayerActivity.mediaWindowIndex;
                        ExoPlayer player4 = seriesExoPlayerActivity.player;
                        Checks.checkNotNull(player4);
                        Checks.logDebug(logPrefix2 + " Current Window and Old Window Check: " + currentWindowIndex4 + " - " + player4.getCurrentMediaItemIndex());
                        // The owner's playback state is cleared and tracking is restarted, in that
                        // order. The STATE_READY branch of onPlaybackStateChanged makes the same
                        // two calls for the series screen.
                        seriesExoPlayerActivity.clearPlaybackState();
                        SeriesExoPlayerActivity.startTracking(seriesExoPlayerActivity);
                        String logPrefix3 = AppLog.logPrefix(this);
                        Episode episode = seriesExoPlayerActivity.currentEpisode;
                        // currentEpisode is a late-initialized field. When it is still null the
                        // helper is called, and the throw null after it makes sure the callback
                        // ends with an exception either way, before any continue-watching entry is
                        // written.
                        if (episode == null) {
                            Checks.throwUninitializedPropertyAccessException("currentEpisode");
                            throw null;
                        }
                        int id = episode.getId();
                        ExoPlayer player5 = seriesExoPlayerActivity.player;
                        Checks.checkNotNull(player5);
                        long position = player5.getDuration();
                        ExoPlayer player6 = seriesExoPlayerActivity.player;
                        Checks.checkNotNull(player6);
                        // Debug trace of the episode id, the player's reported duration and its
                        // current position; the two player values are in milliseconds.
                        Checks.logDebug(logPrefix3 + " Current Duration: " + id + " - " + position + " - " + player6.getCurrentPosition());
                        Checks.logDebug("addToContinueWatching player position discontinuity");
                        Episode episode2 = seriesExoPlayerActivity.currentEpisode;
                        if (episode2 == null) {
                            Checks.throwUninitializedPropertyAccessException("currentEpisode");
                            throw null;
                        }
                        int id2 = episode2.getId();
                        ExoPlayer player7 = seriesExoPlayerActivity.player;
                        Checks.checkNotNull(player7);
                        long position2 = player7.getDuration();
                        ExoPlayer player8 = seriesExoPlayerActivity.player;
                        Checks.checkNotNull(player8);
                        // Writes a continue-watching entry for currentEpisode as it stands before
                        // changeSeriesOnPrevNext below runs. The value of player.getDuration()
                        // goes into both numeric arguments. When the duration is not yet known the
                        // player reports C.TIME_UNSET, and that value is passed on as it is.
                        seriesExoPlayerActivity.addToContinueWatching(id2, position2, player8.getDuration());
                        ExoPlayer player9 = seriesExoPlayerActivity.player;
                        Checks.checkNotNull(player9);
                        // The stored index is updated from the player before the episode switch,
                        // so the next discontinuity compares against the item now playing.
                        // newIndex keeps the same value for the bounds check below.
                        int newIndex = seriesExoPlayerActivity.mediaWindowIndex = player9.getCurrentMediaItemIndex();
                        Season season = seriesExoPlayerActivity.currentSeason;
                        if (season == null) {
                            Checks.throwUninitializedPropertyAccessException("currentSeason");
                            throw null;
                        }
                        List<Episode> episodes = season.getEpisodes();
                        Checks.checkNotNull(episodes);
                        // Checks the index against the season's episode list. Example: with 5
                        // episodes, a move to index 4 gives 4 < 5, so changeSeriesOnPrevNext(4)
                        // runs. A playlist longer than the list that reaches index 5 shows the
                        // end-of-season message instead. currentSeason must be initialized, and
                        // its getEpisodes() must return a list.
                        if (newIndex < episodes.size()) {
                            seriesExoPlayerActivity.changeSeriesOnPrevNext(seriesExoPlayerActivity.mediaWindowIndex);
                        } else {
                            // The message is shown with the context of the activity's root content
                            // view, found by android.R.id.content.
                            View view = seriesExoPlayerActivity.findViewById(android.R.id.content);
                            Checks.checkNotNullExpressionValue(view, "findViewById(android.R.id.content)");
                            Checks.showMessage(view.getContext(), "This is the end of the season.");
                        }
                    }
                }
                return;
        }
    }

    /**
     * Empty, like every override in the class except onPositionDiscontinuity, onPlayerError and
     * onPlaybackStateChanged. In ExoPlayer 2, Player.Listener declares these callbacks as default
     * methods with empty bodies, so these overrides keep that no-op behaviour for every owner.
     */
    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    /**
     * Both the List form of onCues and the CueGroup form below are empty, so subtitle cues reach
     * no owner through this listener.
     */
    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    /**
     * Stores the pair without any check. Whether playerType matches the runtime class of owner is
     * tested only when a callback casts owner.
     */
    public PlayerEventListener(int i, Object obj) {
        this.playerType = i;
        this.owner = obj;
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    /**
     * Only onPlayerError reacts to failures. This variant, which the player also calls with null
     * when an error is cleared, is ignored.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * Handles a fatal playback error for each owner. The ad, highlight, movie and series screens
     * hide the progress bar, fill their error panel from the current item and a code-to-message
     * table, and show it. The dashboards hide the player and move their carousels on. Live TV
     * marks the stream for a restart, the guide tour reloads after a delay, and onboarding moves
     * on to the guide tour. A player that reports a fatal error moves to STATE_IDLE, which
     * onPlaybackStateChanged also receives.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        String message2;
        String message3;
        String message5;
        String message7;
        switch (this.playerType) {
            case 0:
                // errorCode is read once and used by both the try block and its catch fallback, so
                // both pick the same message for the same code.
                Checks.checkNotNullParameter(error, "error");
                int i = error.errorCode;
                AdsContentActivity adsContentActivity = (AdsContentActivity) this.owner;
                View progressBar = ((ActivityAdsContentBinding) adsContentActivity.getViewBinding()).progressBarAdsPlayer;
                Checks.checkNotNull(progressBar);
                // 4 is View.INVISIBLE: the bar is hidden but keeps its layout space. Every branch
                // in this class hides progress bars with this value.
                progressBar.setVisibility(4);
                List<Ads> list = adsContentActivity.adsList;
                String str = null;
                // adsList is a late-initialized field. If it is null, the callback throws here,
                // before any rotation and outside the try block, so the catch fallback never runs
                // and no error panel appears.
                if (list != null) {
                    if (list.size() > 1) {
                        List<Ads> list2 = adsContentActivity.adsList;
                        if (list2 == null) {
                            Checks.throwUninitializedPropertyAccessException("adsList");
                            throw null;
                        }
                        // Moves to the next ad and wraps at the end. Example: with 3 ads and
                        // currentAdsIndex 2, 3 < 3 is false, so selectAd(0) runs; with
                        // currentAdsIndex 0 it selects 1. A list of one ad skips selection
                        // entirely.
                        if (adsContentActivity.currentAdsIndex + 1 < list2.size()) {
                            AdsContentActivity.selectAd(adsContentActivity, adsContentActivity.currentAdsIndex + 1);
                        } else {
                            AdsContentActivity.selectAd(adsContentActivity, 0);
                        }
                    }
                    // refreshAd runs for any non-null list, including lists of one or zero ads; in
                    // those cases the selection stays as it was.
                    adsContentActivity.refreshAd();
                } else {
                    Checks.throwUninitializedPropertyAccessException("adsList");
                    throw null;
                }
                // The panel is filled inside a try. Any exception, including the one raised when
                // currentAds is null, sends control to the catch block, which rebuilds the same
                // panel with a different prefix resource.
                try {
                    ImageView imageView = ((ActivityAdsContentBinding) ((AdsContentActivity) this.owner).getViewBinding()).includeAdsErrorContainer.imageViewAdsPlayerErrorIcon;
                    Checks.checkNotNull(imageView);
                    AdsContentActivity adsContentActivity2 = (AdsContentActivity) this.owner;
                    Ads ads = adsContentActivity2.currentAds;
                    // currentAds is checked twice, before the image load and again before the
                    // name. Either check failing throws into the catch below.
                    if (ads != null) {
                        Checks.loadImage(imageView, adsContentActivity2, ads.getSmallCoverBanner(), 0, 0, 28);
                        TextView textView = ((ActivityAdsContentBinding) ((AdsContentActivity) this.owner).getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorName;
                        Checks.checkNotNull(textView);
                        Ads ads2 = ((AdsContentActivity) this.owner).currentAds;
                        if (ads2 != null) {
                            textView.setText(ads2.getBannerName());
                            TextView textView2 = ((ActivityAdsContentBinding) ((AdsContentActivity) this.owner).getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorCode;
                            Checks.checkNotNull(textView2);
                            // Prefix taken from the exo_player_error_prefix_code string resource.
                            // The catch path uses exo_player_unknown_exception_code instead, so
                            // the two paths can be told apart on screen.
                            String string = ((AdsContentActivity) this.owner).getString(R.string.exo_player_error_prefix_code);
                            // Maps the code to a user-facing line. Examples: 403 leads with "403"
                            // and the Error 4030 text; 2005 leads with "2005" and Error 2040;
                            // 1000, 2001 and 2002 each lead with "2001" and their own text. Any
                            // other code, such as 1003, leads with that number followed by the
                            // Error 5001 refresh message.
                            if (i != 403) {
                                if (i != 1000) {
                                    if (i != 2005) {
                                        if (i != 2001) {
                                            if (i != 2002) {
                                                message3 = i + "\nError 5001: Please refresh and try again, if the problem persists contact support.";
                                            } else {
                                                message3 = "2001\nError 5242: It's taking time to load stream. Please check your network connection and try again.";
                                            }
                                        } else {
                                            message3 = "2001\nError 5223: The network connection is lost. Please check your network connection and try again.";
                                        }
                                    } else {
                                        message3 = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                                    }
                                } else {
                                    message3 = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                                }
                            } else {
                                message3 = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                            }
                            // The text shown is the resource prefix followed directly by the
                            // chosen message. No separator is added here, so any spacing has to
                            // come from the resource itself.
                            textView2.setText(string + message3);
                            TextView textView3 = ((ActivityAdsContentBinding) ((AdsContentActivity) this.owner).getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorSupport;
                            Checks.checkNotNull(textView3);
                            // The support line shows the owner's label field. Nothing here formats
                            // it or checks it for null.
                            textView3.setText(((AdsContentActivity) this.owner).label);
                            ((AdsContentActivity) this.owner).showErrorContainer(true);
                            // This return is needed because the switch has no break statements.
                            // Without it, control after the try would fall through into case 1 and
                            // run the ad-player handling against this owner.
                            return;
                        }
                        Checks.throwUninitializedPropertyAccessException("currentAds");
                        throw null;
                    }
                    Checks.throwUninitializedPropertyAccessException("currentAds");
                    throw null;
                } catch (Exception unused) {
                    ImageView imageView2 = ((ActivityAdsContentBinding) adsContentActivity.getViewBinding()).includeAdsErrorContainer.imageViewAdsPlayerErrorIcon;
                    Checks.checkNotNull(imageView2);
                    Ads ads3 = adsContentActivity.currentAds;
                    if (ads3 != null) {
                        Checks.loadImage(imageView2, adsContentActivity, ads3.getSmallCoverBanner(), 0, 0, 28);
                        TextView textView4 = ((ActivityAdsContentBinding) adsContentActivity.getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorName;
                        Checks.checkNotNull(textView4);
                        Ads ads4 = adsContentActivity.currentAds;
                        if (ads4 != null) {
                            textView4.setText(ads4.getBannerName());
                            TextView textView5 = ((ActivityAdsContentBinding) adsContentActivity.getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorCode;
                            Checks.checkNotNull(textView5);
                            String string2 = adsContentActivity.getString(R.string.exo_player_unknown_exception_code);
                            if (i != 403) {
                                if (i != 1000) {
                                    if (i != 2005) {
                                        if (i != 2001) {
                                            if (i != 2002) {
                                                // str is declared at the top of case 0 with null.
                                                // The catch blocks of cases 1, 5 and 7 reuse it as
                                                // well, and each assigns it before use.
                                                str = i + "\nError 5001: Please refresh and try again, if the problem persists contact support.";
                                            } else {
                                                str = "2001\nError 5242: It's taking time to load stream. Please check your network connection and try again.";
                                            }
                                        } else {
                                            str = "2001\nError 5223: The network connection is lost. Please check your network connection and try again.";
                                        }
                                    } else {
                                        str = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                                    }
                                } else {
                                    str = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                                }
                            } else {
                                str = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                            }
                            textView5.setText(string2 + str);
                            TextView textView6 = ((ActivityAdsContentBinding) adsContentActivity.getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorSupport;
                            Checks.checkNotNull(textView6);
                            textView6.setText(adsContentActivity.label);
                            adsContentActivity.showErrorContainer(true);
                            // Ends case 0 on the fallback path too, for the same fall-through
                            // reason as the return in the try block.
                            return;
                        }
                        Checks.throwUninitializedPropertyAccessException("currentAds");
                        throw null;
                    }
                    Checks.throwUninitializedPropertyAccessException("currentAds");
                    throw null;
                }
            // Standalone ad player. The player is released first, then the error panel is filled,
            // and then the activity finishes. All three happen on both the normal and the fallback
            // path.
            case 1:
                Checks.checkNotNullParameter(error, "error");
                int i2 = error.errorCode;
                AdsExoPlayerActivity adsExoPlayerActivity = (AdsExoPlayerActivity) this.owner;
                View progressBar2 = ((ActivityAdsExoPlayerBinding) adsExoPlayerActivity.getViewBinding()).progressBarAdsPlayer;
                Checks.checkNotNull(progressBar2);
                progressBar2.setVisibility(4);
                // releasePlayer runs before any panel work, so the player is already released even
                // if the fallback later throws.
                adsExoPlayerActivity.releasePlayer();
                try {
                    ImageView imageView3 = ((ActivityAdsExoPlayerBinding) ((AdsExoPlayerActivity) this.owner).getViewBinding()).includeAdsErrorContainer.imageViewAdsPlayerErrorIcon;
                    Checks.checkNotNull(imageView3);
                    AdsExoPlayerActivity adsExoPlayerActivity2 = (AdsExoPlayerActivity) this.owner;
                    Ads ads5 = adsExoPlayerActivity2.currentAds;
                    if (ads5 != null) {
                        Checks.loadImage(imageView3, adsExoPlayerActivity2, ads5.getSmallCoverBanner(), 0, 0, 28);
                        TextView textView7 = ((ActivityAdsExoPlayerBinding) ((AdsExoPlayerActivity) this.owner).getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorName;
                        Checks.checkNotNull(textView7);
                        Ads ads6 = ((AdsExoPlayerActivity) this.owner).currentAds;
                        if (ads6 != null) {
                            textView7.setText(ads6.getBannerName());
                            TextView textView8 = ((ActivityAdsExoPlayerBinding) ((AdsExoPlayerActivity) this.owner).getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorCode;
                            Checks.checkNotNull(textView8);
                            // Same prefix resource and code table as the ad content screen. The
                            // support line again shows the owner's label.
                            String string3 = ((AdsExoPlayerActivity) this.owner).getString(R.string.exo_player_error_prefix_code);
                            if (i2 != 403) {
                                if (i2 != 1000) {
                                    if (i2 != 2005) {
                                        if (i2 != 2001) {
                                            if (i2 != 2002) {
                                                message2 = i2 + "\nError 5001: Please refresh and try again, if the problem persists contact support.";
                                            } else {
                                                message2 = "2001\nError 5242: It's taking time to load stream. Please check your network connection and try again.";
                                            }
                                        } else {
                                            message2 = "2001\nError 5223: The network connection is lost. Please check your network connection and try again.";
                                        }
                                    } else {
                                        message2 = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                                    }
                                } else {
                                    message2 = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                                }
                            } else {
                                message2 = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                            }
                            textView8.setText(string3 + message2);
                            TextView textView9 = ((ActivityAdsExoPlayerBinding) ((AdsExoPlayerActivity) this.owner).getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorSupport;
                            Checks.checkNotNull(textView9);
                            textView9.setText(((AdsExoPlayerActivity) this.owner).label);
                            ((AdsExoPlayerActivity) this.owner).showErrorContainer(true);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("currentAds");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentAds");
                        throw null;
                    }
                } catch (Exception unused2) {
                    ImageView imageView4 = ((ActivityAdsExoPlayerBinding) adsExoPlayerActivity.getViewBinding()).includeAdsErrorContainer.imageViewAdsPlayerErrorIcon;
                    Checks.checkNotNull(imageView4);
                    Ads ads7 = adsExoPlayerActivity.currentAds;
                    if (ads7 != null) {
                        Checks.loadImage(imageView4, adsExoPlayerActivity, ads7.getSmallCoverBanner(), 0, 0, 28);
                        TextView textView10 = ((ActivityAdsExoPlayerBinding) adsExoPlayerActivity.getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorName;
                        Checks.checkNotNull(textView10);
                        Ads ads8 = adsExoPlayerActivity.currentAds;
                        if (ads8 != null) {
                            textView10.setText(ads8.getBannerName());
                            TextView textView11 = ((ActivityAdsExoPlayerBinding) adsExoPlayerActivity.getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorCode;
                            Checks.checkNotNull(textView11);
                            String string4 = adsExoPlayerActivity.getString(R.string.exo_player_unknown_exception_code);
                            if (i2 != 403) {
                                if (i2 != 1000) {
                                    if (i2 != 2005) {
                                        if (i2 != 2001) {
                                            if (i2 != 2002) {
                                                str = i2 + "\nError 5001: Please refresh and try again, if the problem persists contact support.";
                                            } else {
                                                str = "2001\nError 5242: It's taking time to load stream. Please check your network connection and try again.";
                                            }
                                        } else {
                                            str = "2001\nError 5223: The network connection is lost. Please check your network connection and try again.";
                                        }
                                    } else {
                                        str = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                                    }
                                } else {
                                    str = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                                }
                            } else {
                                str = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                            }
                            textView11.setText(string4 + str);
                            TextView textView12 = ((ActivityAdsExoPlayerBinding) adsExoPlayerActivity.getViewBinding()).includeAdsErrorContainer.textViewAdsPlayerErrorSupport;
                            Checks.checkNotNull(textView12);
                            textView12.setText(adsExoPlayerActivity.label);
                            adsExoPlayerActivity.showErrorContainer(true);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("currentAds");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentAds");
                        throw null;
                    }
                }
                // Reached only when the try or its catch completes without throwing. An exception
                // from the catch skips finish and leaves the activity open.
                adsExoPlayerActivity.finish();
                return;
            // Advance dashboard. A live-TV stream that fails with code 1002 is marked for a
            // restart instead of being hidden; any other error hides the player. In both cases the
            // ad and highlight carousels then advance.
            case 2:
                Checks.checkNotNullParameter(error, "error");
                // Live-TV recovery needs both conditions: liveTvType must compare equal to
                // "live-tv" through Checks.areEqual, and the error code must be 1002. Anything
                // else takes the else branch and hides the player.
                if (Checks.areEqual(((AdvanceDashboardFragment) this.owner).liveTvType, "live-tv") && error.errorCode == 1002) {
                    String logPrefix = AppLog.logPrefix(this);
                    String str2 = ((AdvanceDashboardFragment) this.owner).currentVideoUrl;
                    // z only feeds the log line. It is true when currentVideoUrl is non-null and
                    // non-empty.
                    boolean z = !(str2 == null || str2.length() == 0);
                    // focusedLiveTV must be initialized, although only its presence is checked.
                    // The hasPlaybackError flag set after the log is read and cleared by the
                    // STATE_IDLE branch of onPlaybackStateChanged. That branch stops live TV and,
                    // when currentVideoUrl is non-empty, posts playbackRunnable.
                    if (((AdvanceDashboardFragment) this.owner).focusedLiveTV != null) {
                        Checks.logDebug(logPrefix + "onPlaybackStateChanged to Player_Error " + z + " - true");
                        ((AdvanceDashboardFragment) this.owner).hasPlaybackError = true;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("focusedLiveTV");
                        throw null;
                    }
                } else {
                    ((AdvanceDashboardFragment) this.owner).setPlayerVisible(false);
                }
                // Once the ad list has loaded, the next ad is shown with false, or the focused ad
                // is shown again with true when there is no next one. Example: with 4 ads,
                // focusedAdsIndex 1 shows index 2 with false, and focusedAdsIndex 3 shows index 3
                // again with true. A loaded list of one ad also takes the repeat path.
                if (((AdvanceDashboardFragment) this.owner).adsListLoaded) {
                    if (((AdvanceDashboardFragment) this.owner).adsCarouselList.size() > 1 && ((AdvanceDashboardFragment) this.owner).focusedAdsIndex + 1 < ((AdvanceDashboardFragment) this.owner).adsCarouselList.size()) {
                        AdvanceDashboardFragment advanceDashboardFragment = (AdvanceDashboardFragment) this.owner;
                        advanceDashboardFragment.showAdsDetails((Ads) advanceDashboardFragment.adsCarouselList.get(((AdvanceDashboardFragment) this.owner).focusedAdsIndex + 1), false);
                    } else {
                        AdvanceDashboardFragment advanceDashboardFragment2 = (AdvanceDashboardFragment) this.owner;
                        // The repeat path calls get with focusedAdsIndex itself. Whenever
                        // adsListLoaded is true, that index must exist in adsCarouselList,
                        // including for a list of one ad.
                        advanceDashboardFragment2.showAdsDetails((Ads) advanceDashboardFragment2.adsCarouselList.get(((AdvanceDashboardFragment) this.owner).focusedAdsIndex), true);
                    }
                }
                // Highlights follow the same next-or-repeat rule, independently of the ads. Each
                // path ends with its own return, so control never falls into case 3.
                if (((AdvanceDashboardFragment) this.owner).highlightListLoaded) {
                    if (((AdvanceDashboardFragment) this.owner).highlightCarouselList.size() > 1 && ((AdvanceDashboardFragment) this.owner).focusedHighlightIndex + 1 < ((AdvanceDashboardFragment) this.owner).highlightCarouselList.size()) {
                        AdvanceDashboardFragment advanceDashboardFragment3 = (AdvanceDashboardFragment) this.owner;
                        advanceDashboardFragment3.showHighlightDetails((Highlight) advanceDashboardFragment3.highlightCarouselList.get(((AdvanceDashboardFragment) this.owner).focusedHighlightIndex + 1), false);
                        return;
                    }
                    AdvanceDashboardFragment advanceDashboardFragment4 = (AdvanceDashboardFragment) this.owner;
                    advanceDashboardFragment4.showHighlightDetails((Highlight) advanceDashboardFragment4.highlightCarouselList.get(((AdvanceDashboardFragment) this.owner).focusedHighlightIndex), true);
                    return;
                }
                return;
            // Basic dashboard. Unlike case 2, every error hides the player and live TV gets no
            // special handling. The carousels advance through showAdsContent and
            // showHighlightContent with the same next-or-repeat rule.
            case 3:
                Checks.checkNotNullParameter(error, "error");
                ((DashboardFragment) this.owner).setPlayerVisible(false);
                if (((DashboardFragment) this.owner).adsListLoaded) {
                    if (((DashboardFragment) this.owner).adsCarouselList.size() > 1 && ((DashboardFragment) this.owner).focusedAdsIndex + 1 < ((DashboardFragment) this.owner).adsCarouselList.size()) {
                        DashboardFragment dashboardFragment = (DashboardFragment) this.owner;
                        dashboardFragment.showAdsContent((Ads) dashboardFragment.adsCarouselList.get(((DashboardFragment) this.owner).focusedAdsIndex + 1), false);
                    } else {
                        DashboardFragment dashboardFragment2 = (DashboardFragment) this.owner;
                        dashboardFragment2.showAdsContent((Ads) dashboardFragment2.adsCarouselList.get(((DashboardFragment) this.owner).focusedAdsIndex), true);
                    }
                }
                // Example: with 2 highlights and focusedHighlightIndex 0, 0 + 1 < 2 holds, so
                // index 1 is shown with false. With the index at 1, highlight 1 is shown again
                // with true.
                if (((DashboardFragment) this.owner).highlightListLoaded) {
                    if (((DashboardFragment) this.owner).highlightCarouselList.size() > 1 && ((DashboardFragment) this.owner).focusedHighlightIndex + 1 < ((DashboardFragment) this.owner).highlightCarouselList.size()) {
                        DashboardFragment dashboardFragment3 = (DashboardFragment) this.owner;
                        dashboardFragment3.showHighlightContent((Highlight) dashboardFragment3.highlightCarouselList.get(((DashboardFragment) this.owner).focusedHighlightIndex + 1), false);
                        return;
                    }
                    DashboardFragment dashboardFragment4 = (DashboardFragment) this.owner;
                    dashboardFragment4.showHighlightContent((Highlight) dashboardFragment4.highlightCarouselList.get(((DashboardFragment) this.owner).focusedHighlightIndex), true);
                    return;
                }
                // Ends case 3 when highlights have not loaded, so control does not fall into the
                // guide-tour case.
                return;
            // Guide tour. The player is released, and one second later GuideTourPlaybackRunnable
            // runs on the main thread with argument 0. The STATE_ENDED branch of
            // onPlaybackStateChanged posts the same runnable with argument 1.
            case 4:
                Checks.checkNotNullParameter(error, "error");
                ((GuideTourFragment) this.owner).releasePlayer();
                // A new Handler on the main looper is created for each error. Nothing keeps a
                // reference to it, so the delayed post runs apart from any handler the fragment
                // owns, and the listener gives no way to remove it.
                new Handler(Looper.getMainLooper()).postDelayed(new GuideTourPlaybackRunnable((GuideTourFragment) this.owner, 0), 1000L);
                return;
            // Highlight player, with the same shape as case 1: hide the bar, release the player,
            // fill the panel from currentHighlight, then finish. The panel uses the highlight's
            // small cover image and name.
            case 5:
                Checks.checkNotNullParameter(error, "error");
                int i3 = error.errorCode;
                HighlightExoPlayerActivity highlightExoPlayerActivity = (HighlightExoPlayerActivity) this.owner;
                View progressBar3 = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).progressBarHighlightPlayer;
                Checks.checkNotNull(progressBar3);
                progressBar3.setVisibility(4);
                highlightExoPlayerActivity.releasePlayer();
                try {
                    ImageView imageView5 = ((ActivityHighlightExoPlayerBinding) ((HighlightExoPlayerActivity) this.owner).getViewBinding()).includeHighlightErrorContainer.imageViewHighlightPlayerErrorIcon;
                    Checks.checkNotNull(imageView5);
                    HighlightExoPlayerActivity highlightExoPlayerActivity2 = (HighlightExoPlayerActivity) this.owner;
                    // A null currentHighlight throws into the catch, which checks the field again
                    // and throws out of the callback if it is still null.
                    Highlight highlight = highlightExoPlayerActivity2.currentHighlight;
                    if (highlight != null) {
                        Checks.loadImage(imageView5, highlightExoPlayerActivity2, highlight.getCoverImageSmall(), 0, 0, 28);
                        TextView textView13 = ((ActivityHighlightExoPlayerBinding) ((HighlightExoPlayerActivity) this.owner).getViewBinding()).includeHighlightErrorContainer.textViewHighlightPlayerErrorName;
                        Checks.checkNotNull(textView13);
                        Highlight highlight2 = ((HighlightExoPlayerActivity) this.owner).currentHighlight;
                        if (highlight2 != null) {
                            textView13.setText(highlight2.getName());
                            TextView textView14 = ((ActivityHighlightExoPlayerBinding) ((HighlightExoPlayerActivity) this.owner).getViewBinding()).includeHighlightErrorContainer.textViewHighlightPlayerErrorCode;
                            Checks.checkNotNull(textView14);
                            String string5 = ((HighlightExoPlayerActivity) this.owner).getString(R.string.exo_player_error_prefix_code);
                            if (i3 != 403) {
                                if (i3 != 1000) {
                                    if (i3 != 2005) {
                                        if (i3 != 2001) {
                                            if (i3 != 2002) {
                                                message5 = i3 + "\nError 5001: Please refresh and try again, if the problem persists contact support.";
                                            } else {
                                                message5 = "2001\nError 5242: It's taking time to load stream. Please check your network connection and try again.";
                                            }
                                        } else {
                                            message5 = "2001\nError 5223: The network connection is lost. Please check your network connection and try again.";
                                        }
                                    } else {
                                        message5 = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                                    }
                                } else {
                                    message5 = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                                }
                            } else {
                                message5 = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                            }
                            textView14.setText(string5 + message5);
                            TextView textView15 = ((ActivityHighlightExoPlayerBinding) ((HighlightExoPlayerActivity) this.owner).getViewBinding()).includeHighlightErrorContainer.textViewHighlightPlayerErrorSupport;
                            Checks.checkNotNull(textView15);
                            // For highlights, the support text view shows streamUrl rather than a
                            // label.
                            textView15.setText(((HighlightExoPlayerActivity) this.owner).streamUrl);
                            ((HighlightExoPlayerActivity) this.owner).setErrorVisible(true);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("currentHighlight");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentHighlight");
                        throw null;
                    }
                } catch (Exception unused3) {
                    ImageView imageView6 = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).includeHighlightErrorContainer.imageViewHighlightPlayerErrorIcon;
                    Checks.checkNotNull(imageView6);
                    Highlight highlight3 = highlightExoPlayerActivity.currentHighlight;
                    if (highlight3 != null) {
                        Checks.loadImage(imageView6, highlightExoPlayerActivity, highlight3.getCoverImageSmall(), 0, 0, 28);
                        TextView textView16 = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).includeHighlightErrorContainer.textViewHighlightPlayerErrorName;
                        Checks.checkNotNull(textView16);
                        Highlight highlight4 = highlightExoPlayerActivity.currentHighlight;
                        if (highlight4 != null) {
                            textView16.setText(highlight4.getName());
                            TextView textView17 = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).includeHighlightErrorContainer.textViewHighlightPlayerErrorCode;
                            Checks.checkNotNull(textView17);
                            String string6 = highlightExoPlayerActivity.getString(R.string.exo_player_unknown_exception_code);
                            if (i3 != 403) {
                                if (i3 != 1000) {
                                    if (i3 != 2005) {
                                        if (i3 != 2001) {
                                            if (i3 != 2002) {
                                                str = i3 + "\nError 5001: Please refresh and try again, if the problem persists contact support.";
                                            } else {
                                                str = "2001\nError 5242: It's taking time to load stream. Please check your network connection and try again.";
                                            }
                                        } else {
                                            str = "2001\nError 5223: The network connection is lost. Please check your network connection and try again.";
                                        }
                                    } else {
                                        str = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                                    }
                                } else {
                                    str = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                                }
                            } else {
                                str = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                            }
                            textView17.setText(string6 + str);
                            TextView textView18 = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).includeHighlightErrorContainer.textViewHighlightPlayerErrorSupport;
                            Checks.checkNotNull(textView18);
                            textView18.setText(highlightExoPlayerActivity.streamUrl);
                            highlightExoPlayerActivity.setErrorVisible(true);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("currentHighlight");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentHighlight");
                        throw null;
                    }
                }
                // Like case 1, the activity finishes after the panel is shown, unless the fallback
                // threw.
                highlightExoPlayerActivity.finish();
                return;
            // Advance live TV. Code 1002 sets playbackFailed, which the STATE_IDLE branch of
            // onPlaybackStateChanged turns into stopPlayback followed by startPlayback and then
            // clears. Any other code calls setErrorVisible(false).
            case 6:
                Checks.checkNotNullParameter(error, "error");
                if (error.errorCode == 1002) {
                    String logPrefix2 = AppLog.logPrefix(this);
                    String str3 = ((AdvanceLiveTVActivity) this.owner).liveTitle;
                    // z2 only feeds the log line. It is true when liveTitle is non-null and
                    // non-empty.
                    boolean z2 = !(str3 == null || str3.length() == 0);
                    // focusedLiveTV must be initialized, or the callback throws before
                    // playbackFailed is set and no restart follows.
                    if (((AdvanceLiveTVActivity) this.owner).focusedLiveTV != null) {
                        Checks.logDebug(logPrefix2 + "onPlaybackStateChanged to Player_Error " + z2 + " - true");
                        ((AdvanceLiveTVActivity) this.owner).playbackFailed = true;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("focusedLiveTV");
                        throw null;
                    }
                } else {
                    ((AdvanceLiveTVActivity) this.owner).setErrorVisible(false);
                }
                return;
            // Movie player. The failure is recorded and playback is wound down before the panel is
            // built: the bar is hidden, hasPlaybackError is set, stopPlayback and
            // setLoading(false) run, and any pending playbackJob is disposed.
            case 7:
                Checks.checkNotNullParameter(error, "error");
                int i4 = error.errorCode;
                MovieExoPlayerActivity movieExoPlayerActivity = (MovieExoPlayerActivity) this.owner;
                View progressBar4 = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).progressBarMoviePlayer;
                Checks.checkNotNull(progressBar4);
                progressBar4.setVisibility(4);
                movieExoPlayerActivity.hasPlaybackError = true;
                movieExoPlayerActivity.stopPlayback();
                movieExoPlayerActivity.setLoading(false);
                // playbackJob is a coroutine Job that may be null. Only a non-null job is passed
                // to Checks.dispose.
                Job disposable = movieExoPlayerActivity.playbackJob;
                if (disposable != null) {
                    Checks.dispose(disposable);
                }
                try {
                    MovieExoPlayerActivity movieExoPlayerActivity2 = (MovieExoPlayerActivity) this.owner;
                    Movie movie = movieExoPlayerActivity2.currentMovie;
                    if (movie != null) {
                        String coverImageSmall = movie.getCoverImageSmall();
                        // The small cover is preferred. When it is null or empty, the full
                        // coverImage is loaded into the same icon instead. Example:
                        // coverImageSmall "" leads to getCoverImage().
                        if (coverImageSmall == null || coverImageSmall.length() == 0) {
                            ImageView imageView8 = ((ActivityMovieExoPlayerBinding) ((MovieExoPlayerActivity) this.owner).getViewBinding()).includeMovieErrorContainer.imageViewMoviePlayerErrorIcon;
                            Checks.checkNotNull(imageView8);
                            MovieExoPlayerActivity movieExoPlayerActivity3 = (MovieExoPlayerActivity) this.owner;
                            Movie movie2 = movieExoPlayerActivity3.currentMovie;
                            if (movie2 != null) {
                                Checks.loadImage(imageView8, movieExoPlayerActivity3, movie2.getCoverImage(), 0, 0, 28);
                            } else {
                                Checks.throwUninitializedPropertyAccessException("currentMovie");
                                throw null;
                            }
                        } else {
                            ImageView imageView9 = ((ActivityMovieExoPlayerBinding) ((MovieExoPlayerActivity) this.owner).getViewBinding()).includeMovieErrorContainer.imageViewMoviePlayerErrorIcon;
                            Checks.checkNotNull(imageView9);
                            MovieExoPlayerActivity movieExoPlayerActivity4 = (MovieExoPlayerActivity) this.owner;
                            Movie movie3 = movieExoPlayerActivity4.currentMovie;
                            if (movie3 != null) {
                                Checks.loadImage(imageView9, movieExoPlayerActivity4, movie3.getCoverImageSmall(), 0, 0, 28);
                            } else {
                                Checks.throwUninitializedPropertyAccessException("currentMovie");
                                throw null;
                            }
                        }
                        TextView textView19 = ((ActivityMovieExoPlayerBinding) ((MovieExoPlayerActivity) this.owner).getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorName;
                        Checks.checkNotNull(textView19);
                        Movie movie4 = ((MovieExoPlayerActivity) this.owner).currentMovie;
                        if (movie4 != null) {
                            textView19.setText(movie4.getName());
                            TextView textView20 = ((ActivityMovieExoPlayerBinding) ((MovieExoPlayerActivity) this.owner).getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorCode;
                            Checks.checkNotNull(textView20);
                            // Same code table as the other screens, under the error-prefix
                            // resource.
                            String string7 = ((MovieExoPlayerActivity) this.owner).getString(R.string.exo_player_error_prefix_code);
                            if (i4 != 403) {
                                if (i4 != 1000) {
                                    if (i4 != 2005) {
                                        if (i4 != 2001) {
                                            if (i4 != 2002) {
                                                message7 = i4 + "\nError 5001: Please refresh and try again, if the problem persists contact support.";
                                            } else {
                                                message7 = "2001\nError 5242: It's taking time to load stream. Please check your network connection and try again.";
                                            }
                                        } else {
                                            message7 = "2001\nError 5223: The network connection is lost. Please check your network connection and try again.";
                                        }
                                    } else {
                                        message7 = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                                    }
                                } else {
                                    message7 = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                                }
                            } else {
                                message7 = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                            }
                            textView20.setText(string7 + message7);
                            TextView textView21 = ((ActivityMovieExoPlayerBinding) ((MovieExoPlayerActivity) this.owner).getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorSupport;
                            Checks.checkNotNull(textView21);
                            // The support line for movies shows supportText.
                            textView21.setText(((MovieExoPlayerActivity) this.owner).supportText);
                            ((MovieExoPlayerActivity) this.owner).showErrorContainer(true);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("currentMovie");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentMovie");
                        throw null;
                    }
                } catch (Exception unused4) {
                    Movie movie5 = movieExoPlayerActivity.currentMovie;
                    if (movie5 != null) {
                        String coverImageSmall2 = movie5.getCoverImageSmall();
                        boolean z3 = coverImageSmall2 == null || coverImageSmall2.length() == 0;
                        ImageView imageView10 = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).includeMovieErrorContainer.imageViewMoviePlayerErrorIcon;
                        Checks.checkNotNull(imageView10);
                        if (z3) {
                            Movie movie6 = movieExoPlayerActivity.currentMovie;
                            if (movie6 != null) {
                                Checks.loadImage(imageView10, movieExoPlayerActivity, movie6.getCoverImage(), 0, 0, 28);
                            } else {
                                Checks.throwUninitializedPropertyAccessException("currentMovie");
                                throw null;
                            }
                        } else {
                            Movie movie7 = movieExoPlayerActivity.currentMovie;
                            if (movie7 != null) {
                                Checks.loadImage(imageView10, movieExoPlayerActivity, movie7.getCoverImageSmall(), 0, 0, 28);
                            } else {
                                Checks.throwUninitializedPropertyAccessException("currentMovie");
                                throw null;
                            }
                        }
                        TextView textView22 = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorName;
                        Checks.checkNotNull(textView22);
                        Movie movie8 = movieExoPlayerActivity.currentMovie;
                        if (movie8 != null) {
                            textView22.setText(movie8.getName());
                            TextView textView23 = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorCode;
                            Checks.checkNotNull(textView23);
                            String string8 = movieExoPlayerActivity.getString(R.string.exo_player_unknown_exception_code);
                            if (i4 != 403) {
                                if (i4 != 1000) {
                                    if (i4 != 2005) {
                                        if (i4 != 2001) {
                                            if (i4 != 2002) {
                                                str = i4 + "\nError 5001: Please refresh and try again, if the problem persists contact support.";
                                            } else {
                                                str = "2001\nError 5242: It's taking time to load stream. Please check your network connection and try again.";
                                            }
                                        } else {
                                            str = "2001\nError 5223: The network connection is lost. Please check your network connection and try again.";
                                        }
                                    } else {
                                        str = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                                    }
                                } else {
                                    str = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                                }
                            } else {
                                str = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                            }
                            textView23.setText(string8 + str);
                            TextView textView24 = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).includeMovieErrorContainer.textViewMoviePlayerErrorSupport;
                            Checks.checkNotNull(textView24);
                            textView24.setText(movieExoPlayerActivity.supportText);
                            movieExoPlayerActivity.showErrorContainer(true);
                        } else {
                            Checks.throwUninitializedPropertyAccessException("currentMovie");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentMovie");
                        throw null;
                    }
                }
                // Runs after either panel path completes without throwing. Tracking stops and
                // setPlaybackActive(true) is called, the same pair of calls the movie STATE_ENDED
                // branch makes.
                movieExoPlayerActivity.stopTracking();
                movieExoPlayerActivity.setPlaybackActive(true);
                return;
            // Onboarding. A playback error opens the guide tour, just as the end of playback does
            // in onPlaybackStateChanged.
            case 8:
                Checks.checkNotNullParameter(error, "error");
                ((OnBoardingActivity) this.owner).openGuideTour();
                return;
            // Every value outside 0 to 8 means the series player, whose error handling is in
            // showSeriesError.
            default:
                showSeriesError(error);
                return;
        }
    }

    /**
     * Reacts to each state change for each owner and always ends with a debug log of the state's
     * label. States 1 to 4 carry the labels IDLE, BUFFERING, READY and ENDED below. Any other
     * value takes the UNKNOWN_STATE branch, which hides the progress bar on screens that have one.
     */
    @Override
    public final void onPlaybackStateChanged(int i) {
        String str;
        String str2;
        String message3;
        String message4;
        String str3;
        String message5;
        String str4;
        String str5;
        String str6;
        String str7;
        switch (this.playerType) {
            case 0:
                // Ad content screen. The bar is shown only while buffering, with visibility 0
                // (View.VISIBLE), and is hidden for every other state.
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            AdsContentActivity adsContentActivity = (AdsContentActivity) this.owner;
                            if (i != 4) {
                                View progressBar = ((ActivityAdsContentBinding) adsContentActivity.getViewBinding()).progressBarAdsPlayer;
                                Checks.checkNotNull(progressBar);
                                progressBar.setVisibility(4);
                                str = "UNKNOWN_STATE             -";
                            } else {
                                View progressBar2 = ((ActivityAdsContentBinding) adsContentActivity.getViewBinding()).progressBarAdsPlayer;
                                Checks.checkNotNull(progressBar2);
                                progressBar2.setVisibility(4);
                                // At the end of an ad, the rotation matches the error path: the
                                // next index, wrapping to 0, with a one-ad list left unchanged.
                                // refreshAd is not called here.
                                List<Ads> list = adsContentActivity.adsList;
                                if (list != null) {
                                    if (list.size() > 1) {
                                        List<Ads> list2 = adsContentActivity.adsList;
                                        if (list2 == null) {
                                            Checks.throwUninitializedPropertyAccessException("adsList");
                                            throw null;
                                        }
                                        if (adsContentActivity.currentAdsIndex + 1 < list2.size()) {
                                            AdsContentActivity.selectAd(adsContentActivity, adsContentActivity.currentAdsIndex + 1);
                                        } else {
                                            AdsContentActivity.selectAd(adsContentActivity, 0);
                                        }
                                    }
                                    str = "ExoPlayer.STATE_ENDED     -";
                                } else {
                                    // A null adsList throws here as well, before the log line.
                                    Checks.throwUninitializedPropertyAccessException("adsList");
                                    throw null;
                                }
                            }
                        } else {
                            View progressBar3 = ((ActivityAdsContentBinding) ((AdsContentActivity) this.owner).getViewBinding()).progressBarAdsPlayer;
                            Checks.checkNotNull(progressBar3);
                            progressBar3.setVisibility(4);
                            str = "ExoPlayer.STATE_READY     -";
                        }
                    } else {
                        View progressBar4 = ((ActivityAdsContentBinding) ((AdsContentActivity) this.owner).getViewBinding()).progressBarAdsPlayer;
                        Checks.checkNotNull(progressBar4);
                        progressBar4.setVisibility(0);
                        str = "ExoPlayer.STATE_BUFFERING -";
                    }
                } else {
                    View progressBar5 = ((ActivityAdsContentBinding) ((AdsContentActivity) this.owner).getViewBinding()).progressBarAdsPlayer;
                    Checks.checkNotNull(progressBar5);
                    progressBar5.setVisibility(4);
                    str = "ExoPlayer.STATE_IDLE      -";
                }
                // The log prefix and label are passed to a1.c_2.A and the result to
                // Checks.logDebug. Every label is padded to 26 characters before its dash, so the
                // dashes line up in the log.
                Checks.logDebug(a1.c_2.A(AppLog.logPrefix(this), "onPlaybackStateChanged to ", str));
                return;
            // Ad player screen. The bar is shown only while buffering. ENDED only hides the bar;
            // there is no rotation here.
            case 1:
                if (i != 1) {
                    if (i != 2) {
                        AdsExoPlayerActivity adsExoPlayerActivity = (AdsExoPlayerActivity) this.owner;
                        if (i != 3) {
                            if (i != 4) {
                                View progressBar6 = ((ActivityAdsExoPlayerBinding) adsExoPlayerActivity.getViewBinding()).progressBarAdsPlayer;
                                Checks.checkNotNull(progressBar6);
                                progressBar6.setVisibility(4);
                                str2 = "UNKNOWN_STATE             -";
                            } else {
                                View progressBar7 = ((ActivityAdsExoPlayerBinding) adsExoPlayerActivity.getViewBinding()).progressBarAdsPlayer;
                                Checks.checkNotNull(progressBar7);
                                progressBar7.setVisibility(4);
                                str2 = "ExoPlayer.STATE_ENDED     -";
                            }
                        } else {
                            View progressBar8 = ((ActivityAdsExoPlayerBinding) adsExoPlayerActivity.getViewBinding()).progressBarAdsPlayer;
                            Checks.checkNotNull(progressBar8);
                            progressBar8.setVisibility(4);
                            str2 = "ExoPlayer.STATE_READY     -";
                        }
                    } else {
                        View progressBar9 = ((ActivityAdsExoPlayerBinding) ((AdsExoPlayerActivity) this.owner).getViewBinding()).progressBarAdsPlayer;
                        Checks.checkNotNull(progressBar9);
                        progressBar9.setVisibility(0);
                        str2 = "ExoPlayer.STATE_BUFFERING -";
                    }
                } else {
                    View progressBar10 = ((ActivityAdsExoPlayerBinding) ((AdsExoPlayerActivity) this.owner).getViewBinding()).progressBarAdsPlayer;
                    Checks.checkNotNull(progressBar10);
                    progressBar10.setVisibility(4);
                    str2 = "ExoPlayer.STATE_IDLE      -";
                }
                Checks.logDebug(a1.c_2.A(AppLog.logPrefix(this), "onPlaybackStateChanged to ", str2));
                return;
            // Advance dashboard. READY shows the player, ENDED hides it and advances the
            // carousels, and BUFFERING only logs. IDLE either restarts a failed live stream or
            // hides the player.
            case 2:
                if (i != 1) {
                    if (i != 2) {
                        AdvanceDashboardFragment advanceDashboardFragment = (AdvanceDashboardFragment) this.owner;
                        if (i != 3) {
                            if (i != 4) {
                                str7 = "UNKNOWN_STATE             -";
                            } else {
                                // ENDED hides the player, then applies the same next-or-repeat
                                // rule to ads and highlights as the error path does.
                                advanceDashboardFragment.setPlayerVisible(false);
                                if (((AdvanceDashboardFragment) this.owner).adsListLoaded) {
                                    if (((AdvanceDashboardFragment) this.owner).adsCarouselList.size() > 1 && ((AdvanceDashboardFragment) this.owner).focusedAdsIndex + 1 < ((AdvanceDashboardFragment) this.owner).adsCarouselList.size()) {
                                        AdvanceDashboardFragment advanceDashboardFragment2 = (AdvanceDashboardFragment) this.owner;
                                        advanceDashboardFragment2.showAdsDetails((Ads) advanceDashboardFragment2.adsCarouselList.get(((AdvanceDashboardFragment) this.owner).focusedAdsIndex + 1), false);
                                    } else {
                                        advanceDashboardFragment.showAdsDetails((Ads) advanceDashboardFragment.adsCarouselList.get(((AdvanceDashboardFragment) this.owner).focusedAdsIndex), true);
                                    }
                                }
                                if (((AdvanceDashboardFragment) this.owner).highlightListLoaded) {
                                    // The same rule with the condition negated: a list of one, or
                                    // a focused index at the end of the list, shows the focused
                                    // highlight again with true.
                                    if (((AdvanceDashboardFragment) this.owner).highlightCarouselList.size() <= 1 || ((AdvanceDashboardFragment) this.owner).focusedHighlightIndex + 1 >= ((AdvanceDashboardFragment) this.owner).highlightCarouselList.size()) {
                                        advanceDashboardFragment.showHighlightDetails((Highlight) advanceDashboardFragment.highlightCarouselList.get(((AdvanceDashboardFragment) this.owner).focusedHighlightIndex), true);
                                    } else {
                                        AdvanceDashboardFragment advanceDashboardFragment3 = (AdvanceDashboardFragment) this.owner;
                                        advanceDashboardFragment3.showHighlightDetails((Highlight) advanceDashboardFragment3.highlightCarouselList.get(((AdvanceDashboardFragment) this.owner).focusedHighlightIndex + 1), false);
                                    }
                                }
                                str7 = "ExoPlayer.STATE_ENDED     -";
                            }
                        } else {
                            advanceDashboardFragment.setPlayerVisible(true);
                            str7 = "ExoPlayer.STATE_READY     -";
                        }
                    } else {
                        str7 = "ExoPlayer.STATE_BUFFERING -";
                    }
                } else {
                    // IDLE consumes the hasPlaybackError flag set by onPlayerError. With the flag
                    // set, live TV is stopped and, if currentVideoUrl is non-empty,
                    // playbackRunnable is posted on playbackHandler; without it the player is
                    // hidden. The flag is cleared after either path, so each flagged error leads
                    // to at most one restart.
                    AdvanceDashboardFragment advanceDashboardFragment4 = (AdvanceDashboardFragment) this.owner;
                    if (advanceDashboardFragment4.hasPlaybackError) {
                        advanceDashboardFragment4.stopLiveTV();
                        String str9 = ((AdvanceDashboardFragment) this.owner).currentVideoUrl;
                        if (!(str9 == null || str9.length() == 0)) {
                            AdvanceDashboardFragment advanceDashboardFragment5 = (AdvanceDashboardFragment) this.owner;
                            // When focusedLiveTV is uninitialized this throws before the clear
                            // below, so hasPlaybackError stays set for the next IDLE.
                            if (advanceDashboardFragment5.focusedLiveTV != null) {
                                advanceDashboardFragment5.playbackHandler.post(((AdvanceDashboardFragment) this.owner).playbackRunnable);
                            } else {
                                Checks.throwUninitializedPropertyAccessException("focusedLiveTV");
                                throw null;
                            }
                        }
                    } else {
                        ((AdvanceDashboardFragment) this.owner).setPlayerVisible(false);
                    }
                    ((AdvanceDashboardFragment) this.owner).hasPlaybackError = false;
                    str7 = "ExoPlayer.STATE_IDLE      -";
                }
                Checks.logDebug(a1.c_2.A(AppLog.logPrefix(this), "onPlaybackStateChanged to ", str7));
                return;
            // Basic dashboard. IDLE and ENDED hide the player and READY shows it. ENDED also
            // advances the carousels through showAdsContent and showHighlightContent.
            case 3:
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                str6 = "UNKNOWN_STATE             -";
                            } else {
                                ((DashboardFragment) this.owner).setPlayerVisible(false);
                                if (((DashboardFragment) this.owner).adsListLoaded) {
                                    if (((DashboardFragment) this.owner).adsCarouselList.size() > 1 && ((DashboardFragment) this.owner).focusedAdsIndex + 1 < ((DashboardFragment) this.owner).adsCarouselList.size()) {
                                        DashboardFragment dashboardFragment = (DashboardFragment) this.owner;
                                        dashboardFragment.showAdsContent((Ads) dashboardFragment.adsCarouselList.get(((DashboardFragment) this.owner).focusedAdsIndex + 1), false);
                                    } else {
                                        DashboardFragment dashboardFragment2 = (DashboardFragment) this.owner;
                                        dashboardFragment2.showAdsContent((Ads) dashboardFragment2.adsCarouselList.get(((DashboardFragment) this.owner).focusedAdsIndex), true);
                                    }
                                }
                                if (((DashboardFragment) this.owner).highlightListLoaded) {
                                    if (((DashboardFragment) this.owner).highlightCarouselList.size() <= 1 || ((DashboardFragment) this.owner).focusedHighlightIndex + 1 >= ((DashboardFragment) this.owner).highlightCarouselList.size()) {
                                        DashboardFragment dashboardFragment3 = (DashboardFragment) this.owner;
                                        dashboardFragment3.showHighlightContent((Highlight) dashboardFragment3.highlightCarouselList.get(((DashboardFragment) this.owner).focusedHighlightIndex), true);
                                    } else {
                                        DashboardFragment dashboardFragment4 = (DashboardFragment) this.owner;
                                        dashboardFragment4.showHighlightContent((Highlight) dashboardFragment4.highlightCarouselList.get(((DashboardFragment) this.owner).focusedHighlightIndex + 1), false);
                                    }
                                }
                                str6 = "ExoPlayer.STATE_ENDED     -";
                            }
                        } else {
                            ((DashboardFragment) this.owner).setPlayerVisible(true);
                            str6 = "ExoPlayer.STATE_READY     -";
                        }
                    } else {
                        str6 = "ExoPlayer.STATE_BUFFERING -";
                    }
                } else {
                    ((DashboardFragment) this.owner).setPlayerVisible(false);
                    str6 = "ExoPlayer.STATE_IDLE      -";
                }
                Checks.logDebug(a1.c_2.A(AppLog.logPrefix(this), "onPlaybackStateChanged to ", str6));
                return;
            // Guide tour. Only ENDED does anything beyond logging.
            case 4:
                if (i == 1) {
                    message5 = "ExoPlayer.STATE_IDLE      -";
                } else if (i == 2) {
                    message5 = "ExoPlayer.STATE_BUFFERING -";
                } else if (i == 3) {
                    message5 = "ExoPlayer.STATE_READY     -";
                } else if (i != 4) {
                    message5 = "UNKNOWN_STATE             -";
                } else {
                    // The fragment's playWhenReady field is changed only together with the
                    // player's setting, so a null player leaves both untouched. The delayed
                    // runnable is posted in either case.
                    GuideTourFragment guideTourFragment = (GuideTourFragment) this.owner;
                    ExoPlayer player = guideTourFragment.player;
                    if (player != null) {
                        guideTourFragment.playWhenReady = false;
                        player.setPlayWhenReady(false);
                    }
                    message5 = "ExoPlayer.STATE_ENDED     -";
                    // One second later, GuideTourPlaybackRunnable runs on the main thread with
                    // argument 1, through a new Handler that nothing keeps.
                    new Handler(Looper.getMainLooper()).postDelayed(new GuideTourPlaybackRunnable((GuideTourFragment) this.owner, 1), 1000L);
                }
                Checks.logDebug(a1.c_2.A(AppLog.logPrefix(this), "onPlaybackStateChanged to ", message5));
                return;
            // Highlight player. The bar is shown only while buffering and hidden for every other
            // state.
            case 5:
                if (i != 1) {
                    if (i != 2) {
                        HighlightExoPlayerActivity highlightExoPlayerActivity = (HighlightExoPlayerActivity) this.owner;
                        if (i != 3) {
                            if (i != 4) {
                                View progressBar11 = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).progressBarHighlightPlayer;
                                Checks.checkNotNull(progressBar11);
                                progressBar11.setVisibility(4);
                                str5 = "UNKNOWN_STATE             -";
                            } else {
                                View progressBar12 = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).progressBarHighlightPlayer;
                                Checks.checkNotNull(progressBar12);
                                progressBar12.setVisibility(4);
                                str5 = "ExoPlayer.STATE_ENDED     -";
                            }
                        } else {
                            View progressBar13 = ((ActivityHighlightExoPlayerBinding) highlightExoPlayerActivity.getViewBinding()).progressBarHighlightPlayer;
                            Checks.checkNotNull(progressBar13);
                            progressBar13.setVisibility(4);
                            str5 = "ExoPlayer.STATE_READY     -";
                        }
                    } else {
                        View progressBar14 = ((ActivityHighlightExoPlayerBinding) ((HighlightExoPlayerActivity) this.owner).getViewBinding()).progressBarHighlightPlayer;
                        Checks.checkNotNull(progressBar14);
                        progressBar14.setVisibility(0);
                        str5 = "ExoPlayer.STATE_BUFFERING -";
                    }
                } else {
                    View progressBar15 = ((ActivityHighlightExoPlayerBinding) ((HighlightExoPlayerActivity) this.owner).getViewBinding()).progressBarHighlightPlayer;
                    Checks.checkNotNull(progressBar15);
                    progressBar15.setVisibility(4);
                    str5 = "ExoPlayer.STATE_IDLE      -";
                }
                Checks.logDebug(a1.c_2.A(AppLog.logPrefix(this), "onPlaybackStateChanged to ", str5));
                return;
            // Advance live TV. READY calls setErrorVisible(true), ENDED calls
            // setErrorVisible(false), and BUFFERING only logs.
            case 6:
                if (i != 1) {
                    if (i == 2) {
                        message4 = "ExoPlayer.STATE_BUFFERING -";
                    } else if (i != 3) {
                        if (i != 4) {
                            message4 = "UNKNOWN_STATE             -";
                        } else {
                            ((AdvanceLiveTVActivity) this.owner).setErrorVisible(false);
                            message4 = "ExoPlayer.STATE_ENDED     -";
                        }
                    } else {
                        ((AdvanceLiveTVActivity) this.owner).setErrorVisible(true);
                        message4 = "ExoPlayer.STATE_READY     -";
                    }
                } else {
                    AdvanceLiveTVActivity advanceLiveTVActivity = (AdvanceLiveTVActivity) this.owner;
                    // IDLE consumes playbackFailed from onPlayerError: a failed stream is stopped
                    // and then started again; otherwise setErrorVisible(false) runs. The flag is
                    // then cleared, so each flagged error leads to at most one restart.
                    if (advanceLiveTVActivity.playbackFailed) {
                        advanceLiveTVActivity.stopPlayback();
                        ((AdvanceLiveTVActivity) this.owner).startPlayback();
                    } else {
                        advanceLiveTVActivity.setErrorVisible(false);
                    }
                    ((AdvanceLiveTVActivity) this.owner).playbackFailed = false;
                    message4 = "ExoPlayer.STATE_IDLE      -";
                }
                Checks.logDebug(a1.c_2.A(AppLog.logPrefix(this), "onPlaybackStateChanged to ", message4));
                return;
            // Movie player. BUFFERING shows the bar, and every other state hides it. READY also
            // arms timers, and ENDED winds tracking down.
            case 7:
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            MovieExoPlayerActivity movieExoPlayerActivity = (MovieExoPlayerActivity) this.owner;
                            if (i != 4) {
                                View progressBar16 = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).progressBarMoviePlayer;
                                Checks.checkNotNull(progressBar16);
                                progressBar16.setVisibility(4);
                                str3 = "UNKNOWN_STATE             -";
                            } else {
                                View progressBar17 = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity.getViewBinding()).progressBarMoviePlayer;
                                Checks.checkNotNull(progressBar17);
                                progressBar17.setVisibility(4);
                                // ENDED stops tracking, calls setPlaybackActive(true) and clears
                                // loading. onPlayerError ends with the same first two calls.
                                movieExoPlayerActivity.stopTracking();
                                movieExoPlayerActivity.setPlaybackActive(true);
                                movieExoPlayerActivity.setLoading(false);
                                str3 = "ExoPlayer.STATE_ENDED     -";
                            }
                        } else {
                            // Each READY restarts two timers. stopTracking runs first, then a
                            // pause toggle is posted on pauseHandler 300000 ms (five minutes)
                            // later, then trackingRunnable is posted on idleHandler 30000 ms
                            // (thirty seconds) later.
                            MovieExoPlayerActivity movieExoPlayerActivity2 = (MovieExoPlayerActivity) this.owner;
                            View progressBar18 = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity2.getViewBinding()).progressBarMoviePlayer;
                            Checks.checkNotNull(progressBar18);
                            progressBar18.setVisibility(4);
                            movieExoPlayerActivity2.stopTracking();
                            TextView textView = ((ActivityMovieExoPlayerBinding) movieExoPlayerActivity2.getViewBinding()).textViewMoviePlayerCustomerId;
                            Checks.checkNotNull(textView);
                            // Two toggles are built on the textViewMoviePlayerCustomerId view,
                            // with arguments 0 and 1, and stored in pendingHideCallback and
                            // pendingPauseCallback. The second one is the toggle posted on the
                            // next line.
                            movieExoPlayerActivity2.pendingHideCallback = new RandomCustomerIdToggle(textView, movieExoPlayerActivity2, 0);
                            RandomCustomerIdToggle randomCustomerIdToggle = movieExoPlayerActivity2.pendingPauseCallback = new RandomCustomerIdToggle(textView, movieExoPlayerActivity2, 1);
                            movieExoPlayerActivity2.pauseHandler.postDelayed(randomCustomerIdToggle, 300000L);
                            // The tracking strings are reset to empty, and trackingTime is then
                            // given the new timestamp. trackingId and trackingExtra are left empty
                            // here.
                            movieExoPlayerActivity2.trackingTime = "";
                            movieExoPlayerActivity2.trackingId = "";
                            movieExoPlayerActivity2.trackingExtra = "";
                            Handler handler = movieExoPlayerActivity2.idleHandler;
                            MoviePlayerRunnable moviePlayerRunnable = movieExoPlayerActivity2.trackingRunnable;
                            // Removing trackingRunnable first keeps at most one pending copy on
                            // idleHandler. Each READY, for instance after a seek has rebuffered,
                            // cancels the previous 30 second countdown and starts a new one.
                            handler.removeCallbacks(moviePlayerRunnable);
                            Calendar instance = Calendar.getInstance();
                            Checks.checkNotNullExpressionValue(instance, "getInstance()");
                            // Local wall-clock time in the default locale and time zone, formatted
                            // as year-month-day followed by 24-hour hours, minutes and seconds.
                            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(instance.getTime());
                            Checks.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy-M…()).format(dateTime.time)");
                            movieExoPlayerActivity2.trackingTime = format;
                            // trackingRunnable fires thirty seconds after this READY, unless a
                            // later READY removes and reposts it first.
                            handler.postDelayed(moviePlayerRunnable, 30000L);
                            str3 = "ExoPlayer.STATE_READY     -";
                        }
                    } else {
                        View progressBar19 = ((ActivityMovieExoPlayerBinding) ((MovieExoPlayerActivity) this.owner).getViewBinding()).progressBarMoviePlayer;
                        Checks.checkNotNull(progressBar19);
                        progressBar19.setVisibility(0);
                        str3 = "ExoPlayer.STATE_BUFFERING -";
                    }
                } else {
                    View progressBar20 = ((ActivityMovieExoPlayerBinding) ((MovieExoPlayerActivity) this.owner).getViewBinding()).progressBarMoviePlayer;
                    Checks.checkNotNull(progressBar20);
                    progressBar20.setVisibility(4);
                    str3 = "ExoPlayer.STATE_IDLE      -";
                }
                Checks.logDebug(a1.c_2.A(AppLog.logPrefix(this), "onPlaybackStateChanged to ", str3));
                return;
            // Onboarding. ENDED opens the guide tour; every other state only logs.
            case 8:
                if (i == 1) {
                    message3 = "ExoPlayer.STATE_IDLE      -";
                } else if (i == 2) {
                    message3 = "ExoPlayer.STATE_BUFFERING -";
                } else if (i == 3) {
                    message3 = "ExoPlayer.STATE_READY     -";
                } else if (i != 4) {
                    message3 = "UNKNOWN_STATE             -";
                } else {
                    ((OnBoardingActivity) this.owner).openGuideTour();
                    message3 = "ExoPlayer.STATE_ENDED     -";
                }
                Checks.logDebug(a1.c_2.A(AppLog.logPrefix(this), "onPlaybackStateChanged to ", message3));
                return;
            // Series player. BUFFERING shows the bar and all other states hide it. READY restarts
            // tracking timers, and ENDED clears state and may show the end-of-season message.
            default:
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            SeriesExoPlayerActivity seriesExoPlayerActivity = (SeriesExoPlayerActivity) this.owner;
                            if (i != 4) {
                                // An unrecognised state only hides the bar.
                                View progressBar21 = ((ActivitySeriesExoPlayerBinding) seriesExoPlayerActivity.getViewBinding()).progressBarSeriesPlayer;
                                Checks.checkNotNull(progressBar21);
                                progressBar21.setVisibility(4);
                                str4 = "UNKNOWN_STATE             -";
                            } else {
                                View progressBar22 = ((ActivitySeriesExoPlayerBinding) seriesExoPlayerActivity.getViewBinding()).progressBarSeriesPlayer;
                                Checks.checkNotNull(progressBar22);
                                progressBar22.setVisibility(4);
                                // Only the season's last episode ends here with episodes in the
                                // playlist: an earlier one runs into the next through the
                                // discontinuity handler h, and playUrl's emptying of the playlist
                                // ends it with none.
                                seriesExoPlayerActivity.clearPlaybackState();
                                // Playback is marked inactive before the playlist test. The
                                // message here uses the activity itself as its context, whereas
                                // the discontinuity path uses the content view's context.
                                seriesExoPlayerActivity.setPlaybackActive(false);
                                if (seriesExoPlayerActivity.player.getMediaItemCount() > 0) {
                                    Checks.showMessage(seriesExoPlayerActivity, "This is the end of the season.");
                                }
                                str4 = "ExoPlayer.STATE_ENDED     -";
                            }
                        } else {
                            SeriesExoPlayerActivity seriesExoPlayerActivity2 = (SeriesExoPlayerActivity) this.owner;
                            View progressBar23 = ((ActivitySeriesExoPlayerBinding) seriesExoPlayerActivity2.getViewBinding()).progressBarSeriesPlayer;
                            Checks.checkNotNull(progressBar23);
                            progressBar23.setVisibility(4);
                            // READY clears state and restarts tracking, empties trackingTime,
                            // trpEventId and trpEndTime, then stamps trackingTime again and
                            // re-arms idleTask on controlsHandler 30000 ms later.
                            seriesExoPlayerActivity2.clearPlaybackState();
                            SeriesExoPlayerActivity.startTracking(seriesExoPlayerActivity2);
                            seriesExoPlayerActivity2.trackingTime = "";
                            seriesExoPlayerActivity2.trpEventId = "";
                            seriesExoPlayerActivity2.trpEndTime = "";
                            Handler handler3 = seriesExoPlayerActivity2.controlsHandler;
                            PlaybackTrackingTask playbackTrackingTask = seriesExoPlayerActivity2.idleTask;
                            // Removing idleTask before posting it keeps at most one pending copy,
                            // so repeated READY events restart the thirty second wait instead of
                            // stacking tasks.
                            handler3.removeCallbacks(playbackTrackingTask);
                            Calendar instance2 = Calendar.getInstance();
                            Checks.checkNotNullExpressionValue(instance2, "getInstance()");
                            // Same local timestamp pattern as the movie player, year-month-day and
                            // 24-hour time, in the default locale.
                            String format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(instance2.getTime());
                            Checks.checkNotNullExpressionValue(format2, "SimpleDateFormat(\"yyyy-M…()).format(dateTime.time)");
                            seriesExoPlayerActivity2.trackingTime = format2;
                            handler3.postDelayed(playbackTrackingTask, 30000L);
                            str4 = "ExoPlayer.STATE_READY     -";
                        }
                    } else {
                        View progressBar24 = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).progressBarSeriesPlayer;
                        Checks.checkNotNull(progressBar24);
                        // 0 is View.VISIBLE, so the bar shows only while buffering.
                        progressBar24.setVisibility(0);
                        str4 = "ExoPlayer.STATE_BUFFERING -";
                    }
                } else {
                    View progressBar25 = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).progressBarSeriesPlayer;
                    Checks.checkNotNull(progressBar25);
                    progressBar25.setVisibility(4);
                    str4 = "ExoPlayer.STATE_IDLE      -";
                }
                Checks.logDebug(a1.c_2.A(AppLog.logPrefix(this), "onPlaybackStateChanged to ", str4));
                return;
        }
    }

    /**
     * Error path for the series screen. It records the failure, stops playback, marks it inactive
     * and disposes playbackJob, then fills the series error panel from currentEpisode with the
     * code message and supportNumber. After the try or its catch finishes without throwing,
     * clearPlaybackState runs and setErrorVisible(true) is called a second time.
     */
    private void showSeriesError(PlaybackException error) {
        String str;
        ImageView imageView;
        SeriesExoPlayerActivity seriesExoPlayerActivity;
        String coverImage;
        // The error is checked before errorCode is read; i keeps the code for both the try block
        // and the fallback.
        Checks.checkNotNullParameter(error, "error");
        int i = error.errorCode;
        View progressBar = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).progressBarSeriesPlayer;
        Checks.checkNotNull(progressBar);
        progressBar.setVisibility(4);
        ((SeriesExoPlayerActivity) this.owner).hasPlaybackError = true;
        ((SeriesExoPlayerActivity) this.owner).stopPlayback();
        ((SeriesExoPlayerActivity) this.owner).setPlaybackActive(false);
        // playbackJob may be null; only a non-null job is passed to Checks.dispose.
        Job disposable = ((SeriesExoPlayerActivity) this.owner).playbackJob;
        if (disposable != null) {
            Checks.dispose(disposable);
        }
        // Any exception while the panel is filled, including an uninitialized currentEpisode,
        // moves to the catch, which repeats the work with the unknown-exception prefix.
        try {
            Episode episode = ((SeriesExoPlayerActivity) this.owner).currentEpisode;
            if (episode != null) {
                String coverImageSmall = episode.getCoverImageSmall();
                // The small cover is preferred, and the full cover is used when the small one is
                // null or empty. Example: coverImageSmall null leads to getCoverImage(). The
                // chosen URL feeds a single loadImage call below.
                if (coverImageSmall == null || coverImageSmall.length() == 0) {
                    imageView = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).includeSeriesErrorContainer.imageViewSeriesPlayerErrorIcon;
                    Checks.checkNotNull(imageView);
                    SeriesExoPlayerActivity seriesExoPlayerActivity2 = (SeriesExoPlayerActivity) this.owner;
                    Episode episode2 = seriesExoPlayerActivity2.currentEpisode;
                    if (episode2 != null) {
                        coverImage = episode2.getCoverImage();
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentEpisode");
                        throw null;
                    }
                } else {
                    imageView = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).includeSeriesErrorContainer.imageViewSeriesPlayerErrorIcon;
                    Checks.checkNotNull(imageView);
                    SeriesExoPlayerActivity seriesExoPlayerActivity3 = (SeriesExoPlayerActivity) this.owner;
                    Episode episode3 = seriesExoPlayerActivity3.currentEpisode;
                    if (episode3 != null) {
                        coverImage = episode3.getCoverImageSmall();
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentEpisode");
                        throw null;
                    }
                }
                seriesExoPlayerActivity = (SeriesExoPlayerActivity) this.owner;
                Checks.loadImage(imageView, seriesExoPlayerActivity, coverImage, 0, 0, 28);
                TextView textView = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).includeSeriesErrorContainer.textViewSeriesPlayerErrorName;
                Checks.checkNotNull(textView);
                Episode episode4 = ((SeriesExoPlayerActivity) this.owner).currentEpisode;
                if (episode4 != null) {
                    textView.setText(episode4.getName());
                    TextView textView2 = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).includeSeriesErrorContainer.textViewSeriesPlayerErrorCode;
                    Checks.checkNotNull(textView2);
                    // The series panel uses the error-prefix resource on this path.
                    String string = ((SeriesExoPlayerActivity) this.owner).getString(R.string.exo_player_error_prefix_code);
                    // Example: code 2001 shows the prefix followed by "2001" and the Error 5223
                    // lost-connection text. Code 500 shows the prefix followed by "500" and the
                    // Error 5001 refresh text.
                    if (i != 403) {
                        if (i != 1000) {
                            if (i != 2005) {
                                if (i != 2001) {
                                    if (i != 2002) {
                                        str = i + "\nError 5001: Please refresh and try again, if the problem persists contact support.";
                                    } else {
                                        str = "2001\nError 5242: It's taking time to load stream. Please check your network connection and try again.";
                                    }
                                } else {
                                    str = "2001\nError 5223: The network connection is lost. Please check your network connection and try again.";
                                }
                            } else {
                                str = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                            }
                        } else {
                            str = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                        }
                    } else {
                        str = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                    }
                    textView2.setText(string + str);
                    TextView textView3 = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).includeSeriesErrorContainer.textViewSeriesPlayerErrorSupport;
                    Checks.checkNotNull(textView3);
                    // The support line for series shows supportNumber.
                    textView3.setText(((SeriesExoPlayerActivity) this.owner).supportNumber);
                    ((SeriesExoPlayerActivity) this.owner).setErrorVisible(true);
                } else {
                    Checks.throwUninitializedPropertyAccessException("currentEpisode");
                    throw null;
                }
            } else {
                Checks.throwUninitializedPropertyAccessException("currentEpisode");
                throw null;
            }
        } catch (Exception unused) {
            Episode episode5 = ((SeriesExoPlayerActivity) this.owner).currentEpisode;
            if (episode5 != null) {
                String coverImageSmall2 = episode5.getCoverImageSmall();
                boolean noSmallCover = coverImageSmall2 == null || coverImageSmall2.length() == 0;
                imageView = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).includeSeriesErrorContainer.imageViewSeriesPlayerErrorIcon;
                Checks.checkNotNull(imageView);
                if (noSmallCover) {
                    SeriesExoPlayerActivity seriesExoPlayerActivity4 = (SeriesExoPlayerActivity) this.owner;
                    Episode episode6 = seriesExoPlayerActivity4.currentEpisode;
                    if (episode6 != null) {
                        coverImage = episode6.getCoverImage();
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentEpisode");
                        throw null;
                    }
                } else {
                    SeriesExoPlayerActivity seriesExoPlayerActivity5 = (SeriesExoPlayerActivity) this.owner;
                    Episode episode7 = seriesExoPlayerActivity5.currentEpisode;
                    if (episode7 != null) {
                        coverImage = episode7.getCoverImageSmall();
                    } else {
                        Checks.throwUninitializedPropertyAccessException("currentEpisode");
                        throw null;
                    }
                }
                seriesExoPlayerActivity = (SeriesExoPlayerActivity) this.owner;
                Checks.loadImage(imageView, seriesExoPlayerActivity, coverImage, 0, 0, 28);
                TextView textView4 = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).includeSeriesErrorContainer.textViewSeriesPlayerErrorName;
                Checks.checkNotNull(textView4);
                Episode episode8 = ((SeriesExoPlayerActivity) this.owner).currentEpisode;
                if (episode8 != null) {
                    textView4.setText(episode8.getName());
                    TextView textView5 = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).includeSeriesErrorContainer.textViewSeriesPlayerErrorCode;
                    Checks.checkNotNull(textView5);
                    // The unknown-exception prefix marks that the first attempt failed.
                    String string2 = ((SeriesExoPlayerActivity) this.owner).getString(R.string.exo_player_unknown_exception_code);
                    if (i != 403) {
                        if (i != 1000) {
                            if (i != 2005) {
                                if (i != 2001) {
                                    if (i != 2002) {
                                        str = i + "\nError 5001: Please refresh and try again, if the problem persists contact support.";
                                    } else {
                                        str = "2001\nError 5242: It's taking time to load stream. Please check your network connection and try again.";
                                    }
                                } else {
                                    str = "2001\nError 5223: The network connection is lost. Please check your network connection and try again.";
                                }
                            } else {
                                str = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                            }
                        } else {
                            str = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                        }
                    } else {
                        str = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                    }
                    textView5.setText(string2 + str);
                    TextView textView6 = ((ActivitySeriesExoPlayerBinding) ((SeriesExoPlayerActivity) this.owner).getViewBinding()).includeSeriesErrorContainer.textViewSeriesPlayerErrorSupport;
                    Checks.checkNotNull(textView6);
                    textView6.setText(((SeriesExoPlayerActivity) this.owner).supportNumber);
                    ((SeriesExoPlayerActivity) this.owner).setErrorVisible(true);
                } else {
                    Checks.throwUninitializedPropertyAccessException("currentEpisode");
                    throw null;
                }
            } else {
                // An uninitialized currentEpisode in the fallback throws out of showSeriesError
                // and skips the clearPlaybackState and second setErrorVisible after the try.
                Checks.throwUninitializedPropertyAccessException("currentEpisode");
                throw null;
            }
        }
        ((SeriesExoPlayerActivity) this.owner).clearPlaybackState();
        ((SeriesExoPlayerActivity) this.owner).setErrorVisible(true);
    }
}
