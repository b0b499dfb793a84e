/*
 * Lets a subscriber stop an in-flight request: dispose first raises the volatile cancelled flag,
 * which the emitting thread checks between steps, then cancels the retrofit Call.
 */
package reactive.operators;

import retrofit2.Call;

import disposable.Disposable;

public final class CallDisposable implements Disposable {
    public final Call call;

    public volatile boolean cancelled;

    public CallDisposable(Call call) {
        this.call = call;
    }

    @Override public final void dispose() {
        cancelled = true;
        call.cancel();
    }
}
