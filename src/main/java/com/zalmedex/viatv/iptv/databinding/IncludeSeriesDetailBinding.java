/*
 * Maps a layout with a ConstraintLayout root onto 25 public typed fields: three images, a rating
 * bar, seven ConstraintLayouts and fourteen text views. The two inflate overloads create the view
 * tree and pass its root to bind. bind looks up the 24 children by id one after another, takes the
 * root itself as the 25th, and calls the private constructor only when every lookup has succeeded.
 * Callers therefore get either a binding in which no field is null or an exception naming the
 * first absent id in lookup order.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class IncludeSeriesDetailBinding implements BindingRoot {
  /**
   * Returned by getRoot and the same object as rootSeriesDetail; private, so the root is reached
   * through the BindingRoot interface or the public alias.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor from a successful
   * lookup, so the references do not change for the life of the binding.
   */
  @NonNull
  public final ImageView imageViewSeriesDetailOperationLike;

  @NonNull
  public final ImageView imageViewSeriesDetailOperationMyList;

  @NonNull
  public final ImageView imageViewSeriesDetailTimeLabel;

  /**
   * Declared as AppCompatRatingBar, so the view at this id must be that class or a subclass; bind
   * casts it directly, and a plain RatingBar there would throw ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar ratingBarSeriesDetailRating;

  /**
   * Alias of the root view, not a child; bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootSeriesDetail;

  @NonNull
  public final ConstraintLayout seriesDetailDetailCastAndCrew;

  @NonNull
  public final ConstraintLayout seriesDetailOperation;

  @NonNull
  public final ConstraintLayout seriesDetailOperationLike;

  @NonNull
  public final ConstraintLayout seriesDetailOperationMyList;

  /**
   * Typed TextView although it sits among the ConstraintLayout fields; bind casts to TextView, so
   * changing this widget in the layout requires changing this type too.
   */
  @NonNull
  public final TextView seriesDetailOperationPlay;

  @NonNull
  public final ConstraintLayout seriesDetailTime;

  @NonNull
  public final ConstraintLayout seriesDetailTitle;

  @NonNull
  public final TextView textViewSeriesDetailAgeRange;

  @NonNull
  public final TextView textViewSeriesDetailCastAndCrew;

  @NonNull
  public final TextView textViewSeriesDetailCastAndCrewLabel;

  @NonNull
  public final TextView textViewSeriesDetailDescription;

  @NonNull
  public final TextView textViewSeriesDetailGenre;

  @NonNull
  public final TextView textViewSeriesDetailName;

  @NonNull
  public final TextView textViewSeriesDetailOperationLike;

  @NonNull
  public final TextView textViewSeriesDetailOperationMyList;

  @NonNull
  public final TextView textViewSeriesDetailQuality;

  @NonNull
  public final TextView textViewSeriesDetailTime;

  @NonNull
  public final TextView textViewSeriesDetailTimeYearDivider;

  @NonNull
  public final TextView textViewSeriesDetailYear;

  @NonNull
  public final TextView textViewSeriesDetailYearGenreDivider;

  /**
   * Private, so bind is the only way to obtain an instance; it does no null checks of its own and
   * relies on bind having verified every argument.
   */
  private IncludeSeriesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewSeriesDetailOperationLike,
      @NonNull ImageView imageViewSeriesDetailOperationMyList,
      @NonNull ImageView imageViewSeriesDetailTimeLabel,
      @NonNull AppCompatRatingBar ratingBarSeriesDetailRating,
      @NonNull ConstraintLayout rootSeriesDetail,
      @NonNull ConstraintLayout seriesDetailDetailCastAndCrew,
      @NonNull ConstraintLayout seriesDetailOperation,
      @NonNull ConstraintLayout seriesDetailOperationLike,
      @NonNull ConstraintLayout seriesDetailOperationMyList,
      @NonNull TextView seriesDetailOperationPlay, @NonNull ConstraintLayout seriesDetailTime,
      @NonNull ConstraintLayout seriesDetailTitle, @NonNull TextView textViewSeriesDetailAgeRange,
      @NonNull TextView textViewSeriesDetailCastAndCrew,
      @NonNull TextView textViewSeriesDetailCastAndCrewLabel,
      @NonNull TextView textViewSeriesDetailDescription,
      @NonNull TextView textViewSeriesDetailGenre, @NonNull TextView textViewSeriesDetailName,
      @NonNull TextView textViewSeriesDetailOperationLike,
      @NonNull TextView textViewSeriesDetailOperationMyList,
      @NonNull TextView textViewSeriesDetailQuality, @NonNull TextView textViewSeriesDetailTime,
      @NonNull TextView textViewSeriesDetailTimeYearDivider,
      @NonNull TextView textViewSeriesDetailYear,
      @NonNull TextView textViewSeriesDetailYearGenreDivider) {
    // Plain assignments of the passed references, so the fields point at the very views that live
    // in the inflated tree.
    this.rootView = rootView;
    this.imageViewSeriesDetailOperationLike = imageViewSeriesDetailOperationLike;
    this.imageViewSeriesDetailOperationMyList = imageViewSeriesDetailOperationMyList;
    this.imageViewSeriesDetailTimeLabel = imageViewSeriesDetailTimeLabel;
    this.ratingBarSeriesDetailRating = ratingBarSeriesDetailRating;
    this.rootSeriesDetail = rootSeriesDetail;
    this.seriesDetailDetailCastAndCrew = seriesDetailDetailCastAndCrew;
    this.seriesDetailOperation = seriesDetailOperation;
    this.seriesDetailOperationLike = seriesDetailOperationLike;
    this.seriesDetailOperationMyList = seriesDetailOperationMyList;
    this.seriesDetailOperationPlay = seriesDetailOperationPlay;
    this.seriesDetailTime = seriesDetailTime;
    this.seriesDetailTitle = seriesDetailTitle;
    this.textViewSeriesDetailAgeRange = textViewSeriesDetailAgeRange;
    this.textViewSeriesDetailCastAndCrew = textViewSeriesDetailCastAndCrew;
    this.textViewSeriesDetailCastAndCrewLabel = textViewSeriesDetailCastAndCrewLabel;
    this.textViewSeriesDetailDescription = textViewSeriesDetailDescription;
    this.textViewSeriesDetailGenre = textViewSeriesDetailGenre;
    this.textViewSeriesDetailName = textViewSeriesDetailName;
    this.textViewSeriesDetailOperationLike = textViewSeriesDetailOperationLike;
    this.textViewSeriesDetailOperationMyList = textViewSeriesDetailOperationMyList;
    this.textViewSeriesDetailQuality = textViewSeriesDetailQuality;
    this.textViewSeriesDetailTime = textViewSeriesDetailTime;
    this.textViewSeriesDetailTimeYearDivider = textViewSeriesDetailTimeYearDivider;
    this.textViewSeriesDetailYear = textViewSeriesDetailYear;
    this.textViewSeriesDetailYearGenreDivider = textViewSeriesDetailYearGenreDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance as rootSeriesDetail, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static IncludeSeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply layout params suited to that container, while
    // attachToRoot false keeps the root detached. The explicit addView attaches only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_series_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSeriesDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so only one id is reported.
      // With both the rating bar and the genre text missing, id holds
      // rating_bar_series_detail_rating when the block is left, and the genre check never runs.
      id = R.id.image_view_series_detail_operation_like;
      // The cast runs before the null check, so a view of another type under this id throws
      // ClassCastException rather than the missing-view NullPointerException.
      ImageView imageViewSeriesDetailOperationLike = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewSeriesDetailOperationLike == null) {
        break missingId;
      }

      id = R.id.image_view_series_detail_operation_my_list;
      ImageView imageViewSeriesDetailOperationMyList = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewSeriesDetailOperationMyList == null) {
        break missingId;
      }

      id = R.id.image_view_series_detail_time_label;
      ImageView imageViewSeriesDetailTimeLabel = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewSeriesDetailTimeLabel == null) {
        break missingId;
      }

      id = R.id.rating_bar_series_detail_rating;
      AppCompatRatingBar ratingBarSeriesDetailRating = (AppCompatRatingBar) CursorUtil.findChildViewById(rootView, id);
      if (ratingBarSeriesDetailRating == null) {
        break missingId;
      }

      // The root cast sits after four child lookups, so a root of the wrong type is only detected
      // once the like, my-list and time-label images and the rating bar have been found.
      ConstraintLayout rootSeriesDetail = (ConstraintLayout) rootView;

      // From here on, each ConstraintLayout lookup is cast directly, so the layout must use
      // ConstraintLayout or a subclass at these ids.
      id = R.id.series_detail_detail_cast_and_crew;
      ConstraintLayout seriesDetailDetailCastAndCrew = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (seriesDetailDetailCastAndCrew == null) {
        break missingId;
      }

      id = R.id.series_detail_operation;
      ConstraintLayout seriesDetailOperation = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (seriesDetailOperation == null) {
        break missingId;
      }

      id = R.id.series_detail_operation_like;
      ConstraintLayout seriesDetailOperationLike = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (seriesDetailOperationLike == null) {
        break missingId;
      }

      id = R.id.series_detail_operation_my_list;
      ConstraintLayout seriesDetailOperationMyList = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (seriesDetailOperationMyList == null) {
        break missingId;
      }

      // Cast to TextView to match the field type; a container at this id would fail the cast.
      id = R.id.series_detail_operation_play;
      TextView seriesDetailOperationPlay = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (seriesDetailOperationPlay == null) {
        break missingId;
      }

      // The seriesDetailTime container and textViewSeriesDetailTime are separate ids looked up
      // independently; finding one says nothing about the other.
      id = R.id.series_detail_time;
      ConstraintLayout seriesDetailTime = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (seriesDetailTime == null) {
        break missingId;
      }

      id = R.id.series_detail_title;
      ConstraintLayout seriesDetailTitle = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (seriesDetailTitle == null) {
        break missingId;
      }

      // Thirteen text view lookups follow, from the age range through the year-genre divider;
      // every field before them has already been found by this point.
      id = R.id.text_view_series_detail_age_range;
      TextView textViewSeriesDetailAgeRange = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailAgeRange == null) {
        break missingId;
      }

      id = R.id.text_view_series_detail_cast_and_crew;
      TextView textViewSeriesDetailCastAndCrew = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailCastAndCrew == null) {
        break missingId;
      }

      id = R.id.text_view_series_detail_cast_and_crew_label;
      TextView textViewSeriesDetailCastAndCrewLabel = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailCastAndCrewLabel == null) {
        break missingId;
      }

      id = R.id.text_view_series_detail_description;
      TextView textViewSeriesDetailDescription = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailDescription == null) {
        break missingId;
      }

      id = R.id.text_view_series_detail_genre;
      TextView textViewSeriesDetailGenre = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailGenre == null) {
        break missingId;
      }

      id = R.id.text_view_series_detail_name;
      TextView textViewSeriesDetailName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailName == null) {
        break missingId;
      }

      // This id is separate from the seriesDetailOperationLike container found earlier; both must
      // exist, and each is checked on its own.
      id = R.id.text_view_series_detail_operation_like;
      TextView textViewSeriesDetailOperationLike = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailOperationLike == null) {
        break missingId;
      }

      id = R.id.text_view_series_detail_operation_my_list;
      TextView textViewSeriesDetailOperationMyList = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailOperationMyList == null) {
        break missingId;
      }

      id = R.id.text_view_series_detail_quality;
      TextView textViewSeriesDetailQuality = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailQuality == null) {
        break missingId;
      }

      id = R.id.text_view_series_detail_time;
      TextView textViewSeriesDetailTime = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailTime == null) {
        break missingId;
      }

      id = R.id.text_view_series_detail_time_year_divider;
      TextView textViewSeriesDetailTimeYearDivider = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailTimeYearDivider == null) {
        break missingId;
      }

      id = R.id.text_view_series_detail_year;
      TextView textViewSeriesDetailYear = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailYear == null) {
        break missingId;
      }

      // Last lookup; passing it means all 24 children exist, which is the only path to the return
      // below.
      id = R.id.text_view_series_detail_year_genre_divider;
      TextView textViewSeriesDetailYearGenreDivider = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewSeriesDetailYearGenreDivider == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so reordering them here or in the
      // constructor would still compile but bind views to the wrong fields. The order must match
      // the parameter list exactly.
      return new IncludeSeriesDetailBinding((ConstraintLayout) rootView,
          imageViewSeriesDetailOperationLike, imageViewSeriesDetailOperationMyList,
          imageViewSeriesDetailTimeLabel, ratingBarSeriesDetailRating, rootSeriesDetail,
          seriesDetailDetailCastAndCrew, seriesDetailOperation, seriesDetailOperationLike,
          seriesDetailOperationMyList, seriesDetailOperationPlay, seriesDetailTime,
          seriesDetailTitle, textViewSeriesDetailAgeRange, textViewSeriesDetailCastAndCrew,
          textViewSeriesDetailCastAndCrewLabel, textViewSeriesDetailDescription,
          textViewSeriesDetailGenre, textViewSeriesDetailName, textViewSeriesDetailOperationLike,
          textViewSeriesDetailOperationMyList, textViewSeriesDetailQuality,
          textViewSeriesDetailTime, textViewSeriesDetailTimeYearDivider, textViewSeriesDetailYear,
          textViewSeriesDetailYearGenreDivider);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/entry
    // form for the message; the NullPointerException comes from bind, never from the constructor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
