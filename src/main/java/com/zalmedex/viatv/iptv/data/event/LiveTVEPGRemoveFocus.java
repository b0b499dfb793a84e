/*
 * Immutable event carrying one remove flag, fixed at construction and never changed.
 */
package com.zalmedex.viatv.iptv.data.event;

public final class LiveTVEPGRemoveFocus {
    private final boolean remove;

    public LiveTVEPGRemoveFocus(boolean remove) {


        this.remove = remove;
    }

    public final boolean getRemove() {
        return remove;
    }
}
