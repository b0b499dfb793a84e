/*
 * Binds an EPG item card whose root is a CardView, resolving nine child views: a container, three
 * images, two nested layouts and three labels. inflate builds the tree without attaching it, adds
 * it to the parent if asked, then calls bind. bind looks each id up in a fixed order, and the
 * first one not found stops construction with a NullPointerException that names that id. Because
 * the constructor is private and bind checks every lookup, every public field of a returned
 * binding is non-null and points into the same tree as getRoot.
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

public final class ItemLiveTvEpgBinding implements BindingRoot {
  /**
   * Typed as CardView rather than ConstraintLayout, because bind casts the root to CardView. This
   * binding therefore only fits layouts whose top element is a card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerItemLiveTvEpg;

  @NonNull
  public final ImageView imageViewLiveTvEpgSelector;

  @NonNull
  public final ImageView itemImageViewLiveTvDotIcon;

  @NonNull
  public final ImageView itemImageViewLiveTvEpgImage;

  @NonNull
  public final ConstraintLayout itemLiveTvDot;

  @NonNull
  public final ConstraintLayout itemLiveTvPurchase;

  @NonNull
  public final TextView itemTextViewLiveTvDotStatus;

  @NonNull
  public final TextView itemTextViewLiveTvEpgName;

  @NonNull
  public final TextView itemTextViewLiveTvPurchaseStatus;

  private ItemLiveTvEpgBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerItemLiveTvEpg,
      @NonNull ImageView imageViewLiveTvEpgSelector,
      @NonNull ImageView itemImageViewLiveTvDotIcon,
      @NonNull ImageView itemImageViewLiveTvEpgImage,
      @NonNull ConstraintLayout itemLiveTvDot,
      @NonNull ConstraintLayout itemLiveTvPurchase,
      @NonNull TextView itemTextViewLiveTvDotStatus,
      @NonNull TextView itemTextViewLiveTvEpgName,
      @NonNull TextView itemTextViewLiveTvPurchaseStatus) {
    this.rootView = rootView;
    this.containerItemLiveTvEpg = containerItemLiveTvEpg;
    this.imageViewLiveTvEpgSelector = imageViewLiveTvEpgSelector;
    this.itemImageViewLiveTvDotIcon = itemImageViewLiveTvDotIcon;
    this.itemImageViewLiveTvEpgImage = itemImageViewLiveTvEpgImage;
    this.itemLiveTvDot = itemLiveTvDot;
    this.itemLiveTvPurchase = itemLiveTvPurchase;
    this.itemTextViewLiveTvDotStatus = itemTextViewLiveTvDotStatus;
    this.itemTextViewLiveTvEpgName = itemTextViewLiveTvEpgName;
    this.itemTextViewLiveTvPurchaseStatus = itemTextViewLiveTvPurchaseStatus;
  }

  /**
   * Returns the card that bind received. The fields share its tree, so holding the binding keeps
   * the whole item view reachable.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTvEpgBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attach, so the result is detached and has
    // no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTvEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below appends the root at the end of the
    // parent and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_tv_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTvEpgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_item_live_tv_epg;
      // The lookup order decides which id is reported. If two views are missing, only the earlier
      // one in the order below appears in the message.
      ConstraintLayout containerItemLiveTvEpg = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerItemLiveTvEpg == null) {
        break missingId;
      }

      id = R.id.image_view_live_tv_epg_selector;
      ImageView imageViewLiveTvEpgSelector = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewLiveTvEpgSelector == null) {
        break missingId;
      }

      id = R.id.item_image_view_live_tv_dot_icon;
      ImageView itemImageViewLiveTvDotIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewLiveTvDotIcon == null) {
        break missingId;
      }

      id = R.id.item_image_view_live_tv_epg_image;
      ImageView itemImageViewLiveTvEpgImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewLiveTvEpgImage == null) {
        break missingId;
      }

      id = R.id.item_live_tv_dot;
      ConstraintLayout itemLiveTvDot = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemLiveTvDot == null) {
        break missingId;
      }

      id = R.id.item_live_tv_purchase;
      ConstraintLayout itemLiveTvPurchase = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemLiveTvPurchase == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_dot_status;
      TextView itemTextViewLiveTvDotStatus = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvDotStatus == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_epg_name;
      TextView itemTextViewLiveTvEpgName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvEpgName == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_purchase_status;
      TextView itemTextViewLiveTvPurchaseStatus = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvPurchaseStatus == null) {
        break missingId;
      }

      // Each child cast above throws ClassCastException if a view with the right id has a
      // different type. The root is cast last, only after all nine children were found.
      return new ItemLiveTvEpgBinding((CardView) rootView, containerItemLiveTvEpg,
          imageViewLiveTvEpgSelector, itemImageViewLiveTvDotIcon, itemImageViewLiveTvEpgImage,
          itemLiveTvDot, itemLiveTvPurchase, itemTextViewLiveTvDotStatus, itemTextViewLiveTvEpgName,
          itemTextViewLiveTvPurchaseStatus);
    }
    // id holds the value set just before the failing break. For example, if only the purchase
    // status label is missing, id is that label's id, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
