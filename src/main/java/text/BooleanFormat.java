/*
 * Joins by string conversion; a null tag or message reads "null", the flag "true" or "false".
 */
package text;

/** Log text: a tag, a message and a flag, joined. */
public final class BooleanFormat {
    private BooleanFormat() {
    }

    public static String concat(Object tag, String message, boolean value) {
        return String.valueOf(tag) + message + value;
    }
}
