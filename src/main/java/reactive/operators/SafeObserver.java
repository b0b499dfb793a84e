/*
 * Unwraps Responses on the mode-0 path of SourceSwitch: a successful response emits only its body,
 * while a failed one becomes a ResponseException delivered through onRetry. The done flag, set
 * before that error, then suppresses the completion that ResourceSource sends next and reroutes
 * any later onRetry to Checks.reportError.
 */
package reactive.operators;

import support.ProfileColors;

import retrofit2.Response;

import observable.Observer;

import disposable.Disposable;

import exceptions.CompositeException;

import util.Checks;

/**
 * Wraps an Observer. Bodies of successful responses are passed on; any other response
 * becomes an error, after which completion is no longer forwarded.
 */
public final class SafeObserver implements Observer {
    public final Observer downstream;

    /**
     * Set once a non-successful response has been turned into an error; never cleared.
     */
    public boolean done;

    public SafeObserver(Observer downstream) {
        this.downstream = downstream;
    }

    @Override public final void onSubscribe(Disposable s) {
        downstream.onSubscribe(s);
    }

    public final void onResponse(Response response) {
        // isSuccessful covers codes 200 to 299; a 404, for example, becomes a ResponseException
        // carrying the whole response.
        if (response.isSuccessful()) {
            downstream.onNext(response.body());
        } else {

            // Set before delivering the error so that even if onRetry throws and is caught below,
            // the following onAdsSkipped is still suppressed.
            done = true;
            ResponseException e = new ResponseException(response);
            try {
                downstream.onRetry(e);
            } catch (Throwable t) {
                ProfileColors.throwIfFatal(t);
                Checks.reportError(new CompositeException(e, t));
            }
        }
    }

    @Override public final void onNext(Object value) {
        onResponse((Response) value);
    }

    @Override public final void onRetry(Throwable error) {
        if (!done) {
            downstream.onRetry(error);
        } else {

            // Reaching here means an error arrived after a failed response already ended the
            // stream; it is reported with the incoming error as cause rather than forwarded.
            Throwable broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            broken.initCause(error);
            Checks.reportError(broken);
        }
    }

    @Override public final void onAdsSkipped() {
        if (!done) {
            downstream.onAdsSkipped();
        }
    }
}
