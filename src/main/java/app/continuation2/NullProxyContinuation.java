/*
 * Saves the suspended state of SeriesRepository.fetchSeriesDetail: on resume, invokeSuspend keeps
 * the result, sets the sign bit of label and calls fetchSeriesDetail again with null and this
 * object.
 */
package app.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NullProxyContinuation extends ContinuationImpl {
    public SeriesRepository context;
    public Object result;
    public int label;
    public final SeriesRepository delegate;

    /**
     * The completion goes to ContinuationImpl, which the Kotlin runtime resumes once this call
     * finishes.
     */
    public NullProxyContinuation(SeriesRepository delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // flag the call as resumed from suspension
        label |= Integer.MIN_VALUE;
        return delegate.fetchSeriesDetail(null, this);
    }
}
