/*
 * Renders the results of the payment package requests into the bills screen, which the activity's
 * binding holds. Each instance is fixed to one result kind when it is built, and invoke branches
 * on that kind, casting its argument to the type the kind expects. Package details fill the
 * package info views and may embed a package grid fragment. Bills fill the due section with a due
 * grid fragment. Error responses go through showErrorResponse, and any other kind toggles the
 * progress overlay. The code reads and writes state on the activity (paymentPackageDetails and
 * both fragment fields) and calls the static PaymentPackageBillsActivity.listener.
 */
package app.events2

import android.view.View
import app.events.ActionListener
import errors.ErrorChecker
import extensions.showErrorDialog
import extensions.showProgress
import listeners.BillsRetryListener
import logging.AppLog
import com.zalmedex.payment.data.response.ErrorDataResponse
import com.zalmedex.payment.data.response.PaymentDue
import com.zalmedex.payment.data.response.PaymentPackageBillsDataResponse
import com.zalmedex.payment.data.response.PaymentPackageDetailsDataResponse
import com.zalmedex.payment.databinding.ActivityPaymentPackageBillsBinding
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity
import com.zalmedex.viatv.iptv.R
import kotlin.jvm.internal.Lambda
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Handles the results shown on the bills screen; [kind] selects which one:
 * 0 package details, 1 bills, 2 due error, 3 package details error, anything else the loading state.
 */
class PaymentPackageBillsCallback(
        val activity: PaymentPackageBillsActivity,
        val kind: Int
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Kind 2 updates the due error views, and every other kind resets the package info section. A
     * 403 status is shown at once. For any other status, the views change only when
     * ErrorChecker.check() returns 0, and in that case onDismiss2 is also called on the listener.
     * A nonzero result leaves the screen as it is.
     */
    fun showErrorResponse(response: ErrorDataResponse) {
        val binding = activity.binding as ActivityPaymentPackageBillsBinding
        when (kind) {
            2 -> {
                AppLog.debug(AppLog.tag(activity) + "@@payment showError " + response)
                // A 403 shows the message but does not call onDismiss2, unlike the ErrorChecker
                // branch below.
                if (response.statusCode == 403) {
                    binding.containerContent.visibility = View.VISIBLE
                    binding.imageViewDueError.visibility = View.VISIBLE
                    binding.textViewDueError.visibility = View.VISIBLE
                    binding.fragmentDue.visibility = View.GONE
                    binding.textViewDueError.text = response.message
                } else if (ErrorChecker(activity, null, response).check() == 0) {
                    binding.containerContent.visibility = View.VISIBLE
                    binding.imageViewDueError.visibility = View.VISIBLE
                    binding.textViewDueError.visibility = View.VISIBLE
                    binding.fragmentDue.visibility = View.GONE
                    binding.textViewDueError.text = response.message
                    // The listener is a static field on the activity, and the !! throws
                    // NullPointerException if it has not been set when this branch runs.
                    val actionListener: ActionListener? = PaymentPackageBillsActivity.listener
                    actionListener!!.onDismiss2()
                }
            }
            else -> {
                // This branch serves kind 3 and also any kind other than 2 that reaches this
                // method.
                AppLog.debug(AppLog.tag(activity) + "@@payment showPaymentPackageDetailsError " + response)
                if (response.statusCode == 403) {
                    binding.containerContent.visibility = View.VISIBLE
                    binding.buttonPackageInfoStatus.visibility = View.GONE
                    // Each package field is reset to "N/A" and the status button is hidden, so
                    // stale details from an earlier success are not left on screen. The list label
                    // loses its count.
                    binding.textViewPackageUserName.text = "N/A"
                    binding.textViewPackageUserCustomerId.text = "N/A"
                    binding.textViewPackageInfoPackage.text = "N/A"
                    binding.buttonPackageInfoStatus.text = ""
                    binding.textViewPackageInfoProfile.text = "N/A"
                    binding.textViewPackageInfoProfileProfilesCombo.text = "N/A"
                    binding.textViewPackageInfoProfileProfilesNonCombo.text = "N/A"
                    binding.textViewPackageInfoProfileExpiredCombo.text = "N/A"
                    binding.textViewPackageInfoProfileExpiredNonCombo.text = "N/A"
                    binding.textViewPackageUserPackageListLabel.text = "Total Current Packages"
                    showErrorDialog(this.activity, response.message)
                } else if (ErrorChecker(this.activity, this.activity, response).check() == 0) {
                    binding.containerContent.visibility = View.VISIBLE
                    binding.buttonPackageInfoStatus.visibility = View.GONE
                    binding.textViewPackageUserName.text = "N/A"
                    binding.textViewPackageUserCustomerId.text = "N/A"
                    binding.textViewPackageInfoPackage.text = "N/A"
                    binding.buttonPackageInfoStatus.text = ""
                    binding.textViewPackageInfoProfile.text = "N/A"
                    binding.textViewPackageInfoProfileProfilesCombo.text = "N/A"
                    binding.textViewPackageInfoProfileProfilesNonCombo.text = "N/A"
                    binding.textViewPackageInfoProfileExpiredCombo.text = "N/A"
                    binding.textViewPackageInfoProfileExpiredNonCombo.text = "N/A"
                    binding.textViewPackageUserPackageListLabel.text = "Total Current Packages"
                    showErrorDialog(this.activity, response.message)
                    // As in the due branch, only the ErrorChecker path calls onDismiss2, and the
                    // 403 path does not.
                    val actionListener: ActionListener? = PaymentPackageBillsActivity.listener
                    actionListener!!.onDismiss2()
                }
            }
        }
    }

    /**
     * Always returns Unit. Kinds 0 and 1 accept null and then change nothing. Kinds 2, 3 and the
     * loading kind cast without a null check, so a null or wrongly typed argument throws.
     */
    override operator fun invoke(o: Any?): Any {
        val binding = activity.binding as ActivityPaymentPackageBillsBinding
        when (kind) {
            0 -> {
                val response = o as PaymentPackageDetailsDataResponse?
                AppLog.debug(AppLog.tag(activity) + "@@payment package details " + response)
                if (response != null) {
                    // The details are stored on the activity before anything else, because the
                    // cpUrl check at the end reads them back from there.
                    activity.paymentPackageDetails = response.paymentPackageDetails
                    binding.containerContent.visibility = View.VISIBLE
                    binding.buttonPackageInfoStatus.visibility = View.VISIBLE
                    binding.textViewPackageUserName.text = response.paymentPackageDetails.customerName
                    binding.textViewPackageUserCustomerId.text = (response.paymentPackageDetails.customerId).toString()
                    // The nullable parts are concatenated as they are. With name "Gold", 120
                    // channels and 3 profiles, the text is "Gold | 120 Channel | 3 Profile". If
                    // packageDetail is null, the text becomes "null | null Channel | null
                    // Profile".
                    binding.textViewPackageInfoPackage.text = response.paymentPackageDetails.packageDetail?.name +
                            " | " + response.paymentPackageDetails.packageDetail?.channelCount + " Channel" +
                            " | " + response.paymentPackageDetails.packageDetail?.profiles?.total + " Profile"
                    val packageStatus = response.paymentPackageDetails.packageDetail?.packageStatus
                    // The status chooses the badge background. "Active", "Disabled" and "Payment
                    // Pending" each have their own drawable, and any other non-blank value falls
                    // back to the disabled one.
                    if (!packageStatus.isNullOrBlank()) {
                        binding.buttonPackageInfoStatus.background = activity.resources.getDrawable(
                                when (packageStatus) {
                                    "Active" -> {
                                        R.drawable.background_user_status_active
                                    }
                                    "Disabled" -> {
                                        R.drawable.background_user_status_disabled
                                    }
                                    "Payment Pending" -> {
                                        R.drawable.background_user_status_installed
                                    }
                                    else -> {
                                        R.drawable.background_user_status_disabled
                                    }
                                }
                        )
                        binding.buttonPackageInfoStatus.text = response.paymentPackageDetails.packageDetail?.packageStatus
                    } else {
                        // A null or blank status gets the disabled background and the text "N/A".
                        binding.buttonPackageInfoStatus.background = activity.resources.getDrawable(R.drawable.background_user_status_disabled)
                        binding.buttonPackageInfoStatus.text = "N/A"
                    }
                    // The expiry is shown only when a status is present, even though the date is
                    // read from packageExpiry. If the status is set but packageExpiry is null, the
                    // text is "Expires: N/A". A value that does not match yyyy-MM-dd throws
                    // ParseException. For example, "2030-01-05" becomes "Expires: 05 Jan, 2030",
                    // with the month name in the default locale.
                    binding.textViewPackageInfoExpiry.text = if (!packageStatus.isNullOrBlank() &&
                            response.paymentPackageDetails.packageDetail?.packageExpiry != null) {
                        "Expires: " + SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                        .parse(response.paymentPackageDetails.packageDetail?.packageExpiry!!)
                        )
                    } else {
                        "Expires: N/A"
                    }
                    // toString() on a null result of the safe-call chain yields the text "null",
                    // not "N/A".
                    binding.textViewPackageInfoProfile.text = (response.paymentPackageDetails.packageDetail?.profiles?.total).toString()
                    binding.textViewPackageInfoProfileProfilesCombo.text = (response.paymentPackageDetails.packageDetail?.profiles?.services?.combo?.profile).toString()
                    binding.textViewPackageInfoProfileExpiredCombo.text = (response.paymentPackageDetails.packageDetail?.profiles?.services?.combo?.expired).toString()
                    binding.textViewPackageInfoProfileProfilesNonCombo.text = (response.paymentPackageDetails.packageDetail?.profiles?.services?.nonCombo?.profile).toString()
                    binding.textViewPackageInfoProfileExpiredNonCombo.text = (response.paymentPackageDetails.packageDetail?.profiles?.services?.nonCombo?.expired).toString()
                    // Comparing with true treats a null list the same as an empty one, so the
                    // container is hidden in both cases.
                    if (response.paymentPackageDetails.packageDetail?.packages?.packageList?.isNotEmpty() == true) {
                        binding.containerPackageUserPackage.visibility = View.VISIBLE
                        // The count in the label comes from packages.total and not from the list
                        // size. With total 4, the label reads "Total Current Packages (4)".
                        binding.textViewPackageUserPackageListLabel.text = "Total Current Packages (" + response.paymentPackageDetails.packageDetail?.packages?.total + ")"
                        // A new fragment is built on each details result and stored on the
                        // activity. It gets its own ArrayList copy of the package list.
                        activity.paymentPackageListRowSupportFragment = PackageGridFragment(
                                activity,
                                ArrayList(response.paymentPackageDetails.packageDetail?.packages?.packageList!!)
                        )
                        val fragmentManager = activity.supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        // replace swaps out whatever fragment the container held before, so
                        // repeated results do not stack grids.
                        fragmentTransaction.replace(R.id.fragment_package_list, activity.paymentPackageListRowSupportFragment, null)
                        fragmentTransaction.commit()
                    } else {
                        binding.containerPackageUserPackage.visibility = View.GONE
                    }
                    // This reads the field assigned above and not the response directly. A
                    // non-empty cpUrl shows both package buttons and returns early. A null or
                    // empty cpUrl falls through, and both buttons are hidden.
                    val cpUrl = activity.paymentPackageDetails.cpUrl
                    if (cpUrl != null && cpUrl.isNotEmpty()) {
                        binding.buttonPackageInfoPackageViewBuyPackage.visibility = View.VISIBLE
                        binding.buttonPackageInfoPackageViewDetails.visibility = View.VISIBLE
                        return Unit
                    }
                    binding.buttonPackageInfoPackageViewBuyPackage.visibility = View.GONE
                    binding.buttonPackageInfoPackageViewDetails.visibility = View.GONE
                }
            }
            1 -> {
                val response = o as PaymentPackageBillsDataResponse?
                AppLog.debug(AppLog.tag(activity) + "@@payment package bills " + response)
                if (response != null) {
                    binding.containerContent.visibility = View.VISIBLE
                    // Only the exact string "1" counts as having bills. Any other status,
                    // including null, shows the due error views. Their text is not set here, so it
                    // keeps whatever it held before.
                    if ("1" == response.paymentPackageBills.paymentBills.status) {
                        binding.imageViewDueError.visibility = View.GONE
                        binding.textViewDueError.visibility = View.GONE
                        binding.fragmentDue.visibility = View.VISIBLE
                        val paymentDueList = response.paymentPackageBills.paymentBills.paymentDue as MutableList<PaymentDue>
                        // A new due grid fragment is stored on the activity each time. It receives
                        // the full response through BillsRetryListener, built with the value 1.
                        activity.paymentPackageDueRowSupportFragment = PaymentDueGridFragment(
                                activity,
                                paymentDueList,
                                BillsRetryListener(activity, response, 1)
                        )
                        val fragmentManager2 = activity.supportFragmentManager
                        val fragmentTransaction2 = fragmentManager2.beginTransaction()
                        // replace puts this grid into the due container, taking the place of any
                        // earlier one.
                        fragmentTransaction2.replace(R.id.fragment_due, activity.paymentPackageDueRowSupportFragment, null)
                        fragmentTransaction2.commit()
                    } else {
                        binding.imageViewDueError.visibility = View.VISIBLE
                        binding.textViewDueError.visibility = View.VISIBLE
                        binding.fragmentDue.visibility = View.GONE
                    }
                }
            }
            // Kinds 2 and 3 both delegate to showErrorResponse, which branches on kind again to
            // pick the due or the package section.
            2 -> {
                showErrorResponse(o as ErrorDataResponse)
            }
            3 -> {
                showErrorResponse(o as ErrorDataResponse)
            }
            else -> {
                // Every kind outside 0–3 is treated as the loading state, and its argument must be
                // a non-null Boolean.
                val isShow = o as Boolean
                AppLog.debug(AppLog.tag(activity) + "@@payment showLoading " + isShow)
                // true shows the progress bar in the included progress container, and false hides
                // it.
                if (isShow) {
                    activity.showProgress(binding.includeProgressBar.progressBar, binding.includeProgressBar.containerProgressBar, true)
                } else {
                    activity.showProgress(binding.includeProgressBar.progressBar, binding.includeProgressBar.containerProgressBar, false)
                }
            }
        }
        return Unit
    }
}
