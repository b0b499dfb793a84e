/*
 * Binds the ads player error include layout: an icon, code, name and support text views, a plain
 * view, and the root container. Callers inflate through the overloads or call bind on an existing
 * root. Bind resolves the children in order and throws, naming the first one absent, so every
 * field is non-null once construction succeeds. The same root object fills both rootView and
 * rootAdsErrorContainer.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class IncludeErrorPlayerAdsBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ImageView imageViewAdsPlayerErrorIcon;

  /**
   * Same object as rootView, kept under a second name.
   */
  public final ConstraintLayout rootAdsErrorContainer;

  public final TextView textViewAdsPlayerErrorCode;

  public final TextView textViewAdsPlayerErrorName;

  public final TextView textViewAdsPlayerErrorSupport;

  /**
   * Typed as plain View, so any widget with this id is accepted and no cast can fail.
   */
  public final View view1;

  private IncludeErrorPlayerAdsBinding(ConstraintLayout rootView,
      ImageView imageViewAdsPlayerErrorIcon, ConstraintLayout rootAdsErrorContainer,
      TextView textViewAdsPlayerErrorCode, TextView textViewAdsPlayerErrorName,
      TextView textViewAdsPlayerErrorSupport, View view1) {
    this.rootView = rootView;
    this.imageViewAdsPlayerErrorIcon = imageViewAdsPlayerErrorIcon;
    this.rootAdsErrorContainer = rootAdsErrorContainer;
    this.textViewAdsPlayerErrorCode = textViewAdsPlayerErrorCode;
    this.textViewAdsPlayerErrorName = textViewAdsPlayerErrorName;
    this.textViewAdsPlayerErrorSupport = textViewAdsPlayerErrorSupport;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeErrorPlayerAdsBinding inflate(LayoutInflater inflater) {
    // No parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static IncludeErrorPlayerAdsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false for the inflater; a true attachToParent adds the root manually and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_error_player_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeErrorPlayerAdsBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The icon is checked before the root cast, so a missing icon is reported even when the root
    // is not a ConstraintLayout.
    missingId: {
      id = R.id.image_view_ads_player_error_icon;
      ImageView imageViewAdsPlayerErrorIcon = (ImageView) CursorUtil.findViewById(rootView, id);
      if (imageViewAdsPlayerErrorIcon == null) {
        break missingId;
      }

      // No lookup here: the container is the root cast directly, which throws a ClassCastException
      // if the root has another type.
      ConstraintLayout rootAdsErrorContainer = (ConstraintLayout) rootView;

      id = R.id.text_view_ads_player_error_code;
      TextView textViewAdsPlayerErrorCode = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewAdsPlayerErrorCode == null) {
        break missingId;
      }

      id = R.id.text_view_ads_player_error_name;
      TextView textViewAdsPlayerErrorName = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewAdsPlayerErrorName == null) {
        break missingId;
      }

      id = R.id.text_view_ads_player_error_support;
      TextView textViewAdsPlayerErrorSupport = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewAdsPlayerErrorSupport == null) {
        break missingId;
      }

      id = R.id.view1;
      // The lookup is given this rootView, so the view1 id, also used by the other player error
      // layouts, resolves to this tree's child.
      View view1 = CursorUtil.findViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new IncludeErrorPlayerAdsBinding((ConstraintLayout) rootView, imageViewAdsPlayerErrorIcon, rootAdsErrorContainer, textViewAdsPlayerErrorCode, textViewAdsPlayerErrorName, textViewAdsPlayerErrorSupport, view1);
    }
    // Reached only after a break; the id that failed becomes a readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
