/*
 * Immutable event carrying a single watch list flag, fixed at construction and read back.
 */
package com.zalmedex.viatv.iptv.data.event;

public final class MyWatchListEvent {
    private final boolean myWatchList;

    public MyWatchListEvent(boolean myWatchList) {


        this.myWatchList = myWatchList;
    }

    public final boolean getMyWatchList() {
        return myWatchList;
    }
}
