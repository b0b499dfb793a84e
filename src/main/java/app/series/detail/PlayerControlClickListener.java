/*
 * Handles clicks on the series player's previous, next and play/stop controls, selected by which.
 * Previous and next first save the current episode's progress through addToContinueWatching and
 * reset currentIndex from the player's current media item. They then ask changeSeriesOnPrevNext
 * for the neighbouring index, or show a toast at either end. Play/stop pauses and saves progress,
 * resumes a paused player, or, after an error flagged by hasPlaybackError, reloads the episode
 * from currentSeason and calls playStream. The activity's player, currentEpisode and currentSeason
 * must be set before a click reaches these paths.
 */
package app.series.detail;

import android.content.Context;
import android.view.View;

import com.zalmedex.viatv.iptv.data.response.Episode;
import com.zalmedex.viatv.iptv.data.response.Season;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity;

import com.google.android.exoplayer2.ExoPlayer;

import util.Checks;
import logging.AppLog;

import java.util.List;

public final class PlayerControlClickListener implements View.OnClickListener {
    // Selects the control: 0 previous, 1 next, otherwise play/stop.
    public final int which;
    public final SeriesExoPlayerActivity activity;

    /**
     * which is not validated: any value other than 0 or 1 behaves as the play/stop control.
     */
    public PlayerControlClickListener(SeriesExoPlayerActivity seriesExoPlayerActivity, int i) {
        this.which = i;
        this.activity = seriesExoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                boolean z = SeriesExoPlayerActivity.isPlayerOpen;
                Checks.checkNotNullParameter(this.activity, "this$0");
                // The logged values are the episode id, the player's total duration and its
                // current position. The variable named position holds the duration.
                String tag = AppLog.tagOf(this.activity);
                Episode episode = this.activity.currentEpisode;
                if (episode == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEpisode");
                    throw null;
                }
                int episodeId = episode.getId();
                ExoPlayer player = this.activity.player;
                Checks.checkNotNull(player);
                long position = player.getDuration();
                ExoPlayer player2 = this.activity.player;
                Checks.checkNotNull(player2);
                Checks.logDebug(tag + " Current Duration: " + episodeId + " - " + position + " - " + player2.getCurrentPosition());
                Checks.logDebug("addToContinueWatching player prev");
                Episode episode2 = this.activity.currentEpisode;
                if (episode2 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEpisode");
                    throw null;
                }
                int episodeId2 = episode2.getId();
                ExoPlayer player3 = this.activity.player;
                Checks.checkNotNull(player3);
                long position2 = player3.getDuration();
                ExoPlayer player4 = this.activity.player;
                Checks.checkNotNull(player4);
                SeriesExoPlayerActivity seriesExoPlayerActivity = this.activity;
                // Progress is saved before switching, so the episode being left keeps its resume
                // point. The arguments are the id, the duration and the current position, in that
                // order.
                seriesExoPlayerActivity.addToContinueWatching(episodeId2, position2, player4.getCurrentPosition());
                ExoPlayer basePlayer = this.activity.player;
                Checks.checkNotNull(basePlayer);
                // currentIndex is overwritten with the player's current media item index. The step
                // is therefore taken from the item actually playing, not from an earlier stored
                // value.
                this.activity.currentIndex = basePlayer.getCurrentMediaItemIndex();
                int previousIndex = this.activity.currentIndex - 1;
                // Example: on the first item the player index is 0, so previousIndex is -1 and the
                // toast is shown instead of a change.
                if (previousIndex >= 0) {
                    this.activity.changeSeriesOnPrevNext(previousIndex);
                    return;
                } else {
                    // The toast is given the content view's context, unlike the next branch,
                    // which passes the activity.
                    View contentView = this.activity.findViewById(android.R.id.content);
                    Checks.checkNotNullExpressionValue(contentView, "findViewById(android.R.id.content)");
                    Checks.showToast(contentView.getContext(), "There are no previous episode available.");
                    return;
                }
            }
            case 1: {
                boolean z2 = SeriesExoPlayerActivity.isPlayerOpen;
                Checks.checkNotNullParameter(this.activity, "this$0");
                String tag = AppLog.tagOf(this.activity);
                Episode episode = this.activity.currentEpisode;
                if (episode == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEpisode");
                    throw null;
                }
                int episodeId = episode.getId();
                ExoPlayer player = this.activity.player;
                Checks.checkNotNull(player);
                long position = player.getDuration();
                ExoPlayer player2 = this.activity.player;
                Checks.checkNotNull(player2);
                Checks.logDebug(tag + " Current Duration: " + episodeId + " - " + position + " - " + player2.getCurrentPosition());
                Checks.logDebug("addToContinueWatching player next");
                Episode episode2 = this.activity.currentEpisode;
                if (episode2 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEpisode");
                    throw null;
                }
                int episodeId2 = episode2.getId();
                ExoPlayer player3 = this.activity.player;
                Checks.checkNotNull(player3);
                long position2 = player3.getDuration();
                ExoPlayer player4 = this.activity.player;
                Checks.checkNotNull(player4);
                SeriesExoPlayerActivity seriesExoPlayerActivity2 = this.activity;
                seriesExoPlayerActivity2.addToContinueWatching(episodeId2, position2, player4.getCurrentPosition());
                ExoPlayer basePlayer = this.activity.player;
                Checks.checkNotNull(basePlayer);
                this.activity.currentIndex = basePlayer.getCurrentMediaItemIndex();
                // Example: in a five-episode season with the player on index 4, nextIndex is 5,
                // which is not below the size of 5, so the toast is shown. The bound comes from
                // currentSeason's episode list, so player items and that list must line up by
                // index.
                int nextIndex = this.activity.currentIndex + 1;
                Season season = this.activity.currentSeason;
                if (season == null) {
                    Checks.throwUninitializedPropertyAccessException("currentSeason");
                    throw null;
                }
                List<Episode> episodes = season.getEpisodes();
                // A season whose episode list is null fails here rather than being treated as
                // empty.
                Checks.checkNotNull(episodes);
                if (nextIndex < episodes.size()) {
                    this.activity.changeSeriesOnPrevNext(this.activity.currentIndex + 1);
                    return;
                } else {
                    Checks.showToast(this.activity, "There are no next episode available.");
                    return;
                }
            }
            default: {
                boolean z3 = SeriesExoPlayerActivity.isPlayerOpen;
                Checks.checkNotNullParameter(this.activity, "this$0");
                ExoPlayer basePlayer = this.activity.player;
                Checks.checkNotNull(basePlayer);
                // "Not playing" covers both a paused player and one stopped by an error;
                // hasPlaybackError tells the two apart.
                if (!basePlayer.isPlaying()) {
                    int index;
                    // The stream error path in SeriesPlayerCallback sets hasPlaybackError after
                    // stopping playback, so a plain resume would not recover. The episode at the
                    // player's current item is reloaded instead.
                    if (this.activity.hasPlaybackError) {
                        ExoPlayer currentPlayer = this.activity.player;
                        Checks.checkNotNull(currentPlayer);
                        index = currentPlayer.getCurrentMediaItemIndex();
                    } else {
                        ExoPlayer playerControls = this.activity.player;
                        if (playerControls != null) {
                            // With no recorded error, a paused player simply resumes and no new
                            // stream request is made.
                            playerControls.setPlayWhenReady(true);
                            return;
                        }
                        index = 0;
                    }
                    this.activity.currentIndex = index;
                    // The error panel and the flag are cleared before the reload, so a failure of
                    // the new request can set them again.
                    this.activity.setErrorVisible(false);
                    this.activity.hasPlaybackError = false;
                    Season season = this.activity.currentSeason;
                    if (season == null) {
                        Checks.throwUninitializedPropertyAccessException("currentSeason");
                        throw null;
                    }
                    List<Episode> episodes2 = season.getEpisodes();
                    Checks.checkNotNull(episodes2);
                    // get throws IndexOutOfBoundsException if the player's index lies beyond the
                    // season's episode list.
                    Episode episode = episodes2.get(index);
                    // The episode is recorded on the activity and logged before playStream starts
                    // the new playback.
                    this.activity.setCurrentEpisode(season, episode);
                    Checks.logDebug(AppLog.tagOf(this.activity) + "Series Details changeSeriesOnPlay: " + season.getName() + "\n" + episode.getName());
                    this.activity.playStream();
                    return;
                } else if (this.activity.player != null) {
                    String tag = AppLog.tagOf(this.activity);
                    Episode episode = this.activity.currentEpisode;
                    if (episode == null) {
                        Checks.throwUninitializedPropertyAccessException("currentEpisode");
                        throw null;
                    }
                    int episodeId = episode.getId();
                    ExoPlayer player = this.activity.player;
                    Checks.checkNotNull(player);
                    long position = player.getDuration();
                    ExoPlayer player2 = this.activity.player;
                    Checks.checkNotNull(player2);
                    Checks.logDebug(tag + " Current Duration: " + episodeId + " - " + position + " - " + player2.getCurrentPosition());
                    Checks.logDebug("addToContinueWatching player stop");
                    Episode episode2 = this.activity.currentEpisode;
                    if (episode2 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentEpisode");
                        throw null;
                    }
                    int episodeId2 = episode2.getId();
                    ExoPlayer player3 = this.activity.player;
                    Checks.checkNotNull(player3);
                    long position2 = player3.getDuration();
                    ExoPlayer player4 = this.activity.player;
                    Checks.checkNotNull(player4);
                    SeriesExoPlayerActivity seriesExoPlayerActivity4 = this.activity;
                    // Progress is saved before pausing, so the continue-watching entry matches the
                    // point where the user stopped.
                    seriesExoPlayerActivity4.addToContinueWatching(episodeId2, position2, player4.getCurrentPosition());
                    ExoPlayer player5 = this.activity.player;
                    Checks.checkNotNull(player5);
                    // Clearing playWhenReady pauses the player without releasing it, so a later
                    // click can resume it through the branch above.
                    player5.setPlayWhenReady(false);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
