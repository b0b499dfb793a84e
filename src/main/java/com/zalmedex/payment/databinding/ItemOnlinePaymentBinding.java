/*
 * Wraps the view tree of the item_online_payment layout in a holder with one typed reference, an
 * ImageView, next to the ConstraintLayout root. Both inflate overloads funnel into bind. bind
 * looks the image up by id and either builds the holder or throws, so a returned holder always
 * carries non-null views.
 */
package com.zalmedex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemOnlinePaymentBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageViewOnlinePaymentImage;

  private ItemOnlinePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageViewOnlinePaymentImage) {
    this.rootView = rootView;
    this.itemImageViewOnlinePaymentImage = itemImageViewOnlinePaymentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlinePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.item_online_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlinePaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.item_image_view_online_payment_image;
      ImageView itemImageViewOnlinePaymentImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewOnlinePaymentImage == null) {
        // Breaking out skips the return and falls through to the throw, with id still holding this
        // lookup's id.
        break missingId;
      }

      return new ItemOnlinePaymentBinding((ConstraintLayout) rootView, itemImageViewOnlinePaymentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
