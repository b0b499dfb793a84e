/*
 * Supplies saved state to a registry. saveState starts from any previously restored bundle, then
 * adds each view model's own non-empty saved state under its key. The view models come from a t0_2
 * obtained through a LazyValue built around r0_2.
 */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

import util.Checks;
import runtime.LazyValue;
import savedstate.StateProvider;
import savedstate.StateRegistry;

public final class s0_2 implements StateProvider {
    /**
     * Cleared by every saveState call.
     */
    public boolean pendingRestore;
    public Bundle restoredState;
    public final StateRegistry savedStateRegistry;
    public final LazyValue viewModelsLazy;

    public s0_2(StateRegistry savedStateRegistry, b1_2 viewModelStoreOwner) {
        Checks.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Checks.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        r0_2 viewModelInitializer = new r0_2(0, viewModelStoreOwner);
        this.viewModelsLazy = new LazyValue(viewModelInitializer);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        // View model entries are put after putAll, so they replace restored entries with the same
        // key.
        for (Map.Entry entry : (Set<Map.Entry>) ((t0_2) this.viewModelsLazy.getValue()).d.entrySet()) {
            String key = (String) entry.getKey();
            Bundle savedState = ((o0_2) entry.getValue()).e.saveState();
            // An empty result is skipped, so a view model with nothing to save leaves any restored
            // bundle under its key in place.
            if (!Checks.areEqual(savedState, Bundle.EMPTY)) {
                bundle.putBundle(key, savedState);
            }
        }
        this.pendingRestore = false;
        return bundle;
    }
}
