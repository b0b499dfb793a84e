/*
 * Binds the views of the activity_login_saved layout to typed final fields for the screen that
 * shows two id entry boxes and a check-service box. Callers either use an inflate overload, which
 * creates the tree and forwards it to bind, or pass an existing tree to bind. bind searches for
 * each required child by id in turn and stops at the first one that is absent. It builds the
 * nested powered-by binding from the included view, and only constructs the holder once every view
 * is in hand.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

/**
 * Holds the widgets as public final fields; the root stays private behind getRoot.
 */
public final class ActivityLoginSavedBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLoginSaved;

  @NonNull
  public final CheckBox checkBoxLoginSavedCheckService;

  @NonNull
  public final ConstraintLayout containerButtonLoginSaved;

  @NonNull
  public final EditText editTextLoginSavedCustomerId;

  @NonNull
  public final EditText editTextLoginSavedServiceId;

  @NonNull
  public final ImageView imageViewLoginSavedAppIcon;

  @NonNull
  public final IncludePoweredByBinding includePoweredBy;

  @NonNull
  public final ProgressBar progressBarLoginSaved;

  @NonNull
  public final ConstraintLayout rootLoginSaved;

  @NonNull
  public final TextView textViewLoginSavedLabel;

  /**
   * Reachable only from bind, which calls it after all lookups succeed, so no field is ever left
   * unset.
   */
  private ActivityLoginSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLoginSaved, @NonNull CheckBox checkBoxLoginSavedCheckService,
      @NonNull ConstraintLayout containerButtonLoginSaved,
      @NonNull EditText editTextLoginSavedCustomerId,
      @NonNull EditText editTextLoginSavedServiceId, @NonNull ImageView imageViewLoginSavedAppIcon,
      @NonNull IncludePoweredByBinding includePoweredBy,
      @NonNull ProgressBar progressBarLoginSaved, @NonNull ConstraintLayout rootLoginSaved,
      @NonNull TextView textViewLoginSavedLabel) {
    this.rootView = rootView;
    this.buttonLoginSaved = buttonLoginSaved;
    this.checkBoxLoginSavedCheckService = checkBoxLoginSavedCheckService;
    this.containerButtonLoginSaved = containerButtonLoginSaved;
    this.editTextLoginSavedCustomerId = editTextLoginSavedCustomerId;
    this.editTextLoginSavedServiceId = editTextLoginSavedServiceId;
    this.imageViewLoginSavedAppIcon = imageViewLoginSavedAppIcon;
    this.includePoweredBy = includePoweredBy;
    this.progressBarLoginSaved = progressBarLoginSaved;
    this.rootLoginSaved = rootLoginSaved;
    this.textViewLoginSavedLabel = textViewLoginSavedLabel;
  }

  /**
   * Same instance as rootLoginSaved; both come from the view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityLoginSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the inflater never attaches here, because
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login_saved, parent, false);
    // Needs a non-null parent when true; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSavedBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path knows which id failed.
    int id;
    // Each null result jumps past the return to the throw below. Lookup order decides which id is
    // reported: with both edit texts absent, the customer id box is named, since it is checked
    // first.
    missingId: {
      id = R.id.button_login_saved;
      Button buttonLoginSaved = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonLoginSaved == null) {
        break missingId;
      }

      id = R.id.check_box_login_saved_check_service;
      CheckBox checkBoxLoginSavedCheckService = (CheckBox) CursorUtil.findChildViewById(rootView, id);
      if (checkBoxLoginSavedCheckService == null) {
        break missingId;
      }

      id = R.id.container_button_login_saved;
      ConstraintLayout containerButtonLoginSaved = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerButtonLoginSaved == null) {
        break missingId;
      }

      id = R.id.edit_text_login_saved_customer_id;
      EditText editTextLoginSavedCustomerId = (EditText) CursorUtil.findChildViewById(rootView, id);
      if (editTextLoginSavedCustomerId == null) {
        break missingId;
      }

      id = R.id.edit_text_login_saved_service_id;
      EditText editTextLoginSavedServiceId = (EditText) CursorUtil.findChildViewById(rootView, id);
      if (editTextLoginSavedServiceId == null) {
        break missingId;
      }

      id = R.id.image_view_login_saved_app_icon;
      ImageView imageViewLoginSavedAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewLoginSavedAppIcon == null) {
        break missingId;
      }

      id = R.id.include_powered_by;
      // Fetched as a generic View and bound through IncludePoweredByBinding rather than cast to a
      // widget type.
      View includePoweredBy = CursorUtil.findChildViewById(rootView, id);
      if (includePoweredBy == null) {
        break missingId;
      }
      IncludePoweredByBinding binding_includePoweredBy = IncludePoweredByBinding.bind(includePoweredBy);

      id = R.id.progress_bar_login_saved;
      ProgressBar progressBarLoginSaved = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (progressBarLoginSaved == null) {
        break missingId;
      }

      // The root is this container, so it is cast rather than searched for; ClassCastException
      // follows if the root is some other layout type.
      ConstraintLayout rootLoginSaved = (ConstraintLayout) rootView;

      id = R.id.text_view_login_saved_label;
      TextView textViewLoginSavedLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewLoginSavedLabel == null) {
        break missingId;
      }

      return new ActivityLoginSavedBinding((ConstraintLayout) rootView, buttonLoginSaved,
          checkBoxLoginSavedCheckService, containerButtonLoginSaved, editTextLoginSavedCustomerId,
          editTextLoginSavedServiceId, imageViewLoginSavedAppIcon, binding_includePoweredBy,
          progressBarLoginSaved, rootLoginSaved, textViewLoginSavedLabel);
    }
    // Resolves the id held from the failed step into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so bind either returns a complete binding or none at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
