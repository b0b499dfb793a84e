/*
 * Connects the fragment_advance_series layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up nine required child views by id,
 * casts each to its expected widget type, wraps the included section in its own
 * IncludeSeriesDetailBinding, and passes everything to the private constructor. Instances are made
 * only through bind, so every field is non-null and never reassigned. A missing view stops binding
 * with an exception that names its resource.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class FragmentAdvanceSeriesBinding implements BindingRoot {
  /**
   * The same view object bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAdvanceSeries;

  @NonNull
  public final ConstraintLayout containerAdvanceSeriesContent;

  @NonNull
  public final ConstraintLayout containerAdvanceSeriesHeader;

  @NonNull
  public final ConstraintLayout containerAdvanceSeriesNavigationContent;

  @NonNull
  public final FrameLayout fragmentAdvanceSeriesContent;

  @NonNull
  public final ImageView imageViewAdvanceSeriesAppIcon;

  @NonNull
  public final ImageView imageViewAdvanceSeriesContentBackground;

  @NonNull
  public final ImageView imageViewAdvanceSeriesContentIcon;

  /**
   * Holds the binding built from the included view rather than the included view itself.
   */
  @NonNull
  public final IncludeSeriesDetailBinding includeAdvanceSeriesContent;

  private FragmentAdvanceSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAdvanceSeries,
      @NonNull ConstraintLayout containerAdvanceSeriesContent,
      @NonNull ConstraintLayout containerAdvanceSeriesHeader,
      @NonNull ConstraintLayout containerAdvanceSeriesNavigationContent,
      @NonNull FrameLayout fragmentAdvanceSeriesContent, @NonNull ImageView imageViewAdvanceSeriesAppIcon,
      @NonNull ImageView imageViewAdvanceSeriesContentBackground,
      @NonNull ImageView imageViewAdvanceSeriesContentIcon,
      @NonNull IncludeSeriesDetailBinding includeAdvanceSeriesContent) {
    this.rootView = rootView;
    this.containerAdvanceSeries = containerAdvanceSeries;
    this.containerAdvanceSeriesContent = containerAdvanceSeriesContent;
    this.containerAdvanceSeriesHeader = containerAdvanceSeriesHeader;
    this.containerAdvanceSeriesNavigationContent = containerAdvanceSeriesNavigationContent;
    this.fragmentAdvanceSeriesContent = fragmentAdvanceSeriesContent;
    this.imageViewAdvanceSeriesAppIcon = imageViewAdvanceSeriesAppIcon;
    this.imageViewAdvanceSeriesContentBackground = imageViewAdvanceSeriesContentBackground;
    this.imageViewAdvanceSeriesContentIcon = imageViewAdvanceSeriesContentIcon;
    this.includeAdvanceSeriesContent = includeAdvanceSeriesContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no parent layout params for the root, and the
    // caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater create layout params for that
    // parent's type without adding the view. Attaching is done by hand below, so bind always gets
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_advance_series, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvanceSeriesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the message below reports.
    int id;
    // Lookups run in a fixed order, and the first null breaks out past the return, so later ids
    // are never tried. Example: if container_advance_series_header is missing, the two containers
    // before it are found, id stays at the header's id, and the exception names that id.
    missingId: {
      id = R.id.container_advance_series;
      // The cast is unchecked: a view of another type under this id throws ClassCastException
      // instead of reaching the missing-id path.
      ConstraintLayout containerAdvanceSeries = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceSeries == null) {
        break missingId;
      }

      id = R.id.container_advance_series_content;
      ConstraintLayout containerAdvanceSeriesContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceSeriesContent == null) {
        break missingId;
      }

      id = R.id.container_advance_series_header;
      ConstraintLayout containerAdvanceSeriesHeader = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceSeriesHeader == null) {
        break missingId;
      }

      id = R.id.container_advance_series_navigation_content;
      ConstraintLayout containerAdvanceSeriesNavigationContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceSeriesNavigationContent == null) {
        break missingId;
      }

      id = R.id.fragment_advance_series_content;
      FrameLayout fragmentAdvanceSeriesContent = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentAdvanceSeriesContent == null) {
        break missingId;
      }

      id = R.id.image_view_advance_series_app_icon;
      ImageView imageViewAdvanceSeriesAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceSeriesAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_advance_series_content_background;
      ImageView imageViewAdvanceSeriesContentBackground = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceSeriesContentBackground == null) {
        break missingId;
      }

      id = R.id.image_view_advance_series_content_icon;
      ImageView imageViewAdvanceSeriesContentIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceSeriesContentIcon == null) {
        break missingId;
      }

      id = R.id.include_advance_series_content;
      View includeAdvanceSeriesContent = CursorUtil.findChildViewById(rootView, id);
      if (includeAdvanceSeriesContent == null) {
        break missingId;
      }
      // Binding of the included section is handed to IncludeSeriesDetailBinding.bind, which runs
      // only after every other required view has been found.
      IncludeSeriesDetailBinding binding_includeAdvanceSeriesContent = IncludeSeriesDetailBinding.bind(includeAdvanceSeriesContent);

      // rootView itself is cast here, so the layout's top-level element must be a
      // ConstraintLayout.
      return new FragmentAdvanceSeriesBinding((ConstraintLayout) rootView, containerAdvanceSeries,
          containerAdvanceSeriesContent, containerAdvanceSeriesHeader,
          containerAdvanceSeriesNavigationContent, fragmentAdvanceSeriesContent,
          imageViewAdvanceSeriesAppIcon, imageViewAdvanceSeriesContentBackground,
          imageViewAdvanceSeriesContentIcon, binding_includeAdvanceSeriesContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
