/*
 * Immutable event wrapping one Profile; the Kotlin null check in the constructor throws on null,
 * so getProfile never returns null.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.response.Profile;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProfileSwitchEvent {
    @NotNull
    private final Profile profile;

    public ProfileSwitchEvent(@NotNull Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");

        this.profile = profile;
    }

    @NotNull
    public final Profile getProfile() {
        return profile;
    }
}
