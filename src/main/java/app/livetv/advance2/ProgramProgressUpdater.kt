/*
 * Moves the screen on when the current program ends, either by rebuilding the live view or by
 * advancing the program list by one. For a live program it resets the date filter to today and
 * refreshes the channel list. Otherwise it clears the current marker and progress on the finished
 * entry, marks the next entry as current with fresh progress, redraws the grid and the details
 * panel, and hands the new program to the activity.
 */
package app.livetv.advance2

import android.view.View
import com.zalmedex.viatv.iptv.data.response.EPGProgram
import com.zalmedex.viatv.iptv.data.response.LiveTV
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvBinding
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity
import org.threeten.bp.LocalDate
import kotlinx.coroutines.delay
import util.printLog
import util.toLongSafely
import java.util.Calendar

suspend fun programProgressUpdater(
    activity: AdvanceLiveTVActivity,
    isLiveProgram: Boolean,
    selectedCategory: LiveTVCategory,
    selectedLiveTv: LiveTV,
    loadedEpgPrograms: List<EPGProgram>,
    index: Int,
    finishingEpgProgram: EPGProgram,
) {
    // Wait until the finishing program is over before moving on
    delay(activity.nextProgramDelayMillis)
    // In the live branch, prepareLiveRefresh runs first. Then the filter index, its label and
    // selectedDate are all set from the same option before the channel list is refreshed.
    if (isLiveProgram) {
        (activity.viewBinding as ActivityAdvanceLiveTvBinding).containerAdvanceLiveTvJumpToLive.visibility = View.GONE
        activity.prepareLiveRefresh()
        activity.selectedDateFilterIndex = activity.todayDateFilterIndex
        (activity.viewBinding as ActivityAdvanceLiveTvBinding).textViewAdvanceLiveTvDateFilter.text =
            activity.dateFilterOptions[activity.selectedDateFilterIndex].displayTitle
        // LocalDate.parse throws if the option's value does not match activity.dateFormatter.
        activity.selectedDate =
            LocalDate.parse(activity.dateFilterOptions[activity.selectedDateFilterIndex].value, activity.dateFormatter)
        activity.isFromBackground = false
        activity.liveTVEPGHeadersSupportFragment.refreshLiveTV(
            activity,
            selectedCategory.liveTV.toMutableList(),
            selectedLiveTv,
        )
    } else {
        // The finished state is written both to the list entry and to finishingEpgProgram, so both
        // are cleared whether or not they are the same object.
        loadedEpgPrograms[index].isCurrentProgram = false
        loadedEpgPrograms[index].currentMaxProgress = 0
        loadedEpgPrograms[index].currentProgress = 0

        finishingEpgProgram.isCurrentProgram = false
        finishingEpgProgram.currentMaxProgress = 0
        finishingEpgProgram.currentProgress = 0

        // index + 1 must exist, and if the finished program is the last one in the list, this
        // throws IndexOutOfBoundsException.
        val currentEpgProgram = loadedEpgPrograms[index + 1]
        val currentTime = Calendar.getInstance().timeInMillis
        val startTime = currentEpgProgram.startTime.toLongSafely()
        val endTime = currentEpgProgram.endTime.toLongSafely()
        val totalMillis = endTime - startTime
        val diffMillis = currentTime - startTime
        // These use the same units as a progress tick: a 30-minute program that started 6 minutes
        // ago gives 1,800,000 / 100 = 18,000 and 360,000 / 100 = 3,600.
        val maxSeconds = totalMillis / 100L
        val progressSeconds = diffMillis / 100L

        printLog(
            "EPG Progress: Next EPG Millis " + totalMillis + " - " + diffMillis + " Seconds " + maxSeconds.toInt() + " " + progressSeconds.toInt()
        )

        loadedEpgPrograms[index + 1].isCurrentProgram = true
        loadedEpgPrograms[index + 1].currentMaxProgress = maxSeconds.toInt()
        loadedEpgPrograms[index + 1].currentProgress = progressSeconds.toInt()

        currentEpgProgram.isCurrentProgram = true
        currentEpgProgram.currentMaxProgress = maxSeconds.toInt()
        currentEpgProgram.currentProgress = progressSeconds.toInt()

        // shouldUpdateNextProgram is false here, and the details panel below shows blank labels
        // when the name or synopsis is empty.
        activity.liveTVProgramEPGVerticalGridSupportFragment.updateEpgPrograms(
            activity = activity,
            selectedLiveTV = selectedLiveTv,
            arrayListEPGProgram = loadedEpgPrograms,
            nextEPGProgram = currentEpgProgram,
            isProgramRunning = true,
            shouldUpdateNextProgram = false
        )

        (activity.viewBinding as ActivityAdvanceLiveTvBinding).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentDescription.text =
            if (currentEpgProgram.programName.isEmpty()) "" else "Playing Now: ".plus(
                currentEpgProgram.programName
            )
        (activity.viewBinding as ActivityAdvanceLiveTvBinding).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentSynopsisLabel.text =
            if (currentEpgProgram.synopsis.isEmpty()) "" else "Synopsis: "
        (activity.viewBinding as ActivityAdvanceLiveTvBinding).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentSynopsis.text =
            if (currentEpgProgram.synopsis.isEmpty()) "" else currentEpgProgram.synopsis

        // This runs last, after the list and the panel already show the new program.
        activity.showNextProgram(loadedEpgPrograms, currentEpgProgram)
    }
}

/**
 * One progress tick of the current programme (epgProgressUpdater) as the coroutine block the live
 * TV screen launches on its lifecycle scope.
 */
class ProgramProgressUpdater(
    private val selectedEpgProgram: EPGProgram,
    private val activity: AdvanceLiveTVActivity,
    private val selectedLiveTv: LiveTV,
    private val loadedEpgPrograms: List<EPGProgram>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            epgProgressUpdater(selectedEpgProgram, activity, selectedLiveTv, loadedEpgPrograms)
        }
        // Calls the suspend block with the launching coroutine's continuation and returns its
        // result or the suspension marker.
        return (block as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
