/*
 * Static forwards only: a and t hand their arguments unchanged to CouponListFactory and return its
 * result, so the copying and the mode handling happen there.
 */
package te;

import factory.CouponListFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy(mode, initializer) as the screens call it for their view models, with the mode's
 * code (1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE).
 */
public final class d_2 {
    private d_2() {
    }

    /** Kotlin's toMutableList: a new list holding the items, which the caller may change. */
    public static <T> java.util.List<T> a(java.util.Collection<? extends T> items) {
        return CouponListFactory.toMutableList(items);
    }

    public static <T> Lazy<T> t(int modeCode, Function0<? extends T> initializer) {
        return CouponListFactory.lazy(modeCode, initializer);
    }
}
