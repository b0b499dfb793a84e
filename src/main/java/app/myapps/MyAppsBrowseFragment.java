/*
 * Shows a leanback header list with one PageRow per app entry and styles that list.
 * onActivityCreated makes the header background transparent, hides the fade edge and sets padding
 * and row spacing. showMyApps is then called with the entries and the selected app: it rebuilds
 * the rows adapter from scratch, installs a card presenter bound to that app and attaches header
 * click and selection listeners that hold this fragment. The two callback fields are set only by
 * the second constructor and stay null with the no-argument one.
 */
package app.myapps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.HeadersSupportFragment;
import androidx.leanback.widget.PageRow;
import androidx.leanback.widget.SinglePresenterSelector;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.ListRowPresenter;

import com.zalmedex.viatv.iptv.data.response.MyApps;

import androidx.core.content.ContextCompat;

import functions.ActionCallback;

import app.headers.MyAppsHeaderItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.tv.presenter.MyAppsCard;

import util.Checks;

public final class MyAppsBrowseFragment extends HeadersSupportFragment {
    public final ActionCallback onAppsError;
    public final ActionCallback onAppsLoaded;
    public MyApps currentMyApps;
    public List myAppsList;
    /**
     * Null until the first showMyApps call, which replaces it with a new adapter each time.
     */
    public androidx.leanback.widget.ArrayObjectAdapter rowsAdapter;

    public MyAppsBrowseFragment() {
        super();
        this.onAppsLoaded = null;
        this.onAppsError = null;
        this.myAppsList = new ArrayList();
    }

    /**
     * The context is cast to Activity, so passing any other context type throws
     * ClassCastException.
     */
    public MyAppsBrowseFragment(Context context, MyAppsCallback myAppsCallback, MyAppsCallback myAppsCallback2) {
        super();
        this.onAppsLoaded = myAppsCallback;
        this.onAppsError = myAppsCallback2;
        Activity activity = (Activity) context;
        this.myAppsList = new ArrayList();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The superclass keeps its color setter private, so it is reached by reflection
        try {
            Method declaredMethod = HeadersSupportFragment.class.getDeclaredMethod("setBackgroundColor", Integer.TYPE);
            declaredMethod.setAccessible(true);
            // The color resource is resolved against the activity and boxed for Method.invoke; if
            // reflection fails the error is only printed and the default background stays.
            declaredMethod.invoke(this, Integer.valueOf(ContextCompat.getColor(requireActivity(), com.zalmedex.viatv.iptv.R.color.transparent)));
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // Value 8 is View.GONE, so the fade-out edge view is removed from layout; requireView
        // throws if the fragment has no view yet.
        requireView().findViewById(com.zalmedex.viatv.iptv.R.id.fade_out_edge).setVisibility(8);
        View view = getVerticalGridView();
        Objects.requireNonNull(view);
        // Padding is applied on the left and top only; getDimension returns a float that the cast
        // truncates.
        view.setPadding((int) getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen._20sdp), (int) getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen._20sdp), 0, 0);
        VerticalGridView gridView = getVerticalGridView();
        Objects.requireNonNull(gridView);
        gridView.setVerticalSpacing((int) getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen._5sdp));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    public final void showMyApps(Activity activityNew, ArrayList arrayList, MyApps myApps) {
        this.myAppsList = arrayList;
        this.currentMyApps = myApps;
        // Zoom factor 0 means rows do not zoom on focus, and shadows and select dimming are also
        // turned off.
        ListRowPresenter rowPresenter = new ListRowPresenter(0);
        rowPresenter.setShadowEnabled(false);
        rowPresenter.setSelectEffectEnabled(false);
        // A fresh adapter on every call means rows from an earlier call are dropped, not appended
        // to.
        this.rowsAdapter = new androidx.leanback.widget.ArrayObjectAdapter(rowPresenter);
        setAdapter(this.rowsAdapter);
        FragmentActivity activity = requireActivity();
        MyApps myApps2 = this.currentMyApps;
        MyAppsCard card = new MyAppsCard(activity, myApps2);
        SinglePresenterSelector presenterSelector = new SinglePresenterSelector(card);
        // The selector was just created, so this reference check always differs and the presenter
        // is replaced on each call, rebinding the card to the app passed in.
        if (getPresenterSelector() != presenterSelector) {
            setPresenterSelector(presenterSelector);
        }
        // Entries keep their list order; an empty list yields no rows, and any entry that is not a
        // MyApps throws ClassCastException at the cast.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = this.myAppsList.iterator();
        while (it.hasNext()) {
            arrayList2.add(new MyAppsHeaderItem((MyApps) it.next()));
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            PageRow listRow = new PageRow((MyAppsHeaderItem) it2.next());
            androidx.leanback.widget.ArrayObjectAdapter adapter = this.rowsAdapter;
            Checks.checkNotNull(adapter);
            adapter.add(listRow);
        }
        // Click and selection get separate listener instances, each given this fragment.
        setOnHeaderClickedListener(new MyAppsHeaderListener(this));
        setOnHeaderViewSelectedListener(new MyAppsHeaderListener(this));
    }
}
