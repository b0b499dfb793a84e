/*
 * Holds the suspended state of the repository's fetchMyApps call. On resume, invokeSuspend stores
 * the result, sets the sign bit of label and re-enters fetchMyApps with this object, per the usual
 * Kotlin continuation pattern.
 */
package myapps;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final MyAppsRepository repository;


    public SyncContinuation(MyAppsRepository myAppsRepository, Continuation resumableContinuation) {
        super(resumableContinuation);
        this.repository = myAppsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchMyApps(this);
    }
}
