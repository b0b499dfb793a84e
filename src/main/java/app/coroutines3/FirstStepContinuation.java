package app.coroutines3;

import app.coroutines.context.d_2;

import cf.c_2;

public final class FirstStepContinuation extends c_2 {
    public java.lang.Object result;
    public final StreamRepository owner;
    public StreamRepository delegate;
    public int label;

    public FirstStepContinuation(StreamRepository repository, d_2 completion) {
        super(completion);
        this.owner = repository;
    }


    @Override // cf.c_2
    public final Object k(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so the suspend function continues from its
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; state comes from this continuation.
        return this.owner.fetchStream(null, this);
    }
}
