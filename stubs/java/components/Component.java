package components;

/**
 * Stand-in for Firebase's ComponentFactory (com.google.firebase.components), which the build does
 * not carry: builds one component from the container's dependencies.
 */
public interface Component {
    Object create(ComponentContainer container);
}
