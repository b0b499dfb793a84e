/*
 * Single no-argument callback asking the implementer to refresh its content.
 */
package app.lifecycle;

public interface Refreshable {
    void onRefresh();
}
