/*
 * Abstract VerticalGridSupportFragment base whose onCreate override only calls the superclass.
 */
package app.ui.recycler;

import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;

public abstract class BaseRowsFragmentCompat extends VerticalGridSupportFragment {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
