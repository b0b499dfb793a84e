/*
 * Wraps the item_menu_advance_live_tv layout so callers get its root and one name text view as
 * typed fields instead of repeated lookups. Both inflate overloads lead into bind, which checks
 * that the text view exists and only then calls the private constructor. The root view serves
 * twice: getRoot returns it, and it is also stored as containerItemLiveTvAdvanceMenu, so both
 * refer to the same ConstraintLayout.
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

public final class ItemMenuAdvanceLiveTvBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItemLiveTvAdvanceMenu;

  @NonNull
  public final TextView itemTextViewAdvanceMenuName;

  private ItemMenuAdvanceLiveTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItemLiveTvAdvanceMenu,
      @NonNull TextView itemTextViewAdvanceMenuName) {
    this.rootView = rootView;
    this.containerItemLiveTvAdvanceMenu = containerItemLiveTvAdvanceMenu;
    this.itemTextViewAdvanceMenuName = itemTextViewAdvanceMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuAdvanceLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuAdvanceLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, while this
    // method decides whether to add the view; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_menu_advance_live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuAdvanceLiveTvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The container is the root itself, not a child found by id, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is searched.
      ConstraintLayout containerItemLiveTvAdvanceMenu = (ConstraintLayout) rootView;

      id = R.id.item_text_view_advance_menu_name;
      TextView itemTextViewAdvanceMenuName = CursorUtil.findChildViewById(rootView, id);
      if (itemTextViewAdvanceMenuName == null) {
        break missingId;
      }

      return new ItemMenuAdvanceLiveTvBinding((ConstraintLayout) rootView,
          containerItemLiveTvAdvanceMenu, itemTextViewAdvanceMenuName);
    }
    // Only one lookup can fail, so id here is always the name text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
