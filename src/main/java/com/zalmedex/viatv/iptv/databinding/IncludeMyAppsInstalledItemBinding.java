/*
 * Gives typed access to the title, version and version-code text views of an installed-app list
 * item. The inflate overloads inflate R.layout.include_my_apps_installed_item and delegate to
 * bind. bind looks up the three views in a fixed order and throws on the first one missing, so a
 * returned object always has all three set.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class IncludeMyAppsInstalledItemBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final TextView textViewIncludeInstalledTitle;

  public final TextView textViewIncludeInstalledVersion;

  public final TextView textViewIncludeInstalledVersionCode;

  private IncludeMyAppsInstalledItemBinding(ConstraintLayout rootView,
      TextView textViewIncludeInstalledTitle, TextView textViewIncludeInstalledVersion,
      TextView textViewIncludeInstalledVersionCode) {
    this.rootView = rootView;
    this.textViewIncludeInstalledTitle = textViewIncludeInstalledTitle;
    this.textViewIncludeInstalledVersion = textViewIncludeInstalledVersion;
    this.textViewIncludeInstalledVersionCode = textViewIncludeInstalledVersionCode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeMyAppsInstalledItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Adding the view happens before bind, so a
   * failed bind leaves the root attached.
   */
  public static IncludeMyAppsInstalledItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_my_apps_installed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast. Each found view must be a TextView, or
   * the cast throws ClassCastException rather than reporting it as missing.
   */
  public static IncludeMyAppsInstalledItemBinding bind(View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Order is title, version, version code. If the version and version code views are both
      // absent, only textViewIncludeInstalledVersion is reported.
      id = R.id.textViewIncludeInstalledTitle;
      TextView textViewIncludeInstalledTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewIncludeInstalledTitle == null) {
        break missingId;
      }

      id = R.id.textViewIncludeInstalledVersion;
      TextView textViewIncludeInstalledVersion = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewIncludeInstalledVersion == null) {
        break missingId;
      }

      id = R.id.textViewIncludeInstalledVersionCode;
      TextView textViewIncludeInstalledVersionCode = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewIncludeInstalledVersionCode == null) {
        break missingId;
      }

      // All three lookups succeeded, so each constructor argument is non-null.
      return new IncludeMyAppsInstalledItemBinding((ConstraintLayout) rootView,
          textViewIncludeInstalledTitle, textViewIncludeInstalledVersion,
          textViewIncludeInstalledVersionCode);
    }
    // Only reached through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
