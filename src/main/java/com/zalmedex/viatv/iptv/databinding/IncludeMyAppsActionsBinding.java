/*
 * Gives typed access to the four buttons of the my-apps actions layout. Both inflate overloads
 * inflate R.layout.include_my_apps_actions and pass the root to bind, which looks up each button
 * by ID and builds the object only when all four exist. A returned instance therefore never has a
 * null button field, and getRoot gives back the ConstraintLayout root that bind received.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class IncludeMyAppsActionsBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final Button buttonIncludeClear;

  public final Button buttonIncludeInstall;

  public final Button buttonIncludeUninstall;

  public final Button buttonIncludeUpgrade;

  private IncludeMyAppsActionsBinding(ConstraintLayout rootView, Button buttonIncludeClear,
      Button buttonIncludeInstall, Button buttonIncludeUninstall, Button buttonIncludeUpgrade) {
    this.rootView = rootView;
    this.buttonIncludeClear = buttonIncludeClear;
    this.buttonIncludeInstall = buttonIncludeInstall;
    this.buttonIncludeUninstall = buttonIncludeUninstall;
    this.buttonIncludeUpgrade = buttonIncludeUpgrade;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeMyAppsActionsBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   * Attaching happens before bind, so a missing button throws after the root is already in parent.
   */
  public static IncludeMyAppsActionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_my_apps_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException. For example,
   * if both install and upgrade are missing, clear is found, the install lookup fails, and the
   * exception names buttonIncludeInstall; upgrade is never checked.
   */
  public static IncludeMyAppsActionsBinding bind(View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonIncludeClear;
      Button buttonIncludeClear = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonIncludeClear == null) {
        break missingId;
      }

      id = R.id.buttonIncludeInstall;
      Button buttonIncludeInstall = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonIncludeInstall == null) {
        break missingId;
      }

      id = R.id.buttonIncludeUninstall;
      Button buttonIncludeUninstall = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonIncludeUninstall == null) {
        break missingId;
      }

      id = R.id.buttonIncludeUpgrade;
      Button buttonIncludeUpgrade = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonIncludeUpgrade == null) {
        break missingId;
      }

      return new IncludeMyAppsActionsBinding((ConstraintLayout) rootView, buttonIncludeClear,
          buttonIncludeInstall, buttonIncludeUninstall, buttonIncludeUpgrade);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
