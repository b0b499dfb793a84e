/*
 * Shows profiles in a leanback vertical grid and lets the hosting screen swap its contents. Both
 * onCreate and updateProfiles call buildRows, which replaces the grid presenter and the adapter
 * wholesale from the current fields, so a field change takes effect only on the next rebuild. The
 * three callbacks are fixed at construction. The activity, selected index, add flag and list can
 * be replaced later.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.lifecycle.r0_2;

import java.util.List;

import app.tv.presenter2.ProfilePresenterSelector;
import app.livetv.advance.DispatchRunnable;
import app.events2.EventDispatcher;
import kotlin.jvm.functions.Function1;
import app.ui.presenters.PaddedGridPresenter;
import app.ui.recycler.BaseRowsFragmentCompat;

/**
 * Grid of profiles, five per row, whose contents can be replaced in place through updateProfiles.
 */
public final class ProfileGridFragment extends BaseRowsFragmentCompat {
    public static final int DEFAULT_INDEX = 0;
    public ArrayObjectAdapter adapter;
    public Activity activity;
    public final int zoomFactor = 3;
    public List profiles;
    public View rootView;
    /**
     * Passed to the presenter selector on each rebuild rather than applied to the grid here.
     */
    public int selectedIndex;
    public boolean showAddProfile;
    public final if_.a_2 onDismiss;
    public final Function1 onProfileAdd;
    public final Function1 onProfileSelected;
    public final int numberOfColumns = 5;

    public ProfileGridFragment() {
        this.onDismiss = null;
        this.onProfileAdd = null;
        this.onProfileSelected = null;
    }

    /**
     * The context must be an Activity, because it is cast and kept for building presenters.
     */
    public ProfileGridFragment(Context context, int i, boolean showAdd, List profileList, ProfileEventHandler profileEventHandler, ProfileEventHandler profileEventHandler2, r0_2 callback) {
        super();
        we.j_2.s(context, "context");
        we.j_2.s(profileList, "profileList");
        this.selectedIndex = i;
        this.showAddProfile = showAdd;
        this.profiles = profileList;
        this.onProfileSelected = profileEventHandler;
        this.onProfileAdd = profileEventHandler2;
        this.onDismiss = callback;
        this.activity = (Activity) context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildRows();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        we.j_2.s(view, "view");
        super.onViewCreated(view, bundle);
        this.rootView = view;
    }

    public final void updateProfiles(int i, Activity activityNew, List profileListNew, boolean showAdd) {
        we.j_2.s(activityNew, "activityNew");
        we.j_2.s(profileListNew, "profileListNew");
        this.activity = activityNew;
        this.selectedIndex = i;
        this.showAddProfile = showAdd;
        this.profiles = profileListNew;
        buildRows();
        // A DispatchRunnable for this fragment runs 300 ms later on the main thread, after the
        // rebuild above has already replaced the adapter.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(5, this), 300);
    }

    public final void buildRows() {
        // Each rebuild makes a fresh presenter with the fixed zoom factor and five columns, with
        // shadows turned off.
        VerticalGridPresenter paddedGridPresenter = new PaddedGridPresenter(this.activity, 50, this.zoomFactor, 1);
        paddedGridPresenter.setNumberOfColumns(this.numberOfColumns);
        paddedGridPresenter.setShadowEnabled(false);
        setGridPresenter(paddedGridPresenter);
        // The selector receives the selected index and the add flag. The adapter itself is filled
        // only with profiles, so showAddProfile adds no item here.
        ProfilePresenterSelector profileAdapter = new ProfilePresenterSelector(this.selectedIndex, this.activity, this.profiles, this.showAddProfile);
        this.adapter = new ArrayObjectAdapter(profileAdapter);
        setAdapter(this.adapter);
        // An empty list leaves the adapter empty. For example, seven profiles fill one full row of
        // five and a second row of two.
        int size = this.profiles.size();
        for (int i = 0; i < size; i++) {
            ArrayObjectAdapter arrayObjectAdapter = this.adapter;
            we.j_2.p(arrayObjectAdapter);
            arrayObjectAdapter.add(this.profiles.get(i));
        }
        // A new click listener is attached on every rebuild and replaces the previous one.
        setOnItemViewClickedListener(new EventDispatcher(12, this));
    }
}
