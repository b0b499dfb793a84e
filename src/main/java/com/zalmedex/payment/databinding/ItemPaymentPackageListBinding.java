/*
 * Wraps the item_payment_package_list layout in a holder that exposes an inner container plus
 * expiry and name TextViews. bind looks the three children up in order: container, expiry, name.
 * The first null aborts to an exception naming that id, and inflate only builds the tree and hands
 * it to bind.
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

public final class ItemPaymentPackageListBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child looked up by id, so it is a distinct view from rootView.
   */
  @NonNull
  public final ConstraintLayout itemPackageContainer;

  @NonNull
  public final TextView itemTextViewPackageExpiry;

  @NonNull
  public final TextView itemTextViewPackageName;

  private ItemPaymentPackageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemPackageContainer,
      @NonNull TextView itemTextViewPackageExpiry, @NonNull TextView itemTextViewPackageName) {
    this.rootView = rootView;
    this.itemPackageContainer = itemPackageContainer;
    this.itemTextViewPackageExpiry = itemTextViewPackageExpiry;
    this.itemTextViewPackageName = itemTextViewPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only borrows its layout params. The addView below
    // then attaches the view by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_payment_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentPackageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.item_package_container;
      ConstraintLayout itemPackageContainer = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemPackageContainer == null) {
        // With the container missing, neither text view is looked up and the error reports the
        // container's id.
        break missingId;
      }

      id = R.id.item_text_view_package_expiry;
      TextView itemTextViewPackageExpiry = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewPackageExpiry == null) {
        break missingId;
      }

      id = R.id.item_text_view_package_name;
      TextView itemTextViewPackageName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewPackageName == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Because it is the last step, a wrong
      // root type surfaces only after all three children were found.
      return new ItemPaymentPackageListBinding((ConstraintLayout) rootView, itemPackageContainer,
          itemTextViewPackageExpiry, itemTextViewPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
