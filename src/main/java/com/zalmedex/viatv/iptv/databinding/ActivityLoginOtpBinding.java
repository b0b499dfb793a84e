/*
 * Binds the activity_login_otp layout: a PinView inside its own ConstraintLayout, two EditText
 * fields, login and resend buttons with a ConstraintLayout container, three TextViews, a
 * ProgressBar, an ImageView and an included section wrapped in IncludePoweredByBinding. inflate
 * creates the tree and hands it to bind. bind resolves thirteen children by id in a fixed order
 * and reuses the root for rootLoginOtp. It either returns an instance with every field non-null or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityLoginOtpBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final Button buttonLoginOtp;

  public final Button buttonLoginOtpResend;

  public final ConstraintLayout containerButtonLoginOtp;

  public final EditText editTextLoginOtpCustomerId;

  public final EditText editTextLoginOtpServiceId;

  public final ImageView imageViewLoginOtpAppIcon;

  /**
   * Nested binding for the included section, built from the view found at include_powered_by; that
   * section's inner views are reached through it.
   */
  public final IncludePoweredByBinding includePoweredBy;

  public final PinView pinViewLoginOtp;

  public final ConstraintLayout pinViewLoginOtpLayout;

  public final ProgressBar progressBarLoginOtp;

  /**
   * Same object as rootView, taken from the root without a lookup.
   */
  public final ConstraintLayout rootLoginOtp;

  public final TextView textViewLoginIspOtpResendCounter;

  public final TextView textViewLoginOtpLabel;

  public final TextView textViewLoginOtpMessage;

  /**
   * Private and called only from bind, with all fifteen references non-null. The argument order
   * must match this parameter list, because several parameters share a type, such as
   * ConstraintLayout, EditText and TextView, and a swap would still compile.
   */
  private ActivityLoginOtpBinding(ConstraintLayout rootView, Button buttonLoginOtp,
      Button buttonLoginOtpResend, ConstraintLayout containerButtonLoginOtp,
      EditText editTextLoginOtpCustomerId, EditText editTextLoginOtpServiceId,
      ImageView imageViewLoginOtpAppIcon, IncludePoweredByBinding includePoweredBy,
      PinView pinViewLoginOtp, ConstraintLayout pinViewLoginOtpLayout,
      ProgressBar progressBarLoginOtp, ConstraintLayout rootLoginOtp,
      TextView textViewLoginIspOtpResendCounter, TextView textViewLoginOtpLabel,
      TextView textViewLoginOtpMessage) {
    this.rootView = rootView;
    this.buttonLoginOtp = buttonLoginOtp;
    this.buttonLoginOtpResend = buttonLoginOtpResend;
    this.containerButtonLoginOtp = containerButtonLoginOtp;
    this.editTextLoginOtpCustomerId = editTextLoginOtpCustomerId;
    this.editTextLoginOtpServiceId = editTextLoginOtpServiceId;
    this.imageViewLoginOtpAppIcon = imageViewLoginOtpAppIcon;
    this.includePoweredBy = includePoweredBy;
    this.pinViewLoginOtp = pinViewLoginOtp;
    this.pinViewLoginOtpLayout = pinViewLoginOtpLayout;
    this.progressBarLoginOtp = progressBarLoginOtp;
    this.rootLoginOtp = rootLoginOtp;
    this.textViewLoginIspOtpResendCounter = textViewLoginIspOtpResendCounter;
    this.textViewLoginOtpLabel = textViewLoginOtpLabel;
    this.textViewLoginOtpMessage = textViewLoginOtpMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true, the addView below attaches the tree and
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // The thirteen lookups run in this order, and id is overwritten before each one, so it holds
    // the failing id when a break fires. For example, if the customer id and message fields are
    // both missing, edit_text_login_otp_customer_id is reported because it is tried first.
    missingId: {
      id = R.id.button_login_otp;
      Button buttonLoginOtp = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonLoginOtp == null) {
        break missingId;
      }

      id = R.id.button_login_otp_resend;
      Button buttonLoginOtpResend = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonLoginOtpResend == null) {
        break missingId;
      }

      id = R.id.container_button_login_otp;
      ConstraintLayout containerButtonLoginOtp = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerButtonLoginOtp == null) {
        break missingId;
      }

      id = R.id.edit_text_login_otp_customer_id;
      EditText editTextLoginOtpCustomerId = (EditText) CursorUtil.findChildViewById(rootView, id);
      if (editTextLoginOtpCustomerId == null) {
        break missingId;
      }

      id = R.id.edit_text_login_otp_service_id;
      EditText editTextLoginOtpServiceId = (EditText) CursorUtil.findChildViewById(rootView, id);
      if (editTextLoginOtpServiceId == null) {
        break missingId;
      }

      id = R.id.image_view_login_otp_app_icon;
      ImageView imageViewLoginOtpAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewLoginOtpAppIcon == null) {
        break missingId;
      }

      id = R.id.include_powered_by;
      // Kept as a plain View with no cast; only the nested binding uses it.
      View includePoweredBy = CursorUtil.findChildViewById(rootView, id);
      if (includePoweredBy == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind gets a real view. A failure inside it
      // surfaces from this call rather than from the missingId report below.
      IncludePoweredByBinding binding_includePoweredBy = IncludePoweredByBinding.bind(includePoweredBy);

      id = R.id.pin_view_login_otp;
      PinView pinViewLoginOtp = (PinView) CursorUtil.findChildViewById(rootView, id);
      if (pinViewLoginOtp == null) {
        break missingId;
      }

      id = R.id.pin_view_login_otp_layout;
      ConstraintLayout pinViewLoginOtpLayout = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (pinViewLoginOtpLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_login_otp;
      ProgressBar progressBarLoginOtp = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (progressBarLoginOtp == null) {
        break missingId;
      }

      // No lookup here, so id still holds progress_bar_login_otp; the next assignment moves it on
      // before any further break.
      ConstraintLayout rootLoginOtp = (ConstraintLayout) rootView;

      id = R.id.text_view_login_isp_otp_resend_counter;
      TextView textViewLoginIspOtpResendCounter = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewLoginIspOtpResendCounter == null) {
        break missingId;
      }

      id = R.id.text_view_login_otp_label;
      TextView textViewLoginOtpLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewLoginOtpLabel == null) {
        break missingId;
      }

      id = R.id.text_view_login_otp_message;
      TextView textViewLoginOtpMessage = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewLoginOtpMessage == null) {
        break missingId;
      }

      // Every local here is non-null, because each lookup breaks out on null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLoginOtpBinding((ConstraintLayout) rootView, buttonLoginOtp,
          buttonLoginOtpResend, containerButtonLoginOtp, editTextLoginOtpCustomerId,
          editTextLoginOtpServiceId, imageViewLoginOtpAppIcon, binding_includePoweredBy,
          pinViewLoginOtp, pinViewLoginOtpLayout, progressBarLoginOtp, rootLoginOtp,
          textViewLoginIspOtpResendCounter, textViewLoginOtpLabel, textViewLoginOtpMessage);
    }
    // Resolves the failing id to its full package:type/entry resource name, for example one ending
    // in id/pin_view_login_otp when the PinView is absent, and throws with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
