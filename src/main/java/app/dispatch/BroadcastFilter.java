/*
 * Pairs an intent filter with its receiver; aborted starts false and is the only field that can
 * change.
 */
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** A receiver registered with a BroadcastDispatcher; aborted once it is unregistered. */
public final class BroadcastFilter {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean aborted;

    public BroadcastFilter(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
