/*
 * Builds the screensaver from its own createIntent and checks its pager: the adapter size, the
 * starting page and that page's drawable, then one automatic page turn as main-looper time is
 * advanced, and finally that a key finishes the activity. Time on the paused main looper moves
 * only through idleMainLooper and idleFor, so each wait is explicit.
 */
package com.zalmedex.viatv.iptv.ui.screensaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.ScreensaverViewPagerData;
import com.zalmedex.viatv.iptv.databinding.ActivityScreensaverBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import viewpager.ScreensaverAdapter;

/**
 * The screensaver (opened by the splash screen after the idle time): it shows its five slides,
 * pages on after 10 s, and any key closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensaverActivityTest {

    @Test
    public void pagesThroughItsImagesAndAKeyCloses() {
        ScreensaverActivity activity = Robolectric.buildActivity(ScreensaverActivity.class,
                ScreensaverActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewPager2 pager = ((ActivityScreensaverBinding) activity.getViewBinding()).viewPagerScreensaver;
        ScreensaverAdapter adapter = (ScreensaverAdapter) pager.getAdapter();

        // The adapter reports 9 items and the pager opens on position 2, which holds the first
        // screensaver drawable.
        assertEquals(9, adapter.getItemCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.drawable.screensaver_1, ((ScreensaverViewPagerData) adapter.items.get(2)).getUrl());
        // Runs pending main-looper work so the pager lays out and binds position 2 before its view
        // holder is read.
        ShadowLooper.idleMainLooper();
        // ViewPager2 keeps its pages in a RecyclerView that is its first child.
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        ImageView page = (ImageView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image_view_screensaver_view_pager);
        assertTrue(page.getDrawable() != null);

        // A page shows for 10 s, counted from its last page change (the images arrive on their own time).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Up to ten further one-second steps, stopping at the first move away from page 2, so the
        // check does not hinge on the exact moment the timer was armed.
        for (int i = 0; i < 10 && pager.getCurrentItem() == 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(3, pager.getCurrentItem());

        assertFalse(activity.isFinishing());
        // A single key-down event, with no matching key-up, is enough to finish the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(activity.isFinishing());
    }
}
