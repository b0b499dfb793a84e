/*
 * Pairs an intent with its matched filters. The constructor keeps the given list itself, not a
 * copy, so later changes to that list show here.
 */
package broadcast;

import android.content.Intent;

import java.util.ArrayList;

import app.dispatch.BroadcastFilter;

/** One pending broadcast of a BroadcastDispatcher: the intent and the receivers it matched. */
public final class BroadcastRecord {
    public final Intent intent;
    public final ArrayList<BroadcastFilter> filters;

    public BroadcastRecord(Intent intent, ArrayList<BroadcastFilter> filters) {
        this.intent = intent;
        this.filters = filters;
    }
}
