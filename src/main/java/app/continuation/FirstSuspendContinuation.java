/*
 * Holds the suspended state of MovieRepository.loadMovies. When the coroutine resumes,
 * invokeSuspend saves the result in value, flags state and calls loadMovies again with this same
 * object. That call can then find its saved state and continue from where it suspended.
 */
package app.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstSuspendContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public MovieRepository helper;
    public final MovieRepository owner;

    public FirstSuspendContinuation(MovieRepository movieRepository, Continuation continuation) {
        super(continuation);
        this.owner = movieRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadMovies(this);
    }
}
