/*
 * Holds the suspended state of MovieRepository.loadMoviesPage. On resumption, invokeSuspend stores
 * the result in value, flags state and re-enters loadMoviesPage with this same object, passing
 * null as its first argument.
 */
package app.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondSuspendContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public MovieRepository helper;
    public final MovieRepository owner;

    public SecondSuspendContinuation(MovieRepository movieRepository, Continuation continuation) {
        super(continuation);
        this.owner = movieRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadMoviesPage(null, this);
    }
}
