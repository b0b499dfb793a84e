/*
 * ViewPager2 calls transformPage for every page as it scrolls; only the scale changes, alpha is
 * left as it is.
 */
package transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks the pages beside the current one: the current page is drawn at full size, a page one
 * position away at 85 %, in proportion between.
 */
public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public static final float MIN_SCALE = 0.85f;

    @Override
    public final void transformPage(View page, float position) {
        // At position -0.4 the scale is 1 - 0.15 * 0.4 = 0.94; a page one position or more away
        // stays at 0.85.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
