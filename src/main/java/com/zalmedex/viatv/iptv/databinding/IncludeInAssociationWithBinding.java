/*
 * Binds the include_in_association_with layout, a ConstraintLayout holding a logo image and a text
 * view, to final fields. inflate creates the layout and passes its root to bind. bind looks up
 * both children by ID and throws with the resource name of the first one missing.
 * rootInAssociationWith is the same object that getRoot returns.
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

public final class IncludeInAssociationWithBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ImageView imageViewInAssociationWithLogo;

  public final ConstraintLayout rootInAssociationWith;

  public final TextView textViewInAssociationWith;

  private IncludeInAssociationWithBinding(ConstraintLayout rootView,
      ImageView imageViewInAssociationWithLogo, ConstraintLayout rootInAssociationWith,
      TextView textViewInAssociationWith) {
    this.rootView = rootView;
    this.imageViewInAssociationWithLogo = imageViewInAssociationWithLogo;
    this.rootInAssociationWith = rootInAssociationWith;
    this.textViewInAssociationWith = textViewInAssociationWith;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeInAssociationWithBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeInAssociationWithBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent below,
    // which then must not be null.
    View root = inflater.inflate(R.layout.include_in_association_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeInAssociationWithBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id holding the ID just tried, so the message after the block
    // names that view.
    missingId: {
      id = R.id.image_view_in_association_with_logo;
      ImageView imageViewInAssociationWithLogo = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewInAssociationWithLogo == null) {
        break missingId;
      }

      // The root serves as rootInAssociationWith. This cast is reached only after the logo is
      // found, so a missing logo is reported before a wrong root type.
      ConstraintLayout rootInAssociationWith = (ConstraintLayout) rootView;

      id = R.id.text_view_in_association_with;
      TextView textViewInAssociationWith = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewInAssociationWith == null) {
        break missingId;
      }

      return new IncludeInAssociationWithBinding((ConstraintLayout) rootView,
          imageViewInAssociationWithLogo, rootInAssociationWith, textViewInAssociationWith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
