/*
 * Describes focus landing on one Movie, pairing a null-checked, fixed Movie with a focus flag that
 * can still be changed through its setter after the event is built.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.response.Movie;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OnFocusMovieItemEvent {
    private boolean hasFocus;

    @NotNull
    private final Movie movie;

    public OnFocusMovieItemEvent(boolean hasFocus, @NotNull Movie movie) {
        Intrinsics.checkNotNullParameter(movie, "movie");

        this.hasFocus = hasFocus;
        this.movie = movie;
    }

    // Bit 0 of the mask makes hasFocus default to false
    public OnFocusMovieItemEvent(boolean hasFocus, Movie movie, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is tested; movie is forwarded as is, so a null movie still fails the main
        // constructor's check.
        this((mask & 1) != 0 ? false : hasFocus, movie);
    }

    public final boolean getHasFocus() {
        return hasFocus;
    }

    @NotNull
    public final Movie getMovie() {
        return movie;
    }

    public final void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }
}
