/*
 * Fetches a channel's stream, or its recordings, into the stream LiveData, keeping the running Job
 * so that a channel change or a stop can cancel it. fetchStream and fetchStreamDvr share one job
 * field, and reset adds clearing stream to cancelJob. The alias fields expose the same three
 * objects under other names.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zalmedex.viatv.iptv.data.request.StreamDataRequest;
import com.zalmedex.viatv.iptv.data.request.StreamDVRDataRequest;

import app.coroutines3.StreamRepository;

import app.data2.SingleLiveEvent;

import util.Checks;

import kotlinx.coroutines.Job;
import coroutines.Scopes;

import logging.AppLog;

import app.internal.FragmentUtils;

public final class StreamViewModel extends ViewModel {
    public final SingleLiveEvent loading = new SingleLiveEvent(1);
    public final SingleLiveEvent error = new SingleLiveEvent(1);

    public final MutableLiveData stream = new MutableLiveData();

    // The names the players read the same values under.
    public final MutableLiveData streamResult = stream;
    /**
     * The aliases share objects: errorEvent, streamErrorEvent, messageEvent and streamError are
     * error, while streamResult, streamLiveData and streamState are stream.
     */
    public final SingleLiveEvent errorEvent = error;
    public final SingleLiveEvent streamErrorEvent = error;
    public final SingleLiveEvent loadingEvent = loading;
    public final MutableLiveData streamLiveData = stream;
    public final SingleLiveEvent messageEvent = error;
    public final MutableLiveData streamState = stream;
    public final SingleLiveEvent streamError = error;
    /**
     * streamMessage is the loading event, not error, so it receives true at each fetch start.
     */
    public final SingleLiveEvent streamMessage = loading;

    public final StreamRepository repository;

    public Job job;

    public StreamViewModel(StreamRepository streamRepository) {
        this.repository = streamRepository;
    }

    /** Drops the stream shown so far and stops a fetch in flight (a new channel is chosen). */
    public final void reset() {
        cancelJob();
        // setValue requires the main thread, so reset must be called from it; observers of stream
        // then receive null.
        stream.setValue(null);
    }

    public final void cancelJob() {
        if (this.job != null) {
            Checks.logMessage(FragmentUtils.joinMessage(AppLog.simpleTag(this), "Canceled Job"));
            Job currentJob = this.job;
            Checks.checkNotNull(currentJob);
            Checks.cancel(currentJob);
        }
    }

    /** The live TV guide's stop: a stream request in flight is cancelled. */
    public final void stopStream() {
        cancelJob();
    }

    public final void fetchStream(StreamDataRequest request) {
        this.loading.setValue(true);
        // Overwrites job without cancelling a fetch that is already running; call reset or
        // cancelJob first to stop that fetch.
        this.job = Checks.launch(
                Scopes.viewModelScope(this),
                null,
                new StreamContinuation(this, request, null),
                3);
    }

    /** A channel's recordings (DVR playlist), into stream like fetchStream. */
    public final void fetchStreamDvr(StreamDVRDataRequest request) {
        this.loading.setValue(true);
        this.job = Checks.launch(Scopes.viewModelScope(this), null, new StreamDvrContinuation(this, request, null), 3);
    }
}
