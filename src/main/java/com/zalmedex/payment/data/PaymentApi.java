package com.zalmedex.payment.data;

import static com.zalmedex.payment.data.PaymentApiList.*;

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

import network.ApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each call is a suspend function that yields its ApiResult through the continuation; the paths
 * are relative to the client's base URL.
 */
public interface PaymentApi {

	@GET(API_PAYMENT_PACKAGE_DETAILS)
	Object getPaymentPackageDetails(Continuation<? super ApiResult<PaymentPackageDetailsDataResponse>> onComplete);

	@GET(API_CURRENT_PLANS_DETAILS)
	Object getCurrentPlansDetails(Continuation<? super ApiResult<CurrentPlanDetailsDataResponse>> onComplete);

	/**
	 * Form-encoded POSTs send each field as a form parameter named in its annotation; these names
	 * must match the server exactly, including mixed styles like mac_address and customerId.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_PACKAGE_LIST)
	Object getPaymentPackageList(@Field("customerId") String customerId, Continuation<? super ApiResult<PaymentPackageListDataResponse>> onComplete);

	@FormUrlEncoded
	@POST(API_PAYMENT_PACKAGE_BILLS)
	Object getPaymentPackageBills(@Field("customerId") String customerId, @Field("mac_address") String macAddress, Continuation<? super ApiResult<PaymentPackageBillsDataResponse>> onComplete);

	@FormUrlEncoded
	@POST(API_PAYMENT_PACKAGE_BILL)
	Object getPaymentPackageBill(
			@Field("customerId") String customerId, @Field("gateway") String gateway, @Field("type") String type,
			@Field("paymentId") String paymentId, @Field("packageId") String packageId, @Field("serviceId") String serviceId,
			Continuation<? super ApiResult<PaymentPackageBillDataResponse>> onComplete);

	@FormUrlEncoded
	@POST(API_PAYMENT_PACKAGE_USE_REWARD)
	Object getPaymentPackageUseReward(
			@Field("customerId") String customerId, @Field("paymentId") String paymentId, @Field("rewardId") String rewardId,
			@Field("rewardPoints") String rewardPoints, Continuation<? super ApiResult<PaymentPackageUseRewardDataResponse>> onComplete);

	/**
	 * The event id goes as a form integer, unlike the string ids used by the other calls.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_EVENT_COUPON)
	Object getPaymentEventCoupons(@Field("eventId") int eventId, Continuation<? super ApiResult<PaymentEventCouponsDataResponse>> onComplete);

	/**
	 * Shares its path with the PPV bill request; the two differ only in their field sets, eventId
	 * against movie_id.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_EVENT_COUPON_BUY)
	Object getPaymentEventCouponBuy(
			@Field("eventId") int eventId, @Field("customerId") String customerId, @Field("ottServiceId") String ottServiceId, @Field("type") String type,
			Continuation<? super ApiResult<PaymentEventCouponBuyDataResponse>> onComplete);

	@FormUrlEncoded
	@POST(API_PAYMENT_EVENT_COUPON_USE)
	Object getPaymentEventCouponUse(@Field("eventId") int eventId, @Field("coupon") String coupon, Continuation<? super ApiResult<PaymentEventCouponUseDataResponse>> onComplete);

	@FormUrlEncoded
	@POST(API_PAYMENT_EVENT_PPV_BILL)
	Object getPaymentEventPPVBill(@Field("eventId") int eventId, Continuation<? super ApiResult<PaymentEventPPVBillDataResponse>> onComplete);

	@FormUrlEncoded
	@POST(API_PAYMENT_PPV_BILL)
	Object getPaymentPPVBill(
			@Field("movie_id") int movieId, @Field("customerId") String customerId, @Field("ottServiceId") String ottServiceId, @Field("type") String type,
			Continuation<? super ApiResult<PaymentPPVBillDataResponse>> onComplete);

	/**
	 * Every value, totalAmount included, is sent as a string, so callers format amounts before
	 * calling.
	 */
	@FormUrlEncoded
	@POST(API_PAYMENT_VERIFICATION)
	Object getPaymentVerification(
			@Field("customerId") String customerId, @Field("ottServiceId") String ottServiceId, @Field("referenceId") String referenceId,
			@Field("paymentId") String paymentId, @Field("packageId") String packageId, @Field("serviceId") String serviceId,
			@Field("contentId") String contentId, @Field("gateway") String gateway, @Field("totalAmount") String totalAmount,
			@Field("type") String type,
			Continuation<? super ApiResult<PaymentVerificationDataResponse>> onComplete);
}
