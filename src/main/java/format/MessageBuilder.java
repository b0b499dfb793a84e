/*
 * Concatenates three values; String.valueOf makes a null tag "null", so (null, ":", 5) gives
 * "null:5".
 */
package format;

/** Log lines of the advance dashboard: a tag, a label and a value joined. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(Object tag, Object label, Object value) {
        return String.valueOf(tag) + label + value;
    }
}
