/*
 * Returns the coroutine scope tied to an activity's or fragment's lifecycle, whose coroutines are
 * cancelled when that lifecycle is destroyed.
 */
package coroutines;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The coroutine scope of an activity's or fragment's lifecycle (lifecycle-runtime-ktx). */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope of(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
