/*
 * Forwards trimming to Kotlin's StringsKt.trim and substring search to StringUtils.contains, so
 * Java callers reach these string helpers through static methods.
 */
package qf;

import app.schema.StringUtils;

/** Kotlin's CharSequence helpers: contains(other, ignoreCase) as the profile handler calls it, trim as the live TV player does. */
public final class h_2 {
    private h_2() {
    }

    /** Kotlin's CharSequence.trim(). */
    public static CharSequence O1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean n1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }
}
