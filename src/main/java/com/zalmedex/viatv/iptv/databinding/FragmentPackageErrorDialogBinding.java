/*
 * Inflates or wraps the fragment_package_error_dialog layout and exposes three buttons, their
 * action container and two text views for title and message. Both inflate overloads end in bind,
 * the only caller of the private constructor, so each instance holds all six views. bind checks
 * the ids in a fixed order and throws with the resource name of the first one it cannot find. The
 * root view must be a ConstraintLayout because bind casts it.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class FragmentPackageErrorDialogBinding implements BindingRoot {
  /**
   * Root returned by getRoot; the view given to bind, held as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPackageErrorActionExit;

  @NonNull
  public final Button buttonPackageErrorActionPayLater;

  @NonNull
  public final Button buttonPackageErrorActionPayNow;

  @NonNull
  public final ConstraintLayout containerPackageErrorAction;

  @NonNull
  public final TextView textViewPackageErrorMessage;

  @NonNull
  public final TextView textViewPackageErrorTitle;

  /**
   * Private: the only way to get an instance is bind, which calls this only after every lookup
   * succeeded.
   */
  private FragmentPackageErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPackageErrorActionExit,
      @NonNull Button buttonPackageErrorActionPayLater,
      @NonNull Button buttonPackageErrorActionPayNow,
      @NonNull ConstraintLayout containerPackageErrorAction,
      @NonNull TextView textViewPackageErrorMessage, @NonNull TextView textViewPackageErrorTitle) {
    this.rootView = rootView;
    this.buttonPackageErrorActionExit = buttonPackageErrorActionExit;
    this.buttonPackageErrorActionPayLater = buttonPackageErrorActionPayLater;
    this.buttonPackageErrorActionPayNow = buttonPackageErrorActionPayNow;
    this.containerPackageErrorAction = containerPackageErrorAction;
    this.textViewPackageErrorMessage = textViewPackageErrorMessage;
    this.textViewPackageErrorTitle = textViewPackageErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent, no attach, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attach can be done here by addView; parent then only
    // lends layout params. attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_package_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageErrorDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block with id unchanged; a full match returns
    // from inside, so the throw is reached only on failure.
    missingId: {
      // The three buttons are looked up first, so if, say, the pay-later button is missing, the
      // container and both text views are never checked.
      id = R.id.button_package_error_action_exit;
      Button buttonPackageErrorActionExit = CursorUtil.findChildViewById(rootView, id);
      if (buttonPackageErrorActionExit == null) {
        break missingId;
      }

      id = R.id.button_package_error_action_pay_later;
      Button buttonPackageErrorActionPayLater = CursorUtil.findChildViewById(rootView, id);
      if (buttonPackageErrorActionPayLater == null) {
        break missingId;
      }

      id = R.id.button_package_error_action_pay_now;
      Button buttonPackageErrorActionPayNow = CursorUtil.findChildViewById(rootView, id);
      if (buttonPackageErrorActionPayNow == null) {
        break missingId;
      }

      id = R.id.container_package_error_action;
      ConstraintLayout containerPackageErrorAction = CursorUtil.findChildViewById(rootView, id);
      if (containerPackageErrorAction == null) {
        break missingId;
      }

      id = R.id.text_view_package_error_message;
      TextView textViewPackageErrorMessage = CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_view_package_error_title;
      TextView textViewPackageErrorTitle = CursorUtil.findChildViewById(rootView, id);
      if (textViewPackageErrorTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise ClassCastException is thrown
      // here.
      return new FragmentPackageErrorDialogBinding((ConstraintLayout) rootView,
          buttonPackageErrorActionExit, buttonPackageErrorActionPayLater,
          buttonPackageErrorActionPayNow, containerPackageErrorAction,
          textViewPackageErrorMessage, textViewPackageErrorTitle);
    }
    // id names the first missing view, as package:type/entry from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
