/*
 * Runs the guide tour. onCreate observes the stored preferences and the guide data, wires the two
 * buttons, and keeps the page indicator in step with the pager. It then asks the view model to
 * load the guide. The app.guide.tour observers and click listeners receive this activity and can
 * reach its public pages and currentPage. onKeyDown moves the pager only while pages holds
 * something.
 */
package com.zalmedex.viatv.iptv.ui.guide;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.viewpager2.widget.ViewPager2;

import app.dialogs.DashboardIntents;
import app.guide.tour.GuideTourClickListener;
import app.guide.tour.GuideTourDataObserver;
import app.ui.ForwardingObserver;
import app.viewmodel.MainViewModel;

import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.databinding.ActivityGuideTourBinding;

import injection.ViewModelInitializer;

import java.util.ArrayList;
import java.util.List;

import runtime.LazyValue;

/**
 * The guide tour: a pager of the stored guide pages with a page indicator; Skip (several pages) or
 * Get Started (one page) ends the tour and opens the log-in. The remote's left and right keys turn
 * the pages.
 */
public final class GuideTourActivity extends BaseFragmentActivity<ActivityGuideTourBinding> {
    public static final DashboardIntents pageRange = new DashboardIntents(2, 0);
    /**
     * While this list is empty, the left and right keys go to the default key handling instead of
     * the pager.
     */
    public List pages = new ArrayList();
    public int currentPage;
    public final LazyValue viewModel$delegate = new LazyValue(new ViewModelInitializer(this, MainViewModel.class));

    public GuideTourActivity() {
        super((LayoutInflater inflater) -> ActivityGuideTourBinding.inflate(inflater));
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel$delegate.getValue();
    }

    public final ActivityGuideTourBinding getBinding() {
        return getViewBinding();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainViewModel viewModel = getViewModel();
        viewModel.preferencesLiveData.observe(this, new ForwardingObserver(new GuideTourDataObserver(this, 0), 1));
        viewModel.guideDataLiveData.observe(this, new ForwardingObserver(new GuideTourDataObserver(this, 1), 1));
        getBinding().buttonGuideTourSkip.setOnClickListener(new GuideTourClickListener(this, 0));
        getBinding().buttonGuideTourGetStarted.setOnClickListener(new GuideTourClickListener(this, 1));
        // Every page change, whether by swipe, key or code, updates currentPage and the indicator.
        // This lets onKeyDown step from the page actually shown.
        getBinding().viewPagerGuideTour.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                getBinding().pageIndicatorViewGuideTour.setSelection(position);
            }
        });
        // The load starts only after the observers and the page callback are in place.
        viewModel.loadGuideData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Right gives +1, left gives -1 and any other key gives 0.
        int step = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? 1 : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 0;
        if (step != 0 && !pages.isEmpty()) {
            // ViewPager2 clamps the target to its pages. On the first page, left asks for -1 and
            // stays on page 0. On the last of three pages, right asks for 3 and stays on page 2.
            getBinding().viewPagerGuideTour.setCurrentItem(currentPage + step, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
