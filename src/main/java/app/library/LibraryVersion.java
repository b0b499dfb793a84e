/*
 * Immutable value pairing a library name with its version. Both must be non-null, and equals,
 * hashCode and toString all use both fields.
 */
package app.library;

import strings.ToStringHelper;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Null is rejected with a NullPointerException naming the missing field, so equals and
        // hashCode never have to handle null.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with the constant 1000003 before XOR-ing in the version hash, so
        // equal objects hash equally as equals requires, and swapping name and version usually
        // gives a different hash.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
