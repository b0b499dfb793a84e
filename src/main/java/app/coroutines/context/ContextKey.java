package app.coroutines.context;

/**
 * The key of an element of the app's coroutine context (Kotlin's CoroutineContext.Key).
 */
public interface ContextKey {
}
