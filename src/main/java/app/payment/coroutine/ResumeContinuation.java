package app.payment.coroutine;

import app.coroutines.context.ResumableContinuation;

import coroutines.ContinuationBase;

/**
 * Resume state for a suspended call; when resumed it calls back into the repository's load.
 */
public final class ResumeContinuation extends ContinuationBase {

    public ContinueWatchingRepository delegate;
    public Object result;
    public int label;
    public final ContinueWatchingRepository target;

    public ResumeContinuation(ContinueWatchingRepository target, ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value so the load call can pick it up from this object.
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.target.load(null, this);
    }
}
