/*
 * Binds the profile image picker layout's container, fragment host frame and title text to typed
 * fields. The inflate overloads inflate the layout and call bind. bind finds each child by id and
 * throws with the resource name of the first one missing; otherwise it builds the binding, storing
 * the root both privately and as rootProfileImage.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityProfileImagesBinding implements BindingRoot {
  public final ConstraintLayout containerProfileImage;

  /**
   * A FrameLayout that bind only finds. Whatever is placed inside it is managed elsewhere.
   */
  public final FrameLayout fragmentProfileImages;

  public final TextView textViewProfileImageTitle;

  public final ConstraintLayout rootProfileImage;

  private final ConstraintLayout rootView;

  /**
   * Positional arguments, two of them ConstraintLayout, so the call in bind must keep this order.
   */
  private ActivityProfileImagesBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerProfileImage,
      @NonNull FrameLayout fragmentProfileImages,
      @NonNull ConstraintLayout rootProfileImage,
      @NonNull TextView textViewProfileImageTitle) {
    this.rootView = rootView;
    this.containerProfileImage = containerProfileImage;
    this.fragmentProfileImages = fragmentProfileImages;
    this.rootProfileImage = rootProfileImage;
    this.textViewProfileImageTitle = textViewProfileImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the attach flag false so that bind receives the layout root and not the parent;
    // attaching is done on the next line when requested.
    View root = inflater.inflate(R.layout.activity_profile_images, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileImagesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_profile_image;
      ConstraintLayout containerProfileImage = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerProfileImage == null) {
        break missingId;
      }

      id = R.id.fragment_profile_images;
      FrameLayout fragmentProfileImages = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentProfileImages == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another class throws ClassCastException.
      ConstraintLayout rootProfileImage = (ConstraintLayout) rootView;

      id = R.id.text_view_profile_image_title;
      TextView textViewProfileImageTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewProfileImageTitle == null) {
        break missingId;
      }

      return new ActivityProfileImagesBinding((ConstraintLayout) rootView, containerProfileImage,
          fragmentProfileImages, rootProfileImage, textViewProfileImageTitle);
    }
    // For example, a missing fragment_profile_images arrives here with that id, and the message
    // names it in the form package:id/fragment_profile_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
