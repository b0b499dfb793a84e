/*
 * Gives typed access to the title, version and version-code text views of a market list item. The
 * inflate overloads inflate R.layout.include_my_apps_market_item and pass the root to bind. bind
 * checks the three views in order and constructs the object only when all exist, so its fields are
 * never null, and getRoot returns the ConstraintLayout root.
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

public final class IncludeMyAppsMarketItemBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final TextView textViewIncludeMarketTitle;

  public final TextView textViewIncludeMarketVersion;

  public final TextView textViewIncludeMarketVersionCode;

  private IncludeMyAppsMarketItemBinding(ConstraintLayout rootView,
      TextView textViewIncludeMarketTitle, TextView textViewIncludeMarketVersion,
      TextView textViewIncludeMarketVersionCode) {
    this.rootView = rootView;
    this.textViewIncludeMarketTitle = textViewIncludeMarketTitle;
    this.textViewIncludeMarketVersion = textViewIncludeMarketVersion;
    this.textViewIncludeMarketVersionCode = textViewIncludeMarketVersionCode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeMyAppsMarketItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Because
   * the view is attached before bind, a missing child throws after it is added.
   */
  public static IncludeMyAppsMarketItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_my_apps_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and each found view must be a TextView, or a
   * ClassCastException replaces the missing-view error.
   */
  public static IncludeMyAppsMarketItemBinding bind(View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Title is checked first, then version, then version code. If only the version code view is
      // absent, the first two succeed and textViewIncludeMarketVersionCode is reported.
      id = R.id.textViewIncludeMarketTitle;
      TextView textViewIncludeMarketTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewIncludeMarketTitle == null) {
        break missingId;
      }

      id = R.id.textViewIncludeMarketVersion;
      TextView textViewIncludeMarketVersion = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewIncludeMarketVersion == null) {
        break missingId;
      }

      id = R.id.textViewIncludeMarketVersionCode;
      TextView textViewIncludeMarketVersionCode = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewIncludeMarketVersionCode == null) {
        break missingId;
      }

      return new IncludeMyAppsMarketItemBinding((ConstraintLayout) rootView,
          textViewIncludeMarketTitle, textViewIncludeMarketVersion,
          textViewIncludeMarketVersionCode);
    }
    // id holds the failed lookup's ID, and getResourceName converts it to the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
