/*
 * Continuation that exposes its context and is resumed with a single result object.
 */
package app.coroutines.context;

public interface ResumableContinuation<T> {
    CoroutineContextCore getContext();

    void resumeWith(Object obj);
}
