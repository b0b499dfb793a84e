package components;

import java.util.Set;

/**
 * Stand-in for Firebase's ComponentContainer (com.google.firebase.components), which the build
 * does not carry: hands out the registered instances of a type.
 */
public interface ComponentContainer {
    Object get(Class type);

    Set setOf(Class type);
}
