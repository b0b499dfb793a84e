/*
 * Runs on the live TV player activity's main handler to log the playing channel and to mark the
 * start of TRP tracking. The mode fixed at construction chooses the work. In mode 0 the log is
 * skipped once after autoPlay is set, because each run clears the flag. In the other modes the
 * playing channel is copied into currentLiveTVTRP and the ready time into trpStartTime, and both
 * values are logged.
 */
package app.livetv.advance2;

import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity;

import logging.AppLog;
import util.Checks;

// Mode 0 logs the current channel and re-posts itself every five minutes; other modes record the TRP start of the current channel.
public final class PlaybackTrackingTask implements Runnable {
    public final int mode;
    public final AdvanceLiveTVExoPlayerActivity activity;

    public PlaybackTrackingTask(AdvanceLiveTVExoPlayerActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AdvanceLiveTVExoPlayerActivity activity = this.activity;
        switch (i) {
            case 0:
                // A run with autoPlay true logs nothing. Clearing the flag below means only that
                // one run is skipped.
                if (!activity.autoPlay) {
                    String j = AppLog.logPrefix(this);
                    LiveTV liveTV = activity.currentLiveTV;
                    // currentLiveTV must be set whenever logging happens, otherwise
                    // throwUninitialized throws.
                    if (liveTV != null) {
                        int id = liveTV.getId();
                        LiveTV liveTV2 = activity.currentLiveTV;
                        if (liveTV2 != null) {
                            String name = liveTV2.getName();
                            Checks.log(j + "Play: Player Live TV - " + id + " - " + name + ", Profile - " + activity.profileId);
                        } else {
                            Checks.throwUninitialized("currentLiveTV");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("currentLiveTV");
                        throw null;
                    }
                }
                activity.autoPlay = false;
                // Each run posts this same instance again, so a single post keeps one chain going.
                // Posting the task a second time would start a second, parallel chain.
                activity.mainHandler.postDelayed(this, 300000L);
                return;
            default:
                // A null currentLiveTV throws before any TRP state changes.
                LiveTV liveTV3 = activity.currentLiveTV;
                if (liveTV3 != null) {
                    // Copies the reference, so a later change of currentLiveTV leaves the tracked
                    // TRP channel as it was at the start.
                    activity.currentLiveTVTRP = liveTV3;
                    String j2 = AppLog.logPrefix(this);
                    LiveTV liveTV4 = activity.currentLiveTVTRP;
                    if (liveTV4 != null) {
                        int id2 = liveTV4.getId();
                        LiveTV liveTV5 = activity.currentLiveTVTRP;
                        if (liveTV5 != null) {
                            String name2 = liveTV5.getName();
                            Checks.log(j2 + "Play: Player Live TV TRP Start Track - " + id2 + " - " + name2 + ", Profile - " + activity.profileId);
                            // The TRP start time is the time the player got ready; the second log
                            // line prints it as the start time.
                            activity.trpStartTime = activity.trpReadyTime;
                            String j3 = AppLog.logPrefix(this);
                            LiveTV liveTV6 = activity.currentLiveTVTRP;
                            if (liveTV6 != null) {
                                int id3 = liveTV6.getId();
                                LiveTV liveTV7 = activity.currentLiveTVTRP;
                                if (liveTV7 != null) {
                                    String name3 = liveTV7.getName();
                                    String str = activity.trpStartTime;
                                    Checks.log(j3 + "Play: Player Live TV TRP Start Track - " + id3 + " - " + name3 + ", Start Time - " + str);
                                    return;
                                }
                                Checks.throwUninitialized("currentLiveTVTRP");
                                throw null;
                            }
                            Checks.throwUninitialized("currentLiveTVTRP");
                            throw null;
                        }
                        Checks.throwUninitialized("currentLiveTVTRP");
                        throw null;
                    }
                    Checks.throwUninitialized("currentLiveTVTRP");
                    throw null;
                }
                Checks.throwUninitialized("currentLiveTV");
                throw null;
        }
    }
}
