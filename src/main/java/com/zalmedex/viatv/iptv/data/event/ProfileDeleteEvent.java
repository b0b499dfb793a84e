/*
 * Immutable event carrying one confirm flag, set in the constructor and read through isConfirm.
 */
package com.zalmedex.viatv.iptv.data.event;

public final class ProfileDeleteEvent {
    private final boolean isConfirm;

    public ProfileDeleteEvent(boolean isConfirm) {


        this.isConfirm = isConfirm;
    }

    public final boolean isConfirm() {
        return isConfirm;
    }
}
