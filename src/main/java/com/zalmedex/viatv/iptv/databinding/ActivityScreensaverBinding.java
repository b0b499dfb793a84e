/*
 * Holds typed references to the views of the screensaver layout, so callers can reach them without
 * doing their own lookups. Both inflate overloads inflate R.layout.activity_screensaver, add it to
 * a parent if asked, and pass the root to bind. bind looks up each required child in a fixed order
 * and builds the binding only when all of them are found. If any child is missing, the sequence
 * stops and a NullPointerException names the id that was being looked up, so a caller never gets a
 * partly filled binding.
 */
package com.zalmedex.viatv.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.zalmedex.viatv.iptv.R;

import util.CursorUtil;

import binding.BindingRoot;

public final class ActivityScreensaverBinding implements BindingRoot {
  /**
   * This is the same object as rootScreensaver, because bind passes the one root view into both
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorViewScreensaver;

  @NonNull
  public final ConstraintLayout rootScreensaver;

  @NonNull
  public final TextClock textClockScreensaverClock;

  @NonNull
  public final ViewPager2 viewPagerScreensaver;

  @NonNull
  public final ConstraintLayout viewPagerScreensaverContainer;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has returned non-null.
   */
  private ActivityScreensaverBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView pageIndicatorViewScreensaver,
      @NonNull ConstraintLayout rootScreensaver, @NonNull TextClock textClockScreensaverClock,
      @NonNull ViewPager2 viewPagerScreensaver,
      @NonNull ConstraintLayout viewPagerScreensaverContainer) {
    this.rootView = rootView;
    this.pageIndicatorViewScreensaver = pageIndicatorViewScreensaver;
    this.rootScreensaver = rootScreensaver;
    this.textClockScreensaverClock = textClockScreensaverClock;
    this.viewPagerScreensaver = viewPagerScreensaver;
    this.viewPagerScreensaverContainer = viewPagerScreensaverContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreensaverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreensaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and added by hand afterwards, so parent can still supply
    // layout params without the view being attached twice. attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_screensaver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreensaverBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up at that moment, so a break out of this block lets the
    // throw below name exactly the view that was missing.
    missingId: {
      id = R.id.page_indicator_view_screensaver;
      PageIndicatorView pageIndicatorViewScreensaver = (PageIndicatorView) CursorUtil.findChildView(rootView, id);
      if (pageIndicatorViewScreensaver == null) {
        break missingId;
      }

      // The root itself serves as rootScreensaver and needs no lookup. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-view error.
      ConstraintLayout rootScreensaver = (ConstraintLayout) rootView;

      id = R.id.text_clock_screensaver_clock;
      TextClock textClockScreensaverClock = (TextClock) CursorUtil.findChildView(rootView, id);
      if (textClockScreensaverClock == null) {
        break missingId;
      }

      id = R.id.view_pager_screensaver;
      ViewPager2 viewPagerScreensaver = (ViewPager2) CursorUtil.findChildView(rootView, id);
      if (viewPagerScreensaver == null) {
        break missingId;
      }

      id = R.id.view_pager_screensaver_container;
      ConstraintLayout viewPagerScreensaverContainer = (ConstraintLayout) CursorUtil.findChildView(rootView, id);
      if (viewPagerScreensaverContainer == null) {
        break missingId;
      }

      return new ActivityScreensaverBinding((ConstraintLayout) rootView, pageIndicatorViewScreensaver, rootScreensaver, textClockScreensaverClock, viewPagerScreensaver, viewPagerScreensaverContainer);
    }
    // This line is reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
