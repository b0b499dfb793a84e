/*
 * Holds typed references to the three child views of the activity_advance_series_season_filter
 * layout under a ConstraintLayout root: a FrameLayout, an ImageView and a TextView. Callers can
 * inflate the layout through either inflate overload, which passes the new view tree to bind, or
 * call bind directly on an existing tree. bind looks up each view by id and either returns a fully
 * populated instance or throws. Every field is final and set once in the private constructor, so
 * an instance always refers to a single tree.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityAdvanceSeriesSeasonFilterBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final FrameLayout fragmentSeriesSeasonFilter;

  public final ImageView imageViewSeriesSeasonFilterImage;

  public final TextView textViewSeriesSeasonFilterTitle;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityAdvanceSeriesSeasonFilterBinding(ConstraintLayout rootView,
      FrameLayout fragmentSeriesSeasonFilter, ImageView imageViewSeriesSeasonFilterImage,
      TextView textViewSeriesSeasonFilterTitle) {
    this.rootView = rootView;
    this.fragmentSeriesSeasonFilter = fragmentSeriesSeasonFilter;
    this.imageViewSeriesSeasonFilterImage = imageViewSeriesSeasonFilterImage;
    this.textViewSeriesSeasonFilterTitle = textViewSeriesSeasonFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceSeriesSeasonFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout gets no parent for layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceSeriesSeasonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advance_series_season_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceSeriesSeasonFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.fragment_series_season_filter;
      FrameLayout fragmentSeriesSeasonFilter = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentSeriesSeasonFilter == null) {
        break missingId;
      }

      id = R.id.image_view_series_season_filter_image;
      ImageView imageViewSeriesSeasonFilterImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewSeriesSeasonFilterImage == null) {
        break missingId;
      }

      id = R.id.text_view_series_season_filter_title;
      TextView textViewSeriesSeasonFilterTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesSeasonFilterTitle == null) {
        break missingId;
      }

      return new ActivityAdvanceSeriesSeasonFilterBinding((ConstraintLayout) rootView,
          fragmentSeriesSeasonFilter, imageViewSeriesSeasonFilterImage,
          textViewSeriesSeasonFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
