/*
 * Describes an arithmetic run of ints for iteration. The constructor normalises the end so that
 * last is a value the step really reaches, and iterator walks from first to last.
 */
package app.ranges;

import java.util.Iterator;

import kotlin.internal.ProgressionUtilKt;

/**
 * Ints from first to last in steps of step (Kotlin's IntProgression); last is the last value the
 * step reaches.
 */
public class IntProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        // The end is rounded back to a reachable value: start 1, end 10, step 4 gives last 9 (1,
        // 5, 9).
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        // Empty when the step points away from last: start 5, end 1, step 1 gives last 1, and 5 >
        // 1.
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
