/*
 * Produces a space-separated description of libraries. The versions injected at construction are
 * formatted once and kept, and getLibraryInfo appends the registry's current entries when there
 * are any.
 */
package app.library;

import java.util.Iterator;
import java.util.Set;

public final class LibraryInfoProvider {
    public final LibraryRegistry libraryRegistry;

    public final String libraries;

    public LibraryInfoProvider(final Set libs, final LibraryRegistry libraryRegistry) {
        this.libraries = formatLibraries(libs);
        this.libraryRegistry = libraryRegistry;
    }

    /**
     * Joins entries as name/version separated by single spaces, with no trailing space; entries
     * (a,1) and (b,2) give "a/1 b/2" in the set's iteration order, and an empty set gives an empty
     * string.
     */
    public static String formatLibraries(final Set libraries) {
        final StringBuilder builder = new StringBuilder();
        final Iterator iterator = libraries.iterator();
        while (iterator.hasNext()) {
            final LibraryVersion lib = (LibraryVersion) iterator.next();
            builder.append(lib.libraryName).append('/').append(lib.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String getLibraryInfo() {
        final Set routes = libraryRegistry.getRoutes();
        // With no registry entries the stored string is returned unchanged; otherwise the two
        // parts are joined by one space.
        if (routes.isEmpty()) {
            return libraries;
        } else {
            return String.format("%s %s", libraries, formatLibraries(libraryRegistry.getRoutes()));
        }
    }
}
