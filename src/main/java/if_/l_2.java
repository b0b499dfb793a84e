/*
 * The default invoke forwards to c, so implementers write only c and can still be passed wherever
 * Function1 is expected.
 */
package if_;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the short name the app's callbacks use: they implement c(value), and
 * Kotlin's invoke hands on to it.
 */
public interface l_2 extends Function1 {
    Object c(Object value);

    @Override
    default Object invoke(Object value) {
        return c(value);
    }
}
