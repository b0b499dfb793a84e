/*
 * Wraps the item_profile_images layout, which holds a single ImageView under a ConstraintLayout
 * root. The inflate overloads create the tree and pass it to bind. bind returns an instance only
 * if that ImageView is found, and otherwise throws with the ID in the message.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemProfileImagesBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageViewProfileImages;

  private ItemProfileImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageViewProfileImages) {
    this.rootView = rootView;
    this.itemImageViewProfileImages = itemImageViewProfileImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the call return the item root; attaching, when requested, is done
    // manually on the next line.
    View root = inflater.inflate(R.layout.item_profile_images, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileImagesBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means item_image_view_profile_images was not
    // found.
    missingId: {
      id = R.id.item_image_view_profile_images;
      ImageView itemImageViewProfileImages = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewProfileImages == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemProfileImagesBinding((ConstraintLayout) rootView,
          itemImageViewProfileImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
