/*
 * Wraps the item_payment_event_coupon_filter layout in a holder that exposes an inner
 * ConstraintLayout container and a TextView beside the root. Inflation passes through bind, which
 * resolves the two children in a fixed order, container first, and gives up at the first one that
 * is missing.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemPaymentEventCouponFilterBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemPaymentEventCoupon;

  @NonNull
  public final TextView itemTextViewPaymentEventCoupon;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemPaymentEventCouponFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemPaymentEventCoupon,
      @NonNull TextView itemTextViewPaymentEventCoupon) {
    this.rootView = rootView;
    this.containerItemPaymentEventCoupon = containerItemPaymentEventCoupon;
    this.itemTextViewPaymentEventCoupon = itemTextViewPaymentEventCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentEventCouponFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentEventCouponFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_payment_event_coupon_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentEventCouponFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.container_item_payment_event_coupon;
      ConstraintLayout containerItemPaymentEventCoupon = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerItemPaymentEventCoupon == null) {
        // Stops before the text view is looked up, so when both children are missing the error
        // names the container.
        break missingId;
      }

      id = R.id.item_text_view_payment_event_coupon;
      TextView itemTextViewPaymentEventCoupon = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewPaymentEventCoupon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemPaymentEventCouponFilterBinding((ConstraintLayout) rootView,
          containerItemPaymentEventCoupon, itemTextViewPaymentEventCoupon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // rather than showing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
