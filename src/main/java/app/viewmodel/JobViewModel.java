/*
 * Runs the startup cache load: loadData raises loading, launches StartupCoroutine in
 * viewModelScope and keeps its Job so cancelJob can stop it. loadAds is another entry into the
 * same path.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cache.CacheRepository;

import app.data2.SingleLiveEvent;

import util.Checks;

import kotlinx.coroutines.Job;
import coroutines.Scopes;

import logging.AppLog;

import app.internal.FragmentUtils;

public final class JobViewModel extends ViewModel {
    public final CacheRepository repository;
    public final SingleLiveEvent loading = new SingleLiveEvent(1);
    public final SingleLiveEvent error = new SingleLiveEvent(1);

    public final MutableLiveData data = new MutableLiveData();

    public Job job;

    public JobViewModel(CacheRepository startupRepository) {
        this.repository = startupRepository;
    }

    public final void cancelJob() {
        // This is a no-op before the first loadData. The field keeps the Job after cancelling, and
        // cancelling it again has no effect.
        if (this.job != null) {
            Checks.logMessage(FragmentUtils.joinMessage(AppLog.simpleTag(this), "Canceled Job"));
            Job job2 = this.job;
            Checks.checkNotNull(job2);
            Checks.cancel(job2);
        }
    }

    public final void loadData() {
        this.loading.setValue(true);
        Job newJob = Checks.launch(
                Scopes.viewModelScope(this),
                null,
                new StartupCoroutine(this, null),
                3);
        // Replaces the previous Job without cancelling it, so only the latest launch can be
        // reached from cancelJob.
        this.job = newJob;
    }

    /** The splash's step once the stored cache is read: the server's cache stamps (loadData). */
    public final void loadAds() {
        loadData();
    }
}
