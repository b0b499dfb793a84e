package strings;

/** Log lines of the legacy dashboard: a tag, a label and a value joined. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(Object tag, Object label, Object value) {
        return String.valueOf(tag) + label + value;
    }

    public static String joinBoolean(Object tag, Object label, boolean value) {
        return String.valueOf(tag) + label + value;
    }
}
