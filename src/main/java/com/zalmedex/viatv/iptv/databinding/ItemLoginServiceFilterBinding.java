/*
 * Binds a service filter item: a ConstraintLayout root with a container and one label, created by
 * inflate and resolved by bind. A child that cannot be found stops bind with a
 * NullPointerException carrying the resource name of its id, so callers get either a complete
 * binding or an exception.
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

public final class ItemLoginServiceFilterBinding implements BindingRoot {
  /**
   * Returned by getRoot and set once in the private constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemLoginService;

  @NonNull
  public final TextView itemTextViewLoginService;

  private ItemLoginServiceFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemLoginService,
      @NonNull TextView itemTextViewLoginService) {
    this.rootView = rootView;
    this.containerItemLoginService = containerItemLoginService;
    this.itemTextViewLoginService = itemTextViewLoginService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginServiceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginServiceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind always receives the item root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_login_service_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginServiceFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_item_login_service;
      ConstraintLayout containerItemLoginService = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerItemLoginService == null) {
        break missingId;
      }

      id = R.id.item_text_view_login_service;
      // Reached only after the container was found. If the label is missing, id points at the
      // label.
      TextView itemTextViewLoginService = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLoginService == null) {
        break missingId;
      }

      return new ItemLoginServiceFilterBinding((ConstraintLayout) rootView,
          containerItemLoginService, itemTextViewLoginService);
    }
    // getResourceName gives a name of the form package:id/entry for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
