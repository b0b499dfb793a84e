/*
 * Shows the dashboard menu as a single horizontal Leanback row of cards. setupMenu builds a fresh
 * row adapter on each call and fills one inner adapter with the given menu items, drawn by a card
 * presenter in the given colour. It then selects the first position and sends item clicks to an
 * event dispatcher. Focus moves to the root view after a short delay, so onViewCreated must
 * already have stored that view.
 */
package dashboard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import app.ui.recycler.BaseBrowseFragmentCompat;

import com.zalmedex.viatv.iptv.data.response.DashboardMenu;

import app.events2.EventDispatcher;

import functions.ActionCallback;

import java.util.List;

import app.tv.presenter.MenuCardPresenter;

import util.Checks;

public final class DashboardRowsFragment extends BaseBrowseFragmentCompat {
    public static final int DEFAULT_VALUE = 0;
    public androidx.leanback.widget.ArrayObjectAdapter rowsAdapter;
    public String menuListColor;
    public View rootView;
    /**
     * Holds the selection callback passed at construction; the no-argument constructor leaves it
     * null.
     */
    public final ActionCallback callbacks;
    public final int numColumns;

    public DashboardRowsFragment() {
        this(null, null);
    }

    /**
     * The activity argument is not stored; only the callback and a fixed count of 4 are kept.
     */
    public DashboardRowsFragment(FragmentActivity activity, MenuSelectionCallback callback) {
        this.callbacks = callback;
        this.numColumns = 4;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.rootView = view;
    }

    public final void setupMenu(FragmentActivity activity, List<DashboardMenu> menuList, String menuListColor) {
        this.menuListColor = menuListColor;
        int columns = this.numColumns;
        // ListRowPresenter's int constructor takes a focus zoom factor, so numColumns is passed as
        // that setting.
        ListRowPresenter rowPresenter = new ListRowPresenter(columns);
        rowPresenter.setShadowEnabled(false);
        rowPresenter.setSelectEffectEnabled(false);
        // Each call replaces the previous adapter, so calling setupMenu again rebuilds the menu
        // rather than appending to it.
        setAdapter(this.rowsAdapter = new androidx.leanback.widget.ArrayObjectAdapter(rowPresenter));
        androidx.leanback.widget.ArrayObjectAdapter adapter = this.rowsAdapter;
        Checks.checkNotNull(adapter);
        MenuCardPresenter cardPresenter = new MenuCardPresenter(activity, this.menuListColor);
        androidx.leanback.widget.ArrayObjectAdapter menuAdapter = new androidx.leanback.widget.ArrayObjectAdapter(cardPresenter);
        for (DashboardMenu menu : menuList) {
            menuAdapter.add(menu);
        }
        adapter.add(new ListRow(menuAdapter));
        setSelectedPosition(0, true);
        // Item clicks in the row go to a dispatcher that is given this fragment and kind 2.
        setOnItemViewClickedListener(new EventDispatcher(2, this));
        Looper mainLooper = Looper.getMainLooper();
        // The request runs on the main thread 300 ms later and reads rootView only then, so the
        // view must exist by that time.
        new Handler(mainLooper).postDelayed(() -> this.rootView.requestFocus(), 300L);
    }
}
