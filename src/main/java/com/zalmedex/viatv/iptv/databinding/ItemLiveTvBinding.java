/*
 * Binds the item_live_tv layout and exposes its ConstraintLayout root plus six children: two
 * ConstraintLayouts, an ImageView and three TextViews. inflate creates the tree and forwards the
 * root to bind, which resolves the children one by one in declaration order. At the first one
 * missing, bind throws a NullPointerException carrying that id's resource name, so later lookups
 * are skipped and a returned instance always has all six references set. The fields are final and
 * assigned only in the private constructor, so the set of views stays fixed for the life of the
 * binding.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemLiveTvBinding implements BindingRoot {
  /**
   * The layout root, returned by getRoot; kept private so callers reach it through the BindingRoot
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemLiveTv;

  @NonNull
  public final ImageView itemImageViewLiveTvImage;

  @NonNull
  public final ConstraintLayout itemLiveTvPurchase;

  @NonNull
  public final TextView itemTextViewLiveTvId;

  @NonNull
  public final TextView itemTextViewLiveTvName;

  @NonNull
  public final TextView itemTextViewLiveTvPurchaseStatus;

  @NonNull
  public static ItemLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets the parent's layout params, but attachToRoot false
    // keeps the returned view as the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_live_tv, parent, false);
    if (attachToParent) {
      // With attachToParent true this call dereferences parent, which therefore cannot be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemLiveTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemLiveTv, @NonNull ImageView itemImageViewLiveTvImage,
      @NonNull ConstraintLayout itemLiveTvPurchase, @NonNull TextView itemTextViewLiveTvId,
      @NonNull TextView itemTextViewLiveTvName, @NonNull TextView itemTextViewLiveTvPurchaseStatus) {
    this.rootView = rootView;
    this.containerItemLiveTv = containerItemLiveTv;
    this.itemImageViewLiveTvImage = itemImageViewLiveTvImage;
    this.itemLiveTvPurchase = itemLiveTvPurchase;
    this.itemTextViewLiveTvId = itemTextViewLiveTvId;
    this.itemTextViewLiveTvName = itemTextViewLiveTvName;
    this.itemTextViewLiveTvPurchaseStatus = itemTextViewLiveTvPurchaseStatus;
  }

  @NonNull
  public static ItemLiveTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.container_item_live_tv;
      // The lookups run in a fixed order: container, image, purchase container, id text, name
      // text, purchase status text. The error always names the earliest missing view in that
      // order.
      ConstraintLayout containerItemLiveTv = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerItemLiveTv == null) {
        break missingId;
      }

      id = R.id.item_image_view_live_tv_image;
      ImageView itemImageViewLiveTvImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewLiveTvImage == null) {
        break missingId;
      }

      id = R.id.item_live_tv_purchase;
      // A second ConstraintLayout lookup, independent of containerItemLiveTv; each nested layout
      // is matched only by its own id.
      ConstraintLayout itemLiveTvPurchase = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemLiveTvPurchase == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_id;
      TextView itemTextViewLiveTvId = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvId == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_name;
      // Reached only if the four earlier lookups all succeeded.
      TextView itemTextViewLiveTvName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvName == null) {
        break missingId;
      }

      id = R.id.item_text_view_live_tv_purchase_status;
      TextView itemTextViewLiveTvPurchaseStatus = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewLiveTvPurchaseStatus == null) {
        break missingId;
      }

      // The cast needs the top element of the layout to be a ConstraintLayout; any other root type
      // throws ClassCastException before an instance is made.
      return new ItemLiveTvBinding((ConstraintLayout) rootView, containerItemLiveTv,
          itemImageViewLiveTvImage, itemLiveTvPurchase, itemTextViewLiveTvId, itemTextViewLiveTvName,
          itemTextViewLiveTvPurchaseStatus);
    }
    // id names the first failed lookup. For example, if the first three views are found but
    // item_text_view_live_tv_id is missing, the message names that id, whatever the state of the
    // last two views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
