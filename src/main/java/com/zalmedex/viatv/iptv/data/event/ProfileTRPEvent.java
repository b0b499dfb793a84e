/*
 * Immutable event pairing a TRP flag with a ProfileDataTRPDataRequest. The request is null-checked
 * and stored by reference, so the receiver gets the same request object the sender built, while
 * the flag is a primitive and always has a value.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.request.ProfileDataTRPDataRequest;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProfileTRPEvent {
    private final boolean profileTRP;

    @NotNull
    private final ProfileDataTRPDataRequest profileTRPData;

    public ProfileTRPEvent(boolean profileTRP, @NotNull ProfileDataTRPDataRequest profileTRPData) {
        Intrinsics.checkNotNullParameter(profileTRPData, "profileTRPData");

        this.profileTRP = profileTRP;
        this.profileTRPData = profileTRPData;
    }

    public final boolean getProfileTRP() {
        return profileTRP;
    }

    @NotNull
    public final ProfileDataTRPDataRequest getProfileTRPData() {
        return profileTRPData;
    }
}
