package app.mpin;

import app.coroutines.context.d_2;

import cf.c_2;

public final class MpinVerifyContinuation extends c_2 {

    public MpinVerifier caller;
    public Object result;
    public int label;

    public final MpinVerifier owner;

    public MpinVerifyContinuation(MpinVerifier mpinVerifier, d_2 resumableContinuation) {
        super(resumableContinuation);
        this.owner = mpinVerifier;
    }

    @Override
    public final Object k(Object o) {
        this.result = o;
        // The sign bit marks the call as a resumption of the suspended verification.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyMpin(null, this);
    }

}
