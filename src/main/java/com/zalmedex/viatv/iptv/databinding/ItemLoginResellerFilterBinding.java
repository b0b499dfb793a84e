/*
 * Binds a reseller filter item with a ConstraintLayout root, its container and a name label,
 * following the same inflate-then-bind path as the other item bindings. bind throws a
 * NullPointerException naming the first missing id, so a returned instance never carries null
 * views.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemLoginResellerFilterBinding implements BindingRoot {
  /**
   * The same object bind received, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemLoginReseller;

  @NonNull
  public final TextView itemTextViewLoginResellerName;

  private ItemLoginResellerFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemLoginReseller,
      @NonNull TextView itemTextViewLoginResellerName) {
    this.rootView = rootView;
    this.containerItemLoginReseller = containerItemLoginReseller;
    this.itemTextViewLoginResellerName = itemTextViewLoginResellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginResellerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginResellerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_reseller_filter, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflation. This needs a parent when attachToParent is true,
      // and it happens before bind checks the children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginResellerFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_item_login_reseller;
      // Checked first, so if both views are missing, the container id is the one named.
      ConstraintLayout containerItemLoginReseller = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerItemLoginReseller == null) {
        break missingId;
      }

      id = R.id.item_text_view_login_reseller_name;
      TextView itemTextViewLoginResellerName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLoginResellerName == null) {
        break missingId;
      }

      // The root cast can still throw ClassCastException after both children were found.
      return new ItemLoginResellerFilterBinding((ConstraintLayout) rootView,
          containerItemLoginReseller, itemTextViewLoginResellerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
