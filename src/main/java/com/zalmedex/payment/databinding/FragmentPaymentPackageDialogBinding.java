/*
 * Binds the fragment_payment_package_dialog layout, exposing a Button, a ConstraintLayout
 * container, an ImageView and two TextViews under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind, which looks up the five IDs in order. bind constructs the binding
 * only when each one is found, and otherwise throws with the first missing ID's resource name.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class FragmentPaymentPackageDialogBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPlanActionBack;

  @NonNull
  public final ConstraintLayout containerPlanQrCode;

  @NonNull
  public final ImageView imageViewPlanQrCode;

  @NonNull
  public final TextView textViewPlanMessage;

  @NonNull
  public final TextView textViewPlanTitle;

  private FragmentPaymentPackageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPlanActionBack, @NonNull ConstraintLayout containerPlanQrCode,
      @NonNull ImageView imageViewPlanQrCode, @NonNull TextView textViewPlanMessage,
      @NonNull TextView textViewPlanTitle) {
    this.rootView = rootView;
    this.buttonPlanActionBack = buttonPlanActionBack;
    this.containerPlanQrCode = containerPlanQrCode;
    this.imageViewPlanQrCode = imageViewPlanQrCode;
    this.textViewPlanMessage = textViewPlanMessage;
    this.textViewPlanTitle = textViewPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentPackageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentPackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; the add below then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_payment_package_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentPackageDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both the button and the title reports the
      // button.
      id = R.id.button_plan_action_back;
      Button buttonPlanActionBack = CursorUtil.findView(rootView, R.id.button_plan_action_back);
      if (buttonPlanActionBack == null) {
        break missingId;
      }

      id = R.id.container_plan_qr_code;
      ConstraintLayout containerPlanQrCode = CursorUtil.findView(rootView, R.id.container_plan_qr_code);
      if (containerPlanQrCode == null) {
        break missingId;
      }

      id = R.id.image_view_plan_qr_code;
      ImageView imageViewPlanQrCode = CursorUtil.findView(rootView, R.id.image_view_plan_qr_code);
      if (imageViewPlanQrCode == null) {
        break missingId;
      }

      id = R.id.text_view_plan_message;
      TextView textViewPlanMessage = CursorUtil.findView(rootView, R.id.text_view_plan_message);
      if (textViewPlanMessage == null) {
        break missingId;
      }

      id = R.id.text_view_plan_title;
      TextView textViewPlanTitle = CursorUtil.findView(rootView, R.id.text_view_plan_title);
      if (textViewPlanTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, and the root is cast to ConstraintLayout.
      return new FragmentPaymentPackageDialogBinding((ConstraintLayout) rootView,
          buttonPlanActionBack, containerPlanQrCode, imageViewPlanQrCode, textViewPlanMessage,
          textViewPlanTitle);
    }
    // Example: with text_view_plan_message absent, three lookups succeed and id holds that ID. The
    // title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
