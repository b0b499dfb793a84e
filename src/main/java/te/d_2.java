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

    public static <T> Lazy<T> t(int modeCode, Function0<? extends T> initializer) {
        return CouponListFactory.lazy(modeCode, initializer);
    }
}
