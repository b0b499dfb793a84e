/*
 * Binds the views of the include_error_player_series layout to final fields, so callers reach the
 * error icon, three text views and view1 without repeated lookups. The inflate overloads inflate
 * the layout and pass the new root to bind, which looks up each required child by ID in a fixed
 * order and throws on the first one missing. The root doubles as rootSeriesErrorContainer, so both
 * references point at one ConstraintLayout.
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

public final class IncludeErrorPlayerSeriesBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ImageView imageViewSeriesPlayerErrorIcon;

  public final ConstraintLayout rootSeriesErrorContainer;

  public final TextView textViewSeriesPlayerErrorCode;

  public final TextView textViewSeriesPlayerErrorName;

  public final TextView textViewSeriesPlayerErrorSupport;

  public final View view1;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private IncludeErrorPlayerSeriesBinding(ConstraintLayout rootView,
      ImageView imageViewSeriesPlayerErrorIcon, ConstraintLayout rootSeriesErrorContainer,
      TextView textViewSeriesPlayerErrorCode, TextView textViewSeriesPlayerErrorName,
      TextView textViewSeriesPlayerErrorSupport, View view1) {
    this.rootView = rootView;
    this.imageViewSeriesPlayerErrorIcon = imageViewSeriesPlayerErrorIcon;
    this.rootSeriesErrorContainer = rootSeriesErrorContainer;
    this.textViewSeriesPlayerErrorCode = textViewSeriesPlayerErrorCode;
    this.textViewSeriesPlayerErrorName = textViewSeriesPlayerErrorName;
    this.textViewSeriesPlayerErrorSupport = textViewSeriesPlayerErrorSupport;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeErrorPlayerSeriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeErrorPlayerSeriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_error_player_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeErrorPlayerSeriesBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just tried,
    // so the code after the block names the first missing view.
    missingId: {
      id = R.id.image_view_series_player_error_icon;
      ImageView imageViewSeriesPlayerErrorIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewSeriesPlayerErrorIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this cast runs
      // only once the icon has been found.
      ConstraintLayout rootSeriesErrorContainer = (ConstraintLayout) rootView;

      id = R.id.text_view_series_player_error_code;
      TextView textViewSeriesPlayerErrorCode = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesPlayerErrorCode == null) {
        break missingId;
      }

      id = R.id.text_view_series_player_error_name;
      TextView textViewSeriesPlayerErrorName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesPlayerErrorName == null) {
        break missingId;
      }

      id = R.id.text_view_series_player_error_support;
      TextView textViewSeriesPlayerErrorSupport = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesPlayerErrorSupport == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = CursorUtil.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new IncludeErrorPlayerSeriesBinding((ConstraintLayout) rootView,
          imageViewSeriesPlayerErrorIcon, rootSeriesErrorContainer,
          textViewSeriesPlayerErrorCode, textViewSeriesPlayerErrorName,
          textViewSeriesPlayerErrorSupport, view1);
    }
    // For example, if text_view_series_player_error_name is absent, id holds that ID here and the
    // message ends with its full resource name, in the form
    // package:id/text_view_series_player_error_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
