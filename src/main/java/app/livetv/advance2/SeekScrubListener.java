/*
 * Changes the key-press seek step of a player's DefaultTimeBar while the user scrubs, for the live
 * TV, movie or series player that kind selects. Each move event raises a counter on the host
 * activity; the first two moves step 10000 ms and later moves step 20000 ms. Stopping a scrub
 * resets the step to 10000 ms and the counter to 0, so the next scrub starts with small steps
 * again. Scrub start only logs.
 */
package app.livetv.advance2;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.TimeBar;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity;

import app.internal.FragmentUtils;
import util.Checks;

public final class SeekScrubListener implements TimeBar.OnScrubListener {
    /**
     * 0 casts the host to the live TV activity, 1 to the movie activity and any other value to the
     * series activity; the host must be of that class, or the cast throws ClassCastException.
     */
    public final int kind;
    public final BaseFragmentActivity activity;

    public SeekScrubListener(BaseFragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onScrubMove(TimeBar timeBar, long position) {
        int kind = this.kind;
        BaseFragmentActivity host = this.activity;
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(timeBar, "timeBar");
                Checks.log("Seek Position: onScrubMove " + position);
                // The live TV activity keeps its scrub count in selectedIndex. Because of the
                // pre-increment, the first move logs and tests 1.
                AdvanceLiveTVExoPlayerActivity activity = (AdvanceLiveTVExoPlayerActivity) host;
                Checks.log(FragmentUtils.concat("Seek Position: onScrubMove scrubCounter ", ++activity.selectedIndex));
                int counter = activity.selectedIndex;
                // Counts 1 and 2 keep the 10000 ms step, and from the third move on the step is
                // 20000 ms. Example: three moves give counts 1, 2 and 3 and steps of 10 s, 10 s
                // and 20 s.
                if (counter < 3) {
                    Checks.log("Seek Position: onScrubMove counter < 3");
                    DefaultTimeBar defaultTimeBar = activity.timeBar;
                    Checks.checkNotNull(defaultTimeBar);
                    defaultTimeBar.setKeyTimeIncrement(10000L);
                    return;
                } else {
                    // The two log branches differ only in text; both end by setting the same 20000
                    // ms step.
                    if (counter < 6) {
                        Checks.log("Seek Position: onScrubMove counter < 6");
                    } else {
                        Checks.log("Seek Position: onScrubMove counter > 6");
                    }
                    DefaultTimeBar defaultTimeBar = activity.timeBar;
                    Checks.checkNotNull(defaultTimeBar);
                    defaultTimeBar.setKeyTimeIncrement(20000L);
                    return;
                }
            case 1:
                Checks.checkNotNullParameter(timeBar, "timeBar");
                Checks.log("Seek Position: onScrubMove " + position);
                // Same counting as the live TV case, kept in the movie activity's scrubCounter.
                MovieExoPlayerActivity movieActivity = (MovieExoPlayerActivity) host;
                Checks.log(FragmentUtils.concat("Seek Position: onScrubMove scrubCounter ", ++movieActivity.scrubCounter));
                int counter4 = movieActivity.scrubCounter;
                if (counter4 < 3) {
                    Checks.log("Seek Position: onScrubMove counter < 3");
                    DefaultTimeBar defaultTimeBar2 = movieActivity.timeBar;
                    Checks.checkNotNull(defaultTimeBar2);
                    defaultTimeBar2.setKeyTimeIncrement(10000L);
                    return;
                } else {
                    if (counter4 < 6) {
                        Checks.log("Seek Position: onScrubMove counter < 6");
                    } else {
                        Checks.log("Seek Position: onScrubMove counter > 6");
                    }
                    DefaultTimeBar defaultTimeBar2 = movieActivity.timeBar;
                    Checks.checkNotNull(defaultTimeBar2);
                    defaultTimeBar2.setKeyTimeIncrement(20000L);
                    return;
                }
            default:
                Checks.checkNotNullParameter(timeBar, "timeBar");
                Checks.log("Seek Position: onScrubMove " + position);
                // Same counting again, kept in the series activity's scrubCounter.
                SeriesExoPlayerActivity seriesActivity = (SeriesExoPlayerActivity) host;
                Checks.log(FragmentUtils.concat("Seek Position: onScrubMove scrubCounter ", ++seriesActivity.scrubCounter));
                int counter7 = seriesActivity.scrubCounter;
                if (counter7 < 3) {
                    Checks.log("Seek Position: onScrubMove counter < 3");
                    DefaultTimeBar defaultTimeBar3 = seriesActivity.timeBar;
                    Checks.checkNotNull(defaultTimeBar3);
                    defaultTimeBar3.setKeyTimeIncrement(10000L);
                    return;
                } else {
                    if (counter7 < 6) {
                        Checks.log("Seek Position: onScrubMove counter < 6");
                    } else {
                        Checks.log("Seek Position: onScrubMove counter > 6");
                    }
                    DefaultTimeBar defaultTimeBar3 = seriesActivity.timeBar;
                    Checks.checkNotNull(defaultTimeBar3);
                    defaultTimeBar3.setKeyTimeIncrement(20000L);
                    return;
                }
        }
    }

    @Override
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        int kind = this.kind;
        BaseFragmentActivity host = this.activity;
        // A finished scrub and a cancelled one both reset the step and the counter; canceled is
        // not read.
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(timeBar, "timeBar");
                Checks.log("Seek Position: onScrubStop " + position);
                AdvanceLiveTVExoPlayerActivity activity = (AdvanceLiveTVExoPlayerActivity) host;
                DefaultTimeBar defaultTimeBar = activity.timeBar;
                Checks.checkNotNull(defaultTimeBar);
                defaultTimeBar.setKeyTimeIncrement(10000L);
                // This is the only place in the listener that sets the count back to zero, so if
                // onScrubStop never arrives the count keeps rising across scrubs.
                activity.selectedIndex = 0;
                return;
            case 1:
                Checks.checkNotNullParameter(timeBar, "timeBar");
                Checks.log("Seek Position: onScrubStop " + position);
                MovieExoPlayerActivity movieActivity = (MovieExoPlayerActivity) host;
                DefaultTimeBar defaultTimeBar2 = movieActivity.timeBar;
                Checks.checkNotNull(defaultTimeBar2);
                defaultTimeBar2.setKeyTimeIncrement(10000L);
                movieActivity.scrubCounter = 0;
                return;
            default:
                Checks.checkNotNullParameter(timeBar, "timeBar");
                Checks.log("Seek Position: onScrubStop " + position);
                SeriesExoPlayerActivity seriesActivity = (SeriesExoPlayerActivity) host;
                DefaultTimeBar defaultTimeBar3 = seriesActivity.timeBar;
                Checks.checkNotNull(defaultTimeBar3);
                defaultTimeBar3.setKeyTimeIncrement(10000L);
                seriesActivity.scrubCounter = 0;
                return;
        }
    }

    @Override
    public final void onScrubStart(TimeBar timeBar, long position) {
        // Only logs. The counter is reset in onScrubStop, not here.
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(timeBar, "timeBar");
                Checks.log("Seek Position: onScrubStart " + position);
                return;
            case 1:
                Checks.checkNotNullParameter(timeBar, "timeBar");
                Checks.log("Seek Position: onScrubStart " + position);
                return;
            default:
                Checks.checkNotNullParameter(timeBar, "timeBar");
                Checks.log("Seek Position: onScrubStart " + position);
                return;
        }
    }
}
