/*
 * Sends a like or unlike request through Checks.launch on a scope obtained for this view model,
 * and exposes loading and error events and a like result for observers. submit and setLikeStatus
 * both forward to setLike, which raises loadingTrigger and then launches LikeUnlikeSetContinuation
 * with this view model and the request.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalmedex.viatv.iptv.data.request.LikeUnlikeSetDataRequest;

import coroutine.ImageLoader;
import payment.coroutine.LikeRepository;
import app.data2.SingleLiveEvent;
import util.Checks;

public final class LikeViewModel extends ViewModel {

    public final LikeRepository likeRepository;

    public final SingleLiveEvent loadingTrigger = new SingleLiveEvent(1);
    public final SingleLiveEvent errorTrigger = new SingleLiveEvent(1);

    public final MutableLiveData likeResult = new MutableLiveData();

    public final MutableLiveData getLikeResult() {
        return likeResult;
    }

    public final SingleLiveEvent getErrorTrigger() {
        return errorTrigger;
    }

    public final SingleLiveEvent getLoadingTrigger() {
        return loadingTrigger;
    }

    /** The series screens' name for setLike. */
    public final void submit(LikeUnlikeSetDataRequest request) {
        setLike(request);
    }

    /** The advance dashboard's name for setLike. */
    public final void setLikeStatus(LikeUnlikeSetDataRequest request) {
        setLike(request);
    }

    public LikeViewModel(LikeRepository likeRepository) {
        this.likeRepository = likeRepository;
    }

    public final void setLike(LikeUnlikeSetDataRequest request) {
        // The flag is raised synchronously before the launch, so it is already set when the
        // coroutine starts. Each call launches a new coroutine and keeps no job.
        loadingTrigger.setValue(true);
        Checks.launch(ImageLoader.scopeOf(this), null,
                new LikeUnlikeSetContinuation(this, request, null), 3);
    }
}
