/*
 * Describes focus landing on one Series, pairing a null-checked, fixed Series with a focus flag
 * that can still be changed through its setter after the event is built.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.response.Series;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OnFocusSeriesItemEvent {
    private boolean hasFocus;

    @NotNull
    private final Series series;

    public OnFocusSeriesItemEvent(boolean hasFocus, @NotNull Series series) {
        Intrinsics.checkNotNullParameter(series, "series");

        this.hasFocus = hasFocus;
        this.series = series;
    }

    // Bit 0 of the mask makes hasFocus default to false
    public OnFocusSeriesItemEvent(boolean hasFocus, Series series, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is tested; series is forwarded as is, so a null series still fails the main
        // constructor's check.
        this((mask & 1) != 0 ? false : hasFocus, series);
    }

    public final boolean getHasFocus() {
        return hasFocus;
    }

    @NotNull
    public final Series getSeries() {
        return series;
    }

    public final void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }
}
