/*
 * A single untyped two-argument method with no default, so every implementer supplies i.
 */
package if_;

/**
 * A function of two arguments under the short name of the app's copies: the coroutine context's
 * fold function and the suspend bodies (which cf.h_2 hands on to Kotlin's Function2).
 */
public interface p_2 {
    Object i(Object first, Object second);
}
