package app.myapps;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.o_2;
import androidx.leanback.widget.f1_2;
import androidx.leanback.widget.n2_2;
import androidx.leanback.widget.n_2;
import androidx.leanback.widget.v0_2;

import com.zalmedex.viatv.iptv.data.response.MyApps;

import compat.ContextColors;

import functions.ActionCallback;

import app.headers.MyAppsHeaderItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.tv.presenter.MyAppsCard;

import runtime.Checks;

public final class MyAppsBrowseFragment extends o_2 {
    public final ActionCallback onAppsError;
    public final ActionCallback onAppsLoaded;
    public MyApps currentMyApps;
    public List myAppsList;
    public androidx.leanback.widget.a_2 rowsAdapter;

    public MyAppsBrowseFragment(Context context, MyAppsCallback myAppsCallback, MyAppsCallback myAppsCallback2) {
        super();
        this.onAppsLoaded = myAppsCallback;
        this.onAppsError = myAppsCallback2;
        // The cast requires the context to be an Activity and throws otherwise.
        Activity activity = (Activity) context;
        this.myAppsList = new ArrayList();
    }

    @Override
    public final void K() {
        // Sets the superclass's view flag before restyling.
        this.R = true;
        // The superclass keeps its color setter private, so it is reached by reflection
        try {
            // Invoked on this instance with the transparent color from resources; any reflection
            // failure is only logged and the default color stays.
            Method declaredMethod = o_2.class.getDeclaredMethod("r0", Integer.TYPE);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(this, Integer.valueOf(ContextColors.getColor(c0(), com.zalmedex.viatv.iptv.R.color.transparent)));
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
        // 8 is View.GONE, hiding the fade edge entirely.
        f0().findViewById(com.zalmedex.viatv.iptv.R.id.fade_out_edge).setVisibility(8);
        View view = this.k0;
        Objects.requireNonNull(view);
        view.setPadding((int) z().getDimension(com.zalmedex.viatv.iptv.R.dimen._20sdp), (int) z().getDimension(com.zalmedex.viatv.iptv.R.dimen._20sdp), 0, 0);
        n_2 gridView = this.k0;
        Objects.requireNonNull(gridView);
        gridView.setVerticalSpacing((int) z().getDimension(com.zalmedex.viatv.iptv.R.dimen._5sdp));
    }

    @Override
    public final void Z(View view, Bundle bundle) {
        super.Z(view, bundle);
    }

    public final void showMyApps(Activity activityNew, ArrayList arrayList, MyApps myApps) {
        this.myAppsList = arrayList;
        this.currentMyApps = myApps;
        // A new row presenter and adapter are built on every call, so previous rows are discarded
        // rather than merged.
        v0_2 rowPresenter = new v0_2(0);
        rowPresenter.g = false;
        rowPresenter.b = false;
        this.rowsAdapter = new androidx.leanback.widget.a_2(rowPresenter);
        n0(this.rowsAdapter);
        FragmentActivity activity = c0();
        MyApps myApps2 = this.currentMyApps;
        MyAppsCard card = new MyAppsCard(activity, myApps2);
        n2_2 presenterSelector = new n2_2(card, 3);
        // The selector is replaced, and the view refreshed, only when it differs.
        if (this.l0 != presenterSelector) {
            this.l0 = presenterSelector;
            q0();
        }
        // One header row is created per app, in list order.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = this.myAppsList.iterator();
        while (it.hasNext()) {
            arrayList2.add(new MyAppsHeaderItem((MyApps) it.next()));
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            f1_2 listRow = new f1_2((MyAppsHeaderItem) it2.next());
            androidx.leanback.widget.a_2 adapter = this.rowsAdapter;
            Checks.checkNotNull(adapter);
            adapter.a(listRow);
        }
        // Both listeners are reset to this fragment after the rows are built.
        this.s0 = new MyAppsHeaderListener(this);
        this.r0 = new MyAppsHeaderListener(this);
    }
}
