package viewpager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.guide.tour.GuideTourFragment;

import collections.CollectionUtils;

import com.zalmedex.viatv.iptv.ui.guide.GuideTourActivity;

import java.util.List;

import util.Checks;

/**
 * Page adapter for the guide tour; its page count follows the current items list.
 */
public final class GuideTourPagerAdapter extends FragmentStateAdapter {
    public List items;


    public GuideTourPagerAdapter(GuideTourActivity guideTourActivity) {
        super(guideTourActivity);
        Checks.checkNotNull(guideTourActivity);
        // Starts empty, so the tour shows zero pages until items is replaced.
        this.items = CollectionUtils.EMPTY_LIST;
    }


    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Each page is a GuideTourFragment given its tour item as the "guideTour" argument, which the
     * fragment requires in onCreate.
     */
    @Override
    public final Fragment createFragment(int position) {
        GuideTourFragment fragment = new GuideTourFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("guideTour", (Parcelable) this.items.get(position));
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Tells the pager that items was replaced.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
