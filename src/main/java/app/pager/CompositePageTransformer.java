/*
 * Forwards each transformPage call to every transformer in the list, in list order, with the same
 * view and position.
 */
package app.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositePageTransformer implements PageTransformer {
    /**
     * Every element must be a PageTransformer or transformPage fails with a ClassCastException; an
     * empty list leaves pages untouched.
     */
    public final ArrayList listeners = new ArrayList();

    @Override
    public final void transformPage(View view, float position) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((PageTransformer) it.next()).transformPage(view, position);
        }
    }
}
