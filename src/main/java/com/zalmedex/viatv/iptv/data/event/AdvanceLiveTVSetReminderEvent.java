/*
 * Immutable event carrying a single reminder flag, fixed at construction and read back through its
 * getter.
 */
package com.zalmedex.viatv.iptv.data.event;

public final class AdvanceLiveTVSetReminderEvent {
    private final boolean setReminder;

    public AdvanceLiveTVSetReminderEvent(boolean setReminder) {


        this.setReminder = setReminder;
    }

    public final boolean getSetReminder() {
        return setReminder;
    }
}
