/*
 * Binds the fragment_customize_package layout and holds only its FrameLayout root, with no typed
 * child fields. Both inflate overloads end in bind, which checks the root for null and wraps it.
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

public final class FragmentCustomizePackageBinding implements BindingRoot {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCustomizePackageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the returned root is still detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customize_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizePackageBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, since @NonNull is not checked at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is any other type than FrameLayout.
    return new FragmentCustomizePackageBinding((FrameLayout) rootView);
  }
}
