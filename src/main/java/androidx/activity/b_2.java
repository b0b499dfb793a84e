/*
 * Runs one of several deferred UI actions against the fragment held in q, with the integer tag p
 * choosing the action. Each branch casts q to the fragment type it expects, so the tag and target
 * passed to the constructor must agree. Most branches give focus to, or clear focus from, a
 * fragment's root or focus view. Tag 24 works out what the focused dashboard item should play from
 * the fragment's menuType and focused item. It then either plays a URL at once or sends an id,
 * type and flavor to the fragment's StreamViewModel. Tag 28 restores a grid's selected position
 * before focusing the grid.
 */
package androidx.activity;

import android.view.View;


import app.leanback.LiveTVRowFragment;
import com.zalmedex.viatv.iptv.data.request.StreamDataRequest;
import com.zalmedex.viatv.iptv.data.response.Ads;
import com.zalmedex.viatv.iptv.data.response.Highlight;
import com.zalmedex.viatv.iptv.data.response.LiveTV;

import ui.dashboard.AdvanceDashboardFragment;
import ui.dashboard.DashboardMenuFragment;


import app.events2.PackageGridFragment;
import app.events2.PaymentDueGridFragment;

import util.Checks;


import app.livetv.advance2.GridFragment;
import app.livetv.advance2.LiveTVCategoryMenuFragment;


import app.ui.presenters.PaddedGridPresenter;


import dashboard.DashboardRowsFragment;
import app.viewmodel.StreamViewModel;



/**
 * Pairs a branch tag with the object that branch acts on. Both fields are final and set only in
 * the constructor, so a given instance runs the same branch every time it is run.
 */
public final class b_2 implements Runnable {

    /**
     * Selects the branch in run(). Values 22 to 28 pick the named cases, and any other value,
     * including 0 or a negative number, falls into the default LiveTVRowFragment branch.
     */
    public final int p;
    /**
     * Target of the chosen branch. Its runtime type must match the cast in that branch, or run()
     * throws ClassCastException before any UI work happens.
     */
    public final Object q;

    public b_2(int i, Object target) {
        this.p = i;
        this.q = target;
    }

    @Override
    public final void run() {
        switch (p) {
            // Re-applies selectedIndex as the row fragment's selected position, passing false as
            // the second argument, and only then requests focus on fragmentView, so focus lands
            // after the selection is restored. A null fragmentView fails checkNotNull rather than
            // being skipped.
            default:
                LiveTVRowFragment liveTVRowFragment = (LiveTVRowFragment) q;
                int rowDefaultIndex = LiveTVRowFragment.DEFAULT_INDEX;
                // Throws if the target is null; every branch makes this check before using the
                // fragment.
                Checks.checkNotNullParameter(liveTVRowFragment, "this$0");
                liveTVRowFragment.setSelectedPosition(liveTVRowFragment.selectedIndex, false);
                View view = liveTVRowFragment.fragmentView;
                Checks.checkNotNull(view);
                view.requestFocus();
                return;
            case 22:
                // Clears focus from the payment grid's root view. rootView must already be set, or
                // checkNotNull throws.
                PaymentDueGridFragment paymentDueGridFragment = (PaymentDueGridFragment) q;
                int paymentDefaultIndex = PaymentDueGridFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(paymentDueGridFragment, "this$0");
                View view2 = paymentDueGridFragment.rootView;
                Checks.checkNotNull(view2);
                view2.clearFocus();
                return;
            case 23:
                // Same as the payment case, but for the package grid's root view.
                PackageGridFragment packageGridFragment = (PackageGridFragment) q;
                int packageDefaultIndex = PackageGridFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(packageGridFragment, "this$0");
                View view3 = packageGridFragment.rootView;
                Checks.checkNotNull(view3);
                view3.clearFocus();
                return;
            case 24:
                // Plays the focused item directly when WMS is bypassed, otherwise requests its stream data
                AdvanceDashboardFragment advanceDashboardFragment = (AdvanceDashboardFragment) q;
                boolean firstResume = AdvanceDashboardFragment.firstResume;
                Checks.checkNotNullParameter(advanceDashboardFragment, "this$0");
                // Resets resumeHandled before the item to play is chosen, whichever branch below
                // is taken.
                advanceDashboardFragment.resumeHandled = false;
                // Starting values: id -1, type "highlights", flavor "App". The id stays -1 unless
                // a branch copies it from a focused item, and the check after the branches sends
                // nothing for any id of zero or below.
                String type = "highlights";
                String flavor = "App";
                int id = -1;
                if (Checks.areEqual("iptv", "iptv")) {
                    String menuType = advanceDashboardFragment.menuType;
                    // Ads: Boolean.parseBoolean is true only for "true" in any letter case, so
                    // "TRUE" plays the ad's video URL directly and blanks type and flavor.
                    // "false", "yes" or a null wmsBypass instead sends the ad's id with type "ads"
                    // and the default flavor "App".
                    if (Checks.areEqual(menuType, "ads")) {
                        Ads ads = advanceDashboardFragment.focusedAds;
                        // focusedAds is read again inside each inner branch. A null value at any
                        // read throws through throwUninitialized instead of going on with stale
                        // data.
                        if (ads == null) {
                            Checks.throwUninitialized("focusedAds");
                            throw null;
                        }
                        if (!Boolean.parseBoolean(ads.getWmsBypass())) {
                            Ads ads2 = advanceDashboardFragment.focusedAds;
                            if (ads2 == null) {
                                Checks.throwUninitialized("focusedAds");
                                throw null;
                            }
                            id = ads2.getId();
                            type = "ads";
                        } else {
                            Ads ads3 = advanceDashboardFragment.focusedAds;
                            if (ads3 == null) {
                                Checks.throwUninitialized("focusedAds");
                                throw null;
                            }
                            // The video URL must be non-null; checkNotNull throws before playUrl
                            // is called.
                            String videoUrl = ads3.getVideoUrl();
                            Checks.checkNotNull(videoUrl);
                            advanceDashboardFragment.playUrl(videoUrl);
                            type = "";
                            flavor = "";
                        }
                    } else if (Checks.areEqual(menuType, "highlights")) {
                        Highlight highlight = advanceDashboardFragment.focusedHighlight;
                        if (highlight == null) {
                            Checks.throwUninitialized("focusedHighlight");
                            throw null;
                        }
                        if (!Boolean.parseBoolean(highlight.getWmsBypass())) {
                            Highlight highlight2 = advanceDashboardFragment.focusedHighlight;
                            if (highlight2 == null) {
                                Checks.throwUninitialized("focusedHighlight");
                                throw null;
                            }
                            id = highlight2.getId();
                            type = "highlights";
                        } else {
                            Highlight highlight3 = advanceDashboardFragment.focusedHighlight;
                            if (highlight3 == null) {
                                Checks.throwUninitialized("focusedHighlight");
                                throw null;
                            }
                            String hdUrl = highlight3.getHdUrl();
                            Checks.checkNotNull(hdUrl);
                            advanceDashboardFragment.playUrl(hdUrl);
                            type = "";
                            flavor = "";
                        }
                    } else if (Checks.areEqual(menuType, "live-tv")) {
                        LiveTV liveTV = advanceDashboardFragment.focusedLiveTV;
                        if (liveTV == null) {
                            Checks.throwUninitialized("focusedLiveTV");
                            throw null;
                        }
                        if (Boolean.parseBoolean(liveTV.getWmsBypass())) {
                            LiveTV liveTV2 = advanceDashboardFragment.focusedLiveTV;
                            if (liveTV2 == null) {
                                Checks.throwUninitialized("focusedLiveTV");
                                throw null;
                            }
                            String hdUrl2 = liveTV2.getHdUrl();
                            Checks.checkNotNull(hdUrl2);
                            advanceDashboardFragment.playUrl(hdUrl2);
                            type = "";
                            flavor = "";
                        } else {
                            LiveTV liveTV3 = advanceDashboardFragment.focusedLiveTV;
                            if (liveTV3 == null) {
                                Checks.throwUninitialized("focusedLiveTV");
                                throw null;
                            }
                            id = liveTV3.getId();
                            type = "channel";
                            flavor = "Iptv";
                        }
                    } else if (Checks.areEqual(menuType, "movies")) {
                        advanceDashboardFragment.playUrl(advanceDashboardFragment.fallbackUrl);
                        type = "movie";
                        flavor = "Iptv";
                    } else if (Checks.areEqual(menuType, "series")) {
                        advanceDashboardFragment.playUrl(advanceDashboardFragment.fallbackUrl);
                        type = "episode";
                        flavor = "Iptv";
                    } else {
                        type = "";
                        flavor = "";
                    }
                } else {
                    String menuType = advanceDashboardFragment.menuType;
                    if (Checks.areEqual(menuType, "ads")) {
                        Ads ads4 = advanceDashboardFragment.focusedAds;
                        if (ads4 == null) {
                            Checks.throwUninitialized("focusedAds");
                            throw null;
                        }
                        if (Boolean.parseBoolean(ads4.getWmsBypass())) {
                            Ads ads5 = advanceDashboardFragment.focusedAds;
                            if (ads5 == null) {
                                Checks.throwUninitialized("focusedAds");
                                throw null;
                            }
                            String videoUrl2 = ads5.getVideoUrl();
                            Checks.checkNotNull(videoUrl2);
                            advanceDashboardFragment.playUrl(videoUrl2);
                            flavor = "";
                            type = flavor;
                        } else {
                            Ads ads6 = advanceDashboardFragment.focusedAds;
                            if (ads6 == null) {
                                Checks.throwUninitialized("focusedAds");
                                throw null;
                            }
                            id = ads6.getId();
                            type = "ads";
                        }
                    } else if (Checks.areEqual(menuType, "highlights")) {
                        Highlight highlight4 = advanceDashboardFragment.focusedHighlight;
                        if (highlight4 == null) {
                            Checks.throwUninitialized("focusedHighlight");
                            throw null;
                        }
                        if (!Boolean.parseBoolean(highlight4.getWmsBypass())) {
                            Highlight highlight5 = advanceDashboardFragment.focusedHighlight;
                            if (highlight5 == null) {
                                Checks.throwUninitialized("focusedHighlight");
                                throw null;
                            }
                            id = highlight5.getId();
                            type = "highlights";
                        } else {
                            Highlight highlight6 = advanceDashboardFragment.focusedHighlight;
                            if (highlight6 == null) {
                                Checks.throwUninitialized("focusedHighlight");
                                throw null;
                            }
                            String hdUrl3 = highlight6.getHdUrl();
                            Checks.checkNotNull(hdUrl3);
                            advanceDashboardFragment.playUrl(hdUrl3);
                            flavor = "";
                            type = flavor;
                        }
                    } else if (Checks.areEqual(menuType, "live-tv")) {
                        LiveTV liveTV4 = advanceDashboardFragment.focusedLiveTV;
                        if (liveTV4 == null) {
                            Checks.throwUninitialized("focusedLiveTV");
                            throw null;
                        }
                        id = liveTV4.getId();
                        type = "channel";
                    } else if (Checks.areEqual(menuType, "movies")) {
                        advanceDashboardFragment.playUrl(advanceDashboardFragment.fallbackUrl);
                        type = "movie";
                    } else if (Checks.areEqual(menuType, "series")) {
                        advanceDashboardFragment.playUrl(advanceDashboardFragment.fallbackUrl);
                        type = "episode";
                    } else {
                        type = "";
                        flavor = "";
                    }
                }
                // Only a focused ad, highlight or channel without bypass gets past this point. For
                // example, live-tv with wmsBypass "false" and id 42 yields StreamDataRequest(42,
                // "channel", "Iptv"), fetched through the lazily held StreamViewModel. An item
                // whose getId() is 0 or negative is dropped here.
                if (id <= 0) {
                    return;
                }
                ((StreamViewModel) advanceDashboardFragment.streamViewModel.getValue()).fetchStream(new StreamDataRequest(id, type, flavor));
                return;
            case 25:
                // Requests focus on the dashboard menu's root view, which must be non-null.
                DashboardMenuFragment dashboardMenuFragment = (DashboardMenuFragment) q;
                int menuDefaultIndex = DashboardMenuFragment.DEFAULT_SELECTED_INDEX;
                Checks.checkNotNullParameter(dashboardMenuFragment, "this$0");
                View view4 = dashboardMenuFragment.rootView;
                Checks.checkNotNull(view4);
                view4.requestFocus();
                return;
            case 26:
                // Requests focus on the dashboard rows' root view, which must be non-null.
                DashboardRowsFragment dashboardRowsFragment = (DashboardRowsFragment) q;
                int rowsDefaultValue = DashboardRowsFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(dashboardRowsFragment, "this$0");
                View view5 = dashboardRowsFragment.rootView;
                Checks.checkNotNull(view5);
                view5.requestFocus();
                return;
            case 27:
                // Requests focus on the category menu's root view, which must be non-null.
                LiveTVCategoryMenuFragment liveTVCategoryMenuFragment = (LiveTVCategoryMenuFragment) q;
                int categoryDefaultPosition = LiveTVCategoryMenuFragment.DEFAULT_POSITION;
                Checks.checkNotNullParameter(liveTVCategoryMenuFragment, "this$0");
                View view6 = liveTVCategoryMenuFragment.rootView;
                Checks.checkNotNull(view6);
                view6.requestFocus();
                return;
            case 28:
                // Restores the grid's saved position before giving focus to the grid.
                GridFragment gridFragment = (GridFragment) q;
                int gridDefaultIndex = GridFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(gridFragment, "this$0");
                // position is read before the presenter is checked, so the value applied is the
                // fragment's value at run time, not at the time this Runnable was built.
                int position = gridFragment.position;
                PaddedGridPresenter paddedGridPresenter = gridFragment.gridPresenterNew;
                // An unset gridPresenterNew throws here, before any selection or focus change.
                if (paddedGridPresenter == null) {
                    Checks.throwUninitialized("gridPresenterNew");
                    throw null;
                }
                switch (paddedGridPresenter.variant) {
                    case 1:
                        androidx.leanback.widget.VerticalGridView gridView = paddedGridPresenter.gridView;
                        // A null gridView skips the selection, but the focus request below still
                        // runs.
                        if (gridView != null) {
                            gridView.setSelectedPosition(position);
                        }
                        break;
                    default:
                        androidx.leanback.widget.VerticalGridView defaultGridView = paddedGridPresenter.gridView;
                        if (defaultGridView != null) {
                            defaultGridView.setSelectedPosition(position);
                        }
                        break;
                }
                // The focus request comes after setSelectedPosition, so the grid already sits on
                // the restored position when it gains focus. focusView must be non-null.
                View view7 = gridFragment.focusView;
                Checks.checkNotNull(view7);
                view7.requestFocus();
                return;
        }
    }
}
