package factory;

import android.content.Context;

import connectivity.NetworkUtils;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import runtime.LazyValue;

/**
 * Lazy view models and the network check of the screens. The int before the initializer is the
 * code of the original call: 1 SYNCHRONIZED, 2 PUBLICATION, 3 NONE (the screens' view models are
 * only read on the main thread).
 */
public final class CouponListFactory {
    private CouponListFactory() {
    }

    public static <T> LazyValue<T> lazy(int modeCode, Function0<? extends T> initializer) {
        return new LazyValue<>(LazyThreadSafetyMode.values()[modeCode - 1], initializer);
    }

    public static <T> LazyValue<T> lazyOf(int modeCode, Function0<? extends T> initializer) {
        return lazy(modeCode, initializer);
    }

    public static boolean isConnected(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
