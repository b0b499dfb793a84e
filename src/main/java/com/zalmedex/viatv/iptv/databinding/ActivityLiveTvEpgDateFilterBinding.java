/*
 * Binds the activity_live_tv_epg_date_filter layout: a FrameLayout container, an ImageView and a
 * title TextView under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind looks up each child by id and returns an instance holding all three, or throws a
 * NullPointerException naming the first id not found.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityLiveTvEpgDateFilterBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  /**
   * Field names do not match the ids they hold. This one is bound from
   * fragment_program_guide_date_list, and the image and title fields are bound from the matching
   * program_guide_date_list ids.
   */
  public final FrameLayout fragmentCyneRenDateList;

  public final ImageView imageViewCyneRenDateListImage;

  public final TextView textViewCyneRenDateListTitle;

  private ActivityLiveTvEpgDateFilterBinding(ConstraintLayout rootView,
      FrameLayout fragmentCyneRenDateList, ImageView imageViewCyneRenDateListImage,
      TextView textViewCyneRenDateListTitle) {
    this.rootView = rootView;
    this.fragmentCyneRenDateList = fragmentCyneRenDateList;
    this.imageViewCyneRenDateListImage = imageViewCyneRenDateListImage;
    this.textViewCyneRenDateListTitle = textViewCyneRenDateListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveTvEpgDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTvEpgDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; any requested attachment is the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_live_tv_epg_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTvEpgDateFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if the container and the title are both
      // missing, fragment_program_guide_date_list is named.
      id = R.id.fragment_program_guide_date_list;
      FrameLayout fragmentCyneRenDateList = (FrameLayout) CursorUtil.findChildViewById(rootView, id);
      if (fragmentCyneRenDateList == null) {
        break missingId;
      }

      id = R.id.image_view_program_guide_date_list_image;
      ImageView imageViewCyneRenDateListImage = (ImageView) CursorUtil.findChildViewById(rootView, id);
      if (imageViewCyneRenDateListImage == null) {
        break missingId;
      }

      id = R.id.text_view_program_guide_date_list_title;
      TextView textViewCyneRenDateListTitle = (TextView) CursorUtil.findChildViewById(rootView, id);
      if (textViewCyneRenDateListTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityLiveTvEpgDateFilterBinding((ConstraintLayout) rootView,
          fragmentCyneRenDateList, imageViewCyneRenDateListImage,
          textViewCyneRenDateListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
