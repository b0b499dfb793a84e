/*
 * Wraps the item_preferences_screen_data layout. The inflate overloads build the view tree and
 * pass its root to bind. bind finds a container, a radio button and a text view by ID and stores
 * them in final fields next to the root. bind can also be called on a view that is already
 * inflated, so both routes go through the same lookups, and an instance is created only when every
 * lookup returns a view.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemPreferencesScreenDataBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemPreferencesScreenData;

  @NonNull
  public final RadioButton itemRadioButtonPreferencesScreenDataImage;

  @NonNull
  public final TextView itemTextViewPreferencesScreenDataName;

  /**
   * Private, so instances come only from bind, after all three child views have been found.
   */
  private ItemPreferencesScreenDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemPreferencesScreenData,
      @NonNull RadioButton itemRadioButtonPreferencesScreenDataImage,
      @NonNull TextView itemTextViewPreferencesScreenDataName) {
    this.rootView = rootView;
    this.containerItemPreferencesScreenData = containerItemPreferencesScreenData;
    this.itemRadioButtonPreferencesScreenDataImage = itemRadioButtonPreferencesScreenDataImage;
    this.itemTextViewPreferencesScreenDataName = itemTextViewPreferencesScreenDataName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferencesScreenDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferencesScreenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets the parent supply layout parameters without adding the view. The
    // returned value is therefore the item's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_preferences_screen_data, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferencesScreenDataBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so after a break it still holds the ID whose lookup came
    // back null. Lookups stop at the first miss: if the radio button is absent, the text view is
    // never searched.
    missingId: {
      id = R.id.container_item_preferences_screen_data;
      ConstraintLayout containerItemPreferencesScreenData =
          (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerItemPreferencesScreenData == null) {
        break missingId;
      }

      id = R.id.item_radio_button_preferences_screen_data_image;
      RadioButton itemRadioButtonPreferencesScreenDataImage =
          (RadioButton) CursorUtil.findChildViewById(rootView, id);
      if (itemRadioButtonPreferencesScreenDataImage == null) {
        break missingId;
      }

      id = R.id.item_text_view_preferences_screen_data_name;
      TextView itemTextViewPreferencesScreenDataName =
          (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewPreferencesScreenDataName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemPreferencesScreenDataBinding((ConstraintLayout) rootView,
          containerItemPreferencesScreenData, itemRadioButtonPreferencesScreenDataImage,
          itemTextViewPreferencesScreenDataName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
