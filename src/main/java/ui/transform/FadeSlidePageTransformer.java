/*
 * Makes ViewPager2 pages fade in place instead of sliding, with opacity tied to each page's
 * distance from the centre.
 */
package ui.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

public final class FadeSlidePageTransformer implements PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        // Cancels the pager's own scroll offset; for example, position 0.25 on a 400px-wide page
        // shifts it by -100px.
        view.setTranslationX(view.getWidth() * -position);
        if (!(position <= -1.0f) && !(position >= 1.0f)) {
            // Opacity is 1 - |position| inside (-1, 1), so 0.25 gives 0.75; pages one width or
            // more away are hidden.
            view.setAlpha(position == 0.0f ? 1.0f : 1.0f - Math.abs(position));
        } else {
            view.setAlpha(0.0f);
        }
    }
}
