/*
 * Binds the error dialog layout: inflate or bind looks up the exit button, the action container
 * and the title and message text views by ID. A binding is returned only when all four are
 * present; otherwise a NullPointerException names the first missing view's resource name.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class FragmentErrorDialogBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final Button buttonPackageErrorActionExit;

  public final ConstraintLayout containerPackageErrorAction;

  public final TextView textViewPackageErrorMessage;

  public final TextView textViewPackageErrorTitle;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private FragmentErrorDialogBinding(ConstraintLayout rootView,
      Button buttonPackageErrorActionExit,
      ConstraintLayout containerPackageErrorAction,
      TextView textViewPackageErrorMessage, TextView textViewPackageErrorTitle) {
    this.rootView = rootView;
    this.buttonPackageErrorActionExit = buttonPackageErrorActionExit;
    this.containerPackageErrorAction = containerPackageErrorAction;
    this.textViewPackageErrorMessage = textViewPackageErrorMessage;
    this.textViewPackageErrorTitle = textViewPackageErrorTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentErrorDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentErrorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand keeps the returned view as
    // the dialog root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast; lookups stop at the first null in the
   * order below.
   */
  public static FragmentErrorDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_package_error_action_exit;
      Button buttonPackageErrorActionExit = CursorUtil.s(rootView, id);
      if (buttonPackageErrorActionExit == null) {
        break missingId;
      }

      id = R.id.container_package_error_action;
      ConstraintLayout containerPackageErrorAction = CursorUtil.s(rootView, id);
      if (containerPackageErrorAction == null) {
        break missingId;
      }

      id = R.id.text_view_package_error_message;
      TextView textViewPackageErrorMessage = CursorUtil.s(rootView, id);
      if (textViewPackageErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_view_package_error_title;
      TextView textViewPackageErrorTitle = CursorUtil.s(rootView, id);
      if (textViewPackageErrorTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor, where the two TextViews are adjacent and would
      // compile even if swapped.
      return new FragmentErrorDialogBinding((ConstraintLayout) rootView,
          buttonPackageErrorActionExit, containerPackageErrorAction, textViewPackageErrorMessage,
          textViewPackageErrorTitle);
    }
    // id still holds the failed lookup's ID because each step assigns it before checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
