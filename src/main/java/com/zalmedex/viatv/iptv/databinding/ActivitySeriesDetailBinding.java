/*
 * Holds typed references to the series detail layout: its containers, its image views, the season
 * filter title, and a nested binding for an included sub-layout. inflate inflates
 * R.layout.activity_series_detail and passes the root to bind. bind resolves thirteen children in
 * a fixed order, binds the include through IncludeSeriesDetailBinding.bind, and treats the root
 * itself as rootSeriesDetail. The first child it cannot find ends the process with a
 * NullPointerException that names that child's id. Any instance that exists therefore has every
 * field set.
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

public final class ActivitySeriesDetailBinding implements BindingRoot {
  /**
   * This is the same object as rootSeriesDetail. getRoot returns it through the BindingRoot
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAdvanceSeriesDetail;

  @NonNull
  public final ConstraintLayout containerAdvanceSeriesDetailContent;

  @NonNull
  public final ConstraintLayout containerAdvanceSeriesDetailHeader;

  @NonNull
  public final ConstraintLayout containerAdvanceSeriesDetailNavigationContent;

  @NonNull
  public final ConstraintLayout containerAdvanceSeriesDetailSeasonFilter;

  @NonNull
  public final FrameLayout fragmentAdvanceSeriesDetailContent;

  @NonNull
  public final ImageView imageViewAdvanceSeriesDetailAppIcon;

  @NonNull
  public final ImageView imageViewAdvanceSeriesDetailContentBackground;

  @NonNull
  public final ImageView imageViewAdvanceSeriesDetailContentIcon;

  @NonNull
  public final ImageView imageViewAdvanceSeriesDetailSeasonFilter;

  /**
   * This field holds a binding object rather than a view. Reach the included views through its own
   * fields, and the included root through that binding.
   */
  @NonNull
  public final IncludeSeriesDetailBinding includeAdvanceSeriesDetailContent;

  /**
   * This is not looked up by id. bind fills it with the root view that was passed in.
   */
  @NonNull
  public final ConstraintLayout rootSeriesDetail;

  @NonNull
  public final TextView textViewAdvanceSeriesDetailSeasonFilterTitle;

  /**
   * The constructor is private, and its only caller is bind, which reaches it only after every
   * lookup has succeeded. The arguments must stay in the same order as the return statement in
   * bind.
   */
  private ActivitySeriesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAdvanceSeriesDetail,
      @NonNull ConstraintLayout containerAdvanceSeriesDetailContent,
      @NonNull ConstraintLayout containerAdvanceSeriesDetailHeader,
      @NonNull ConstraintLayout containerAdvanceSeriesDetailNavigationContent,
      @NonNull ConstraintLayout containerAdvanceSeriesDetailSeasonFilter,
      @NonNull FrameLayout fragmentAdvanceSeriesDetailContent,
      @NonNull ImageView imageViewAdvanceSeriesDetailAppIcon,
      @NonNull ImageView imageViewAdvanceSeriesDetailContentBackground,
      @NonNull ImageView imageViewAdvanceSeriesDetailContentIcon,
      @NonNull ImageView imageViewAdvanceSeriesDetailSeasonFilter,
      @NonNull IncludeSeriesDetailBinding includeAdvanceSeriesDetailContent,
      @NonNull ConstraintLayout rootSeriesDetail,
      @NonNull TextView textViewAdvanceSeriesDetailSeasonFilterTitle) {
    this.rootView = rootView;
    this.containerAdvanceSeriesDetail = containerAdvanceSeriesDetail;
    this.containerAdvanceSeriesDetailContent = containerAdvanceSeriesDetailContent;
    this.containerAdvanceSeriesDetailHeader = containerAdvanceSeriesDetailHeader;
    this.containerAdvanceSeriesDetailNavigationContent = containerAdvanceSeriesDetailNavigationContent;
    this.containerAdvanceSeriesDetailSeasonFilter = containerAdvanceSeriesDetailSeasonFilter;
    this.fragmentAdvanceSeriesDetailContent = fragmentAdvanceSeriesDetailContent;
    this.imageViewAdvanceSeriesDetailAppIcon = imageViewAdvanceSeriesDetailAppIcon;
    this.imageViewAdvanceSeriesDetailContentBackground = imageViewAdvanceSeriesDetailContentBackground;
    this.imageViewAdvanceSeriesDetailContentIcon = imageViewAdvanceSeriesDetailContentIcon;
    this.imageViewAdvanceSeriesDetailSeasonFilter = imageViewAdvanceSeriesDetailSeasonFilter;
    this.includeAdvanceSeriesDetailContent = includeAdvanceSeriesDetailContent;
    this.rootSeriesDetail = rootSeriesDetail;
    this.textViewAdvanceSeriesDetailSeasonFilterTitle = textViewAdvanceSeriesDetailSeasonFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload produces an unattached root with no parent, so the layout_ attributes on the
    // root element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added below, if requested, so that parent
    // only supplies layout params here. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_series_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesDetailBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block replaces thirteen separate throws. A break jumps past the return to the
    // throw, and id still holds the id of the lookup that failed.
    missingId: {
      // Lookups run in the order of the declared fields. Only the first missing view is reported:
      // if both the app icon and the content icon were missing, the error would name only
      // image_view_advance_series_detail_app_icon, because that lookup comes first.
      id = R.id.container_advance_series_detail;
      // Each cast assumes the layout uses the declared type for this id. A different type throws a
      // ClassCastException here, not the missing-view error.
      ConstraintLayout containerAdvanceSeriesDetail = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerAdvanceSeriesDetail == null) {
        break missingId;
      }

      id = R.id.container_advance_series_detail_content;
      ConstraintLayout containerAdvanceSeriesDetailContent = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerAdvanceSeriesDetailContent == null) {
        break missingId;
      }

      id = R.id.container_advance_series_detail_header;
      ConstraintLayout containerAdvanceSeriesDetailHeader = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerAdvanceSeriesDetailHeader == null) {
        break missingId;
      }

      id = R.id.container_advance_series_detail_navigation_content;
      ConstraintLayout containerAdvanceSeriesDetailNavigationContent = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerAdvanceSeriesDetailNavigationContent == null) {
        break missingId;
      }

      id = R.id.container_advance_series_detail_season_filter;
      ConstraintLayout containerAdvanceSeriesDetailSeasonFilter = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerAdvanceSeriesDetailSeasonFilter == null) {
        break missingId;
      }

      id = R.id.fragment_advance_series_detail_content;
      FrameLayout fragmentAdvanceSeriesDetailContent = (FrameLayout) CursorUtil.findChildView(rootView, id);
      if (fragmentAdvanceSeriesDetailContent == null) {
        break missingId;
      }

      id = R.id.image_view_advance_series_detail_app_icon;
      ImageView imageViewAdvanceSeriesDetailAppIcon = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewAdvanceSeriesDetailAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_advance_series_detail_content_background;
      ImageView imageViewAdvanceSeriesDetailContentBackground = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewAdvanceSeriesDetailContentBackground == null) {
        break missingId;
      }

      id = R.id.image_view_advance_series_detail_content_icon;
      ImageView imageViewAdvanceSeriesDetailContentIcon = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewAdvanceSeriesDetailContentIcon == null) {
        break missingId;
      }

      id = R.id.image_view_advance_series_detail_season_filter;
      ImageView imageViewAdvanceSeriesDetailSeasonFilter = (ImageView) CursorUtil.findChildView(rootView, id);
      if (imageViewAdvanceSeriesDetailSeasonFilter == null) {
        break missingId;
      }

      id = R.id.include_advance_series_detail_content;
      // The include is looked up as a plain View, because checking its type and its children is
      // the job of the nested bind below.
      View includeAdvanceSeriesDetailContent = CursorUtil.findChildView(rootView, id);
      if (includeAdvanceSeriesDetailContent == null) {
        break missingId;
      }
      // Whatever IncludeSeriesDetailBinding.bind throws is not caught here. It propagates before
      // the season filter title is looked up, so this method's own missing-id message is not
      // produced for failures inside the include.
      IncludeSeriesDetailBinding binding_includeAdvanceSeriesDetailContent = IncludeSeriesDetailBinding.bind(includeAdvanceSeriesDetailContent);

      // This cast needs no lookup. If the root is not a ConstraintLayout, it fails with a
      // ClassCastException before the final lookup.
      ConstraintLayout rootSeriesDetail = (ConstraintLayout) rootView;

      id = R.id.text_view_advance_series_detail_season_filter_title;
      TextView textViewAdvanceSeriesDetailSeasonFilterTitle = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewAdvanceSeriesDetailSeasonFilterTitle == null) {
        break missingId;
      }

      // rootView is cast a second time. It is the same object as rootSeriesDetail, so both fields
      // refer to one view.
      return new ActivitySeriesDetailBinding((ConstraintLayout) rootView, containerAdvanceSeriesDetail, containerAdvanceSeriesDetailContent, containerAdvanceSeriesDetailHeader, containerAdvanceSeriesDetailNavigationContent, containerAdvanceSeriesDetailSeasonFilter, fragmentAdvanceSeriesDetailContent, imageViewAdvanceSeriesDetailAppIcon, imageViewAdvanceSeriesDetailContentBackground, imageViewAdvanceSeriesDetailContentIcon, imageViewAdvanceSeriesDetailSeasonFilter, binding_includeAdvanceSeriesDetailContent, rootSeriesDetail, textViewAdvanceSeriesDetailSeasonFilterTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
