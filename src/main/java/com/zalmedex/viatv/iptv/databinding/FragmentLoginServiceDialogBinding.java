/*
 * Wraps the view tree of the login service dialog layout and exposes its four required child views
 * as typed final fields. Callers either inflate the layout through one of the inflate overloads,
 * which hand the new view to bind, or pass an existing tree straight to bind. bind resolves every
 * child before the private constructor runs, so a returned binding never holds a null field.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class FragmentLoginServiceDialogBinding implements BindingRoot {
  /**
   * The tree's top view; bind casts whatever root it receives to ConstraintLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLoginServiceDialog;

  @NonNull
  public final ConstraintLayout containerLoginServiceDialogHeader;

  @NonNull
  public final ConstraintLayout containerLoginServiceDialogNavigation;

  @NonNull
  public final FrameLayout fragmentLoginServiceDialogList;

  @NonNull
  public static FragmentLoginServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated layout root rather than the
    // parent; the code attaches it itself afterwards, and bind receives the dialog's own root.
    // Passing attachToParent as true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_login_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentLoginServiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLoginServiceDialog,
      @NonNull ConstraintLayout containerLoginServiceDialogHeader,
      @NonNull ConstraintLayout containerLoginServiceDialogNavigation,
      @NonNull FrameLayout fragmentLoginServiceDialogList) {
    this.rootView = rootView;
    this.containerLoginServiceDialog = containerLoginServiceDialog;
    this.containerLoginServiceDialogHeader = containerLoginServiceDialogHeader;
    this.containerLoginServiceDialogNavigation = containerLoginServiceDialogNavigation;
    this.fragmentLoginServiceDialogList = fragmentLoginServiceDialogList;
  }

  @NonNull
  public static FragmentLoginServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the ID of the view
    // that came back null; checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.container_login_service_dialog;
      ConstraintLayout containerLoginServiceDialog = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerLoginServiceDialog == null) {
        break missingId;
      }

      id = R.id.container_login_service_dialog_header;
      ConstraintLayout containerLoginServiceDialogHeader = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerLoginServiceDialogHeader == null) {
        break missingId;
      }

      id = R.id.container_login_service_dialog_navigation;
      ConstraintLayout containerLoginServiceDialogNavigation = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerLoginServiceDialogNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_login_service_dialog_list;
      FrameLayout fragmentLoginServiceDialogList = (FrameLayout) CursorUtil.findChildView(rootView, id);
      if (fragmentLoginServiceDialogList == null) {
        break missingId;
      }

      // These casts throw ClassCastException, not the message below, when a view with the right ID
      // has a different type.
      return new FragmentLoginServiceDialogBinding((ConstraintLayout) rootView,
          containerLoginServiceDialog, containerLoginServiceDialogHeader,
          containerLoginServiceDialogNavigation, fragmentLoginServiceDialogList);
    }
    // If the header container is absent, id still equals
    // R.id.container_login_service_dialog_header, and getResourceName turns it into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
