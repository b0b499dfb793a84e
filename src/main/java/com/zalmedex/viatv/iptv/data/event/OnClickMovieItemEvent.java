/*
 * Immutable event wrapping one Movie; the Kotlin null check in the constructor throws on null, so
 * getMovie never returns null.
 */
package com.zalmedex.viatv.iptv.data.event;

import com.zalmedex.viatv.iptv.data.response.Movie;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OnClickMovieItemEvent {
    @NotNull
    private final Movie movie;

    public OnClickMovieItemEvent(@NotNull Movie movie) {
        Intrinsics.checkNotNullParameter(movie, "movie");

        this.movie = movie;
    }

    @NotNull
    public final Movie getMovie() {
        return movie;
    }
}
