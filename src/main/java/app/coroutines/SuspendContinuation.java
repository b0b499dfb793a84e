/*
 * Holds the state of a suspended LogoutRepository.logout call: the value it resumed with, a label
 * and a saved object. On resume it records the result, sets the label's top bit and calls logout
 * again, passing itself as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object savedState;

    public Object result;

    public int label;

    public final LogoutRepository repository;

    public SuspendContinuation(LogoutRepository logoutRepository, Continuation continuation) {
        super(continuation);
        this.repository = logoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.logout(null, this);
    }
}
