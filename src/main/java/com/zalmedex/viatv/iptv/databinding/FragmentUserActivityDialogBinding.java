/*
 * Inflates or wraps the fragment_user_activity_dialog layout and exposes cancel and OK buttons,
 * their container, and title and message text views. Both inflate overloads end in bind, the only
 * caller of the private constructor, so each instance holds all five views. bind checks the ids in
 * a fixed order, stops at the first missing one and throws with its resource name. The root must
 * be a ConstraintLayout because bind casts it.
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

public final class FragmentUserActivityDialogBinding implements BindingRoot {
  /**
   * Root returned by getRoot; the ConstraintLayout given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonUserActivityActionCancel;

  @NonNull
  public final Button buttonUserActivityActionOk;

  @NonNull
  public final ConstraintLayout containerUserActivityAction;

  @NonNull
  public final TextView textViewUserActivityMessage;

  @NonNull
  public final TextView textViewUserActivityTitle;

  /**
   * Private: bind calls this only after every lookup returned a view.
   */
  private FragmentUserActivityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonUserActivityActionCancel,
      @NonNull Button buttonUserActivityActionOk,
      @NonNull ConstraintLayout containerUserActivityAction,
      @NonNull TextView textViewUserActivityMessage, @NonNull TextView textViewUserActivityTitle) {
    this.rootView = rootView;
    this.buttonUserActivityActionCancel = buttonUserActivityActionCancel;
    this.buttonUserActivityActionOk = buttonUserActivityActionOk;
    this.containerUserActivityAction = containerUserActivityAction;
    this.textViewUserActivityMessage = textViewUserActivityMessage;
    this.textViewUserActivityTitle = textViewUserActivityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is left to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching is done below by addView only on request; with
    // attachToParent true a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_user_activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserActivityDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break jumps to the throw after this block with id still naming the failed lookup; success
    // returns from inside.
    missingId: {
      id = R.id.button_user_activity_action_cancel;
      Button buttonUserActivityActionCancel = CursorUtil.findChildViewById(rootView, id);
      if (buttonUserActivityActionCancel == null) {
        break missingId;
      }

      id = R.id.button_user_activity_action_ok;
      Button buttonUserActivityActionOk = CursorUtil.findChildViewById(rootView, id);
      if (buttonUserActivityActionOk == null) {
        break missingId;
      }

      id = R.id.container_user_activity_action;
      ConstraintLayout containerUserActivityAction = CursorUtil.findChildViewById(rootView, id);
      if (containerUserActivityAction == null) {
        break missingId;
      }

      id = R.id.text_view_user_activity_message;
      TextView textViewUserActivityMessage = CursorUtil.findChildViewById(rootView, id);
      if (textViewUserActivityMessage == null) {
        break missingId;
      }

      id = R.id.text_view_user_activity_title;
      TextView textViewUserActivityTitle = CursorUtil.findChildViewById(rootView, id);
      if (textViewUserActivityTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentUserActivityDialogBinding((ConstraintLayout) rootView,
          buttonUserActivityActionCancel, buttonUserActivityActionOk, containerUserActivityAction,
          textViewUserActivityMessage, textViewUserActivityTitle);
    }
    // For example, with both buttons found but the container missing, id holds
    // container_user_activity_action and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
