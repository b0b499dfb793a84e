/*
 * A two-argument suspend lambda that clears the repository's cache by calling deleteAll on its
 * cacheRepository, then finishes with Unit.
 */
package app.ads2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.Checks;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class HomeCategoriesLoadLambda extends SuspendLambda implements Function2 {
    public final AdsRepository repository;

    public HomeCategoriesLoadLambda(AdsRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeCategoriesLoadLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it at once,
        // so no state carries over between calls.
        HomeCategoriesLoadLambda lambda = (HomeCategoriesLoadLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped; invoke itself always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Checks.throwOnFailure(obj);
        // The only work done here: every cached entry held by cacheRepository is deleted.
        this.repository.cacheRepository.deleteAll();
        return Unit.INSTANCE;
    }
}
