/*
 * Shows live TV categories as a single horizontal Leanback ListRow in a browse fragment, and keeps
 * the current category marked and selected. setCategories is the entry point. It stores the
 * activity, list and current category, and flags each category as current or not. It then builds
 * the row adapters on the first call, or refills the category adapter on later calls. Finally it
 * asks for the matching item in row 0 to be selected and posts a delayed task. onViewCreated only
 * records the root view and sets how focus may leave the grid.
 */
package app.livetv.advance2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import functions.ActionCallback;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVActivity;
import util.CursorUtil;
import app.ui.recycler.BaseBrowseFragmentCompat;
import app.tv.presenter.LiveTvMenuPresenter;
import util.Checks;

import java.util.ArrayList;
import java.util.List;

public final class LiveTVCategoryMenuFragment extends BaseBrowseFragmentCompat {
    public static final int DEFAULT_POSITION;
    /**
     * The constructor does not use its activity argument. This field is set by setCategories and
     * is needed for the first adapter build.
     */
    public Activity activity;
    public LiveTVCategory currentCategory;
    /**
     * Holds the category items of the single ListRow. Later setCategories calls refill it in
     * place.
     */
    public androidx.leanback.widget.ArrayObjectAdapter categoryAdapter;
    /**
     * Outer adapter holding one ListRow. A non-null value marks that both adapters were already
     * built.
     */
    public androidx.leanback.widget.ArrayObjectAdapter rowAdapter;
    public View rootView;
    public final ActionCallback onCategorySelected;
    public List categories;
    public int selectedIndex;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Passes nulls, so onCategorySelected is null and activity stays unset until setCategories
     * runs.
     */
    public LiveTVCategoryMenuFragment() {
        this(null, null);
    }

    public LiveTVCategoryMenuFragment(AdvanceLiveTVActivity activity, AdvanceLiveTVCallback advanceLiveTVCallback) {
        this.onCategorySelected = advanceLiveTVCallback;
        this.categories = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        this.rootView = view;
        // verticalGridView is available after the base onViewCreated. The checks throw if it is
        // missing before the focus rules are applied.
        VerticalGridView gridView = this.verticalGridView;
        Checks.checkExpressionNotNull(gridView, "verticalGridView");
        CursorUtil.setFocusOut(gridView, true, false);
        VerticalGridView gridView2 = this.verticalGridView;
        Checks.checkExpressionNotNull(gridView2, "verticalGridView");
        CursorUtil.setFocusOutSide(gridView2, true, true);
    }

    public final void setCategories(Activity activity2, List list, LiveTVCategory liveTVCategory) {
        Checks.checkParameterNotNull(activity2, "activityNew");
        Checks.checkParameterNotNull(list, "liveTVCategoryListNew");
        // Reset so the first item is selected when no category matches.
        this.selectedIndex = 0;
        this.activity = activity2;
        this.categories = list;
        this.currentCategory = liveTVCategory;
        int i = 0;
        // Every item is visited with no early exit. Matching categories get the current-menu flag
        // TRUE and the others FALSE, and selectedIndex ends at the last match. With ids 3, 5, 8
        // and current id 5, the flags are FALSE, TRUE, FALSE and selectedIndex is 1. An empty list
        // skips the loop, so a null currentCategory throws only when there are items.
        for (Object next : list) {
            int i2 = i + 1;
            int categoryId = ((LiveTVCategory) next).getCategoryId();
            LiveTVCategory liveTVCategory2 = this.currentCategory;
            if (liveTVCategory2 == null) {
                Checks.throwUninitialized("currentCategory");
                throw null;
            } else if (categoryId == liveTVCategory2.getCategoryId()) {
                this.selectedIndex = i;
                ((LiveTVCategory) this.categories.get(i)).setCurrentCategoryMenu(Boolean.TRUE);
            } else {
                ((LiveTVCategory) this.categories.get(i)).setCurrentCategoryMenu(Boolean.FALSE);
            }
            i = i2;
        }
        // On later calls the same adapters are reused. clear followed by addAll replaces the
        // items, so the existing ListRow shows the new list.
        if (this.rowAdapter != null) {
            androidx.leanback.widget.ArrayObjectAdapter adapter = this.categoryAdapter;
            Checks.checkNotNull(adapter);
            adapter.clear();
            androidx.leanback.widget.ArrayObjectAdapter adapter2 = this.categoryAdapter;
            Checks.checkNotNull(adapter2);
            adapter2.addAll(0, this.categories);
        } else {
            // First call only: builds the outer adapter and one ListRow wrapping categoryAdapter.
            // The activity assigned above must be non-null for the item presenter.
            ListRowPresenter rowPresenter = new ListRowPresenter(0);
            rowPresenter.setShadowEnabled(false);
            rowPresenter.setSelectEffectEnabled(false);
            this.rowAdapter = new androidx.leanback.widget.ArrayObjectAdapter(rowPresenter);
            setAdapter(this.rowAdapter);
            Activity activity3 = this.activity;
            if (activity3 == null) {
                Checks.throwUninitialized("activity");
                throw null;
            }
            androidx.fragment.app.j_2 clickAction = new androidx.fragment.app.j_2(8, this);
            LiveTvMenuPresenter liveTvMenuPresenter = new LiveTvMenuPresenter(activity3, clickAction);
            this.categoryAdapter = new androidx.leanback.widget.ArrayObjectAdapter(liveTvMenuPresenter);
            List<LiveTVCategory> list2 = this.categories;
            for (LiveTVCategory liveTVCategory3 : list2) {
                androidx.leanback.widget.ArrayObjectAdapter adapter3 = this.categoryAdapter;
                Checks.checkNotNull(adapter3);
                adapter3.add(liveTVCategory3);
            }
            androidx.leanback.widget.ArrayObjectAdapter adapter4 = this.rowAdapter;
            Checks.checkNotNull(adapter4);
            adapter4.add(new ListRow(this.categoryAdapter));
        }
        int i3 = this.selectedIndex;
        // The task selects item selectedIndex inside the row. The outer position passed below is
        // always 0 because there is only one row.
        ListRowPresenter.SelectItemViewHolderTask presenterSelector = new ListRowPresenter.SelectItemViewHolderTask(i3);
        VerticalGridView gridView = this.verticalGridView;
        if (gridView != null) {
            // Runs the selection at once if the first row is laid out, otherwise once its view holder is bound.
            // A laid-out first row gets the selection applied at once. If the row is not laid out
            // yet, or layout is pending, the selection task is queued on the layout manager.
            setSelectedPosition(0, false, presenterSelector);
        }
        Checks.log("selectedCategory 1: " + this.selectedIndex);
        // Runs a b_2 task built with 27 and this fragment 300 ms later on the main looper, after
        // the selection request above.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(27, this), 300);
    }
}
