package base;

/**
 * Marks the app's read-only collection types.
 */
public interface Collection {
}
