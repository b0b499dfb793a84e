/*
 * Connects the fragment_choose_dashboard layout to sixteen typed view fields. inflate creates the
 * view tree from the layout resource and passes its root to bind. bind finds each required child
 * by id, casts it to the widget type its field declares, and hands all of them to the private
 * constructor. Most fields come in advance/legacy pairs of the same widget types: a
 * ConstraintLayout container, a FrameLayout image holder, a CardView, an ImageView and a Button.
 * Header, navigation, app icon, switch-dashboard image and one text view are shared. Any missing
 * view aborts binding with an exception naming that view's resource.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class FragmentChooseDashboardBinding implements BindingRoot {
  /**
   * The view bind was given, kept private and exposed only through getRoot. Because of the cast in
   * bind, it is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonChooseDashboardContentAdvanceName;

  @NonNull
  public final Button buttonChooseDashboardContentLegacyName;

  @NonNull
  public final CardView cardViewChooseDashboardContentAdvanceImage;

  @NonNull
  public final CardView cardViewChooseDashboardContentLegacyImage;

  @NonNull
  public final ConstraintLayout containerChooseDashboardContent;

  @NonNull
  public final ConstraintLayout containerChooseDashboardContentAdvance;

  /**
   * A FrameLayout, unlike the ConstraintLayout containers near it, so it gets its own cast in
   * bind. Replacing the element in the layout with another type breaks binding at run time.
   */
  @NonNull
  public final FrameLayout containerChooseDashboardContentAdvanceImage;

  @NonNull
  public final ConstraintLayout containerChooseDashboardContentLegacy;

  @NonNull
  public final FrameLayout containerChooseDashboardContentLegacyImage;

  @NonNull
  public final ConstraintLayout containerChooseDashboardHeader;

  @NonNull
  public final ConstraintLayout containerChooseDashboardNavigation;

  @NonNull
  public final ImageView imageViewChooseDashboardAppIcon;

  @NonNull
  public final ImageView imageViewChooseDashboardContentAdvanceImage;

  @NonNull
  public final ImageView imageViewChooseDashboardContentLegacyImage;

  /**
   * The only material-components view here. The lookup in bind requires a ShapeableImageView at
   * this id, so a plain ImageView there throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageViewChooseDashboardSwitchDashboard;

  @NonNull
  public final TextView textViewChooseDashboardContent;

  /**
   * The parameter order matches the argument order in bind. Many parameters share a type, so
   * swapping two ConstraintLayout, ImageView or Button arguments would still compile but would put
   * views in the wrong fields.
   */
  private FragmentChooseDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChooseDashboardContentAdvanceName,
      @NonNull Button buttonChooseDashboardContentLegacyName,
      @NonNull CardView cardViewChooseDashboardContentAdvanceImage,
      @NonNull CardView cardViewChooseDashboardContentLegacyImage,
      @NonNull ConstraintLayout containerChooseDashboardContent,
      @NonNull ConstraintLayout containerChooseDashboardContentAdvance,
      @NonNull FrameLayout containerChooseDashboardContentAdvanceImage,
      @NonNull ConstraintLayout containerChooseDashboardContentLegacy,
      @NonNull FrameLayout containerChooseDashboardContentLegacyImage,
      @NonNull ConstraintLayout containerChooseDashboardHeader,
      @NonNull ConstraintLayout containerChooseDashboardNavigation,
      @NonNull ImageView imageViewChooseDashboardAppIcon,
      @NonNull ImageView imageViewChooseDashboardContentAdvanceImage,
      @NonNull ImageView imageViewChooseDashboardContentLegacyImage,
      @NonNull ShapeableImageView imageViewChooseDashboardSwitchDashboard,
      @NonNull TextView textViewChooseDashboardContent) {
    this.rootView = rootView;
    this.buttonChooseDashboardContentAdvanceName = buttonChooseDashboardContentAdvanceName;
    this.buttonChooseDashboardContentLegacyName = buttonChooseDashboardContentLegacyName;
    this.cardViewChooseDashboardContentAdvanceImage = cardViewChooseDashboardContentAdvanceImage;
    this.cardViewChooseDashboardContentLegacyImage = cardViewChooseDashboardContentLegacyImage;
    this.containerChooseDashboardContent = containerChooseDashboardContent;
    this.containerChooseDashboardContentAdvance = containerChooseDashboardContentAdvance;
    this.containerChooseDashboardContentAdvanceImage = containerChooseDashboardContentAdvanceImage;
    this.containerChooseDashboardContentLegacy = containerChooseDashboardContentLegacy;
    this.containerChooseDashboardContentLegacyImage = containerChooseDashboardContentLegacyImage;
    this.containerChooseDashboardHeader = containerChooseDashboardHeader;
    this.containerChooseDashboardNavigation = containerChooseDashboardNavigation;
    this.imageViewChooseDashboardAppIcon = imageViewChooseDashboardAppIcon;
    this.imageViewChooseDashboardContentAdvanceImage = imageViewChooseDashboardContentAdvanceImage;
    this.imageViewChooseDashboardContentLegacyImage = imageViewChooseDashboardContentLegacyImage;
    this.imageViewChooseDashboardSwitchDashboard = imageViewChooseDashboardSwitchDashboard;
    this.textViewChooseDashboardContent = textViewChooseDashboardContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The returned root is not in any
    // hierarchy, and any layout params on the root element are not applied until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent is used only to build matching
    // layout params, and attaching happens in the next step, so the returned binding always wraps
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_choose_dashboard, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDashboardBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that it still holds the failing id after a break out of
    // it.
    int id;
    // Ids are checked in alphabetical order of their names, and the first one not found breaks
    // out, skipping the return and every later lookup. Example: with both
    // button_choose_dashboard_content_legacy_name and text_view_choose_dashboard_content absent,
    // the two advance lookups before it succeed, the legacy button fails second, and the exception
    // names only the legacy button.
    missingId: {
      id = R.id.button_choose_dashboard_content_advance_name;
      // The cast is unchecked: a view of another class under this id throws ClassCastException
      // rather than taking the missing-id path.
      Button buttonChooseDashboardContentAdvanceName = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonChooseDashboardContentAdvanceName == null) {
        break missingId;
      }

      id = R.id.button_choose_dashboard_content_legacy_name;
      Button buttonChooseDashboardContentLegacyName = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonChooseDashboardContentLegacyName == null) {
        break missingId;
      }

      id = R.id.card_view_choose_dashboard_content_advance_image;
      CardView cardViewChooseDashboardContentAdvanceImage = (CardView) CursorUtil.findChildViewById(rootView, id);
      if (cardViewChooseDashboardContentAdvanceImage == null) {
        break missingId;
      }

      id = R.id.card_view_choose_dashboard_content_legacy_image;
      CardView cardViewChooseDashboardContentLegacyImage = (CardView) CursorUtil.findChildViewById(rootView, id);
      if (cardViewChooseDashboardContentLegacyImage == null) {
        break missingId;
      }

      id = R.id.container_choose_dashboard_content;
      ConstraintLayout containerChooseDashboardContent = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerChooseDashboardContent == null) {
        break missingId;
      }

      id = R.id.container_choose_dashboard_content_advance;
      ConstraintLayout containerChooseDashboardContentAdvance = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerChooseDashboardContentAdvance == null) {
        break missingId;
      }

      id = R.id.container_choose_dashboard_content_advance_image;
      // The cast here is to FrameLayout, not ConstraintLayout, in line with the field type. The
      // same holds for the legacy image holder below.
      FrameLayout containerChooseDashboardContentAdvanceImage = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerChooseDashboardContentAdvanceImage == null) {
        break missingId;
      }

      id = R.id.container_choose_dashboard_content_legacy;
      ConstraintLayout containerChooseDashboardContentLegacy = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerChooseDashboardContentLegacy == null) {
        break missingId;
      }

      id = R.id.container_choose_dashboard_content_legacy_image;
      FrameLayout containerChooseDashboardContentLegacyImage = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerChooseDashboardContentLegacyImage == null) {
        break missingId;
      }

      id = R.id.container_choose_dashboard_header;
      ConstraintLayout containerChooseDashboardHeader = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerChooseDashboardHeader == null) {
        break missingId;
      }

      id = R.id.container_choose_dashboard_navigation;
      ConstraintLayout containerChooseDashboardNavigation = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (containerChooseDashboardNavigation == null) {
        break missingId;
      }

      id = R.id.image_view_choose_dashboard_app_icon;
      ImageView imageViewChooseDashboardAppIcon = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewChooseDashboardAppIcon == null) {
        break missingId;
      }

      id = R.id.image_view_choose_dashboard_content_advance_image;
      ImageView imageViewChooseDashboardContentAdvanceImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewChooseDashboardContentAdvanceImage == null) {
        break missingId;
      }

      id = R.id.image_view_choose_dashboard_content_legacy_image;
      ImageView imageViewChooseDashboardContentLegacyImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewChooseDashboardContentLegacyImage == null) {
        break missingId;
      }

      id = R.id.image_view_choose_dashboard_switch_dashboard;
      // The cast requires a ShapeableImageView or a subclass of it.
      ShapeableImageView imageViewChooseDashboardSwitchDashboard = (ShapeableImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewChooseDashboardSwitchDashboard == null) {
        break missingId;
      }

      id = R.id.text_view_choose_dashboard_content;
      TextView textViewChooseDashboardContent = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewChooseDashboardContent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. rootView is cast as well, so the
      // layout's top-level element must be a ConstraintLayout.
      return new FragmentChooseDashboardBinding((ConstraintLayout) rootView,
          buttonChooseDashboardContentAdvanceName, buttonChooseDashboardContentLegacyName,
          cardViewChooseDashboardContentAdvanceImage, cardViewChooseDashboardContentLegacyImage,
          containerChooseDashboardContent, containerChooseDashboardContentAdvance,
          containerChooseDashboardContentAdvanceImage, containerChooseDashboardContentLegacy,
          containerChooseDashboardContentLegacyImage, containerChooseDashboardHeader,
          containerChooseDashboardNavigation, imageViewChooseDashboardAppIcon,
          imageViewChooseDashboardContentAdvanceImage, imageViewChooseDashboardContentLegacyImage,
          imageViewChooseDashboardSwitchDashboard, textViewChooseDashboardContent);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
