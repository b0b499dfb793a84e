/*
 * Gives typed access to the views of the profile editing layout, so callers can use them without
 * searching the view tree again. These views are the name input field and its wrapper, the profile
 * image with its edit icon and card, a progress bar, title texts, and the edit and delete buttons.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up each id in
 * order and stops at the first missing one, reporting it by resource name in a
 * NullPointerException. Otherwise it passes all the views positionally to the private constructor,
 * and the same root is stored as both rootView and rootProfileEdit.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityProfileEditBinding implements BindingRoot {
  public final Button buttonProfileDelete;

  public final Button buttonProfileEdit;

  public final ConstraintLayout containerButtonProfileEdit;

  public final ConstraintLayout containerButtonProfileEditHeader;

  public final ConstraintLayout containerProfileEdit;

  public final ConstraintLayout containerProfileEditProfileImageLayout;

  /**
   * The editable name field itself. Its wrapper is stored separately in
   * editTextProfileEditProfileNameLayout, and both are found from the root independently.
   */
  public final TextInputEditText editTextProfileEditProfileName;

  /**
   * The Material wrapper around the name field. Callers that need its hint or error area use this
   * field rather than the edit text.
   */
  public final TextInputLayout editTextProfileEditProfileNameLayout;

  public final ShapeableImageView imageViewProfileEditProfileImage;

  public final ImageView imageViewProfileEditProfileImageEdit;

  /**
   * The card that holds the edit icon. It and the icon inside it are separate lookups, so either
   * one missing makes bind fail.
   */
  public final MaterialCardView imageViewProfileEditProfileImageEditContainer;

  public final ConstraintLayout imageViewProfileEditProfileImageLayout;

  /**
   * Looked up like every other view, so the layout must declare it even though callers may only
   * show and hide it.
   */
  public final ProgressBar progressBarProfileEdit;

  public final TextView textViewProfileEditTitle;

  public final TextView textViewProfileEditTitleDescription;

  /**
   * Refers to the same object as rootView, passed once as rootView and again as rootProfileEdit.
   */
  public final ConstraintLayout rootProfileEdit;

  private final ConstraintLayout rootView;

  /**
   * Seventeen positional parameters, seven of them ConstraintLayout. A reordered call still
   * compiles but wires the wrong views, so bind's call must match this order exactly.
   */
  private ActivityProfileEditBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button buttonProfileDelete,
      @NonNull Button buttonProfileEdit,
      @NonNull ConstraintLayout containerButtonProfileEdit,
      @NonNull ConstraintLayout containerButtonProfileEditHeader,
      @NonNull ConstraintLayout containerProfileEdit,
      @NonNull ConstraintLayout containerProfileEditProfileImageLayout,
      @NonNull TextInputEditText editTextProfileEditProfileName,
      @NonNull TextInputLayout editTextProfileEditProfileNameLayout,
      @NonNull ShapeableImageView imageViewProfileEditProfileImage,
      @NonNull ImageView imageViewProfileEditProfileImageEdit,
      @NonNull MaterialCardView imageViewProfileEditProfileImageEditContainer,
      @NonNull ConstraintLayout imageViewProfileEditProfileImageLayout,
      @NonNull ProgressBar progressBarProfileEdit, @NonNull ConstraintLayout rootProfileEdit,
      @NonNull TextView textViewProfileEditTitle,
      @NonNull TextView textViewProfileEditTitleDescription) {
    this.rootView = rootView;
    this.buttonProfileDelete = buttonProfileDelete;
    this.buttonProfileEdit = buttonProfileEdit;
    this.containerButtonProfileEdit = containerButtonProfileEdit;
    this.containerButtonProfileEditHeader = containerButtonProfileEditHeader;
    this.containerProfileEdit = containerProfileEdit;
    this.containerProfileEditProfileImageLayout = containerProfileEditProfileImageLayout;
    this.editTextProfileEditProfileName = editTextProfileEditProfileName;
    this.editTextProfileEditProfileNameLayout = editTextProfileEditProfileNameLayout;
    this.imageViewProfileEditProfileImage = imageViewProfileEditProfileImage;
    this.imageViewProfileEditProfileImageEdit = imageViewProfileEditProfileImageEdit;
    this.imageViewProfileEditProfileImageEditContainer = imageViewProfileEditProfileImageEditContainer;
    this.imageViewProfileEditProfileImageLayout = imageViewProfileEditProfileImageLayout;
    this.progressBarProfileEdit = progressBarProfileEdit;
    this.rootProfileEdit = rootProfileEdit;
    this.textViewProfileEditTitle = textViewProfileEditTitle;
    this.textViewProfileEditTitleDescription = textViewProfileEditTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root received by bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are resolved without container layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. Passing true would make inflate return the parent, and
    // bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added only after
      // inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_profile_delete;
      // A lookup that returns a view of a different class throws ClassCastException at this cast
      // rather than the named missing-view error.
      Button buttonProfileDelete = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonProfileDelete == null) {
        // Jumps past the remaining lookups with id set to the failed value. Only the first missing
        // view is ever reported.
        break missingId;
      }

      id = R.id.button_profile_edit;
      Button buttonProfileEdit = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonProfileEdit == null) {
        break missingId;
      }

      id = R.id.container_button_profile_edit;
      ConstraintLayout containerButtonProfileEdit = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerButtonProfileEdit == null) {
        break missingId;
      }

      id = R.id.container_button_profile_edit_header;
      ConstraintLayout containerButtonProfileEditHeader = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerButtonProfileEditHeader == null) {
        break missingId;
      }

      id = R.id.container_profile_edit;
      ConstraintLayout containerProfileEdit = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerProfileEdit == null) {
        break missingId;
      }

      id = R.id.container_profile_edit_profile_image_layout;
      ConstraintLayout containerProfileEditProfileImageLayout = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerProfileEditProfileImageLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_profile_edit_profile_name;
      // The field must be declared with exactly this class, since a plain EditText would fail the
      // cast.
      TextInputEditText editTextProfileEditProfileName = (TextInputEditText) CursorUtil.findChildViewById(rootView, id);
      if (editTextProfileEditProfileName == null) {
        break missingId;
      }

      id = R.id.edit_text_profile_edit_profile_name_layout;
      // Found from the root, not from the edit text, so it does not depend on where the field sits
      // inside it.
      TextInputLayout editTextProfileEditProfileNameLayout = (TextInputLayout) CursorUtil.findChildViewById(rootView, id);
      if (editTextProfileEditProfileNameLayout == null) {
        break missingId;
      }

      id = R.id.image_view_profile_edit_profile_image;
      ShapeableImageView imageViewProfileEditProfileImage = (ShapeableImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewProfileEditProfileImage == null) {
        break missingId;
      }

      id = R.id.image_view_profile_edit_profile_image_edit;
      ImageView imageViewProfileEditProfileImageEdit = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewProfileEditProfileImageEdit == null) {
        break missingId;
      }

      id = R.id.image_view_profile_edit_profile_image_edit_container;
      // The layout must declare a MaterialCardView under this id for the cast to succeed.
      MaterialCardView imageViewProfileEditProfileImageEditContainer = (MaterialCardView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewProfileEditProfileImageEditContainer == null) {
        break missingId;
      }

      id = R.id.image_view_profile_edit_profile_image_layout;
      ConstraintLayout imageViewProfileEditProfileImageLayout = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (imageViewProfileEditProfileImageLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_profile_edit;
      ProgressBar progressBarProfileEdit = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (progressBarProfileEdit == null) {
        break missingId;
      }

      // No lookup is made for the root, only a cast, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootProfileEdit = (ConstraintLayout) rootView;

      id = R.id.text_view_profile_edit_title;
      TextView textViewProfileEditTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewProfileEditTitle == null) {
        break missingId;
      }

      id = R.id.text_view_profile_edit_title_description;
      TextView textViewProfileEditTitleDescription = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewProfileEditTitleDescription == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded, so every field of the result is
      // non-null as annotated.
      return new ActivityProfileEditBinding((ConstraintLayout) rootView, buttonProfileDelete,
          buttonProfileEdit, containerButtonProfileEdit, containerButtonProfileEditHeader,
          containerProfileEdit, containerProfileEditProfileImageLayout, editTextProfileEditProfileName,
          editTextProfileEditProfileNameLayout, imageViewProfileEditProfileImage,
          imageViewProfileEditProfileImageEdit, imageViewProfileEditProfileImageEditContainer,
          imageViewProfileEditProfileImageLayout, progressBarProfileEdit, rootProfileEdit,
          textViewProfileEditTitle, textViewProfileEditTitleDescription);
    }
    // For example, if progress_bar_profile_edit is missing, the loop of checks breaks with id
    // equal to R.id.progress_bar_profile_edit. getResourceName then gives a name of the form
    // package:id/progress_bar_profile_edit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
