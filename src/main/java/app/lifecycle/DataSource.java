/*
 * Callbacks for loading, refreshing and clearing data, with no arguments or results.
 */
package app.lifecycle;

public interface DataSource {
    void onLoad();
    void onRefresh();
    void onClear();

}
