/*
 * Resumes a suspended HomeLoader.loadHome: invokeSuspend keeps the value the coroutine resumed
 * with, flags label and re-enters loadHome with this object as its saved state.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final HomeLoader owner;
        public HomeLoader caller;

        public SuspendContinuation(HomeLoader homeLoader, Continuation continuation) {
            super(continuation);
            this.owner = homeLoader;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit marks a resumed call, while the lower bits keep the step reached.
            this.label |= Integer.MIN_VALUE;
            return owner.loadHome(this);
        }
    }
