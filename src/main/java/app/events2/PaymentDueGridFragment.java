/*
 * Shows a list of PaymentDue items as one leanback row in a browse fragment and routes item clicks
 * through EventDispatcher. The constructor keeps the list and a BillsRetryListener. onCreate fills
 * one adapter drawn by PaymentDuePresenter, adds it as a single ListRow, selects the first row and
 * posts a delayed task. onViewCreated stores the root view, applies CursorUtil flags and sets
 * horizontal padding on the grid.
 */
package app.events2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.ListRowPresenter;

import app.card.PaymentDuePresenter;
import app.ui.base.BaseBrowseFragment;

import com.zalmedex.payment.data.response.PaymentDue;
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;

import util.CursorUtil;

import functions.ActionCallback;

import listeners.BillsRetryListener;

import java.util.Iterator;
import java.util.List;

import util.Checks;

public final class PaymentDueGridFragment extends BaseBrowseFragment {
    public static final int DEFAULT_INDEX = 0;
    public final BillsRetryListener clickListener;
    public ArrayObjectAdapter rowsAdapter;
    public final List paymentDues;
    public View rootView;
    public final int numberOfColumns = 3;

    /**
     * The framework uses this constructor when it re-creates the fragment; no dues are shown then
     * and the listener is null.
     */
    public PaymentDueGridFragment() {
        this(null, new java.util.ArrayList(), null);
    }

    public PaymentDueGridFragment(
            PaymentPackageBillsActivity activity,
            List paymentDueList,
            BillsRetryListener clickListener) {
        Checks.checkNotNullParameter(paymentDueList, "paymentDueList");
        // The list is kept by reference and iterated only in onCreate, so later changes to it are
        // not shown.
        this.paymentDues = paymentDueList;
        this.clickListener = clickListener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // In the int constructor of ListRowPresenter, the value 3 is a focus zoom factor rather
        // than a column count.
        ListRowPresenter presenter = new ListRowPresenter(this.numberOfColumns);
        this.rowsAdapter = new ArrayObjectAdapter(presenter);
        this.setAdapter(this.rowsAdapter);
        // requireActivity throws IllegalStateException if the fragment is not attached; the
        // presenter gets the host activity from here, not from the constructor argument.
        FragmentActivity activity = this.requireActivity();
        ArrayObjectAdapter adapter = this.rowsAdapter;
        Checks.checkNotNull(adapter);
        PaymentDuePresenter paymentDuePresenter = new PaymentDuePresenter(activity);
        ArrayObjectAdapter dueAdapter = new ArrayObjectAdapter(paymentDuePresenter);
        Iterator iterator = this.paymentDues.iterator();
        while (iterator.hasNext()) {
            PaymentDue due = (PaymentDue) iterator.next();
            dueAdapter.add(due);
        }
        adapter.add(new ListRow(dueAdapter));
        // Selects row 0 with smooth scrolling; since only one row exists, this is the row of dues.
        this.setSelectedPosition(0, true);
        this.setOnItemViewClickedListener(new EventDispatcher(0, this));
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(22, this), 300L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        VerticalGridView verticalGridView = getVerticalGridView();
        Checks.checkNotNullExpressionValue(verticalGridView, "verticalGridView");
        CursorUtil.applyEdgeFlags(verticalGridView, false, false);
        VerticalGridView verticalGridView2 = getVerticalGridView();
        Checks.checkNotNullExpressionValue(verticalGridView2, "verticalGridView");
        CursorUtil.applySideFlags(verticalGridView2, true, true);
        // getDimension returns pixels as a float and the cast truncates it; the same value pads
        // the left and right edges while top and bottom stay 0.
        getVerticalGridView().setPadding((int) this.getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen._5sdp), 0, (int) this.getResources().getDimension(com.zalmedex.viatv.iptv.R.dimen._5sdp), 0);
    }
}
