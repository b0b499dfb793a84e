package app.coroutines.context;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's Continuation under the short name that the app's suspend bodies take.
 */
public interface d_2<T> extends Continuation<T> {
}
