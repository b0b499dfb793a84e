/*
 * Wraps the item_series_season_filter layout: a ConstraintLayout root, a container
 * ConstraintLayout and a TextView. The inflate overloads create the tree, attach it to the parent
 * only on request, and pass the root to bind. bind finds the two children in order and returns an
 * instance holding them, or throws with the name of the first ID it could not find.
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

public final class ItemSeriesSeasonFilterBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemSeriesSeason;

  @NonNull
  public final TextView itemTextViewSeriesSeasonFilterName;

  /**
   * Private, so every instance comes from bind after both children have been checked for null.
   */
  private ItemSeriesSeasonFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemSeriesSeason,
      @NonNull TextView itemTextViewSeriesSeasonFilterName) {
    this.rootView = rootView;
    this.containerItemSeriesSeason = containerItemSeriesSeason;
    this.itemTextViewSeriesSeasonFilterName = itemTextViewSeriesSeasonFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesSeasonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesSeasonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the item root, which bind needs; passing
    // parent still lets the root use that parent's layout parameters.
    View root = inflater.inflate(R.layout.item_series_season_filter, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesSeasonFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the right view. If the container is
    // missing, the text view is not looked up and the message names container_item_series_season.
    missingId: {
      id = R.id.container_item_series_season;
      ConstraintLayout containerItemSeriesSeason =
          (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerItemSeriesSeason == null) {
        break missingId;
      }

      id = R.id.item_text_view_series_season_filter_name;
      TextView itemTextViewSeriesSeasonFilterName =
          (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewSeriesSeasonFilterName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a view of any other type throws a
      // ClassCastException.
      return new ItemSeriesSeasonFilterBinding((ConstraintLayout) rootView,
          containerItemSeriesSeason, itemTextViewSeriesSeasonFilterName);
    }
    // The numeric ID is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
