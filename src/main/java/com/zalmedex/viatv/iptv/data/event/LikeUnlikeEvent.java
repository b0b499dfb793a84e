/*
 * Immutable event carrying a single like or unlike flag, fixed at construction.
 */
package com.zalmedex.viatv.iptv.data.event;

public final class LikeUnlikeEvent {
    private final boolean likeUnlike;

    public LikeUnlikeEvent(boolean likeUnlike) {


        this.likeUnlike = likeUnlike;
    }

    public final boolean getLikeUnlike() {
        return likeUnlike;
    }
}
