/*
 * Binds the include_live_tv_detail layout to final fields: a ConstraintLayout root and five text
 * views for title, number, description, synopsis and synopsis label. inflate creates the layout
 * and hands its root to bind. bind casts the root, then looks up the five text views by ID in a
 * fixed order. It throws with the resource name of the first one missing, so a returned binding
 * always has every field non-null.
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

public final class IncludeLiveTvDetailBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootLiveTvDetail;

  public final TextView textViewAdvanceLiveTvContentDescription;

  public final TextView textViewAdvanceLiveTvContentNumber;

  public final TextView textViewAdvanceLiveTvContentSynopsis;

  public final TextView textViewAdvanceLiveTvContentSynopsisLabel;

  public final TextView textViewAdvanceLiveTvContentTitle;

  /**
   * Private; bind is the only caller and passes the same ConstraintLayout as both rootView and
   * rootLiveTvDetail.
   */
  private IncludeLiveTvDetailBinding(ConstraintLayout rootView,
      ConstraintLayout rootLiveTvDetail, TextView textViewAdvanceLiveTvContentDescription,
      TextView textViewAdvanceLiveTvContentNumber, TextView textViewAdvanceLiveTvContentSynopsis,
      TextView textViewAdvanceLiveTvContentSynopsisLabel,
      TextView textViewAdvanceLiveTvContentTitle) {
    this.rootView = rootView;
    this.rootLiveTvDetail = rootLiveTvDetail;
    this.textViewAdvanceLiveTvContentDescription = textViewAdvanceLiveTvContentDescription;
    this.textViewAdvanceLiveTvContentNumber = textViewAdvanceLiveTvContentNumber;
    this.textViewAdvanceLiveTvContentSynopsis = textViewAdvanceLiveTvContentSynopsis;
    this.textViewAdvanceLiveTvContentSynopsisLabel = textViewAdvanceLiveTvContentSynopsisLabel;
    this.textViewAdvanceLiveTvContentTitle = textViewAdvanceLiveTvContentTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeLiveTvDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeLiveTvDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters. With attachToParent true, parent must be
    // non-null or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.include_live_tv_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeLiveTvDetailBinding bind(View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-view message.
    ConstraintLayout rootLiveTvDetail = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order description, number, synopsis, synopsis label, title. A null result
    // breaks out with id left at that ID, so only the first missing view is reported.
    missingId: {
      id = R.id.text_view_advance_live_tv_content_description;
      TextView textViewAdvanceLiveTvContentDescription = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewAdvanceLiveTvContentDescription == null) {
        break missingId;
      }

      id = R.id.text_view_advance_live_tv_content_number;
      TextView textViewAdvanceLiveTvContentNumber = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewAdvanceLiveTvContentNumber == null) {
        break missingId;
      }

      id = R.id.text_view_advance_live_tv_content_synopsis;
      TextView textViewAdvanceLiveTvContentSynopsis = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewAdvanceLiveTvContentSynopsis == null) {
        break missingId;
      }

      id = R.id.text_view_advance_live_tv_content_synopsis_label;
      TextView textViewAdvanceLiveTvContentSynopsisLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewAdvanceLiveTvContentSynopsisLabel == null) {
        break missingId;
      }

      id = R.id.text_view_advance_live_tv_content_title;
      TextView textViewAdvanceLiveTvContentTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewAdvanceLiveTvContentTitle == null) {
        break missingId;
      }

      return new IncludeLiveTvDetailBinding((ConstraintLayout) rootView, rootLiveTvDetail,
          textViewAdvanceLiveTvContentDescription, textViewAdvanceLiveTvContentNumber,
          textViewAdvanceLiveTvContentSynopsis, textViewAdvanceLiveTvContentSynopsisLabel,
          textViewAdvanceLiveTvContentTitle);
    }
    // For example, if the number view is absent, id is
    // R.id.text_view_advance_live_tv_content_number and the message ends with its full resource
    // name, in the form package:id/text_view_advance_live_tv_content_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
