package app.lifecycle;

/**
 * Implemented by components that need a hook when they start.
 */
public interface Startable {
    void onStart();

    /**
     * The step to run again when the error screen's Retry is pressed (or the connection comes
     * back); activities, whose onStart is their lifecycle's, override this one.
     */
    default void onStart2() {
        onStart();
    }
}
