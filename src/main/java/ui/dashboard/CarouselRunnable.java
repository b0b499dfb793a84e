/*
 * Holds only a carousel type and a reference to the dashboard fragment, and works entirely through
 * that fragment's shared state. Each run reads the fragment's current list and index at that
 * moment and does not change the index itself, so the fragment's show methods must keep the index
 * up to date for later runs to move on. Each run logs the list size first, whichever branch
 * follows.
 */
package ui.dashboard;

import app.payment.bills.ContentUtils;

import logging.AppLog;

import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.Highlight;

import we.j_2;

/**
 * Moves the ads (type 0) or highlight carousel on to its next item; the last item is shown again
 * with the flag set.
 */
public final class CarouselRunnable implements Runnable {
    /**
     * Selects the carousel: 0 means ads, and every other value falls to the highlights branch.
     */
    public final int type;
    public final AdvanceDashboardFragment fragment;

    public CarouselRunnable(AdvanceDashboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                j_2.i0(ContentUtils.concat(AppLog.tag(this), "Ads: Size - ", this.fragment.ads.size()));
                // Lists with zero or one entry are left untouched, so the get calls below never
                // run on an empty list.
                if (this.fragment.ads.size() > 1) {
                    // Example: with 3 ads and adsIndex 1, ad 2 is shown with false; with adsIndex
                    // 2, 2 + 1 is not below 3, so ad 2 is passed again with true.
                    if (this.fragment.adsIndex + 1 < this.fragment.ads.size()) {
                        this.fragment.showAdsDetails((Ads) this.fragment.ads.get(this.fragment.adsIndex + 1), false);
                        return;
                    } else {
                        this.fragment.showAdsDetails((Ads) this.fragment.ads.get(this.fragment.adsIndex), true);
                        return;
                    }
                }
                return;
            default:
                j_2.i0(ContentUtils.concat(AppLog.tag(this), "Highlight: Size - ", this.fragment.highlights.size()));
                // Same rule as the ads branch, applied to highlights and highlightIndex.
                if (this.fragment.highlights.size() > 1) {
                    if (this.fragment.highlightIndex + 1 < this.fragment.highlights.size()) {
                        this.fragment.showHighlightDetails((Highlight) this.fragment.highlights.get(this.fragment.highlightIndex + 1), false);
                        return;
                    } else {
                        this.fragment.showHighlightDetails((Highlight) this.fragment.highlights.get(this.fragment.highlightIndex), true);
                        return;
                    }
                }
                return;
        }
    }
}
