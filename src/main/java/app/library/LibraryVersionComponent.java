/*
 * Component that builds a LibraryVersion for a fixed library name, asking its VersionProvider for
 * the version with the container's Android Context.
 */
package app.library;

import android.content.Context;

import components.Component;
import components.ComponentContainer;

public final class LibraryVersionComponent implements Component {
    public final String libraryName;

    public final VersionProvider versionProvider;

    public LibraryVersionComponent(final String libraryName, final VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object create(final ComponentContainer container) {
        final Context context = (Context) container.get(Context.class);
        // A null version from the provider makes the LibraryVersion constructor throw a
        // NullPointerException.
        final String version = versionProvider.resolveVersion(context);
        return new LibraryVersion(libraryName, version);
    }
}
