/*
 * Binds the my-apps layout: a root ConstraintLayout, an inner container and two FrameLayouts found
 * under header and content IDs. Inflate creates R.layout.activity_my_apps and calls bind, which
 * finds the three children by ID and throws a NullPointerException naming the first one missing.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityMyAppsBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentMyAppsContent;

  @NonNull
  public final FrameLayout fragmentMyAppsHeader;

  @NonNull
  public final ConstraintLayout myAppsContainer;

  /**
   * Same object as rootView, cast directly in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout rootMyApps;

  private ActivityMyAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentMyAppsContent, @NonNull FrameLayout fragmentMyAppsHeader,
      @NonNull ConstraintLayout myAppsContainer, @NonNull ConstraintLayout rootMyApps) {
    this.rootView = rootView;
    this.fragmentMyAppsContent = fragmentMyAppsContent;
    this.fragmentMyAppsHeader = fragmentMyAppsHeader;
    this.myAppsContainer = myAppsContainer;
    this.rootMyApps = rootMyApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. addView below attaches
    // the root, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAppsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order content, header, container. Any null breaks out with id naming that
    // child and skips the return.
    missingId: {
      id = R.id.fragment_my_apps_content;
      FrameLayout fragmentMyAppsContent = (FrameLayout) CursorUtil.findChildViewById(rootView, R.id.fragment_my_apps_content);
      if (fragmentMyAppsContent == null) {
        break missingId;
      }

      id = R.id.fragment_my_apps_header;
      FrameLayout fragmentMyAppsHeader = (FrameLayout) CursorUtil.findChildViewById(rootView, R.id.fragment_my_apps_header);
      if (fragmentMyAppsHeader == null) {
        break missingId;
      }

      id = R.id.my_apps_container;
      ConstraintLayout myAppsContainer = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.my_apps_container);
      if (myAppsContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // lookups have passed.
      ConstraintLayout rootMyApps = (ConstraintLayout) rootView;

      return new ActivityMyAppsBinding((ConstraintLayout) rootView, fragmentMyAppsContent,
          fragmentMyAppsHeader, myAppsContainer, rootMyApps);
    }
    // If only the container is absent, id is R.id.my_apps_container and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
