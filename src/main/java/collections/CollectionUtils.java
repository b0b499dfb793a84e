/*
 * Holds one shared immutable empty list; adding to it throws UnsupportedOperationException.
 */
package collections;

import java.util.Collections;
import java.util.List;

/** Kotlin's emptyList under the name the pager adapters use. */
public final class CollectionUtils {
    public static final List EMPTY_LIST = Collections.emptyList();

    private CollectionUtils() {
    }
}
