/*
 * Wraps the item_payment_package_due layout in a holder with the root ConstraintLayout and five
 * TextViews: message, name, pay, title and total. The root is reused as rootPaymentPackageDue, and
 * bind resolves the five text views in alphabetical field order, stopping at the first null.
 * Callers get either a holder in which every field is non-null or a NullPointerException naming
 * one missing id. inflate only creates the view tree and delegates to bind.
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

public final class ItemPaymentPackageDueBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootPaymentPackageDue;

  @NonNull
  public final TextView textViewPaymentPackageDueMessage;

  @NonNull
  public final TextView textViewPaymentPackageDueName;

  @NonNull
  public final TextView textViewPaymentPackageDuePay;

  @NonNull
  public final TextView textViewPaymentPackageDueTitle;

  @NonNull
  public final TextView textViewPaymentPackageDueTotal;

  /**
   * Argument order follows field order. All five TextView parameters share one type, so swapping
   * two would still compile and would put each label in the wrong field.
   */
  private ItemPaymentPackageDueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootPaymentPackageDue,
      @NonNull TextView textViewPaymentPackageDueMessage,
      @NonNull TextView textViewPaymentPackageDueName,
      @NonNull TextView textViewPaymentPackageDuePay,
      @NonNull TextView textViewPaymentPackageDueTitle,
      @NonNull TextView textViewPaymentPackageDueTotal) {
    this.rootView = rootView;
    this.rootPaymentPackageDue = rootPaymentPackageDue;
    this.textViewPaymentPackageDueMessage = textViewPaymentPackageDueMessage;
    this.textViewPaymentPackageDueName = textViewPaymentPackageDueName;
    this.textViewPaymentPackageDuePay = textViewPaymentPackageDuePay;
    this.textViewPaymentPackageDueTitle = textViewPaymentPackageDueTitle;
    this.textViewPaymentPackageDueTotal = textViewPaymentPackageDueTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentPackageDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentPackageDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_payment_package_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentPackageDueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Taken from the root by a cast, not by a lookup, so a root of another type throws
      // ClassCastException before id is set.
      ConstraintLayout rootPaymentPackageDue = (ConstraintLayout) rootView;

      id = R.id.text_view_payment_package_due_message;
      TextView textViewPaymentPackageDueMessage = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPaymentPackageDueMessage == null) {
        break missingId;
      }

      id = R.id.text_view_payment_package_due_name;
      TextView textViewPaymentPackageDueName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPaymentPackageDueName == null) {
        // Each later check runs only if every earlier one passed. If name and total are both
        // absent, only the name id appears in the message.
        break missingId;
      }

      id = R.id.text_view_payment_package_due_pay;
      TextView textViewPaymentPackageDuePay = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPaymentPackageDuePay == null) {
        break missingId;
      }

      id = R.id.text_view_payment_package_due_title;
      TextView textViewPaymentPackageDueTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPaymentPackageDueTitle == null) {
        break missingId;
      }

      id = R.id.text_view_payment_package_due_total;
      TextView textViewPaymentPackageDueTotal = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPaymentPackageDueTotal == null) {
        break missingId;
      }

      return new ItemPaymentPackageDueBinding((ConstraintLayout) rootView, rootPaymentPackageDue,
          textViewPaymentPackageDueMessage, textViewPaymentPackageDueName,
          textViewPaymentPackageDuePay, textViewPaymentPackageDueTitle,
          textViewPaymentPackageDueTotal);
    }
    // id holds the last id assigned before the break, which is the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
