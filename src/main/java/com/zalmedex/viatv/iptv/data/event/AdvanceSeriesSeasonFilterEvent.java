/*
 * Immutable event carrying one int position; nothing checks its range, so negative or oversized
 * values pass through unchanged.
 */
package com.zalmedex.viatv.iptv.data.event;

public final class AdvanceSeriesSeasonFilterEvent {
    private final int position;

    public AdvanceSeriesSeasonFilterEvent(int position) {


        this.position = position;
    }

    public final int getPosition() {
        return position;
    }
}
