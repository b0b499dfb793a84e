/*
 * Binds the item_current_plan_content layout, a ConstraintLayout root also exposed as
 * rootCurrentPlanContent, holding a CardView, an ImageView and a TextView found by id. inflate
 * builds the tree and calls bind. bind looks the three children up in field order and throws with
 * the first missing id. On success it returns a binding whose rootView and rootCurrentPlanContent
 * are the same view.
 */
package com.zalmedex.payment.databinding;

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

public final class ItemCurrentPlanContentBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root; the cast in bind requires the layout to declare this view as a
   * CardView.
   */
  @NonNull
  public final CardView itemCardViewCurrentPlanContent;

  @NonNull
  public final ImageView itemImageViewCurrentPlanContentImage;

  @NonNull
  public final TextView itemTextViewCurrentPlanContentTitle;

  @NonNull
  public final ConstraintLayout rootCurrentPlanContent;

  private ItemCurrentPlanContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemCardViewCurrentPlanContent,
      @NonNull ImageView itemImageViewCurrentPlanContentImage,
      @NonNull TextView itemTextViewCurrentPlanContentTitle,
      @NonNull ConstraintLayout rootCurrentPlanContent) {
    this.rootView = rootView;
    this.itemCardViewCurrentPlanContent = itemCardViewCurrentPlanContent;
    this.itemImageViewCurrentPlanContentImage = itemImageViewCurrentPlanContentImage;
    this.itemTextViewCurrentPlanContentTitle = itemTextViewCurrentPlanContentTitle;
    this.rootCurrentPlanContent = rootCurrentPlanContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentPlanContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentPlanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets that parent's layout params but stays
    // unattached, so the caller decides where it is added; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_current_plan_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentPlanContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card, image and title are checked in that order; if the card and image exist but the
      // title does not, id holds R.id.item_text_view_current_plan_content_title when the break
      // happens and the exception names it.
      id = R.id.item_card_view_current_plan_content;
      CardView itemCardViewCurrentPlanContent = (CardView) CursorUtil.findViewById(rootView, R.id.item_card_view_current_plan_content);
      if (itemCardViewCurrentPlanContent == null) {
        break missingId;
      }

      id = R.id.item_image_view_current_plan_content_image;
      ImageView itemImageViewCurrentPlanContentImage = (ImageView) CursorUtil.findViewById(rootView, R.id.item_image_view_current_plan_content_image);
      if (itemImageViewCurrentPlanContentImage == null) {
        break missingId;
      }

      id = R.id.item_text_view_current_plan_content_title;
      TextView itemTextViewCurrentPlanContentTitle = (TextView) CursorUtil.findViewById(rootView, R.id.item_text_view_current_plan_content_title);
      if (itemTextViewCurrentPlanContentTitle == null) {
        break missingId;
      }

      // The root cast comes after every lookup and sets no id, so it cannot report a missing view;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootCurrentPlanContent = (ConstraintLayout) rootView;

      return new ItemCurrentPlanContentBinding((ConstraintLayout) rootView,
          itemCardViewCurrentPlanContent, itemImageViewCurrentPlanContentImage,
          itemTextViewCurrentPlanContentTitle, rootCurrentPlanContent);
    }
    // Only the three children can lead here, since the root is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
