/*
 * Immutable event carrying a single favourite flag, fixed at construction and read back through
 * its getter.
 */
package com.zalmedex.viatv.iptv.data.event;

public final class AdvanceLiveTVFavoriteEvent {
    private final boolean setFavorite;

    public AdvanceLiveTVFavoriteEvent(boolean setFavorite) {


        this.setFavorite = setFavorite;
    }

    public final boolean getSetFavorite() {
        return setFavorite;
    }
}
