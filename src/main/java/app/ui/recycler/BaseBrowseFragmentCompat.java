package app.ui.recycler;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.VerticalGridView;

/**
 * Only passes onCreate on to the superclass.
 */
public abstract class BaseBrowseFragmentCompat extends RowsSupportFragment {
    /** The rows' grid, set once the view exists (subclasses read it after super.onViewCreated). */
    public VerticalGridView verticalGridView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        verticalGridView = getVerticalGridView();
    }
}
