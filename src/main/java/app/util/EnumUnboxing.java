/*
 * Builds the array of codes 1 to count: count 4 gives [1, 2, 3, 4], and count 0 gives an empty
 * array.
 */
package app.util;

/**
 * The entries of an enum that the compiler turned into int codes: codes 1 to count, in order.
 */
public final class EnumUnboxing {
    private EnumUnboxing() {
    }

    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
