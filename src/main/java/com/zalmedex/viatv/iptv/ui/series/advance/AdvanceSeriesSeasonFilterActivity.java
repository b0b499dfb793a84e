/*
 * Season-filter screen: the base class gets SeasonFilterBindingInflater to build its view binding,
 * and onCreate then puts a new SeasonFilterFragment in the fragment_series_season_filter
 * container.
 */
package com.zalmedex.viatv.iptv.ui.series.advance;

import app.internal.FragmentUtils;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceSeriesSeasonFilterBinding;

import app.series.detail.SeasonFilterBindingInflater;
import app.series.detail.SeasonFilterFragment;

public final class AdvanceSeriesSeasonFilterActivity extends BaseFragmentActivity<ActivityAdvanceSeriesSeasonFilterBinding> {

    public static final int DEFAULT_POSITION = 0;

    public AdvanceSeriesSeasonFilterActivity() {
        super(SeasonFilterBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = FragmentUtils.beginTransaction(manager, manager);
        SeasonFilterFragment newInstance = new SeasonFilterFragment();
        int i = R.id.fragment_series_season_filter;
        // replace rather than add, so on recreation the fragment restored into this container is
        // swapped for a new one instead of a second being stacked over it.
        transaction.replace(i, newInstance, null);
        transaction.commit();
    }
}
