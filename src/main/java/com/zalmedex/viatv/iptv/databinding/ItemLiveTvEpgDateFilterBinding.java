/*
 * Binds a date filter item made of a ConstraintLayout root, a container and one display name
 * label. Both inflate overloads end in bind, which requires both children and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ItemLiveTvEpgDateFilterBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the container_item_live_tv_category id, the same id name that the live TV
   * category item binding uses for its container.
   */
  @NonNull
  public final ConstraintLayout containerItemLiveTvCategory;

  /**
   * The field name and the id it is bound from differ: bind fills it from the
   * item_text_view_program_guide_filter_display_name id.
   */
  @NonNull
  public final TextView itemTextViewCyneRenFilterDisplayName;

  private ItemLiveTvEpgDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemLiveTvCategory,
      @NonNull TextView itemTextViewCyneRenFilterDisplayName) {
    this.rootView = rootView;
    this.containerItemLiveTvCategory = containerItemLiveTvCategory;
    this.itemTextViewCyneRenFilterDisplayName = itemTextViewCyneRenFilterDisplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTvEpgDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTvEpgDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_live_tv_epg_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTvEpgDateFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_item_live_tv_category;
      ConstraintLayout containerItemLiveTvCategory = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerItemLiveTvCategory == null) {
        break missingId;
      }

      id = R.id.item_text_view_program_guide_filter_display_name;
      TextView itemTextViewCyneRenFilterDisplayName = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewCyneRenFilterDisplayName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new ItemLiveTvEpgDateFilterBinding((ConstraintLayout) rootView,
          containerItemLiveTvCategory, itemTextViewCyneRenFilterDisplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
