/*
 * One ViewPager2 page-change callback whose behaviour is chosen by kind. Kind 0 applies a
 * PageTransformer to the children of a LinearLayoutManager while scrolling. Kind 1 keeps a
 * dashboard carousel looping by jumping away from its edge pages and restarts the fragment's
 * ten-second auto-refresh on each selection. Any other kind does the same for the screensaver
 * carousel and also moves its page indicator. host holds the layout manager, fragment or activity,
 * and target holds the transformer or pager.
 */
package app.pager;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.zalmedex.viatv.iptv.databinding.ActivityScreensaverBinding;
import com.zalmedex.viatv.iptv.ui.screensaver.ScreensaverActivity;

import dashboard.DashboardFragment;
import dashboard.DashboardTask;

import logging.AppLog;

import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.viewpager2.widget.ViewPager2.PageTransformer;

import ui.screensaver.ScreensaverSlideRunnable;

import util.Checks;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    // 0: applies a page transformer, 1: dashboard carousel, otherwise: screensaver carousel
    public final int kind;
    /**
     * Cast to the type its kind expects, so a mismatched kind and host fail with a
     * ClassCastException on the first callback that uses it.
     */
    public final Object host;
    /**
     * Not final: for kind 0 it starts null and scrolling does nothing until a PageTransformer is
     * assigned.
     */
    public Object target;

    /**
     * Transformer form: the layout manager supplies the children, and target is filled in later.
     */
    public PageChangeCallback(LinearLayoutManager linearLayoutManager) {
        this.kind = 0;
        this.host = linearLayoutManager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                // 0 and 1 are ViewPager2's idle and dragging states, so the jump happens when
                // scrolling comes to rest or a new drag begins, not while settling.
                if (state == 0 || state == 1) {
                    // With five menu items, landing on index 4 jumps to 1 and landing on 0 jumps
                    // to 3, both without animation.
                    int currentItem = ((ViewPager2) this.target).getCurrentItem();
                    DashboardFragment fragment = (DashboardFragment) this.host;
                    // wrap around between the duplicated edge pages
                    if (currentItem == fragment.menuItems.size() - 1) {
                        ((ViewPager2) this.target).setCurrentItem(1, false);
                    } else if (currentItem == 0) {
                        ((ViewPager2) this.target).setCurrentItem(fragment.menuItems.size() - 2, false);
                    }
                }
                return;
            default:
                if (state == 0 || state == 1) {
                    // Screensaver pages wrap by a different rule: with eight items, landing on 1
                    // jumps to 5 (size minus 3) and landing on 6 (size minus 2) jumps to 2,
                    // without animation.
                    if (((ViewPager2) this.target).getCurrentItem() == 1) {
                        ViewPager2 viewPager2 = (ViewPager2) this.target;
                        Object obj = this.host;
                        viewPager2.setCurrentItem(((ScreensaverActivity) obj).screensaverItems.size() - 3, false);
                        return;
                    } else {
                        if (((ViewPager2) this.target).getCurrentItem() == ((ScreensaverActivity) this.host).screensaverItems.size() - 2) {
                            ((ViewPager2) this.target).setCurrentItem(2, false);
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 0:
                // With no transformer assigned, scrolling has no effect.
                if (((PageTransformer) this.target) != null) {
                    float negativeOffset = -positionOffset;
                    int index = 0;
                    while (true) {
                        LayoutManager layoutManager = (LinearLayoutManager) this.host;
                        // Only the children currently attached to the layout manager are
                        // transformed, and the count is read again on each pass.
                        if (index < layoutManager.getChildCount()) {
                            // Each child's transform position is its adapter position minus the
                            // current position minus the offset: at position 3 with offset 0.25,
                            // the child at 4 gets 0.75 and the child at 3 gets -0.25.
                            View child = layoutManager.getChildAt(index);
                            if (child == null) {
                                // A null child stops the pass with an IllegalStateException that
                                // reports the index and the child count.
                                throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", Integer.valueOf(index), Integer.valueOf(layoutManager.getChildCount())));
                            }
                            ((PageTransformer) this.target).transformPage(child, (layoutManager.getPosition(child) - position) + negativeOffset);
                            index++;
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                return;
            case 1: {
                String tag = AppLog.tag(this);
                DashboardFragment fragment = (DashboardFragment) this.host;
                Checks.log(tag + "Current Position: " + position + " Current Size: " + fragment.menuItems.size());
                int lastIndex = fragment.menuItems.size() - 1;
                Handler handler = fragment.autoRefreshHandler;
                DashboardTask task;
                // Either branch first calls removeAutoRefreshCallbacks; the last page then queues
                // the retry task and any other page the regular task, both after 10000 ms.
                if (position == lastIndex) {
                    fragment.removeAutoRefreshCallbacks();
                    task = fragment.autoRefreshRetryTask;
                } else {
                    fragment.removeAutoRefreshCallbacks();
                    task = fragment.autoRefreshTask;
                }
                handler.postDelayed(task, 10000L);
                return;
            }
            default: {
                String tag = AppLog.tag(this);
                ScreensaverActivity activity = (ScreensaverActivity) this.host;
                // After logging, the indicator is set to position minus 2, so pager page 2 shows
                // as indicator index 0.
                Checks.log(tag + "Current Position: " + position + " Current Size: " + activity.screensaverItems.size());
                ((ActivityScreensaverBinding) activity.getViewBinding()).pageIndicatorViewScreensaver.setSelection(position - 2);
                int lastIndex = activity.screensaverItems.size() - 1;
                Handler handler = activity.handler;
                ScreensaverSlideRunnable runnable;
                // As on the dashboard, stopAutoScroll runs first; the last page queues
                // autoScrollRunnable and any other page slideRunnable, ten seconds later.
                if (position == lastIndex) {
                    activity.stopAutoScroll();
                    runnable = activity.autoScrollRunnable;
                } else {
                    activity.stopAutoScroll();
                    runnable = activity.slideRunnable;
                }
                handler.postDelayed(runnable, 10000L);
                return;
            }
        }
    }

    public PageChangeCallback(Object obj, ViewPager2 viewPager2, int kind) {
        // The pager is both the source of the current item and the target of the wrap jumps.
        this.kind = kind;
        this.host = obj;
        this.target = viewPager2;
    }
}
