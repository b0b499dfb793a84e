/*
 * Closed int range with step 1, where a start above the end means empty; EMPTY is 1..0.
 */
package app.ranges;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start2, int endInclusive2) {
        super(start2, endInclusive2, 1);
    }

    public final boolean contains(int value2) {
        // Both bounds are inclusive, so 3..5 contains 3 and 5. An empty range contains nothing,
        // because no value satisfies first <= v <= last when first > last.
        return this.first <= value2 && value2 <= this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds, so 1..0 equals 9..2. Otherwise
            // both bounds must match.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntProgression progression = (IntRange) other;
                if (this.first != progression.first) {
                    return false;
                }
                if (this.last != progression.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Empty ranges share -1 so the hash agrees with equals. For example, 3..5 hashes to 3 * 31
        // + 5 = 98.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // Prints the raw bounds even when the range is empty, so EMPTY shows as 1..0.
        return this.first + ".." + this.last;
    }
}
