/*
 * Handles each asynchronous response of the pay-per-view bill-with-coupon screen, with the
 * constructor's type code choosing the branch. A successful verification (0) requests the PPV
 * bill. A bill response (1) stores the event and requests its coupons. A coupons response (2) puts
 * the screen into one of three states: buy, bought or activated. Types 3 to 5 close the static
 * payment dialog on coupon use or error, and any other type toggles the progress overlay. Every
 * branch reads or writes state held on the activity, so branch 2 depends on branch 1 having set
 * currentEvent first.
 */
package app.payment.coupon

import android.annotation.SuppressLint
import android.view.View
import app.account.Account
import errors.ErrorChecker
import logging.AppLog
import app.device.support.PaymentPPVBillNavigator
import app.text.fromHtml
import util.setProgressVisible
import util.showMessage
import com.zalmedex.payment.data.request.PaymentEventCouponsDataRequest
import com.zalmedex.payment.data.request.PaymentEventPPVBillDataRequest
import com.zalmedex.payment.data.response.Coupon
import com.zalmedex.payment.data.response.ErrorDataResponse
import com.zalmedex.payment.data.response.PaymentEventCouponUseDataResponse
import com.zalmedex.payment.data.response.PaymentEventCouponsDataResponse
import com.zalmedex.payment.data.response.PaymentEventPPVBillDataResponse
import com.zalmedex.payment.data.response.PaymentVerificationDataResponse
import com.zalmedex.payment.ui.content.event.PaymentEventPPVBillWithCouponActivity
import com.zalmedex.viatv.iptv.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda and implements (Any?) -> Unit so an instance can be passed wherever a
 * one-argument callback is expected. The type passed in at construction fixes which branch of
 * invoke runs on every call, so one instance handles one kind of response only.
 */
@SuppressLint("SetTextI18n")
class PaymentEventPpvCouponObserver(
    private val activity: PaymentEventPPVBillWithCouponActivity,
    private val type: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Each branch casts the untyped response to its own class. Branches 0 to 3 cast to a nullable
     * type, so a null response passes the cast and the branch does nothing. Branches 4, 5 and the
     * fallback cast to a non-null type, so null or a wrong class throws there.
     */
    override fun invoke(response: Any?) {
        when (type) {
            /**
             * Request the PPV bill after a successful payment verification.
             */
            0 -> {
                val verificationResponse = response as PaymentVerificationDataResponse?
                AppLog.log("${AppLog.tag(activity)}@@payment verification $verificationResponse")
                if (verificationResponse != null) {
                    // runOnUiThread runs the runnable at once when already on the main thread and
                    // otherwise queues it. The dialog call and bill request below may therefore
                    // run before it.
                    activity.runOnUiThread(PaymentStatusRunnable(activity, 2))
                    // paymentDialog is a static on the activity, asserted non-null here and in
                    // branches 3 to 5. If it was never set, each of these lines throws
                    // NullPointerException.
                    PaymentEventPPVBillWithCouponActivity.paymentDialog!!.onSuccess()
                    // Requests the bill for the same contentId that was just verified.
                    activity.paymentViewModel.payPpvBill(
                        activity, PaymentEventPPVBillDataRequest(activity.contentId)
                    )
                }
            }
            /**
             * Scene for retrieving event details.
             */
            1 -> {
                val ppvbillResponse = response as PaymentEventPPVBillDataResponse?
                AppLog.log("${AppLog.tag(activity)}@@payment event PPV bill $ppvbillResponse")
                if (ppvbillResponse != null) {
                    // Must be stored before the coupons request, because every path of branch 2
                    // reads activity.currentEvent, including its logo, dates and contents.
                    activity.currentEvent = ppvbillResponse.paymentEventPPVBill
                    activity.paymentViewModel.sendCouponsEvent(
                        activity,
                        PaymentEventCouponsDataRequest(
                            activity.contentId
                        )
                    )
                }
            }
            /**
             * Scene for showing the coupons of the event.
             */
            2 -> {
                val couponsResponse = response as PaymentEventCouponsDataResponse?
                AppLog.log("${AppLog.tag(activity)}@@payment event coupons $couponsResponse")
                if (couponsResponse != null) {
                    couponsResponse.paymentEventCoupons
                    // Draws the content with the event logo on every coupons response; logo!!
                    // throws if the event has no logo.
                    activity.updateContentView(
                        activity.currentEvent, activity.currentEvent.logo!!
                    )
                    val coupons = couponsResponse.paymentEventCoupons
                    // A null or empty coupon list selects the buy state. Any non-empty list
                    // selects either the bought state or the activated state, depending on
                    // couponUsed.
                    if (coupons.couponList.isNullOrEmpty()) {
                        activity.updateContentView(
                            activity.currentEvent, activity.currentEvent.logo!!
                        )

                        // Buy state: only the buy container is shown among the three state
                        // containers, and the content number stays visible.
                        activity.views.containerPaymentEventPpvBillWithCouponBuy.visibility =
                            View.VISIBLE
                        activity.views.containerPaymentEventPpvBillWithCouponBought.visibility =
                            View.GONE
                        activity.views.containerPaymentEventPpvBillWithCouponActivated.visibility =
                            View.GONE
                        activity.views.textViewPaymentEventPpvBillWithCouponContentNumber.visibility =
                            View.VISIBLE

                        // When Account.customerType is 1, the title combines the pay-per-view
                        // notice with an amount taken from activity.retryDelayMs. Any other
                        // customer type gets an empty title and an empty notice.
                        val textViewPaymentEventPpvBillWithCouponBuyTitleNotice =
                            if (Account.customerType == 1) {
                                val title = "This channel is <b>Pay Per View Only</b>".fromHtml()
                                val amount = "<b>'Rs ${activity.retryDelayMs}'</b>".fromHtml()
                                "$title \nScan to Pay $amount"
                            } else ""
                        activity.views.textViewPaymentEventPpvBillWithCouponBuyTitle.text =
                            textViewPaymentEventPpvBillWithCouponBuyTitleNotice
                        activity.views.textViewPaymentEventPpvBillWithCouponBuyNotice.text =
                            if (Account.customerType == 1) "To purchase coupon please visit <b>https://www.provider.example</b>".fromHtml()
                            else ""

                        val event = activity.currentEvent
                        // When customerType is 1, the message text is hidden and a square QR image
                        // is shown, built from the event's siteUrl, or from an empty string when
                        // siteUrl is null. Its side comes from the _300sdp dimension, and focus
                        // moves to it. Any other customer type hides the QR block and shows the
                        // message text instead.
                        if (Account.customerType == 1) {
                            // Generate a QR code for the event's site URL.
                            activity.views.textViewPaymentEventPpvBillWithCouponBuyQrCodeMessage.visibility =
                                View.GONE
                            activity.views.includeQrCode.root.visibility = View.VISIBLE
                            activity.views.includeQrCode.imageViewQrCode.setImageBitmap(
                                PaymentPPVBillNavigator.generateQrBitmap(
                                    activity.resources.getDimension(R.dimen._300sdp).toInt(),
                                    activity.resources.getDimension(R.dimen._300sdp).toInt(),
                                    event.siteUrl.orEmpty()
                                )
                            )
                            activity.views.includeQrCode.imageViewQrCode.requestFocus()
                        } else {
                            // The message is the pay-per-view notice followed by the error string
                            // from resources, on a new line.
                            activity.views.textViewPaymentEventPpvBillWithCouponBuyQrCodeMessage.visibility =
                                View.VISIBLE
                            activity.views.includeQrCode.root.visibility = View.GONE
                            activity.views.textViewPaymentEventPpvBillWithCouponBuyQrCodeMessage.text =
                                "${
                                    "This channel is <b>Pay Per View Only</b>".fromHtml()
                                } \n ${activity.resources.getString(R.string.payment_event_ppv_bill_with_coupon_error)}"

                        }
                    } else {
                        // The list is kept on the activity as the coupons to choose from. With one
                        // entry it is selected directly below.
                        activity.items =
                            coupons.couponList as MutableList<Coupon>

                        // Check whether the coupon is used or not.
                        if (!coupons.couponUsed) {
                            // Bought state: the coupon has not been used yet. Later, the notice
                            // shows endDate parsed as yyyy-MM-dd and reformatted as day, short
                            // month and year. That parse is not inside a try, so an endDate in any
                            // other form throws ParseException out of invoke.
                            activity.updateContentView(
                                activity.currentEvent, activity.currentEvent.logo!!
                            )

                            // Only the bought container is shown, and the content number stays
                            // visible.
                            activity.views.containerPaymentEventPpvBillWithCouponBuy.visibility =
                                View.GONE
                            activity.views.containerPaymentEventPpvBillWithCouponBought.visibility =
                                View.VISIBLE
                            activity.views.containerPaymentEventPpvBillWithCouponActivated.visibility =
                                View.GONE
                            activity.views.textViewPaymentEventPpvBillWithCouponContentNumber.visibility =
                                View.VISIBLE

                            // Check if the user bought only a single coupon code or multiple entries.
                            if (activity.items.size == 1) {
                                // With exactly one coupon, isPending is set and that coupon
                                // becomes couponSelected without user input. The selector image is
                                // made invisible (it still keeps its space) and the code itself is
                                // displayed.
                                activity.isPending = true
                                // If the customer bought a singular coupon, select it directly.
                                activity.couponSelected = activity.items[0]
                                activity.views.imageViewPaymentEventPpvBillWithCouponBoughtCoupon.visibility =
                                    View.INVISIBLE
                                activity.views.textViewPaymentEventPpvBillWithCouponBoughtTitle.text =
                                    "Code provided to you"
                                activity.views.textViewPaymentEventPpvBillWithCouponBoughtCoupon.text =
                                    activity.couponSelected.coupon
                            } else {
                                // With two or more coupons, nothing is selected here. The selector
                                // image is shown and the title asks the user to pick one.
                                activity.views.imageViewPaymentEventPpvBillWithCouponBoughtCoupon.visibility =
                                    View.VISIBLE
                                activity.views.textViewPaymentEventPpvBillWithCouponBoughtTitle.text =
                                    "Please select the code\nprovided to you"
                            }

                            // Show validity on the coupon bought as a customer.
                            activity.views.textViewPaymentEventPpvBillWithCouponBoughtCouponNotice.text =
                                "* Coupon will be applied to profile \'${Account.platform}\' only.\n* Valid till ${
                                    SimpleDateFormat(
                                        "dd MMM, yyyy", Locale.getDefault()
                                    ).format(
                                        SimpleDateFormat(
                                            "yyyy-MM-dd", Locale.getDefault()
                                        ).parse(activity.currentEvent.endDate)!!
                                    )
                                }"


                        } else {
                            // Activated state: the coupon was already used, so the content view
                            // uses coverImageMessage instead of the logo. This value is also
                            // asserted non-null.
                            activity.updateContentView(
                                activity.currentEvent, activity.currentEvent.coverImageMessage!!
                            )

                            // Show the activated state.
                            activity.views.containerPaymentEventPpvBillWithCouponBuy.visibility =
                                View.GONE
                            // Only the activated container is shown, and the content number is
                            // hidden.
                            activity.views.containerPaymentEventPpvBillWithCouponBought.visibility =
                                View.GONE
                            activity.views.containerPaymentEventPpvBillWithCouponActivated.visibility =
                                View.VISIBLE
                            activity.views.textViewPaymentEventPpvBillWithCouponContentNumber.visibility =
                                View.GONE

                            // Return takes focus first; if the play button is shown below, it
                            // takes focus instead.
                            activity.views.buttonPaymentEventPpvBillWithCouponActivatedReturn.requestFocus()
                            // contents!! throws if the list is null. An empty list leaves the play
                            // button's visibility as it was. For a non-empty list, hdUrl!! of the
                            // first item throws if that URL is null.
                            if (activity.currentEvent.contents!!.isNotEmpty()) {
                                // Show the play option only if the first content has an HD URL.
                                if (activity.currentEvent.contents!![0].hdUrl!!.isNotEmpty()) {
                                    activity.views.buttonPaymentEventPpvBillWithCouponActivatedPlay.visibility =
                                        View.VISIBLE
                                    activity.views.buttonPaymentEventPpvBillWithCouponActivatedPlay.requestFocus()
                                } else {
                                    activity.views.buttonPaymentEventPpvBillWithCouponActivatedPlay.visibility =
                                        View.GONE
                                }
                            }
                            activity.views.textViewPaymentEventPpvBillWithCouponActivatedTitle.text =
                                "You have already purchased to watch"
                            // The subtitle is the event name in quotes, then the description on
                            // the next line.
                            activity.views.textViewPaymentEventPpvBillWithCouponActivatedSubTitle.text =
                                "'${activity.currentEvent.name}'\n${activity.currentEvent.description}"

                            // Get the time difference between the current and the start of the content.
                            var dateToday: Date? = null
                            // Both dates start as null. The catch below only logs a
                            // ParseException, so a failed parse leaves the date null.
                            var dateEvent: Date? = null
                            try {
                                // Formatting now and parsing it back drops the milliseconds. For
                                // example, a clock at 10:00:00.750 gives dateToday at
                                // 10:00:00.000, so both values are compared at whole-second
                                // precision.
                                val today =
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                                        Date()
                                    )
                                dateToday =
                                    SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss",
                                        Locale.getDefault()
                                    ).parse(today)
                                // startDate must match yyyy-MM-dd HH:mm:ss. Any other form raises
                                // ParseException, which is caught, and dateEvent stays null.
                                dateEvent =
                                    SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss",
                                        Locale.getDefault()
                                    ).parse(activity.currentEvent.startDate)
                                val currentDate =
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                                        Date()
                                    )
                                AppLog.log("Date Time Today: $currentDate Event Start: ${activity.currentEvent.startDate}")
                                // These log lines also assert both dates non-null, so a null date
                                // would throw NullPointerException here, inside the try. The catch
                                // handles only ParseException.
                                AppLog.log(
                                    "Date Time Today: ${dateToday!!.time} Event Start: ${dateEvent!!.time}"
                                )
                                AppLog.log("Date Time Today: ${dateEvent.time} - ${dateToday.time} = ${dateEvent.time - dateToday.time}")
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }

                            // Time left until the event starts.
                            val milliseconds: Long = dateEvent!!.time - dateToday!!.time
                            // The difference is the event start minus now. For example, a start
                            // two hours ahead gives 7,200,000 ms, which is above zero and starts a
                            // countdown. If either parse failed, the !! in the subtraction throws
                            // NullPointerException, because the catch left that date null.
                            if (milliseconds > 0) {
                                // The event hasn't started yet, so count down to its start.
                                activity.countDownTimer =
                                    CountdownTimerHandler(milliseconds, activity, 0).start()
                            } else {
                                // The event has already started: report it and close.
                                PaymentEventPPVBillWithCouponActivity.secondaryListener!!.onEventUpdated(activity.currentEvent)
                                // Runs after the static secondaryListener (asserted non-null) has
                                // received the current event. This applies when the start time is
                                // now or already past, for example a difference of 0 or −60,000
                                // ms.
                                activity.finish()
                            }
                        }
                    }
                }
            }
            /**
             * Scene specifying the use of an available coupon entry.
             */
            3 -> {
                // Coupon use succeeded: the dialog is closed as a success, then the result dialog
                // shows the server's message.
                val couponResponse = response as PaymentEventCouponUseDataResponse?
                AppLog.log("${AppLog.tag(activity)}@@payment event coupon use $couponResponse")
                if (couponResponse != null) {
                    PaymentEventPPVBillWithCouponActivity.paymentDialog!!.onSuccess()
                    activity.showPaymentResultDialog(true, couponResponse.message)
                }
            }
            /**
             * Scene specifying a payment error.
             */
            4 -> {
                // The cast is non-null, so a null response throws here.
                val errorResponse = response as ErrorDataResponse
                when (type) {
                    4 -> {
                        AppLog.log("${AppLog.tag(activity)}@@payment showError $errorResponse")
                        // The message and the dialog cancel happen only when ErrorChecker.check
                        // returns 0; any other result does nothing more in this branch.
                        if (ErrorChecker(activity, null, errorResponse).check() == 0) {
                            activity.showMessage(errorResponse.message)
                            PaymentEventPPVBillWithCouponActivity.paymentDialog!!.onCancel()
                        }
                    }
                    else -> {
                        AppLog.log("${AppLog.tag(activity)}@@payment showErrorPaymentEventCouponUse $errorResponse")
                        if (ErrorChecker(activity, null, errorResponse).check() == 0) {
                            PaymentEventPPVBillWithCouponActivity.paymentDialog!!.onCancel()
                            activity.showPaymentResultDialog(false, errorResponse.message)
                        }
                    }
                }
            }
            /**
             * Scene specifying the error returned while using a coupon.
             */
            5 -> {
                // The cast is non-null, so a null response throws here.
                val errorResponse = response as ErrorDataResponse
                // type is 5 in this branch, so the else arm below is the one that runs.
                when (type) {
                    4 -> {
                        AppLog.log("${AppLog.tag(activity)}@@payment showError $errorResponse")
                        if (ErrorChecker(activity, null, errorResponse).check() == 0) {
                            activity.showMessage(errorResponse.message)
                            PaymentEventPPVBillWithCouponActivity.paymentDialog!!.onCancel()
                        }
                    }
                    else -> {
                        AppLog.log("${AppLog.tag(activity)}@@payment showErrorPaymentEventCouponUse $errorResponse")
                        // On a 0 result, the payment dialog is cancelled first, then a failed
                        // result dialog shows the error message.
                        if (ErrorChecker(activity, null, errorResponse).check() == 0) {
                            PaymentEventPPVBillWithCouponActivity.paymentDialog!!.onCancel()
                            activity.showPaymentResultDialog(false, errorResponse.message)
                        }
                    }
                }
            }
            /**
             * Scene for using the show progress method to show progress.
             */
            else -> {
                // The fallback covers every type code other than 0 to 5. The response must be a
                // non-null Boolean, and true shows the progress overlay while false hides it.
                val loading = response as Boolean
                AppLog.log(AppLog.tag(activity) + "@@payment showLoading " + loading)
                if (loading) {
                    activity.setProgressVisible(
                        activity.views.includeProgressBar.progressBar,
                        activity.views.includeProgressBar.containerProgressBar,
                        true
                    )
                } else {
                    activity.setProgressVisible(
                        activity.views.includeProgressBar.progressBar,
                        activity.views.includeProgressBar.containerProgressBar,
                        false
                    )

                }
            }
        }
    }
}
