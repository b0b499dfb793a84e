/*
 * Adds one argument-free callback to whatever Startable requires.
 */
package callback;

import app.lifecycle.Startable;

/**
 * A screen that the error screen restarts (Startable) and that reloads when the cache was
 * reloaded.
 */
public interface RetryListener extends Startable {
    void onCacheReloaded();
}
