/*
 * Binds the activity_error layout, which has two buttons, an icon and two text views under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind resolves each
 * view by id in a fixed order. It returns an instance whose public final fields point into that
 * tree, or throws naming the first id it could not find. getRoot returns the same root view that
 * bind received.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityErrorBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final Button buttonErrorGoToSettings;

  public final Button buttonErrorRetry;

  public final ImageView imageViewErrorIcon;

  public final TextView textViewErrorMessage;

  public final TextView textViewErrorTitle;

  /**
   * Only bind calls this, and only once all five children have been found.
   */
  private ActivityErrorBinding(ConstraintLayout rootView, Button buttonErrorGoToSettings,
      Button buttonErrorRetry, ImageView imageViewErrorIcon, TextView textViewErrorMessage,
      TextView textViewErrorTitle) {
    this.rootView = rootView;
    this.buttonErrorGoToSettings = buttonErrorGoToSettings;
    this.buttonErrorRetry = buttonErrorRetry;
    this.imageViewErrorIcon = imageViewErrorIcon;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewErrorTitle = textViewErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters to the inflater but is not attached to here. The
    // addView below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Lookups run in this order, so if several views are missing only the first one tried is
    // reported. id always holds the id last tried when a break runs.
    missingId: {
      id = R.id.button_error_go_to_settings;
      Button buttonErrorGoToSettings = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonErrorGoToSettings == null) {
        break missingId;
      }

      id = R.id.button_error_retry;
      Button buttonErrorRetry = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonErrorRetry == null) {
        break missingId;
      }

      id = R.id.image_view_error_icon;
      ImageView imageViewErrorIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewErrorIcon == null) {
        break missingId;
      }

      id = R.id.text_view_error_message;
      TextView textViewErrorMessage = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_view_error_title;
      TextView textViewErrorTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewErrorTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another view type
      // throws ClassCastException even when every child is present.
      return new ActivityErrorBinding((ConstraintLayout) rootView, buttonErrorGoToSettings,
          buttonErrorRetry, imageViewErrorIcon, textViewErrorMessage, textViewErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
