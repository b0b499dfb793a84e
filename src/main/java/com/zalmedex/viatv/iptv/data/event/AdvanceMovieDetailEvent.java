/*
 * Immutable event wrapping one Movie; the constructor's Kotlin null check throws before the field
 * is assigned, so the getter never returns null.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.response.Movie;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdvanceMovieDetailEvent {
    @NotNull
    private final Movie movie;

    public AdvanceMovieDetailEvent(@NotNull Movie movie) {
        Intrinsics.checkNotNullParameter(movie, "movie");

        this.movie = movie;
    }

    @NotNull
    public final Movie getMovie() {
        return movie;
    }
}
