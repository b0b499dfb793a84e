/*
 * Binds the include_progress_bar_payment layout: the root ConstraintLayout serves as
 * containerProgressBar, and one ProgressBar is found by id beneath it. inflate passes the new tree
 * to bind, which either returns a binding holding both views or throws naming the missing progress
 * bar id.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class IncludeProgressBarPaymentBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout containerProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  private IncludeProgressBarPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerProgressBar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.containerProgressBar = containerProgressBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProgressBarPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProgressBarPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view; parent is dereferenced without a check
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_progress_bar_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProgressBarPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is set, so a root of the wrong type throws ClassCastException, not
      // the missing-view exception.
      ConstraintLayout containerProgressBar = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) CursorUtil.findViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      return new IncludeProgressBarPaymentBinding((ConstraintLayout) rootView, containerProgressBar,
          progressBar);
    }
    // The progress bar is the only lookup that can break, so this path always names
    // R.id.progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
