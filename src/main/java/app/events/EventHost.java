package app.events;

/**
 * The screen that opens the coupon picker (CouponDialogFragment) and gets the chosen coupon back
 * when the picker closes.
 */
public interface EventHost {
}
