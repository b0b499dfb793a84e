/*
 * Binds the include_content_detail layout, whose root ConstraintLayout doubles as
 * rootContentDetail and holds two TextViews for a description and a name. inflate builds the tree
 * and passes it to bind, which looks up the two text views, throws naming the first missing id,
 * and otherwise constructs the binding.
 */
package com.zalmedex.payment.databinding;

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

public final class IncludeContentDetailBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root with a cast instead
   * of a lookup; no separate id is needed for it.
   */
  @NonNull
  public final ConstraintLayout rootContentDetail;

  @NonNull
  public final TextView textViewContentDetailDescription;

  @NonNull
  public final TextView textViewContentDetailName;

  private IncludeContentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContentDetail,
      @NonNull TextView textViewContentDetailDescription,
      @NonNull TextView textViewContentDetailName) {
    this.rootView = rootView;
    this.rootContentDetail = rootContentDetail;
    this.textViewContentDetailDescription = textViewContentDetailDescription;
    this.textViewContentDetailName = textViewContentDetailName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps root as the layout's top view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes rootContentDetail, so this step sets no id and cannot break; if
      // the root is not a ConstraintLayout, the cast throws ClassCastException before any lookup
      // runs.
      ConstraintLayout rootContentDetail = (ConstraintLayout) rootView;

      id = R.id.text_view_content_detail_description;
      TextView textViewContentDetailDescription = (TextView) CursorUtil.findViewById(rootView, R.id.text_view_content_detail_description);
      if (textViewContentDetailDescription == null) {
        break missingId;
      }

      id = R.id.text_view_content_detail_name;
      TextView textViewContentDetailName = (TextView) CursorUtil.findViewById(rootView, R.id.text_view_content_detail_name);
      if (textViewContentDetailName == null) {
        break missingId;
      }

      return new IncludeContentDetailBinding((ConstraintLayout) rootView, rootContentDetail,
          textViewContentDetailDescription, textViewContentDetailName);
    }
    // Reached only after a break; id then holds the description's or the name's id, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
