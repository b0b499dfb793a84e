package app.lifecycle;

/**
 * Implemented by components that need a hook when they start.
 */
public interface Startable {
    void onStart();
}
