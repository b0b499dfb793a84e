/*
 * Binds the item_notification layout, which holds content sections named for live TV, movie,
 * series, general notice and package, plus a title and an image card, and exposes each of its
 * twenty-one children as a final field. All creation runs through bind: the inflate overloads
 * inflate the layout and delegate to it, and bind looks up every child by id in a fixed order,
 * stopping at the first one absent. Only when all twenty-one are present does it call the private
 * constructor, so no field is null on any instance. The shown code only collects the views; it
 * fills in, shows or hides none of them.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemNotificationBinding implements BindingRoot {
  /**
   * The top ConstraintLayout; it stays private and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The section containers are found by id just like the views they hold; bind checks only that
   * each id resolves, not which container a view sits in.
   */
  @NonNull
  public final ConstraintLayout containerContentLiveTv;

  @NonNull
  public final ConstraintLayout containerContentMovie;

  @NonNull
  public final ConstraintLayout containerContentSeries;

  @NonNull
  public final ConstraintLayout containerGeneralNotice;

  /**
   * Distinct from rootView: this is a child with its own id, looked up in bind, so the layout must
   * give the inner container that id.
   */
  @NonNull
  public final ConstraintLayout containerItemNotification;

  /**
   * The only CardView child; the notification image view is a separate field, so styling the card
   * and loading the image go through different fields.
   */
  @NonNull
  public final CardView containerNotificationImage;

  @NonNull
  public final ConstraintLayout containerPackage;

  @NonNull
  public final ImageView itemImageViewNotificationImage;

  /**
   * The four list image views match by name the movie cast, package expiry, package title and
   * series cast text views, but each is an independent field with no link to them in code.
   */
  @NonNull
  public final ImageView itemImageViewNotificationMovieCastList;

  @NonNull
  public final ImageView itemImageViewNotificationPackageExpiryList;

  @NonNull
  public final ImageView itemImageViewNotificationPackageTitleList;

  @NonNull
  public final ImageView itemImageViewNotificationSeriesCastList;

  @NonNull
  public final TextView itemTextViewContentMovieCast;

  @NonNull
  public final TextView itemTextViewContentMovieDescription;

  @NonNull
  public final TextView itemTextViewContentSeriesCast;

  @NonNull
  public final TextView itemTextViewContentSeriesDescription;

  @NonNull
  public final TextView itemTextViewGeneralNoticeMessage;

  @NonNull
  public final TextView itemTextViewLiveTvMessage;

  @NonNull
  public final TextView itemTextViewNotificationTitle;

  @NonNull
  public final TextView itemTextViewPackageExpiry;

  @NonNull
  public final TextView itemTextViewPackageTitle;

  /**
   * Takes all twenty-two views in the same order bind finds them; the argument list is positional,
   * so adding a child means changing this signature and the call in bind together, and no type
   * check catches two swapped ImageViews or TextViews.
   */
  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerContentLiveTv,
      @NonNull ConstraintLayout containerContentMovie,
      @NonNull ConstraintLayout containerContentSeries,
      @NonNull ConstraintLayout containerGeneralNotice,
      @NonNull ConstraintLayout containerItemNotification,
      @NonNull CardView containerNotificationImage, @NonNull ConstraintLayout containerPackage,
      @NonNull ImageView itemImageViewNotificationImage,
      @NonNull ImageView itemImageViewNotificationMovieCastList,
      @NonNull ImageView itemImageViewNotificationPackageExpiryList,
      @NonNull ImageView itemImageViewNotificationPackageTitleList,
      @NonNull ImageView itemImageViewNotificationSeriesCastList,
      @NonNull TextView itemTextViewContentMovieCast,
      @NonNull TextView itemTextViewContentMovieDescription,
      @NonNull TextView itemTextViewContentSeriesCast,
      @NonNull TextView itemTextViewContentSeriesDescription,
      @NonNull TextView itemTextViewGeneralNoticeMessage,
      @NonNull TextView itemTextViewLiveTvMessage,
      @NonNull TextView itemTextViewNotificationTitle, @NonNull TextView itemTextViewPackageExpiry,
      @NonNull TextView itemTextViewPackageTitle) {
    this.rootView = rootView;
    this.containerContentLiveTv = containerContentLiveTv;
    this.containerContentMovie = containerContentMovie;
    this.containerContentSeries = containerContentSeries;
    this.containerGeneralNotice = containerGeneralNotice;
    this.containerItemNotification = containerItemNotification;
    this.containerNotificationImage = containerNotificationImage;
    this.containerPackage = containerPackage;
    this.itemImageViewNotificationImage = itemImageViewNotificationImage;
    this.itemImageViewNotificationMovieCastList = itemImageViewNotificationMovieCastList;
    this.itemImageViewNotificationPackageExpiryList = itemImageViewNotificationPackageExpiryList;
    this.itemImageViewNotificationPackageTitleList = itemImageViewNotificationPackageTitleList;
    this.itemImageViewNotificationSeriesCastList = itemImageViewNotificationSeriesCastList;
    this.itemTextViewContentMovieCast = itemTextViewContentMovieCast;
    this.itemTextViewContentMovieDescription = itemTextViewContentMovieDescription;
    this.itemTextViewContentSeriesCast = itemTextViewContentSeriesCast;
    this.itemTextViewContentSeriesDescription = itemTextViewContentSeriesDescription;
    this.itemTextViewGeneralNoticeMessage = itemTextViewGeneralNoticeMessage;
    this.itemTextViewLiveTvMessage = itemTextViewLiveTvMessage;
    this.itemTextViewNotificationTitle = itemTextViewNotificationTitle;
    this.itemTextViewPackageExpiry = itemTextViewPackageExpiry;
    this.itemTextViewPackageTitle = itemTextViewPackageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no container supplies its layout params and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand, so the return value is built from the
    // layout's own root, not the parent; with attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run top to bottom in field declaration order, and the first null ends the walk, so
      // a layout missing both the live TV and movie containers reports only
      // container_content_live_tv.
      id = R.id.container_content_live_tv;
      ConstraintLayout containerContentLiveTv = CursorUtil.findChildViewById(rootView, id);
      if (containerContentLiveTv == null) {
        break missingId;
      }

      id = R.id.container_content_movie;
      ConstraintLayout containerContentMovie = CursorUtil.findChildViewById(rootView, id);
      if (containerContentMovie == null) {
        break missingId;
      }

      id = R.id.container_content_series;
      ConstraintLayout containerContentSeries = CursorUtil.findChildViewById(rootView, id);
      if (containerContentSeries == null) {
        break missingId;
      }

      id = R.id.container_general_notice;
      ConstraintLayout containerGeneralNotice = CursorUtil.findChildViewById(rootView, id);
      if (containerGeneralNotice == null) {
        break missingId;
      }

      id = R.id.container_item_notification;
      ConstraintLayout containerItemNotification = CursorUtil.findChildViewById(rootView, id);
      if (containerItemNotification == null) {
        break missingId;
      }

      // The lookup result is assigned to CardView, so a view with this id of another class fails
      // with ClassCastException rather than with the missing-view error.
      id = R.id.container_notification_image;
      CardView containerNotificationImage = CursorUtil.findChildViewById(rootView, id);
      if (containerNotificationImage == null) {
        break missingId;
      }

      id = R.id.container_package;
      ConstraintLayout containerPackage = CursorUtil.findChildViewById(rootView, id);
      if (containerPackage == null) {
        break missingId;
      }

      // From here the image views are checked, then the text views; a missing one still aborts
      // before any later view is looked up.
      id = R.id.item_image_view_notification_image;
      ImageView itemImageViewNotificationImage = CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewNotificationImage == null) {
        break missingId;
      }

      id = R.id.item_image_view_notification_movie_cast_list;
      ImageView itemImageViewNotificationMovieCastList = CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewNotificationMovieCastList == null) {
        break missingId;
      }

      id = R.id.item_image_view_notification_package_expiry_list;
      ImageView itemImageViewNotificationPackageExpiryList = CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewNotificationPackageExpiryList == null) {
        break missingId;
      }

      id = R.id.item_image_view_notification_package_title_list;
      ImageView itemImageViewNotificationPackageTitleList = CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewNotificationPackageTitleList == null) {
        break missingId;
      }

      id = R.id.item_image_view_notification_series_cast_list;
      ImageView itemImageViewNotificationSeriesCastList = CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewNotificationSeriesCastList == null) {
        break missingId;
      }

      id = R.id.item_text_view_content_movie_cast;
      TextView itemTextViewContentMovieCast = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewContentMovieCast == null) {
        break missingId;
      }

      id = R.id.item_text_view_content_movie_description;
      TextView itemTextViewContentMovieDescription = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewContentMovieDescription == null) {
        break missingId;
      }

      id = R.id.item_text_view_content_series_cast;
      TextView itemTextViewContentSeriesCast = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewContentSeriesCast == null) {
        break missingId;
      }

      id = R.id.item_text_view_content_series_description;
      TextView itemTextViewContentSeriesDescription = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewContentSeriesDescription == null) {
        break missingId;
      }

      id = R.id.item_text_view_general_notice_message;
      TextView itemTextViewGeneralNoticeMessage = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewGeneralNoticeMessage == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_message;
      TextView itemTextViewLiveTvMessage = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvMessage == null) {
        break missingId;
      }

      id = R.id.item_text_view_notification_title;
      TextView itemTextViewNotificationTitle = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewNotificationTitle == null) {
        break missingId;
      }

      id = R.id.item_text_view_package_expiry;
      TextView itemTextViewPackageExpiry = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewPackageExpiry == null) {
        break missingId;
      }

      id = R.id.item_text_view_package_title;
      TextView itemTextViewPackageTitle = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewPackageTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check; with all twenty-one children present
      // but a root of another type, bind throws ClassCastException instead of
      // NullPointerException.
      return new ItemNotificationBinding((ConstraintLayout) rootView, containerContentLiveTv,
          containerContentMovie, containerContentSeries, containerGeneralNotice,
          containerItemNotification, containerNotificationImage, containerPackage,
          itemImageViewNotificationImage, itemImageViewNotificationMovieCastList,
          itemImageViewNotificationPackageExpiryList, itemImageViewNotificationPackageTitleList,
          itemImageViewNotificationSeriesCastList, itemTextViewContentMovieCast,
          itemTextViewContentMovieDescription, itemTextViewContentSeriesCast,
          itemTextViewContentSeriesDescription, itemTextViewGeneralNoticeMessage,
          itemTextViewLiveTvMessage, itemTextViewNotificationTitle, itemTextViewPackageExpiry,
          itemTextViewPackageTitle);
    }
    // id still holds the value set just before the failing lookup, for example
    // R.id.item_text_view_package_title when only the last child is absent, and getResourceName
    // expands it to its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
