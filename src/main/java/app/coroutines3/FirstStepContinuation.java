/*
 * Holds the suspended state of StreamRepository.fetchStream. On resumption it saves the delivered
 * value in result, sets label's sign bit to mark a resumed call, and calls fetchStream again with
 * itself, which then continues from label.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public final StreamRepository owner;
    public StreamRepository delegate;
    public int label;

    public FirstStepContinuation(StreamRepository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }


    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStream(null, this);
    }
}
