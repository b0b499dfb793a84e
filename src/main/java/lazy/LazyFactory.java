/*
 * Delegates to CouponListFactory.lazy, so codes 1 to 3 pick the mode and any other code throws.
 */
package lazy;

import factory.CouponListFactory;
import kotlin.jvm.functions.Function0;
import runtime.LazyValue;

/** The players' lazy view models; the int is the thread-safety mode code of CouponListFactory.lazy. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(int modeCode, Function0<? extends T> initializer) {
        return CouponListFactory.lazy(modeCode, initializer);
    }
}
