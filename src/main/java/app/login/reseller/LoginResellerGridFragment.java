/*
 * Builds a one-column leanback grid from the list and callback passed to the constructor. onCreate
 * copies currentActivity into activity and then runs setUpGrid. setUpGrid picks the presenter and
 * item type by mode, fills an ArrayObjectAdapter in list order, selects position 0 and installs a
 * click dispatcher bound to this fragment. The callback is stored twice, as actionCallback and as
 * onSelectedListener.
 */
package app.login.reseller;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridPresenter;

import app.tv.presenter.PreferencesDataPresenter;
import app.tv.presenter.ResellerFilterPresenter;

import com.zalmedex.viatv.iptv.data.PreferencesData;
import com.zalmedex.viatv.iptv.data.response.Reseller;

import util.Checks;

import functions.ActionCallback;

import app.ui.presenters.AlignedGridPresenter;
import app.ui.presenters.PaddedGridPresenter;

import java.util.List;

import app.events2.EventDispatcher;

import app.ui.recycler.BaseRowsFragmentCompat;

/**
 * Leanback grid of one column that shows either resellers or preferences data, chosen by mode;
 * the activity must be known before setUpGrid runs, which N ensures.
 */
public final class LoginResellerGridFragment extends BaseRowsFragmentCompat {
    public static final int INITIAL_POSITION = 0;
    public Activity activity;
    public androidx.leanback.widget.ArrayObjectAdapter adapter;
    // 1 lists preferences data, any other value lists resellers
    public final int mode;
    /**
     * Kept until onCreate copies it into activity, which setUpGrid reads.
     */
    public final Activity currentActivity;
    public final List items;
    public final ActionCallback actionCallback;
    /** The click handler under the name the item click dispatcher uses. */
    public final ActionCallback onSelectedListener;
    public final int numberOfColumns = 1;
    /**
     * Passed to each grid presenter's constructor in setUpGrid.
     */
    public final int zoomFactor = 4;

    public LoginResellerGridFragment() {
        // Leaves currentActivity null and the list empty, so setUpGrid finds no activity and stops
        // at its check.
        this(null, new java.util.ArrayList(), null, 0);
    }

    public LoginResellerGridFragment(FragmentActivity fragmentActivity, List list, ActionCallback actionCallback, int mode) {
        this.mode = mode;
        // Only the name given to the non-null check depends on mode; the list is stored the same
        // way in both cases.
        if (mode != 1) {
            Checks.checkNotNullParameter(list, "resellerList");
        } else {
            Checks.checkNotNullParameter(list, "currentPreferencesDataList");
        }
        this.currentActivity = fragmentActivity;
        this.items = list;
        this.actionCallback = actionCallback;
        this.onSelectedListener = actionCallback;
    }

    public final void setUpGrid() {
        // Mode 0 builds the reseller grid with an aligned presenter. Every other mode, for example
        // 1, builds the preferences data grid with a padded presenter.
        switch (this.mode) {
            case 0: {
                VerticalGridPresenter alignedGridPresenter = new AlignedGridPresenter(requireActivity(), this.zoomFactor, 1);
                alignedGridPresenter.setNumberOfColumns(this.numberOfColumns);
                alignedGridPresenter.setShadowEnabled(false);
                setGridPresenter(alignedGridPresenter);
                Activity activity = this.activity;
                if (activity == null) {
                    Checks.throwUninitialized("activity");
                    throw null;
                }
                this.adapter = new androidx.leanback.widget.ArrayObjectAdapter(new ResellerFilterPresenter(activity));
                setAdapter(this.adapter);
                // The entrance transition is prepared before the items are added and started after
                // them, and only in the reseller grid.
                prepareEntranceTransition();
                // Items must be Reseller objects here; any other type fails the cast while the
                // loop runs.
                for (Reseller reseller : (List<Reseller>) this.items) {
                    androidx.leanback.widget.ArrayObjectAdapter resellerAdapter = this.adapter;
                    Checks.checkNotNull(resellerAdapter);
                    resellerAdapter.add(reseller);
                }
                startEntranceTransition();
                setSelectedPosition(0);
                setOnItemViewClickedListener(new EventDispatcher(5, this));
                return;
            }
            default: {
                VerticalGridPresenter paddedGridPresenter = new PaddedGridPresenter(requireActivity(), 0, this.zoomFactor, 2);
                paddedGridPresenter.setNumberOfColumns(this.numberOfColumns);
                paddedGridPresenter.setShadowEnabled(false);
                setGridPresenter(paddedGridPresenter);
                Activity activity = this.activity;
                if (activity == null) {
                    Checks.throwUninitialized("activity");
                    throw null;
                }
                this.adapter = new androidx.leanback.widget.ArrayObjectAdapter(new PreferencesDataPresenter(activity));
                setAdapter(this.adapter);
                // Items must be PreferencesData objects here, or the cast fails during the loop.
                for (PreferencesData data : (List<PreferencesData>) this.items) {
                    androidx.leanback.widget.ArrayObjectAdapter preferencesAdapter = this.adapter;
                    Checks.checkNotNull(preferencesAdapter);
                    preferencesAdapter.add(data);
                }
                setSelectedPosition(0);
                setOnItemViewClickedListener(new EventDispatcher(9, this));
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // activity must be assigned before setUpGrid, which ends in an exception when it is null.
        this.activity = this.currentActivity;
        setUpGrid();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }
}
