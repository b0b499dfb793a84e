/*
 * Carries a key string, null-checked and fixed at construction, together with an onKey flag that
 * stays mutable through its setter.
 */
package com.zalmedex.viatv.iptv.data.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OnKeyAdvanceDashboardEvent {
    @NotNull
    private final String key;
    private boolean onKey;

    public OnKeyAdvanceDashboardEvent(boolean onKey, @NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");

        this.onKey = onKey;
        this.key = key;
    }

    // Bit 0 of the mask makes onKey default to false
    public OnKeyAdvanceDashboardEvent(boolean onKey, String key, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is tested; key is forwarded as given, so a null key still throws in the main
        // constructor even when the mask is set.
        this((mask & 1) != 0 ? false : onKey, key);
    }

    @NotNull
    public final String getKey() {
        return key;
    }

    public final boolean getOnKey() {
        return onKey;
    }

    public final void setOnKey(boolean onKey) {
        this.onKey = onKey;
    }
}
