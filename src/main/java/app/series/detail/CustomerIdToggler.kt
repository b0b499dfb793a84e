/*
 * Moves an overlay TextView to a random point in its ConstraintLayout, then either hides it or
 * fills it with customer-ID text and shows it, and posts a stored toggler on one of the activity's
 * handlers so that each run schedules another. The activity supplies the random source, the ID
 * parts, both handlers and both togglers, and the toggler being posted must be set before run,
 * since it is read with !!.
 */
package app.series.detail

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.internal.FragmentUtils
import logging.AppLog
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity
import we.j_2

class CustomerIdToggler
/**
 * @param activity The player activity that schedules the next toggle.
 * @param mode     0 hides the customer ID, any other value shows it.
 */(private val overlayText: TextView, private val activity: SeriesExoPlayerActivity, private val mode: Int) :
    Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val params = overlayText.layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = activity.random.nextFloat()
                params.verticalBias= activity.random.nextFloat()
                // The changed biases only take effect once the params are assigned back to the
                // view.
                overlayText.layoutParams = params

                overlayText.visibility = View.GONE
                j_2.i0(FragmentUtils.format(AppLog.tagOf(activity), "Random Customer ID is invisible."))
                // The next run comes 300000 ms (five minutes) later.
                activity.hideHandler.postDelayed(activity.hideToggler!!, 300000)
            }

            else -> {
                val params = overlayText.layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = activity.random.nextFloat()
                params.verticalBias= activity.random.nextFloat()
                // For example, prefix A, suffix B and value 7 give A-B-7, and if the value equals
                // the constant shown, the text is just A-B.
                overlayText.text =  activity.customerIdPrefix + "-" + activity.customerIdSuffix + if ("020000000000" != activity.customerIdValue) "-" + activity.customerIdValue else ""
                overlayText.bringToFront()
                overlayText.layoutParams = params
                overlayText.visibility = View.VISIBLE
                j_2.i0(FragmentUtils.format(AppLog.tagOf(activity), "Random Customer ID is visible."))
                // The visible phase lasts 5000 ms before the next run.
                activity.showHandler.postDelayed(activity.showToggler!!, 5000)
            }
        }
    }
}
