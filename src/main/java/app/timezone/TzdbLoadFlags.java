/*
 * Holds a single process-wide flag that starts false.
 */
package app.timezone;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TzdbLoadFlags {
    public static final AtomicBoolean loaded = new AtomicBoolean();
}
