package viewpager;

import androidx.viewpager2.adapter.d_2;

import collections.CollectionUtils;

import com.zalmedex.viatv.iptv.ui.guide.GuideTourActivity;

import java.util.List;

import runtime.Checks;

/**
 * Page adapter for the guide tour; its page count follows the current items list.
 */
public final class GuideTourPagerAdapter extends d_2 {
    public List items;


    public GuideTourPagerAdapter(GuideTourActivity guideTourActivity) {
        super(guideTourActivity);
        Checks.checkNotNull(guideTourActivity);
        // Starts empty, so the tour shows zero pages until items is replaced.
        this.items = CollectionUtils.EMPTY_LIST;
    }


    @Override
    public final int a() {
        return this.items.size();
    }
}
