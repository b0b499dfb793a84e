/*
 * Binds an item layout made of a ConstraintLayout root and one image view. inflate creates the
 * tree and bind resolves the image by id, returning a binding only when the image exists and
 * otherwise throwing with the id's resource name.
 */
package com.zalmedex.viatv.iptv.databinding;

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

public final class ItemBackgroundImagesViewPagerBinding implements BindingRoot {
  /**
   * Reachable only through getRoot; no public field exposes the root in this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBackgroundImagesViewPager;

  private ItemBackgroundImagesViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBackgroundImagesViewPager) {
    this.rootView = rootView;
    this.imageViewBackgroundImagesViewPager = imageViewBackgroundImagesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundImagesViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundImagesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only shapes the layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_background_images_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundImagesViewPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.image_view_background_images_view_pager;
      ImageView imageViewBackgroundImagesViewPager = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewBackgroundImagesViewPager == null) {
        break missingId;
      }

      // The root is cast only after the image is found, so a missing image is reported before a
      // root of the wrong type would be.
      return new ItemBackgroundImagesViewPagerBinding((ConstraintLayout) rootView,
          imageViewBackgroundImagesViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
