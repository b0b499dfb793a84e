/*
 * Binds the version check dialog layout to typed final fields, so callers reach its two buttons,
 * the button container, two images, three text views and the included powered-by section without
 * repeated lookups. Both inflate overloads end in bind, and callers holding an already inflated
 * root can call bind directly. Bind resolves each required child under the root in a fixed order
 * and throws on the first absent one, so a returned instance never holds a null field. The private
 * constructor sets every field exactly once.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class FragmentVersionCheckDialogBinding implements BindingRoot {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to ConstraintLayout, so a layout
   * whose root has another type fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Button buttonVersionCheckLater;

  public final Button buttonVersionCheckUpdate;

  public final ConstraintLayout containerButtonVersionCheck;

  public final ImageView imageViewVersionCheckAppIcon;

  public final ImageView imageViewVersionCheckBackgroundOverlay;

  /**
   * Stores the nested binding built from the included section, not the raw included view.
   */
  public final IncludePoweredByBinding includePoweredBy;

  public final TextView textViewVersionCheckLabel;

  public final TextView textViewVersionCheckMessage;

  public final TextView textViewVersionDescription;

  private FragmentVersionCheckDialogBinding(ConstraintLayout rootView,
      Button buttonVersionCheckLater, Button buttonVersionCheckUpdate,
      ConstraintLayout containerButtonVersionCheck, ImageView imageViewVersionCheckAppIcon,
      ImageView imageViewVersionCheckBackgroundOverlay, IncludePoweredByBinding includePoweredBy,
      TextView textViewVersionCheckLabel, TextView textViewVersionCheckMessage,
      TextView textViewVersionDescription) {
    this.rootView = rootView;
    this.buttonVersionCheckLater = buttonVersionCheckLater;
    this.buttonVersionCheckUpdate = buttonVersionCheckUpdate;
    this.containerButtonVersionCheck = containerButtonVersionCheck;
    this.imageViewVersionCheckAppIcon = imageViewVersionCheckAppIcon;
    this.imageViewVersionCheckBackgroundOverlay = imageViewVersionCheckBackgroundOverlay;
    this.includePoweredBy = includePoweredBy;
    this.textViewVersionCheckLabel = textViewVersionCheckLabel;
    this.textViewVersionCheckMessage = textViewVersionCheckMessage;
    this.textViewVersionDescription = textViewVersionDescription;
  }

  /**
   * Returns the same root instance on every call and never inflates or looks up views again.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to derive layout params from and the root is not
   * attached anywhere.
   */
  public static FragmentVersionCheckDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVersionCheckDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies layout params
    // for the root, and attaching is done by hand below so both paths reach bind the same way.
    View root = inflater.inflate(R.layout.fragment_version_check_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order, so when several are absent only the first is reported: with
   * both the update button and the label missing, the message names button_version_check_update.
   */
  public static FragmentVersionCheckDialogBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.button_version_check_later;
      // The result is cast before the null check, so a view of another type under this id fails
      // with a ClassCastException rather than the missing-view exception.
      Button buttonVersionCheckLater = (Button) CursorUtil.findViewById(rootView, id);
      if (buttonVersionCheckLater == null) {
        break missingId;
      }

      id = R.id.button_version_check_update;
      Button buttonVersionCheckUpdate = (Button) CursorUtil.findViewById(rootView, id);
      if (buttonVersionCheckUpdate == null) {
        break missingId;
      }

      id = R.id.container_button_version_check;
      ConstraintLayout containerButtonVersionCheck = (ConstraintLayout) CursorUtil.findViewById(rootView, id);
      if (containerButtonVersionCheck == null) {
        break missingId;
      }

      id = R.id.image_view_version_check_app_icon;
      ImageView imageViewVersionCheckAppIcon = (ImageView) CursorUtil.findViewById(rootView, id);
      if (imageViewVersionCheckAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_version_check_background_overlay;
      ImageView imageViewVersionCheckBackgroundOverlay = (ImageView) CursorUtil.findViewById(rootView, id);
      if (imageViewVersionCheckBackgroundOverlay == null) {
        break missingId;
      }

      id = R.id.include_powered_by;
      // Found as a plain View with no cast, then wrapped by the included layout's own bind; the
      // wrapper is what the field keeps.
      View includePoweredBy = CursorUtil.findViewById(rootView, id);
      if (includePoweredBy == null) {
        break missingId;
      }
      IncludePoweredByBinding binding_includePoweredBy = IncludePoweredByBinding.bind(includePoweredBy);

      id = R.id.text_view_version_check_label;
      TextView textViewVersionCheckLabel = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewVersionCheckLabel == null) {
        break missingId;
      }

      id = R.id.text_view_version_check_message;
      TextView textViewVersionCheckMessage = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewVersionCheckMessage == null) {
        break missingId;
      }

      id = R.id.text_view_version_description;
      TextView textViewVersionDescription = (TextView) CursorUtil.findViewById(rootView, id);
      if (textViewVersionDescription == null) {
        break missingId;
      }

      // Reached only after all nine children were found; the root cast happens here, after every
      // child check.
      return new FragmentVersionCheckDialogBinding((ConstraintLayout) rootView,
          buttonVersionCheckLater, buttonVersionCheckUpdate, containerButtonVersionCheck,
          imageViewVersionCheckAppIcon, imageViewVersionCheckBackgroundOverlay,
          binding_includePoweredBy, textViewVersionCheckLabel, textViewVersionCheckMessage,
          textViewVersionDescription);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
