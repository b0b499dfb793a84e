/*
 * Computes one progress tick for the program on air and pushes it to the EPG grid and the
 * activity. The suspend function waits, writes the progress into the program object, and then lets
 * the fragment and the activity redraw from that object. The class adapts the function to the
 * (scope, continuation) shape the screen launches.
 */
package app.livetv.advance2

import com.zalmedex.viatv.iptv.data.response.EPGProgram
import com.zalmedex.viatv.iptv.data.response.LiveTV
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity
import kotlinx.coroutines.delay
import util.printLog
import util.toLongSafely
import java.util.Calendar

suspend fun epgProgressUpdater(
    selectedEpgProgram: EPGProgram,
    activity: AdvanceLiveTVActivity,
    selectedLiveTv: LiveTV,
    loadedEpgPrograms: List<EPGProgram>
) {
    // Each tick starts ten seconds after launch, so the values below reflect the clock at that
    // later moment.
    delay(10000L)
    val currentTime = Calendar.getInstance().timeInMillis
    val startTime = selectedEpgProgram.startTime.toLongSafely()
    val endTime = selectedEpgProgram.endTime.toLongSafely()
    val totalMillis = endTime - startTime
    val diffMillis = currentTime - startTime
    // Both values are in units of 100 ms: a 60-minute program gives 3,600,000 / 100 = 36,000 as
    // the maximum, and 15 minutes in gives 9,000, a quarter of the bar. Before the start, the
    // progress comes out negative.
    val maxSeconds = totalMillis / 100L
    val progressSeconds = diffMillis / 100L

    printLog(
        "EPG Progress: Millis " + totalMillis + " - " + diffMillis + " Seconds " + maxSeconds.toInt() + " " + progressSeconds.toInt()
    )

    selectedEpgProgram.currentMaxProgress = maxSeconds.toInt()
    selectedEpgProgram.currentProgress = progressSeconds.toInt()

    // shouldUpdateNextProgram is true here, unlike the end-of-program path, which passes false.
    activity.liveTVProgramEPGVerticalGridSupportFragment.updateEpgPrograms(
        activity = activity,
        selectedLiveTV = selectedLiveTv,
        arrayListEPGProgram = loadedEpgPrograms,
        nextEPGProgram = selectedEpgProgram,
        isProgramRunning = true,
        shouldUpdateNextProgram = true
    )
    activity.updateProgramProgress(loadedEpgPrograms, selectedEpgProgram)
}

/**
 * The move to the next programme when the current one ends (programProgressUpdater) as the
 * coroutine block the live TV screen launches on its lifecycle scope.
 */
class EpgProgressUpdater(
    private val activity: AdvanceLiveTVActivity,
    private val isLiveProgram: Boolean,
    private val selectedCategory: com.zalmedex.viatv.iptv.data.response.LiveTVCategory,
    private val selectedLiveTv: LiveTV,
    private val loadedEpgPrograms: List<EPGProgram>,
    private val index: Int,
    private val finishingEpgProgram: EPGProgram,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            programProgressUpdater(activity, isLiveProgram, selectedCategory, selectedLiveTv, loadedEpgPrograms, index, finishingEpgProgram)
        }
        // The block is called directly with the launching coroutine's continuation, so it returns
        // either Unit or the suspension marker while it waits in delay.
        return (block as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
