/*
 * Forwards the count to EnumUnboxing.values and returns its array unchanged.
 */
package enums;

import app.util.EnumUnboxing;

/**
 * The ordinals of an enum of the given size.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] values(int count) {
        return EnumUnboxing.values(count);
    }
}
