/*
 * Holds the resume state of a suspending load on a repository: when resumed, it stores the result,
 * flags itself and calls load again with itself as the continuation.
 */
package app.payment.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public ContinueWatchingRepository delegate;
    public Object result;
    /**
     * Carries the resume state between calls to load; invokeSuspend sets its sign bit.
     */
    public int label;
    public final ContinueWatchingRepository target;

    public ResumeContinuation(ContinueWatchingRepository target, Continuation resumableContinuation) {
        super(resumableContinuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.target.load(null, this);
    }
}
