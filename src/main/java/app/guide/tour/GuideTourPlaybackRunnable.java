/*
 * Runnable that starts guide tour playback on its fragment by passing the fragment's GuideTour URL
 * to playUrl. Both action codes take the same path.
 */
package app.guide.tour;

import com.zalmedex.viatv.iptv.data.response.GuideTour;

import util.Checks;

public final class GuideTourPlaybackRunnable implements Runnable {
    public final int action;
    public final GuideTourFragment fragment;

    public GuideTourPlaybackRunnable(GuideTourFragment guideTourFragment, int i) {
        this.action = i;
        this.fragment = guideTourFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                Checks.checkParameterNotNull(this.fragment, "this$0");
                // Reads the field that onCreate fills from the arguments. If it is still null, the
                // run ends in throwUninitialized instead of playing.
                GuideTour guideTour = this.fragment.guideTour;
                if (guideTour != null) {
                    this.fragment.playUrl(guideTour.getUrl());
                    return;
                } else {
                    Checks.throwUninitialized("guideTour");
                    throw null;
                }
            default:
                Checks.checkParameterNotNull(this.fragment, "this$0");
                GuideTour guideTour2 = this.fragment.guideTour;
                if (guideTour2 != null) {
                    this.fragment.playUrl(guideTour2.getUrl());
                    return;
                } else {
                    Checks.throwUninitialized("guideTour");
                    throw null;
                }
        }
    }
}
