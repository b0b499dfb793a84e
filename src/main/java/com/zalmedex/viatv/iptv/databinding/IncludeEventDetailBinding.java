/*
 * Binds the include_event_detail layout, a ConstraintLayout root holding a title and a description
 * text view, to final fields. inflate creates the layout and hands the root to bind. bind casts
 * the root, then looks up the two text views by ID and throws with the resource name of the first
 * one missing. rootEventDetail and getRoot return the same object.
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

public final class IncludeEventDetailBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootEventDetail;

  public final TextView textViewAdvanceEventContentDescription;

  public final TextView textViewAdvanceEventContentTitle;

  private IncludeEventDetailBinding(ConstraintLayout rootView, ConstraintLayout rootEventDetail,
      TextView textViewAdvanceEventContentDescription,
      TextView textViewAdvanceEventContentTitle) {
    this.rootView = rootView;
    this.rootEventDetail = rootEventDetail;
    this.textViewAdvanceEventContentDescription = textViewAdvanceEventContentDescription;
    this.textViewAdvanceEventContentTitle = textViewAdvanceEventContentTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeEventDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeEventDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the next step, so the parent only supplies layout parameters here; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeEventDetailBinding bind(View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException even if both
    // children exist.
    ConstraintLayout rootEventDetail = (ConstraintLayout) rootView;

    int id;
    // A null lookup breaks out here with id left at the missing view's ID, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.text_view_advance_event_content_description;
      TextView textViewAdvanceEventContentDescription = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewAdvanceEventContentDescription == null) {
        break missingId;
      }

      id = R.id.text_view_advance_event_content_title;
      TextView textViewAdvanceEventContentTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewAdvanceEventContentTitle == null) {
        break missingId;
      }

      return new IncludeEventDetailBinding((ConstraintLayout) rootView, rootEventDetail,
          textViewAdvanceEventContentDescription, textViewAdvanceEventContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
