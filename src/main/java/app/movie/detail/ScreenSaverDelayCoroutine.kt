/*
 * Waits 300 ms, then runs the activity's back-press handling.
 */
package app.movie.detail

import androidx.activity.ComponentActivity
import kotlinx.coroutines.delay

suspend fun screenSaverDelayCoroutine(activity: ComponentActivity) {
    delay(300L)
    activity.onBackPressed()
}
