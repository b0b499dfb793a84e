/*
 * Binds the activity_menu layout, whose only looked-up child is one image view, to a small typed
 * holder. The inflate overloads create the tree and pass it to bind, or a caller calls bind on an
 * existing tree. bind finds the image by id and treats the root itself as the container field, and
 * throws if the image is absent.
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

public final class ActivityMenuBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ConstraintLayout rootMenu;

  /**
   * Private, so an instance exists only after bind has found the image view.
   */
  private ActivityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewMenu, @NonNull ConstraintLayout rootMenu) {
    this.rootView = rootView;
    this.imageViewMenu = imageViewMenu;
    this.rootMenu = rootMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent by hand when asked; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    // If the image lookup returns null, control jumps to the throw below.
    missingId: {
      id = R.id.image_view_menu;
      ImageView imageViewMenu = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }

      // Not searched for, because the root is the container; this cast throws ClassCastException
      // if the root is another type.
      ConstraintLayout rootMenu = (ConstraintLayout) rootView;

      return new ActivityMenuBinding((ConstraintLayout) rootView, imageViewMenu, rootMenu);
    }
    // Turns the id of the missing image view into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
