/*
 * Binds the fragment_choose_plan layout by keeping only its FrameLayout root; there are no child
 * fields. inflate builds the tree and bind wraps it without looking up any IDs.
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

public final class FragmentChoosePlanBinding implements BindingRoot {
  @NonNull
  private final FrameLayout rootView;

  private FragmentChoosePlanBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePlanBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime, so this check throws with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a FrameLayout; nothing inside it is verified.
    return new FragmentChoosePlanBinding((FrameLayout) rootView);
  }
}
