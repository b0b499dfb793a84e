package app.ui.recycler;

import android.os.Bundle;

import androidx.leanback.app.r_2;

/**
 * Only passes onCreate on to the superclass.
 */
public abstract class BaseBrowseFragmentCompat extends r_2 {
    @Override
    public void N(Bundle bundle) {
        super.N(bundle);
    }
}
