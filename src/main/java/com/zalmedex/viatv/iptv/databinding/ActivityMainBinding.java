/*
 * Binds the views of the activity_main layout, which shows an app icon, a progress bar, a message
 * and a version name, to typed final fields. The inflate overloads build the tree and send it to
 * bind, or a caller gives bind a tree that is already inflated. bind looks up each required id in
 * order and binds two included sections, in-association-with and powered-by, through their own
 * binding classes. It constructs the holder only after every lookup succeeds.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Exposes two nested bindings as well as plain widgets, so the included sections' own views are
 * reached through those fields.
 */
public final class ActivityMainBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPrepareAppIcon;

  @NonNull
  public final IncludeInAssociationWithBinding includeInAssociationWith;

  @NonNull
  public final IncludePoweredByBinding includePoweredBy;

  @NonNull
  public final ProgressBar progressBarPrepare;

  @NonNull
  public final ConstraintLayout rootPrepare;

  @NonNull
  public final TextView textViewPrepareMessage;

  @NonNull
  public final TextView textViewSplashVersionName;

  /**
   * Only bind calls this, and only once every view and nested binding is present.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPrepareAppIcon,
      @NonNull IncludeInAssociationWithBinding includeInAssociationWith,
      @NonNull IncludePoweredByBinding includePoweredBy, @NonNull ProgressBar progressBarPrepare,
      @NonNull ConstraintLayout rootPrepare, @NonNull TextView textViewPrepareMessage,
      @NonNull TextView textViewSplashVersionName) {
    this.rootView = rootView;
    this.imageViewPrepareAppIcon = imageViewPrepareAppIcon;
    this.includeInAssociationWith = includeInAssociationWith;
    this.includePoweredBy = includePoweredBy;
    this.progressBarPrepare = progressBarPrepare;
    this.rootPrepare = rootPrepare;
    this.textViewPrepareMessage = textViewPrepareMessage;
    this.textViewSplashVersionName = textViewSplashVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters; attaching happens by hand below, and
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failure can be reported by name.
    int id;
    // The first lookup to return null breaks to the throw after this block; the
    // in-association-with include is checked before powered-by, so if both are absent the first is
    // reported.
    missingId: {
      id = R.id.image_view_prepare_app_icon;
      ImageView imageViewPrepareAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewPrepareAppIcon == null) {
        break missingId;
      }

      id = R.id.include_in_association_with;
      View includeInAssociationWith = CursorUtil.findChildViewById(rootView, id);
      if (includeInAssociationWith == null) {
        break missingId;
      }
      // Each include gets its own binding, whose bind method handles the views inside it.
      IncludeInAssociationWithBinding binding_includeInAssociationWith = IncludeInAssociationWithBinding.bind(includeInAssociationWith);

      id = R.id.include_powered_by;
      View includePoweredBy = CursorUtil.findChildViewById(rootView, id);
      if (includePoweredBy == null) {
        break missingId;
      }
      IncludePoweredByBinding binding_includePoweredBy = IncludePoweredByBinding.bind(includePoweredBy);

      id = R.id.progress_bar_prepare;
      ProgressBar progressBarPrepare = (ProgressBar) CursorUtil.findChildViewById(rootView, id);
      if (progressBarPrepare == null) {
        break missingId;
      }

      // The root is this container, so it is cast instead of searched for; a root of another type
      // throws ClassCastException.
      ConstraintLayout rootPrepare = (ConstraintLayout) rootView;

      id = R.id.text_view_prepare_message;
      TextView textViewPrepareMessage = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPrepareMessage == null) {
        break missingId;
      }

      id = R.id.text_view_splash_version_name;
      TextView textViewSplashVersionName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSplashVersionName == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, imageViewPrepareAppIcon,
          binding_includeInAssociationWith, binding_includePoweredBy, progressBarPrepare,
          rootPrepare, textViewPrepareMessage, textViewSplashVersionName);
    }
    // Converts the last tried id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
