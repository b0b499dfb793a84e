/*
 * Abstract VerticalGridSupportFragment base whose onCreate override only calls the superclass.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;

public abstract class BaseRowsFragment extends VerticalGridSupportFragment {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
