/*
 * Both callbacks take nothing and return nothing, so only the event itself is reported.
 */
package callback;

/** The dashboard's answers to a dialog that was closed or a step that completed. */
public interface DashboardCallbacks {
    void onClosed();

    void onCompleted();
}
