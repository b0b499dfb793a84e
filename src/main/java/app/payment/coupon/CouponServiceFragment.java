/*
 * A leanback vertical grid with a single column that draws either coupon cards or service cards.
 * The constructor fixes the host activity, the item list and the click callback. onCreate copies
 * the host into activity and calls setupGrid, which installs an AlignedGridPresenter, adds every
 * item to a new ArrayObjectAdapter inside an entrance transition, selects position 0 and registers
 * an EventDispatcher for clicks. The list's element type must match the mode, because setupGrid
 * casts each item to Coupon or Service as it iterates.
 */
package app.payment.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.j_2;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.VerticalGridPresenter;

import app.card.CouponPresenter;
import app.events2.EventDispatcher;
import functions.ActionCallback;
import app.tv.presenter.ServiceFilterPresenter;
import app.ui.presenters.AlignedGridPresenter;
import util.Checks;

import com.zalmedex.payment.data.response.Coupon;
import com.zalmedex.viatv.iptv.data.response.Service;

import java.util.List;

/* Grid fragment listing coupons (mode 0) or services (any other mode). */
public final class CouponServiceFragment extends VerticalGridSupportFragment {

    public static final int DEFAULT_MODE;

    /**
     * Copied from hostActivity in onCreate; setupGrid throws if it is still null, so a usable grid
     * needs a non-null activity at construction.
     */
    public Activity activity;

    /**
     * Null until setupGrid creates it together with the presenter.
     */
    public androidx.leanback.widget.ArrayObjectAdapter adapter;

    public final int mode;

    public final Activity hostActivity;

    public final List items;

    public final ActionCallback listener;

    public final int columnCount;

    public final int zoomFactor;

    static {
        DEFAULT_MODE = 0;
    }

    public CouponServiceFragment() {
        // Passes a null activity, an empty list, a null callback and mode 0.
        this(null, new java.util.ArrayList(), null, 0);
    }

    public CouponServiceFragment(FragmentActivity activity, List list, j_2 clickCallback, int mode) {
        super();
        this.mode = mode;
        // Only the label of the null check depends on mode; both branches store the same values,
        // including one column and a zoom factor of 4.
        if (mode != 1) {
            Checks.checkNotNullParameter(list, "couponList");
            this.hostActivity = activity;
            this.items = list;
            this.listener = clickCallback;
            this.columnCount = 1;
            this.zoomFactor = 4;
            return;
        }
        Checks.checkNotNullParameter(list, "serviceList");
        this.hostActivity = activity;
        this.items = list;
        this.listener = clickCallback;
        this.columnCount = 1;
        this.zoomFactor = 4;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both branches call super.onCreate first, so the fragment is attached and requireActivity
        // in setupGrid can succeed.
        int currentMode = this.mode;
        Activity host = this.hostActivity;
        switch (currentMode) {
            case 0:
                super.onCreate(bundle);
                this.activity = host;
                setupGrid();
                return;
            default:
                super.onCreate(bundle);
                this.activity = host;
                setupGrid();
                return;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter(view, "view");
                super.onViewCreated(view, bundle);
                return;
            default:
                Checks.checkNotNullParameter(view, "view");
                super.onViewCreated(view, bundle);
                return;
        }
    }

    public final void setupGrid() {
        int zoom = this.zoomFactor;
        int currentMode = this.mode;
        List list = this.items;
        int columns = this.columnCount;
        switch (currentMode) {
            case 0: {
                FragmentActivity fragmentActivity = requireActivity();
                // The coupon branch passes 0 as the presenter's third argument, and the service
                // branch passes 1.
                VerticalGridPresenter gridPresenter = new AlignedGridPresenter(fragmentActivity, zoom, 0);
                gridPresenter.setNumberOfColumns(columns);
                gridPresenter.setShadowEnabled(false);
                setGridPresenter(gridPresenter);
                Activity currentActivity = this.activity;
                if (currentActivity == null) {
                    Checks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                CouponPresenter couponPresenter = new CouponPresenter(currentActivity);
                setAdapter(this.adapter = new androidx.leanback.widget.ArrayObjectAdapter(couponPresenter));
                // The transition is prepared before the items are added and started after the
                // loop, so the grid appears already filled.
                prepareEntranceTransition();
                for (Coupon coupon : (List<Coupon>) list) {
                    androidx.leanback.widget.ArrayObjectAdapter arrayAdapter = this.adapter;
                    Checks.checkNotNull(arrayAdapter);
                    arrayAdapter.add(coupon);
                }
                startEntranceTransition();
                setSelectedPosition(0);
                // Coupon clicks go to an EventDispatcher built with 1 and this fragment; the
                // service branch uses 6 instead.
                setOnItemViewClickedListener(new EventDispatcher(1, this));
                return;
            }
            default: {
                FragmentActivity fragmentActivity = requireActivity();
                VerticalGridPresenter gridPresenter = new AlignedGridPresenter(fragmentActivity, zoom, 1);
                gridPresenter.setNumberOfColumns(columns);
                gridPresenter.setShadowEnabled(false);
                setGridPresenter(gridPresenter);
                Activity currentActivity = this.activity;
                if (currentActivity == null) {
                    Checks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ServiceFilterPresenter servicePresenter = new ServiceFilterPresenter(currentActivity);
                setAdapter(this.adapter = new androidx.leanback.widget.ArrayObjectAdapter(servicePresenter));
                prepareEntranceTransition();
                for (Service service : (List<Service>) list) {
                    androidx.leanback.widget.ArrayObjectAdapter arrayAdapter = this.adapter;
                    Checks.checkNotNull(arrayAdapter);
                    arrayAdapter.add(service);
                }
                startEntranceTransition();
                setSelectedPosition(0);
                setOnItemViewClickedListener(new EventDispatcher(6, this));
                return;
            }
        }
    }
}
