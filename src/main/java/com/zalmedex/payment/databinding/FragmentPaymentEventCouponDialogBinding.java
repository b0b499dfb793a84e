/*
 * Binds the fragment_payment_event_coupon_dialog layout: a ConstraintLayout root holding three
 * ConstraintLayout containers and one FrameLayout, each exposed as a field. Both inflate overloads
 * lead to bind, which looks up the four IDs in a fixed order. It returns a binding only when all
 * of them resolve. The first null lookup ends the search and throws with that ID's resource name.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class FragmentPaymentEventCouponDialogBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerPaymentEventCouponDialog;

  @NonNull
  public final ConstraintLayout containerPaymentEventCouponDialogHeader;

  @NonNull
  public final ConstraintLayout containerPaymentEventCouponDialogNavigation;

  /**
   * The only FrameLayout among the children; it is held like the others and is checked last in
   * bind.
   */
  @NonNull
  public final FrameLayout fragmentPaymentEventCouponDialogList;

  private FragmentPaymentEventCouponDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPaymentEventCouponDialog,
      @NonNull ConstraintLayout containerPaymentEventCouponDialogHeader,
      @NonNull ConstraintLayout containerPaymentEventCouponDialogNavigation,
      @NonNull FrameLayout fragmentPaymentEventCouponDialogList) {
    this.rootView = rootView;
    this.containerPaymentEventCouponDialog = containerPaymentEventCouponDialog;
    this.containerPaymentEventCouponDialogHeader = containerPaymentEventCouponDialogHeader;
    this.containerPaymentEventCouponDialogNavigation = containerPaymentEventCouponDialogNavigation;
    this.fragmentPaymentEventCouponDialogList = fragmentPaymentEventCouponDialogList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentEventCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentEventCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that a given parent only shapes layout params. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_event_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentEventCouponDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed.
      id = R.id.container_payment_event_coupon_dialog;
      ConstraintLayout containerPaymentEventCouponDialog = CursorUtil.findView(rootView, R.id.container_payment_event_coupon_dialog);
      if (containerPaymentEventCouponDialog == null) {
        break missingId;
      }

      id = R.id.container_payment_event_coupon_dialog_header;
      ConstraintLayout containerPaymentEventCouponDialogHeader = CursorUtil.findView(rootView, R.id.container_payment_event_coupon_dialog_header);
      if (containerPaymentEventCouponDialogHeader == null) {
        break missingId;
      }

      id = R.id.container_payment_event_coupon_dialog_navigation;
      ConstraintLayout containerPaymentEventCouponDialogNavigation = CursorUtil.findView(rootView, R.id.container_payment_event_coupon_dialog_navigation);
      if (containerPaymentEventCouponDialogNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_payment_event_coupon_dialog_list;
      FrameLayout fragmentPaymentEventCouponDialogList = CursorUtil.findView(rootView, R.id.fragment_payment_event_coupon_dialog_list);
      if (fragmentPaymentEventCouponDialogList == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast requires a
      // ConstraintLayout.
      return new FragmentPaymentEventCouponDialogBinding((ConstraintLayout) rootView,
          containerPaymentEventCouponDialog, containerPaymentEventCouponDialogHeader,
          containerPaymentEventCouponDialogNavigation, fragmentPaymentEventCouponDialogList);
    }
    // Example: if the navigation container is missing, the dialog and header containers resolve
    // and id is R.id.container_payment_event_coupon_dialog_navigation. The list is never looked
    // up, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
