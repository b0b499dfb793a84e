/*
 * Static joiners built on string conversion: every null operand reads "null", and the
 * StringBuilder overload of join appends to the builder it is given.
 */
package strings;

/** Log lines of the legacy dashboard: a tag, a label and a value joined. */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * join("A", ": ", 3) gives "A: 3".
     */
    public static String join(Object tag, Object label, Object value) {
        return String.valueOf(tag) + label + value;
    }

    public static String joinBoolean(Object tag, Object label, boolean value) {
        return String.valueOf(tag) + label + value;
    }

    public static StringBuilder builder(Object tag) {
        return new StringBuilder(String.valueOf(tag));
    }

    public static String concat(Object tag, Object message) {
        return String.valueOf(tag) + message;
    }

    /**
     * Changes head in place and returns its whole text, so a builder from builder(tag) ends up
     * holding the finished line.
     */
    public static String join(StringBuilder head, Object label1, Object value1, Object label2, Object value2) {
        return head.append(label1).append(value1).append(label2).append(value2).toString();
    }
}
