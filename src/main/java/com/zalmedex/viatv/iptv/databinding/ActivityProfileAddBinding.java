/*
 * Collects typed references to the profile-creation layout's views: a name field with its
 * TextInputLayout, a shapeable profile image with an edit icon and a card, a button, a progress
 * bar, two title texts and several containers. Inflate builds R.layout.activity_profile_add and
 * hands the root to bind. bind looks up fourteen children by ID in the same order as the fields,
 * casts the root itself, and calls the private constructor only when every lookup succeeds. The
 * first child not found stops the search and is reported through a NullPointerException holding
 * its full resource name.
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

public final class ActivityProfileAddBinding implements BindingRoot {
  /**
   * Root of the layout, returned by getRoot; rootProfileAdd refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonProfileAdd;

  @NonNull
  public final ConstraintLayout containerButtonProfileAdd;

  @NonNull
  public final ConstraintLayout containerButtonProfileAddHeader;

  @NonNull
  public final ConstraintLayout containerProfileAdd;

  @NonNull
  public final ConstraintLayout containerProfileAddProfileImageLayout;

  /**
   * The text field and its TextInputLayout are bound to different IDs, so each one must exist in
   * the layout.
   */
  @NonNull
  public final TextInputEditText editTextProfileAddProfileName;

  @NonNull
  public final TextInputLayout editTextProfileAddProfileNameLayout;

  /**
   * Typed as ShapeableImageView, a Material subclass of ImageView; the cast in bind throws
   * ClassCastException if the layout uses another view type under this ID.
   */
  @NonNull
  public final ShapeableImageView imageViewProfileAddProfileImage;

  @NonNull
  public final ImageView imageViewProfileAddProfileImageEdit;

  /**
   * Held as a MaterialCardView, so the view under this ID must be that type or a subclass for the
   * cast in bind to pass.
   */
  @NonNull
  public final MaterialCardView imageViewProfileAddProfileImageEditContainer;

  @NonNull
  public final ConstraintLayout imageViewProfileAddProfileImageLayout;

  @NonNull
  public final ProgressBar progressBarProfileAdd;

  @NonNull
  public final ConstraintLayout rootProfileAdd;

  @NonNull
  public final TextView textViewProfileAddTitle;

  @NonNull
  public final TextView textViewProfileAddTitleDescription;

  /**
   * Private so the only instances come from bind, which calls it after all fourteen lookups
   * succeed; arguments are stored as given.
   */
  private ActivityProfileAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonProfileAdd, @NonNull ConstraintLayout containerButtonProfileAdd,
      @NonNull ConstraintLayout containerButtonProfileAddHeader,
      @NonNull ConstraintLayout containerProfileAdd,
      @NonNull ConstraintLayout containerProfileAddProfileImageLayout,
      @NonNull TextInputEditText editTextProfileAddProfileName,
      @NonNull TextInputLayout editTextProfileAddProfileNameLayout,
      @NonNull ShapeableImageView imageViewProfileAddProfileImage,
      @NonNull ImageView imageViewProfileAddProfileImageEdit,
      @NonNull MaterialCardView imageViewProfileAddProfileImageEditContainer,
      @NonNull ConstraintLayout imageViewProfileAddProfileImageLayout,
      @NonNull ProgressBar progressBarProfileAdd, @NonNull ConstraintLayout rootProfileAdd,
      @NonNull TextView textViewProfileAddTitle,
      @NonNull TextView textViewProfileAddTitleDescription) {
    this.rootView = rootView;
    this.buttonProfileAdd = buttonProfileAdd;
    this.containerButtonProfileAdd = containerButtonProfileAdd;
    this.containerButtonProfileAddHeader = containerButtonProfileAddHeader;
    this.containerProfileAdd = containerProfileAdd;
    this.containerProfileAddProfileImageLayout = containerProfileAddProfileImageLayout;
    this.editTextProfileAddProfileName = editTextProfileAddProfileName;
    this.editTextProfileAddProfileNameLayout = editTextProfileAddProfileNameLayout;
    this.imageViewProfileAddProfileImage = imageViewProfileAddProfileImage;
    this.imageViewProfileAddProfileImageEdit = imageViewProfileAddProfileImageEdit;
    this.imageViewProfileAddProfileImageEditContainer = imageViewProfileAddProfileImageEditContainer;
    this.imageViewProfileAddProfileImageLayout = imageViewProfileAddProfileImageLayout;
    this.progressBarProfileAdd = progressBarProfileAdd;
    this.rootProfileAdd = rootProfileAdd;
    this.textViewProfileAddTitle = textViewProfileAddTitle;
    this.textViewProfileAddTitleDescription = textViewProfileAddTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params. Attaching happens
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the lookups run one after another and stop at the first null, so later children
   * are never checked once one is absent.
   */
  @NonNull
  public static ActivityProfileAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the throw, which reads the id assigned just before the
    // failing lookup. The label and the String declared after the block share a name without
    // clashing, since labels live in their own namespace.
    missingId: {
      id = R.id.button_profile_add;
      Button buttonProfileAdd = (Button) CursorUtil.findChildViewById(rootView, R.id.button_profile_add);
      if (buttonProfileAdd == null) {
        break missingId;
      }

      id = R.id.container_button_profile_add;
      ConstraintLayout containerButtonProfileAdd = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.container_button_profile_add);
      if (containerButtonProfileAdd == null) {
        break missingId;
      }

      id = R.id.container_button_profile_add_header;
      ConstraintLayout containerButtonProfileAddHeader = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.container_button_profile_add_header);
      if (containerButtonProfileAddHeader == null) {
        break missingId;
      }

      id = R.id.container_profile_add;
      ConstraintLayout containerProfileAdd = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.container_profile_add);
      if (containerProfileAdd == null) {
        break missingId;
      }

      id = R.id.container_profile_add_profile_image_layout;
      ConstraintLayout containerProfileAddProfileImageLayout = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.container_profile_add_profile_image_layout);
      if (containerProfileAddProfileImageLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_profile_add_profile_name;
      TextInputEditText editTextProfileAddProfileName = (TextInputEditText) CursorUtil.findChildViewById(rootView, R.id.edit_text_profile_add_profile_name);
      if (editTextProfileAddProfileName == null) {
        break missingId;
      }

      // Found separately from the text field above, so the layout must give both their own IDs.
      id = R.id.edit_text_profile_add_profile_name_layout;
      TextInputLayout editTextProfileAddProfileNameLayout = (TextInputLayout) CursorUtil.findChildViewById(rootView, R.id.edit_text_profile_add_profile_name_layout);
      if (editTextProfileAddProfileNameLayout == null) {
        break missingId;
      }

      id = R.id.image_view_profile_add_profile_image;
      ShapeableImageView imageViewProfileAddProfileImage = (ShapeableImageView) CursorUtil.findChildViewById(rootView, R.id.image_view_profile_add_profile_image);
      if (imageViewProfileAddProfileImage == null) {
        break missingId;
      }

      id = R.id.image_view_profile_add_profile_image_edit;
      ImageView imageViewProfileAddProfileImageEdit = (ImageView) CursorUtil.findChildViewById(rootView, R.id.image_view_profile_add_profile_image_edit);
      if (imageViewProfileAddProfileImageEdit == null) {
        break missingId;
      }

      id = R.id.image_view_profile_add_profile_image_edit_container;
      MaterialCardView imageViewProfileAddProfileImageEditContainer = (MaterialCardView) CursorUtil.findChildViewById(rootView, R.id.image_view_profile_add_profile_image_edit_container);
      if (imageViewProfileAddProfileImageEditContainer == null) {
        break missingId;
      }

      id = R.id.image_view_profile_add_profile_image_layout;
      ConstraintLayout imageViewProfileAddProfileImageLayout = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.image_view_profile_add_profile_image_layout);
      if (imageViewProfileAddProfileImageLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_profile_add;
      ProgressBar progressBarProfileAdd = (ProgressBar) CursorUtil.findChildViewById(rootView, R.id.progress_bar_profile_add);
      if (progressBarProfileAdd == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before the two title texts are checked, even if one of
      // them is missing.
      ConstraintLayout rootProfileAdd = (ConstraintLayout) rootView;

      id = R.id.text_view_profile_add_title;
      TextView textViewProfileAddTitle = (TextView) CursorUtil.findChildViewById(rootView, R.id.text_view_profile_add_title);
      if (textViewProfileAddTitle == null) {
        break missingId;
      }

      id = R.id.text_view_profile_add_title_description;
      TextView textViewProfileAddTitleDescription = (TextView) CursorUtil.findChildViewById(rootView, R.id.text_view_profile_add_title_description);
      if (textViewProfileAddTitleDescription == null) {
        break missingId;
      }

      // Every argument here has been checked non-null, matching the @NonNull fields.
      return new ActivityProfileAddBinding((ConstraintLayout) rootView, buttonProfileAdd,
          containerButtonProfileAdd, containerButtonProfileAddHeader, containerProfileAdd,
          containerProfileAddProfileImageLayout, editTextProfileAddProfileName,
          editTextProfileAddProfileNameLayout, imageViewProfileAddProfileImage,
          imageViewProfileAddProfileImageEdit, imageViewProfileAddProfileImageEditContainer,
          imageViewProfileAddProfileImageLayout, progressBarProfileAdd, rootProfileAdd,
          textViewProfileAddTitle, textViewProfileAddTitleDescription);
    }
    // For example, if every view but the description text is present, the last check fails and id
    // stays R.id.text_view_profile_add_title_description. The exception message then ends with
    // that ID's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
