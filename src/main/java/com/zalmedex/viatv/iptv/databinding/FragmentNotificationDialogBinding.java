/*
 * Inflates or wraps the fragment_notification_dialog layout and keeps typed references to eight of
 * its views: three ConstraintLayout containers, a FrameLayout, two ImageViews, a TextView and a
 * plain View. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so a built instance never holds a null view. bind looks the ids up one after
 * another and throws on the first missing one, naming it by resource name; ids after it are not
 * checked. The root handed to bind must be a ConstraintLayout.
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

public final class FragmentNotificationDialogBinding implements BindingRoot {
  /**
   * Root returned by getRoot; the view passed to bind, held after its cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerNotificationDialog;

  @NonNull
  public final ConstraintLayout containerNotificationDialogHeader;

  @NonNull
  public final ConstraintLayout containerNotificationDialogNavigation;

  @NonNull
  public final FrameLayout fragmentNotificationDialogList;

  @NonNull
  public final ImageView imageViewNotificationDialog;

  @NonNull
  public final ImageView imageViewNotificationDialogTitle;

  @NonNull
  public final TextView textViewNotificationDialogTitle;

  /**
   * Held only as a plain View, so callers get nothing beyond View methods without casting it
   * themselves.
   */
  @NonNull
  public final View view1;

  /**
   * Private so that instances come only from bind, after all eight lookups have succeeded.
   */
  private FragmentNotificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerNotificationDialog,
      @NonNull ConstraintLayout containerNotificationDialogHeader,
      @NonNull ConstraintLayout containerNotificationDialogNavigation,
      @NonNull FrameLayout fragmentNotificationDialogList,
      @NonNull ImageView imageViewNotificationDialog,
      @NonNull ImageView imageViewNotificationDialogTitle,
      @NonNull TextView textViewNotificationDialogTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.containerNotificationDialog = containerNotificationDialog;
    this.containerNotificationDialogHeader = containerNotificationDialogHeader;
    this.containerNotificationDialogNavigation = containerNotificationDialogNavigation;
    this.fragmentNotificationDialogList = fragmentNotificationDialogList;
    this.imageViewNotificationDialog = imageViewNotificationDialog;
    this.imageViewNotificationDialogTitle = imageViewNotificationDialogTitle;
    this.textViewNotificationDialogTitle = textViewNotificationDialogTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; attaching is done below
    // only when asked, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still set
    // to the id that failed; the success path returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.container_notification_dialog;
      ConstraintLayout containerNotificationDialog = CursorUtil.findChildViewById(rootView, id);
      if (containerNotificationDialog == null) {
        break missingId;
      }

      id = R.id.container_notification_dialog_header;
      ConstraintLayout containerNotificationDialogHeader = CursorUtil.findChildViewById(rootView, id);
      if (containerNotificationDialogHeader == null) {
        break missingId;
      }

      id = R.id.container_notification_dialog_navigation;
      ConstraintLayout containerNotificationDialogNavigation = CursorUtil.findChildViewById(rootView, id);
      if (containerNotificationDialogNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_notification_dialog_list;
      FrameLayout fragmentNotificationDialogList = CursorUtil.findChildViewById(rootView, id);
      if (fragmentNotificationDialogList == null) {
        break missingId;
      }

      id = R.id.image_view_notification_dialog;
      ImageView imageViewNotificationDialog = CursorUtil.findChildViewById(rootView, id);
      if (imageViewNotificationDialog == null) {
        break missingId;
      }

      id = R.id.image_view_notification_dialog_title;
      ImageView imageViewNotificationDialogTitle = CursorUtil.findChildViewById(rootView, id);
      if (imageViewNotificationDialogTitle == null) {
        break missingId;
      }

      id = R.id.text_view_notification_dialog_title;
      TextView textViewNotificationDialogTitle = CursorUtil.findChildViewById(rootView, id);
      if (textViewNotificationDialogTitle == null) {
        break missingId;
      }

      // Last lookup: when only this one fails, the exception names view_1 and the seven views
      // already found are dropped.
      id = R.id.view_1;
      View view1 = CursorUtil.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new FragmentNotificationDialogBinding((ConstraintLayout) rootView,
          containerNotificationDialog, containerNotificationDialogHeader,
          containerNotificationDialogNavigation, fragmentNotificationDialogList,
          imageViewNotificationDialog, imageViewNotificationDialogTitle,
          textViewNotificationDialogTitle, view1);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException rather
    // than this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
