package factory;

import android.content.Context;

import connectivity.NetworkUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import runtime.LazyValue;

/**
 * Lazy view models, list copies and the network check of the screens. The int before the initializer is the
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

    /** A new mutable list with the elements, in order (Kotlin's toMutableList). */
    public static <T> List<T> create(Collection<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }
}
