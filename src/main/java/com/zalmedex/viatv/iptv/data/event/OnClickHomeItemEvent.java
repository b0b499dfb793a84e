/*
 * Immutable event wrapping one Home item; the Kotlin null check in the constructor throws on null,
 * so getHome never returns null.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.response.Home;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OnClickHomeItemEvent {
    @NotNull
    private final Home home;

    public OnClickHomeItemEvent(@NotNull Home home) {
        Intrinsics.checkNotNullParameter(home, "home");

        this.home = home;
    }

    @NotNull
    public final Home getHome() {
        return home;
    }
}
