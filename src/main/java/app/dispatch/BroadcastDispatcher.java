/*
 * Holds the state a dispatcher shares across threads: a context fixed at construction and a list
 * of queued records.
 */
package app.dispatch;

import android.content.Context;

import java.util.ArrayList;

import broadcast.BroadcastRecord;

/**
 * The state of an in-process broadcast dispatcher that DispatchHandler's mode 0 delivers from: the
 * broadcasts waiting for delivery, guarded by lock. The app sends its local broadcasts through
 * AndroidX's LocalBroadcastManager; nothing in it creates one of these.
 */
public final class BroadcastDispatcher {
    public final Context context;
    /**
     * Synchronize on lock around every read or change of pending, since an ArrayList is not
     * thread-safe.
     */
    public final Object lock = new Object();
    public final ArrayList<BroadcastRecord> pending = new ArrayList<>();

    public BroadcastDispatcher(Context context) {
        this.context = context;
    }
}
