/*
 * Holds typed references to every view of the package bill detail layout, so callers reach them as
 * fields instead of looking each one up. The inflate overloads build the view tree from the layout
 * and pass its root to bind. bind looks up each required view by ID in field order, wraps the
 * progress bar and QR code includes in their own binding classes, and hands everything to the
 * private constructor. A layout missing any of these views fails in bind, with the missing ID's
 * resource name, rather than later at first use. The root and every field are fixed once the
 * object is built.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

/**
 * View binding for the package bill detail layout: the invoice, the advance package choice, the status message and the QR code.
 */
public final class ActivityPaymentPackageBillsDetailBinding implements BindingRoot {
  /**
   * The layout's outermost view, cast from the view given to bind; getRoot returns it, for example
   * for setContentView or for adding to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a plain view: bind finds the included layout's top view and passes it to
   * IncludeProgressBarPaymentBinding.bind, so that layout's own children are reached through this
   * object.
   */
  @NonNull
  public final IncludeProgressBarPaymentBinding includeProgressBar;

  @NonNull
  public final ImageView imageViewPaymentBillsDetailAds;

  @NonNull
  public final ImageView imageViewPaymentBillsDetailAppIcon;

  /**
   * The outer content container; like every container here except
   * fragmentPaymentBillsDetailPackage, it is typed as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerPaymentBillsDetailContent;

  @NonNull
  public final ConstraintLayout containerPaymentBillsDetailInvoice;

  /**
   * The invoice rows each have their own text view: package name, service name, price, reward and
   * VAT. This class only holds them and sets no text itself.
   */
  @NonNull
  public final TextView textViewPaymentBillsDetailInvoiceDataPackageName;

  @NonNull
  public final TextView textViewPaymentBillsDetailInvoiceDataServiceName;

  @NonNull
  public final TextView textViewPaymentBillsDetailInvoiceDataPrice;

  @NonNull
  public final TextView textViewPaymentBillsDetailInvoiceDataReward;

  @NonNull
  public final TextView textViewPaymentBillsDetailInvoiceDataVat;

  /**
   * The total has both a text view and a separate button, each with its own ID and its own lookup
   * in bind.
   */
  @NonNull
  public final TextView textViewPaymentBillsDetailInvoiceTotal;

  @NonNull
  public final Button buttonPaymentBillsDetailInvoiceTotal;

  /**
   * The reward-use row is a container with its own text and button, so the whole row can be shown
   * or hidden through the container alone.
   */
  @NonNull
  public final ConstraintLayout containerPaymentBillsDetailInvoiceDataRewardUse;

  @NonNull
  public final TextView textViewPaymentBillsDetailInvoiceDataRewardUse;

  @NonNull
  public final Button buttonPaymentBillsDetailInvoiceDataRewardUse;

  /**
   * The message panel pairs a status image with a status text.
   */
  @NonNull
  public final ConstraintLayout containerPaymentBillsDetailMessage;

  @NonNull
  public final ImageView imageViewPaymentBillsDetailStatusImage;

  @NonNull
  public final TextView textViewPaymentBillsDetailStatusMessage;

  @NonNull
  public final ConstraintLayout containerPaymentBillsDetailPackage;

  /**
   * Typed as a FrameLayout, unlike the ConstraintLayout containers around it.
   */
  @NonNull
  public final FrameLayout fragmentPaymentBillsDetailPackage;

  @NonNull
  public final ConstraintLayout containerPaymentBillsDetailQrCode;

  /**
   * The second nested binding, built the same way as includeProgressBar.
   */
  @NonNull
  public final IncludeQrCodeBinding includeQrCode;

  /**
   * Private, so instances come only from bind, and only after every argument has been found.
   */
  private ActivityPaymentPackageBillsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeProgressBarPaymentBinding includeProgressBar,
      @NonNull ImageView imageViewPaymentBillsDetailAds,
      @NonNull ImageView imageViewPaymentBillsDetailAppIcon,
      @NonNull ConstraintLayout containerPaymentBillsDetailContent,
      @NonNull ConstraintLayout containerPaymentBillsDetailInvoice,
      @NonNull TextView textViewPaymentBillsDetailInvoiceDataPackageName,
      @NonNull TextView textViewPaymentBillsDetailInvoiceDataServiceName,
      @NonNull TextView textViewPaymentBillsDetailInvoiceDataPrice,
      @NonNull TextView textViewPaymentBillsDetailInvoiceDataReward,
      @NonNull TextView textViewPaymentBillsDetailInvoiceDataVat,
      @NonNull TextView textViewPaymentBillsDetailInvoiceTotal,
      @NonNull Button buttonPaymentBillsDetailInvoiceTotal,
      @NonNull ConstraintLayout containerPaymentBillsDetailInvoiceDataRewardUse,
      @NonNull TextView textViewPaymentBillsDetailInvoiceDataRewardUse,
      @NonNull Button buttonPaymentBillsDetailInvoiceDataRewardUse,
      @NonNull ConstraintLayout containerPaymentBillsDetailMessage,
      @NonNull ImageView imageViewPaymentBillsDetailStatusImage,
      @NonNull TextView textViewPaymentBillsDetailStatusMessage,
      @NonNull ConstraintLayout containerPaymentBillsDetailPackage,
      @NonNull FrameLayout fragmentPaymentBillsDetailPackage,
      @NonNull ConstraintLayout containerPaymentBillsDetailQrCode,
      @NonNull IncludeQrCodeBinding includeQrCode) {
    this.rootView = rootView;
    this.includeProgressBar = includeProgressBar;
    this.imageViewPaymentBillsDetailAds = imageViewPaymentBillsDetailAds;
    this.imageViewPaymentBillsDetailAppIcon = imageViewPaymentBillsDetailAppIcon;
    this.containerPaymentBillsDetailContent = containerPaymentBillsDetailContent;
    this.containerPaymentBillsDetailInvoice = containerPaymentBillsDetailInvoice;
    this.textViewPaymentBillsDetailInvoiceDataPackageName = textViewPaymentBillsDetailInvoiceDataPackageName;
    this.textViewPaymentBillsDetailInvoiceDataServiceName = textViewPaymentBillsDetailInvoiceDataServiceName;
    this.textViewPaymentBillsDetailInvoiceDataPrice = textViewPaymentBillsDetailInvoiceDataPrice;
    this.textViewPaymentBillsDetailInvoiceDataReward = textViewPaymentBillsDetailInvoiceDataReward;
    this.textViewPaymentBillsDetailInvoiceDataVat = textViewPaymentBillsDetailInvoiceDataVat;
    this.textViewPaymentBillsDetailInvoiceTotal = textViewPaymentBillsDetailInvoiceTotal;
    this.buttonPaymentBillsDetailInvoiceTotal = buttonPaymentBillsDetailInvoiceTotal;
    this.containerPaymentBillsDetailInvoiceDataRewardUse = containerPaymentBillsDetailInvoiceDataRewardUse;
    this.textViewPaymentBillsDetailInvoiceDataRewardUse = textViewPaymentBillsDetailInvoiceDataRewardUse;
    this.buttonPaymentBillsDetailInvoiceDataRewardUse = buttonPaymentBillsDetailInvoiceDataRewardUse;
    this.containerPaymentBillsDetailMessage = containerPaymentBillsDetailMessage;
    this.imageViewPaymentBillsDetailStatusImage = imageViewPaymentBillsDetailStatusImage;
    this.textViewPaymentBillsDetailStatusMessage = textViewPaymentBillsDetailStatusMessage;
    this.containerPaymentBillsDetailPackage = containerPaymentBillsDetailPackage;
    this.fragmentPaymentBillsDetailPackage = fragmentPaymentBillsDetailPackage;
    this.containerPaymentBillsDetailQrCode = containerPaymentBillsDetailQrCode;
    this.includeQrCode = includeQrCode;
  }

  /**
   * Returns the exact view that bind received, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root's own layout_ attributes; this is the usual form
   * for a root passed to setContentView.
   */
  @NonNull
  public static ActivityPaymentPackageBillsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPackageBillsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout parameters generated by it, but never
    // attaches here; attaching is done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.activity_payment_package_bills_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout passes the same missing-view checks as
    // a view bound directly.
    return bind(root);
  }

  /**
   * Stops at the first required view that is missing and reports its ID.
   */
  @NonNull
  public static ActivityPaymentPackageBillsDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so that when a lookup comes back null and control leaves the
    // labeled block, id names exactly the view that was missing.
    int id;
    // Every break jumps past the return to the error code after the block; reaching the return
    // means every lookup found its view.
    missingId: {
      id = R.id.include_progress_bar;
      // Lookups run in field order and stop at the first gap. For example, if the VAT text view is
      // absent, all lookups before it succeed, id ends as
      // R.id.text_view_payment_bills_detail_invoice_data_vat, and nothing after it is looked up.
      View includeProgressBar = CursorUtil.findView(rootView, R.id.include_progress_bar);
      if (includeProgressBar == null) {
        break missingId;
      }
      // The include's top view is wrapped in its own binding right after it is found; the
      // constructor stores that binding, not the view.
      IncludeProgressBarPaymentBinding binding_includeProgressBar = IncludeProgressBarPaymentBinding.bind(includeProgressBar);

      id = R.id.image_view_payment_bills_detail_ads;
      ImageView imageViewPaymentBillsDetailAds = CursorUtil.findView(rootView, R.id.image_view_payment_bills_detail_ads);
      if (imageViewPaymentBillsDetailAds == null) {
        break missingId;
      }

      id = R.id.image_view_payment_bills_detail_app_icon;
      ImageView imageViewPaymentBillsDetailAppIcon = CursorUtil.findView(rootView, R.id.image_view_payment_bills_detail_app_icon);
      if (imageViewPaymentBillsDetailAppIcon == null) {
        break missingId;
      }

      id = R.id.container_payment_bills_detail_content;
      // Every lookup starts from rootView rather than from an enclosing container.
      ConstraintLayout containerPaymentBillsDetailContent = CursorUtil.findView(rootView, R.id.container_payment_bills_detail_content);
      if (containerPaymentBillsDetailContent == null) {
        break missingId;
      }

      id = R.id.container_payment_bills_detail_invoice;
      ConstraintLayout containerPaymentBillsDetailInvoice = CursorUtil.findView(rootView, R.id.container_payment_bills_detail_invoice);
      if (containerPaymentBillsDetailInvoice == null) {
        break missingId;
      }

      id = R.id.text_view_payment_bills_detail_invoice_data_package_name;
      TextView textViewPaymentBillsDetailInvoiceDataPackageName = CursorUtil.findView(rootView, R.id.text_view_payment_bills_detail_invoice_data_package_name);
      if (textViewPaymentBillsDetailInvoiceDataPackageName == null) {
        break missingId;
      }

      id = R.id.text_view_payment_bills_detail_invoice_data_service_name;
      TextView textViewPaymentBillsDetailInvoiceDataServiceName = CursorUtil.findView(rootView, R.id.text_view_payment_bills_detail_invoice_data_service_name);
      if (textViewPaymentBillsDetailInvoiceDataServiceName == null) {
        break missingId;
      }

      id = R.id.text_view_payment_bills_detail_invoice_data_price;
      TextView textViewPaymentBillsDetailInvoiceDataPrice = CursorUtil.findView(rootView, R.id.text_view_payment_bills_detail_invoice_data_price);
      if (textViewPaymentBillsDetailInvoiceDataPrice == null) {
        break missingId;
      }

      id = R.id.text_view_payment_bills_detail_invoice_data_reward;
      TextView textViewPaymentBillsDetailInvoiceDataReward = CursorUtil.findView(rootView, R.id.text_view_payment_bills_detail_invoice_data_reward);
      if (textViewPaymentBillsDetailInvoiceDataReward == null) {
        break missingId;
      }

      id = R.id.text_view_payment_bills_detail_invoice_data_vat;
      TextView textViewPaymentBillsDetailInvoiceDataVat = CursorUtil.findView(rootView, R.id.text_view_payment_bills_detail_invoice_data_vat);
      if (textViewPaymentBillsDetailInvoiceDataVat == null) {
        break missingId;
      }

      id = R.id.text_view_payment_bills_detail_invoice_total;
      TextView textViewPaymentBillsDetailInvoiceTotal = CursorUtil.findView(rootView, R.id.text_view_payment_bills_detail_invoice_total);
      if (textViewPaymentBillsDetailInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.button_payment_bills_detail_invoice_total;
      // The total button is checked on its own, separately from the total text above it, so either
      // one can be the view that fails.
      Button buttonPaymentBillsDetailInvoiceTotal = CursorUtil.findView(rootView, R.id.button_payment_bills_detail_invoice_total);
      if (buttonPaymentBillsDetailInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.container_payment_bills_detail_invoice_data_reward_use;
      ConstraintLayout containerPaymentBillsDetailInvoiceDataRewardUse = CursorUtil.findView(rootView, R.id.container_payment_bills_detail_invoice_data_reward_use);
      if (containerPaymentBillsDetailInvoiceDataRewardUse == null) {
        break missingId;
      }

      id = R.id.text_view_payment_bills_detail_invoice_data_reward_use;
      TextView textViewPaymentBillsDetailInvoiceDataRewardUse = CursorUtil.findView(rootView, R.id.text_view_payment_bills_detail_invoice_data_reward_use);
      if (textViewPaymentBillsDetailInvoiceDataRewardUse == null) {
        break missingId;
      }

      id = R.id.button_payment_bills_detail_invoice_data_reward_use;
      // The last of the three reward-use views; all three must be present even if the row is
      // hidden at run time.
      Button buttonPaymentBillsDetailInvoiceDataRewardUse = CursorUtil.findView(rootView, R.id.button_payment_bills_detail_invoice_data_reward_use);
      if (buttonPaymentBillsDetailInvoiceDataRewardUse == null) {
        break missingId;
      }

      id = R.id.container_payment_bills_detail_message;
      ConstraintLayout containerPaymentBillsDetailMessage = CursorUtil.findView(rootView, R.id.container_payment_bills_detail_message);
      if (containerPaymentBillsDetailMessage == null) {
        break missingId;
      }

      id = R.id.image_view_payment_bills_detail_status_image;
      ImageView imageViewPaymentBillsDetailStatusImage = CursorUtil.findView(rootView, R.id.image_view_payment_bills_detail_status_image);
      if (imageViewPaymentBillsDetailStatusImage == null) {
        break missingId;
      }

      id = R.id.text_view_payment_bills_detail_status_message;
      TextView textViewPaymentBillsDetailStatusMessage = CursorUtil.findView(rootView, R.id.text_view_payment_bills_detail_status_message);
      if (textViewPaymentBillsDetailStatusMessage == null) {
        break missingId;
      }

      id = R.id.container_payment_bills_detail_package;
      ConstraintLayout containerPaymentBillsDetailPackage = CursorUtil.findView(rootView, R.id.container_payment_bills_detail_package);
      if (containerPaymentBillsDetailPackage == null) {
        break missingId;
      }

      id = R.id.fragment_payment_bills_detail_package;
      // Found through the same lookup as the other views, but assigned to a FrameLayout variable
      // to match its field.
      FrameLayout fragmentPaymentBillsDetailPackage = CursorUtil.findView(rootView, R.id.fragment_payment_bills_detail_package);
      if (fragmentPaymentBillsDetailPackage == null) {
        break missingId;
      }

      id = R.id.container_payment_bills_detail_qr_code;
      ConstraintLayout containerPaymentBillsDetailQrCode = CursorUtil.findView(rootView, R.id.container_payment_bills_detail_qr_code);
      if (containerPaymentBillsDetailQrCode == null) {
        break missingId;
      }

      id = R.id.include_qr_code;
      // The last lookup: the QR code include is found and bound exactly like the progress bar
      // include.
      View includeQrCode = CursorUtil.findView(rootView, R.id.include_qr_code);
      if (includeQrCode == null) {
        break missingId;
      }
      IncludeQrCodeBinding binding_includeQrCode = IncludeQrCodeBinding.bind(includeQrCode);

      // The cast to ConstraintLayout throws ClassCastException if the view passed in is of another
      // class, even when every child was found.
      return new ActivityPaymentPackageBillsDetailBinding((ConstraintLayout) rootView, binding_includeProgressBar, imageViewPaymentBillsDetailAds, imageViewPaymentBillsDetailAppIcon, containerPaymentBillsDetailContent, containerPaymentBillsDetailInvoice, textViewPaymentBillsDetailInvoiceDataPackageName, textViewPaymentBillsDetailInvoiceDataServiceName, textViewPaymentBillsDetailInvoiceDataPrice, textViewPaymentBillsDetailInvoiceDataReward, textViewPaymentBillsDetailInvoiceDataVat, textViewPaymentBillsDetailInvoiceTotal, buttonPaymentBillsDetailInvoiceTotal, containerPaymentBillsDetailInvoiceDataRewardUse, textViewPaymentBillsDetailInvoiceDataRewardUse, buttonPaymentBillsDetailInvoiceDataRewardUse, containerPaymentBillsDetailMessage, imageViewPaymentBillsDetailStatusImage, textViewPaymentBillsDetailStatusMessage, containerPaymentBillsDetailPackage, fragmentPaymentBillsDetailPackage, containerPaymentBillsDetailQrCode, binding_includeQrCode);
    }
    // Turns the numeric ID of the first missing view into its resource name, in the
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view as that type and get no
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
