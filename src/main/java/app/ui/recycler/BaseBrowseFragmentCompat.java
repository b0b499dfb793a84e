package app.ui.recycler;

import android.os.Bundle;

import androidx.leanback.app.RowsSupportFragment;

/**
 * Only passes onCreate on to the superclass.
 */
public abstract class BaseBrowseFragmentCompat extends RowsSupportFragment {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
