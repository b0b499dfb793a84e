/*
 * Runs one of two playback-tracking jobs against a series player activity, chosen by which. Job 0
 * logs the current episode and profile, clears the activity's trackingLogged flag and reposts
 * itself on trackingHandler, so once posted it repeats every five minutes. Any other index copies
 * currentEpisode into currentEpisodeTRP, records trackingTime as trpStartTime and logs the start
 * of tracking. Both jobs need currentEpisode to be set before they run.
 */
package app.series.detail;

import com.zalmedex.viatv.iptv.data.response.Episode;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity;

import logging.AppLog;
import p.LogFormatter;
import util.Checks;

public final class PlaybackTrackingTask implements Runnable {
    // Selects the task: 0 periodic play log, otherwise TRP start tracking.
    public final int which;
    public final SeriesExoPlayerActivity activity;

    public PlaybackTrackingTask(SeriesExoPlayerActivity seriesExoPlayerActivity, int i) {
        this.which = i;
        this.activity = seriesExoPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.which) {
            case 0: {
                // The log is skipped when trackingLogged is true. The flag is reset below either
                // way, so a true value suppresses only one run's entry.
                if (!this.activity.trackingLogged) {
                    String tag = AppLog.tagOf(this);
                    Episode episode = this.activity.currentEpisode;
                    if (episode == null) {
                        // An unset currentEpisode ends the run with an exception before the repost
                        // below, so the periodic job then stops.
                        Checks.throwUninitializedPropertyAccessException("currentEpisode");
                        throw null;
                    }
                    int episodeId = episode.getId();
                    Episode episode2 = this.activity.currentEpisode;
                    if (episode2 == null) {
                        Checks.throwUninitializedPropertyAccessException("currentEpisode");
                        throw null;
                    }
                    Checks.logDebug(tag + "Play: Player Series - " + episodeId + " - " + episode2.getName() + ", Profile - " + this.activity.profileId);
                }
                this.activity.trackingLogged = false;
                // 300000 ms is five minutes. Reposting this same Runnable keeps the job going
                // until it is removed from the handler.
                this.activity.trackingHandler.postDelayed(this, 300000L);
                return;
            }
            default: {
                Episode episode = this.activity.currentEpisode;
                if (episode == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEpisode");
                    throw null;
                }
                // The reference is copied now, so later reassigning currentEpisode does not change
                // which episode this tracking run refers to.
                this.activity.currentEpisodeTRP = episode;
                String tag = AppLog.tagOf(this);
                Episode trpEpisode = this.activity.currentEpisodeTRP;
                if (trpEpisode == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEpisodeTRP");
                    throw null;
                }
                int trpEpisodeId = trpEpisode.getId();
                Episode trpEpisode2 = this.activity.currentEpisodeTRP;
                if (trpEpisode2 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEpisodeTRP");
                    throw null;
                }
                Checks.logDebug(tag + "Play: Player Series TRP Start Track - " + trpEpisodeId + " - " + trpEpisode2.getName() + ", Profile - " + this.activity.profileId);
                // The start time is whatever trackingTime holds at this moment. The second log
                // line repeats the first with that start time appended.
                this.activity.trpStartTime = this.activity.trackingTime;
                String tag2 = AppLog.tagOf(this);
                Episode trpEpisode3 = this.activity.currentEpisodeTRP;
                if (trpEpisode3 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEpisodeTRP");
                    throw null;
                }
                int trpEpisodeId2 = trpEpisode3.getId();
                Episode trpEpisode4 = this.activity.currentEpisodeTRP;
                if (trpEpisode4 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEpisodeTRP");
                    throw null;
                }
                String name = trpEpisode4.getName();
                String startTime = this.activity.trpStartTime;
                Checks.logDebug(LogFormatter.withLabel(new StringBuilder().append(tag2).append("Play: Player Series TRP Start Track - ").append(trpEpisodeId2).append(" - ").append(name), ", Start Time - ", startTime));
                return;
            }
        }
    }
}
