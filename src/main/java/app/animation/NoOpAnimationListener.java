/*
 * Animation listener whose start, repeat and end callbacks only pass the animation to
 * Checks.checkNotNullParameter. The variant picks a switch branch, but both branches do the same
 * thing, so follow-up animations that use this listener trigger no further work when they start,
 * repeat or end.
 */
package app.animation;

import android.view.animation.Animation;

import util.Checks;

public final class NoOpAnimationListener implements Animation.AnimationListener {
    /**
     * Stored from the constructor. 0 and any other value behave identically in every callback.
     */
    public final int variant;

    public NoOpAnimationListener(int i) {
        this.variant = i;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (variant) {
            case 0:
                Checks.checkNotNullParameter(animation, "animation");
                break;
            default:
                Checks.checkNotNullParameter(animation, "animation");
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        switch (variant) {
            case 0:
                Checks.checkNotNullParameter(animation, "animation");
                break;
            default:
                Checks.checkNotNullParameter(animation, "animation");
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (variant) {
            case 0:
                Checks.checkNotNullParameter(animation, "animation");
                break;
            default:
                Checks.checkNotNullParameter(animation, "animation");
                break;
        }
    }
}
