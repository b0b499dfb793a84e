/*
 * Hosts the date filter screen. The binding inflater supplies the layout, and onCreate puts a new
 * DateFilterFragment into the fragment_program_guide_date_list container.
 */
package com.zalmedex.viatv.iptv.ui.livetv.advance.epg.specific.filter;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui2.DateFilterFragment;
import app.ui2.EpgDateFilterBinder;
import app.internal.FragmentUtils;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.databinding.ActivityLiveTvEpgDateFilterBinding;

public final class LiveTVEPGDateFilterActivity extends BaseFragmentActivity<ActivityLiveTvEpgDateFilterBinding> {

    public static final int INITIAL_POSITION = 0;

    public LiveTVEPGDateFilterActivity() {
        super(EpgDateFilterBinder.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = FragmentUtils.beginTransaction(fm, fm);
        // replace is used rather than add, so when the activity is recreated after a configuration
        // change, the restored fragment is swapped out instead of a second one being stacked in
        // the container.
        ft.replace(R.id.fragment_program_guide_date_list, new DateFilterFragment(), null);
        ft.commit();
    }
}
