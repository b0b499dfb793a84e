/*
 * Wraps a layout whose ConstraintLayout root holds a logo image and a text label, giving typed
 * references to both. Either inflate overload creates the view tree and hands its root to bind.
 * bind resolves the children by id in a fixed order and builds an instance only when all of them
 * are found; otherwise it throws, so a returned binding never carries a null view.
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

public final class IncludePoweredByBinding implements BindingRoot {
  /**
   * Same object as rootPoweredBy; kept so getRoot can satisfy BindingRoot with the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPoweredByLogo;

  @NonNull
  public final ConstraintLayout rootPoweredBy;

  @NonNull
  public final TextView textViewPoweredBy;

  private IncludePoweredByBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPoweredByLogo, @NonNull ConstraintLayout rootPoweredBy,
      @NonNull TextView textViewPoweredBy) {
    this.rootView = rootView;
    this.imageViewPoweredByLogo = imageViewPoweredByLogo;
    this.rootPoweredBy = rootPoweredBy;
    this.textViewPoweredBy = textViewPoweredBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePoweredByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePoweredByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done separately below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.include_powered_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePoweredByBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.image_view_powered_by_logo;
      ImageView imageViewPoweredByLogo = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewPoweredByLogo == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it needs no null check; a root of
      // another type fails here with ClassCastException.
      ConstraintLayout rootPoweredBy = (ConstraintLayout) rootView;

      id = R.id.text_view_powered_by;
      TextView textViewPoweredBy = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewPoweredBy == null) {
        break missingId;
      }

      return new IncludePoweredByBinding((ConstraintLayout) rootView, imageViewPoweredByLogo,
          rootPoweredBy, textViewPoweredBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
