/*
 * Binds the highlight player error include layout, holding an icon, code, name and support text
 * views and a plain view, to final fields, with the root ConstraintLayout kept both as rootView
 * and as rootHighlightErrorContainer. Inflate overloads inflate without attaching, optionally add
 * the root to a parent, then call bind. Bind looks up each child under the root in field order and
 * throws a NullPointerException naming the first absent id, so a returned binding is always
 * complete.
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

public final class IncludeErrorPlayerHighlightBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ImageView imageViewHighlightPlayerErrorIcon;

  /**
   * The root itself under another name; bind assigns it from the root rather than from a lookup.
   */
  public final ConstraintLayout rootHighlightErrorContainer;

  public final TextView textViewHighlightPlayerErrorCode;

  public final TextView textViewHighlightPlayerErrorName;

  public final TextView textViewHighlightPlayerErrorSupport;

  /**
   * Plain View with no cast, so the widget type under this id does not matter.
   */
  public final View view1;

  private IncludeErrorPlayerHighlightBinding(ConstraintLayout rootView,
      ImageView imageViewHighlightPlayerErrorIcon,
      ConstraintLayout rootHighlightErrorContainer, TextView textViewHighlightPlayerErrorCode,
      TextView textViewHighlightPlayerErrorName, TextView textViewHighlightPlayerErrorSupport,
      View view1) {
    this.rootView = rootView;
    this.imageViewHighlightPlayerErrorIcon = imageViewHighlightPlayerErrorIcon;
    this.rootHighlightErrorContainer = rootHighlightErrorContainer;
    this.textViewHighlightPlayerErrorCode = textViewHighlightPlayerErrorCode;
    this.textViewHighlightPlayerErrorName = textViewHighlightPlayerErrorName;
    this.textViewHighlightPlayerErrorSupport = textViewHighlightPlayerErrorSupport;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeErrorPlayerHighlightBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static IncludeErrorPlayerHighlightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching, when requested, happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_error_player_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeErrorPlayerHighlightBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // If the icon is absent, the exception names it before the root's type is ever checked.
    missingId: {
      id = R.id.image_view_highlight_player_error_icon;
      ImageView imageViewHighlightPlayerErrorIcon = (ImageView) CursorUtil.findViewById(rootView, id);
      if (imageViewHighlightPlayerErrorIcon == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a ConstraintLayout throws a ClassCastException
      // here, after the icon check.
      ConstraintLayout rootHighlightErrorContainer = (ConstraintLayout) rootView;

      // Code, name and support views are checked in that order; if name and support are both
      // absent, only the name id is reported.
      id = R.id.text_view_highlight_player_error_code;
      TextView textViewHighlightPlayerErrorCode = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewHighlightPlayerErrorCode == null) {
        break missingId;
      }

      id = R.id.text_view_highlight_player_error_name;
      TextView textViewHighlightPlayerErrorName = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewHighlightPlayerErrorName == null) {
        break missingId;
      }

      id = R.id.text_view_highlight_player_error_support;
      TextView textViewHighlightPlayerErrorSupport = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewHighlightPlayerErrorSupport == null) {
        break missingId;
      }

      id = R.id.view1;
      // Looked up under this rootView, so the view1 id shared with the other error layouts picks
      // this layout's child.
      View view1 = CursorUtil.findViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new IncludeErrorPlayerHighlightBinding((ConstraintLayout) rootView, imageViewHighlightPlayerErrorIcon, rootHighlightErrorContainer, textViewHighlightPlayerErrorCode, textViewHighlightPlayerErrorName, textViewHighlightPlayerErrorSupport, view1);
    }
    // The id left by the break is turned into its resource name; an id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
