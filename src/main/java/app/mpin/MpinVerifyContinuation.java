/*
 * Holds the resume state for MpinVerifier.verifyMpin. invokeSuspend stores the resumed value in
 * result, flags label, and calls verifyMpin again with this continuation so the verification
 * continues where it suspended.
 */
package app.mpin;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MpinVerifyContinuation extends ContinuationImpl {

    public MpinVerifier caller;
    public Object result;
    public int label;

    public final MpinVerifier owner;

    public MpinVerifyContinuation(MpinVerifier mpinVerifier, Continuation resumableContinuation) {
        super(resumableContinuation);
        this.owner = mpinVerifier;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks the call as a resumption of the suspended verification.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument; the resumed call gets its context from this
        // continuation.
        return this.owner.verifyMpin(null, this);
    }

}
