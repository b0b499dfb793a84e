package callbacks;

import lifecycle.ActivityReference;

/**
 * The service log-in screen as its service dialog sees it: it takes the picked service.
 */
public interface LifecycleListener extends ActivityReference {
}
