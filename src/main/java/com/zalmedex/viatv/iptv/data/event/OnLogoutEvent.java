/*
 * Holds one mutable logout flag, which the no-argument constructor sets to false through the
 * default-mask constructor.
 */
package com.zalmedex.viatv.iptv.data.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnLogoutEvent {
    private boolean logout;

    public OnLogoutEvent() {
        // Passes mask 1, so bit 0 is set and the default false replaces the given false; the event
        // starts with logout false.
        this(false, 1, null);
    }

    public OnLogoutEvent(boolean logout) {
        this.logout = logout;
    }

    public final boolean getLogout() {
        return logout;
    }

    public final void setLogout(boolean
                                        logout) {
        this.logout = logout;
    }

    // Bit 0 of the mask makes logout default to false
    public OnLogoutEvent(boolean logout, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : logout);
    }
}
