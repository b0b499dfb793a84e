/*
 * Joins the same way as MessageBuilder; nulls print as "null", so ("T", " x=", 3) gives "T x=3".
 */
package format;

/** Log text: a tag, a message and a value, joined. */
public final class ObjectFormat {
    private ObjectFormat() {
    }

    public static String concat(Object tag, String message, Object value) {
        return String.valueOf(tag) + message + value;
    }
}
