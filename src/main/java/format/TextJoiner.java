/*
 * Same join as MessageBuilder.build: String.valueOf starts a string concatenation, so ("S", "=",
 * 2) gives "S=2".
 */
package format;

/** Log lines of the legacy dashboard's stream: a tag, a label and a value joined. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Object tag, Object label, Object value) {
        return String.valueOf(tag) + label + value;
    }
}
