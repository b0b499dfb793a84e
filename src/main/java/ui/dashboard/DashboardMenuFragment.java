/*
 * A leanback rows fragment that shows a dashboard menu as one horizontal row of items drawn by
 * AdvanceMenuPresenter. Callers drive it through updateMenuList, which stores the activity, list,
 * current menu and colour, and marks each entry current or not by id. It then either refills the
 * existing item adapter or, on the first call, builds the root adapter with a single ListRow.
 * Finally it selects the matching entry and posts a delayed task to the main thread.
 */
package ui.dashboard;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import app.tv.presenter.AdvanceMenuPresenter;

import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenu;

import app.internal.FragmentUtils;

import util.CursorUtil;

import functions.ActionCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import we.j_2;

public final class DashboardMenuFragment extends RowsSupportFragment {
    public static final int DEFAULT_SELECTED_INDEX = 0;
    public Activity activity;
    /**
     * Handed to the presenter when the row is first built; the no-argument constructor leaves it
     * null.
     */
    public final ActionCallback callback;
    public DashboardAdvanceMenu currentMenu;
    public String menuListColor;
    public androidx.leanback.widget.ArrayObjectAdapter menuAdapter;
    /**
     * Stays null until the first updateMenuList call; once it is set, menuAdapter also exists and
     * later calls only swap items.
     */
    public androidx.leanback.widget.ArrayObjectAdapter rootAdapter;
    public List menuList = new ArrayList();
    /**
     * Position in menuList of the entry whose id matches currentMenu; it stays 0 when none
     * matches, and with duplicate ids the last match wins.
     */
    public int selectedMenuIndex = DEFAULT_SELECTED_INDEX;
    public View rootView = null;

    public DashboardMenuFragment() {
        this(null, null);
    }

    /**
     * The activity argument is not stored here; activity is assigned later by updateMenuList.
     */
    public DashboardMenuFragment(FragmentActivity fragmentActivity, DashboardAdvanceObserver dashboardAdvanceObserver) {
        this.callback = dashboardAdvanceObserver;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j_2.s(view, "view");
        super.onViewCreated(view, bundle);
        this.rootView = view;
        // Uses the grid view, which exists only once super.onViewCreated has run.
        CursorUtil.setFocusOut(getVerticalGridView(), false, true);
        CursorUtil.setFocusOutSide(getVerticalGridView(), false, true);
    }

    public final void updateMenuList(FragmentActivity fragmentActivity, List menuListNew, DashboardAdvanceMenu currentDashboardAdvanceMenu, String menuListColorNew) {
        j_2.s(menuListNew, "menuListNew");
        j_2.s(menuListColorNew, "menuListColorNew");
        // Reset first, so a list with no matching id selects entry 0.
        this.selectedMenuIndex = DEFAULT_SELECTED_INDEX;
        this.activity = fragmentActivity;
        this.menuList = menuListNew;
        this.currentMenu = currentDashboardAdvanceMenu;
        this.menuListColor = menuListColorNew;
        int i = DEFAULT_SELECTED_INDEX;
        for (Object obj : menuListNew) {
            int next = i + 1;
            DashboardAdvanceMenu dashboardAdvanceMenu = (DashboardAdvanceMenu) obj;
            int id = dashboardAdvanceMenu.getId();
            DashboardAdvanceMenu current = this.currentMenu;
            // currentMenu was just assigned from the argument, so a null current menu aborts the
            // update at the first entry, while an empty list never reaches this check.
            if (current == null) {
                j_2.W0("currentDashboardAdvanceMenu");
                throw null;
            }
            // Example: ids 5, 7, 9 with current id 7 flag entry 1 TRUE and the others FALSE, and
            // selectedMenuIndex becomes 1; the flags go onto the objects in menuListNew itself.
            if (id == current.getId()) {
                this.selectedMenuIndex = i;
                ((DashboardAdvanceMenu) this.menuList.get(i)).setCurrentMenu(Boolean.TRUE);
            } else {
                ((DashboardAdvanceMenu) this.menuList.get(i)).setCurrentMenu(Boolean.FALSE);
            }
            i = next;
        }
        // On later calls the row and presenter are reused, so a different activity or colour
        // passed then never reaches the presenter.
        if (this.rootAdapter != null) {
            androidx.leanback.widget.ArrayObjectAdapter adapter = this.menuAdapter;
            j_2.p(adapter);
            adapter.clear();
            androidx.leanback.widget.ArrayObjectAdapter adapter2 = this.menuAdapter;
            j_2.p(adapter2);
            adapter2.addAll(0, this.menuList);
        } else {
            ListRowPresenter rowPresenter = new ListRowPresenter(0);
            rowPresenter.setShadowEnabled(false);
            rowPresenter.setSelectEffectEnabled(false);
            this.rootAdapter = new androidx.leanback.widget.ArrayObjectAdapter(rowPresenter);
            setAdapter(this.rootAdapter);
            Activity activity = this.activity;
            if (activity == null) {
                j_2.W0("activity");
                throw null;
            }
            String str = this.menuListColor;
            if (str == null) {
                j_2.W0("menuListColor");
                throw null;
            }
            // The presenter takes the activity and colour, hence the null guards just above.
            this.menuAdapter = new androidx.leanback.widget.ArrayObjectAdapter(new AdvanceMenuPresenter(activity, str, this.callback));
            Iterator it = this.menuList.iterator();
            while (it.hasNext()) {
                DashboardAdvanceMenu menu = (DashboardAdvanceMenu) it.next();
                androidx.leanback.widget.ArrayObjectAdapter adapter3 = this.menuAdapter;
                j_2.p(adapter3);
                adapter3.add(menu);
            }
            androidx.leanback.widget.ArrayObjectAdapter adapter4 = this.rootAdapter;
            j_2.p(adapter4);
            // All menu items live in this single row at position 0, which the selection below
            // targets.
            adapter4.add(new ListRow(this.menuAdapter));
        }
        // Select the current menu entry in the first row, waiting for its view holder if it is not laid out yet
        int index = this.selectedMenuIndex;
        // Selects row 0 and item index inside it, letting the task wait for that item's view
        // holder; it is skipped if the grid does not exist yet.
        if (getVerticalGridView() != null) {
            setSelectedPosition(0, true, new ListRowPresenter.SelectItemViewHolderTask(index));
        }
        j_2.i0(FragmentUtils.concat("selectedDashboardAdvanceMenu 1: ", this.selectedMenuIndex));
        // Runs a task built from this fragment 300 ms later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(25, this), 300L);
    }
}
