/*
 * Reacts to player callbacks for the live TV screen by driving the activity held in adapter. kind
 * 0 serves the main player and any other kind serves the preview player, as the log text shows. On
 * an error the listener either retries playback or ends the session and fills an error card with
 * the channel logo, the channel name, a code-specific message and the share URL. Position jumps
 * switch the overlay between DVR and Live using the player's position and duration. Playback
 * states hide the spinner, start ready-time tracking and timers, end tracking on finish, and show
 * or hide the preview beside the channel list.
 */
package app.livetv.advance2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.Tracks;
import kotlinx.coroutines.Job;
import com.google.android.exoplayer2.text.CueGroup;

import logging.AppLog;
import app.internal.FragmentUtils;
import util.Checks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One instance serves either player role by branching on kind in each method that does work, so
 * adding a role means adding a case to all three of those methods.
 */
public final class PlayerEventListener implements Player.Listener {

    /**
     * Chooses the branch in onPlayerError, onPositionDiscontinuity and onPlaybackStateChanged: 0
     * takes the main-player branch and any other value takes the default branch.
     */
    public final int kind;
    /**
     * The live TV player activity whose views, player, handlers and tracking fields the working
     * methods read and change.
     */
    public final AdvanceLiveTVExoPlayerActivity adapter;

    public PlayerEventListener(AdvanceLiveTVExoPlayerActivity activity, int kind) {
        this.kind = kind;
        this.adapter = activity;
    }

    /**
     * Empty overrides like this one leave the event unhandled; only errors, position
     * discontinuities and playback-state changes act on the activity.
     */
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

    @Override
    public final void onPlayerError(PlaybackException playbackError) {
        // Default text, which both the normal path and the fallback path keep for code 2002; the
        // catch branch may overwrite this variable.
        String message = "2001\nError 5242: It's taking time to load stream. Please check your network connection and try again.";
        int kind = this.kind;
        AdvanceLiveTVExoPlayerActivity liveTVExoPlayerActivity = this.adapter;
        // The main player gets the full handling, while any other kind, the preview, only has its
        // preview hidden.
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(playbackError, "error");
                Checks.log(FragmentUtils.concat(AppLog.tag(this), "onPlaybackStateChanged to Player_Error"));
                int error_response_code = playbackError.errorCode;
                boolean retry = false;
                // Only code 1002 retries playback; every other code ends the session and shows the
                // error card.
                if (error_response_code == 1002) {
                    retry = true;
                }
                if (retry) {
                    liveTVExoPlayerActivity.retryPlayback();
                } else {
                    // Teardown runs in this order: hide the spinner, mark the activity as
                    // fetching, stop playback callbacks, report the tracking end with false,
                    // cancel any idle timer, then hide the controller and the preview before the
                    // card appears.
                    View progressView = liveTVExoPlayerActivity.getViewBinding().progressBarLiveTvPlayer;
                    Checks.checkNotNull(progressView);
                    progressView.setVisibility(View.INVISIBLE);
                    liveTVExoPlayerActivity.isFetchingLiveTV = true;
                    liveTVExoPlayerActivity.stopPlaybackCallbacks();
                    liveTVExoPlayerActivity.reportLiveTVTrpEnd(false);

                    // idleTimerJob is null when no idle timer was started, and in that case there
                    // is nothing to cancel.
                    Job idleJob = liveTVExoPlayerActivity.idleTimerJob;
                    if (idleJob != null)
                        Checks.cancel(idleJob);
                    liveTVExoPlayerActivity.setPlayerControllerVisible(false);
                    liveTVExoPlayerActivity.setPreviewVisible(false);

                    // The ExoPlayerActionRunnable with action 3 runs on the main thread at least
                    // 300 ms after it is posted; the error card below is filled without waiting
                    // for it.
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    Runnable runnable = new ExoPlayerActionRunnable(liveTVExoPlayerActivity, 3);
                    mHandler.postDelayed(runnable, 300);
                    try {
                        ImageView imageViewLiveTvPlayerErrorIcon = liveTVExoPlayerActivity.getViewBinding().includeLiveTvErrorContainer.imageViewLiveTvPlayerErrorIcon;
                        Checks.checkNotNull(imageViewLiveTvPlayerErrorIcon);
                        // currentLiveTV supplies both the logo and the name; it is read twice, and
                        // each read is checked for null separately.
                        LiveTV liveTV = liveTVExoPlayerActivity.currentLiveTV;
                        if (liveTV != null) {
                            Checks.loadImage(imageViewLiveTvPlayerErrorIcon, liveTVExoPlayerActivity, liveTV.getLogo(), 0, 0, 28);
                            TextView textViewLiveTvPlayerErrorName = liveTVExoPlayerActivity.getViewBinding().includeLiveTvErrorContainer.textViewLiveTvPlayerErrorName;
                            Checks.checkNotNull(textViewLiveTvPlayerErrorName);
                            LiveTV liveTV2 = liveTVExoPlayerActivity.currentLiveTV;
                            if (liveTV2 != null) {
                                textViewLiveTvPlayerErrorName.setText(liveTV2.getName());
                                TextView textViewLiveTvPlayerErrorCode = liveTVExoPlayerActivity.getViewBinding().includeLiveTvErrorContainer.textViewLiveTvPlayerErrorCode;
                                Checks.checkNotNull(textViewLiveTvPlayerErrorCode);
                                // This prefix goes before the mapped error text. For errorCode
                                // 2005, for example, the view shows the prefix followed by the
                                // 2005 / Error 2040 text.
                                String string = liveTVExoPlayerActivity.getString(R.string.exo_player_error_prefix_code);
                                int error_response_code2 = playbackError.errorCode;
                                String errorText;
                                // Maps errorCode to text: 403, 1000, 2005 and 2001 each get fixed
                                // text, and 2002 keeps message. Any other code, say 9999, gets
                                // "9999" plus the Error 5001 text.
                                if (error_response_code2 != 403) {
                                    if (error_response_code2 != 1000) {
                                        if (error_response_code2 != 2005) {
                                            errorText = message;
                                            if (error_response_code2 != 2001) {
                                                if (error_response_code2 != 2002) {
                                                    errorText = playbackError.errorCode + "\nError 5001: Please refresh and try again, if the problem persists contact support.";
                                                }
                                            } else {
                                                errorText = "2001\nError 5223: The network connection is lost. Please check your network connection and try again.";
                                            }
                                        } else {
                                            errorText = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                                        }
                                    } else {
                                        errorText = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                                    }
                                } else {
                                    errorText = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                                }
                                textViewLiveTvPlayerErrorCode.setText(string + errorText);
                                TextView textViewLiveTvPlayerErrorSupport = liveTVExoPlayerActivity.getViewBinding().includeLiveTvErrorContainer.textViewLiveTvPlayerErrorSupport;
                                Checks.checkNotNull(textViewLiveTvPlayerErrorSupport);
                                // The support line shows the activity's shareUrl.
                                textViewLiveTvPlayerErrorSupport.setText(liveTVExoPlayerActivity.shareUrl);
                                liveTVExoPlayerActivity.setErrorContainerVisible(true);
                            } else {
                                Checks.throwUninitializedPropertyAccessException("currentLiveTV");
                            }
                        } else {
                            Checks.throwUninitializedPropertyAccessException("currentLiveTV");
                        }
                    } catch (Exception e) {
                        ImageView imageViewLiveTvPlayerErrorIcon2 = liveTVExoPlayerActivity.getViewBinding().includeLiveTvErrorContainer.imageViewLiveTvPlayerErrorIcon;
                        Checks.checkNotNull(imageViewLiveTvPlayerErrorIcon2);
                        LiveTV liveTV3 = liveTVExoPlayerActivity.currentLiveTV;
                        if (liveTV3 != null) {
                            Checks.loadImage(imageViewLiveTvPlayerErrorIcon2, liveTVExoPlayerActivity, liveTV3.getLogo(), 0, 0, 28);
                            TextView textViewLiveTvPlayerErrorName2 = liveTVExoPlayerActivity.getViewBinding().includeLiveTvErrorContainer.textViewLiveTvPlayerErrorName;
                            Checks.checkNotNull(textViewLiveTvPlayerErrorName2);
                            LiveTV liveTV4 = liveTVExoPlayerActivity.currentLiveTV;
                            if (liveTV4 != null) {
                                textViewLiveTvPlayerErrorName2.setText(liveTV4.getName());
                                TextView textViewLiveTvPlayerErrorCode2 = liveTVExoPlayerActivity.getViewBinding().includeLiveTvErrorContainer.textViewLiveTvPlayerErrorCode;
                                Checks.checkNotNull(textViewLiveTvPlayerErrorCode2);
                                TextView textView = textViewLiveTvPlayerErrorCode2;
                                // Uses the unknown-exception prefix instead of the error prefix;
                                // the code-to-text mapping that follows matches the one in the
                                // try.
                                String string2 = liveTVExoPlayerActivity.getString(R.string.exo_player_unknown_exception_code);
                                int error_response_code3 = playbackError.errorCode;
                                if (error_response_code3 != 403) {
                                    if (error_response_code3 != 1000) {
                                        if (error_response_code3 != 2005) {
                                            // The nested ternary gives the same results as the if
                                            // chain in the try: 2001 gets the Error 5223 text,
                                            // 2002 keeps the default, and any other code gets its
                                            // number plus the Error 5001 text.
                                            message = (error_response_code3 != 2001 ? error_response_code3 == 2002 ? message : error_response_code3 + "\nError 5001: Please refresh and try again, if the problem persists contact support." : "2001\nError 5223: The network connection is lost. Please check your network connection and try again.");
                                        } else {
                                            message = "2005\nError 2040: We couldn't find the stream you've requested. Please contact support or try again later.";
                                        }
                                    } else {
                                        message = "2001\nError 5232: Couldn't connect to server. Please check your network connection and try again.";
                                    }
                                } else {
                                    message = "403\nError 4030: Too many users detected.\n Please contact support or try again later.";
                                }
                                textView.setText(string2 + message);
                                TextView textViewLiveTvPlayerErrorSupport2 = liveTVExoPlayerActivity.getViewBinding().includeLiveTvErrorContainer.textViewLiveTvPlayerErrorSupport;
                                Checks.checkNotNull(textViewLiveTvPlayerErrorSupport2);
                                textViewLiveTvPlayerErrorSupport2.setText(liveTVExoPlayerActivity.shareUrl);
                                liveTVExoPlayerActivity.setErrorContainerVisible(true);
                            } else {
                                Checks.throwUninitializedPropertyAccessException("currentLiveTV");
                            }
                        } else {
                            Checks.throwUninitializedPropertyAccessException("currentLiveTV");
                        }
                    }
                    // Reached only on the non-retry path, after either card path has completed.
                    liveTVExoPlayerActivity.hideCustomerIdText();
                }
                return;
            default:
                // A preview error only hides the preview, with no retry, teardown or error card.
                Checks.checkNotNullParameter(playbackError, "error");
                liveTVExoPlayerActivity.setPreviewVisible(false);
                return;
        }
    }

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

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        int kind = this.kind;
        AdvanceLiveTVExoPlayerActivity liveTVExoPlayerActivity = this.adapter;
        // Only the main player updates the DVR/Live overlay; any other kind ignores
        // discontinuities.
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(oldPosition, "oldPosition");
                Checks.checkNotNullParameter(newPosition, "newPosition");

                // Logs the current position, the duration and the discontinuity reason before
                // choosing the mode.
                StringBuilder append = new StringBuilder().append(AppLog.tag(this)).append("onPositionDiscontinuity ");
                ExoPlayer player = liveTVExoPlayerActivity.player;
                Checks.checkNotNull(player);
                long currentPosition = player.getCurrentPosition();
                ExoPlayer player2 = liveTVExoPlayerActivity.player;
                Checks.checkNotNull(player2);
                Checks.log(append.append(currentPosition).append(" ..... ").append(player2.getDuration()).append(" reason ").append(reason).toString());
                ExoPlayer player3 = liveTVExoPlayerActivity.player;
                Checks.checkNotNull(player3);
                boolean dvr;
                // With both times positive their comparison picks the mode; otherwise the DVR flag decides
                if (player3.getCurrentPosition() > 0L && player3.getDuration() > 0L) {
                    // Example: a position of 50000 ms against a duration of 60000 ms means
                    // playback is behind the end, so DVR; 60000 against 60000 means Live.
                    long position = player3.getCurrentPosition();
                    long duration = player3.getDuration();
                    if (position < duration) {
                        dvr = true;
                    } else if (position == duration) {
                        dvr = false;
                    } else {
                        // A position past the duration changes nothing, and the overlay stays as
                        // it was.
                        return;
                    }
                } else {
                    // When either time is zero or negative, the activity's isDvrPlayback flag
                    // decides the mode.
                    dvr = liveTVExoPlayerActivity.isDvrPlayback;
                }
                // DVR shows the seekbar and the jump-to-live button and sets the label to DVR.
                // Live hides both with GONE, so they take no layout space, and sets the label to
                // Live.
                if (dvr) {
                    View seekbarContainer = liveTVExoPlayerActivity.seekbarContainer;
                    Checks.checkNotNull(seekbarContainer);
                    seekbarContainer.setVisibility(View.VISIBLE);
                    View jumpToLiveButton = liveTVExoPlayerActivity.jumpToLiveButton;
                    Checks.checkNotNull(jumpToLiveButton);
                    jumpToLiveButton.setVisibility(View.VISIBLE);

                    TextView liveDotText = liveTVExoPlayerActivity.liveDotText;
                    Checks.checkNotNull(liveDotText);
                    liveDotText.setText("DVR");
                    return;
                } else {
                    View seekbarContainer2 = liveTVExoPlayerActivity.seekbarContainer;
                    Checks.checkNotNull(seekbarContainer2);
                    seekbarContainer2.setVisibility(View.GONE);
                    View jumpToLiveButton2 = liveTVExoPlayerActivity.jumpToLiveButton;
                    Checks.checkNotNull(jumpToLiveButton2);
                    jumpToLiveButton2.setVisibility(View.GONE);

                    TextView liveDotText2 = liveTVExoPlayerActivity.liveDotText;
                    Checks.checkNotNull(liveDotText2);
                    liveDotText2.setText("Live");
                    return;
                }
            default:
                return;
        }
    }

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

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        int kind = this.kind;
        AdvanceLiveTVExoPlayerActivity liveTVExoPlayerActivity = this.adapter;
        // Used only by the main-player log line; the preview branch logs its own prefix.
        String prefix = "onPlaybackStateChanged to ";
        switch (kind) {
            case 0:

                // Every case below assigns a label, so the log line never prints this empty
                // string.
                String stateName = "";
                // Every state hides the progress bar with INVISIBLE, so the bar keeps its layout
                // space; READY and ENDED also do more work.
                switch (playbackState) {
                    case 1:
                        stateName = "ExoPlayer.STATE_IDLE      -";
                        View view = liveTVExoPlayerActivity.getViewBinding().progressBarLiveTvPlayer;
                        Checks.checkNotNull(view);
                        view.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        stateName = "ExoPlayer.STATE_BUFFERING -";
                        View view2 = liveTVExoPlayerActivity.getViewBinding().progressBarLiveTvPlayer;
                        Checks.checkNotNull(view2);
                        view2.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        stateName = "ExoPlayer.STATE_READY     -";
                        View view3 = liveTVExoPlayerActivity.getViewBinding().progressBarLiveTvPlayer;
                        Checks.checkNotNull(view3);
                        view3.setVisibility(View.INVISIBLE);
                        // The customer ID text is hidden first. Two CustomerIdMover tasks on the
                        // same text view are then stored: mode 0 as hideCustomerIdTask, which is
                        // not posted here, and mode 1 as hideErrorTask, which errorHandler runs
                        // after 300000 ms, or 5 minutes.
                        liveTVExoPlayerActivity.hideCustomerIdText();
                        TextView customerIdTextView;
                        customerIdTextView = liveTVExoPlayerActivity.getViewBinding().textViewLiveTvPlayerCustomerId;
                        Checks.checkNotNull(customerIdTextView);
                        liveTVExoPlayerActivity.hideCustomerIdTask = new CustomerIdMover(customerIdTextView, liveTVExoPlayerActivity, 0);
                        liveTVExoPlayerActivity.hideErrorTask = new CustomerIdMover(customerIdTextView, liveTVExoPlayerActivity, 1);
                        liveTVExoPlayerActivity.errorHandler.postDelayed(liveTVExoPlayerActivity.hideErrorTask, 300000);
                        // After the timers are set, an ad is shown and the player controller
                        // becomes visible.
                        liveTVExoPlayerActivity.showRandomAd();
                        liveTVExoPlayerActivity.setPlayerControllerVisible(true);
                        // All three tracking times are cleared, so each ready event starts from
                        // empty values before the ready time is set below.
                        liveTVExoPlayerActivity.trpReadyTime = "";
                        liveTVExoPlayerActivity.trpStartTime = "";
                        liveTVExoPlayerActivity.trpEndTime = "";
                        // Removing any pending dvrRunnable before reposting it keeps a single
                        // pending run, so repeated READY events restart the 30000 ms wait instead
                        // of stacking runs.
                        liveTVExoPlayerActivity.dvrHandler.removeCallbacks(liveTVExoPlayerActivity.dvrRunnable);
                        Calendar calendar = Calendar.getInstance();
                        Checks.checkNotNullExpressionValue(calendar, "getInstance()");
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        String format = simpleDateFormat.format(calendar.getTime());
                        Checks.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy-M…()).format(dateTime.time)");
                        // The ready timestamp waits in trpReadyTime; the 30 s tracking run makes it trpStartTime.
                        // Its format is like "2024-01-31 18:05:00" in the device's default locale
                        // and time zone.
                        liveTVExoPlayerActivity.trpReadyTime = format;
                        liveTVExoPlayerActivity.dvrHandler.postDelayed(liveTVExoPlayerActivity.dvrRunnable, 30000);
                        break;
                    case 4:
                        // ENDED hides the customer ID text and reports the tracking end with
                        // false, as the error path does.
                        stateName = "ExoPlayer.STATE_ENDED     -";
                        View view5 = liveTVExoPlayerActivity.getViewBinding().progressBarLiveTvPlayer;
                        Checks.checkNotNull(view5);
                        view5.setVisibility(View.INVISIBLE);
                        liveTVExoPlayerActivity.hideCustomerIdText();
                        liveTVExoPlayerActivity.reportLiveTVTrpEnd(false);
                        break;
                    default:
                        stateName = "UNKNOWN_STATE             -";
                        View view4 = liveTVExoPlayerActivity.getViewBinding().progressBarLiveTvPlayer;
                        Checks.checkNotNull(view4);
                        view4.setVisibility(View.INVISIBLE);
                }
                // The log line joins the tag, the prefix and the padded label, for example the tag
                // plus "onPlaybackStateChanged to ExoPlayer.STATE_READY     -".
                Checks.log(FragmentUtils.concat(AppLog.tag(this), prefix, stateName));

                return;
            default:
                String stateName2 = "";
                // Preview states: IDLE hides the preview, READY shows it beside the channel list,
                // and BUFFERING and ENDED only log.
                switch (playbackState) {
                    case 1:
                        stateName2 = "Preview ExoPlayer.STATE_IDLE      -";
                        liveTVExoPlayerActivity.setPreviewVisible(false);
                        break;
                    case 2:
                        stateName2 = "Preview ExoPlayer.STATE_BUFFERING -";
                        break;
                    case 3:
                        stateName2 = "Preview ExoPlayer.STATE_READY     -";
                        // The list's auto-hide is cancelled first and rescheduled below only while
                        // the list is visible, so a ready preview restarts the hide countdown.
                        liveTVExoPlayerActivity.cancelListAutoHide();
                        View liveTvListContainer = liveTVExoPlayerActivity.getViewBinding().liveTvListContainer;
                        Checks.checkNotNull(liveTvListContainer);
                        // The preview shows only when liveTvListContainer is VISIBLE; INVISIBLE or
                        // GONE hides it.
                        if (liveTvListContainer.getVisibility() == View.VISIBLE) {
                            liveTVExoPlayerActivity.setPreviewVisible(true);
                        } else {
                            liveTVExoPlayerActivity.setPreviewVisible(false);
                        }
                        View liveTvListContainer3 = liveTVExoPlayerActivity.getViewBinding().liveTvListContainer;
                        Checks.checkNotNull(liveTvListContainer3);
                        if (liveTvListContainer3.getVisibility() == View.VISIBLE) {
                            liveTVExoPlayerActivity.scheduleListAutoHide();
                        }
                        break;
                    case 4:
                        stateName2 = "Preview ExoPlayer.STATE_ENDED     -";
                        break;
                    default:
                        stateName2 = "Preview UNKNOWN_STATE             -";
                }
                Checks.log(FragmentUtils.concat(AppLog.tag(this), "Preview onPlaybackStateChanged to ", stateName2));
        }
    }
}
