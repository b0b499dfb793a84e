/*
 * Runs a retrofit Call synchronously for each subscriber and pushes the outcome to the Observer.
 * onSubscribe comes first with a CallDisposable, then either onNext with the Response followed by
 * onAdsSkipped, or onRetry with whatever was thrown. The cancelled flag shared with that
 * disposable is checked between steps, so a dispose from the observer stops later signals.
 * SourceSwitch wraps the observer in SafeObserver or ResultObserver before it reaches this source.
 */
package reactive.operators;

import support.ProfileColors;

import observable.CursorUtil;
import observable.Observer;

import retrofit2.Response;
import retrofit2.Call;

import util.Checks;

import exceptions.CompositeException;

public final class ResourceSource extends CursorUtil {
    public final Call resource;

    public ResourceSource(Call resource) {
        this.resource = resource;
    }

    @Override public final void subscribeObserver(Observer observer) {
        // Each subscriber works on its own copy of the call.
        Call reqCall = resource.clone();

        CallDisposable disposable = new CallDisposable(reqCall);
        observer.onSubscribe(disposable);
        // The observer may dispose inside onSubscribe; then the request is never executed.
        if (disposable.cancelled) {
            return;
        }

        // Marks that the completion call has started; an exception after that point can't go to
        // onRetry because the stream has already ended, so it is sent to Checks.reportError
        // instead.
        boolean terminated = false;
        try {
            Response response = reqCall.execute();

            // A dispose during execute suppresses both the value and the completion.
            if (!disposable.cancelled) {
                observer.onNext(response);
            }

            if (!disposable.cancelled) {
                terminated = true;
                observer.onAdsSkipped();
            }
        } catch (Throwable t) {
            ProfileColors.throwIfFatal(t);
            if (terminated) {
                Checks.reportError(t);
            } else if(!disposable.cancelled) {
                // An error after dispose is dropped, since cancelling the call itself makes
                // execute throw.
                try {
                    observer.onRetry(t);
                } catch (Throwable inner) {
                    ProfileColors.throwIfFatal(inner);
                    // If onRetry itself throws, both throwables are bundled so neither is lost.
                    Checks.reportError(new CompositeException(t, inner));
                }
            }
        }
    }
}
