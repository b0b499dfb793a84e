/*
 * Shows a one-column Leanback vertical grid in one of two fixed modes: live TV categories (mode 0)
 * or screen idle time options (mode 1). The constructor that ran decides the mode. buildRows sets
 * up the grid presenter, the item presenter and an ArrayObjectAdapter filled from items, then
 * wires the listeners and the initial selection. onCreate and setCategories both call buildRows,
 * so items, and in mode 0 currentCategory, must be in place first. In mode 1 the first checked
 * option is preselected and focus is requested after a short delay.
 */
package app.livetv.advance2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridPresenter;

import functions.ActionCallback;
import com.zalmedex.viatv.iptv.data.PreferencesScreenIdleTimeData;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import app.events2.EventDispatcher;
import app.ui.recycler.BaseRowsFragmentCompat;
import app.ui.presenters.PaddedGridPresenter;
import app.ui.callback.DispatchingCallback;
import app.ui.preferences.FocusRequestRunnable;
import app.tv.presenter.LiveTVCategoryPresenter;
import app.tv.presenter.PreferencesScreenIdleTimePresenter;
import util.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryBrowseFragment extends BaseRowsFragmentCompat {
    public static final int DEFAULT_POSITION;
    /**
     * Index of the item to select. setCategories resets it to 0, and it keeps its earlier value
     * when no item matches.
     */
    public int selectedIndex;
    public androidx.leanback.widget.ArrayObjectAdapter adapter;
    /**
     * In mode 0 this is the LiveTVCategory to highlight, read by buildRows and setCategories. In
     * mode 1 onViewCreated stores the fragment's root view here instead.
     */
    public Object currentCategory;
    // 0 lists live TV categories, 1 lists the screen idle time preferences.
    public final int mode;
    public final ActionCallback listener;
    /**
     * In mode 0 this holds the second callback given to the Context constructor. In mode 1
     * onCreate copies activity into it, and buildRows casts it to Activity for the idle time
     * presenter.
     */
    public Object activityRef;
    public Activity activity;
    public final int numberOfColumns;
    public final int zoomFactor;
    /**
     * Holds LiveTVCategory items in mode 0 and PreferencesScreenIdleTimeData items in mode 1.
     * buildRows copies them into adapter in list order.
     */
    public List items;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Delegates to the FragmentActivity constructor, so a fragment built with no arguments is in
     * mode 1 with no activity and an empty item list.
     */
    public CategoryBrowseFragment() {
        this((FragmentActivity) null, new ArrayList(), null);
    }

    public CategoryBrowseFragment(Context context, ActionCallback actionCallback, ActionCallback actionCallback2) {
        this.mode = 0;
        // The context is cast to Activity below, so it must be an Activity and not just any
        // Context.
        Checks.checkParameterNotNull(context, "context");
        this.listener = actionCallback;
        this.activityRef = actionCallback2;
        this.activity = (Activity) context;
        this.numberOfColumns = 1;
        this.zoomFactor = 1;
        this.items = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both branches call buildRows after the base onCreate. Mode 1 first copies activity into
        // activityRef, because its branch of buildRows reads activityRef and throws when it is
        // null.
        switch (this.mode) {
            case 0:
                super.onCreate(bundle);
                buildRows();
                return;
            default:
                super.onCreate(bundle);
                this.activityRef = this.activity;
                buildRows();
                return;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        switch (this.mode) {
            case 1:
                Checks.checkParameterNotNull(view, "view");
                super.onViewCreated(view, bundle);
                this.currentCategory = view;
                return;
            default:
                super.onViewCreated(view, bundle);
                return;
        }
    }

    public final void setCategories(Activity activity2, List list, LiveTVCategory liveTVCategory) {
        Checks.checkParameterNotNull(activity2, "activityNew");
        Checks.checkParameterNotNull(list, "liveTVCategoryListNew");
        Checks.checkParameterNotNull(liveTVCategory, "currentCategoryNew");
        // Reset before the search, so a list with no matching id selects the first item.
        this.selectedIndex = 0;
        this.activity = activity2;
        this.items = list;
        this.currentCategory = liveTVCategory;
        // The adapter is rebuilt from the new list before the search, so setSelectedPosition below
        // acts on the new rows.
        buildRows();
        int i = 0;
        // Linear search for the first item whose category id equals the current one. With ids 4,
        // 7, 9 and current id 7, the loop stops with selectedIndex 1.
        for (Object next : this.items) {
            int i2 = i + 1;
            int categoryId = ((LiveTVCategory) next).getCategoryId();
            Object obj = this.currentCategory;
            if (obj == null) {
                Checks.throwUninitialized("currentCategory");
                throw null;
            } else if (categoryId == ((LiveTVCategory) obj).getCategoryId()) {
                this.selectedIndex = i;
                break;
            } else {
                i = i2;
            }
        }
        setSelectedPosition(this.selectedIndex);
    }

    public final void buildRows() {
        // The grid has one column; the focus zoom is small in category mode and extra small in
        // idle time mode.
        int i = this.zoomFactor;
        int i1 = this.mode;
        int i2 = this.numberOfColumns;
        int i3 = 0;
        switch (i1) {
            case 0:
                {
                    Activity activity = this.activity;
                    VerticalGridPresenter gridPresenter = new PaddedGridPresenter(activity, 50, i, 1);
                    gridPresenter.setNumberOfColumns(i2);
                    gridPresenter.setShadowEnabled(false);
                    setGridPresenter(gridPresenter);
                    Activity activity1 = this.activity;
                    LiveTVCategory category = (LiveTVCategory) this.currentCategory;
                    // Mode 0 precondition: currentCategory must already be set, as setCategories
                    // does before calling here. Otherwise throwUninitialized throws.
                    if (category == null) {
                        Checks.throwUninitialized("currentCategory");
                        throw null;
                    }
                    androidx.fragment.app.j_2 clickAction = new androidx.fragment.app.j_2(9, this);
                    LiveTVCategoryPresenter categoryPresenter = new LiveTVCategoryPresenter(activity1, category, clickAction);
                    // A new adapter replaces the old one on every call, so repeated calls show
                    // only the current items and never stack duplicates.
                    setAdapter(this.adapter = new androidx.leanback.widget.ArrayObjectAdapter(categoryPresenter));
                    List list = this.items;
                    int size = list.size();
                    for (; i3 < size; i3++) {
                        androidx.leanback.widget.ArrayObjectAdapter rowsAdapter = this.adapter;
                        Checks.checkNotNull(rowsAdapter);
                        rowsAdapter.add(list.get(i3));
                    }
                    setOnItemViewSelectedListener(new DispatchingCallback(1, this));
                    return;
                }
            default:
                {
                    // requireActivity throws if the fragment is not attached, so this branch needs
                    // an attached fragment.
                    FragmentActivity activity = requireActivity();
                    VerticalGridPresenter gridPresenter = new PaddedGridPresenter(activity, 0, i, 2);
                    gridPresenter.setNumberOfColumns(i2);
                    gridPresenter.setShadowEnabled(false);
                    setGridPresenter(gridPresenter);
                    Activity activity1 = (Activity) this.activityRef;
                    // activityRef is filled by onCreate from activity. A null value here throws
                    // before any rows are added.
                    if (activity1 == null) {
                        Checks.throwUninitialized("activity");
                        throw null;
                    }
                    PreferencesScreenIdleTimePresenter idleTimePresenter = new PreferencesScreenIdleTimePresenter(activity1);
                    setAdapter(this.adapter = new androidx.leanback.widget.ArrayObjectAdapter(idleTimePresenter));
                    for (PreferencesScreenIdleTimeData data : (List<PreferencesScreenIdleTimeData>) this.items) {
                        androidx.leanback.widget.ArrayObjectAdapter rowsAdapter = this.adapter;
                        Checks.checkNotNull(rowsAdapter);
                        rowsAdapter.add(data);
                    }
                    // Preselects the first checked idle time option.
                    Iterator iterator = this.items.iterator();
                    // Position counter for the search, which stops at the first checked option.
                    // With checked flags false, true, true, selectedIndex becomes 1. With none
                    // checked it stays as it was, 0 for a new fragment.
                    int i4 = 0;
                    while (iterator.hasNext()) {
                        int i5 = i4 + 1;
                        if (((PreferencesScreenIdleTimeData) iterator.next()).getChecked()) {
                            this.selectedIndex = i4;
                            break;
                        }
                        i4 = i5;
                    }
                    // The focus request runs 300 ms later on the main looper, after this method
                    // has returned and the new adapter is set.
                    new Handler(Looper.getMainLooper()).postDelayed(new FocusRequestRunnable(this, 0), 300L);
                    setOnItemViewClickedListener(new EventDispatcher(10, this));
                    return;
                }
        }
    }

    /**
     * Mode 1 constructor. It stores the idle time options and uses zoom factor 4, and activityRef
     * stays unset until onCreate.
     */
    public CategoryBrowseFragment(FragmentActivity fragmentActivity, ArrayList arrayList, ActionCallback billsRetryListener) {
        this.mode = 1;
        this.activity = fragmentActivity;
        this.items = arrayList;
        this.listener = billsRetryListener;
        this.numberOfColumns = 1;
        this.zoomFactor = 4;
    }
}
