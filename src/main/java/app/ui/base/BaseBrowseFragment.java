package app.ui.base;

import android.os.Bundle;

import androidx.leanback.app.r_2;

/**
 * Only passes onCreate on to the superclass. It adds no behavior of its own.
 */
public abstract class BaseBrowseFragment extends r_2 {
    @Override
    public void N(Bundle bundle) {
        super.N(bundle);
    }
}
