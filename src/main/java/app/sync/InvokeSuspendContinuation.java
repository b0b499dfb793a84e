/*
 * Holds the suspended state of VersionCheckRepository.checkVersion and restarts that method when
 * the awaited work completes.
 */
package app.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public InvokeSuspendContinuation(VersionCheckRepository versionCheckRepository, Continuation continuation) {
        super(continuation);
        this.owner = versionCheckRepository;
    }

    public Object savedValue;
    public Object result;
    public int label;
    public final VersionCheckRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value for checkVersion to read, then re-enters checkVersion with a
        // null first argument and this object, which carries the saved state.
        this.result = result;
        // sign bit flags that this call comes from a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkVersion(null, this);
    }
}
