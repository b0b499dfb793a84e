/*
 * Builds a leanback browse list with one row per plan package, each row listing that package's
 * channels through a ChannelPresenter. onCreate reads the package list that the detail observer
 * stored in the arguments under "categoryList" and fills the row adapter. onViewCreated then
 * passes the vertical grid to two CursorUtil calls.
 */
package app.plans;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import app.card.ChannelPresenter;

import app.ui.base.BaseBrowseFragment;

import com.zalmedex.payment.data.response.Channels;
import com.zalmedex.payment.data.response.PlanPackage;

import util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import we.j_2;

public final class CurrentPlansPackagesFragment extends BaseBrowseFragment {
    public static final int DEFAULT_POSITION = 0;
    public androidx.leanback.widget.ArrayObjectAdapter rowsAdapter;
    /**
     * Passed to ListRowPresenter's int constructor, which leanback takes as the focus zoom factor
     * rather than a column count.
     */
    public final int numberOfColumns = 3;

    public CurrentPlansPackagesFragment() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws when no arguments were set; an empty list yields no rows.
        List<PlanPackage> list = requireArguments().getParcelableArrayList("categoryList");
        j_2.p(list);
        ListRowPresenter rowPresenter = new ListRowPresenter(this.numberOfColumns);
        rowPresenter.setShadowEnabled(false);
        rowPresenter.setSelectEffectEnabled(false);
        this.rowsAdapter = new androidx.leanback.widget.ArrayObjectAdapter(rowPresenter);
        // The adapter is attached before rows are added, and each later add is reported to the
        // attached view.
        setAdapter(this.rowsAdapter);
        FragmentActivity activity = requireActivity();
        for (PlanPackage planPackage : list) {
            androidx.leanback.widget.ArrayObjectAdapter adapter = this.rowsAdapter;
            j_2.p(adapter);
            // A new presenter and adapter per package keep each row's channel list separate.
            ChannelPresenter channelPresenter = new ChannelPresenter(activity);
            androidx.leanback.widget.ArrayObjectAdapter channelsAdapter = new androidx.leanback.widget.ArrayObjectAdapter(channelPresenter);
            List<Channels> channels = planPackage.getChannels();
            j_2.p(channels);
            for (Channels channel : channels) {
                channelsAdapter.add(channel);
            }
            String packageName = planPackage.getPackageName();
            // A null or empty package name gives a row with no header; otherwise the name becomes
            // the header.
            boolean noHeader = packageName == null || packageName.length() == 0;
            adapter.add(noHeader ? new ListRow(channelsAdapter) : new ListRow(new HeaderItem(planPackage.getPackageName()), channelsAdapter));
        }
        // Selects the first row with smooth scrolling once all rows exist.
        setSelectedPosition(0, true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j_2.s(view, "view");
        // Runs after super.onViewCreated, when the vertical grid view has been created and can be
        // fetched.
        super.onViewCreated(view, bundle);
        VerticalGridView verticalGridView = getVerticalGridView();
        j_2.r(verticalGridView, "verticalGridView");
        CursorUtil.setFocusOut(verticalGridView, false, false);
        VerticalGridView verticalGridView2 = getVerticalGridView();
        j_2.r(verticalGridView2, "verticalGridView");
        CursorUtil.setFocusOutSide(verticalGridView2, true, false);
    }

}
