/*
 * Wraps the item_profile_my_account layout. It exposes the same eight child fields as
 * ItemProfileBinding, looked up by the same IDs in the same order, but it inflates a different
 * layout resource. The inflate overloads create and optionally attach the tree, then call bind.
 * bind checks each child and either builds the instance or throws naming the first ID that was not
 * found. Because both classes share IDs, changing an ID in one layout means updating the lookups
 * in both classes.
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

public final class ItemProfileMyAccountBinding implements BindingRoot {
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

  /**
   * Private so that construction goes only through bind, which has already confirmed that every
   * argument is non-null.
   */
  private ItemProfileMyAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemProfileMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root carries no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item root; attachment is handled
    // below instead.
    View root = inflater.inflate(R.layout.item_profile_my_account, parent, false);
    // This branch calls parent.addView directly, so attachToParent being true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched so that, after any break, it still identifies the missing
    // child. Lookup order matters only for which ID is reported: with both the edit image and the
    // name text missing, only the edit image is named.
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

      // Runs only after all eight lookups returned views; the root is cast on the assumption that
      // the layout's top element is a ConstraintLayout.
      return new ItemProfileMyAccountBinding((ConstraintLayout) rootView,
          itemButtonProfileActiveContainer, itemButtonProfileEditContainer,
          itemImageViewProfileActive, itemImageViewProfileEdit, itemImageViewProfileImage,
          itemProfileImageContainer, itemProfileImageLayoutContainer, itemTextViewProfileName);
    }
    // Translates the failed numeric ID into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
