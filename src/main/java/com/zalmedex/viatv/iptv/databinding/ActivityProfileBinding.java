/*
 * Holds direct references to the views of the profile screen layout, so callers can reach them
 * without repeated id lookups. Instances come only from bind, which the inflate overloads call
 * after inflating the layout. bind checks each required id in turn and either builds the object
 * from the found views or throws an exception naming the first one that is absent. The root
 * ConstraintLayout is kept twice: privately for getRoot and publicly as rootProfile. The progress
 * bar include is exposed as its own nested binding object.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityProfileBinding implements BindingRoot {
  public final ConstraintLayout containerProfileHeader;

  public final FrameLayout fragmentProfileList;

  public final ImageView imageViewProfileAppIcon;

  public final ImageView imageViewProfileEdit;

  public final ImageView imageViewProfileLogout;

  /**
   * Wraps the included layout's root in its own binding, so that include's child views are reached
   * through this field rather than through fields here.
   */
  public final IncludeProgressBarBinding includeProgressBar;

  public final TextView textViewProfileTitle;

  /**
   * Refers to the same object as rootView, since bind passes the one root view for both
   * parameters.
   */
  public final ConstraintLayout rootProfile;

  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only way to build an instance, and every field is assigned exactly
   * once from views it has already checked.
   */
  private ActivityProfileBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerProfileHeader,
      @NonNull FrameLayout fragmentProfileList,
      @NonNull ImageView imageViewProfileAppIcon,
      @NonNull ImageView imageViewProfileEdit,
      @NonNull ImageView imageViewProfileLogout,
      @NonNull IncludeProgressBarBinding includeProgressBar, @NonNull ConstraintLayout rootProfile,
      @NonNull TextView textViewProfileTitle) {
    this.rootView = rootView;
    this.containerProfileHeader = containerProfileHeader;
    this.fragmentProfileList = fragmentProfileList;
    this.imageViewProfileAppIcon = imageViewProfileAppIcon;
    this.imageViewProfileEdit = imageViewProfileEdit;
    this.imageViewProfileLogout = imageViewProfileLogout;
    this.includeProgressBar = includeProgressBar;
    this.rootProfile = rootProfile;
    this.textViewProfileTitle = textViewProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root's
    // attributes. Inflating with attach set to true would return the parent, and bind would then
    // search the wrong view, so attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_profile_header;
      // If a view with this id exists but is of another class, this cast throws ClassCastException
      // instead of the missing-view message.
      ConstraintLayout containerProfileHeader = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerProfileHeader == null) {
        // Leaves the labeled block with id still holding the failed lookup. The views after this
        // one are not checked.
        break missingId;
      }

      id = R.id.fragment_profile_list;
      FrameLayout fragmentProfileList = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentProfileList == null) {
        break missingId;
      }

      id = R.id.image_view_profile_app_icon;
      ImageView imageViewProfileAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewProfileAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_profile_edit;
      ImageView imageViewProfileEdit = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewProfileEdit == null) {
        break missingId;
      }

      id = R.id.image_view_profile_logout;
      ImageView imageViewProfileLogout = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewProfileLogout == null) {
        break missingId;
      }

      id = R.id.include_progress_bar;
      View includeProgressBar = CursorUtil.findChildViewById(rootView, id);
      if (includeProgressBar == null) {
        break missingId;
      }
      // Runs only after the include's root has been found, so the nested bind always receives a
      // non-null view.
      IncludeProgressBarBinding binding_includeProgressBar = IncludeProgressBarBinding.bind(includeProgressBar);

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout rootProfile = (ConstraintLayout) rootView;

      id = R.id.text_view_profile_title;
      TextView textViewProfileTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewProfileTitle == null) {
        break missingId;
      }

      return new ActivityProfileBinding((ConstraintLayout) rootView, containerProfileHeader,
          fragmentProfileList, imageViewProfileAppIcon, imageViewProfileEdit,
          imageViewProfileLogout, binding_includeProgressBar, rootProfile, textViewProfileTitle);
    }
    // For example, if image_view_profile_edit is absent, control reaches this point with id equal
    // to R.id.image_view_profile_edit. getResourceName then turns that id into a full name of the
    // form package:id/image_view_profile_edit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
