/*
 * Binds the movie player error include layout, holding an error icon, code, name and support text
 * views and a plain view, to final fields, with the root ConstraintLayout stored as both rootView
 * and rootMovieErrorContainer. The inflate overloads inflate detached, attach by hand when asked,
 * and hand the root to bind. Bind resolves the children in order and throws, naming the first
 * missing id, so callers never receive a partly filled binding.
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

public final class IncludeErrorPlayerMovieBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ImageView imageViewMoviePlayerErrorIcon;

  /**
   * Same object as rootView; bind assigns it straight from the root.
   */
  public final ConstraintLayout rootMovieErrorContainer;

  public final TextView textViewMoviePlayerErrorCode;

  public final TextView textViewMoviePlayerErrorName;

  public final TextView textViewMoviePlayerErrorSupport;

  /**
   * Plain View, so the widget type under this id is not checked.
   */
  public final View view1;

  private IncludeErrorPlayerMovieBinding(ConstraintLayout rootView,
      ImageView imageViewMoviePlayerErrorIcon,
      ConstraintLayout rootMovieErrorContainer, TextView textViewMoviePlayerErrorCode,
      TextView textViewMoviePlayerErrorName, TextView textViewMoviePlayerErrorSupport,
      View view1) {
    this.rootView = rootView;
    this.imageViewMoviePlayerErrorIcon = imageViewMoviePlayerErrorIcon;
    this.rootMovieErrorContainer = rootMovieErrorContainer;
    this.textViewMoviePlayerErrorCode = textViewMoviePlayerErrorCode;
    this.textViewMoviePlayerErrorName = textViewMoviePlayerErrorName;
    this.textViewMoviePlayerErrorSupport = textViewMoviePlayerErrorSupport;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeErrorPlayerMovieBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static IncludeErrorPlayerMovieBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView attaches the root and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_error_player_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeErrorPlayerMovieBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The icon comes first, so its absence is reported even if later children or the root type
      // would also fail.
      id = R.id.image_view_movie_player_error_icon;
      ImageView imageViewMoviePlayerErrorIcon = (ImageView) CursorUtil.findViewById(rootView, id);
      if (imageViewMoviePlayerErrorIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up and throws a ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout rootMovieErrorContainer = (ConstraintLayout) rootView;

      id = R.id.text_view_movie_player_error_code;
      TextView textViewMoviePlayerErrorCode = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewMoviePlayerErrorCode == null) {
        break missingId;
      }

      id = R.id.text_view_movie_player_error_name;
      TextView textViewMoviePlayerErrorName = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewMoviePlayerErrorName == null) {
        break missingId;
      }

      // Checked after code and name; if all three are missing, only the code id appears in the
      // message.
      id = R.id.text_view_movie_player_error_support;
      TextView textViewMoviePlayerErrorSupport = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewMoviePlayerErrorSupport == null) {
        break missingId;
      }

      id = R.id.view1;
      // Scoped to this rootView, so the view1 id shared with the other error layouts returns this
      // layout's child.
      View view1 = CursorUtil.findViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new IncludeErrorPlayerMovieBinding((ConstraintLayout) rootView, imageViewMoviePlayerErrorIcon, rootMovieErrorContainer, textViewMoviePlayerErrorCode, textViewMoviePlayerErrorName, textViewMoviePlayerErrorSupport, view1);
    }
    // The id left by the break becomes its package:type/entry resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
