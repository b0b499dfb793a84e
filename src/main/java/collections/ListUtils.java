/*
 * Wraps the ArrayList copy constructor under three names and Kotlin's toMutableList under a
 * fourth. Each gives the caller an independent, growable list holding the source's elements in its
 * iteration order.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Copies of lists that the screens keep and change: each is a new list, the source is left as it
 * is, and a null source throws as Kotlin's ArrayList(source) does.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> source) {
        return new ArrayList<>(source);
    }

    public static <T> ArrayList<T> copyList(Collection<? extends T> source) {
        return new ArrayList<>(source);
    }

    public static <T> ArrayList<T> copyOf(Collection<? extends T> source) {
        return new ArrayList<>(source);
    }

    /**
     * Kotlin's toMutableList on a Collection also builds an ArrayList, but callers see it only as
     * List.
     */
    public static <T> List<T> toMutableList(Collection<? extends T> source) {
        return CollectionsKt.toMutableList(source);
    }
}
