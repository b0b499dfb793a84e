/*
 * Holds the suspended state of a fetchAds call on AdsRepository: when the coroutine resumes,
 * invokeSuspend stores the resumed value, sets the sign bit of stateFlags and calls fetchAds again
 * with null and this object.
 */
package app.ads2;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeCategoriesContinuation extends ContinuationImpl {
    public Object lastValue;
    public Response pendingFlow;
    public Object result;
    public final AdsRepository repository;
    public int stateFlags;

    public HomeCategoriesContinuation(AdsRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.fetchAds(null, this);
    }
}
