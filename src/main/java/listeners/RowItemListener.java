/*
 * Reuses ItemListener unchanged for the movie rows, passing the kind straight to its constructor.
 */
package listeners;

/** The movie rows' listener (MovieCategoryFragment2): the same events as ItemListener. */
public final class RowItemListener extends ItemListener {
    public RowItemListener(int kind) {
        super(kind);
    }
}
