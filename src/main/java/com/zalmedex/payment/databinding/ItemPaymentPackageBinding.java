/*
 * Wraps the item_payment_package layout in a holder with the root ConstraintLayout and a title
 * TextView. The root doubles as rootPaymentPackage, so bind performs just one lookup, for the
 * title, before it builds the holder or throws.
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

public final class ItemPaymentPackageBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout rootPaymentPackage;

  @NonNull
  public final TextView textViewPaymentPackageTitle;

  private ItemPaymentPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootPaymentPackage,
      @NonNull TextView textViewPaymentPackageTitle) {
    this.rootView = rootView;
    this.rootPaymentPackage = rootPaymentPackage;
    this.textViewPaymentPackageTitle = textViewPaymentPackageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_payment_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The cast happens before any id is set, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootPaymentPackage = (ConstraintLayout) rootView;

      id = R.id.text_view_payment_package_title;
      TextView textViewPaymentPackageTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPaymentPackageTitle == null) {
        break missingId;
      }

      return new ItemPaymentPackageBinding((ConstraintLayout) rootView, rootPaymentPackage,
          textViewPaymentPackageTitle);
    }
    // Only the title id can reach this point, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
