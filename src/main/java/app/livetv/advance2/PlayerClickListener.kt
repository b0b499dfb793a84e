/*
 * Handles taps on the live-TV player screen with one listener class, using the action value to
 * pick the control. 0 hides the soft keyboard and reruns the number-hide runnable, 1 and 2 step to
 * the previous or next channel with wraparound, 3 toggles play and pause or reloads the current
 * channel, 4 flips the favourite flag, and any other value jumps to the live edge. Every branch
 * reads or changes state held on the activity, such as currentCategory, currentWindowIndex, player
 * and the number handler.
 */
package app.livetv.advance2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import logging.AppLog
import com.zalmedex.viatv.iptv.data.request.LiveTVFavoriteSetDataRequest
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvExoPlayerBinding
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity

class PlayerClickListener(private val currentActivity: AdvanceLiveTVExoPlayerActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                (currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    (currentActivity.viewBinding as ActivityAdvanceLiveTvExoPlayerBinding).editTextLiveTvChannelNumber.windowToken,
                    0
                )
                // Removing the pending runnable before posting it again means only one hide runs,
                // and it runs at once.
                currentActivity.numberHandler.removeCallbacks(currentActivity.numberHideRunnable)
                currentActivity.numberHandler.post(currentActivity.numberHideRunnable)
            }

            1 -> {
                currentActivity.apply {
                    // Stepping needs at least two channels; the index wraps, so with 5 channels
                    // "previous" from index 0 goes to 4.
                    if (currentCategory != null && currentCategory!!.liveTV.size > 1) {
                        changeLiveTV(
                            if ((currentWindowIndex - 1) < 0) currentCategory!!.liveTV.size - 1 else (currentWindowIndex - 1),
                            "previous"
                        )
                    }
                }

            }

            2 -> {
                currentActivity.apply {
                    if (currentCategory != null && currentCategory!!.liveTV.size > 1) {
                        // With 5 channels, "next" from index 4 goes back to 0.
                        changeLiveTV(
                            if ((currentWindowIndex + 1) < currentCategory!!.liveTV.size) currentWindowIndex + 1 else 0,
                            "next"
                        )
                    }
                }


            }

            3 -> {
                currentActivity.apply {
                    if (!player!!.isPlaying) {
                        // A paused player that is not fetching only resumes; while a fetch is in
                        // progress, the channel is reloaded from the category instead.
                        if (!isFetchingLiveTV && player != null) {
                            player!!.playWhenReady = true
                        } else {
                            // Reload the current channel instead of just resuming playback
                            val currentWindowIndex: Int = currentActivity.currentWindowIndex
                            setErrorLayoutVisible(false)
                            isFetchingLiveTV = false
                            setPlayerControllerVisible(true)
                            updateListFocus(false, false)

                            val liveTVCategory = currentCategory!!
                            // The index must lie inside the current category's list, or this
                            // lookup throws.
                            val liveTV = liveTVCategory.liveTV[currentWindowIndex]
                            changeLiveTVOnPlay(
                                liveTVCategory,
                                liveTV
                            )
                            println(
                                AppLog.tag(
                                    currentActivity
                                ) + "Live TV Details: changeLiveTVOnPlay: " + liveTVCategory.categoryName + "\n" + liveTV.name
                            )

                            // After the reload, playback is moved to the live edge.
                            jumpToLive()
                        }
                    } else {
                        player?.playWhenReady = false
                    }
                }
            }

            // The request sends the inverse of the current flag, so a channel marked true is sent
            // as false; both !! throw if there is no current channel or its flag is null.
            4 -> {
                // Toggle the favourite state of the current channel
                currentActivity.playerViewModel.setLiveTVFavorite(
                    LiveTVFavoriteSetDataRequest(
                        currentActivity.currentLiveTV!!.id,
                        !(currentActivity.currentLiveTV!!.favorite)!!
                    )
                )
            }

            else -> {
                // Any action value above 4 lands here, jumping to live and then hiding the jump
                // button and the seek bar, both of which must be non-null.
                currentActivity.jumpToLive()
                currentActivity.jumpToLiveButton!!.visibility = View.GONE
                currentActivity.seekbarContainer!!.visibility = View.GONE
            }
        }
    }
}
