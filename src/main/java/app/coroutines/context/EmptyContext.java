/*
 * Context with no elements, shared through EMPTY_INSTANCE. fold returns the initial value
 * untouched, get finds nothing, minusKey returns the same instance, and plus returns the other
 * context, so the empty context is the identity for combining.
 */
package app.coroutines.context;

import if_.p_2;

import java.io.Serializable;

import util.Checks;

public final class EmptyContext implements CoroutineContextCore, Serializable {
    public static final EmptyContext EMPTY_INSTANCE = new EmptyContext();

    @Override // app.coroutines.context.CoroutineContextCore
    public final Object fold(Object obj, p_2 function) {
        return obj;
    }

    @Override // app.coroutines.context.CoroutineContextCore
    public final ContextElement get(ContextKey contextKey) {
        Checks.checkParameter(contextKey, "key");
        // Null signals that no element exists for the key.
        return null;
    }

    @Override
    public final int hashCode() {
        // Holds no state, so every instance hashes to 0.
        return 0;
    }

    @Override // app.coroutines.context.CoroutineContextCore
    public final CoroutineContextCore minusKey(ContextKey contextKey) {
        Checks.checkParameter(contextKey, "key");
        return this;
    }

    @Override // app.coroutines.context.CoroutineContextCore
    public final CoroutineContextCore plus(CoroutineContextCore coroutineContextCore) {
        Checks.checkParameter(coroutineContextCore, "context");
        // Combining with the empty context yields the argument itself: EMPTY_INSTANCE.plus(c)
        // returns c.
        return coroutineContextCore;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
