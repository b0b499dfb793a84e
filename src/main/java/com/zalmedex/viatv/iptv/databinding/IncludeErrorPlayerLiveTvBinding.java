/*
 * Binds the live TV player error include layout to final fields: an error icon, code, name and
 * support text views, a plain view, and the root ConstraintLayout, which also fills
 * rootLiveTvErrorContainer. Both inflate overloads produce a detached root, add it to the parent
 * when asked, then call bind. Bind finds each child under the root and throws on the first one
 * absent, so a successfully built binding has no null fields.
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

public final class IncludeErrorPlayerLiveTvBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ImageView imageViewLiveTvPlayerErrorIcon;

  /**
   * Same instance as rootView; no separate lookup produces it.
   */
  public final ConstraintLayout rootLiveTvErrorContainer;

  public final TextView textViewLiveTvPlayerErrorCode;

  public final TextView textViewLiveTvPlayerErrorName;

  public final TextView textViewLiveTvPlayerErrorSupport;

  /**
   * Kept as a plain View, so no cast can fail whatever widget carries the id.
   */
  public final View view1;

  private IncludeErrorPlayerLiveTvBinding(ConstraintLayout rootView,
      ImageView imageViewLiveTvPlayerErrorIcon,
      ConstraintLayout rootLiveTvErrorContainer, TextView textViewLiveTvPlayerErrorCode,
      TextView textViewLiveTvPlayerErrorName, TextView textViewLiveTvPlayerErrorSupport,
      View view1) {
    this.rootView = rootView;
    this.imageViewLiveTvPlayerErrorIcon = imageViewLiveTvPlayerErrorIcon;
    this.rootLiveTvErrorContainer = rootLiveTvErrorContainer;
    this.textViewLiveTvPlayerErrorCode = textViewLiveTvPlayerErrorCode;
    this.textViewLiveTvPlayerErrorName = textViewLiveTvPlayerErrorName;
    this.textViewLiveTvPlayerErrorSupport = textViewLiveTvPlayerErrorSupport;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeErrorPlayerLiveTvBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  public static IncludeErrorPlayerLiveTvBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is honoured by addView afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_error_player_live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeErrorPlayerLiveTvBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Checked first, so a missing icon is reported ahead of any later child or a root of the
      // wrong type.
      id = R.id.image_view_live_tv_player_error_icon;
      ImageView imageViewLiveTvPlayerErrorIcon = (ImageView) CursorUtil.findViewById(rootView, id);
      if (imageViewLiveTvPlayerErrorIcon == null) {
        break missingId;
      }

      // The root cast directly instead of looked up; it throws a ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout rootLiveTvErrorContainer = (ConstraintLayout) rootView;

      id = R.id.text_view_live_tv_player_error_code;
      // Cast before the null check, so a view of another type under this id fails with a
      // ClassCastException rather than the missing-view exception.
      TextView textViewLiveTvPlayerErrorCode = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewLiveTvPlayerErrorCode == null) {
        break missingId;
      }

      id = R.id.text_view_live_tv_player_error_name;
      TextView textViewLiveTvPlayerErrorName = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewLiveTvPlayerErrorName == null) {
        break missingId;
      }

      id = R.id.text_view_live_tv_player_error_support;
      TextView textViewLiveTvPlayerErrorSupport = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewLiveTvPlayerErrorSupport == null) {
        break missingId;
      }

      id = R.id.view1;
      // Searched under this rootView, so the view1 id shared with the other player error layouts
      // resolves within this tree only.
      View view1 = CursorUtil.findViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new IncludeErrorPlayerLiveTvBinding((ConstraintLayout) rootView, imageViewLiveTvPlayerErrorIcon, rootLiveTvErrorContainer, textViewLiveTvPlayerErrorCode, textViewLiveTvPlayerErrorName, textViewLiveTvPlayerErrorSupport, view1);
    }
    // Reached only after a break; the message carries the resource name of the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
