/*
 * Binds the item_home_live_tv layout: its ConstraintLayout root, a nested ConstraintLayout called
 * itemHomePurchase, an ImageView and a TextView. inflate creates the tree with the parent's layout
 * params, optionally attaches it, and passes the root to bind. bind resolves the three children in
 * order (purchase container, image, status text) and stops at the first missing one. That makes
 * the error name the earliest missing child, and it means a returned binding always has every
 * reference set.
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

public final class ItemHomeLiveTvBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemHomePurchase;

  @NonNull
  public final ImageView itemImageViewHomeImage;

  @NonNull
  public final TextView itemTextViewHomePurchaseStatus;

  @NonNull
  public static ItemHomeLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root that bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_live_tv, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemHomeLiveTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemHomePurchase, @NonNull ImageView itemImageViewHomeImage,
      @NonNull TextView itemTextViewHomePurchaseStatus) {
    this.rootView = rootView;
    this.itemHomePurchase = itemHomePurchase;
    this.itemImageViewHomeImage = itemImageViewHomeImage;
    this.itemTextViewHomePurchaseStatus = itemTextViewHomePurchaseStatus;
  }

  @NonNull
  public static ItemHomeLiveTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_home_purchase;
      // A null result breaks out immediately, so the lookups after it are skipped and id keeps
      // this value for the error.
      ConstraintLayout itemHomePurchase = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (itemHomePurchase == null) {
        break missingId;
      }

      id = R.id.item_image_view_home_image;
      ImageView itemImageViewHomeImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewHomeImage == null) {
        break missingId;
      }

      id = R.id.item_text_view_home_purchase_status;
      TextView itemTextViewHomePurchaseStatus = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewHomePurchaseStatus == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeLiveTvBinding((ConstraintLayout) rootView, itemHomePurchase,
          itemImageViewHomeImage, itemTextViewHomePurchaseStatus);
    }
    // id holds the lookup that failed. For example, if item_home_purchase is found but the image
    // view is not, the message names item_image_view_home_image even if the status text view is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
