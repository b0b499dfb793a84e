/*
 * Component factory that gathers every LibraryVersion registered in the container and wraps them,
 * together with the shared LibraryRegistry, in a new LibraryInfoProvider. It also reports a
 * version string read through measurement flag objects.
 */
package app.library;

import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.r5_2;

import java.util.List;
import java.util.Set;

import flags.LibraryNames;
import flags.VersionedComponent;

import components.Component;
import components.ComponentContainer;

public final class LibraryRegistrar implements Component, VersionedComponent {
    public static final LibraryRegistrar INSTANCE = new LibraryRegistrar();
    public static final LibraryRegistrar LEGACY_INSTANCE = new LibraryRegistrar();

    @Override
    public Object getVersion() {
        List libraries = LibraryNames.libraries;
        ((r5_2) p5_2.q.b()).getClass();
        return (String) r5_2.F.b();
    }

    @Override
    public Object create(ComponentContainer container) {
        // setOf collects all registered LibraryVersion components, so each library contributes its
        // own name/version pair.
        Set libraryVersions = container.setOf(LibraryVersion.class);
        LibraryRegistry libraryRegistry = LibraryRegistry.instance;
        // Double-checked locking on the class: the volatile instance field lets the unlocked read
        // see a fully built registry, and the recheck inside the lock stops two threads from each
        // creating one. Mode 0 gives a plain hash set.
        if (libraryRegistry == null) {
            synchronized (LibraryRegistry.class) {
                libraryRegistry = LibraryRegistry.instance;
                if (libraryRegistry == null) {
                    libraryRegistry = new LibraryRegistry(0);
                    LibraryRegistry.instance = libraryRegistry;
                }
            }
        }
        return new LibraryInfoProvider(libraryVersions, libraryRegistry);
    }
}
