/*
 * Runs a full-screen slideshow of nine drawable slides in a ViewPager2, with a scaling page
 * transformer and a page indicator. Two ScreensaverSlideRunnable tasks share one main-thread
 * handler. onResume posts slideRunnable with a 10-second delay, while onPause and stopAutoScroll
 * remove both tasks through cancelCallbacks. Any user interaction calls onBackPressed.
 */
package com.zalmedex.viatv.iptv.ui.screensaver;

import androidx.viewpager2.widget.CompositePageTransformer;
import app.pager.PageChangeCallback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.ScreensaverViewPagerData;
import com.zalmedex.viatv.iptv.databinding.ActivityScreensaverBinding;

import viewpager.ScreensaverAdapter;

import java.util.ArrayList;
import java.util.List;

import navigation.AppNavigator;

import ui.screensaver.ScreensaverBindingInflater;
import ui.screensaver.ScreensaverSlideRunnable;

import transformer.ScalePageTransformer;

import we.j_2;

import java.util.Collections;

public final class ScreensaverActivity extends BaseFragmentActivity<ActivityScreensaverBinding> {

    public static final AppNavigator Companion = new AppNavigator(8, 0);
    /**
     * Bound to the main looper, so the posted runnables run on the UI thread, where the pager must
     * be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The two runnables share one class and are told apart by tag 0 or 1.
     */
    public final ScreensaverSlideRunnable slideRunnable;
    public final ScreensaverSlideRunnable autoScrollRunnable;
    public List screensaverItems;

    public ScreensaverActivity() {
        super(ScreensaverBindingInflater.INSTANCE);
        this.slideRunnable = new ScreensaverSlideRunnable(this, 0);
        this.autoScrollRunnable = new ScreensaverSlideRunnable(this, 1);
        // Starts as an empty list so size() is safe before onCreate fills it.
        this.screensaverItems = Collections.emptyList();
    }

    /**
     * Removing a runnable that is not queued does nothing, so this is safe to call from any state.
     */
    public final void cancelCallbacks() {
        Handler handler = this.handler;
        handler.removeCallbacks(this.slideRunnable);
        handler.removeCallbacks(this.autoScrollRunnable);
    }

    /** Stops the paging: the name the pager callback uses. */
    public final void stopAutoScroll() {
        cancelCallbacks();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The nine entries run 5, 4, 1, 2, 3, 4, 5, 1, 2. Indices 2 to 6 hold the five distinct
        // slides, and the two entries at each end repeat slides from that run.
        this.screensaverItems = j_2.h0(new ScreensaverViewPagerData[]{new ScreensaverViewPagerData(R.drawable.screensaver_5), new ScreensaverViewPagerData(R.drawable.screensaver_4), new ScreensaverViewPagerData(R.drawable.screensaver_1), new ScreensaverViewPagerData(R.drawable.screensaver_2), new ScreensaverViewPagerData(R.drawable.screensaver_3), new ScreensaverViewPagerData(R.drawable.screensaver_4), new ScreensaverViewPagerData(R.drawable.screensaver_5), new ScreensaverViewPagerData(R.drawable.screensaver_1), new ScreensaverViewPagerData(R.drawable.screensaver_2)});
        ViewPager2 viewPager2 = ((ActivityScreensaverBinding) getViews()).viewPagerScreensaver;
        // Tag 2 selects this callback's behaviour, and it gets both the activity and the pager.
        viewPager2.registerOnPageChangeCallback(new PageChangeCallback(this, viewPager2, 2));
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScalePageTransformer());
        viewPager2.setPageTransformer(compositePageTransformer);
        ScreensaverAdapter screensaverAdapter = new ScreensaverAdapter();
        viewPager2.setAdapter(screensaverAdapter);
        List list = this.screensaverItems;
        j_2.s(list, "newItems");
        ArrayList arrayList = screensaverAdapter.items;
        // The adapter's list is cleared and refilled, then notifyDataSetChanged redraws every
        // page.
        arrayList.clear();
        arrayList.addAll(list);
        screensaverAdapter.notifyDataSetChanged();
        // Keeps two pages built on each side of the current one.
        viewPager2.setOffscreenPageLimit(2);
        // Jumps without animation to index 2, the first of the five distinct slides.
        viewPager2.setCurrentItem(2, false);
        PageIndicatorView pageIndicatorView = ((ActivityScreensaverBinding) getViews()).pageIndicatorViewScreensaver;
        // With nine items this gives 9 - 4 = 5 dots, one per distinct slide.
        pageIndicatorView.setCount(this.screensaverItems.size() - 4);
        // Dot 0 matches pager index 2, set just above.
        pageIndicatorView.setSelection(0);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both tasks are removed so neither fires while the screen is paused.
        cancelCallbacks();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only slideRunnable is posted here, after 10000 ms, which is 10 seconds.
        this.handler.postDelayed(this.slideRunnable, 10000L);
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Any key press or touch goes to onBackPressed.
        onBackPressed();
    }
}
