package app.payment.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.j_2;
import androidx.leanback.app.t_2;
import androidx.leanback.widget.b3_2;

import app.card.CouponPresenter;
import app.events2.EventDispatcher;
import app.functions.ActionCallback;
import app.tv.presenter.ServiceFilterPresenter;
import app.ui.presenters.AlignedGridPresenter;
import app.util.Checks;

import com.zalmedex.payment.data.response.Coupon;
import com.zalmedex.viatv.iptv.data.response.Service;

import java.util.List;

/* Grid fragment listing coupons (mode 0) or services (any other mode). */
public final class CouponServiceFragment extends t_2 {

    /**
     * Mode 0 lists coupons; any other mode lists services.
     */
    public static final int DEFAULT_MODE;

    public Activity activity;

    public androidx.leanback.widget.a_2 adapter;

    public final int mode;

    public final Activity hostActivity;

    public final List items;

    public final ActionCallback callback;

    public final int columnCount;

    public final int zoomFactor;

    static {
        DEFAULT_MODE = 0;
    }

    public CouponServiceFragment(FragmentActivity activity, List list, j_2 clickCallback, int mode) {
        super();
        this.mode = mode;
        // Both branches store the same fields and differ only in the name used by the null check;
        // columnCount is 1 and zoomFactor is 4 either way.
        if (mode != 1) {
            Checks.checkNotNullParameter(list, "couponList");
            this.hostActivity = activity;
            this.items = list;
            this.callback = clickCallback;
            this.columnCount = 1;
            this.zoomFactor = 4;
            return;
        }
        Checks.checkNotNullParameter(list, "serviceList");
        this.hostActivity = activity;
        this.items = list;
        this.callback = clickCallback;
        this.columnCount = 1;
        this.zoomFactor = 4;
    }

    @Override
    public final void N(Bundle bundle) {
        int currentMode = this.mode;
        Activity host = this.hostActivity;
        switch (currentMode) {
            case 0:
                super.N(bundle);
                // activity must be assigned before setupGrid, which throws an
                // uninitialized-property exception when it is null.
                this.activity = host;
                setupGrid();
                return;
            default:
                super.N(bundle);
                this.activity = host;
                setupGrid();
                return;
        }
    }

    @Override
    public final void Z(View view, Bundle bundle) {
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter(view, "view");
                super.Z(view, bundle);
                return;
            default:
                Checks.checkNotNullParameter(view, "view");
                super.Z(view, bundle);
                return;
        }
    }

    /**
     * Builds the grid presenter and adapter and fills it from items. items must hold Coupon in
     * mode 0 and Service otherwise, or the loop throws ClassCastException.
     */
    public final void setupGrid() {
        int zoom = this.zoomFactor;
        int currentMode = this.mode;
        List list = this.items;
        int columns = this.columnCount;
        switch (currentMode) {
            case 0: {
                FragmentActivity fragmentActivity = c0();
                // The third argument follows the mode: 0 for coupons, 1 for services.
                b3_2 gridPresenter = new AlignedGridPresenter(fragmentActivity, zoom, 0);
                gridPresenter.k(columns);
                gridPresenter.d = false;
                m0(gridPresenter);
                Activity currentActivity = this.activity;
                if (currentActivity == null) {
                    Checks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                CouponPresenter couponPresenter = new CouponPresenter(currentActivity);
                l0(this.adapter = new androidx.leanback.widget.a_2(couponPresenter));
                // The adds are wrapped between j0 and k0, so the grid is refreshed once, after the
                // whole list is added.
                j0();
                for (Coupon coupon : (List<Coupon>) list) {
                    androidx.leanback.widget.a_2 arrayAdapter = this.adapter;
                    Checks.checkNotNull(arrayAdapter);
                    arrayAdapter.a(coupon);
                }
                k0();
                // Position 0 is selected, so focus starts on the first entry; an empty list leaves
                // nothing to select.
                o0(0);
                // Coupon clicks use dispatcher kind 1 and service clicks kind 6, so the two grids
                // send different events.
                n0(new EventDispatcher(1, this));
                return;
            }
            default: {
                FragmentActivity fragmentActivity = c0();
                b3_2 gridPresenter = new AlignedGridPresenter(fragmentActivity, zoom, 1);
                gridPresenter.k(columns);
                gridPresenter.d = false;
                m0(gridPresenter);
                Activity currentActivity = this.activity;
                if (currentActivity == null) {
                    Checks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ServiceFilterPresenter servicePresenter = new ServiceFilterPresenter(currentActivity);
                l0(this.adapter = new androidx.leanback.widget.a_2(servicePresenter));
                j0();
                for (Service service : (List<Service>) list) {
                    androidx.leanback.widget.a_2 arrayAdapter = this.adapter;
                    Checks.checkNotNull(arrayAdapter);
                    arrayAdapter.a(service);
                }
                k0();
                o0(0);
                n0(new EventDispatcher(6, this));
                return;
            }
        }
    }
}
