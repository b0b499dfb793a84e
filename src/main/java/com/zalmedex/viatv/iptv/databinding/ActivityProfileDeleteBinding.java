/*
 * Binds the views of the profile deletion layout to typed final fields: a title and description,
 * the profile's image and name, and the cancel and confirm buttons with their containers. The
 * inflate overloads inflate that layout and hand its root to bind. bind resolves each id in a
 * fixed order and stops at the first one that is missing, then throws with that id's resource
 * name. Only a fully resolved set of views reaches the private constructor, and the root is stored
 * both privately for getRoot and publicly as rootProfileDelete.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityProfileDeleteBinding implements BindingRoot {
  public final Button buttonProfileDeleteCancel;

  public final Button buttonProfileDeleteConfirm;

  public final ConstraintLayout containerButtonProfileDelete;

  public final ConstraintLayout containerButtonProfileDeleteHeader;

  public final ConstraintLayout containerProfileDelete;

  public final ConstraintLayout containerProfileDeleteProfileImageLayout;

  /**
   * A Material image view, whose shape can be styled apart from the image content. bind casts to
   * this exact class, so the layout must declare it here.
   */
  public final ShapeableImageView imageViewProfileDeleteProfileImage;

  public final ConstraintLayout imageViewProfileDeleteProfileImageLayout;

  public final TextView textViewProfileDeleteProfileName;

  public final TextView textViewProfileDeleteTitle;

  public final TextView textViewProfileDeleteTitleDescription;

  /**
   * Refers to the same object as rootView. Both are filled from the single root passed to bind.
   */
  public final ConstraintLayout rootProfileDelete;

  private final ConstraintLayout rootView;

  /**
   * Arguments are positional and six of them are ConstraintLayout, so swapping two of them still
   * compiles but binds the wrong views. The call in bind must keep the same order as this list.
   */
  private ActivityProfileDeleteBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button buttonProfileDeleteCancel,
      @NonNull Button buttonProfileDeleteConfirm,
      @NonNull ConstraintLayout containerButtonProfileDelete,
      @NonNull ConstraintLayout containerButtonProfileDeleteHeader,
      @NonNull ConstraintLayout containerProfileDelete,
      @NonNull ConstraintLayout containerProfileDeleteProfileImageLayout,
      @NonNull ShapeableImageView imageViewProfileDeleteProfileImage,
      @NonNull ConstraintLayout imageViewProfileDeleteProfileImageLayout, @NonNull ConstraintLayout rootProfileDelete,
      @NonNull TextView textViewProfileDeleteProfileName, @NonNull TextView textViewProfileDeleteTitle,
      @NonNull TextView textViewProfileDeleteTitleDescription) {
    this.rootView = rootView;
    this.buttonProfileDeleteCancel = buttonProfileDeleteCancel;
    this.buttonProfileDeleteConfirm = buttonProfileDeleteConfirm;
    this.containerButtonProfileDelete = containerButtonProfileDelete;
    this.containerButtonProfileDeleteHeader = containerButtonProfileDeleteHeader;
    this.containerProfileDelete = containerProfileDelete;
    this.containerProfileDeleteProfileImageLayout = containerProfileDeleteProfileImageLayout;
    this.imageViewProfileDeleteProfileImage = imageViewProfileDeleteProfileImage;
    this.imageViewProfileDeleteProfileImageLayout = imageViewProfileDeleteProfileImageLayout;
    this.rootProfileDelete = rootProfileDelete;
    this.textViewProfileDeleteProfileName = textViewProfileDeleteProfileName;
    this.textViewProfileDeleteTitle = textViewProfileDeleteTitle;
    this.textViewProfileDeleteTitleDescription = textViewProfileDeleteTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received; the same object is reachable as rootProfileDelete.
    return rootView;
  }

  @NonNull
  public static ActivityProfileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false even when attachToParent is true. This keeps the return value
    // as the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_profile_delete, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDeleteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_profile_delete_cancel;
      // Lookups run in alphabetical id order, and the first null result ends the block, so the
      // error always names the earliest missing id in this order.
      Button buttonProfileDeleteCancel = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonProfileDeleteCancel == null) {
        // The break skips straight past the constructor call to the code that builds the error
        // message, with id unchanged.
        break missingId;
      }

      id = R.id.button_profile_delete_confirm;
      Button buttonProfileDeleteConfirm = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonProfileDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.container_button_profile_delete;
      ConstraintLayout containerButtonProfileDelete = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerButtonProfileDelete == null) {
        break missingId;
      }

      id = R.id.container_button_profile_delete_header;
      ConstraintLayout containerButtonProfileDeleteHeader = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerButtonProfileDeleteHeader == null) {
        break missingId;
      }

      id = R.id.container_profile_delete;
      ConstraintLayout containerProfileDelete = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerProfileDelete == null) {
        break missingId;
      }

      id = R.id.container_profile_delete_profile_image_layout;
      ConstraintLayout containerProfileDeleteProfileImageLayout = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerProfileDeleteProfileImageLayout == null) {
        break missingId;
      }

      id = R.id.image_view_profile_delete_profile_image;
      // A view with this id but a plain ImageView class fails this cast with ClassCastException,
      // not the missing-view exception.
      ShapeableImageView imageViewProfileDeleteProfileImage = (ShapeableImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewProfileDeleteProfileImage == null) {
        break missingId;
      }

      id = R.id.image_view_profile_delete_profile_image_layout;
      ConstraintLayout imageViewProfileDeleteProfileImageLayout = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (imageViewProfileDeleteProfileImageLayout == null) {
        break missingId;
      }

      // Cast without a lookup, since the root itself is never searched for. A root of any other
      // class throws ClassCastException here.
      ConstraintLayout rootProfileDelete = (ConstraintLayout) rootView;

      id = R.id.text_view_profile_delete_profile_name;
      TextView textViewProfileDeleteProfileName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewProfileDeleteProfileName == null) {
        break missingId;
      }

      id = R.id.text_view_profile_delete_title;
      TextView textViewProfileDeleteTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewProfileDeleteTitle == null) {
        break missingId;
      }

      id = R.id.text_view_profile_delete_title_description;
      TextView textViewProfileDeleteTitleDescription = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewProfileDeleteTitleDescription == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null views, so every field of the
      // new object is non-null.
      return new ActivityProfileDeleteBinding((ConstraintLayout) rootView,
          buttonProfileDeleteCancel, buttonProfileDeleteConfirm, containerButtonProfileDelete,
          containerButtonProfileDeleteHeader, containerProfileDelete,
          containerProfileDeleteProfileImageLayout, imageViewProfileDeleteProfileImage,
          imageViewProfileDeleteProfileImageLayout, rootProfileDelete, textViewProfileDeleteProfileName,
          textViewProfileDeleteTitle, textViewProfileDeleteTitleDescription);
    }
    // For example, if text_view_profile_delete_title is absent, id still holds that value after
    // the break, and the message ends with its full name in the form
    // package:id/text_view_profile_delete_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
