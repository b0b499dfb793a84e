/*
 * Runs a version check on a scope obtained for this view model and lets the caller cancel it.
 * checkVersion raises versionTrigger, launches VersionCheckContinuation with this view model and
 * the request, and stores the returned Job. cancelVersionCheck logs and then cancels that stored
 * Job.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmedex.viatv.iptv.data.request.VersionCheckDataRequest;

import kotlinx.coroutines.Job;
import coroutine.ImageLoader;
import app.internal.FragmentUtils;
import app.data2.SingleLiveEvent;
import logging.AppLog;
import util.Checks;
import app.sync.VersionCheckRepository;

public final class VersionCheckViewModel extends ViewModel {

    public final VersionCheckRepository versionRepository;

    public final SingleLiveEvent versionTrigger = new SingleLiveEvent(1);

    public final SingleLiveEvent versionErrorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData versionResult = new MutableLiveData();

    /**
     * The field is null until the first checkVersion call. Each later call overwrites it, so
     * cancelVersionCheck reaches only the newest job.
     */
    public Job versionJob;

    public VersionCheckViewModel(VersionCheckRepository versionRepository) {
        this.versionRepository = versionRepository;
    }

    public final void cancelVersionCheck() {
        // With no check started yet there is nothing to cancel, and nothing is logged.
        if (versionJob != null) {
            Checks.log(FragmentUtils.concat(AppLog.tag(this),
                    "Canceled Job"));
            final Job job = versionJob;
            Checks.checkNotNull(job);
            Checks.cancel(job);
        }
    }

    public final void checkVersion(VersionCheckDataRequest request) {
        versionTrigger.setValue(true);

        versionJob = Checks.launch(ImageLoader.scopeOf(this), null,
                new VersionCheckContinuation(this, request, null), 3);
    }
}
