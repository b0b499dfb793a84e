/*
 * Continuation frame for WatchListRepository.setWatchListStatus. Resuming stores the result, sets
 * the top bit of label, and calls setWatchListStatus again with this frame so it can continue from
 * its saved state.
 */
package watchlist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.coroutines2.WatchListRepository;

public final class ResumableContinuation extends ContinuationImpl {

    public int label;
    public WatchListRepository repositoryHolder;
    public Object result;

    public final WatchListRepository repository;

    public ResumableContinuation(WatchListRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.setWatchListStatus(null, this);
    }
}
