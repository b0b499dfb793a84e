package dashboard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.s0_2;
import androidx.leanback.widget.v0_2;

import app.ui.recycler.BaseBrowseFragmentCompat;

import com.zalmedex.viatv.iptv.data.response.DashboardMenu;

import app.events2.EventDispatcher;

import functions.ActionCallback;

import java.util.List;

import app.tv.presenter.MenuCardPresenter;

import runtime.Checks;

/**
 * Leanback browse fragment showing the dashboard menu as one row of cards.
 */
public final class DashboardRowsFragment extends BaseBrowseFragmentCompat {
    public static final int DEFAULT_VALUE = 0;
    public androidx.leanback.widget.a_2 rowsAdapter;
    public String menuListColor;
    public View rootView;
    public final ActionCallback callbacks;
    /**
     * Fixed at 4; the row presenter below is built with this value.
     */
    public final int numColumns;

    public DashboardRowsFragment(FragmentActivity activity, MenuSelectionCallback callback) {
        this.callbacks = callback;
        this.numColumns = 4;
    }

    @Override
    public final void N(Bundle bundle) {
        super.N(bundle);
    }

    @Override
    public final void Z(View view, Bundle bundle) {
        super.Z(view, bundle);
        // Kept so later code can reach the fragment's root view.
        this.rootView = view;
    }

    /**
     * Builds a new adapter on every call, replacing any earlier menu rather than adding to it.
     */
    public final void setupMenu(FragmentActivity activity, List<DashboardMenu> menuList, String menuListColor) {
        this.menuListColor = menuListColor;
        int columns = this.numColumns;
        v0_2 rowPresenter = new v0_2(columns);
        // These two presenter flags are cleared before the adapter is created, so rows are built
        // with them off.
        rowPresenter.g = false;
        rowPresenter.b = false;
        n0(this.rowsAdapter = new androidx.leanback.widget.a_2(rowPresenter));
        androidx.leanback.widget.a_2 adapter = this.rowsAdapter;
        Checks.checkNotNull(adapter);
        MenuCardPresenter cardPresenter = new MenuCardPresenter(activity, this.menuListColor);
        androidx.leanback.widget.a_2 menuAdapter = new androidx.leanback.widget.a_2(cardPresenter);
        // Menus appear in list order; an empty list still adds one empty row.
        for (DashboardMenu menu : menuList) {
            menuAdapter.a(menu);
        }
        adapter.a(new s0_2(menuAdapter));
        // Selects the first row as soon as the menu is built.
        p0(0, true);
        r0(new EventDispatcher(2, this));
        Looper mainLooper = Looper.getMainLooper();
        // Delayed 300 ms on the main thread so the follow-up action runs after the rows have been
        // laid out.
        new Handler(mainLooper).postDelayed(new androidx.activity.b_2(26, this), 300L);
    }
}
