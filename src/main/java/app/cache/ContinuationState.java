/*
 * Holds the suspended state of CacheRepository.getLocalStorage, including the last resumed result
 * and a resume label, and hands itself back to that method when resumed.
 */
package app.cache;

import app.coroutines.context.ResumableContinuation;

import app.coroutines.impl.ContinuationBase;

public final class ContinuationState extends ContinuationBase {
public CacheRepository savedRepository;
public Object result;
public int label;
public final CacheRepository repository;

public ContinuationState(CacheRepository cacheRepository, ResumableContinuation resumableContinuation) {
    super(resumableContinuation);
    this.repository = cacheRepository;
}

@Override
public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The high bit marks the call as a resumption.
    int i2 = label | Integer.MIN_VALUE;
    this.label = i2;
    // Re-enters getLocalStorage with this same state object, so the updated result and label reach
    // it.
    return this.repository.getLocalStorage(this);
}
}
