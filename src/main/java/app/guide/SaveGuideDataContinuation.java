/*
 * Continuation state for the suspend function GuideLoader.loadGuide. On resume it stores the
 * result and sets the sign bit of the label, so loadGuide treats the call as a resumption, then it
 * re-enters loadGuide with itself.
 */
package app.guide;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SaveGuideDataContinuation extends ContinuationImpl {
    public final GuideLoader suspendFunction;
    public Object savedLocal;
    public Object resultValue;
    public int labelState;

    public SaveGuideDataContinuation(GuideLoader guideLoader, Continuation resumableContinuation) {
        super(resumableContinuation);
        this.suspendFunction = guideLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.suspendFunction.loadGuide(this);
    }
}
