/*
 * Holds the relative endpoint paths of the payment API as string constants. They cover customer
 * package and plan details, pending bills and rewards, event coupons, pay-per-view bills and
 * payment verification. The Companion instance carries no state.
 */
package com.zalmedex.payment.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentApiList {

    /**
     * These three paths lack the "api/v2/app" prefix shared by every path below.
     */
    public static final String API_PAYMENT_PACKAGE_DETAILS = "api/customer/package-details";
    public static final String API_CURRENT_PLANS_DETAILS = "api/bundles/bought_details";
    public static final String API_PAYMENT_PACKAGE_LIST = "api/v2/app/iptv/getAdvancePackage";

    public static final String API_PAYMENT_PACKAGE_BILLS = "api/v2/app/iptv/getPendingBills";
    public static final String API_PAYMENT_PACKAGE_BILL = "api/v2/app/iptv/bills/paymentRequest";
    public static final String API_PAYMENT_PACKAGE_USE_REWARD = "api/v2/app/iptv/reward/post";

    public static final String API_PAYMENT_EVENT_COUPON = "api/v2/app/event/coupons";
    public static final String API_PAYMENT_EVENT_COUPON_USE = "api/v2/app/content/use_coupon";
    /**
     * Same path as API_PAYMENT_PPV_BILL and API_PAYMENT_PACKAGE_BILL's sibling requests, so coupon
     * purchases and pay-per-view bills reach one endpoint.
     */
    public static final String API_PAYMENT_EVENT_COUPON_BUY = "api/v2/app/iptv/paymentRequest";
    public static final String API_PAYMENT_EVENT_PPV_BILL = "api/v2/app/event/details";

    public static final String API_PAYMENT_PPV_BILL = "api/v2/app/iptv/paymentRequest";

    public static final String API_PAYMENT_VERIFICATION = "api/v2/app/iptv/payment/responseHandler";

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * Only delegates to the private constructor; the Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
