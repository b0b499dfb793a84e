/*
 * Gives typed access to the views of R.layout.fragment_advance_movie using the same
 * inflate-then-bind path as the dashboard binding, over a smaller set of views. bind looks up four
 * containers, one frame, three images and one included movie-detail section. It builds the
 * instance only when all are present and otherwise throws NullPointerException with the first
 * missing id's resource name.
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

/**
 * Every view field is final and non-null as of binding, because the only constructor call sits
 * behind the full chain of null checks in bind.
 */
public final class FragmentAdvanceMovieBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAdvanceMovie;

  @NonNull
  public final ConstraintLayout containerAdvanceMovieContent;

  @NonNull
  public final ConstraintLayout containerAdvanceMovieHeader;

  @NonNull
  public final ConstraintLayout containerAdvanceMovieNavigationContent;

  @NonNull
  public final FrameLayout fragmentAdvanceMovieContent;

  @NonNull
  public final ImageView imageViewAdvanceMovieAppIcon;

  @NonNull
  public final ImageView imageViewAdvanceMovieContentBackground;

  @NonNull
  public final ImageView imageViewAdvanceMovieContentIcon;

  @NonNull
  public final IncludeMovieDetailBinding includeAdvanceMovieContent;

  /**
   * Private, and reached only from bind after all lookups succeed; it assigns the arguments
   * unchanged.
   */
  private FragmentAdvanceMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAdvanceMovie,
      @NonNull ConstraintLayout containerAdvanceMovieContent,
      @NonNull ConstraintLayout containerAdvanceMovieHeader,
      @NonNull ConstraintLayout containerAdvanceMovieNavigationContent,
      @NonNull FrameLayout fragmentAdvanceMovieContent,
      @NonNull ImageView imageViewAdvanceMovieAppIcon,
      @NonNull ImageView imageViewAdvanceMovieContentBackground,
      @NonNull ImageView imageViewAdvanceMovieContentIcon,
      @NonNull IncludeMovieDetailBinding includeAdvanceMovieContent) {
    this.rootView = rootView;
    this.containerAdvanceMovie = containerAdvanceMovie;
    this.containerAdvanceMovieContent = containerAdvanceMovieContent;
    this.containerAdvanceMovieHeader = containerAdvanceMovieHeader;
    this.containerAdvanceMovieNavigationContent = containerAdvanceMovieNavigationContent;
    this.fragmentAdvanceMovieContent = fragmentAdvanceMovieContent;
    this.imageViewAdvanceMovieAppIcon = imageViewAdvanceMovieAppIcon;
    this.imageViewAdvanceMovieContentBackground = imageViewAdvanceMovieContentBackground;
    this.imageViewAdvanceMovieContentIcon = imageViewAdvanceMovieContentIcon;
    this.includeAdvanceMovieContent = includeAdvanceMovieContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent; parent still
    // supplies layout params, and attaching happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_advance_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast when building the instance throws
   * ClassCastException after the child lookups have passed.
   */
  @NonNull
  public static FragmentAdvanceMovieBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.container_advance_movie;
      // Casting a null result is legal, so the null check that follows still detects a missing id.
      // A view of a different class under this id throws ClassCastException instead.
      ConstraintLayout containerAdvanceMovie = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceMovie == null) {
        break missingId;
      }

      id = R.id.container_advance_movie_content;
      ConstraintLayout containerAdvanceMovieContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceMovieContent == null) {
        break missingId;
      }

      id = R.id.container_advance_movie_header;
      ConstraintLayout containerAdvanceMovieHeader = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceMovieHeader == null) {
        break missingId;
      }

      id = R.id.container_advance_movie_navigation_content;
      ConstraintLayout containerAdvanceMovieNavigationContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerAdvanceMovieNavigationContent == null) {
        break missingId;
      }

      id = R.id.fragment_advance_movie_content;
      FrameLayout fragmentAdvanceMovieContent = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentAdvanceMovieContent == null) {
        break missingId;
      }

      id = R.id.image_view_advance_movie_app_icon;
      ImageView imageViewAdvanceMovieAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceMovieAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_advance_movie_content_background;
      ImageView imageViewAdvanceMovieContentBackground = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceMovieContentBackground == null) {
        break missingId;
      }

      id = R.id.image_view_advance_movie_content_icon;
      ImageView imageViewAdvanceMovieContentIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewAdvanceMovieContentIcon == null) {
        break missingId;
      }

      id = R.id.include_advance_movie_content;
      // The included section is found as a plain View and its children are bound by
      // IncludeMovieDetailBinding. That nested bind runs last, after every outer view is already
      // confirmed present.
      View includeAdvanceMovieContent = CursorUtil.findChildViewById(rootView, id);
      if (includeAdvanceMovieContent == null) {
        break missingId;
      }
      IncludeMovieDetailBinding binding_includeAdvanceMovieContent = IncludeMovieDetailBinding.bind(includeAdvanceMovieContent);

      // Argument order must follow the constructor, since several neighbouring parameters share a
      // type and a swap would compile unnoticed.
      return new FragmentAdvanceMovieBinding((ConstraintLayout) rootView, containerAdvanceMovie,
          containerAdvanceMovieContent, containerAdvanceMovieHeader,
          containerAdvanceMovieNavigationContent, fragmentAdvanceMovieContent,
          imageViewAdvanceMovieAppIcon, imageViewAdvanceMovieContentBackground,
          imageViewAdvanceMovieContentIcon, binding_includeAdvanceMovieContent);
    }
    // id holds whichever value was assigned just before the failed check. If
    // fragment_advance_movie_content is absent, the five lookups after it are skipped and the
    // message names that id alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
