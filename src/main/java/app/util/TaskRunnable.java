/*
 * Runnable that packs several small jobs into one class, chosen by mode: 0 subscribes an observer
 * to a subscribe-on source, 2 hands an item to an emitter, 3 drains a bounded dispatcher's queue,
 * 4 delivers one queued post to an event hub, and unlisted modes resume a continuation with a
 * failure. subject and payload take different roles in each mode. subject is the only mutable
 * field, because mode 3 swaps in each next task.
 */
package app.util;

import concurrency.Emitter;
import concurrency.EmitterImpl;

import app.coroutines.context.EmptyContext;
import coroutines.Resumable;

import dispatching.BoundedDispatcher;

import events.EventHub;
import events.PostQueue;
import events.QueuedPost;

import flowitems.FlowItem;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import reactive.Source;
import reactive.Stream;

import support.RuntimeHelpers;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public Object subject;
    public final Object payload;

    /**
     * Stores the continuation as subject; the second constructor takes payload first, so argument
     * order differs between the two.
     */
    public TaskRunnable(Resumable continuation, Object value, int mode) {
        this.mode = mode;
        this.subject = continuation;
        this.payload = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    Source source = ((SubscribeOnSource) payload).source;
                    UpstreamObserver observer = (UpstreamObserver) subject;
                    ((Stream) source).subscribe(observer);
                    return;
                }
            case 1:
                throw null;
            case 2:
                {
                    Emitter emitter = (Emitter) subject;
                    FlowItem item = (FlowItem) payload;
                    ((EmitterImpl) emitter).deliver(item);
                    return;
                }
            case 3:
                {
                    // Runs queued tasks in a row, handing back to the dispatcher after 16 when it asks for it
                    int runCount = 0;
                    BoundedDispatcher dispatcher;
                    do {
                        try {
                            ((Runnable) subject).run();
                        } catch (Throwable e) {
                            // A failing task goes to the exception handler, so the remaining
                            // queued tasks still run.
                            RuntimeHelpers.handleException(EmptyContext.INSTANCE, e);
                        }
                        dispatcher = (BoundedDispatcher) payload;
                        AtomicIntegerFieldUpdater runningUpdater = BoundedDispatcher.RUNNING_UPDATER;
                        Runnable next = dispatcher.nextTask();
                        if (next == null) {
                            return;
                        }
                        subject = next;
                    } while (++runCount < 16 || !dispatcher.delegate.isDispatchNeeded());
                    dispatcher.delegate.dispatch(dispatcher, this);
                    return;
                }
            case 4:
                {
                    QueuedPost post = ((PostQueue) subject).poll();
                    if (post == null) {
                        // An empty queue is treated as an error.
                        throw new IllegalStateException("No pending post available");
                    }
                    ((EventHub) payload).deliver(post);
                    return;
                }
            default:
                // payload must be an Exception; the continuation is resumed through its
                // intercepted form with a failure result built from it.
                RuntimeHelpers.intercepted((Resumable) subject).resumeWith(RuntimeHelpers.createFailure((Exception) payload));
                return;
        }
    }

    public TaskRunnable(Object payload, Object subject, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.subject = subject;
    }

    /**
     * Creates a mode-4 runnable whose subject is its own new PostQueue.
     */
    public TaskRunnable(EventHub hub) {
        this.mode = 4;
        this.payload = hub;
        this.subject = new PostQueue(27, 0);
    }
}
