/*
 * Handles a chosen EPG program by comparing its start and end times with the device clock. An
 * instance is built with a mode and called as a two-argument function: mode 0 leads to the click
 * path, which opens the player or shows a toast, and any other mode leads to the focus path, which
 * only shows or hides the jump-to-live container. Both paths parse times with the same pattern in
 * the default locale.
 */
package app.livetv.advance2

import android.view.View
import com.zalmedex.viatv.iptv.data.response.EPGProgram
import com.zalmedex.viatv.iptv.data.response.LiveTV
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory
import com.zalmedex.viatv.iptv.data.transpose.TransposeLiveTV.INSTANCE as TransposeLiveTV
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvBinding
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity
import util.showToast
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Handles an EPG program: mode 0 reacts to a click, any other mode to a focus change.
 */
class EpgProgramClickHandler(
    private val activity: AdvanceLiveTVActivity,
    private val mode: Int,
) : (LiveTV, EPGProgram) -> Unit {

    /**
     * Only the value 0 selects the click path; every other mode, negative ones included, is
     * treated as focus.
     */
    override fun invoke(p1: LiveTV, p2: EPGProgram) {
        when (mode) {
            0 -> this.onEpgProgramClick(
                selectedLiveTv = p1,
                it = p2
            )
            else -> this.onEpgProgramFocus(
                selectedLiveTv = p1,
                selectedEpgProgram = p2
            )
        }
    }

    private fun onEpgProgramClick(selectedLiveTv: LiveTV, it: EPGProgram) {
        // Each time string is parsed with a fresh SimpleDateFormat in the device time zone, and a
        // string that does not match the pattern throws ParseException.
        val startTimeL = it.startTime.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it)!!.time }
        val endTimeL = it.endTime.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it)!!.time }
        val currentTime = Calendar.getInstance().timeInMillis
        // Both bounds are inclusive: for a program from 10:00 to 11:00, a click at exactly 10:00
        // or at 11:00 counts as airing and opens the player.
        if (startTimeL <= currentTime && currentTime <= endTimeL) {
            // The categories cast throws ClassCastException unless the activity holds an
            // ArrayList, and 0L goes in place of a start time.
            activity.startActivity(
                AdvanceLiveTVExoPlayerActivity.launchPlayerActivity(
                    activity,
                    activity.liveTVCategories as ArrayList<LiveTVCategory>,
                    activity.currentLiveTVCategory,
                    TransposeLiveTV.transposeLiveTVFromLiveTV(selectedLiveTv),
                    0L
                )
            )
        } else {
            // Reaching here means now lies outside the program, so this branch is a future
            // program, which only gets a toast, and the other branch is a finished one.
            if (currentTime <= startTimeL) {
                if (currentTime < startTimeL) {
                    activity.showToast("Setting Reminder feature will be available soon.")
                }
            } else {
                // A past program plays from its start time only when the channel has a DVR
                if (selectedLiveTv.hasDvr!! == 1) {
                    // Passing startTimeL asks the player to begin at the program's start, and
                    // hasDvr must be non-null or the !! throws.
                    activity.startActivity(
                        AdvanceLiveTVExoPlayerActivity.launchPlayerActivity(
                            activity,
                            activity.liveTVCategories as ArrayList<LiveTVCategory>,
                            activity.currentLiveTVCategory,
                            TransposeLiveTV.transposeLiveTVFromLiveTV(selectedLiveTv),
                            startTimeL
                        )
                    )
                } else {
                    // The toast is shown first, and then the channel opens with 0L, as in the
                    // airing case.
                    activity.showToast("A DVR for the " + selectedLiveTv.name + " is not available right now. Now, playing live .....")
                    activity.startActivity(
                        AdvanceLiveTVExoPlayerActivity.launchPlayerActivity(
                            activity,
                            activity.liveTVCategories as ArrayList<LiveTVCategory>,
                            activity.currentLiveTVCategory,
                            TransposeLiveTV.transposeLiveTVFromLiveTV(selectedLiveTv),
                            0L
                        )
                    )
                }
            }
        }
    }

    /**
     * The jump-to-live container is hidden while the focused program is on air, using the same
     * inclusive bounds as the click path, and shown for past and future programs.
     */
    private fun onEpgProgramFocus(selectedLiveTv: LiveTV, selectedEpgProgram: EPGProgram) {
        val startTimeL = selectedEpgProgram.startTime.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it)!!.time }
        val endTimeL = selectedEpgProgram.endTime.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it)!!.time }
        val currentTime = Calendar.getInstance().timeInMillis
        if (startTimeL <= currentTime && currentTime <= endTimeL) {
            (activity.viewBinding as ActivityAdvanceLiveTvBinding).containerAdvanceLiveTvJumpToLive.visibility = View.GONE
        } else {
            (activity.viewBinding as ActivityAdvanceLiveTvBinding).containerAdvanceLiveTvJumpToLive.visibility = View.VISIBLE
        }
    }
}
