/*
 * Walks an arithmetic sequence of ints from a first value to a final one by a fixed step. It
 * yields boxed values through Iterator and plain ints through nextInt. The constructor decides
 * emptiness once, and nextInt stops when the current value equals finalElement, so that value must
 * lie on the sequence.
 */
package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int finalElement;
    public boolean hasNextElement;
    public int nextValue;
    public final int step;

    public IntProgressionIterator(int first2, int last2, int step2) {
        this.step = step2;
        this.finalElement = last2;
        boolean z = true;
        // The iterator is empty when the direction disagrees with the step sign: a positive step
        // needs first <= last, and a zero or negative step needs first >= last. For example, (5,
        // 1, 1) is empty, while (5, 1, -2) gives 5, 3, 1.
        if (this.step <= 0 ? first2 < last2 : first2 > last2) {
            z = false;
        }
        this.hasNextElement = z;
        // An empty iterator parks on the final value, so the first nextInt call sees it with
        // hasNextElement false and throws.
        this.nextValue = this.hasNextElement ? first2 : last2;
    }

    public final Object nextElement() {
        return nextInt();
    }

    public final int nextInt() {
        int value = this.nextValue;
        // Reaching the final value clears the flag instead of stepping, so the value never moves
        // past it. A second call at that point throws NoSuchElementException. For example, (1, 5,
        // 2) returns 1, 3, 5, and then hasNext is false.
        if (value == this.finalElement) {
            if (this.hasNextElement) {
                this.hasNextElement = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue += this.step;
        }
        return value;
    }

    public final void removeUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextElement;
    }

    @Override
    public final Object next() {
        return nextElement();
    }

    @Override
    public final void remove() {
        // Removal always ends in UnsupportedOperationException from removeUnsupported.
        removeUnsupported();
        throw null;
    }
}
