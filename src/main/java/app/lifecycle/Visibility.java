/*
 * Callbacks for being shown, hidden or dismissed; none of them take arguments.
 */
package app.lifecycle;

public interface Visibility {
    void onShow();
    void onHide();
    void onDismissed();
}
