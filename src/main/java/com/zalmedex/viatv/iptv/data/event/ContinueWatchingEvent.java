/*
 * Immutable event bundling a content type string with playback progress: a content id, a duration
 * and a current timestamp held as longs, and series, season and part ids. Only contentType is
 * null-checked; the remaining values are primitives, so none can be missing, and none is
 * range-checked, so a timestamp larger than the duration is accepted as is.
 */
package com.zalmedex.viatv.iptv.data.event;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContinueWatchingEvent {
    @NotNull
    private final String contentType;

    private final int contentId;

    private final long duration;

    private final long currentTimestamp;

    /**
     * Series, season and part ids are stored for every content type; nothing here ties their
     * values to contentType.
     */
    private final int seriesId;

    private final int seasonId;

    private final int partId;

    public ContinueWatchingEvent(
            @NotNull String contentType,
            int contentId,
            long duration,
            long currentTimestamp,
            int seriesId,
            int seasonId,
            int partId
    ) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");

        this.contentType = contentType;
        this.contentId = contentId;
        this.duration = duration;
        this.currentTimestamp = currentTimestamp;
        this.seriesId = seriesId;
        this.seasonId = seasonId;
        this.partId = partId;
    }

    public final int getContentId() {
        return contentId;
    }

    @NotNull
    public final String getContentType() {
        return contentType;
    }

    public final long getCurrentTimestamp() {
        return currentTimestamp;
    }

    public final long getDuration() {
        return duration;
    }

    public final int getPartId() {
        return partId;
    }

    public final int getSeasonId() {
        return seasonId;
    }

    public final int getSeriesId() {
        return seriesId;
    }
}
