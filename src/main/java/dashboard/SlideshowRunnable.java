/*
 * Advances the ad or highlight carousel on the dashboard by one item per run: kind 0 drives the ad
 * list and any other kind drives the highlight list. Each run reads the fragment's list and
 * focused index and logs the list size. It does nothing when the list holds one item or none.
 * Otherwise it shows the next item or, at the end of the list, shows the current one again with
 * the flag set to true.
 */
package dashboard;

import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.Highlight;

import logging.AppLog;

import util.Checks;

import strings.StringConcat;

public final class SlideshowRunnable implements Runnable {
    public final int kind;
    public final DashboardFragment owner;

    public SlideshowRunnable(DashboardFragment dashboardFragment, int n) {
        this.kind = n;
        this.owner = dashboardFragment;
    }

    @Override
    public final void run() {
        int n = this.kind;
        DashboardFragment dashboardFragment = this.owner;
        switch (n) {
            case 0:
                Checks.log(StringConcat.join(AppLog.tagOf(this), "Ads: Size - ", dashboardFragment.adsCarouselList.size()));
                // Lists of zero or one item leave the carousel unchanged.
                if (dashboardFragment.adsCarouselList.size() > 1) {
                    // Example: with 3 ads and index 1, item 2 is shown with false; with index 2,
                    // item 2 is shown again with true.
                    if (dashboardFragment.focusedAdsIndex + 1 < dashboardFragment.adsCarouselList.size()) {
                        dashboardFragment.showAdsContent((Ads) dashboardFragment.adsCarouselList.get(dashboardFragment.focusedAdsIndex + 1), false);
                    } else {
                        dashboardFragment.showAdsContent((Ads) dashboardFragment.adsCarouselList.get(dashboardFragment.focusedAdsIndex), true);
                    }
                }
                return;
            default:
                Checks.log(StringConcat.join(AppLog.tagOf(this), "Highlight: Size - ", dashboardFragment.highlightCarouselList.size()));
                // Highlights follow the same rule, using their own list and focused index.
                if (dashboardFragment.highlightCarouselList.size() > 1) {
                    if (dashboardFragment.focusedHighlightIndex + 1 < dashboardFragment.highlightCarouselList.size()) {
                        dashboardFragment.showHighlightContent((Highlight) dashboardFragment.highlightCarouselList.get(dashboardFragment.focusedHighlightIndex + 1), false);
                    } else {
                        dashboardFragment.showHighlightContent((Highlight) dashboardFragment.highlightCarouselList.get(dashboardFragment.focusedHighlightIndex), true);
                    }
                }
                return;
        }
    }
}
