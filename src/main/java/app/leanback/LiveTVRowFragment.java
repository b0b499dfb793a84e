/*
 * Leanback headers fragment that lists channels as page rows and marks the current channel.
 * onActivityCreated restyles the header list with a transparent background, a hidden fade edge,
 * left padding and row spacing. updateLiveTV, also reached through refreshLiveTV, rebuilds the
 * adapter and presenter on every call and registers EpgRowListener for clicks and selection. It
 * then finds the current channel's index by id and posts a task to the main thread 300 ms later.
 */
package app.leanback;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.leanback.app.HeadersSupportFragment;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.SinglePresenterSelector;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.ListRowPresenter;

import androidx.core.content.ContextCompat;
import functions.ActionCallback;
import app.headers.LiveTvEpgHeaderItem;
import app.livetv.advance2.AdvanceLiveTVCallback;
import util.Checks;
import app.tv.presenter.LiveTvEpgPresenter;

import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LiveTVRowFragment extends HeadersSupportFragment {
    public static final int DEFAULT_INDEX = 0;
    public final ActionCallback channelPresenter;
    public View fragmentView;
    public final ActionCallback liveTVPresenter;
    public androidx.leanback.widget.ArrayObjectAdapter rowAdapter;
    /**
     * Index of the current channel in liveTVList. It is reset to 0 on each update and stays 0 when
     * no id matches.
     */
    public int selectedIndex;
    public Activity currentActivity;
    public LiveTV currentLiveTV;
    /**
     * Replaced by reference on each update, and the list passed in is iterated directly.
     */
    public List liveTVList;

    public LiveTVRowFragment() {
        this(null, null, null);
    }

    public LiveTVRowFragment(AdvanceLiveTVActivity activity, AdvanceLiveTVCallback liveTVPresenter, AdvanceLiveTVCallback channelPresenter) {
        this.liveTVPresenter = liveTVPresenter;
        this.channelPresenter = channelPresenter;
        this.currentActivity = activity;
        this.liveTVList = new ArrayList();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The background color setter is not accessible, so it is called by reflection
            Method declaredMethod = HeadersSupportFragment.class.getDeclaredMethod("setBackgroundColor", int.class);
            declaredMethod.setAccessible(true);
            // Resolves the transparent colour against the host activity, and requireActivity
            // throws if the fragment is not attached.
            declaredMethod.invoke(this, ContextCompat.getColor(requireActivity(), com.zalmedex.viatv.iptv.R.color.transparent));
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // 8 is View.GONE, so the fade-out edge takes no space.
        requireView().findViewById(com.zalmedex.viatv.iptv.R.id.fade_out_edge).setVisibility(8);
        VerticalGridView gridView = getVerticalGridView();
        // requireNonNull throws a NullPointerException here if the grid has not been created yet,
        // rather than failing later in setPadding.
        Objects.requireNonNull(gridView);
        // Only the left padding is set, from the _10sdp dimension truncated to int pixels.
        gridView.setPadding((int) getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen._10sdp), 0, 0, 0);
        VerticalGridView gridView2 = getVerticalGridView();
        Objects.requireNonNull(gridView2);
        gridView2.setVerticalSpacing((int) getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen._5sdp));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.fragmentView = view;
    }

    /** Shows the channel list again, with the given channel selected (the guide's live refresh). */
    public final void refreshLiveTV(Activity activityNew, List liveTVListNew, LiveTV currentLiveTVNew) {
        updateLiveTV(activityNew, liveTVListNew, currentLiveTVNew);
    }

    /**
     * liveTVListNew is not checked but must be non-null, because it is iterated below.
     * currentLiveTVNew is required by the check and again by the presenter.
     */
    public final void updateLiveTV(Activity activityNew, List liveTVListNew, LiveTV currentLiveTVNew) {
        Checks.checkNotNullParameter(activityNew, "activityNew");
        Checks.checkNotNullParameter(currentLiveTVNew, "currentLiveTVNew");
        this.selectedIndex = 0;
        this.currentActivity = activityNew;
        this.liveTVList = liveTVListNew;
        this.currentLiveTV = currentLiveTVNew;
        // A focus zoom factor of 0 means rows do not zoom on focus. Shadows and select dimming are
        // turned off as well.
        ListRowPresenter rowPresenter = new ListRowPresenter(0);
        rowPresenter.setShadowEnabled(false);
        rowPresenter.setSelectEffectEnabled(false);
        // Each call replaces the old adapter with a new one, so rows from a previous list are
        // dropped rather than cleared.
        androidx.leanback.widget.ArrayObjectAdapter adapter = new androidx.leanback.widget.ArrayObjectAdapter(rowPresenter);
        this.rowAdapter = adapter;
        setAdapter(adapter);
        Activity activity = this.currentActivity;
        LiveTV liveTV = this.currentLiveTV;
        if (liveTV != null) {
            // The presenter is built with this call's activity and channel, so each update gets a
            // presenter for the new current channel.
            SinglePresenterSelector wrappedPresenter = new SinglePresenterSelector(new LiveTvEpgPresenter(activity, liveTV));
            if (getPresenterSelector() != wrappedPresenter) {
                setPresenterSelector(wrappedPresenter);
            }
            ArrayList arrayList = new ArrayList();
            for (Object obj : this.liveTVList) {
                arrayList.add(new LiveTvEpgHeaderItem((LiveTV) obj));
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                LiveTvEpgHeaderItem liveTvEpgHeaderItem = (LiveTvEpgHeaderItem) it.next();
                // Each channel becomes a PageRow whose header item wraps that LiveTV, in list
                // order.
                PageRow row = new PageRow(liveTvEpgHeaderItem);
                androidx.leanback.widget.ArrayObjectAdapter currentAdapter = this.rowAdapter;
                Checks.checkNotNull(currentAdapter);
                currentAdapter.add(row);
            }
            // Clicks and selection each get their own EpgRowListener bound to this fragment.
            setOnHeaderClickedListener(new EpgRowListener(this));
            setOnHeaderViewSelectedListener(new EpgRowListener(this));
            // Linear search by id, where i is the index being checked. For ids 12, 40 and 7 and a
            // current id of 40, selectedIndex ends as 1.
            Iterator it2 = this.liveTVList.iterator();
            int i = 0;
            while (true) {
                int i2 = i + 1;
                if (!it2.hasNext()) {
                    break;
                }
                int id = ((LiveTV) it2.next()).getId();
                LiveTV liveTV2 = this.currentLiveTV;
                if (liveTV2 != null) {
                    if (id == liveTV2.getId()) {
                        this.selectedIndex = i;
                        break;
                    }
                    i = i2;
                } else {
                    Checks.throwUninitializedPropertyAccessException("currentLiveTV");
                    throw null;
                }
            }
            // Posted after selectedIndex is set, so the task sees the new index when it runs 300
            // ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(29, this), 300L);
            return;
        }
        Checks.throwUninitializedPropertyAccessException("currentLiveTV");
        throw null;
    }
}
