/*
 * Immutable event carrying one int position, stored without any range check.
 */
package com.zalmedex.viatv.iptv.data.event;

public final class LiveTVEPGDateFilterEvent {
    private final int position;

    public LiveTVEPGDateFilterEvent(int position) {


        this.position = position;
    }

    public final int getPosition() {
        return position;
    }
}
