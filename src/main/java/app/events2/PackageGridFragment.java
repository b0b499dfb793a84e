/*
 * Shows a list of Package items as one horizontal leanback row inside a browse fragment. The
 * constructor stores the host activity and the list. onCreate builds a row adapter, copies every
 * package into a second adapter drawn by PackagePresenter, wraps that adapter in a single ListRow,
 * installs a click handler and posts a delayed task. onViewCreated keeps the root view and applies
 * CursorUtil flags to the grid. The list is read only in onCreate, so packages added afterwards do
 * not appear.
 */
package app.events2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.ListRowPresenter;

import app.card.PackagePresenter;
import app.ui.base.BaseBrowseFragment;

import com.zalmedex.payment.data.response.Package;
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;

import util.CursorUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.Checks;

public final class PackageGridFragment extends BaseBrowseFragment {
    public static final int DEFAULT_INDEX = 0;
    public final Activity activity;
    public final List packages;
    public ArrayObjectAdapter packagesAdapter;
    public ArrayObjectAdapter rowsAdapter;
    public final int numberOfColumns;
    public View rootView;

    /**
     * The framework re-creates fragments through this constructor; the row is then empty and
     * PackagePresenter receives a null activity.
     */
    public PackageGridFragment() {
        this(null, new ArrayList());
    }

    public PackageGridFragment(PaymentPackageBillsActivity activity, ArrayList packageList) {
        this.numberOfColumns = 3;
        this.packages = packageList;
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The int constructor of ListRowPresenter takes a focus zoom factor, so the value 3 here
        // sets how far the focused card is zoomed, not a column count.
        ListRowPresenter presenter = new ListRowPresenter(this.numberOfColumns);
        presenter.setShadowEnabled(true);
        presenter.setSelectEffectEnabled(true);
        this.rowsAdapter = new ArrayObjectAdapter(presenter);
        // Installing the adapter before filling it works because ArrayObjectAdapter notifies its
        // observers on each add.
        this.setAdapter(this.rowsAdapter);
        this.packagesAdapter = new ArrayObjectAdapter(new PackagePresenter(this.activity, this.packages));
        Iterator iterator = this.packages.iterator();
        while (iterator.hasNext()) {
            // The list is raw, so an element that is not a Package throws ClassCastException here.
            Package pkg = (Package) iterator.next();
            ArrayObjectAdapter adapter = this.packagesAdapter;
            Checks.checkNotNull(adapter);
            adapter.add(pkg);
        }
        ArrayObjectAdapter adapter1 = this.rowsAdapter;
        Checks.checkNotNull(adapter1);
        adapter1.add(new ListRow(this.packagesAdapter));
        this.setOnItemViewClickedListener(new b2.d_2(0));
        // Queues the task on the main thread with a 300 ms delay; the task holds a reference to
        // this fragment.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(23, this), 300L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstance) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstance);
        this.rootView = view;
        VerticalGridView verticalGridView = getVerticalGridView();
        Checks.checkNotNullExpressionValue(verticalGridView, "verticalGridView");
        CursorUtil.applyEdgeFlags(verticalGridView, false, false);
        VerticalGridView verticalGridView2 = getVerticalGridView();
        Checks.checkNotNullExpressionValue(verticalGridView2, "verticalGridView");
        CursorUtil.applySideFlags(verticalGridView2, true, true);
    }
}
