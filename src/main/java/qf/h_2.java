package qf;

import app.schema.StringUtils;

/** Kotlin's CharSequence.contains(other, ignoreCase) as the profile handler calls it. */
public final class h_2 {
    private h_2() {
    }

    public static boolean n1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }
}
