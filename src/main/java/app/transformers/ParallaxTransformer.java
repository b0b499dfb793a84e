/*
 * Shifts each page against the swipe by half its offset, so it lags behind the finger.
 */
package app.transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The legacy dashboard's background pager: the page moves at half the swipe speed.
 */
public final class ParallaxTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Example: a 1000 px page at position 0.5 is shifted by -250 px.
        page.setTranslationX(-position * page.getWidth() / 2f);
    }
}
