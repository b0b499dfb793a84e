package app.ui.recycler;

import android.os.Bundle;

import androidx.leanback.app.t_2;

/**
 * Only passes onCreate on to the superclass.
 */
public abstract class BaseRowsFragmentCompat extends t_2 {
    @Override
    public void N(Bundle bundle) {
        super.N(bundle);
    }
}
