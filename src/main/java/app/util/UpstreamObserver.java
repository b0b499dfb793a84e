/*
 * Observer that forwards onNext, onError and onComplete unchanged to downstream and keeps the
 * handle from onSubscribe, which is not passed on. TaskRunnable mode 0 subscribes it to a source.
 * dispose() disposes both that stored handle and the reference this object itself holds.
 */
package app.util;

import disposal.Handle;

import disposalutil.DisposeUtils;

import java.util.concurrent.atomic.AtomicReference;

import reactive.StreamObserver;

public final class UpstreamObserver extends AtomicReference implements StreamObserver, Handle {
    public final StreamObserver downstream;
    public final AtomicReference upstreamDisposable;

    public UpstreamObserver(StreamObserver downstream) {
        this.downstream = downstream;
        this.upstreamDisposable = new AtomicReference<>();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        DisposeUtils.dispose(this.upstreamDisposable);
        DisposeUtils.dispose(this);
    }

    @Override
    public final void onSubscribe(Handle handle) {
        DisposeUtils.setOnce(this.upstreamDisposable, handle);
    }

    @Override
    public final void onError(Throwable th2) {
        this.downstream.onError(th2);
    }

    @Override
    public final void onNext(Object object) {
        this.downstream.onNext(object);
    }
}
