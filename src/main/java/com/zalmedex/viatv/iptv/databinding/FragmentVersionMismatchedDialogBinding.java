/*
 * Binds the version mismatched dialog layout, made of an exit button, its container and a title
 * and a message text view, to typed final fields. Both inflate overloads end in bind, which
 * resolves every child under the root and throws an exception naming the first one absent. Callers
 * therefore get either a fully populated binding or an exception, never a partial one, and getRoot
 * hands back the root for the caller to place.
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

public final class FragmentVersionMismatchedDialogBinding implements BindingRoot {
  /**
   * Same object as the layout root; only getRoot exposes it.
   */
  private final ConstraintLayout rootView;

  public final Button buttonVersionMismatchedActionExit;

  public final ConstraintLayout containerVersionMismatchedAction;

  public final TextView textViewVersionMismatchedMessage;

  public final TextView textViewVersionMismatchedTitle;

  private FragmentVersionMismatchedDialogBinding(ConstraintLayout rootView,
      Button buttonVersionMismatchedActionExit,
      ConstraintLayout containerVersionMismatchedAction, TextView textViewVersionMismatchedMessage,
      TextView textViewVersionMismatchedTitle) {
    this.rootView = rootView;
    this.buttonVersionMismatchedActionExit = buttonVersionMismatchedActionExit;
    this.containerVersionMismatchedAction = containerVersionMismatchedAction;
    this.textViewVersionMismatchedMessage = textViewVersionMismatchedMessage;
    this.textViewVersionMismatchedTitle = textViewVersionMismatchedTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVersionMismatchedDialogBinding inflate(LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentVersionMismatchedDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false; a true attachToParent adds the root
    // afterwards with addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_version_mismatched_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVersionMismatchedDialogBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in the order exit button, container, message, title; with the exit button and
    // the title both missing, the exception names only the exit button id.
    missingId: {
      id = R.id.button_version_mismatched_action_exit;
      Button buttonVersionMismatchedActionExit = (Button) CursorUtil.findViewById(rootView, id);
      if (buttonVersionMismatchedActionExit == null) {
        break missingId;
      }

      id = R.id.container_version_mismatched_action;
      // The cast comes before the null check, so a view with this id that is not a
      // ConstraintLayout fails with a ClassCastException.
      ConstraintLayout containerVersionMismatchedAction = (ConstraintLayout) CursorUtil.findViewById(rootView, id);
      if (containerVersionMismatchedAction == null) {
        break missingId;
      }

      id = R.id.text_view_version_mismatched_message;
      TextView textViewVersionMismatchedMessage = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewVersionMismatchedMessage == null) {
        break missingId;
      }

      id = R.id.text_view_version_mismatched_title;
      TextView textViewVersionMismatchedTitle = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewVersionMismatchedTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found.
      return new FragmentVersionMismatchedDialogBinding((ConstraintLayout) rootView,
          buttonVersionMismatchedActionExit, containerVersionMismatchedAction,
          textViewVersionMismatchedMessage, textViewVersionMismatchedTitle);
    }
    // Converts the id left behind by the break into its resource name so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
