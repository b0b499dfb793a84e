/*
 * Wraps the item_screensaver_view_pager layout, which holds a ConstraintLayout root with one
 * ImageView. inflate builds the tree and passes the root to bind. bind stores the ImageView, or
 * throws naming its ID if the lookup returns null.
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

public final class ItemScreensaverViewPagerBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewScreensaverViewPager;

  private ItemScreensaverViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewScreensaverViewPager) {
    this.rootView = rootView;
    this.imageViewScreensaverViewPager = imageViewScreensaverViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreensaverViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreensaverViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is returned here because the view is inflated unattached; if requested,
    // attachment follows on the next line.
    View root = inflater.inflate(R.layout.item_screensaver_view_pager, parent, false);
    // parent is dereferenced only in this branch, so a null parent is acceptable only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreensaverViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so any break from this block means image_view_screensaver_view_pager was
    // not found.
    missingId: {
      id = R.id.image_view_screensaver_view_pager;
      ImageView imageViewScreensaverViewPager =
          (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewScreensaverViewPager == null) {
        break missingId;
      }

      // A ClassCastException is raised here if the bound root is not a ConstraintLayout.
      return new ItemScreensaverViewPagerBinding((ConstraintLayout) rootView,
          imageViewScreensaverViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
