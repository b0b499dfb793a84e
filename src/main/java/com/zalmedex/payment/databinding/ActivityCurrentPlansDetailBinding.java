/*
 * Wraps the inflated activity_current_plans_detail layout in an object holding a typed reference
 * to each required view, so callers reach the header, plan text, icon, fragment frame and progress
 * bar without repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which resolves every id in a fixed order and then calls the private constructor. bind either
 * returns a fully populated binding or throws, so no partly filled instance is produced.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityCurrentPlansDetailBinding implements BindingRoot {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given to this type, so a root of
   * any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerHeaderContent;

  @NonNull
  public final ConstraintLayout containerPlanDetails;

  @NonNull
  public final ConstraintLayout containerPlanInfoContent;

  @NonNull
  public final FrameLayout fragmentPlanContent;

  @NonNull
  public final ImageView imageViewAppIcon;

  /**
   * Holds the nested binding for the included progress bar rather than the raw view; bind wraps
   * the found view with IncludeProgressBarPaymentBinding.bind before storing it.
   */
  @NonNull
  public final IncludeProgressBarPaymentBinding includeProgressBar;

  @NonNull
  public final TextView textViewPlanLabel;

  @NonNull
  public final TextView textViewPlanPrice;

  @NonNull
  public final TextView textViewPlanTitle;

  /**
   * Plain View, so bind stores it without a cast and accepts any view class under that id.
   */
  @NonNull
  public final View view0;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityCurrentPlansDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerContent, @NonNull ConstraintLayout containerHeader,
      @NonNull ConstraintLayout containerHeaderContent,
      @NonNull ConstraintLayout containerPlanDetails,
      @NonNull ConstraintLayout containerPlanInfoContent,
      @NonNull FrameLayout fragmentPlanContent, @NonNull ImageView imageViewAppIcon,
      @NonNull IncludeProgressBarPaymentBinding includeProgressBar,
      @NonNull TextView textViewPlanLabel, @NonNull TextView textViewPlanPrice,
      @NonNull TextView textViewPlanTitle, @NonNull View view0) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.containerHeader = containerHeader;
    this.containerHeaderContent = containerHeaderContent;
    this.containerPlanDetails = containerPlanDetails;
    this.containerPlanInfoContent = containerPlanInfoContent;
    this.fragmentPlanContent = fragmentPlanContent;
    this.imageViewAppIcon = imageViewAppIcon;
    this.includeProgressBar = includeProgressBar;
    this.textViewPlanLabel = textViewPlanLabel;
    this.textViewPlanPrice = textViewPlanPrice;
    this.textViewPlanTitle = textViewPlanTitle;
    this.view0 = view0;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentPlansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentPlansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, while a
    // given parent still supplies layout params; attaching by hand below keeps bind receiving the
    // layout root.
    View root = inflater.inflate(R.layout.activity_current_plans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentPlansDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing its result, and a null jumps out of this labeled block
    // past the return with id still naming the missing view. Views are checked in the listed
    // order, so only the first missing one is reported.
    missingId: {
      id = R.id.container_content;
      ConstraintLayout containerContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_header;
      ConstraintLayout containerHeader = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_header_content;
      ConstraintLayout containerHeaderContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerHeaderContent == null) {
        break missingId;
      }

      id = R.id.container_plan_details;
      ConstraintLayout containerPlanDetails = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPlanDetails == null) {
        break missingId;
      }

      id = R.id.container_plan_info_content;
      ConstraintLayout containerPlanInfoContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerPlanInfoContent == null) {
        break missingId;
      }

      id = R.id.fragment_plan_content;
      FrameLayout fragmentPlanContent = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentPlanContent == null) {
        break missingId;
      }

      id = R.id.image_view_app_icon;
      ImageView imageViewAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.include_progress_bar;
      View includeProgressBar = CursorUtil.findChildViewById(rootView, id);
      if (includeProgressBar == null) {
        break missingId;
      }
      // Built only after the include view is found; the nested binding does its own lookups within
      // that subtree.
      IncludeProgressBarPaymentBinding binding_includeProgressBar = IncludeProgressBarPaymentBinding.bind(includeProgressBar);

      id = R.id.text_view_plan_label;
      TextView textViewPlanLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPlanLabel == null) {
        break missingId;
      }

      id = R.id.text_view_plan_price;
      TextView textViewPlanPrice = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPlanPrice == null) {
        break missingId;
      }

      id = R.id.text_view_plan_title;
      TextView textViewPlanTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPlanTitle == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = CursorUtil.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed.
      return new ActivityCurrentPlansDetailBinding((ConstraintLayout) rootView, containerContent,
          containerHeader, containerHeaderContent, containerPlanDetails, containerPlanInfoContent,
          fragmentPlanContent, imageViewAppIcon, binding_includeProgressBar, textViewPlanLabel,
          textViewPlanPrice, textViewPlanTitle, view0);
    }
    // For example, if container_header is absent, id is R.id.container_header and getResourceName
    // yields a full name of the form package:id/container_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
