/*
 * build appends to sb in place and returns its text; a null value appends "null".
 */
package strings;

/** Ends a toString text: appends the last value and the closing part to the builder. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String build(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
