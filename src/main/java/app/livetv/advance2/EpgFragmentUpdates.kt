package app.livetv.advance2

import app.leanback.EpgFragment
import com.zalmedex.viatv.iptv.data.response.EPGProgram
import com.zalmedex.viatv.iptv.data.response.LiveTV
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity

/**
 * The guide list's update under the parameter names the progress updaters pass: isProgramRunning
 * is the list's fromStart flag and shouldUpdateNextProgram its focusRequested flag.
 */
fun EpgFragment.updateEpgPrograms(
    activity: AdvanceLiveTVActivity,
    selectedLiveTV: LiveTV,
    arrayListEPGProgram: List<EPGProgram>,
    nextEPGProgram: EPGProgram,
    isProgramRunning: Boolean,
    shouldUpdateNextProgram: Boolean
) = updateEpgPrograms(activity, selectedLiveTV, arrayListEPGProgram, nextEPGProgram, isProgramRunning, shouldUpdateNextProgram)
