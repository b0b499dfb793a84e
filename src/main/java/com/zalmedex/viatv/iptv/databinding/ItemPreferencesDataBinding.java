/*
 * Binds the item_preferences_data layout: a ConstraintLayout root holding a container, an image
 * view and a name text view. Callers either inflate the layout or pass an existing root to bind.
 * Either way, bind resolves the three children in turn and throws a NullPointerException naming
 * the first one absent; otherwise it hands all the views to the private constructor. Since that
 * constructor is private and called only from bind, every public field is non-null on any
 * instance.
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

public final class ItemPreferencesDataBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, so it is a view inside the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout containerItemPreferencesData;

  @NonNull
  public final ImageView itemImageViewPreferencesDataImage;

  @NonNull
  public final TextView itemTextViewPreferencesDataName;

  private ItemPreferencesDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemPreferencesData,
      @NonNull ImageView itemImageViewPreferencesDataImage,
      @NonNull TextView itemTextViewPreferencesDataName) {
    this.rootView = rootView;
    this.containerItemPreferencesData = containerItemPreferencesData;
    this.itemImageViewPreferencesDataImage = itemImageViewPreferencesDataImage;
    this.itemTextViewPreferencesDataName = itemTextViewPreferencesDataName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferencesDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferencesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the layout params, while this
    // method, not the inflater, decides whether to add the view.
    View root = inflater.inflate(R.layout.item_preferences_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferencesDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.container_item_preferences_data;
      ConstraintLayout containerItemPreferencesData = CursorUtil.findChildViewById(rootView, id);
      if (containerItemPreferencesData == null) {
        break missingId;
      }

      // Reached only when the container was found; if the image is the first absent view, id holds
      // this value and the error names item_image_view_preferences_data_image.
      id = R.id.item_image_view_preferences_data_image;
      ImageView itemImageViewPreferencesDataImage = CursorUtil.findChildViewById(rootView, id);
      if (itemImageViewPreferencesDataImage == null) {
        break missingId;
      }

      id = R.id.item_text_view_preferences_data_name;
      TextView itemTextViewPreferencesDataName = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewPreferencesDataName == null) {
        break missingId;
      }

      // The cast of rootView is the final check; a root that is not a ConstraintLayout passes the
      // lookups but then fails with ClassCastException.
      return new ItemPreferencesDataBinding((ConstraintLayout) rootView,
          containerItemPreferencesData, itemImageViewPreferencesDataImage,
          itemTextViewPreferencesDataName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
