/*
 * One click listener class serves several controls of the series detail screen, and the integer
 * fixed at construction picks what a click does. Action 0 toggles the series on the watch list, 1
 * toggles its like status, 2 starts playback, and any other value opens the season filter. Each
 * branch reads the activity's state (currentSeries, seasonTitles, selectedPosition) at click time,
 * so that state must be assigned before the control can be clicked. Toggles only send a request
 * through a view model; nothing in this class changes the Series it reads.
 */
package app.series.detail;

import android.content.Intent;
import android.view.View;

import com.zalmedex.viatv.iptv.data.request.LikeUnlikeSetDataRequest;
import com.zalmedex.viatv.iptv.data.request.MyWatchListSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.Series;
import com.zalmedex.viatv.iptv.ui.series.advance.AdvanceSeriesSeasonFilterActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesDetailActivity;

import java.util.ArrayList;

import util.Checks;
import app.viewmodel.LikeViewModel;
import app.viewmodel.WatchListViewModel;
import app.navigation.AppNavigator;

public final class SeriesDetailActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0, 1 and 2 have their own branch, and every other value
     * falls to the season-filter branch.
     */
    public final int action;
    public final SeriesDetailActivity activity;

    public SeriesDetailActionListener(SeriesDetailActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                Checks.checkNotNullParameter(this.activity, "this$0");
                // getValue on the activity's holder yields the view model instance the request is
                // sent through.
                WatchListViewModel watchListViewModel = (WatchListViewModel) this.activity.watchListViewModel.getValue();
                Series series = this.activity.currentSeries;
                if (series == null) {
                    // If currentSeries has not been assigned yet, the click throws here and no
                    // request is sent.
                    Checks.throwUninitializedPropertyAccessException("currentSeries");
                    throw null;
                }
                int id = series.getId();
                // The field is read a second time rather than reusing series, so the null check is
                // repeated.
                Series series2 = this.activity.currentSeries;
                if (series2 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentSeries");
                    throw null;
                }
                String myListStatus = series2.getMyListStatus();
                // A null list status fails here, before any request is built.
                Checks.checkNotNull(myListStatus);
                // "Active" toggles to "Inactive"; any other status becomes "Active"
                boolean isActive = false;
                if (Checks.areEqual("Active", myListStatus)) {
                    isActive = true;
                } else {
                    Checks.areEqual("Inactive", myListStatus);
                }
                String str2 = isActive ? "Inactive" : "Active";
                // For example, series id 12 with status "Active" sends ("series", 12, "Inactive").
                // The local Series is not updated, so a repeat click before the data refreshes
                // sends the same value again.
                watchListViewModel.setWatchList(new MyWatchListSetDataRequest("series", id, str2));
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(this.activity, "this$0");
                LikeViewModel likeViewModel = (LikeViewModel) this.activity.likeViewModel.getValue();
                Series series3 = this.activity.currentSeries;
                if (series3 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentSeries");
                    throw null;
                }
                int id2 = series3.getId();
                Series series4 = this.activity.currentSeries;
                if (series4 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentSeries");
                    throw null;
                }
                String likeStatus = series4.getLikeStatus();
                // A null like status fails here, before any request is built.
                Checks.checkNotNull(likeStatus);
                // "Like" toggles to "Unlike"; any other status becomes "Like"
                boolean isLiked = false;
                if (Checks.areEqual("Like", likeStatus)) {
                    isLiked = true;
                } else {
                    Checks.areEqual("Unlike", likeStatus);
                }
                String str4 = isLiked ? "Unlike" : "Like";
                // For example, series id 7 with status "Unlike" sends ("series", 7, "Like").
                likeViewModel.setLike(new LikeUnlikeSetDataRequest("series", id2, str4));
                return;
            }
            case 2: {
                Checks.checkNotNullParameter(this.activity, "this$0");
                Series series5 = this.activity.currentSeries;
                if (series5 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentSeries");
                    throw null;
                }
                // Playback starts from the current series; the two nulls and false go to the
                // navigator unchanged.
                this.activity.startActivity(AppNavigator.goToSeriesExoPlayerActivity(this.activity, series5, null, null, false));
                return;
            }
            default: {
                Checks.checkNotNullParameter(this.activity, "this$0");
                ArrayList<String> arrayList = this.activity.seasonTitles;
                // The filter opens only with two or more season titles; with zero or one, a toast
                // is shown instead.
                if (arrayList.size() > 1) {
                    int i6 = this.activity.selectedPosition;
                    Intent intent = new Intent(this.activity, AdvanceSeriesSeasonFilterActivity.class);
                    // For example, titles [S1, S2, S3] with selectedPosition 1 open the filter
                    // with that list and index 1 preselected.
                    intent.putStringArrayListExtra("seasonFilterOption", arrayList);
                    intent.putExtra("selectedSeasonPosition", i6);
                    this.activity.startActivity(intent);
                } else {
                    Checks.showToast(this.activity, "There are no seasons available right now.");
                }
                return;
            }
        }
    }
}
