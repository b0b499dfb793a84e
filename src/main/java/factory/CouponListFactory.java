/*
 * Static helpers that keep no state: lazy values are built from a mode code, the list helpers copy
 * a collection into a new list, plusContext merges two coroutine contexts by folding, and
 * setViewsVisible animates one visibility change.
 */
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
        // The code counts from one in LazyThreadSafetyMode's declared order, so 3 picks index 2,
        // NONE; a code outside 1 to 3 throws ArrayIndexOutOfBoundsException.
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

    public static <T> LazyValue<T> create(int modeCode, Function0<? extends T> initializer) {
        return lazy(modeCode, initializer);
    }

    public static <T> List<T> a(Collection<? extends T> elements) {
        // Like create(Collection) and toMutableList, this returns a new list, so adding to it or
        // removing from it leaves the source unchanged.
        return toMutableList(elements);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }

    /**
     * Kotlin's CoroutineContext.plus in the app's context copy: the elements of context are added to left,
     * each replacing the element of the same key.
     */
    public static app.coroutines.context.CoroutineContextCore plusContext(app.coroutines.context.CoroutineContextCore left,
            app.coroutines.context.CoroutineContextCore context) {
        // An empty right side adds nothing, so left is returned as the same object.
        if (context == app.coroutines.context.EmptyContext.EMPTY_INSTANCE) {
            return left;
        }
        // Folding starts from left: for each element of context, its key is first removed from the
        // running result, and the element is then put in front of what remains. Example: {A1, B}
        // plus {A2} drops A1 and yields A2 combined with B.
        return (app.coroutines.context.CoroutineContextCore) context.fold(left, (acc, item) -> {
            app.coroutines.context.ContextElement element = (app.coroutines.context.ContextElement) item;
            app.coroutines.context.CoroutineContextCore removed =
                    ((app.coroutines.context.CoroutineContextCore) acc).minusKey(element.getKey());
            // If removing the key empties the result, the element alone becomes the new context.
            return removed == app.coroutines.context.EmptyContext.EMPTY_INSTANCE
                    ? element : new app.coroutines.context.CombinedContext(element, removed);
        });
    }

    public static app.coroutines.context.CoroutineContextCore combine(app.coroutines.context.CoroutineContextCore left,
            app.coroutines.context.CoroutineContextCore context) {
        return plusContext(left, context);
    }

    /** Shows or hides view inside root, with the root's default layout transition. */
    public static void setViewsVisible(boolean visible, android.view.ViewGroup root, android.view.View view) {
        // Beginning the transition before the change lets the root record the old layout and
        // animate to the new one.
        android.transition.TransitionManager.beginDelayedTransition(root);
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
