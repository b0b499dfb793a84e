/*
 * Wraps the movie detail layout so callers get typed references to its title, year, time, genre,
 * rating, description, cast-and-crew and action views without looking them up again. Both inflate
 * overloads build the tree from R.layout.include_movie_detail and pass its root to bind, and bind
 * also accepts a tree that is already inflated. bind resolves all 25 children by ID and calls the
 * private constructor only when every one is found, so no public field of a returned instance is
 * null. The object holds nothing but these references and the root, which getRoot exposes.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class IncludeMovieDetailBinding implements BindingRoot {
  /**
   * The view given to bind, narrowed to ConstraintLayout; rootMovieDetail refers to this same
   * object.
   */
  private final ConstraintLayout rootView;

  public final ImageView imageViewMovieDetailOperationLike;

  public final ImageView imageViewMovieDetailOperationMyList;

  public final ImageView imageViewMovieDetailTimeLabel;

  public final ConstraintLayout movieDetailDetailCastAndCrew;

  public final ConstraintLayout movieDetailOperation;

  public final ConstraintLayout movieDetailOperationLike;

  public final ConstraintLayout movieDetailOperationMyList;

  public final TextView movieDetailOperationPlay;

  public final TextView movieDetailOperationPurchase;

  public final ConstraintLayout movieDetailTime;

  public final ConstraintLayout movieDetailTitle;

  public final AppCompatRatingBar ratingBarMovieDetailRating;

  /**
   * Not found by ID: bind assigns it the root view itself, so it is the same instance that getRoot
   * returns.
   */
  public final ConstraintLayout rootMovieDetail;

  public final TextView textViewMovieDetailAgeRange;

  public final TextView textViewMovieDetailCastAndCrew;

  public final TextView textViewMovieDetailCastAndCrewLabel;

  public final TextView textViewMovieDetailDescription;

  public final TextView textViewMovieDetailGenre;

  public final TextView textViewMovieDetailName;

  public final TextView textViewMovieDetailOperationLike;

  public final TextView textViewMovieDetailOperationMyList;

  public final TextView textViewMovieDetailQuality;

  public final TextView textViewMovieDetailTime;

  public final TextView textViewMovieDetailTimeYearDivider;

  public final TextView textViewMovieDetailYear;

  public final TextView textViewMovieDetailYearGenreDivider;

  /**
   * Arguments are matched by position, and many share a type, so swapping two TextView arguments
   * in bind's call would still compile but wire the wrong views; the call in bind must follow this
   * parameter order.
   */
  private IncludeMovieDetailBinding(ConstraintLayout rootView,
      ImageView imageViewMovieDetailOperationLike, ImageView imageViewMovieDetailOperationMyList,
      ImageView imageViewMovieDetailTimeLabel, ConstraintLayout movieDetailDetailCastAndCrew,
      ConstraintLayout movieDetailOperation, ConstraintLayout movieDetailOperationLike,
      ConstraintLayout movieDetailOperationMyList, TextView movieDetailOperationPlay,
      TextView movieDetailOperationPurchase, ConstraintLayout movieDetailTime,
      ConstraintLayout movieDetailTitle, AppCompatRatingBar ratingBarMovieDetailRating,
      ConstraintLayout rootMovieDetail, TextView textViewMovieDetailAgeRange,
      TextView textViewMovieDetailCastAndCrew, TextView textViewMovieDetailCastAndCrewLabel,
      TextView textViewMovieDetailDescription, TextView textViewMovieDetailGenre,
      TextView textViewMovieDetailName, TextView textViewMovieDetailOperationLike,
      TextView textViewMovieDetailOperationMyList, TextView textViewMovieDetailQuality,
      TextView textViewMovieDetailTime, TextView textViewMovieDetailTimeYearDivider,
      TextView textViewMovieDetailYear, TextView textViewMovieDetailYearGenreDivider) {
    this.rootView = rootView;
    this.imageViewMovieDetailOperationLike = imageViewMovieDetailOperationLike;
    this.imageViewMovieDetailOperationMyList = imageViewMovieDetailOperationMyList;
    this.imageViewMovieDetailTimeLabel = imageViewMovieDetailTimeLabel;
    this.movieDetailDetailCastAndCrew = movieDetailDetailCastAndCrew;
    this.movieDetailOperation = movieDetailOperation;
    this.movieDetailOperationLike = movieDetailOperationLike;
    this.movieDetailOperationMyList = movieDetailOperationMyList;
    this.movieDetailOperationPlay = movieDetailOperationPlay;
    this.movieDetailOperationPurchase = movieDetailOperationPurchase;
    this.movieDetailTime = movieDetailTime;
    this.movieDetailTitle = movieDetailTitle;
    this.ratingBarMovieDetailRating = ratingBarMovieDetailRating;
    this.rootMovieDetail = rootMovieDetail;
    this.textViewMovieDetailAgeRange = textViewMovieDetailAgeRange;
    this.textViewMovieDetailCastAndCrew = textViewMovieDetailCastAndCrew;
    this.textViewMovieDetailCastAndCrewLabel = textViewMovieDetailCastAndCrewLabel;
    this.textViewMovieDetailDescription = textViewMovieDetailDescription;
    this.textViewMovieDetailGenre = textViewMovieDetailGenre;
    this.textViewMovieDetailName = textViewMovieDetailName;
    this.textViewMovieDetailOperationLike = textViewMovieDetailOperationLike;
    this.textViewMovieDetailOperationMyList = textViewMovieDetailOperationMyList;
    this.textViewMovieDetailQuality = textViewMovieDetailQuality;
    this.textViewMovieDetailTime = textViewMovieDetailTime;
    this.textViewMovieDetailTimeYearDivider = textViewMovieDetailTimeYearDivider;
    this.textViewMovieDetailYear = textViewMovieDetailYear;
    this.textViewMovieDetailYearGenreDivider = textViewMovieDetailYearGenreDivider;
  }

  /**
   * The ConstraintLayout return type narrows the interface method, so callers can use
   * ConstraintLayout members on the root without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and never attaches, so the layout root's parameters are not
   * resolved against any parent; the caller must place the returned root itself.
   */
  public static IncludeMovieDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly.
   */
  public static IncludeMovieDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below. Passing parent still lets
    // the inflater build the root's layout parameters for that parent type.
    View root = inflater.inflate(R.layout.include_movie_detail, parent, false);
    // Attaching happens before bind, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts at the end throw ClassCastException. Each
   * found child is cast to its field type, so an ID that belongs to a view of another class also
   * throws ClassCastException instead of the NullPointerException below.
   */
  public static IncludeMovieDetailBinding bind(View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so after a break it
      // holds the ID that failed. For example, if both the genre and the year views are missing,
      // the check on text_view_movie_detail_genre fails first and only that ID is reported; the
      // year view is never looked up.
      id = R.id.image_view_movie_detail_operation_like;
      ImageView imageViewMovieDetailOperationLike = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewMovieDetailOperationLike == null) {
        break missingId;
      }

      id = R.id.image_view_movie_detail_operation_my_list;
      ImageView imageViewMovieDetailOperationMyList = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewMovieDetailOperationMyList == null) {
        break missingId;
      }

      id = R.id.image_view_movie_detail_time_label;
      ImageView imageViewMovieDetailTimeLabel = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewMovieDetailTimeLabel == null) {
        break missingId;
      }

      id = R.id.movie_detail_detail_cast_and_crew;
      ConstraintLayout movieDetailDetailCastAndCrew = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (movieDetailDetailCastAndCrew == null) {
        break missingId;
      }

      id = R.id.movie_detail_operation;
      ConstraintLayout movieDetailOperation = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (movieDetailOperation == null) {
        break missingId;
      }

      id = R.id.movie_detail_operation_like;
      ConstraintLayout movieDetailOperationLike = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (movieDetailOperationLike == null) {
        break missingId;
      }

      id = R.id.movie_detail_operation_my_list;
      ConstraintLayout movieDetailOperationMyList = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (movieDetailOperationMyList == null) {
        break missingId;
      }

      id = R.id.movie_detail_operation_play;
      TextView movieDetailOperationPlay = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (movieDetailOperationPlay == null) {
        break missingId;
      }

      id = R.id.movie_detail_operation_purchase;
      TextView movieDetailOperationPurchase = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (movieDetailOperationPurchase == null) {
        break missingId;
      }

      id = R.id.movie_detail_time;
      ConstraintLayout movieDetailTime = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (movieDetailTime == null) {
        break missingId;
      }

      id = R.id.movie_detail_title;
      ConstraintLayout movieDetailTitle = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (movieDetailTitle == null) {
        break missingId;
      }

      id = R.id.rating_bar_movie_detail_rating;
      AppCompatRatingBar ratingBarMovieDetailRating = (AppCompatRatingBar) CursorUtil.findChildViewById(rootView, id);
      if (ratingBarMovieDetailRating == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. It is cast the same way as the first
      // constructor argument, so both casts succeed or fail together.
      ConstraintLayout rootMovieDetail = (ConstraintLayout) rootView;

      id = R.id.text_view_movie_detail_age_range;
      TextView textViewMovieDetailAgeRange = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailAgeRange == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_cast_and_crew;
      TextView textViewMovieDetailCastAndCrew = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailCastAndCrew == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_cast_and_crew_label;
      TextView textViewMovieDetailCastAndCrewLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailCastAndCrewLabel == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_description;
      TextView textViewMovieDetailDescription = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailDescription == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_genre;
      TextView textViewMovieDetailGenre = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailGenre == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_name;
      TextView textViewMovieDetailName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailName == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_operation_like;
      TextView textViewMovieDetailOperationLike = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailOperationLike == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_operation_my_list;
      TextView textViewMovieDetailOperationMyList = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailOperationMyList == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_quality;
      TextView textViewMovieDetailQuality = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailQuality == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_time;
      TextView textViewMovieDetailTime = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailTime == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_time_year_divider;
      TextView textViewMovieDetailTimeYearDivider = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailTimeYearDivider == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_year;
      TextView textViewMovieDetailYear = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailYear == null) {
        break missingId;
      }

      id = R.id.text_view_movie_detail_year_genre_divider;
      TextView textViewMovieDetailYearGenreDivider = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewMovieDetailYearGenreDivider == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views. The root is passed twice, once
      // as rootView and once as rootMovieDetail.
      return new IncludeMovieDetailBinding((ConstraintLayout) rootView,
          imageViewMovieDetailOperationLike, imageViewMovieDetailOperationMyList,
          imageViewMovieDetailTimeLabel, movieDetailDetailCastAndCrew, movieDetailOperation,
          movieDetailOperationLike, movieDetailOperationMyList, movieDetailOperationPlay,
          movieDetailOperationPurchase, movieDetailTime, movieDetailTitle, ratingBarMovieDetailRating,
          rootMovieDetail, textViewMovieDetailAgeRange, textViewMovieDetailCastAndCrew,
          textViewMovieDetailCastAndCrewLabel, textViewMovieDetailDescription,
          textViewMovieDetailGenre, textViewMovieDetailName, textViewMovieDetailOperationLike,
          textViewMovieDetailOperationMyList, textViewMovieDetailQuality, textViewMovieDetailTime,
          textViewMovieDetailTimeYearDivider, textViewMovieDetailYear,
          textViewMovieDetailYearGenreDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view as a readable resource.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing child always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
