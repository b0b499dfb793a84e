/*
 * Holds a process-wide set of okhttp Route objects, reached through the static instance field, and
 * offers removal and a read-only view.
 */
package app.library;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import util.Checks;

import okhttp3.Route;

public final class LibraryRegistry {
    /**
     * Volatile so that the double-checked creation in LibraryRegistrar publishes a fully built
     * object.
     */
    public static volatile LibraryRegistry instance;

    public final HashSet routes;

    // Mode 1 keeps insertion order; any other mode uses a plain hash set.
    public LibraryRegistry(int mode) {
        if (mode != 1) {
            routes = new HashSet<>();
            return;
        }
        routes = new LinkedHashSet<>();
    }

    public synchronized void removeRoute(final Route route) {
        Checks.checkNotNullParameter(route, "route");
        routes.remove(route);
    }

    public Set getRoutes() {
        synchronized (routes) {
            // Returns a view rather than a copy, so later changes to the set show through it,
            // while callers cannot modify it.
            return Collections.unmodifiableSet(routes);
        }
    }
}
