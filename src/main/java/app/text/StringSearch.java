/*
 * Exposes two Kotlin string functions to Java, fixing case-sensitive matching and, for split, no
 * limit.
 */
package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains and split (by strings) as the live TV player's DVR URL rewrite calls them. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Limit 0 means no limit: "a/b/c" split on "/" gives [a, b, c].
        return StringsKt.split(text, delimiters, false, 0);
    }
}
