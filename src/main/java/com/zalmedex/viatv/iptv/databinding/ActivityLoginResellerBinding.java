/*
 * Binds the views of the activity_login_reseller layout to typed final fields, so callers reach
 * each widget directly instead of searching the tree again. A caller either inflates the layout
 * through one of the inflate overloads, which hand the new tree to bind, or passes an already
 * inflated tree straight to bind. bind looks up each required child by id in a fixed order and
 * casts it to its widget type. It wraps the included powered-by section in its own binding and
 * only then calls the private constructor, so every instance holds a full set of views.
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
 * The root is kept private and reached through getRoot, while the child views are public final
 * fields that are set once by the constructor.
 */
public final class ActivityLoginResellerBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLoginReseller;

  @NonNull
  public final CheckBox checkBoxLoginResellerRememberMe;

  @NonNull
  public final ConstraintLayout containerButtonLoginReseller;

  @NonNull
  public final ConstraintLayout containerLoginReseller;

  @NonNull
  public final EditText editTextLoginResellerCustomerId;

  @NonNull
  public final ImageView imageViewLoginReseller;

  @NonNull
  public final ImageView imageViewLoginResellerAppIcon;

  @NonNull
  public final IncludePoweredByBinding includePoweredBy;

  @NonNull
  public final ProgressBar progressBarLoginReseller;

  @NonNull
  public final ConstraintLayout rootLoginReseller;

  @NonNull
  public final TextView textViewLoginReseller;

  @NonNull
  public final TextView textViewLoginResellerLabel;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches it only after every
   * lookup has succeeded.
   */
  private ActivityLoginResellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLoginReseller, @NonNull CheckBox checkBoxLoginResellerRememberMe,
      @NonNull ConstraintLayout containerButtonLoginReseller,
      @NonNull ConstraintLayout containerLoginReseller,
      @NonNull EditText editTextLoginResellerCustomerId, @NonNull ImageView imageViewLoginReseller,
      @NonNull ImageView imageViewLoginResellerAppIcon,
      @NonNull IncludePoweredByBinding includePoweredBy,
      @NonNull ProgressBar progressBarLoginReseller, @NonNull ConstraintLayout rootLoginReseller,
      @NonNull TextView textViewLoginReseller, @NonNull TextView textViewLoginResellerLabel) {
    this.rootView = rootView;
    this.buttonLoginReseller = buttonLoginReseller;
    this.checkBoxLoginResellerRememberMe = checkBoxLoginResellerRememberMe;
    this.containerButtonLoginReseller = containerButtonLoginReseller;
    this.containerLoginReseller = containerLoginReseller;
    this.editTextLoginResellerCustomerId = editTextLoginResellerCustomerId;
    this.imageViewLoginReseller = imageViewLoginReseller;
    this.imageViewLoginResellerAppIcon = imageViewLoginResellerAppIcon;
    this.includePoweredBy = includePoweredBy;
    this.progressBarLoginReseller = progressBarLoginReseller;
    this.rootLoginReseller = rootLoginReseller;
    this.textViewLoginReseller = textViewLoginReseller;
    this.textViewLoginResellerLabel = textViewLoginResellerLabel;
  }

  /**
   * Returns the same object as rootLoginReseller, since bind fills both from the one root view it
   * was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLoginResellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginResellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below; the parent is used only so the inflater
    // can build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_login_reseller, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginResellerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, so reaching the
    // return means every required view was found. Lookups run in this order, so if both the check
    // box and the label are absent, the message names the check box.
    missingId: {
      id = R.id.button_login_reseller;
      Button buttonLoginReseller = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonLoginReseller == null) {
        break missingId;
      }

      id = R.id.check_box_login_reseller_remember_me;
      CheckBox checkBoxLoginResellerRememberMe = (CheckBox) CursorUtil.findChildViewById(rootView, id);
      if (checkBoxLoginResellerRememberMe == null) {
        break missingId;
      }

      id = R.id.container_button_login_reseller;
      ConstraintLayout containerButtonLoginReseller = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerButtonLoginReseller == null) {
        break missingId;
      }

      id = R.id.container_login_reseller;
      ConstraintLayout containerLoginReseller = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerLoginReseller == null) {
        break missingId;
      }

      id = R.id.edit_text_login_reseller_customer_id;
      EditText editTextLoginResellerCustomerId = (EditText) CursorUtil.findChildViewById(rootView, id);
      if (editTextLoginResellerCustomerId == null) {
        break missingId;
      }

      id = R.id.image_view_login_reseller;
      ImageView imageViewLoginReseller = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewLoginReseller == null) {
        break missingId;
      }

      id = R.id.image_view_login_reseller_app_icon;
      ImageView imageViewLoginResellerAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewLoginResellerAppIcon == null) {
        break missingId;
      }

      id = R.id.include_powered_by;
      // Left as a plain View because the include is handed to its own binding class instead of
      // being cast to a widget.
      View includePoweredBy = CursorUtil.findChildViewById(rootView, id);
      if (includePoweredBy == null) {
        break missingId;
      }
      // Child lookups inside the include are done by IncludePoweredByBinding.bind, not by this
      // class.
      IncludePoweredByBinding binding_includePoweredBy = IncludePoweredByBinding.bind(includePoweredBy);

      id = R.id.progress_bar_login_reseller;
      ProgressBar progressBarLoginReseller = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (progressBarLoginReseller == null) {
        break missingId;
      }

      // Not searched for, because the root itself is this container; a root of another type makes
      // this cast throw ClassCastException.
      ConstraintLayout rootLoginReseller = (ConstraintLayout) rootView;

      id = R.id.text_view_login_reseller;
      TextView textViewLoginReseller = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewLoginReseller == null) {
        break missingId;
      }

      id = R.id.text_view_login_reseller_label;
      TextView textViewLoginResellerLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewLoginResellerLabel == null) {
        break missingId;
      }

      return new ActivityLoginResellerBinding((ConstraintLayout) rootView, buttonLoginReseller,
          checkBoxLoginResellerRememberMe, containerButtonLoginReseller, containerLoginReseller,
          editTextLoginResellerCustomerId, imageViewLoginReseller, imageViewLoginResellerAppIcon,
          binding_includePoweredBy, progressBarLoginReseller, rootLoginReseller,
          textViewLoginReseller, textViewLoginResellerLabel);
    }
    // Turns the numeric id left over from the failed step into its resource name, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
