/*
 * Gives typed fields for every view of the event pay-per-view layout, filled once instead of
 * looked up on each use. inflate builds the view tree from
 * R.layout.activity_payment_event_ppv_bill_with_coupon, optionally adds it to a parent, and hands
 * the root to bind. bind checks each required ID in a fixed order, builds the nested bindings for
 * the included progress-bar and QR layouts, and calls the private constructor only when every view
 * is present. A missing view ends in a NullPointerException naming that view's resource, so any
 * instance that exists has every field set.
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

/**
 * View binding for the event pay-per-view layout: the coupon purchase QR, the bought coupon, the activated event's countdown and the status message.
 */
public final class ActivityPaymentEventPpvBillWithCouponBinding implements BindingRoot {
  /**
   * The inflated layout's outermost view, returned by getRoot; bind stores this same object in
   * rootPaymentEventPpvBillWithCoupon as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind takes this from the view passed in rather than searching for it, so it is never the view
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootPaymentEventPpvBillWithCoupon;

  /**
   * A nested binding rather than a View: it is built by IncludeProgressBarPaymentBinding.bind from
   * the view found under R.id.include_progress_bar, and its own fields reach the views inside that
   * include.
   */
  @NonNull
  public final IncludeProgressBarPaymentBinding includeProgressBar;

  /**
   * Looked up right after the progress bar and before any of the four panels, so a layout without
   * it fails bind before any panel is checked.
   */
  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponContentNumber;

  /**
   * First of four ConstraintLayout panels (activated, bought, buy, message); this class only holds
   * them and never changes their visibility.
   */
  @NonNull
  public final ConstraintLayout containerPaymentEventPpvBillWithCouponActivated;

  /**
   * Subtitle and title of the activated panel; the binding sets no text on them.
   */
  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponActivatedSubTitle;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponActivatedTitle;

  /**
   * Days, hours, minutes and seconds each have their own text view, so a countdown is written one
   * unit per view.
   */
  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponActivatedDays;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponActivatedHours;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponActivatedMinutes;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponActivatedSeconds;

  /**
   * Play and Return are plain Button references; this class attaches no listeners to them.
   */
  @NonNull
  public final Button buttonPaymentEventPpvBillWithCouponActivatedPlay;

  @NonNull
  public final Button buttonPaymentEventPpvBillWithCouponActivatedReturn;

  /**
   * Panel for the bought-coupon state, holding the coupon image, title, coupon text, notice and
   * the Use button below.
   */
  @NonNull
  public final ConstraintLayout containerPaymentEventPpvBillWithCouponBought;

  @NonNull
  public final ImageView imageViewPaymentEventPpvBillWithCouponBoughtCoupon;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponBoughtTitle;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponBoughtCoupon;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponBoughtCouponNotice;

  /**
   * The only button outside the activated panel's pair.
   */
  @NonNull
  public final Button buttonPaymentEventPpvBillWithCouponBoughtUse;

  /**
   * Panel for the buy state; its QR code lives in the includeQrCode binding rather than in a field
   * of its own.
   */
  @NonNull
  public final ConstraintLayout containerPaymentEventPpvBillWithCouponBuy;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponBuyTitle;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponBuyTitleNotice;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponBuyNotice;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponBuyQrCodeMessage;

  /**
   * Second nested binding, built by IncludeQrCodeBinding.bind from the view found under
   * R.id.include_qr_code.
   */
  @NonNull
  public final IncludeQrCodeBinding includeQrCode;

  /**
   * Fourth panel, holding the status image and status message.
   */
  @NonNull
  public final ConstraintLayout containerPaymentEventPpvBillWithCouponMessage;

  @NonNull
  public final ImageView imageViewPaymentEventPpvBillWithCouponStatusImage;

  @NonNull
  public final TextView textViewPaymentEventPpvBillWithCouponStatusMessage;

  private ActivityPaymentEventPpvBillWithCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootPaymentEventPpvBillWithCoupon,
      @NonNull IncludeProgressBarPaymentBinding includeProgressBar,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponContentNumber,
      @NonNull ConstraintLayout containerPaymentEventPpvBillWithCouponActivated,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponActivatedSubTitle,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponActivatedTitle,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponActivatedDays,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponActivatedHours,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponActivatedMinutes,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponActivatedSeconds,
      @NonNull Button buttonPaymentEventPpvBillWithCouponActivatedPlay,
      @NonNull Button buttonPaymentEventPpvBillWithCouponActivatedReturn,
      @NonNull ConstraintLayout containerPaymentEventPpvBillWithCouponBought,
      @NonNull ImageView imageViewPaymentEventPpvBillWithCouponBoughtCoupon,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponBoughtTitle,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponBoughtCoupon,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponBoughtCouponNotice,
      @NonNull Button buttonPaymentEventPpvBillWithCouponBoughtUse,
      @NonNull ConstraintLayout containerPaymentEventPpvBillWithCouponBuy,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponBuyTitle,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponBuyTitleNotice,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponBuyNotice,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponBuyQrCodeMessage,
      @NonNull IncludeQrCodeBinding includeQrCode,
      @NonNull ConstraintLayout containerPaymentEventPpvBillWithCouponMessage,
      @NonNull ImageView imageViewPaymentEventPpvBillWithCouponStatusImage,
      @NonNull TextView textViewPaymentEventPpvBillWithCouponStatusMessage) {
    this.rootView = rootView;
    this.rootPaymentEventPpvBillWithCoupon = rootPaymentEventPpvBillWithCoupon;
    this.includeProgressBar = includeProgressBar;
    this.textViewPaymentEventPpvBillWithCouponContentNumber = textViewPaymentEventPpvBillWithCouponContentNumber;
    this.containerPaymentEventPpvBillWithCouponActivated = containerPaymentEventPpvBillWithCouponActivated;
    this.textViewPaymentEventPpvBillWithCouponActivatedSubTitle = textViewPaymentEventPpvBillWithCouponActivatedSubTitle;
    this.textViewPaymentEventPpvBillWithCouponActivatedTitle = textViewPaymentEventPpvBillWithCouponActivatedTitle;
    this.textViewPaymentEventPpvBillWithCouponActivatedDays = textViewPaymentEventPpvBillWithCouponActivatedDays;
    this.textViewPaymentEventPpvBillWithCouponActivatedHours = textViewPaymentEventPpvBillWithCouponActivatedHours;
    this.textViewPaymentEventPpvBillWithCouponActivatedMinutes = textViewPaymentEventPpvBillWithCouponActivatedMinutes;
    this.textViewPaymentEventPpvBillWithCouponActivatedSeconds = textViewPaymentEventPpvBillWithCouponActivatedSeconds;
    this.buttonPaymentEventPpvBillWithCouponActivatedPlay = buttonPaymentEventPpvBillWithCouponActivatedPlay;
    this.buttonPaymentEventPpvBillWithCouponActivatedReturn = buttonPaymentEventPpvBillWithCouponActivatedReturn;
    this.containerPaymentEventPpvBillWithCouponBought = containerPaymentEventPpvBillWithCouponBought;
    this.imageViewPaymentEventPpvBillWithCouponBoughtCoupon = imageViewPaymentEventPpvBillWithCouponBoughtCoupon;
    this.textViewPaymentEventPpvBillWithCouponBoughtTitle = textViewPaymentEventPpvBillWithCouponBoughtTitle;
    this.textViewPaymentEventPpvBillWithCouponBoughtCoupon = textViewPaymentEventPpvBillWithCouponBoughtCoupon;
    this.textViewPaymentEventPpvBillWithCouponBoughtCouponNotice = textViewPaymentEventPpvBillWithCouponBoughtCouponNotice;
    this.buttonPaymentEventPpvBillWithCouponBoughtUse = buttonPaymentEventPpvBillWithCouponBoughtUse;
    this.containerPaymentEventPpvBillWithCouponBuy = containerPaymentEventPpvBillWithCouponBuy;
    this.textViewPaymentEventPpvBillWithCouponBuyTitle = textViewPaymentEventPpvBillWithCouponBuyTitle;
    this.textViewPaymentEventPpvBillWithCouponBuyTitleNotice = textViewPaymentEventPpvBillWithCouponBuyTitleNotice;
    this.textViewPaymentEventPpvBillWithCouponBuyNotice = textViewPaymentEventPpvBillWithCouponBuyNotice;
    this.textViewPaymentEventPpvBillWithCouponBuyQrCodeMessage = textViewPaymentEventPpvBillWithCouponBuyQrCodeMessage;
    this.includeQrCode = includeQrCode;
    this.containerPaymentEventPpvBillWithCouponMessage = containerPaymentEventPpvBillWithCouponMessage;
    this.imageViewPaymentEventPpvBillWithCouponStatusImage = imageViewPaymentEventPpvBillWithCouponStatusImage;
    this.textViewPaymentEventPpvBillWithCouponStatusMessage = textViewPaymentEventPpvBillWithCouponStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentEventPpvBillWithCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for, so the root's
    // layout_ attributes are not applied until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentEventPpvBillWithCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps it from
    // attaching; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_payment_event_ppv_bill_with_coupon, parent, false);
    // attachToParent with a null parent throws NullPointerException at addView, so callers passing
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Stops at the first required view that is missing and reports its ID.
   */
  @NonNull
  public static ActivityPaymentEventPpvBillWithCouponBinding bind(@NonNull View rootView) {
    // Every break follows an assignment to id, so id is definitely assigned when control reaches
    // the message code below; a new lookup must set id before its break.
    int id;
    // Any break jumps past the return to the exception code after the block, so the block is left
    // either by returning a full binding or by breaking with id set.
    missingId: {
      // The root is cast, not searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any ID is checked.
      ConstraintLayout rootPaymentEventPpvBillWithCoupon = (ConstraintLayout) rootView;

      // Each step sets id first and then looks the view up, so on a break id names the view that
      // was not found.
      id = R.id.include_progress_bar;
      // A null from CursorUtil.findView counts as missing; the include is taken as a plain View
      // because only its nested binding is kept.
      View includeProgressBar = CursorUtil.findView(rootView, R.id.include_progress_bar);
      if (includeProgressBar == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the later lookups run, so this
      // work is done even if a later view turns out to be missing.
      IncludeProgressBarPaymentBinding binding_includeProgressBar = IncludeProgressBarPaymentBinding.bind(includeProgressBar);

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_content_number;
      // findView's result is assigned to TextView with no cast, so a view of another type under
      // this ID throws ClassCastException here rather than being reported as missing.
      TextView textViewPaymentEventPpvBillWithCouponContentNumber = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_content_number);
      if (textViewPaymentEventPpvBillWithCouponContentNumber == null) {
        break missingId;
      }

      // Checks run in the constructor's parameter order, so with several views missing only the
      // first is reported, e.g. with both the days text and the QR include absent, the message
      // names the days ID.
      id = R.id.container_payment_event_ppv_bill_with_coupon_activated;
      ConstraintLayout containerPaymentEventPpvBillWithCouponActivated = CursorUtil.findView(rootView, R.id.container_payment_event_ppv_bill_with_coupon_activated);
      if (containerPaymentEventPpvBillWithCouponActivated == null) {
        break missingId;
      }

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_activated_sub_title;
      TextView textViewPaymentEventPpvBillWithCouponActivatedSubTitle = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_activated_sub_title);
      if (textViewPaymentEventPpvBillWithCouponActivatedSubTitle == null) {
        break missingId;
      }

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_activated_title;
      TextView textViewPaymentEventPpvBillWithCouponActivatedTitle = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_activated_title);
      if (textViewPaymentEventPpvBillWithCouponActivatedTitle == null) {
        break missingId;
      }

      // The four countdown views are each required; a layout that drops one, say seconds, fails
      // bind with that ID rather than leaving the field null.
      id = R.id.text_view_payment_event_ppv_bill_with_coupon_activated_days;
      TextView textViewPaymentEventPpvBillWithCouponActivatedDays = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_activated_days);
      if (textViewPaymentEventPpvBillWithCouponActivatedDays == null) {
        break missingId;
      }

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_activated_hours;
      TextView textViewPaymentEventPpvBillWithCouponActivatedHours = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_activated_hours);
      if (textViewPaymentEventPpvBillWithCouponActivatedHours == null) {
        break missingId;
      }

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_activated_minutes;
      TextView textViewPaymentEventPpvBillWithCouponActivatedMinutes = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_activated_minutes);
      if (textViewPaymentEventPpvBillWithCouponActivatedMinutes == null) {
        break missingId;
      }

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_activated_seconds;
      TextView textViewPaymentEventPpvBillWithCouponActivatedSeconds = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_activated_seconds);
      if (textViewPaymentEventPpvBillWithCouponActivatedSeconds == null) {
        break missingId;
      }

      // The activated panel's two buttons are checked after its text views, so a missing title is
      // reported ahead of a missing button.
      id = R.id.button_payment_event_ppv_bill_with_coupon_activated_play;
      Button buttonPaymentEventPpvBillWithCouponActivatedPlay = CursorUtil.findView(rootView, R.id.button_payment_event_ppv_bill_with_coupon_activated_play);
      if (buttonPaymentEventPpvBillWithCouponActivatedPlay == null) {
        break missingId;
      }

      id = R.id.button_payment_event_ppv_bill_with_coupon_activated_return;
      Button buttonPaymentEventPpvBillWithCouponActivatedReturn = CursorUtil.findView(rootView, R.id.button_payment_event_ppv_bill_with_coupon_activated_return);
      if (buttonPaymentEventPpvBillWithCouponActivatedReturn == null) {
        break missingId;
      }

      // The bought panel is checked before its children, so when the whole panel is absent its
      // container ID is the one named.
      id = R.id.container_payment_event_ppv_bill_with_coupon_bought;
      ConstraintLayout containerPaymentEventPpvBillWithCouponBought = CursorUtil.findView(rootView, R.id.container_payment_event_ppv_bill_with_coupon_bought);
      if (containerPaymentEventPpvBillWithCouponBought == null) {
        break missingId;
      }

      id = R.id.image_view_payment_event_ppv_bill_with_coupon_bought_coupon;
      ImageView imageViewPaymentEventPpvBillWithCouponBoughtCoupon = CursorUtil.findView(rootView, R.id.image_view_payment_event_ppv_bill_with_coupon_bought_coupon);
      if (imageViewPaymentEventPpvBillWithCouponBoughtCoupon == null) {
        break missingId;
      }

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_bought_title;
      TextView textViewPaymentEventPpvBillWithCouponBoughtTitle = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_bought_title);
      if (textViewPaymentEventPpvBillWithCouponBoughtTitle == null) {
        break missingId;
      }

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_bought_coupon;
      TextView textViewPaymentEventPpvBillWithCouponBoughtCoupon = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_bought_coupon);
      if (textViewPaymentEventPpvBillWithCouponBoughtCoupon == null) {
        break missingId;
      }

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_bought_coupon_notice;
      TextView textViewPaymentEventPpvBillWithCouponBoughtCouponNotice = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_bought_coupon_notice);
      if (textViewPaymentEventPpvBillWithCouponBoughtCouponNotice == null) {
        break missingId;
      }

      // No view in this method is optional, so every ID checked here must exist in the inflated
      // layout.
      id = R.id.button_payment_event_ppv_bill_with_coupon_bought_use;
      Button buttonPaymentEventPpvBillWithCouponBoughtUse = CursorUtil.findView(rootView, R.id.button_payment_event_ppv_bill_with_coupon_bought_use);
      if (buttonPaymentEventPpvBillWithCouponBoughtUse == null) {
        break missingId;
      }

      // The buy panel's lookups follow the same container-first order as the bought panel above.
      id = R.id.container_payment_event_ppv_bill_with_coupon_buy;
      ConstraintLayout containerPaymentEventPpvBillWithCouponBuy = CursorUtil.findView(rootView, R.id.container_payment_event_ppv_bill_with_coupon_buy);
      if (containerPaymentEventPpvBillWithCouponBuy == null) {
        break missingId;
      }

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_buy_title;
      TextView textViewPaymentEventPpvBillWithCouponBuyTitle = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_buy_title);
      if (textViewPaymentEventPpvBillWithCouponBuyTitle == null) {
        break missingId;
      }

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_buy_title_notice;
      TextView textViewPaymentEventPpvBillWithCouponBuyTitleNotice = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_buy_title_notice);
      if (textViewPaymentEventPpvBillWithCouponBuyTitleNotice == null) {
        break missingId;
      }

      id = R.id.text_view_payment_event_ppv_bill_with_coupon_buy_notice;
      TextView textViewPaymentEventPpvBillWithCouponBuyNotice = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_buy_notice);
      if (textViewPaymentEventPpvBillWithCouponBuyNotice == null) {
        break missingId;
      }

      // The QR message text is checked before the QR include it sits with, so its absence is
      // reported first.
      id = R.id.text_view_payment_event_ppv_bill_with_coupon_buy_qr_code_message;
      TextView textViewPaymentEventPpvBillWithCouponBuyQrCodeMessage = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_buy_qr_code_message);
      if (textViewPaymentEventPpvBillWithCouponBuyQrCodeMessage == null) {
        break missingId;
      }

      // The second include follows the same pattern as the progress bar: a plain View lookup, a
      // null check, then its own bind.
      id = R.id.include_qr_code;
      View includeQrCode = CursorUtil.findView(rootView, R.id.include_qr_code);
      if (includeQrCode == null) {
        break missingId;
      }
      // Only binding_includeQrCode, not the raw view, is handed to the constructor, so the field
      // exposes the nested binding.
      IncludeQrCodeBinding binding_includeQrCode = IncludeQrCodeBinding.bind(includeQrCode);

      // The message panel and its two children are the last three checks.
      id = R.id.container_payment_event_ppv_bill_with_coupon_message;
      ConstraintLayout containerPaymentEventPpvBillWithCouponMessage = CursorUtil.findView(rootView, R.id.container_payment_event_ppv_bill_with_coupon_message);
      if (containerPaymentEventPpvBillWithCouponMessage == null) {
        break missingId;
      }

      id = R.id.image_view_payment_event_ppv_bill_with_coupon_status_image;
      ImageView imageViewPaymentEventPpvBillWithCouponStatusImage = CursorUtil.findView(rootView, R.id.image_view_payment_event_ppv_bill_with_coupon_status_image);
      if (imageViewPaymentEventPpvBillWithCouponStatusImage == null) {
        break missingId;
      }

      // Passing this final check means every required view was found and the constructor can run.
      id = R.id.text_view_payment_event_ppv_bill_with_coupon_status_message;
      TextView textViewPaymentEventPpvBillWithCouponStatusMessage = CursorUtil.findView(rootView, R.id.text_view_payment_event_ppv_bill_with_coupon_status_message);
      if (textViewPaymentEventPpvBillWithCouponStatusMessage == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as rootPaymentEventPpvBillWithCoupon, because both
      // are the same view.
      return new ActivityPaymentEventPpvBillWithCouponBinding((ConstraintLayout) rootView, rootPaymentEventPpvBillWithCoupon, binding_includeProgressBar, textViewPaymentEventPpvBillWithCouponContentNumber, containerPaymentEventPpvBillWithCouponActivated, textViewPaymentEventPpvBillWithCouponActivatedSubTitle, textViewPaymentEventPpvBillWithCouponActivatedTitle, textViewPaymentEventPpvBillWithCouponActivatedDays, textViewPaymentEventPpvBillWithCouponActivatedHours, textViewPaymentEventPpvBillWithCouponActivatedMinutes, textViewPaymentEventPpvBillWithCouponActivatedSeconds, buttonPaymentEventPpvBillWithCouponActivatedPlay, buttonPaymentEventPpvBillWithCouponActivatedReturn, containerPaymentEventPpvBillWithCouponBought, imageViewPaymentEventPpvBillWithCouponBoughtCoupon, textViewPaymentEventPpvBillWithCouponBoughtTitle, textViewPaymentEventPpvBillWithCouponBoughtCoupon, textViewPaymentEventPpvBillWithCouponBoughtCouponNotice, buttonPaymentEventPpvBillWithCouponBoughtUse, containerPaymentEventPpvBillWithCouponBuy, textViewPaymentEventPpvBillWithCouponBuyTitle, textViewPaymentEventPpvBillWithCouponBuyTitleNotice, textViewPaymentEventPpvBillWithCouponBuyNotice, textViewPaymentEventPpvBillWithCouponBuyQrCodeMessage, binding_includeQrCode, containerPaymentEventPpvBillWithCouponMessage, imageViewPaymentEventPpvBillWithCouponStatusImage, textViewPaymentEventPpvBillWithCouponStatusMessage);
    }
    // getResourceName yields the package:type/entry form, e.g. package:id/include_qr_code, which
    // is more readable than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view is missing; the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
