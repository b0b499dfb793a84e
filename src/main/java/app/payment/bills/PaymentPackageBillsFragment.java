/*
 * Keeps a leanback grid of payment packages, one per row, in step with a list passed in from
 * outside, and moves the grid selection to the package whose service id equals the current
 * package's. updatePackages stores the activity, list and current package, then either refills the
 * existing adapter or builds one through setupAdapter. setupAdapter creates the grid presenter and
 * an ArrayObjectAdapter whose PaymentPackagePresenter receives the current package. onCreate also
 * calls setupAdapter, so updatePackages must set a current package before onCreate runs, or
 * setupAdapter throws.
 */
package app.payment.bills;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.j_2;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;

import app.card.PaymentPackagePresenter;
import app.ui.base.BaseRowsFragment;
import app.ui.presenters.PaddedGridPresenter;

import functions.ActionCallback;

import com.zalmedex.payment.data.response.PaymentPackage;
import com.zalmedex.payment.ui.bills.detail.PaymentPackageBillsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import util.Checks;

/**
 * Shows payment packages in a one-column grid and keeps the grid's selection on the
 * package whose service id matches the current package.
 */
public final class PaymentPackageBillsFragment extends BaseRowsFragment {
    public final ActionCallback actionCallback;
    public Activity activity;
    public ArrayObjectAdapter adapter;
    public PaymentPackage currentPackage;
    public final int numberOfColumns;
    /**
     * Position of the matching package in packages. It is reset to 0 on each updatePackages and
     * stays 0 when no service id matches.
     */
    public int selectedIndex;
    public final int zoomFactor;
    /**
     * The list is held by reference, not copied. setupAdapter adds its items to the adapter one by
     * one.
     */
    public List packages;

    public PaymentPackageBillsFragment() {
        this(null, null);
    }

    /**
     * Both arguments may be null, as the no-argument constructor shows. The column count is fixed
     * at 1 and zoomFactor at 3, and setupAdapter hands both to the grid presenter.
     */
    public PaymentPackageBillsFragment(PaymentPackageBillsDetailActivity mContext, PaymentPackageSelectHandler actionCallback) {
        this.actionCallback = actionCallback;
        this.activity = mContext;
        this.numberOfColumns = 1;
        this.zoomFactor = 3;
        this.packages = new ArrayList();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupAdapter();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    public final void updatePackages(Activity activityNew, List paymentPackageListNew, PaymentPackage currentPackageNew) {
        Checks.checkNotNullParameter(activityNew, "activityNew");
        Checks.checkNotNullParameter(paymentPackageListNew, "paymentPackageListNew");
        Checks.checkNotNullParameter(currentPackageNew, "currentPackageNew");
        this.selectedIndex = 0;
        this.activity = activityNew;
        this.packages = paymentPackageListNew;
        this.currentPackage = currentPackageNew;
        // An existing adapter is cleared and refilled rather than rebuilt. Its presenter therefore
        // stays the one built in setupAdapter with the package that was current then, and only the
        // selection follows currentPackageNew.
        ArrayObjectAdapter p = this.adapter;
        if (p != null) {
            p.clear();
            ArrayObjectAdapter p2 = this.adapter;
            Checks.checkNotNull(p2);
            p2.addAll(0, this.packages);
        } else {
            setupAdapter();
        }
        // Linear scan for the first package with the same service id. For example, ids 7, 12 and
        // 30 with current id 12 stop at index 1. Every item must be a PaymentPackage for the cast
        // to work.
        int index = 0;
        for (Object next : this.packages) {
            int i = index + 1;
            if (((PaymentPackage) next).getServiceId() == this.currentPackage.getServiceId()) {
                this.selectedIndex = index;
                break;
            } else {
                index = i;
            }
        }
        // This runs after the adapter is refilled, so the position refers to the new items.
        setSelectedPosition(this.selectedIndex);
    }

    public final void setupAdapter() {
        int i = 0;
        // zoomFactor (3) is the third argument and 0 is the last. The grid gets one column and no
        // shadows.
        VerticalGridPresenter gridPresenter = new PaddedGridPresenter(this.activity, 50, this.zoomFactor, i);
        gridPresenter.setNumberOfColumns(this.numberOfColumns);
        gridPresenter.setShadowEnabled(false);
        setGridPresenter(gridPresenter);
        PaymentPackage pkg = this.currentPackage;
        // The adapter cannot be built before a current package has been set.
        if (pkg == null) {
            Checks.throwUninitializedPropertyAccessException("currentPackage");
            throw null;
        }
        ArrayObjectAdapter adapterNew = new ArrayObjectAdapter(new PaymentPackagePresenter(this.activity, pkg, new j_2(2, this)));
        this.adapter = adapterNew;
        setAdapter(adapterNew);
        // An empty packages list leaves the grid empty, but the adapter is still set.
        for (Object next : this.packages) {
            ArrayObjectAdapter p = this.adapter;
            Checks.checkNotNull(p);
            p.add(next);
        }
    }
}
