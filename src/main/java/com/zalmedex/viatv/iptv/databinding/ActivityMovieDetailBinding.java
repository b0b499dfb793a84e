/*
 * Holds typed references to every view the movie detail layout needs, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout from
 * R.layout.activity_movie_detail and hands its root to bind. bind finds each required child by ID,
 * wraps the nested include in its own IncludeMovieDetailBinding, and calls the private constructor
 * only once all of them are found. A missing child makes bind throw a NullPointerException naming
 * that child's resource. All fields are final and set once, so each inflated layout gets its own
 * binding.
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

public final class ActivityMovieDetailBinding implements BindingRoot {
  /**
   * The layout's root, returned by getRoot; bind assigns the same object to rootMovieDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAdvanceMovieDetail;

  @NonNull
  public final ConstraintLayout containerAdvanceMovieDetailContent;

  @NonNull
  public final ConstraintLayout containerAdvanceMovieDetailHeader;

  @NonNull
  public final ConstraintLayout containerAdvanceMovieDetailNavigationContent;

  @NonNull
  public final FrameLayout fragmentAdvanceMovieDetailContent;

  @NonNull
  public final ImageView imageViewAdvanceMovieDetailAppIcon;

  @NonNull
  public final ImageView imageViewAdvanceMovieDetailContentBackground;

  @NonNull
  public final ImageView imageViewAdvanceMovieDetailContentIcon;

  /**
   * Not a view but a nested binding for the included layout, built in bind from the view found
   * under R.id.include_advance_movie_detail_content.
   */
  @NonNull
  public final IncludeMovieDetailBinding includeAdvanceMovieDetailContent;

  @NonNull
  public final ConstraintLayout rootMovieDetail;

  /**
   * Private so bind is the only way in; bind calls it only after every lookup succeeded, and it
   * stores the references without further checks.
   */
  private ActivityMovieDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAdvanceMovieDetail,
      @NonNull ConstraintLayout containerAdvanceMovieDetailContent,
      @NonNull ConstraintLayout containerAdvanceMovieDetailHeader,
      @NonNull ConstraintLayout containerAdvanceMovieDetailNavigationContent,
      @NonNull FrameLayout fragmentAdvanceMovieDetailContent,
      @NonNull ImageView imageViewAdvanceMovieDetailAppIcon,
      @NonNull ImageView imageViewAdvanceMovieDetailContentBackground,
      @NonNull ImageView imageViewAdvanceMovieDetailContentIcon,
      @NonNull IncludeMovieDetailBinding includeAdvanceMovieDetailContent,
      @NonNull ConstraintLayout rootMovieDetail) {
    this.rootView = rootView;
    this.containerAdvanceMovieDetail = containerAdvanceMovieDetail;
    this.containerAdvanceMovieDetailContent = containerAdvanceMovieDetailContent;
    this.containerAdvanceMovieDetailHeader = containerAdvanceMovieDetailHeader;
    this.containerAdvanceMovieDetailNavigationContent = containerAdvanceMovieDetailNavigationContent;
    this.fragmentAdvanceMovieDetailContent = fragmentAdvanceMovieDetailContent;
    this.imageViewAdvanceMovieDetailAppIcon = imageViewAdvanceMovieDetailAppIcon;
    this.imageViewAdvanceMovieDetailContentBackground = imageViewAdvanceMovieDetailContentBackground;
    this.imageViewAdvanceMovieDetailContentIcon = imageViewAdvanceMovieDetailContentIcon;
    this.includeAdvanceMovieDetailContent = includeAdvanceMovieDetailContent;
    this.rootMovieDetail = rootMovieDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root, while attaching is left to the branch below. When attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order: the four containers, the fragment host, the three images,
   * then the include. The root itself is only cast, never looked up.
   */
  @NonNull
  public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw below with id still set to the resource that was not found.
    missingId: {
      id = R.id.container_advance_movie_detail;
      ConstraintLayout containerAdvanceMovieDetail = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.container_advance_movie_detail);
      if (containerAdvanceMovieDetail == null) {
        break missingId;
      }

      id = R.id.container_advance_movie_detail_content;
      ConstraintLayout containerAdvanceMovieDetailContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.container_advance_movie_detail_content);
      if (containerAdvanceMovieDetailContent == null) {
        break missingId;
      }

      id = R.id.container_advance_movie_detail_header;
      ConstraintLayout containerAdvanceMovieDetailHeader = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.container_advance_movie_detail_header);
      if (containerAdvanceMovieDetailHeader == null) {
        break missingId;
      }

      id = R.id.container_advance_movie_detail_navigation_content;
      ConstraintLayout containerAdvanceMovieDetailNavigationContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, R.id.container_advance_movie_detail_navigation_content);
      if (containerAdvanceMovieDetailNavigationContent == null) {
        break missingId;
      }

      id = R.id.fragment_advance_movie_detail_content;
      FrameLayout fragmentAdvanceMovieDetailContent = (FrameLayout) CursorUtil.findChildViewById(rootView, R.id.fragment_advance_movie_detail_content);
      if (fragmentAdvanceMovieDetailContent == null) {
        break missingId;
      }

      id = R.id.image_view_advance_movie_detail_app_icon;
      ImageView imageViewAdvanceMovieDetailAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, R.id.image_view_advance_movie_detail_app_icon);
      if (imageViewAdvanceMovieDetailAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_advance_movie_detail_content_background;
      ImageView imageViewAdvanceMovieDetailContentBackground = (ImageView) CursorUtil.findChildViewById(rootView, R.id.image_view_advance_movie_detail_content_background);
      if (imageViewAdvanceMovieDetailContentBackground == null) {
        break missingId;
      }

      id = R.id.image_view_advance_movie_detail_content_icon;
      ImageView imageViewAdvanceMovieDetailContentIcon = (ImageView) CursorUtil.findChildViewById(rootView, R.id.image_view_advance_movie_detail_content_icon);
      if (imageViewAdvanceMovieDetailContentIcon == null) {
        break missingId;
      }

      id = R.id.include_advance_movie_detail_content;
      // The include is fetched as a plain View, since it is only passed on to
      // IncludeMovieDetailBinding.bind rather than kept itself.
      View includeAdvanceMovieDetailContent = CursorUtil.findChildViewById(rootView, R.id.include_advance_movie_detail_content);
      if (includeAdvanceMovieDetailContent == null) {
        break missingId;
      }
      IncludeMovieDetailBinding binding_includeAdvanceMovieDetailContent = IncludeMovieDetailBinding.bind(includeAdvanceMovieDetailContent);

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      ConstraintLayout rootMovieDetail = (ConstraintLayout) rootView;

      return new ActivityMovieDetailBinding((ConstraintLayout) rootView, containerAdvanceMovieDetail,
          containerAdvanceMovieDetailContent, containerAdvanceMovieDetailHeader,
          containerAdvanceMovieDetailNavigationContent, fragmentAdvanceMovieDetailContent,
          imageViewAdvanceMovieDetailAppIcon, imageViewAdvanceMovieDetailContentBackground,
          imageViewAdvanceMovieDetailContentIcon, binding_includeAdvanceMovieDetailContent,
          rootMovieDetail);
    }
    // For example, if the first two containers are found but the header is not, id holds
    // R.id.container_advance_movie_detail_header. The message then ends with that ID's full name
    // in package:type/entry form, ending in id/container_advance_movie_detail_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
