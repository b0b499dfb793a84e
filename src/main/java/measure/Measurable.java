package measure;

/**
 * Marks the small mutable int holders of package metrics.
 */
public interface Measurable {
}
