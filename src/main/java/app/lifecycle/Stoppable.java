/*
 * Single no-argument stop callback, onStop2, where implementers run their stop step.
 */
package app.lifecycle;

public interface Stoppable {
    void onStop2();
}
