/*
 * Lets a subclass run its body once per resume and forward what it returns to the completion it
 * was built with. The context is borrowed from that completion.
 */
package coroutines;

import app.coroutines.context.CoroutineContextCore;
import app.coroutines.context.ResumableContinuation;

/**
 * Base of the app's coroutine bodies that are run by hand (create, then invokeSuspend): keeps the
 * completion they were created with and hands its context on.
 */
public abstract class ContinuationImpl2 implements ResumableContinuation {
    public final ResumableContinuation completion;

    public ContinuationImpl2(ResumableContinuation completion) {
        this.completion = completion;
    }

    public abstract ResumableContinuation create(Object value, ResumableContinuation completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContextCore getContext() {
        // Without a completion there is no context, so getContext returns null.
        return completion != null ? completion.getContext() : null;
    }

    /** Runs the body with the result and passes its outcome on to the completion, if any. */
    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        // With a null completion, the body's outcome is discarded after invokeSuspend runs.
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
