/*
 * Forwards the movie player's button click to ExoPlayer's Util.handlePlayPauseButtonAction, which
 * decides from the player's state whether to play or pause.
 */
package clicks;

import android.view.View;

import com.google.android.exoplayer2.util.Util;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity;

/** The movie player's play/pause button (code 11): pauses a playing stream, else plays it. */
public final class ViewClickListener implements View.OnClickListener {
    public final int which;
    public final MovieExoPlayerActivity activity;

    public ViewClickListener(int which, MovieExoPlayerActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // activity.player is read on each click, so the listener acts on whichever player the
        // activity holds at that moment.
        Util.handlePlayPauseButtonAction(this.activity.player);
    }
}
