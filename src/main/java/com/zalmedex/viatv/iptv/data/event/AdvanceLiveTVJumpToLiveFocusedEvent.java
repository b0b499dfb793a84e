/*
 * Immutable event carrying one focused flag, set once in the constructor and read through its
 * getter.
 */
package com.zalmedex.viatv.iptv.data.event;

public final class AdvanceLiveTVJumpToLiveFocusedEvent {
    private final boolean focused;

    public AdvanceLiveTVJumpToLiveFocusedEvent(boolean focused) {


        this.focused = focused;
    }

    public final boolean getFocused() {
        return focused;
    }
}
