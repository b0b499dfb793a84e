/*
 * Runnables posted by the dashboard fragment, with the behaviour picked by the kind given at
 * construction. Kind 0 starts playback of the focused ad or highlight. It either plays the item's
 * direct URL when its bypass flag parses as true, or requests a stream by id. Kind 1 advances the
 * dashboard view pager one page, and any other kind resets it to the first page; both log the
 * resulting position. Kinds 1 and above read the fragment's binding, so they must run while its
 * view exists.
 */
package dashboard;

import androidx.viewpager2.widget.ViewPager2;

import com.zalmedex.viatv.iptv.data.request.StreamDataRequest;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.Highlight;
import com.zalmedex.viatv.iptv.databinding.FragmentDashboardBinding;

import logging.AppLog;

import util.Checks;

import strings.StringConcat;

import app.viewmodel.StreamViewModel;

public final class DashboardTask implements Runnable {
    public final int kind;
    public final DashboardFragment owner;

    public DashboardTask(DashboardFragment dashboardFragment, int n) {
        this.kind = n;
        this.owner = dashboardFragment;
    }

    @Override
    public final void run() {
        int n = this.kind;
        DashboardFragment dashboardFragment = this.owner;
        switch (n) {
            case 0: {
                // source and contentType start as the values sent with a stream request; branches
                // that play directly or do nothing clear them and set id to -1.
                String source = "App";
                String contentType = "highlights";
                int id;
                String currentContentType = dashboardFragment.currentContentType;
                // The focused ad is used without a null check, so the content type "ads" requires
                // focusedAds to be set.
                if ("ads".equals(currentContentType)) {
                    Ads ads = dashboardFragment.focusedAds;
                    // Boolean.parseBoolean is true only for "true" in any case, so a null or any
                    // other flag value takes the stream-request path.
                    if (!Boolean.parseBoolean(ads.getWmsBypass())) {
                        id = ads.getId();
                        contentType = "ads";
                    } else {
                        // Bypassed content plays its URL directly instead of requesting a stream.
                        String videoUrl = ads.getVideoUrl();
                        Checks.checkNotNull(videoUrl);
                        dashboardFragment.playStream(videoUrl);
                        id = -1;
                        source = "";
                        contentType = "";
                    }
                } else if ("highlights".equals(currentContentType)) {
                    // The focused highlight must be set here, and its flag is parsed the same way
                    // as for ads.
                    Highlight highlight = dashboardFragment.focusedHighlight;
                    if (Boolean.parseBoolean(highlight.getWmsBypass())) {
                        // Bypassed content plays its URL directly instead of requesting a stream.
                        String hdUrl = highlight.getHdUrl();
                        Checks.checkNotNull(hdUrl);
                        dashboardFragment.playStream(hdUrl);
                        id = -1;
                        source = "";
                        contentType = "";
                    } else {
                        // contentType keeps its default "highlights" on this path.
                        id = highlight.getId();
                    }
                } else {
                    // A null or unknown content type does nothing.
                    id = -1;
                    source = "";
                    contentType = "";
                }
                // Only positive ids are requested, which skips the -1 of the other branches. For
                // example, an ad with id 12 and flag "false" yields the request (12, "ads",
                // "App").
                if (id > 0) {
                    dashboardFragment.fetchStream(new StreamDataRequest(id, contentType, source));
                }
                return;
            }
            case 1: {
                ViewPager2 viewPagerDashboard = ((FragmentDashboardBinding) dashboardFragment.getBinding()).viewPagerDashboard;
                // The next page is computed from the current one; for example, page 2 becomes page
                // 3.
                viewPagerDashboard.setCurrentItem(viewPagerDashboard.getCurrentItem() + 1);
                Checks.log(StringConcat.join(AppLog.tagOf(dashboardFragment), "viewPagerSlideRunnable: ",
                        ((FragmentDashboardBinding) dashboardFragment.getBinding()).viewPagerDashboard.getCurrentItem()));
                return;
            }
            default: {
                ((FragmentDashboardBinding) dashboardFragment.getBinding()).viewPagerDashboard.setCurrentItem(0);
                Checks.log(StringConcat.join(AppLog.tagOf(dashboardFragment), "viewPagerSlideRunnableReset: ",
                        ((FragmentDashboardBinding) dashboardFragment.getBinding()).viewPagerDashboard.getCurrentItem()));
                return;
            }
        }
    }
}
