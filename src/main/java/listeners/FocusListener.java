/*
 * A focus listener that reads the activity's mainHandler and trackingTask at each focus change and
 * requeues the task on that handler.
 */
package listeners;

import android.view.View;

import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity;

/**
 * The series player's time bar (kind 6): when it gains focus, the pending play-log task is
 * replaced with a fresh one, so at most one stays queued.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final SeriesExoPlayerActivity activity;

    public FocusListener(int kind, SeriesExoPlayerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Removing first keeps repeated focus gains from piling up copies; losing focus leaves
            // any queued task alone.
            activity.mainHandler.removeCallbacks(activity.trackingTask);
            activity.mainHandler.post(activity.trackingTask);
        }
    }
}
