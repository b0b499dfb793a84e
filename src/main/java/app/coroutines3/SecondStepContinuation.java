/*
 * Holds the suspended state of StreamRepository.fetchStreamDvr. On resumption it saves the
 * delivered value in result, sets label's sign bit to mark a resumed call, and re-enters
 * fetchStreamDvr with itself so it can continue from label.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public final StreamRepository owner;
    public StreamRepository delegate;
    public int label;

    public SecondStepContinuation(StreamRepository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }


    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStreamDvr(null, this);
    }
}
