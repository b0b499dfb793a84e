/*
 * Immutable event wrapping one Series; the Kotlin null check in the constructor throws on null, so
 * getSeries never returns null.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.response.Series;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OnClickSeriesItemEvent {
    @NotNull
    private final Series series;

    public OnClickSeriesItemEvent(@NotNull Series series) {
        Intrinsics.checkNotNullParameter(series, "series");

        this.series = series;
    }

    @NotNull
    public final Series getSeries() {
        return series;
    }
}
