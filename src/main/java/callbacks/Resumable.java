/*
 * Adds navigateToMain, taking and returning nothing, to what ActivityReference requires.
 */
package callbacks;

import lifecycle.ActivityReference;

/**
 * The reseller log-in screen as its reseller dialog and the log-in flow see it: it takes the
 * picked reseller and moves on to the main screen.
 */
public interface Resumable extends ActivityReference {
    void navigateToMain();
}
