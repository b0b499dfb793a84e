/*
 * Immutable event carrying one visibility flag, set once in the constructor and read through its
 * getter.
 */
package com.zalmedex.viatv.iptv.data.event;

public final class AdvanceLiveTVJumpToLiveVisibilityEvent {
    private final boolean visibility;

    public AdvanceLiveTVJumpToLiveVisibilityEvent(boolean visibility) {


        this.visibility = visibility;
    }

    public final boolean getVisibility() {
        return visibility;
    }
}
