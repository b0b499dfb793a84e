/*
 * Shows and hides a customer-ID label at a random spot on screen, as a Runnable posted to the
 * player activity's handlers. The action value picks the step: 0 hides the label and schedules the
 * activity's hideErrorTask five minutes later, and any other value fills in the text, shows the
 * label and schedules hideCustomerIdTask five seconds later. Each run moves the label by setting
 * new ConstraintLayout biases, so the label must sit directly inside a ConstraintLayout. The
 * activity owns both handlers, both tasks and the Random, and this class only reads them.
 */
package app.livetv.advance2

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import logging.AppLog
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity

class CustomerIdMover(
    private val txtCustomerId: TextView,
    private val currentActivity: AdvanceLiveTVExoPlayerActivity,
    private val action: Int
) : Runnable {

    override fun run() {
        // Only 0 means hide; every other action value, not just 1, takes the show branch.
        when (action) {
            // Hide the customer ID at a new random position and show it again after five minutes
            0 -> {
                // The cast throws ClassCastException if the label's parent is not a
                // ConstraintLayout; nextFloat gives a bias from 0 up to but not including 1, so
                // 0.25 puts the label a quarter of the way across the free space.
                val params = txtCustomerId.layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = currentActivity.random.nextFloat()
                params.verticalBias = currentActivity.random.nextFloat()

                txtCustomerId.layoutParams = params
                txtCustomerId.visibility = View.GONE
                println(
                    AppLog.tag(
                        currentActivity
                    ) + "Random Customer ID is invisible."
                )

                // 1000 * 60 is the Int 60000, and multiplying by 5L gives the Long 300000 ms,
                // which is five minutes; the !! throws if the activity has not set hideErrorTask.
                currentActivity.customerIdHandler.postDelayed(
                    currentActivity.hideErrorTask!!,
                    1000 * 60 * 5.toLong()
                )

            }

            // Show the customer ID at a random position and hide it again after five seconds
            else -> {
                val params = txtCustomerId.layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = currentActivity.random.nextFloat()
                params.verticalBias = currentActivity.random.nextFloat()

                // The device id suffix is left off only when deviceId equals the fixed constant
                // here.
                txtCustomerId.text =
                    currentActivity.shareTitle + "-" + currentActivity.shareSubtitle + (if (("020000000000" == currentActivity.deviceId)) "" else "-" + currentActivity.deviceId)
                txtCustomerId.bringToFront()
                txtCustomerId.layoutParams = params
                txtCustomerId.visibility = View.VISIBLE
                println(
                    AppLog.tag(
                        currentActivity
                    ) + "Random Customer ID is visible."
                )
                // A second handler is used for the five-second hide, so removing callbacks on one
                // handler does not cancel the other schedule.
                currentActivity.customerIdHideHandler.postDelayed(
                    currentActivity.hideCustomerIdTask!!,
                    5000
                )
            }
        }
    }
}
