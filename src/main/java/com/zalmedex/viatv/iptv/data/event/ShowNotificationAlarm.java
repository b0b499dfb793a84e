/*
 * Mutable holder of a channel id and a program name. The name is null-checked both in the
 * constructor and in its setter, so it can never hold null; the channel id is a plain int with no
 * range check.
 */
package com.zalmedex.viatv.iptv.data.event;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ShowNotificationAlarm {
    private int channelId;

    @NotNull
    private String programName;

    public ShowNotificationAlarm(int channelId, @NotNull String programName) {
        Intrinsics.checkNotNullParameter(programName, "programName");

        this.channelId = channelId;
        this.programName = programName;
    }

    public final int getChannelId() {
        return channelId;
    }

    @NotNull
    public final String getProgramName() {
        return programName;
    }

    public final void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public final void setProgramName(@NotNull String programName) {
        // Uses the Kotlin setter parameter label, so a failure here reports <set-?> rather than
        // programName in its message.
        Intrinsics.checkNotNullParameter(programName, "<set-?>");

        this.programName = programName;
    }
}
