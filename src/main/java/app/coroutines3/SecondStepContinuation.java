package app.coroutines3;

import app.coroutines.context.d_2;

import cf.c_2;

public final class SecondStepContinuation extends c_2 {
    public java.lang.Object result;
    public final StreamRepository owner;
    public StreamRepository delegate;
    public int label;

    public SecondStepContinuation(StreamRepository repository, d_2 completion) {
        super(completion);
        this.owner = repository;
    }


    @Override // cf.c_2
    public final Object k(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry, so fetchStreamDvr resumes from the saved label rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation with a null first argument resumes the pending DVR fetch.
        return this.owner.fetchStreamDvr(null, this);
    }
}
