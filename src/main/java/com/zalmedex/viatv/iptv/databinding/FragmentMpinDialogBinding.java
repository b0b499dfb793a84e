/*
 * Binds the MPIN dialog layout to typed fields: a button, two text views, a PinView, several
 * nested containers and a separate binding for the included progress bar. inflate builds the tree
 * and passes it to bind, which checks each required child in turn and only then calls the private
 * constructor, so every field of a returned binding is set. A missing child ends bind with a
 * NullPointerException naming that view's resource entry instead of returning a partial binding.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class FragmentMpinDialogBinding implements BindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonMpin;

  @NonNull
  public final ConstraintLayout containerMpinDialog;

  @NonNull
  public final ConstraintLayout containerMpinDialogInfo;

  @NonNull
  public final ConstraintLayout containerMpinDialogInfoHeader;

  /**
   * Holds a nested binding rather than a View, so callers reach the progress bar layout's own
   * children through this object.
   */
  @NonNull
  public final IncludeProgressBarBinding includeProgressBar;

  @NonNull
  public final PinView pinViewMpin;

  @NonNull
  public final ConstraintLayout pinViewMpinLayout;

  /**
   * Same object as rootView, kept under a public field named after the layout root.
   */
  @NonNull
  public final ConstraintLayout rootMpin;

  @NonNull
  public final TextView textViewMpinSubtitle;

  @NonNull
  public final TextView textViewMpinTitle;

  @NonNull
  public static FragmentMpinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root itself, which bind needs;
    // attaching happens manually afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mpin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentMpinDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonMpin, @NonNull ConstraintLayout containerMpinDialog,
      @NonNull ConstraintLayout containerMpinDialogInfo,
      @NonNull ConstraintLayout containerMpinDialogInfoHeader,
      @NonNull IncludeProgressBarBinding includeProgressBar, @NonNull PinView pinViewMpin,
      @NonNull ConstraintLayout pinViewMpinLayout, @NonNull ConstraintLayout rootMpin,
      @NonNull TextView textViewMpinSubtitle, @NonNull TextView textViewMpinTitle) {
    this.rootView = rootView;
    this.buttonMpin = buttonMpin;
    this.containerMpinDialog = containerMpinDialog;
    this.containerMpinDialogInfo = containerMpinDialogInfo;
    this.containerMpinDialogInfoHeader = containerMpinDialogInfoHeader;
    this.includeProgressBar = includeProgressBar;
    this.pinViewMpin = pinViewMpin;
    this.pinViewMpinLayout = pinViewMpinLayout;
    this.rootMpin = rootMpin;
    this.textViewMpinSubtitle = textViewMpinSubtitle;
    this.textViewMpinTitle = textViewMpinTitle;
  }

  @NonNull
  public static FragmentMpinDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so any break leaves it naming the first child, in field
    // order, that could not be found.
    missingId: {
      id = R.id.button_mpin;
      Button buttonMpin = (Button) CursorUtil.findChildView(rootView, id);
      if (buttonMpin == null) {
        break missingId;
      }

      id = R.id.container_mpin_dialog;
      ConstraintLayout containerMpinDialog = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerMpinDialog == null) {
        break missingId;
      }

      id = R.id.container_mpin_dialog_info;
      ConstraintLayout containerMpinDialogInfo = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerMpinDialogInfo == null) {
        break missingId;
      }

      id = R.id.container_mpin_dialog_info_header;
      ConstraintLayout containerMpinDialogInfoHeader = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (containerMpinDialogInfoHeader == null) {
        break missingId;
      }

      id = R.id.include_progress_bar;
      // Fetched as a plain View and handed to IncludeProgressBarBinding.bind, so the nested
      // binding is built from this included view alone, not from rootView.
      View includeProgressBar = CursorUtil.findChildView(rootView, id);
      if (includeProgressBar == null) {
        break missingId;
      }
      IncludeProgressBarBinding binding_includeProgressBar = IncludeProgressBarBinding.bind(includeProgressBar);

      id = R.id.pin_view_mpin;
      PinView pinViewMpin = (PinView) CursorUtil.findChildView(rootView, id);
      if (pinViewMpin == null) {
        break missingId;
      }

      id = R.id.pin_view_mpin_layout;
      ConstraintLayout pinViewMpinLayout = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (pinViewMpinLayout == null) {
        break missingId;
      }

      // Needs no lookup or null check because the field refers to the root itself; id is left
      // unchanged since nothing here can break out of the block.
      ConstraintLayout rootMpin = (ConstraintLayout) rootView;

      id = R.id.text_view_mpin_subtitle;
      TextView textViewMpinSubtitle = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMpinSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_mpin_title;
      TextView textViewMpinTitle = (TextView) CursorUtil.findChildView(rootView, id);
      if (textViewMpinTitle == null) {
        break missingId;
      }

      // rootView is passed both as the binding root and as rootMpin, so getRoot() and rootMpin
      // return the same view.
      return new FragmentMpinDialogBinding((ConstraintLayout) rootView, buttonMpin,
          containerMpinDialog, containerMpinDialogInfo, containerMpinDialogInfoHeader,
          binding_includeProgressBar, pinViewMpin, pinViewMpinLayout, rootMpin,
          textViewMpinSubtitle, textViewMpinTitle);
    }
    // For example, if the PinView is absent, every earlier child was found and id still equals
    // R.id.pin_view_mpin, so the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
