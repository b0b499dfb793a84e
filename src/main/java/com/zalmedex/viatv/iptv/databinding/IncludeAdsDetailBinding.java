/*
 * Binds the ads detail include layout, whose root ConstraintLayout is also exposed as
 * rootAdsDetail, together with a title and a description text view. The inflate overloads end in
 * bind, which checks both text views under the root and throws, naming the first one absent.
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

public final class IncludeAdsDetailBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; it is not a separate child.
   */
  public final ConstraintLayout rootAdsDetail;

  public final TextView textViewAdvanceAdsContentDescription;

  public final TextView textViewAdvanceAdsContentTitle;

  private IncludeAdsDetailBinding(ConstraintLayout rootView, ConstraintLayout rootAdsDetail,
      TextView textViewAdvanceAdsContentDescription, TextView textViewAdvanceAdsContentTitle) {
    this.rootView = rootView;
    this.rootAdsDetail = rootAdsDetail;
    this.textViewAdvanceAdsContentDescription = textViewAdvanceAdsContentDescription;
    this.textViewAdvanceAdsContentTitle = textViewAdvanceAdsContentTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeAdsDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeAdsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; when attaching is requested, addView does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_ads_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeAdsDetailBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The container is the root itself, so no lookup or null check is needed, but this cast
      // throws a ClassCastException before any child is checked if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootAdsDetail = (ConstraintLayout) rootView;

      // Description is checked before title, so if both are missing only the description id is
      // reported.
      id = R.id.text_view_advance_ads_content_description;
      TextView textViewAdvanceAdsContentDescription = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewAdvanceAdsContentDescription == null) {
        break missingId;
      }

      id = R.id.text_view_advance_ads_content_title;
      TextView textViewAdvanceAdsContentTitle = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewAdvanceAdsContentTitle == null) {
        break missingId;
      }

      return new IncludeAdsDetailBinding((ConstraintLayout) rootView, rootAdsDetail,
          textViewAdvanceAdsContentDescription, textViewAdvanceAdsContentTitle);
    }
    // Only a break reaches here, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
