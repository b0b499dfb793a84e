/*
 * Immutable event pairing a dashboard-mode flag with a Preferences object, which is null-checked
 * on entry. The constructor stores the reference it receives, so the receiver works on that same
 * Preferences object, not on a copy.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.Preferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DashboardSwitchEvent {
    private final boolean isAdvanceDashboard;

    @NotNull
    private final Preferences preferences;

    public DashboardSwitchEvent(boolean isAdvanceDashboard, @NotNull Preferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");

        this.isAdvanceDashboard = isAdvanceDashboard;
        this.preferences = preferences;
    }

    @NotNull
    public final Preferences getPreferences() {
        return preferences;
    }

    public final boolean isAdvanceDashboard() {
        return isAdvanceDashboard;
    }
}
