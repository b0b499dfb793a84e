/*
 * Binds the reseller login dialog layout: three constraint containers and a frame that acts as a
 * list host, all required. inflate creates the root and passes it to bind. bind checks each lookup
 * in a fixed order and either returns a complete binding or throws a NullPointerException with the
 * first missing view's resource name.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class FragmentLoginResellerDialogBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ConstraintLayout containerLoginResellerDialog;

  public final ConstraintLayout containerLoginResellerDialogHeader;

  public final ConstraintLayout containerLoginResellerDialogNavigation;

  /**
   * A FrameLayout with no children referenced here; the binding only exposes it as a container.
   */
  public final FrameLayout fragmentLoginResellerDialogList;

  private FragmentLoginResellerDialogBinding(ConstraintLayout rootView,
      ConstraintLayout containerLoginResellerDialog,
      ConstraintLayout containerLoginResellerDialogHeader,
      ConstraintLayout containerLoginResellerDialogNavigation,
      FrameLayout fragmentLoginResellerDialogList) {
    this.rootView = rootView;
    this.containerLoginResellerDialog = containerLoginResellerDialog;
    this.containerLoginResellerDialogHeader = containerLoginResellerDialogHeader;
    this.containerLoginResellerDialogNavigation = containerLoginResellerDialogNavigation;
    this.fragmentLoginResellerDialogList = fragmentLoginResellerDialogList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginResellerDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginResellerDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the root manually, returns the dialog root
    // itself; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_login_reseller_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null; the root must be a ConstraintLayout for the cast in the return
   * statement.
   */
  public static FragmentLoginResellerDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container_login_reseller_dialog;
      ConstraintLayout containerLoginResellerDialog = CursorUtil.s(rootView, id);
      if (containerLoginResellerDialog == null) {
        break missingId;
      }

      id = R.id.container_login_reseller_dialog_header;
      ConstraintLayout containerLoginResellerDialogHeader = CursorUtil.s(rootView, id);
      if (containerLoginResellerDialogHeader == null) {
        break missingId;
      }

      id = R.id.container_login_reseller_dialog_navigation;
      ConstraintLayout containerLoginResellerDialogNavigation = CursorUtil.s(rootView, id);
      if (containerLoginResellerDialogNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_login_reseller_dialog_list;
      FrameLayout fragmentLoginResellerDialogList = CursorUtil.s(rootView, id);
      if (fragmentLoginResellerDialogList == null) {
        break missingId;
      }

      // The three ConstraintLayout arguments are interchangeable by type, so their order must be
      // kept matched to the constructor parameters by hand.
      return new FragmentLoginResellerDialogBinding((ConstraintLayout) rootView,
          containerLoginResellerDialog, containerLoginResellerDialogHeader,
          containerLoginResellerDialogNavigation, fragmentLoginResellerDialogList);
    }
    // id holds the last ID assigned before the failing null check, which is the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
