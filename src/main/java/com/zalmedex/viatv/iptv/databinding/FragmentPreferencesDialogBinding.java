/*
 * Inflates or wraps the fragment_preferences_dialog layout and exposes two header containers, a
 * FrameLayout and a title text view. Both inflate overloads end in bind, the sole caller of the
 * private constructor, so an instance exists only when all four views were found. bind looks them
 * up in order and throws on the first missing one, naming it by resource name. The root must be a
 * ConstraintLayout, which bind casts it to.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class FragmentPreferencesDialogBinding implements BindingRoot {
  /**
   * Root returned by getRoot; the ConstraintLayout passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerPreferencesDialogInfoHeader;

  @NonNull
  public final ConstraintLayout containerPreferencesDialogInfoHeaderIcon;

  @NonNull
  public final FrameLayout fragmentPreferencesDialogList;

  @NonNull
  public final TextView textViewPreferencesDialogTitle;

  /**
   * Private: reached only from bind once all four lookups returned non-null views.
   */
  private FragmentPreferencesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPreferencesDialogInfoHeader,
      @NonNull ConstraintLayout containerPreferencesDialogInfoHeaderIcon,
      @NonNull FrameLayout fragmentPreferencesDialogList,
      @NonNull TextView textViewPreferencesDialogTitle) {
    this.rootView = rootView;
    this.containerPreferencesDialogInfoHeader = containerPreferencesDialogInfoHeader;
    this.containerPreferencesDialogInfoHeaderIcon = containerPreferencesDialogInfoHeaderIcon;
    this.fragmentPreferencesDialogList = fragmentPreferencesDialogList;
    this.textViewPreferencesDialogTitle = textViewPreferencesDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the attach below happens only on request; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_preferences_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break here skips the return and falls through to the throw with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.container_preferences_dialog_info_header;
      ConstraintLayout containerPreferencesDialogInfoHeader = CursorUtil.findChildViewById(rootView, id);
      if (containerPreferencesDialogInfoHeader == null) {
        break missingId;
      }

      id = R.id.container_preferences_dialog_info_header_icon;
      ConstraintLayout containerPreferencesDialogInfoHeaderIcon = CursorUtil.findChildViewById(rootView, id);
      if (containerPreferencesDialogInfoHeaderIcon == null) {
        break missingId;
      }

      id = R.id.fragment_preferences_dialog_list;
      FrameLayout fragmentPreferencesDialogList = CursorUtil.findChildViewById(rootView, id);
      if (fragmentPreferencesDialogList == null) {
        break missingId;
      }

      id = R.id.text_view_preferences_dialog_title;
      TextView textViewPreferencesDialogTitle = CursorUtil.findChildViewById(rootView, id);
      if (textViewPreferencesDialogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new FragmentPreferencesDialogBinding((ConstraintLayout) rootView,
          containerPreferencesDialogInfoHeader, containerPreferencesDialogInfoHeaderIcon,
          fragmentPreferencesDialogList, textViewPreferencesDialogTitle);
    }
    // For example, if only the title text view is missing, id still holds
    // text_view_preferences_dialog_title and the message gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
