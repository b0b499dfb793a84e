/*
 * Wraps the root of the activity_payment_plans layout and four required child views, so callers
 * reach them as typed fields instead of looking each one up. Both inflate overloads lead into
 * bind. bind resolves the children in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws, naming the first ID that was not found.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityPaymentPlansBinding implements BindingRoot {
  /**
   * Private and reached through getRoot; its type is ConstraintLayout because bind casts the given
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerHeaderContent;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final ProgressBar progressBarPaymentPlans;

  private ActivityPaymentPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerHeader, @NonNull ConstraintLayout containerHeaderContent,
      @NonNull ImageView imageViewAppIcon, @NonNull ProgressBar progressBarPaymentPlans) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.containerHeaderContent = containerHeaderContent;
    this.imageViewAppIcon = imageViewAppIcon;
    this.progressBarPaymentPlans = progressBarPaymentPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is requested, so a given parent only supplies layout
    // params and the add happens explicitly below. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_payment_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPlansBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.container_header;
      ConstraintLayout containerHeader = CursorUtil.findView(rootView, R.id.container_header);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_header_content;
      ConstraintLayout containerHeaderContent = CursorUtil.findView(rootView, R.id.container_header_content);
      if (containerHeaderContent == null) {
        break missingId;
      }

      id = R.id.image_view_app_icon;
      ImageView imageViewAppIcon = CursorUtil.findView(rootView, R.id.image_view_app_icon);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar_payment_plans;
      ProgressBar progressBarPaymentPlans = CursorUtil.findView(rootView, R.id.progress_bar_payment_plans);
      if (progressBarPaymentPlans == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityPaymentPlansBinding((ConstraintLayout) rootView, containerHeader,
          containerHeaderContent, imageViewAppIcon, progressBarPaymentPlans);
    }
    // Reached only through break, where id still holds the ID whose lookup returned null. For
    // example, if image_view_app_icon is absent, the two containers resolve and id is
    // R.id.image_view_app_icon. The message then ends with that ID's package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
