package app.livetv.advance2

import com.zalmedex.viatv.iptv.data.response.EPGProgram
import com.zalmedex.viatv.iptv.data.response.LiveTV
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity
import kotlinx.coroutines.delay
import util.printLog
import util.toLongSafely
import java.util.Calendar

/**
 * Waits 10 seconds, recomputes the selected program's progress, pushes it to the grid, then hands
 * back to the activity to schedule the next tick.
 */
suspend fun epgProgressUpdater(
    selectedEpgProgram: EPGProgram,
    activity: AdvanceLiveTVActivity,
    selectedLiveTv: LiveTV,
    loadedEpgPrograms: List<EPGProgram>
) {
    delay(10000L)
    val currentTime = Calendar.getInstance().timeInMillis
    val startTime = selectedEpgProgram.startTime.toLongSafely()
    val endTime = selectedEpgProgram.endTime.toLongSafely()
    val totalMillis = endTime - startTime
    val diffMillis = currentTime - startTime
    // Tenths of a second, not seconds: a 60-minute program gives 3,600,000 / 100 = 36000. toInt()
    // is safe for any program shorter than about 2,485 days.
    val maxSeconds = totalMillis / 100L
    val progressSeconds = diffMillis / 100L

    printLog(
        "EPG Progress: Millis " + totalMillis + " - " + diffMillis + " Seconds " + maxSeconds.toInt() + " " + progressSeconds.toInt()
    )

    selectedEpgProgram.currentMaxProgress = maxSeconds.toInt()
    selectedEpgProgram.currentProgress = progressSeconds.toInt()

    activity.liveTVProgramEPGVerticalGridSupportFragment.updateEpgPrograms(
        activity = activity,
        selectedLiveTV = selectedLiveTv,
        arrayListEPGProgram = loadedEpgPrograms,
        nextEPGProgram = selectedEpgProgram,
        isProgramRunning = true,
        shouldUpdateNextProgram = true
    )
    // Called last so the next tick starts only after this tick's values are shown.
    activity.updateProgramProgress(loadedEpgPrograms, selectedEpgProgram)
}
