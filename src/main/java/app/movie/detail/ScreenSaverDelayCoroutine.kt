package app.movie.detail

import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity
import kotlinx.coroutines.delay

suspend fun screenSaverDelayCoroutine(activity: MovieExoPlayerActivity) {
    // Short pause before asking the controller for the feedback dialog.
    delay(300L)
    activity.onBackPressed()
}
