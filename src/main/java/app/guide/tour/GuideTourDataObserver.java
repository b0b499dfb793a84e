/*
 * Callback that reacts to guide tour data for the activity, with the data kind chosen by an action
 * code fixed at construction. Code 0 receives the stored preferences, clears the first-time flag
 * and saves them back through the view model. Any other code receives the list of guide entries
 * and builds the pager: it picks which button is shown and focused, installs the page transformer
 * and adapter, and resets the pager, the activity's page counter and the indicator to the first
 * page. Both paths log what they received and return Unit.
 */
package app.guide.tour;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.response.GuideData;
import com.zalmedex.viatv.iptv.ui.guide.GuideTourActivity;

import functions.ActionCallback;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import util.Checks;
import kotlin.Unit;

import logging.AppLog;

import app.internal.FragmentUtils;

import viewpager.GuideTourPagerAdapter;

import androidx.viewpager2.widget.CompositePageTransformer;

import transform.TourPageTransformer;

public final class GuideTourDataObserver extends Lambda implements ActionCallback {
    public final int action;
    public final GuideTourActivity activity;

    public GuideTourDataObserver(GuideTourActivity guideTourActivity, int i) {
        // The 1 passed to the superclass declares a one-argument function, matching invoke's
        // single Object parameter.
        super(1);
        this.action = i;
        this.activity = guideTourActivity;
    }

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                Preferences preferences = (Preferences) obj;
                StringBuilder sb = new StringBuilder();
                GuideTourActivity guideTourActivity = this.activity;
                sb.append(AppLog.nameOf(guideTourActivity));
                sb.append("@@Guide tour preferences: ");
                sb.append(preferences);
                Checks.logDebug(sb.toString());
                // A null preferences object is only logged, and nothing is saved.
                if (preferences != null) {
                    preferences.setFirstTime(false);
                    guideTourActivity.getViewModel().savePreferences(preferences);
                }
                return unit;
            default:
                List list = (List) obj;
                GuideTourActivity guideTourActivity2 = this.activity;
                Checks.logDebug(FragmentUtils.concatList(AppLog.nameOf(guideTourActivity2), "@@Guide tour guide: ", list));
                // A null or empty list leaves the screen as it was. Only the first GuideData
                // entry's tour pages are used, and any further entries are ignored.
                if (list != null && !list.isEmpty()) {
                    // With more than one page, the skip button is shown and takes focus; otherwise
                    // the get-started button does. For example, 3 pages show skip, and 1 page
                    // shows get started.
                    if (((GuideData) list.get(0)).getGuideTour().size() > 1) {
                        guideTourActivity2.getBinding().buttonGuideTourSkip.setVisibility(View.VISIBLE);
                        guideTourActivity2.getBinding().buttonGuideTourGetStarted.setVisibility(View.GONE);
                        guideTourActivity2.getBinding().buttonGuideTourSkip.requestFocus();
                        guideTourActivity2.getBinding().buttonGuideTourGetStarted.clearFocus();
                    } else {
                        guideTourActivity2.getBinding().buttonGuideTourSkip.setVisibility(View.GONE);
                        guideTourActivity2.getBinding().buttonGuideTourGetStarted.setVisibility(View.VISIBLE);
                        guideTourActivity2.getBinding().buttonGuideTourSkip.clearFocus();
                        guideTourActivity2.getBinding().buttonGuideTourGetStarted.requestFocus();
                    }
                    // The pages are stored on the activity first, because the adapter's items are
                    // read back from that field a few lines below.
                    guideTourActivity2.pages = ((GuideData) list.get(0)).getGuideTour();
                    ViewPager2 viewPager2 = guideTourActivity2.getBinding().viewPagerGuideTour;
                    CompositePageTransformer composite = new CompositePageTransformer();
                    TourPageTransformer transformer = new TourPageTransformer();
                    composite.addTransformer(transformer);
                    viewPager2.setPageTransformer(composite);
                    // The adapter is attached to the pager before it gets its items; refresh()
                    // then makes the pager pick up the list.
                    GuideTourPagerAdapter guideTourPagerAdapter = new GuideTourPagerAdapter(guideTourActivity2);
                    viewPager2.setAdapter(guideTourPagerAdapter);
                    List list2 = guideTourActivity2.pages;
                    Checks.checkParameterNotNull(list2, "list");
                    guideTourPagerAdapter.items = list2;
                    guideTourPagerAdapter.refresh();
                    // Page 0 is selected and also written to currentPage, so the activity's page
                    // tracking and the pager start at the same place.
                    viewPager2.setCurrentItem(0, true);
                    guideTourActivity2.currentPage = 0;
                    PageIndicatorView pageIndicatorView = guideTourActivity2.getBinding().pageIndicatorViewGuideTour;
                    // The indicator count follows the page count. For example, 3 pages give 3
                    // indicators, with the first one selected.
                    pageIndicatorView.setCount(guideTourActivity2.pages.size());
                    pageIndicatorView.setSelection(0);
                }
                return unit;
        }
    }
}
