/*
 * Binds the activity_guide_tour layout: two buttons, a PageIndicatorView, a ViewPager2 and its
 * ConstraintLayout container, plus the root itself. inflate creates the tree and delegates to
 * bind. bind resolves the children by id and returns an instance, or throws a NullPointerException
 * naming the missing id. The root is exposed twice, through getRoot and as rootGuideTour, and both
 * are the same object.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityGuideTourBinding implements BindingRoot {
  private final ConstraintLayout rootView;

  public final Button buttonGuideTourGetStarted;

  public final Button buttonGuideTourSkip;

  public final PageIndicatorView pageIndicatorViewGuideTour;

  /**
   * Same object as rootView; it is the root cast, not a child found by id.
   */
  public final ConstraintLayout rootGuideTour;

  public final ViewPager2 viewPagerGuideTour;

  public final ConstraintLayout viewPagerGuideTourContainer;

  /**
   * Private; bind is the only caller and passes every argument non-null.
   */
  private ActivityGuideTourBinding(ConstraintLayout rootView, Button buttonGuideTourGetStarted,
      Button buttonGuideTourSkip, PageIndicatorView pageIndicatorViewGuideTour,
      ConstraintLayout rootGuideTour, ViewPager2 viewPagerGuideTour,
      ConstraintLayout viewPagerGuideTourContainer) {
    this.rootView = rootView;
    this.buttonGuideTourGetStarted = buttonGuideTourGetStarted;
    this.buttonGuideTourSkip = buttonGuideTourSkip;
    this.pageIndicatorViewGuideTour = pageIndicatorViewGuideTour;
    this.rootGuideTour = rootGuideTour;
    this.viewPagerGuideTour = viewPagerGuideTour;
    this.viewPagerGuideTourContainer = viewPagerGuideTourContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, whatever attachToParent says. The addView below attaches the tree
    // and would throw on a null parent if attachToParent were true.
    View root = inflater.inflate(R.layout.activity_guide_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideTourBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Order matters for reporting: when several views are missing, the earliest one in this
      // sequence is named.
      id = R.id.button_guide_tour_get_started;
      Button buttonGuideTourGetStarted = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonGuideTourGetStarted == null) {
        break missingId;
      }

      id = R.id.button_guide_tour_skip;
      Button buttonGuideTourSkip = (Button) CursorUtil.findChildViewById(rootView, id);
      if (buttonGuideTourSkip == null) {
        break missingId;
      }

      id = R.id.page_indicator_view_guide_tour;
      PageIndicatorView pageIndicatorViewGuideTour = (PageIndicatorView) CursorUtil.findChildViewById(rootView, id);
      if (pageIndicatorViewGuideTour == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated here and this view can never be reported as
      // missing. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootGuideTour = (ConstraintLayout) rootView;

      id = R.id.view_pager_guide_tour;
      ViewPager2 viewPagerGuideTour = (ViewPager2) CursorUtil.findChildViewById(rootView, id);
      if (viewPagerGuideTour == null) {
        break missingId;
      }

      id = R.id.view_pager_guide_tour_container;
      ConstraintLayout viewPagerGuideTourContainer = (ConstraintLayout) CursorUtil.findChildViewById(rootView, id);
      if (viewPagerGuideTourContainer == null) {
        break missingId;
      }

      return new ActivityGuideTourBinding((ConstraintLayout) rootView, buttonGuideTourGetStarted,
          buttonGuideTourSkip, pageIndicatorViewGuideTour, rootGuideTour, viewPagerGuideTour,
          viewPagerGuideTourContainer);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
