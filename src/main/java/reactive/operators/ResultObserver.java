/*
 * Adapts a downstream observer to receive TaggedHolder results with tag 0: a Response arrives as
 * value with extra null, and an error arrives as extra with value null. An error is followed by
 * onAdsSkipped, so the downstream gets failures as ordinary items rather than through onRetry.
 * onSubscribe and onAdsSkipped pass straight through.
 */
package reactive.operators;

import support.ProfileColors;

import observable.Observer;

import disposable.Disposable;

import retrofit2.Response;

import exceptions.CompositeException;

import util.Checks;

/** Wraps response and error data into the {@link TaggedHolder} type. */
public final class ResultObserver implements Observer {
    public final Observer downstream;

    public ResultObserver(Observer downstream) {
        this.downstream = downstream;
    }

    @Override public final void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override public final void onNext(Object value) {
        Response response = (Response) value;
        // The exception escapes onNext; with ResourceSource upstream it lands in that catch block
        // and returns here through onRetry as an error result.
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        TaggedHolder result = new TaggedHolder(response, null, 0);
        downstream.onNext(result);
    }

    @Override public final void onRetry(Throwable error) {
        try {
            if (error == null) {
                throw new NullPointerException("error == null");
            }
            TaggedHolder result = new TaggedHolder(null, error, 0);
            downstream.onNext(result);
        } catch (Throwable t) {
            // If building or delivering the error result fails, that failure goes to
            // downstream.onRetry instead, and the return keeps onAdsSkipped from following it.
            try {
                downstream.onRetry(t);
            } catch (Throwable inner) {
                ProfileColors.throwIfFatal(inner);
                Checks.reportError(new CompositeException(t, inner));
            }
            return;
        }
        downstream.onAdsSkipped();
    }

    @Override public final void onAdsSkipped() {
        downstream.onAdsSkipped();
    }
}
