/*
 * Implementations should return a stable key, since lookups in a combined context match elements
 * by that key.
 */
package app.coroutines.context;

/**
 * An element of the app's coroutine context (Kotlin's CoroutineContext.Element): a context that
 * holds just itself, under its key.
 */
public interface ContextElement extends CoroutineContextCore {
    ContextKey getKey();
}
