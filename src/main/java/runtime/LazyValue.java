/*
 * Wraps a kotlin.Lazy built by LazyKt.lazy and forwards every Lazy method to it, so the
 * initializer runs only when getValue is first called, under the chosen mode's rules.
 */
package runtime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A value computed on first use (the view models, Retrofit's call factory): Kotlin's lazy, under
 * the name its holders' fields use.
 */
public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    /** Computed once, under a lock (Kotlin's default). */
    public LazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    /**
     * NONE takes no lock; PUBLICATION may run the initializer more than once under contention but
     * keeps the first value.
     */
    public LazyValue(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(mode, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    /**
     * Reports whether the value exists without computing it; toString below does not compute it
     * either.
     */
    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
