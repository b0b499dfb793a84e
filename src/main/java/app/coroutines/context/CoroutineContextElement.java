/*
 * Base for a context that holds exactly one element, itself, under a fixed key. It stores the key,
 * passes itself to fold's callback, and delegates lookup, key removal and merging to helpers in
 * Checks and CouponListFactory, so subclasses only supply the key and their own data.
 */
package app.coroutines.context;

import if_.p_2;

import factory.CouponListFactory;

import util.Checks;

public abstract class CoroutineContextElement implements ContextElement {
    public final ContextKey key;

    public CoroutineContextElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override // app.coroutines.context.CoroutineContextCore
    public CoroutineContextCore minusKey(ContextKey contextKey) {
        return Checks.minusKeyOf(this, contextKey);
    }

    @Override // app.coroutines.context.CoroutineContextCore
    public final Object fold(Object obj, p_2 function) {
        // A lone element folds in one step: the callback gets the initial accumulator and this
        // element, and its result is the fold's result.
        return function.i(obj, this);
    }

    @Override // app.coroutines.context.ContextElement
    public final ContextKey getKey() {
        return this.key;
    }

    @Override // app.coroutines.context.CoroutineContextCore
    public final CoroutineContextCore plus(CoroutineContextCore coroutineContextCore) {
        Checks.checkParameter(coroutineContextCore, "context");
        // The merged context is built by CouponListFactory with this element on the left.
        return CouponListFactory.plusContext(this, coroutineContextCore);
    }

    @Override // app.coroutines.context.CoroutineContextCore
    public ContextElement get(ContextKey contextKey) {
        return Checks.getElementOf(this, contextKey);
    }
}
