/*
 * Two static collection helpers: v1 copies any Iterable into a fresh ArrayList, and s1 builds a
 * new list of the elements a predicate accepts.
 */
package xe;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions under their short names: v1 toMutableList (a new ArrayList), s1
 * filter.
 */
public final class k_2 {
    private k_2() {
    }

    public static <T> ArrayList<T> v1(Iterable<? extends T> elements) {
        return new ArrayList<>(CollectionsKt.toMutableList(elements));
    }

    public static <T> List<T> s1(Iterable<? extends T> elements, Function1<? super T, Boolean> predicate) {
        List<T> result = new ArrayList<>();
        for (T element : elements) {
            // Elements keep their iteration order, and an empty input gives an empty list.
            if (predicate.invoke(element)) {
                result.add(element);
            }
        }
        return result;
    }
}
