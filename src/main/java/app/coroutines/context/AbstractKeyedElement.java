/*
 * Abstract context key that carries a cast callback and a base key, kept flattened to the
 * innermost plain key.
 */
package app.coroutines.context;

import functions.ActionCallback;

import util.Checks;

public abstract class AbstractKeyedElement implements ContextKey {
    public final ActionCallback castFunction;
    public final ContextKey baseKey;

    public AbstractKeyedElement(ContextKey contextKey, ActionCallback castFunction) {
        Checks.checkParameter(contextKey, "baseKey");
        this.castFunction = castFunction;
        // A key that is itself an AbstractKeyedElement contributes its own baseKey, so chains
        // never nest and baseKey is never such an element.
        this.baseKey = contextKey instanceof AbstractKeyedElement ? ((AbstractKeyedElement) contextKey).baseKey : contextKey;
    }
}
