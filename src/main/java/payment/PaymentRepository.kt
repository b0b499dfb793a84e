/*
 * Wraps the payment endpoints of PaymentApi in suspend calls that each turn one Retrofit reply
 * into an ApiResult. Every method follows the same path: check connectivity through
 * CouponListFactory, build the service from ApiClient, unpack its request object into positional
 * arguments, make the call, then sort the reply into ProfileColors.Success, ProfileColors.Fail or
 * ErrorResult. A non-null body from a 2xx reply is also stored in the matching lateinit field, and
 * those public fields are the only mutable state the methods share. Any exception thrown while
 * calling or reading the reply becomes an ErrorResult, so callers never see a throw from these
 * methods.
 */
package payment

import android.content.Context

import com.zalmedex.payment.data.PaymentApi
import com.zalmedex.payment.data.request.PaymentEventCouponUseDataRequest
import com.zalmedex.payment.data.request.PaymentEventCouponsDataRequest
import com.zalmedex.payment.data.request.PaymentEventPPVBillDataRequest
import com.zalmedex.payment.data.request.PaymentPPVBillDataRequest
import com.zalmedex.payment.data.request.PaymentPackageBillDataRequest
import com.zalmedex.payment.data.request.PaymentPackageBillsDataRequest
import com.zalmedex.payment.data.request.PaymentPackageBillsDetailDataRequest
import com.zalmedex.payment.data.request.PaymentPackageUseRewardDataRequest
import com.zalmedex.payment.data.request.PaymentVerificationDataRequest
import com.zalmedex.payment.data.response.CurrentPlanDetailsDataResponse
import com.zalmedex.payment.data.response.ErrorDataResponse
import com.zalmedex.payment.data.response.PaymentEventCouponUseDataResponse
import com.zalmedex.payment.data.response.PaymentEventCouponsDataResponse
import com.zalmedex.payment.data.response.PaymentEventPPVBillDataResponse
import com.zalmedex.payment.data.response.PaymentPPVBillDataResponse
import com.zalmedex.payment.data.response.PaymentPackageBillDataResponse
import com.zalmedex.payment.data.response.PaymentPackageBillsDataResponse
import com.zalmedex.payment.data.response.PaymentPackageDetailsDataResponse
import com.zalmedex.payment.data.response.PaymentPackageListDataResponse
import com.zalmedex.payment.data.response.PaymentPackageUseRewardDataResponse
import com.zalmedex.payment.data.response.PaymentVerificationDataResponse

import app.data2.ApiClient
import app.data2.ApiResult
import app.data2.ErrorResult

import results.ProfileColors

import factory.CouponListFactory

import logging.AppLog

/**
 * The Context is used only to ask CouponListFactory whether a network is up. Every request method
 * is a suspend function, so it must be called from a coroutine or another suspend function.
 */
class PaymentRepository(private val context: Context) {

    // The last received bodies; reading one before it was ever set throws and ends in an error result.
    lateinit var currentPlanDetailsDataResponse: CurrentPlanDetailsDataResponse
    /**
     * Written by getPackageDetails, which also reads it back for its status test. A 2xx reply
     * without a body is therefore judged by whatever this field held before.
     */
    lateinit var paymentPackageDetailsDataResponse: PaymentPackageDetailsDataResponse
    /**
     * Written and then re-read by getPackageBills, in the same way as the field above.
     */
    lateinit var paymentPackageBillsDataResponse: PaymentPackageBillsDataResponse
    /**
     * Written and then re-read by getPackageList, which takes a
     * PaymentPackageBillsDetailDataRequest but stores its reply here.
     */
    lateinit var paymentPackageListDataResponse: PaymentPackageListDataResponse
    /**
     * Set by getPackageBill from a non-null 2xx body. That method's success test does not read
     * this field.
     */
    lateinit var paymentPackageBillDataResponse: PaymentPackageBillDataResponse
    /**
     * Set by usePackageReward from a non-null 2xx body. Its success test uses the local body
     * instead.
     */
    lateinit var paymentPackageUseRewardDataResponse: PaymentPackageUseRewardDataResponse
    /**
     * Set by getPpvBill. Its success test uses the local body, not this field.
     */
    lateinit var paymentPPVBillDataResponse: PaymentPPVBillDataResponse
    /**
     * Written and then re-read by getEventPpvBill, so its status test depends on this field being
     * set at least once.
     */
    lateinit var paymentEventPPVBillDataResponse: PaymentEventPPVBillDataResponse
    /**
     * Written and then re-read by getEventCoupons in the same way.
     */
    lateinit var paymentEventCouponsDataResponse: PaymentEventCouponsDataResponse
    /**
     * Set by getEventCouponUse. Its success test reads only the reply in hand.
     */
    lateinit var paymentEventCouponUseDataResponse: PaymentEventCouponUseDataResponse
    /**
     * Set by verifyPayment. Its success test reads only the reply in hand.
     */
    lateinit var paymentVerificationDataResponse: PaymentVerificationDataResponse


    /**
     * Calls getCurrentPlansDetails with no arguments. When offline it returns ErrorResult with
     * status "1". A 2xx body with status "1" gives Success wrapping the whole Retrofit Response.
     * HTTP 500 gives ErrorResult with status "500". Any other reply gives Fail, and a thrown
     * exception gives ErrorResult built by AppLog.toErrorResponse.
     */
    suspend fun getCurrentPlanDetails(): ApiResult {

        // Checked before any request is built, so an offline device gets an ErrorResult without a
        // network attempt. Its status is "1", the same string a body needs to count as success, so
        // callers must tell the cases apart by the result's type, not by status.
        if (!CouponListFactory.isConnected(context)) {
            val errorResponse = ErrorDataResponse()
            errorResponse.status = "1"
            errorResponse.statusCode = 1
            errorResponse.message =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            errorResponse.errorMessage =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."

            return ErrorResult(errorResponse)
        }
        try {
            // A PaymentApi proxy is created on every call. This class caches nothing between calls
            // except the stored bodies.
            val service = ApiClient.createRetrofit().create(PaymentApi::class.java)
            val result = service.getCurrentPlansDetails()

            // isSuccessful is true for HTTP codes 200 to 299. Only then is the body read and
            // stored; otherwise the else branch looks at the code.
            if (result.isSuccessful) {
                // Stays false unless the status test passes, so a 2xx reply with any other status
                // falls through past the else branch to Fail. Example: a body with status "0"
                // leaves this false, and the method returns Fail(result).
                var isSuccess = false

                val response = result.body()
                // When the body is null, the status test below still reads the stored field. If an
                // earlier call stored a plan body, that older status decides. If none was ever
                // stored, the lateinit read throws and the catch returns an ErrorResult.
                if (response != null) {

                    // Logs the raw status and whether it equals "1". The comparison is false, not
                    // an error, when status is null.
                    AppLog.log(
                        AppLog.tag(this) + " @@Status " + response.status + " " + ("1" == response.status)
                    )

                    // Replaces the previous plan body, so the field holds the latest non-null 2xx
                    // body this method received.
                    currentPlanDetailsDataResponse = response

                }

                // only status "1" counts as success
                if (currentPlanDetailsDataResponse.status == "1") {
                    isSuccess = true
                }

                if (isSuccess) {
                    // Success carries the full Response, so callers take the body, headers and
                    // code from it, not from the stored field.
                    return ProfileColors.Success(result)
                }

            } else {
                // Only HTTP 500 gets its own error body. Other non-2xx codes, such as 401 or 404,
                // leave this branch and return Fail(result) below.
                if (result.code() == 500) {
                    val errorResponse = ErrorDataResponse()
                    errorResponse.status = "500"
                    errorResponse.statusCode = 500
                    errorResponse.message = "Error 5000: Internal server error. Please try again."
                    errorResponse.errorMessage =
                        "Error 5000: Internal server error. Please try again."
                    return ErrorResult(errorResponse)
                }
            }

            // Reached for a 2xx reply whose status is not "1", and for any non-2xx code other than
            // 500.
            return ProfileColors.Fail(result)
        } catch (e: Exception) {
            // Catches exceptions from the request, from body conversion and from an uninitialised
            // lateinit read. AppLog.toErrorResponse builds the error body from the exception.
            return ErrorResult(AppLog.toErrorResponse(e))
        }
    }

    /**
     * Passes eventId and coupon from the request to getPaymentEventCouponUse, in that order.
     * Unlike getCurrentPlanDetails, success here depends only on this reply's body, so an empty
     * 2xx reply returns Fail, never a stale or thrown result.
     */
    suspend fun getEventCouponUse(paymentEventCouponUseDataRequest: PaymentEventCouponUseDataRequest): ApiResult {

        // Same offline short-cut as every other method: no request is made, and the ErrorResult
        // has status and statusCode 1 with the network message in both message fields.
        if (!CouponListFactory.isConnected(context)) {
            val errorResponse = ErrorDataResponse()
            errorResponse.status = "1"
            errorResponse.statusCode = 1
            errorResponse.message =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            errorResponse.errorMessage =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."

            return ErrorResult(errorResponse)
        }
        try {
            val service = ApiClient.createRetrofit().create(PaymentApi::class.java)
            val eventId = paymentEventCouponUseDataRequest.eventId
            val coupon = paymentEventCouponUseDataRequest.coupon

            // The arguments are positional, so their order must match the PaymentApi declaration.
            // If two share a type, a swap would still compile.
            val result = service.getPaymentEventCouponUse(eventId, coupon)

            if (result.isSuccessful) {
                var isSuccess = false

                val response = result.body()
                if (response != null) {

                    AppLog.log(
                        AppLog.tag(this) + " @@Status " + response.status + " " + ("1" == response.status)
                    )

                    // As with the plan details, a null body leaves this field as it was. The
                    // status check below reads only this reply's body.
                    paymentEventCouponUseDataResponse = response

                }

                // only status "1" counts as success
                if (response?.status == "1") {
                    isSuccess = true
                }

                // isSuccess is true only for a non-null body with status "1". A missing body or a
                // null status both lead to Fail below.
                if (isSuccess) {
                    return ProfileColors.Success(result)
                }

            } else {
                // A 500 maps to a fixed error body with status "500" and statusCode 500. The
                // server's own error body is not read.
                if (result.code() == 500) {
                    val errorResponse = ErrorDataResponse()
                    errorResponse.status = "500"
                    errorResponse.statusCode = 500
                    errorResponse.message = "Error 5000: Internal server error. Please try again."
                    errorResponse.errorMessage =
                        "Error 5000: Internal server error. Please try again."
                    return ErrorResult(errorResponse)
                }
            }

            // Fail wraps the untouched Response, so callers can still inspect its code or error
            // body.
            return ProfileColors.Fail(result)
        } catch (e: Exception) {
            return ErrorResult(AppLog.toErrorResponse(e))
        }
    }

    /**
     * Requests the coupon list for eventId alone. Success is judged from the stored
     * paymentEventCouponsDataResponse field. With an empty 2xx body, the last stored coupon reply
     * decides, or the uninitialised field throws and the catch returns an ErrorResult.
     */
    suspend fun getEventCoupons(paymentEventCouponsDataRequest: PaymentEventCouponsDataRequest): ApiResult {

        if (!CouponListFactory.isConnected(context)) {
            val errorResponse = ErrorDataResponse()
            errorResponse.status = "1"
            errorResponse.statusCode = 1
            errorResponse.message =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            errorResponse.errorMessage =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."

            return ErrorResult(errorResponse)
        }
        try {
            val service = ApiClient.createRetrofit().create(PaymentApi::class.java)
            val eventId = paymentEventCouponsDataRequest.eventId

            // Only eventId is read from the request object.
            val result = service.getPaymentEventCoupons(eventId)

            if (result.isSuccessful) {
                var isSuccess = false

                val response = result.body()
                if (response != null) {

                    AppLog.log(
                        AppLog.tag(this) + " @@Status " + response.status + " " + ("1" == response.status)
                    )

                    // Must be stored before the status test, because the test reads this field
                    // rather than the local body.
                    paymentEventCouponsDataResponse = response

                }

                // only status "1" counts as success
                if (paymentEventCouponsDataResponse.status == "1") {
                    isSuccess = true
                }

                if (isSuccess) {
                    // Returned only when the stored coupons body has status "1".
                    return ProfileColors.Success(result)
                }

            } else {
                // Any non-2xx code other than exactly 500 skips this block. Example: a 503 returns
                // Fail(result), not an ErrorResult.
                if (result.code() == 500) {
                    val errorResponse = ErrorDataResponse()
                    errorResponse.status = "500"
                    errorResponse.statusCode = 500
                    errorResponse.message = "Error 5000: Internal server error. Please try again."
                    errorResponse.errorMessage =
                        "Error 5000: Internal server error. Please try again."
                    return ErrorResult(errorResponse)
                }
            }

            return ProfileColors.Fail(result)
        } catch (e: Exception) {
            // Also covers a thrown UninitializedPropertyAccessException when the first reply ever
            // received had no body.
            return ErrorResult(AppLog.toErrorResponse(e))
        }
    }

    /**
     * Fetches the PPV bill for an event by eventId and stores it in
     * paymentEventPPVBillDataResponse. Like getEventCoupons, it tests the stored field, not the
     * local body.
     */
    suspend fun getEventPpvBill(paymentEventPPVBillDataRequest: PaymentEventPPVBillDataRequest): ApiResult {

        if (!CouponListFactory.isConnected(context)) {
            val errorResponse = ErrorDataResponse()
            errorResponse.status = "1"
            errorResponse.statusCode = 1
            errorResponse.message =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            errorResponse.errorMessage =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."

            return ErrorResult(errorResponse)
        }
        try {
            val service = ApiClient.createRetrofit().create(PaymentApi::class.java)
            val eventId = paymentEventPPVBillDataRequest.eventId

            // Only eventId is passed; the request object supplies nothing else here.
            val result = service.getPaymentEventPPVBill(eventId)

            if (result.isSuccessful) {
                var isSuccess = false

                val response = result.body()
                if (response != null) {

                    AppLog.log(
                        AppLog.tag(this) + " @@Status " + response.status + " " + ("1" == response.status)
                    )

                    // Stored first so that the field-based status test below sees this reply's
                    // status.
                    paymentEventPPVBillDataResponse = response

                }

                // only status "1" counts as success
                if (paymentEventPPVBillDataResponse.status == "1") {
                    isSuccess = true
                }

                if (isSuccess) {
                    // Reached only when the stored event bill body has status "1".
                    return ProfileColors.Success(result)
                }

            } else {
                // Like the other methods, it turns only a 500 into an ErrorResult; every other
                // failed code goes to Fail.
                if (result.code() == 500) {
                    val errorResponse = ErrorDataResponse()
                    errorResponse.status = "500"
                    errorResponse.statusCode = 500
                    errorResponse.message = "Error 5000: Internal server error. Please try again."
                    errorResponse.errorMessage =
                        "Error 5000: Internal server error. Please try again."
                    return ErrorResult(errorResponse)
                }
            }

            return ProfileColors.Fail(result)
        } catch (e: Exception) {
            // Conversion errors and connection failures during getPaymentEventPPVBill end here as
            // an ErrorResult.
            return ErrorResult(AppLog.toErrorResponse(e))
        }
    }

    /**
     * Sends movieId, customerId, ottServiceId and type to getPaymentPPVBill. It judges success
     * from the local body, so an empty 2xx reply gives Fail whatever was stored before.
     */
    suspend fun getPpvBill(paymentPPVBillDataRequest: PaymentPPVBillDataRequest): ApiResult {

        if (!CouponListFactory.isConnected(context)) {
            val errorResponse = ErrorDataResponse()
            errorResponse.status = "1"
            errorResponse.statusCode = 1
            errorResponse.message =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            errorResponse.errorMessage =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."

            return ErrorResult(errorResponse)
        }
        try {
            val service = ApiClient.createRetrofit().create(PaymentApi::class.java)
            val movieId = paymentPPVBillDataRequest.movieId
            val customerId = paymentPPVBillDataRequest.customerId
            val ottServiceId = paymentPPVBillDataRequest.ottServiceId
            val type = paymentPPVBillDataRequest.type

            // Four positional arguments; their order must follow getPaymentPPVBill's parameter
            // list.
            val result = service.getPaymentPPVBill(movieId, customerId, ottServiceId, type)

            if (result.isSuccessful) {
                var isSuccess = false

                val response = result.body()
                if (response != null) {

                    AppLog.log(
                        AppLog.tag(this) + " @@Status " + response.status + " " + ("1" == response.status)
                    )

                    // Stored only for a non-null body. The status check below reads the local
                    // response, not this field.
                    paymentPPVBillDataResponse = response

                }

                // only status "1" counts as success
                if (response?.status == "1") {
                    isSuccess = true
                }

                if (isSuccess) {
                    // A status of "1" in this reply's own body is the only way to reach Success.
                    return ProfileColors.Success(result)
                }

            } else {
                // Example: a 500 returns ErrorResult with statusCode 500, while a 400 returns
                // Fail(result).
                if (result.code() == 500) {
                    val errorResponse = ErrorDataResponse()
                    errorResponse.status = "500"
                    errorResponse.statusCode = 500
                    errorResponse.message = "Error 5000: Internal server error. Please try again."
                    errorResponse.errorMessage =
                        "Error 5000: Internal server error. Please try again."
                    return ErrorResult(errorResponse)
                }
            }

            // Also reached when the 2xx body is null, since the safe-call status is then null.
            return ProfileColors.Fail(result)
        } catch (e: Exception) {
            return ErrorResult(AppLog.toErrorResponse(e))
        }
    }

    /**
     * Builds a package bill request from six fields: customerId, gateway, type, paymentId,
     * packageId and serviceId. Success is judged from this reply's body only.
     */
    suspend fun getPackageBill(paymentPackageBillDataRequest: PaymentPackageBillDataRequest): ApiResult {

        if (!CouponListFactory.isConnected(context)) {
            val errorResponse = ErrorDataResponse()
            errorResponse.status = "1"
            errorResponse.statusCode = 1
            errorResponse.message =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            errorResponse.errorMessage =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."

            return ErrorResult(errorResponse)
        }
        try {
            val service = ApiClient.createRetrofit().create(PaymentApi::class.java)
            val customerId = paymentPackageBillDataRequest.customerId
            val gateway = paymentPackageBillDataRequest.gateway
            val type = paymentPackageBillDataRequest.type
            val paymentId = paymentPackageBillDataRequest.paymentId
            val packageId = paymentPackageBillDataRequest.packageId
            val serviceId = paymentPackageBillDataRequest.serviceId

            // The arguments go positionally in this order, which must match getPaymentPackageBill.
            val result = service.getPaymentPackageBill(
                customerId,
                gateway,
                type,
                paymentId,
                packageId,
                serviceId
            )

            if (result.isSuccessful) {
                var isSuccess = false

                val response = result.body()
                if (response != null) {

                    AppLog.log(
                        AppLog.tag(this) + " @@Status " + response.status + " " + ("1" == response.status)
                    )

                    // Stored only for a non-null body. An empty 2xx reply is not judged by the
                    // stored body and ends in Fail.
                    paymentPackageBillDataResponse = response

                }

                // only status "1" counts as success
                if (response?.status == "1") {
                    isSuccess = true
                }

                if (isSuccess) {
                    // Success wraps the Response, so the stored field and the returned body refer
                    // to the same reply here.
                    return ProfileColors.Success(result)
                }

            } else {
                // 500 is the only failing code with a custom error body.
                if (result.code() == 500) {
                    val errorResponse = ErrorDataResponse()
                    errorResponse.status = "500"
                    errorResponse.statusCode = 500
                    errorResponse.message = "Error 5000: Internal server error. Please try again."
                    errorResponse.errorMessage =
                        "Error 5000: Internal server error. Please try again."
                    return ErrorResult(errorResponse)
                }
            }

            // Covers a non-"1" status, a null body and non-500 error codes alike.
            return ProfileColors.Fail(result)
        } catch (e: Exception) {
            return ErrorResult(AppLog.toErrorResponse(e))
        }
    }

    /**
     * Lists package bills for customerId and macAddress. Its status test reads the stored
     * paymentPackageBillsDataResponse field, so an empty 2xx body is judged by the previous bills
     * reply, or throws into the catch if none was stored.
     */
    suspend fun getPackageBills(paymentPackageBillsDataRequest: PaymentPackageBillsDataRequest): ApiResult {

        if (!CouponListFactory.isConnected(context)) {
            val errorResponse = ErrorDataResponse()
            errorResponse.status = "1"
            errorResponse.statusCode = 1
            errorResponse.message =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            errorResponse.errorMessage =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."

            return ErrorResult(errorResponse)
        }
        try {
            val service = ApiClient.createRetrofit().create(PaymentApi::class.java)
            val customerId = paymentPackageBillsDataRequest.customerId
            val macAddress = paymentPackageBillsDataRequest.macAddress

            // customerId and macAddress are passed in that order.
            val result = service.getPaymentPackageBills(customerId, macAddress)

            if (result.isSuccessful) {
                var isSuccess = false

                val response = result.body()
                if (response != null) {

                    AppLog.log(
                        AppLog.tag(this) + " @@Status " + response.status + " " + ("1" == response.status)
                    )

                    // Must run before the status test, which reads this field.
                    paymentPackageBillsDataResponse = response

                }

                // only status "1" counts as success
                if (paymentPackageBillsDataResponse.status == "1") {
                    isSuccess = true
                }

                if (isSuccess) {
                    // Returned only when the stored bills body has status "1".
                    return ProfileColors.Success(result)
                }

            } else {
                // Non-2xx replies other than 500 fall through to Fail.
                if (result.code() == 500) {
                    val errorResponse = ErrorDataResponse()
                    errorResponse.status = "500"
                    errorResponse.statusCode = 500
                    errorResponse.message = "Error 5000: Internal server error. Please try again."
                    errorResponse.errorMessage =
                        "Error 5000: Internal server error. Please try again."
                    return ErrorResult(errorResponse)
                }
            }

            // Also the outcome of a 2xx reply with a status other than "1" in the stored body.
            return ProfileColors.Fail(result)
        } catch (e: Exception) {
            return ErrorResult(AppLog.toErrorResponse(e))
        }
    }

    /**
     * Takes no request object and calls getPaymentPackageDetails with no arguments. Like
     * getCurrentPlanDetails, it tests the stored field, so the first call's body decides whether a
     * later empty reply throws or reuses an old status.
     */
    suspend fun getPackageDetails(): ApiResult {

        if (!CouponListFactory.isConnected(context)) {
            val errorResponse = ErrorDataResponse()
            errorResponse.status = "1"
            errorResponse.statusCode = 1
            errorResponse.message =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            errorResponse.errorMessage =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."

            return ErrorResult(errorResponse)
        }
        try {
            val service = ApiClient.createRetrofit().create(PaymentApi::class.java)
            // The same proxy creation as elsewhere; no per-call parameters are needed.
            val result = service.getPaymentPackageDetails()

            if (result.isSuccessful) {
                var isSuccess = false

                val response = result.body()
                if (response != null) {

                    AppLog.log(
                        AppLog.tag(this) + " @@Status " + response.status + " " + ("1" == response.status)
                    )

                    // Overwrites the details field before the status test reads it.
                    paymentPackageDetailsDataResponse = response

                }

                // only status "1" counts as success
                if (paymentPackageDetailsDataResponse.status == "1") {
                    isSuccess = true
                }

                if (isSuccess) {
                    // Success is reached only if the stored details body has status "1".
                    return ProfileColors.Success(result)
                }

            } else {
                // The HTTP 500 case returns before Fail; other codes do not.
                if (result.code() == 500) {
                    val errorResponse = ErrorDataResponse()
                    errorResponse.status = "500"
                    errorResponse.statusCode = 500
                    errorResponse.message = "Error 5000: Internal server error. Please try again."
                    errorResponse.errorMessage =
                        "Error 5000: Internal server error. Please try again."
                    return ErrorResult(errorResponse)
                }
            }

            // Fail carries the raw Response for every remaining outcome.
            return ProfileColors.Fail(result)
        } catch (e: Exception) {
            return ErrorResult(AppLog.toErrorResponse(e))
        }
    }

    /**
     * Fetches the package list for one customer. Only customerId is read from the request. Success
     * is decided by the stored paymentPackageListDataResponse field.
     */
    suspend fun getPackageList(paymentPackageBillsDetailDataRequest: PaymentPackageBillsDetailDataRequest): ApiResult {

        if (!CouponListFactory.isConnected(context)) {
            val errorResponse = ErrorDataResponse()
            errorResponse.status = "1"
            errorResponse.statusCode = 1
            errorResponse.message =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            errorResponse.errorMessage =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."

            return ErrorResult(errorResponse)
        }
        try {
            val service = ApiClient.createRetrofit().create(PaymentApi::class.java)
            val customerId = paymentPackageBillsDetailDataRequest.customerId
            // A single positional argument, customerId.
            val result = service.getPaymentPackageList(customerId)

            if (result.isSuccessful) {
                var isSuccess = false

                val response = result.body()
                if (response != null) {

                    AppLog.log(
                        AppLog.tag(this) + " @@Status " + response.status + " " + ("1" == response.status)
                    )

                    // Stored before the field-based status test below, which depends on it.
                    paymentPackageListDataResponse = response

                }

                // only status "1" counts as success
                if (paymentPackageListDataResponse.status == "1") {
                    isSuccess = true
                }

                if (isSuccess) {
                    // Returned only when the stored list body has status "1".
                    return ProfileColors.Success(result)
                }

            } else {
                // Example: a 500 gives ErrorResult with status "500", while a 502 gives Fail.
                if (result.code() == 500) {
                    val errorResponse = ErrorDataResponse()
                    errorResponse.status = "500"
                    errorResponse.statusCode = 500
                    errorResponse.message = "Error 5000: Internal server error. Please try again."
                    errorResponse.errorMessage =
                        "Error 5000: Internal server error. Please try again."
                    return ErrorResult(errorResponse)
                }
            }

            // Also returned when the stored list body has any status other than "1".
            return ProfileColors.Fail(result)
        } catch (e: Exception) {
            return ErrorResult(AppLog.toErrorResponse(e))
        }
    }

    /**
     * Spends reward points on a payment by passing customerId, paymentId, rewardId and
     * rewardPoints. It judges success from this reply's body, so an empty 2xx reply gives Fail.
     */
    suspend fun usePackageReward(paymentPackageUseRewardDataRequest: PaymentPackageUseRewardDataRequest): ApiResult {

        if (!CouponListFactory.isConnected(context)) {
            val errorResponse = ErrorDataResponse()
            errorResponse.status = "1"
            errorResponse.statusCode = 1
            errorResponse.message =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            errorResponse.errorMessage =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."

            return ErrorResult(errorResponse)
        }
        try {
            val service = ApiClient.createRetrofit().create(PaymentApi::class.java)
            val customerId = paymentPackageUseRewardDataRequest.customerId
            val paymentId = paymentPackageUseRewardDataRequest.paymentId
            val rewardId = paymentPackageUseRewardDataRequest.rewardId
            val rewardPoints = paymentPackageUseRewardDataRequest.rewardPoints

            // Four positional arguments whose order must follow getPaymentPackageUseReward.
            val result = service.getPaymentPackageUseReward(
                customerId,
                paymentId,
                rewardId,
                rewardPoints
            )

            if (result.isSuccessful) {
                var isSuccess = false

                val response = result.body()
                if (response != null) {

                    AppLog.log(
                        AppLog.tag(this) + " @@Status " + response.status + " " + ("1" == response.status)
                    )

                    // Kept for later reads. The test below uses the local body, so this store does
                    // not change the result.
                    paymentPackageUseRewardDataResponse = response

                }

                // only status "1" counts as success
                if (response?.status == "1") {
                    isSuccess = true
                }

                if (isSuccess) {
                    // Reached only for a non-null body with status "1".
                    return ProfileColors.Success(result)
                }

            } else {
                // Like elsewhere, only 500 becomes an ErrorResult.
                if (result.code() == 500) {
                    val errorResponse = ErrorDataResponse()
                    errorResponse.status = "500"
                    errorResponse.statusCode = 500
                    errorResponse.message = "Error 5000: Internal server error. Please try again."
                    errorResponse.errorMessage =
                        "Error 5000: Internal server error. Please try again."
                    return ErrorResult(errorResponse)
                }
            }

            // Returns Fail for a non-"1" status, a null body or a non-500 error code.
            return ProfileColors.Fail(result)
        } catch (e: Exception) {
            return ErrorResult(AppLog.toErrorResponse(e))
        }
    }

    /**
     * Verifies a payment by sending ten fields from the request to getPaymentVerification. Success
     * depends only on this reply's body having status "1".
     */
    suspend fun verifyPayment(paymentVerificationDataRequest: PaymentVerificationDataRequest): ApiResult {

        if (!CouponListFactory.isConnected(context)) {
            val errorResponse = ErrorDataResponse()
            errorResponse.status = "1"
            errorResponse.statusCode = 1
            errorResponse.message =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."
            errorResponse.errorMessage =
                "Error 5220: No Network Connectivity. Please check your network connection and try again."

            return ErrorResult(errorResponse)
        }
        try {
            val service = ApiClient.createRetrofit().create(PaymentApi::class.java)
            val customerId = paymentVerificationDataRequest.customerId
            val ottServiceId = paymentVerificationDataRequest.ottServiceId
            val referenceId = paymentVerificationDataRequest.referenceId
            val paymentId = paymentVerificationDataRequest.paymentId
            val packageId = paymentVerificationDataRequest.packageId
            val serviceId = paymentVerificationDataRequest.serviceId
            val contentId = paymentVerificationDataRequest.contentId
            val gateway = paymentVerificationDataRequest.gateway
            val totalAmount = paymentVerificationDataRequest.totalAmount
            val type = paymentVerificationDataRequest.type

            // Ten positional arguments, running from customerId to type. Their order must match
            // getPaymentVerification exactly, or values land in the wrong parameters.
            val result = service.getPaymentVerification(
                customerId,
                ottServiceId,
                referenceId,
                paymentId,
                packageId,
                serviceId,
                contentId,
                gateway,
                totalAmount,
                type
            )

            if (result.isSuccessful) {
                var isSuccess = false

                val response = result.body()
                if (response != null) {

                    AppLog.log(
                        AppLog.tag(this) + " @@Status " + response.status + " " + ("1" == response.status)
                    )

                    // Stored only for a non-null body. The status check below reads the local
                    // response, so an empty 2xx reply ends in Fail.
                    paymentVerificationDataResponse = response

                }

                // only status "1" counts as success
                if (response?.status == "1") {
                    isSuccess = true
                }

                if (isSuccess) {
                    // Success wraps the verification Response for the caller to read.
                    return ProfileColors.Success(result)
                }

            } else {
                // A 500 gives the fixed internal-server-error body, not the server's own.
                if (result.code() == 500) {
                    val errorResponse = ErrorDataResponse()
                    errorResponse.status = "500"
                    errorResponse.statusCode = 500
                    errorResponse.message = "Error 5000: Internal server error. Please try again."
                    errorResponse.errorMessage =
                        "Error 5000: Internal server error. Please try again."
                    return ErrorResult(errorResponse)
                }
            }

            // Reached for a 2xx reply without status "1", and for any non-500 failure code.
            return ProfileColors.Fail(result)
        } catch (e: Exception) {
            // Exceptions from the call or from reading the reply become an ErrorResult through
            // AppLog.toErrorResponse.
            return ErrorResult(AppLog.toErrorResponse(e))
        }
    }
}
