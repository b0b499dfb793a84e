/*
 * Holds typed references to the icon and the title view of an installed-app detail item. Both
 * inflate overloads inflate R.layout.include_my_apps_installed_detail_item and then run bind,
 * which finds both children by ID. bind builds the object only when both are present, so neither
 * field is ever null, and getRoot returns the ConstraintLayout root.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class IncludeMyAppsInstalledDetailItemBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ImageView imageViewIncludeAppIcon;

  public final TextView textViewIncludeAppTitle;

  private IncludeMyAppsInstalledDetailItemBinding(ConstraintLayout rootView,
      ImageView imageViewIncludeAppIcon, TextView textViewIncludeAppTitle) {
    this.rootView = rootView;
    this.imageViewIncludeAppIcon = imageViewIncludeAppIcon;
    this.textViewIncludeAppTitle = textViewIncludeAppTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeMyAppsInstalledDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the view manually if asked. parent must
   * be non-null when attachToParent is true.
   */
  public static IncludeMyAppsInstalledDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_my_apps_installed_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. A child found under either ID must be an ImageView or a
   * TextView respectively, or the cast throws ClassCastException.
   */
  public static IncludeMyAppsInstalledDetailItemBinding bind(View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The icon is checked first, so if both children are missing the message names
      // imageViewIncludeAppIcon.
      id = R.id.imageViewIncludeAppIcon;
      ImageView imageViewIncludeAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewIncludeAppIcon == null) {
        break missingId;
      }

      id = R.id.textViewIncludeAppTitle;
      TextView textViewIncludeAppTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewIncludeAppTitle == null) {
        break missingId;
      }

      return new IncludeMyAppsInstalledDetailItemBinding((ConstraintLayout) rootView,
          imageViewIncludeAppIcon, textViewIncludeAppTitle);
    }
    // Reached only after a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
