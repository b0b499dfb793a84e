package functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function of the app (an observer body, a click or inflate callback): Kotlin's
 * Function1. The Kotlin lambdas and function references that implement it do so raw.
 */
public interface ActionCallback<P1, R> extends Function1<P1, R> {
}
