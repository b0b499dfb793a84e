/*
 * Declares the payment endpoints as a Retrofit interface whose paths are the constants imported
 * from PaymentApiList. Each suspend function returns a Retrofit Response, so an HTTP error status
 * arrives as a Response that callers must check with isSuccessful and errorBody, while network
 * failures still throw. Two calls are plain GETs; the rest are form-encoded POSTs whose bodies are
 * built from the @Field parameters. A null String field is left out of the form altogether,
 * whereas the Int ids are always sent.
 */
package com.zalmedex.payment.data;

import com.zalmedex.payment.data.PaymentApiList.*;

import kotlin.coroutines.Continuation;

import com.zalmedex.payment.data.response.CurrentPlanDetailsDataResponse;
import com.zalmedex.payment.data.response.PaymentEventCouponBuyDataResponse;
import com.zalmedex.payment.data.response.PaymentEventCouponUseDataResponse;
import com.zalmedex.payment.data.response.PaymentEventCouponsDataResponse;
import com.zalmedex.payment.data.response.PaymentEventPPVBillDataResponse;
import com.zalmedex.payment.data.response.PaymentPPVBillDataResponse;
import com.zalmedex.payment.data.response.PaymentPackageBillDataResponse;
import com.zalmedex.payment.data.response.PaymentPackageBillsDataResponse;
import com.zalmedex.payment.data.response.PaymentPackageDetailsDataResponse;
import com.zalmedex.payment.data.response.PaymentPackageListDataResponse;
import com.zalmedex.payment.data.response.PaymentPackageUseRewardDataResponse;
import com.zalmedex.payment.data.response.PaymentVerificationDataResponse;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each call is a suspend function that yields its ApiResult through the continuation; the paths
 * are relative to the client's base URL.
 */
public interface PaymentApi {

	/**
	 * The two GETs carry no query or body parameters at all; every other call is a form POST.
	 */
	@GET(API_PAYMENT_PACKAGE_DETAILS)
	suspend fun getPaymentPackageDetails(): Response<PaymentPackageDetailsDataResponse>

	@GET(API_CURRENT_PLANS_DETAILS)
	suspend fun getCurrentPlansDetails(): Response<CurrentPlanDetailsDataResponse>

	/**
	 * Form-encoded POSTs send each field as a form parameter named in its annotation; these names
	 * must match the server exactly, including mixed styles like mac_address and customerId.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_PACKAGE_LIST)
	suspend fun getPaymentPackageList(@Field("customerId") customerId: String?): Response<PaymentPackageListDataResponse>

	/**
	 * Only this call sends mac_address; a null macAddress or customerId drops that pair from the
	 * form rather than sending an empty value.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_PACKAGE_BILLS)
	suspend fun getPaymentPackageBills(@Field("customerId") customerId: String?, @Field("mac_address") macAddress: String?): Response<PaymentPackageBillsDataResponse>

	/**
	 * All six values are nullable strings, so the server receives only those that are non-null, in
	 * parameter order.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_PACKAGE_BILL)
	suspend fun getPaymentPackageBill(
			@Field("customerId") customerId: String?, @Field("gateway") gateway: String?, @Field("type") type: String?,
			@Field("paymentId") paymentId: String?, @Field("packageId") packageId: String?, @Field("serviceId") serviceId: String?): Response<PaymentPackageBillDataResponse>

	/**
	 * rewardPoints is a String, so the caller turns the point count into text first, e.g. 250
	 * becomes "250".
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_PACKAGE_USE_REWARD)
	suspend fun getPaymentPackageUseReward(
			@Field("customerId") customerId: String?, @Field("paymentId") paymentId: String?, @Field("rewardId") rewardId: String?,
			@Field("rewardPoints") rewardPoints: String?): Response<PaymentPackageUseRewardDataResponse>

	/**
	 * The event id goes as a form integer, unlike the string ids used by the other calls.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_EVENT_COUPON)
	suspend fun getPaymentEventCoupons(@Field("eventId") eventId: Int): Response<PaymentEventCouponsDataResponse>

	/**
	 * Shares its path with the PPV bill request; the two differ only in their field sets, eventId
	 * against movie_id.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_EVENT_COUPON_BUY)
	suspend fun getPaymentEventCouponBuy(
			@Field("eventId") eventId: Int, @Field("customerId") customerId: String?, @Field("ottServiceId") ottServiceId: String?, @Field("type") type: String?): Response<PaymentEventCouponBuyDataResponse>

	/**
	 * Pairs the integer eventId with the coupon text; a null coupon sends eventId alone.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_EVENT_COUPON_USE)
	suspend fun getPaymentEventCouponUse(@Field("eventId") eventId: Int, @Field("coupon") coupon: String?): Response<PaymentEventCouponUseDataResponse>

	/**
	 * The single Int field means this form is never empty: eventId is written as its decimal text,
	 * e.g. 42 as "42".
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_EVENT_PPV_BILL)
	suspend fun getPaymentEventPPVBill(@Field("eventId") eventId: Int): Response<PaymentEventPPVBillDataResponse>

	/**
	 * movie_id is sent as an integer, like eventId above, while the customer and service ids stay
	 * nullable strings.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_PPV_BILL)
	suspend fun getPaymentPPVBill(
			@Field("movie_id") movieId: Int, @Field("customerId") customerId: String?, @Field("ottServiceId") ottServiceId: String?, @Field("type") type: String?): Response<PaymentPPVBillDataResponse>

	/**
	 * Every value, totalAmount included, is sent as a string, so callers format amounts before
	 * calling.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_VERIFICATION)
	suspend fun getPaymentVerification(
			@Field("customerId") customerId: String?, @Field("ottServiceId") ottServiceId: String?, @Field("referenceId") referenceId: String?,
			@Field("paymentId") paymentId: String?, @Field("packageId") packageId: String?, @Field("serviceId") serviceId: String?,
			@Field("contentId") contentId: String?, @Field("gateway") gateway: String?, @Field("totalAmount") totalAmount: String?,
			@Field("type") type: String?): Response<PaymentVerificationDataResponse>
}
