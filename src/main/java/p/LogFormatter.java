/*
 * Appends the label and then the value through StringBuilder.append, so a null value shows up as
 * the text null.
 */
package p;

/**
 * Ends a log line built in a StringBuilder with a label and its value.
 */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static String withLabel(StringBuilder builder, String label, Object value) {
        return builder.append(label).append(value).toString();
    }
}
