/*
 * Binds the fragment_plan_details layout, keeping just its FrameLayout root with no child fields.
 * inflate produces the tree and bind wraps it after a null check, with no ID lookups.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmedex.viatv.iptv.R;

import binding.BindingRoot;

public final class FragmentPlanDetailsBinding implements BindingRoot {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPlanDetailsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDetailsBinding bind(@NonNull View rootView) {
    // Runtime null check, since the @NonNull annotation does not reject null itself; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or the cast throws; children are not inspected.
    return new FragmentPlanDetailsBinding((FrameLayout) rootView);
  }
}
