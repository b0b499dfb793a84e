/*
 * Pairs a field name with a raw property map and compares, hashes and prints instances by those
 * two parts.
 */
package app.fields;

import java.util.Collections;
import java.util.Map;

/**
 * Class which encapsulates field name and its properties.
 */
public final class FieldDescriptor {

    public final String name;

    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        // The given map is stored by reference, so later changes to it change equals and hashCode
        // results.
        this.properties = properties;
    }

    public static FieldDescriptor withName(String name) {
        // Two descriptors made this way with the same name are equal, since empty maps equal each
        // other.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FieldDescriptor)) {
            return false;
        } else {
            final FieldDescriptor field = (FieldDescriptor) other;
            // name and properties must be non-null here and in hashCode, or a NullPointerException
            // is thrown.
            return name.equals(field.name) && properties.equals(field.properties);
        }
    }

    @Override
    public final int hashCode() {
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{" +
            "name=" + name +
            ", properties=" + properties.values() +
            '}';
    }
}
