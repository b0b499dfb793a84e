/*
 * Binds the views of the activity_login_service layout, a screen with one customer id box, a
 * button and a progress bar, to typed final fields. The inflate overloads create the view tree and
 * pass it to bind, or a caller hands an existing tree to bind directly. bind walks the required
 * ids in a set order, casts each match to its widget type, and binds the included powered-by
 * section through its own binding class. Only when all of them are found does it call the private
 * constructor, so the holder never carries a missing view.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Unlike the reseller and saved bindings, this one has no check box field; the rest follows the
 * same shape of public final widgets plus a private root.
 */
public final class ActivityLoginServiceBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLoginService;

  @NonNull
  public final ConstraintLayout containerButtonLoginService;

  @NonNull
  public final ConstraintLayout containerLoginService;

  @NonNull
  public final EditText editTextLoginServiceCustomerId;

  @NonNull
  public final ImageView imageViewLoginService;

  @NonNull
  public final ImageView imageViewLoginServiceAppIcon;

  @NonNull
  public final IncludePoweredByBinding includePoweredBy;

  @NonNull
  public final ProgressBar progressBarLoginService;

  @NonNull
  public final ConstraintLayout rootLoginService;

  @NonNull
  public final TextView textViewLoginService;

  @NonNull
  public final TextView textViewLoginServiceLabel;

  /**
   * Private so that only bind, after a full set of successful lookups, can create an instance.
   */
  private ActivityLoginServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLoginService,
      @NonNull ConstraintLayout containerButtonLoginService,
      @NonNull ConstraintLayout containerLoginService,
      @NonNull EditText editTextLoginServiceCustomerId,
      @NonNull ImageView imageViewLoginService, @NonNull ImageView imageViewLoginServiceAppIcon,
      @NonNull IncludePoweredByBinding includePoweredBy,
      @NonNull ProgressBar progressBarLoginService, @NonNull ConstraintLayout rootLoginService,
      @NonNull TextView textViewLoginService, @NonNull TextView textViewLoginServiceLabel) {
    this.rootView = rootView;
    this.buttonLoginService = buttonLoginService;
    this.containerButtonLoginService = containerButtonLoginService;
    this.containerLoginService = containerLoginService;
    this.editTextLoginServiceCustomerId = editTextLoginServiceCustomerId;
    this.imageViewLoginService = imageViewLoginService;
    this.imageViewLoginServiceAppIcon = imageViewLoginServiceAppIcon;
    this.includePoweredBy = includePoweredBy;
    this.progressBarLoginService = progressBarLoginService;
    this.rootLoginService = rootLoginService;
    this.textViewLoginService = textViewLoginService;
    this.textViewLoginServiceLabel = textViewLoginServiceLabel;
  }

  /**
   * Returns the object that is also stored in rootLoginService.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static ActivityLoginServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_login_service, parent, false);
    // With attachToParent true, a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginServiceBinding bind(@NonNull View rootView) {
    // Tracks the id being tried, which the error path reads after a break.
    int id;
    // A null from any lookup leaves this labeled block early and lands on the throw below. The
    // first absent id in this order is the one reported: if both the button and a text view are
    // absent, the message names the button.
    missingId: {
      id = R.id.button_login_service;
      Button buttonLoginService = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonLoginService == null) {
        break missingId;
      }

      id = R.id.container_button_login_service;
      ConstraintLayout containerButtonLoginService = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerButtonLoginService == null) {
        break missingId;
      }

      id = R.id.container_login_service;
      ConstraintLayout containerLoginService = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerLoginService == null) {
        break missingId;
      }

      id = R.id.edit_text_login_service_customer_id;
      EditText editTextLoginServiceCustomerId = (EditText) CursorUtil.findChildViewById(rootView, id);
      if (editTextLoginServiceCustomerId == null) {
        break missingId;
      }

      id = R.id.image_view_login_service;
      ImageView imageViewLoginService = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewLoginService == null) {
        break missingId;
      }

      id = R.id.image_view_login_service_app_icon;
      ImageView imageViewLoginServiceAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewLoginServiceAppIcon == null) {
        break missingId;
      }

      id = R.id.include_powered_by;
      // Kept as a View because its contents are bound by IncludePoweredByBinding.bind instead of
      // by casts here.
      View includePoweredBy = CursorUtil.findChildViewById(rootView, id);
      if (includePoweredBy == null) {
        break missingId;
      }
      IncludePoweredByBinding binding_includePoweredBy = IncludePoweredByBinding.bind(includePoweredBy);

      id = R.id.progress_bar_login_service;
      ProgressBar progressBarLoginService = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (progressBarLoginService == null) {
        break missingId;
      }

      // No search is needed because the root is this container; a root of another type fails this
      // cast with ClassCastException.
      ConstraintLayout rootLoginService = (ConstraintLayout) rootView;

      id = R.id.text_view_login_service;
      TextView textViewLoginService = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewLoginService == null) {
        break missingId;
      }

      id = R.id.text_view_login_service_label;
      TextView textViewLoginServiceLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewLoginServiceLabel == null) {
        break missingId;
      }

      return new ActivityLoginServiceBinding((ConstraintLayout) rootView, buttonLoginService,
          containerButtonLoginService, containerLoginService, editTextLoginServiceCustomerId,
          imageViewLoginService, imageViewLoginServiceAppIcon, binding_includePoweredBy,
          progressBarLoginService, rootLoginService, textViewLoginService, textViewLoginServiceLabel);
    }
    // Maps the failed numeric id back to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
