/*
 * Binds the activity_payment_ppv_bill layout and exposes its parts as public final fields: four
 * containers, three image views, two text views and two included sub-layouts. inflate builds the
 * view tree and hands it to bind, which checks eleven IDs in declaration order. For the two
 * includes, bind wraps the found view in its own nested binding type before going on. A null
 * lookup stops construction and throws with the resource name of that ID, so a returned instance
 * means every looked-up view was found.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityPaymentPpvBillBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerPaymentPpvBill;

  @NonNull
  public final ConstraintLayout containerPaymentPpvContent;

  @NonNull
  public final ConstraintLayout containerPaymentPpvMessage;

  @NonNull
  public final ConstraintLayout containerPaymentPpvQrCode;

  @NonNull
  public final ImageView imageViewPaymentPpvContentBackground;

  @NonNull
  public final ImageView imageViewPaymentPpvContentIcon;

  @NonNull
  public final ImageView imageViewPaymentPpvStatusImage;

  /**
   * Nested binding for the included content-detail layout; its views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final IncludeContentDetailBinding includePaymentPpvContentDetail;

  /**
   * Nested binding for the included QR-code layout, built by IncludeQrCodeBinding.bind from the
   * view found under include_qr_code.
   */
  @NonNull
  public final IncludeQrCodeBinding includeQrCode;

  @NonNull
  public final TextView textViewPaymentPpvStatusMessage;

  @NonNull
  public final TextView textViewPaymentPpvTitle;

  private ActivityPaymentPpvBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPaymentPpvBill,
      @NonNull ConstraintLayout containerPaymentPpvContent,
      @NonNull ConstraintLayout containerPaymentPpvMessage,
      @NonNull ConstraintLayout containerPaymentPpvQrCode,
      @NonNull ImageView imageViewPaymentPpvContentBackground,
      @NonNull ImageView imageViewPaymentPpvContentIcon,
      @NonNull ImageView imageViewPaymentPpvStatusImage,
      @NonNull IncludeContentDetailBinding includePaymentPpvContentDetail,
      @NonNull IncludeQrCodeBinding includeQrCode,
      @NonNull TextView textViewPaymentPpvStatusMessage,
      @NonNull TextView textViewPaymentPpvTitle) {
    this.rootView = rootView;
    this.containerPaymentPpvBill = containerPaymentPpvBill;
    this.containerPaymentPpvContent = containerPaymentPpvContent;
    this.containerPaymentPpvMessage = containerPaymentPpvMessage;
    this.containerPaymentPpvQrCode = containerPaymentPpvQrCode;
    this.imageViewPaymentPpvContentBackground = imageViewPaymentPpvContentBackground;
    this.imageViewPaymentPpvContentIcon = imageViewPaymentPpvContentIcon;
    this.imageViewPaymentPpvStatusImage = imageViewPaymentPpvStatusImage;
    this.includePaymentPpvContentDetail = includePaymentPpvContentDetail;
    this.includeQrCode = includeQrCode;
    this.textViewPaymentPpvStatusMessage = textViewPaymentPpvStatusMessage;
    this.textViewPaymentPpvTitle = textViewPaymentPpvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPpvBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPpvBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that the parent, when given, only shapes layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_payment_ppv_bill, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the single-argument overload
      // passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPpvBillBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.container_payment_ppv_bill;
      ConstraintLayout containerPaymentPpvBill = CursorUtil.findView(rootView, R.id.container_payment_ppv_bill);
      if (containerPaymentPpvBill == null) {
        break missingId;
      }

      id = R.id.container_payment_ppv_content;
      ConstraintLayout containerPaymentPpvContent = CursorUtil.findView(rootView, R.id.container_payment_ppv_content);
      if (containerPaymentPpvContent == null) {
        break missingId;
      }

      id = R.id.container_payment_ppv_message;
      ConstraintLayout containerPaymentPpvMessage = CursorUtil.findView(rootView, R.id.container_payment_ppv_message);
      if (containerPaymentPpvMessage == null) {
        break missingId;
      }

      id = R.id.container_payment_ppv_qr_code;
      ConstraintLayout containerPaymentPpvQrCode = CursorUtil.findView(rootView, R.id.container_payment_ppv_qr_code);
      if (containerPaymentPpvQrCode == null) {
        break missingId;
      }

      id = R.id.image_view_payment_ppv_content_background;
      ImageView imageViewPaymentPpvContentBackground = CursorUtil.findView(rootView, R.id.image_view_payment_ppv_content_background);
      if (imageViewPaymentPpvContentBackground == null) {
        break missingId;
      }

      id = R.id.image_view_payment_ppv_content_icon;
      ImageView imageViewPaymentPpvContentIcon = CursorUtil.findView(rootView, R.id.image_view_payment_ppv_content_icon);
      if (imageViewPaymentPpvContentIcon == null) {
        break missingId;
      }

      id = R.id.image_view_payment_ppv_status_image;
      ImageView imageViewPaymentPpvStatusImage = CursorUtil.findView(rootView, R.id.image_view_payment_ppv_status_image);
      if (imageViewPaymentPpvStatusImage == null) {
        break missingId;
      }

      id = R.id.include_payment_ppv_content_detail;
      // The included layout's root is looked up as a plain View, since only the nested binding
      // knows its concrete children.
      View includePaymentPpvContentDetail = CursorUtil.findView(rootView, R.id.include_payment_ppv_content_detail);
      if (includePaymentPpvContentDetail == null) {
        break missingId;
      }
      // Built before the next lookup, so anything the nested bind throws propagates ahead of the
      // later checks, with that binding's own message.
      IncludeContentDetailBinding binding_includePaymentPpvContentDetail = IncludeContentDetailBinding.bind(includePaymentPpvContentDetail);

      id = R.id.include_qr_code;
      View includeQrCode = CursorUtil.findView(rootView, R.id.include_qr_code);
      if (includeQrCode == null) {
        break missingId;
      }
      // Same pattern as the content detail: the found view goes to the nested binding, which
      // resolves the include's own children.
      IncludeQrCodeBinding binding_includeQrCode = IncludeQrCodeBinding.bind(includeQrCode);

      id = R.id.text_view_payment_ppv_status_message;
      TextView textViewPaymentPpvStatusMessage = CursorUtil.findView(rootView, R.id.text_view_payment_ppv_status_message);
      if (textViewPaymentPpvStatusMessage == null) {
        break missingId;
      }

      id = R.id.text_view_payment_ppv_title;
      TextView textViewPaymentPpvTitle = CursorUtil.findView(rootView, R.id.text_view_payment_ppv_title);
      if (textViewPaymentPpvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor. The two includes are passed as their nested
      // bindings, not as the raw views found above, and the root cast requires a ConstraintLayout.
      return new ActivityPaymentPpvBillBinding((ConstraintLayout) rootView,
          containerPaymentPpvBill, containerPaymentPpvContent, containerPaymentPpvMessage,
          containerPaymentPpvQrCode, imageViewPaymentPpvContentBackground,
          imageViewPaymentPpvContentIcon, imageViewPaymentPpvStatusImage,
          binding_includePaymentPpvContentDetail, binding_includeQrCode,
          textViewPaymentPpvStatusMessage, textViewPaymentPpvTitle);
    }
    // id still holds the last ID tried. For example, if text_view_payment_ppv_status_message is
    // missing, nine lookups succeed with both includes bound. id then equals that ID, and its
    // resource name ends the message while the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
