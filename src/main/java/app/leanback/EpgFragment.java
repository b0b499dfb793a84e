/*
 * Leanback rows fragment that shows one channel's EPG programmes in a one-column grid and keeps
 * the current programme selected. updateEpgPrograms stores the new state, builds the presenter and
 * adapter on the first call or refills the existing adapter on later calls, and finds the current
 * programme's index by id. It then posts a ScrollToSelectionRunnable to the main thread 300 ms
 * later, which reads selectedPosition, gridPresenter and the view saved by onViewCreated.
 */
package app.leanback;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.jvm.functions.Function2;

import app.livetv.advance2.EpgProgramClickHandler;

import util.Checks;

import app.tv.presenter.EpgProgramPresenter;

import app.ui.callback.DispatchingCallback;

import app.ui.presenters.PaddedGridPresenter;

import app.ui.recycler.BaseRowsFragmentCompat;

import com.zalmedex.viatv.iptv.data.response.EPGProgram;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EpgFragment extends BaseRowsFragmentCompat {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Both Function2 fields are final and stay null when the no-argument constructor is used.
     */
    public final Function2 channelPresenter;
    public final int numberOfColumns;
    public PaddedGridPresenter gridPresenter;
    public View gridView;
    /**
     * Must be non-null when the adapter is first built and whenever the programme list is
     * non-empty. On the null paths the uninitialized-property helper is called.
     */
    public EPGProgram currentEPGProgram;
    public LiveTV currentLiveTV;
    public List epgProgramList;
    public androidx.leanback.widget.ArrayObjectAdapter epgAdapter;
    /**
     * Index of the current programme in epgProgramList. It is reset to 0 on each update and read
     * later by ScrollToSelectionRunnable.
     */
    public int selectedPosition;
    public final Function2 epgPresenter;
    public Activity currentActivity;
    public final int zoomFactor;

    public EpgFragment() {
        this(null, null, null, null);
    }

    public EpgFragment(AdvanceLiveTVActivity activity, LiveTV currentLiveTVIn, EpgProgramClickHandler epgPresenter, EpgProgramClickHandler channelPresenter) {
        this.currentLiveTV = currentLiveTVIn;
        this.epgPresenter = epgPresenter;
        this.channelPresenter = channelPresenter;
        this.currentActivity = activity;
        // The grid has one column and the focus zoom is extra small; both stay fixed for this
        // fragment's lifetime.
        this.numberOfColumns = 1;
        this.zoomFactor = 4;
        this.epgProgramList = new ArrayList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Saved so that ScrollToSelectionRunnable can request focus on it. It stays null until the
        // view exists.
        this.gridView = view;
    }

    /** Moves the guide's selection to a programme (the Jump to live of today's guide). */
    public final void scrollToPosition(int position) {
        setSelectedPosition(position);
    }

    public final void updateEpgPrograms(AdvanceLiveTVActivity activityNew, LiveTV currentLiveTVNew, List epgProgramsNew, EPGProgram currentEPGProgramNew, boolean fromStart, boolean focusRequested) {
        Checks.checkNotNullParameter(activityNew, "activityNew");
        Checks.checkNotNullParameter(currentLiveTVNew, "liveTVNew");
        Checks.checkNotNullParameter(epgProgramsNew, "epgProgramListNew");
        // Reset first, so a list without the current programme leaves the selection at the top.
        this.selectedPosition = 0;
        this.currentActivity = activityNew;
        this.currentLiveTV = currentLiveTVNew;
        this.epgProgramList = epgProgramsNew;
        this.currentEPGProgram = currentEPGProgramNew;
        androidx.leanback.widget.ArrayObjectAdapter adapter = this.epgAdapter;
        // After the first call the adapter and its EpgProgramPresenter are reused. Only the items
        // change, and the presenter keeps the programme and channel it was built with.
        if (adapter != null) {
            adapter.clear();
            androidx.leanback.widget.ArrayObjectAdapter currentAdapter = this.epgAdapter;
            Checks.checkNotNull(currentAdapter);
            currentAdapter.addAll(0, this.epgProgramList);
        } else {
            // Padding in pixels from the _10sdp dimension, truncated to int.
            int dimension = (int) activityNew.getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen._10sdp);
            int i = this.zoomFactor;
            PaddedGridPresenter paddedGridPresenter = new PaddedGridPresenter(activityNew, dimension, i, 2);
            paddedGridPresenter.setNumberOfColumns(this.numberOfColumns);
            paddedGridPresenter.setShadowEnabled(false);
            this.gridPresenter = paddedGridPresenter;
            setGridPresenter(paddedGridPresenter);
            Activity activity = this.currentActivity;
            EPGProgram currentProgram = this.currentEPGProgram;
            if (currentProgram == null) {
                Checks.throwUninitializedPropertyAccessException("currentEPGProgram");
                throw null;
            }
            LiveTV liveTV = this.currentLiveTV;
            androidx.fragment.app.j_2 clickHandler = new androidx.fragment.app.j_2(11, this);
            EpgProgramPresenter epgProgramPresenter = new EpgProgramPresenter(activity, currentProgram, liveTV, clickHandler);
            androidx.leanback.widget.ArrayObjectAdapter newAdapter = new androidx.leanback.widget.ArrayObjectAdapter(epgProgramPresenter);
            this.epgAdapter = newAdapter;
            setAdapter(newAdapter);
            androidx.leanback.widget.ArrayObjectAdapter programAdapter = this.epgAdapter;
            Checks.checkNotNull(programAdapter);
            List epgs = this.epgProgramList;
            int size = epgs.size();
            // An empty list leaves the new adapter empty.
            if (size != 0) {
                programAdapter.addAll(0, epgs);
            }
            // The selection listener is registered once, together with the adapter.
            setOnItemViewSelectedListener(new DispatchingCallback(3, this));
        }
        // Linear search by id, where i2 is the index of the item being checked. For ids 5, 7 and 9
        // and a current id of 7, the loop stops with selectedPosition set to 1.
        Iterator it = this.epgProgramList.iterator();
        int i2 = 0;
        while (true) {
            int i3 = i2 + 1;
            if (!it.hasNext()) {
                break;
            }
            EPGProgram program = (EPGProgram) it.next();
            EPGProgram currentEPGProgram = this.currentEPGProgram;
            if (currentEPGProgram == null) {
                Checks.throwUninitializedPropertyAccessException("currentEPGProgram");
                throw null;
            }
            // A current programme id of zero or less never matches, so the selection stays at 0.
            if (currentEPGProgram.getId() > 0) {
                int id = program.getId();
                EPGProgram currentEPGProgram2 = this.currentEPGProgram;
                if (currentEPGProgram2 == null) {
                    Checks.throwUninitializedPropertyAccessException("currentEPGProgram");
                    throw null;
                }
                if (id == currentEPGProgram2.getId()) {
                    this.selectedPosition = i2;
                    break;
                }
            }
            i2 = i3;
        }
        // The runnable reads selectedPosition when it runs, not now, so an update within those 300
        // ms changes what it selects.
        new Handler(Looper.getMainLooper()).postDelayed(new ScrollToSelectionRunnable(fromStart, this, focusRequested), 300L);
    }
}
