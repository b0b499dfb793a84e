/*
 * Contract for a keyed context: fold over elements, look up or remove by key, and combine two
 * contexts.
 */
package app.coroutines.context;

import if_.p_2;

public interface CoroutineContextCore {
    Object fold(Object obj, p_2 function);

    ContextElement get(ContextKey contextKey);

    CoroutineContextCore minusKey(ContextKey contextKey);

    CoroutineContextCore plus(CoroutineContextCore coroutineContextCore);
}
