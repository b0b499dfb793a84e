/*
 * Binds the include_highlight_detail layout, a ConstraintLayout root with a title and a
 * description text view, to final fields. inflate creates the layout and passes its root to bind.
 * bind casts the root and then looks up both text views by ID, throwing with the resource name of
 * the first one missing. rootHighlightDetail is the same object that getRoot returns.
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

public final class IncludeHighlightDetailBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootHighlightDetail;

  public final TextView textViewAdvanceHighlightContentDescription;

  public final TextView textViewAdvanceHighlightContentTitle;

  private IncludeHighlightDetailBinding(ConstraintLayout rootView,
      ConstraintLayout rootHighlightDetail, TextView textViewAdvanceHighlightContentDescription,
      TextView textViewAdvanceHighlightContentTitle) {
    this.rootView = rootView;
    this.rootHighlightDetail = rootHighlightDetail;
    this.textViewAdvanceHighlightContentDescription = textViewAdvanceHighlightContentDescription;
    this.textViewAdvanceHighlightContentTitle = textViewAdvanceHighlightContentTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeHighlightDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeHighlightDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToParent true, parent must be
    // non-null or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.include_highlight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeHighlightDetailBinding bind(View rootView) {
    // The root is cast first, so a layout whose root is not a ConstraintLayout fails with
    // ClassCastException before any child lookup.
    ConstraintLayout rootHighlightDetail = (ConstraintLayout) rootView;

    int id;
    // The description is checked before the title; when both are missing, only the description's
    // ID appears in the thrown message.
    missingId: {
      id = R.id.text_view_advance_highlight_content_description;
      TextView textViewAdvanceHighlightContentDescription = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewAdvanceHighlightContentDescription == null) {
        break missingId;
      }

      id = R.id.text_view_advance_highlight_content_title;
      TextView textViewAdvanceHighlightContentTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewAdvanceHighlightContentTitle == null) {
        break missingId;
      }

      return new IncludeHighlightDetailBinding((ConstraintLayout) rootView, rootHighlightDetail,
          textViewAdvanceHighlightContentDescription, textViewAdvanceHighlightContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
