/*
 * Binds the guide tour layout, which has an image area and a player area, each with its own
 * container, plus title and description text. bind looks up the views by ID in a fixed order, and
 * the first null result leads to a NullPointerException carrying that view's resource name. The
 * inflate overloads only produce a root for bind. A binding built here has all of its fields
 * non-null.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

/**
 * Fields reference views inside the hierarchy passed to bind and are final, so each inflation
 * needs its own binding.
 */
public final class FragmentGuideTourBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final ConstraintLayout guideTourImageContainer;

  public final ConstraintLayout guideTourPlayerContainer;

  public final ImageView imageViewGuideTourImage;

  /**
   * Stored as the player view only; this class does not attach a player to it.
   */
  public final StyledPlayerView playerViewGuideTourPlayer;

  public final TextView textViewGuideTourDescription;

  public final TextView textViewGuideTourTitle;

  private FragmentGuideTourBinding(ConstraintLayout rootView,
      ConstraintLayout guideTourImageContainer,
      ConstraintLayout guideTourPlayerContainer, ImageView imageViewGuideTourImage,
      StyledPlayerView playerViewGuideTourPlayer,
      TextView textViewGuideTourDescription, TextView textViewGuideTourTitle) {
    this.rootView = rootView;
    this.guideTourImageContainer = guideTourImageContainer;
    this.guideTourPlayerContainer = guideTourPlayerContainer;
    this.imageViewGuideTourImage = imageViewGuideTourImage;
    this.playerViewGuideTourPlayer = playerViewGuideTourPlayer;
    this.textViewGuideTourDescription = textViewGuideTourDescription;
    this.textViewGuideTourTitle = textViewGuideTourTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGuideTourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGuideTourBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the inflated root rather than the parent;
    // attachment happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root containing these IDs, but the cast at the end requires the root itself to be
   * a ConstraintLayout.
   */
  public static FragmentGuideTourBinding bind(View rootView) {
    int id;
    missingId: {
      // For example, if only the player container were missing, the image container lookup would
      // pass, id would then hold the player container's ID, and the break would report it.
      id = R.id.guide_tour_image_container;
      ConstraintLayout guideTourImageContainer = CursorUtil.s(rootView, id);
      if (guideTourImageContainer == null) {
        break missingId;
      }

      id = R.id.guide_tour_player_container;
      ConstraintLayout guideTourPlayerContainer = CursorUtil.s(rootView, id);
      if (guideTourPlayerContainer == null) {
        break missingId;
      }

      id = R.id.image_view_guide_tour_image;
      ImageView imageViewGuideTourImage = CursorUtil.s(rootView, id);
      if (imageViewGuideTourImage == null) {
        break missingId;
      }

      id = R.id.player_view_guide_tour_player;
      StyledPlayerView playerViewGuideTourPlayer = CursorUtil.s(rootView, id);
      if (playerViewGuideTourPlayer == null) {
        break missingId;
      }

      id = R.id.text_view_guide_tour_description;
      TextView textViewGuideTourDescription = CursorUtil.s(rootView, id);
      if (textViewGuideTourDescription == null) {
        break missingId;
      }

      id = R.id.text_view_guide_tour_title;
      TextView textViewGuideTourTitle = CursorUtil.s(rootView, id);
      if (textViewGuideTourTitle == null) {
        break missingId;
      }

      // The two containers, and the two TextViews, share types, so this argument order must stay
      // matched to the constructor by hand.
      return new FragmentGuideTourBinding((ConstraintLayout) rootView, guideTourImageContainer,
          guideTourPlayerContainer, imageViewGuideTourImage, playerViewGuideTourPlayer,
          textViewGuideTourDescription, textViewGuideTourTitle);
    }
    // The resource name makes the message identify the XML entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
