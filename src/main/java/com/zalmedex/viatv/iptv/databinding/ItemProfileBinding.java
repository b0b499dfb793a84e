/*
 * Wraps the item_profile layout, whose eight named children are four ConstraintLayouts, three
 * ImageViews and one TextView. inflate creates the tree, optionally adds it to a parent, and then
 * delegates to bind. bind looks up each child in declaration order and hands them, together with
 * the root, to the private constructor. Any missing child stops binding with a
 * NullPointerException naming that child's ID. A returned instance therefore never holds a null
 * view.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemProfileBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemButtonProfileActiveContainer;

  @NonNull
  public final ConstraintLayout itemButtonProfileEditContainer;

  @NonNull
  public final ImageView itemImageViewProfileActive;

  @NonNull
  public final ImageView itemImageViewProfileEdit;

  @NonNull
  public final ImageView itemImageViewProfileImage;

  @NonNull
  public final ConstraintLayout itemProfileImageContainer;

  @NonNull
  public final ConstraintLayout itemProfileImageLayoutContainer;

  @NonNull
  public final TextView itemTextViewProfileName;

  private ItemProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemButtonProfileActiveContainer,
      @NonNull ConstraintLayout itemButtonProfileEditContainer,
      @NonNull ImageView itemImageViewProfileActive, @NonNull ImageView itemImageViewProfileEdit,
      @NonNull ImageView itemImageViewProfileImage,
      @NonNull ConstraintLayout itemProfileImageContainer,
      @NonNull ConstraintLayout itemProfileImageLayoutContainer,
      @NonNull TextView itemTextViewProfileName) {
    this.rootView = rootView;
    this.itemButtonProfileActiveContainer = itemButtonProfileActiveContainer;
    this.itemButtonProfileEditContainer = itemButtonProfileEditContainer;
    this.itemImageViewProfileActive = itemImageViewProfileActive;
    this.itemImageViewProfileEdit = itemImageViewProfileEdit;
    this.itemImageViewProfileImage = itemImageViewProfileImage;
    this.itemProfileImageContainer = itemProfileImageContainer;
    this.itemProfileImageLayoutContainer = itemProfileImageLayoutContainer;
    this.itemTextViewProfileName = itemTextViewProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent is allowed only because attachToParent is false here; the
    // three-argument form dereferences parent only when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, not the parent, so bind and
    // getRoot receive the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    // Attaching happens after inflation and before bind, so a failed bind still leaves the view
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step updates id before searching. The first null result breaks out with id naming the
    // missing view. For example, if item_image_view_profile_edit is absent, the three later
    // lookups never run and the message names that ID.
    missingId: {
      id = R.id.item_button_profile_active_container;
      ConstraintLayout itemButtonProfileActiveContainer =
          (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemButtonProfileActiveContainer == null) {
        break missingId;
      }

      id = R.id.item_button_profile_edit_container;
      ConstraintLayout itemButtonProfileEditContainer =
          (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemButtonProfileEditContainer == null) {
        break missingId;
      }

      id = R.id.item_image_view_profile_active;
      ImageView itemImageViewProfileActive = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewProfileActive == null) {
        break missingId;
      }

      id = R.id.item_image_view_profile_edit;
      ImageView itemImageViewProfileEdit = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewProfileEdit == null) {
        break missingId;
      }

      id = R.id.item_image_view_profile_image;
      ImageView itemImageViewProfileImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewProfileImage == null) {
        break missingId;
      }

      id = R.id.item_profile_image_container;
      ConstraintLayout itemProfileImageContainer =
          (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemProfileImageContainer == null) {
        break missingId;
      }

      id = R.id.item_profile_image_layout_container;
      ConstraintLayout itemProfileImageLayoutContainer =
          (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemProfileImageLayoutContainer == null) {
        break missingId;
      }

      id = R.id.item_text_view_profile_name;
      TextView itemTextViewProfileName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewProfileName == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root cast adds one more requirement, that the
      // layout's top view is a ConstraintLayout.
      return new ItemProfileBinding((ConstraintLayout) rootView, itemButtonProfileActiveContainer,
          itemButtonProfileEditContainer, itemImageViewProfileActive, itemImageViewProfileEdit,
          itemImageViewProfileImage, itemProfileImageContainer, itemProfileImageLayoutContainer,
          itemTextViewProfileName);
    }
    // Resolves the numeric ID to its resource name for the exception message. This runs only after
    // a break, so id always refers to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
