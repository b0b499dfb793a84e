package app.plans;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.j0_2;
import androidx.leanback.widget.s0_2;
import androidx.leanback.widget.v0_2;

import app.card.ChannelPresenter;

import app.ui.base.BaseBrowseFragment;

import com.zalmedex.payment.data.response.Channels;
import com.zalmedex.payment.data.response.PlanPackage;

import widgets.CursorUtil;

import java.util.ArrayList;
import java.util.List;

import we.j_2;

public final class CurrentPlansPackagesFragment extends BaseBrowseFragment {
    public static final int DEFAULT_POSITION = 0;
    public androidx.leanback.widget.a_2 rowsAdapter;
    public final int numberOfColumns = 3;

    public CurrentPlansPackagesFragment() {
        new ArrayList<>();
    }

    @Override
    public final void N(Bundle bundle) {
        super.N(bundle);
        List<PlanPackage> list = d0().getParcelableArrayList("categoryList");
        j_2.p(list);
        v0_2 rowPresenter = new v0_2(this.numberOfColumns);
        rowPresenter.g = false;
        rowPresenter.b = false;
        this.rowsAdapter = new androidx.leanback.widget.a_2(rowPresenter);
        n0(this.rowsAdapter);
        FragmentActivity activity = c0();
        for (PlanPackage planPackage : list) {
            androidx.leanback.widget.a_2 adapter = this.rowsAdapter;
            j_2.p(adapter);
            ChannelPresenter channelPresenter = new ChannelPresenter(activity);
            androidx.leanback.widget.a_2 channelsAdapter = new androidx.leanback.widget.a_2(channelPresenter);
            List<Channels> channels = planPackage.getChannels();
            j_2.p(channels);
            for (Channels channel : channels) {
                channelsAdapter.a(channel);
            }
            String packageName = planPackage.getPackageName();
            boolean noHeader = packageName == null || packageName.length() == 0;
            adapter.a(noHeader ? new s0_2(channelsAdapter) : new s0_2(new j0_2(planPackage.getPackageName()), channelsAdapter));
        }
        p0(0, true);
    }

    @Override
    public final void Z(View view, Bundle bundle) {
        j_2.s(view, "view");
        super.Z(view, bundle);
        VerticalGridView verticalGridView = this.k0;
        j_2.r(verticalGridView, "verticalGridView");
        CursorUtil.setFocusOut(verticalGridView, false, false);
        VerticalGridView verticalGridView2 = this.k0;
        j_2.r(verticalGridView2, "verticalGridView");
        CursorUtil.setFocusOutSide(verticalGridView2, true, false);
    }

}
