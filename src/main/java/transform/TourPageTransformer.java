/*
 * ViewPager2 calls transformPage for each page on every scroll step, with the page's offset from
 * the centre.
 */
package transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** The guide tour's page change: the page fades and shrinks a little as it moves off centre. */
public final class TourPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Position 0 is the centred page; clamping keeps pages further off at alpha 0 and scale
        // 0.85. At 0.5: alpha 0.5, scale 0.925.
        float offset = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - offset);
        float scale = 1f - 0.15f * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
