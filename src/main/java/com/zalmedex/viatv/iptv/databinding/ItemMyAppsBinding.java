/*
 * Binds the item_my_apps layout, whose root is a CardView, and exposes a header ConstraintLayout,
 * two image views and a title text view found inside it. Every instance is created through bind,
 * which looks up the four children in declaration order and stops at the first absent one with a
 * NullPointerException naming it. Only when all four exist does the private constructor store
 * them. getRoot returns the CardView itself, while the header container is a separate child.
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

public final class ItemMyAppsBinding implements BindingRoot {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerItemMyAppsHeader;

  @NonNull
  public final ImageView imageViewMyAppsHeaderIcon;

  @NonNull
  public final ImageView imageViewMyAppsHeaderSelector;

  @NonNull
  public final TextView textViewMyAppsHeaderTitle;

  private ItemMyAppsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerItemMyAppsHeader,
      @NonNull ImageView imageViewMyAppsHeaderIcon,
      @NonNull ImageView imageViewMyAppsHeaderSelector,
      @NonNull TextView textViewMyAppsHeaderTitle) {
    this.rootView = rootView;
    this.containerItemMyAppsHeader = containerItemMyAppsHeader;
    this.imageViewMyAppsHeaderIcon = imageViewMyAppsHeaderIcon;
    this.imageViewMyAppsHeaderSelector = imageViewMyAppsHeaderSelector;
    this.textViewMyAppsHeaderTitle = textViewMyAppsHeaderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent decides separately whether to
    // add the card, and adding needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAppsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Unlike the root, the header container is a child looked up by id, so a layout that drops
      // its id fails here before the icons are checked.
      id = R.id.container_item_my_apps_header;
      ConstraintLayout containerItemMyAppsHeader = CursorUtil.findChildViewById(rootView, id);
      if (containerItemMyAppsHeader == null) {
        break missingId;
      }

      id = R.id.image_view_my_apps_header_icon;
      ImageView imageViewMyAppsHeaderIcon = CursorUtil.findChildViewById(rootView, id);
      if (imageViewMyAppsHeaderIcon == null) {
        break missingId;
      }

      id = R.id.image_view_my_apps_header_selector;
      ImageView imageViewMyAppsHeaderSelector = CursorUtil.findChildViewById(rootView, id);
      if (imageViewMyAppsHeaderSelector == null) {
        break missingId;
      }

      id = R.id.text_view_my_apps_header_title;
      TextView textViewMyAppsHeaderTitle = CursorUtil.findChildViewById(rootView, id);
      if (textViewMyAppsHeaderTitle == null) {
        break missingId;
      }

      // Casting to CardView happens last, so a root of another type throws ClassCastException only
      // after all four children were found.
      return new ItemMyAppsBinding((CardView) rootView, containerItemMyAppsHeader,
          imageViewMyAppsHeaderIcon, imageViewMyAppsHeaderSelector, textViewMyAppsHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
