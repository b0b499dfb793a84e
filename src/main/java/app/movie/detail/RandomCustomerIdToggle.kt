/*
 * Drives the customer ID overlay in two modes. The hide run moves and hides the label, then posts
 * the activity's show runnable. The show run fills, moves and reveals the label, then posts the
 * hide runnable, so the two keep cycling.
 */
package app.movie.detail

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity
import logging.AppLog
import app.internal.FragmentUtils
import app.payment.bills.ContentUtils
import we.j_2

class RandomCustomerIdToggle(
    private val customerIdView: TextView,
    private val activity: MovieExoPlayerActivity,
    private val mode: Int  // 0 = hide, any other value = show
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val param = customerIdView.layoutParams as ConstraintLayout.LayoutParams
                // The random values are used directly as constraint biases; for example, 0.25 puts
                // the label a quarter of the way across its free space.
                param.horizontalBias = activity.random.nextFloat()
                param.verticalBias = activity.random.nextFloat()
                customerIdView.layoutParams = param

                customerIdView.visibility = View.GONE
                j_2.i0(FragmentUtils.join(AppLog.tag(activity), "Random Customer ID is invisible."))
                activity.showCustomerIdHandler.postDelayed(activity.showCustomerIdRunnable!!, 300000L) // 5 min later
            }

            else -> {
                val param = customerIdView.layoutParams as ConstraintLayout.LayoutParams
                param.horizontalBias = activity.random.nextFloat()
                param.verticalBias = activity.random.nextFloat()
                // The text is the customer ID, a dash and the account ID, followed by what
                // ContentUtils.join gives for the MAC address unless that address equals the fixed
                // value; for example, "C1" and "A2" with that value give "C1-A2".
                customerIdView.text =
                    activity.customerId + "-" + activity.accountId + if ("020000000000" != activity.macAddress) {
                        ContentUtils.join("-", activity.macAddress)
                    } else ""

                customerIdView.bringToFront()
                customerIdView.layoutParams = param
                customerIdView.visibility = View.VISIBLE
                j_2.i0(FragmentUtils.join(AppLog.tag(activity), "Random Customer ID is visible."))
                activity.hideCustomerIdHandler.postDelayed(activity.hideCustomerIdRunnable!!, 5000L) // 5 sec visible
            }
        }
    }
}
