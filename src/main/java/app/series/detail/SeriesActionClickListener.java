/*
 * Handles the two action buttons on the series detail screen. actionId 0 flips the focused series'
 * watch-list status, and any other id flips its like status. Each branch reads the current status
 * from the fragment's series, computes the opposite value and submits a request to the matching
 * view model. Nothing changes locally, because the listener only submits the request.
 */
package app.series.detail;

import android.view.View;

import app.viewmodel.LikeViewModel;
import app.viewmodel.WatchListViewModel;

import com.zalmedex.viatv.iptv.data.request.LikeUnlikeSetDataRequest;
import com.zalmedex.viatv.iptv.data.request.MyWatchListSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.Series;

import util.Checks;

public final class SeriesActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for the watch list, and any other value for like.
     */
    public final int actionId;
    /**
     * The fragment's series has to be assigned before a click, or onClick throws the
     * uninitialized-property exception.
     */
    public final AdvanceSeriesFragment fragment;

    public SeriesActionClickListener(AdvanceSeriesFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int matched = 0;
        int actionId = this.actionId;
        AdvanceSeriesFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                {
                    // Toggles the series in the watch list
                    int state = AdvanceSeriesFragment.DEFAULT_FLAG;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    // The WatchListViewModel is taken from the fragment's likeViewModel$delegate,
                    // and the cast throws if that delegate holds another type.
                    WatchListViewModel viewModel = (WatchListViewModel) fragment.likeViewModel$delegate.getValue();
                    Series focusedSeries = fragment.series;
                    // The series is read twice, each time with its own null check. Both reads
                    // throw while the fragment's series is still null.
                    if (focusedSeries == null) {
                        Checks.throwUninitializedPropertyAccessException("focusedSeries");
                        throw null;
                    }
                    int id = focusedSeries.getId();
                    Series currentSeries = fragment.series;
                    if (currentSeries == null) {
                        Checks.throwUninitializedPropertyAccessException("focusedSeries");
                        throw null;
                    }
                    String myListStatus = currentSeries.getMyListStatus();
                    // A null status fails this check, so the series has to carry a watch-list
                    // status before the toggle can work.
                    Checks.checkNotNull(myListStatus);
                    String status = "Active";
                    if (Checks.areEqual("Active", myListStatus)) {
                        matched = 1;
                    } else {
                        Checks.areEqual("Inactive", myListStatus);
                    }
                    // Worked example: "Active" gives "Inactive". "Inactive", or any other string,
                    // gives "Active".
                    String newStatus = matched != 0 ? "Inactive" : status;
                    // The content type "series" and the series id identify the item. Only the
                    // status is computed here.
                    viewModel.submit(new MyWatchListSetDataRequest("series", id, newStatus));
                    return;
                }
            default:
                {
                    // Toggles the like state of the series
                    int state = AdvanceSeriesFragment.DEFAULT_FLAG;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    // The like branch resolves its LikeViewModel through
                    // relatedViewModel$delegate.
                    LikeViewModel viewModel = (LikeViewModel) fragment.relatedViewModel$delegate.getValue();
                    Series focusedSeries = fragment.series;
                    if (focusedSeries == null) {
                        Checks.throwUninitializedPropertyAccessException("focusedSeries");
                        throw null;
                    }
                    int id = focusedSeries.getId();
                    Series currentSeries = fragment.series;
                    if (currentSeries == null) {
                        Checks.throwUninitializedPropertyAccessException("focusedSeries");
                        throw null;
                    }
                    String likeStatus = currentSeries.getLikeStatus();
                    Checks.checkNotNull(likeStatus);
                    String status = "Like";
                    if (Checks.areEqual("Like", likeStatus)) {
                        matched = 1;
                    } else {
                        Checks.areEqual("Unlike", likeStatus);
                    }
                    // Worked example: "Like" gives "Unlike". "Unlike", or any other value, gives
                    // "Like".
                    String newStatus = matched != 0 ? "Unlike" : status;
                    viewModel.submit(new LikeUnlikeSetDataRequest("series", id, newStatus));
                    return;
                }
        }
    }
}
