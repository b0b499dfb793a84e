/*
 * Binds the include_qr_code layout: the root ConstraintLayout also serves as rootQrCode, and an
 * image for the code, a logo image and a message text are found by id beneath it. bind checks them
 * in field order, throws naming the first missing id, and otherwise builds the binding; inflate
 * only creates the tree and calls bind.
 */
package com.zalmedex.payment.databinding;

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

public final class IncludeQrCodeBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewQrCode;

  @NonNull
  public final ImageView imageViewQrCodeLogo;

  @NonNull
  public final ConstraintLayout rootQrCode;

  @NonNull
  public final TextView textViewQrCodeMessage;

  private IncludeQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewQrCode, @NonNull ImageView imageViewQrCodeLogo,
      @NonNull ConstraintLayout rootQrCode, @NonNull TextView textViewQrCodeMessage) {
    this.rootView = rootView;
    this.imageViewQrCode = imageViewQrCode;
    this.imageViewQrCodeLogo = imageViewQrCodeLogo;
    this.rootQrCode = rootQrCode;
    this.textViewQrCodeMessage = textViewQrCodeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching is done by addView, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order code image, logo, message; if the image and logo are found but
      // the message is not, id holds R.id.text_view_qr_code_message when the break happens.
      id = R.id.image_view_qr_code;
      ImageView imageViewQrCode = (ImageView) CursorUtil.findViewById(rootView, R.id.image_view_qr_code);
      if (imageViewQrCode == null) {
        break missingId;
      }

      id = R.id.image_view_qr_code_logo;
      ImageView imageViewQrCodeLogo = (ImageView) CursorUtil.findViewById(rootView, R.id.image_view_qr_code_logo);
      if (imageViewQrCodeLogo == null) {
        break missingId;
      }

      // Taken from the root between two lookups without touching id; a root of the wrong type
      // throws ClassCastException here, after both image lookups have succeeded.
      ConstraintLayout rootQrCode = (ConstraintLayout) rootView;

      id = R.id.text_view_qr_code_message;
      TextView textViewQrCodeMessage = (TextView) CursorUtil.findViewById(rootView, R.id.text_view_qr_code_message);
      if (textViewQrCodeMessage == null) {
        break missingId;
      }

      // rootView and rootQrCode are the same object passed twice, so both fields point at the
      // layout root.
      return new IncludeQrCodeBinding((ConstraintLayout) rootView, imageViewQrCode,
          imageViewQrCodeLogo, rootQrCode, textViewQrCodeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
