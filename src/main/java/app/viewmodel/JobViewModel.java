package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import app.cache.CacheRepository;

import app.data2.SingleLiveEvent;

import runtime.Checks;

import coroutines.Job;
import coroutines.Scopes;

import log.AppLog;

import util.FragmentUtils;

/**
 * Keeps the last launched startup job so it can be cancelled.
 */
public final class JobViewModel extends ViewModel {
    public final CacheRepository repository;
    public final SingleLiveEvent loading = new SingleLiveEvent(1);
    public final SingleLiveEvent error = new SingleLiveEvent(1);

    public final c0_2 data = new c0_2();

    public Job job;

    public JobViewModel(CacheRepository startupRepository) {
        this.repository = startupRepository;
    }

    /**
     * Cancels only the most recent job; the reference is kept, so a repeat call cancels it again.
     */
    public final void cancelJob() {
        if (this.job != null) {
            Checks.logMessage(FragmentUtils.joinMessage(AppLog.simpleTag(this), "Canceled Job"));
            Job job2 = this.job;
            Checks.checkNotNull(job2);
            Checks.cancel(job2);
        }
    }

    public final void loadData() {
        this.loading.j(true);
        Job newJob = Checks.launch(
                Scopes.viewModelScope(this),
                null,
                new StartupCoroutine(this, null),
                3);
        // Overwrites the previous reference without cancelling it, so an earlier job keeps running
        // untracked.
        this.job = newJob;
    }
}
