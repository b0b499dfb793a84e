/*
 * Inflates or wraps the fragment_preferences_screen_dialog layout and exposes two header
 * containers, a FrameLayout and two text views for title and subtitle. Both inflate overloads end
 * in bind, the only caller of the private constructor, so every instance holds five views that
 * were found. The view ids and field names carry an idle-time part that the layout name lacks;
 * they are matched by id alone. bind throws on the first id it cannot find, naming it by resource
 * name, and requires a ConstraintLayout root.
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

public final class FragmentPreferencesScreenDialogBinding implements BindingRoot {
  /**
   * Root returned by getRoot; the view passed to bind, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerPreferencesScreenIdleTimeDialogInfoHeader;

  @NonNull
  public final ConstraintLayout containerPreferencesScreenIdleTimeDialogInfoHeaderIcon;

  @NonNull
  public final FrameLayout fragmentPreferencesScreenIdleTimeDialogList;

  @NonNull
  public final TextView textViewPreferencesScreenIdleTimeDialogSubTitle;

  @NonNull
  public final TextView textViewPreferencesScreenIdleTimeDialogTitle;

  /**
   * Private so instances come only from bind, after all five lookups have succeeded.
   */
  private FragmentPreferencesScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPreferencesScreenIdleTimeDialogInfoHeader,
      @NonNull ConstraintLayout containerPreferencesScreenIdleTimeDialogInfoHeaderIcon,
      @NonNull FrameLayout fragmentPreferencesScreenIdleTimeDialogList,
      @NonNull TextView textViewPreferencesScreenIdleTimeDialogSubTitle,
      @NonNull TextView textViewPreferencesScreenIdleTimeDialogTitle) {
    this.rootView = rootView;
    this.containerPreferencesScreenIdleTimeDialogInfoHeader = containerPreferencesScreenIdleTimeDialogInfoHeader;
    this.containerPreferencesScreenIdleTimeDialogInfoHeaderIcon = containerPreferencesScreenIdleTimeDialogInfoHeaderIcon;
    this.fragmentPreferencesScreenIdleTimeDialogList = fragmentPreferencesScreenIdleTimeDialogList;
    this.textViewPreferencesScreenIdleTimeDialogSubTitle = textViewPreferencesScreenIdleTimeDialogSubTitle;
    this.textViewPreferencesScreenIdleTimeDialogTitle = textViewPreferencesScreenIdleTimeDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below through
    // addView when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_preferences_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesScreenDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id unchanged; the success path returns inside
    // the block.
    missingId: {
      id = R.id.container_preferences_screen_idle_time_dialog_info_header;
      ConstraintLayout containerPreferencesScreenIdleTimeDialogInfoHeader = CursorUtil.findChildViewById(rootView, id);
      if (containerPreferencesScreenIdleTimeDialogInfoHeader == null) {
        break missingId;
      }

      id = R.id.container_preferences_screen_idle_time_dialog_info_header_icon;
      ConstraintLayout containerPreferencesScreenIdleTimeDialogInfoHeaderIcon = CursorUtil.findChildViewById(rootView, id);
      if (containerPreferencesScreenIdleTimeDialogInfoHeaderIcon == null) {
        break missingId;
      }

      id = R.id.fragment_preferences_screen_idle_time_dialog_list;
      FrameLayout fragmentPreferencesScreenIdleTimeDialogList = CursorUtil.findChildViewById(rootView, id);
      if (fragmentPreferencesScreenIdleTimeDialogList == null) {
        break missingId;
      }

      // Subtitle comes before title in lookup order, so when both are missing the exception names
      // the subtitle id.
      id = R.id.text_view_preferences_screen_idle_time_dialog_sub_title;
      TextView textViewPreferencesScreenIdleTimeDialogSubTitle = CursorUtil.findChildViewById(rootView, id);
      if (textViewPreferencesScreenIdleTimeDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.text_view_preferences_screen_idle_time_dialog_title;
      TextView textViewPreferencesScreenIdleTimeDialogTitle = CursorUtil.findChildViewById(rootView, id);
      if (textViewPreferencesScreenIdleTimeDialogTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentPreferencesScreenDialogBinding((ConstraintLayout) rootView,
          containerPreferencesScreenIdleTimeDialogInfoHeader,
          containerPreferencesScreenIdleTimeDialogInfoHeaderIcon,
          fragmentPreferencesScreenIdleTimeDialogList,
          textViewPreferencesScreenIdleTimeDialogSubTitle,
          textViewPreferencesScreenIdleTimeDialogTitle);
    }
    // Names the first missing view as package:type/entry; an id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
