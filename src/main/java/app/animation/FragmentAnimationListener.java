/*
 * Animation listener whose behaviour depends on variant. For variants 0 and 1, when an animation
 * ends, it loads an image URL into an ImageView and then starts a second animation on the same
 * view with a NoOpAnimationListener. For any other variant, when an animation ends, it posts a
 * task to a container ViewGroup that ends a view's transition and then runs a completion Runnable,
 * and it logs start and end at verbose level under the FragmentManager tag. The four Object fields
 * are cast per variant, so the constructor's argument order decides whether a branch works.
 */
package app.animation;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import android.view.ViewGroup;

import com.zalmedex.viatv.iptv.R;

import coroutine.ImageLoader;

import util.Checks;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    /**
     * Selects the branch in every callback. 0 and 1 are the image variants, and any other value is
     * the fragment-operation variant.
     */
    public final int variant;
    public final Object target;
    public final Object container;

    /**
     * The Object fields are cast per variant, so the argument order must match the variant: 0 and
     * 1 expect ImageView, Context, String URL, Animation. Other values expect the fragment
     * operation, its container ViewGroup, the View and the Runnable that completes the effect.
     */
    public FragmentAnimationListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.target = obj;
        this.container = obj2;
        // Despite its name, in the fragment-operation variant this field holds the View whose
        // transition is ended, and the animation field holds the completion Runnable.
        this.imageUrl = obj3;
        this.animation = obj4;
    }

    public final Object animation;
    public final Object imageUrl;

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.variant) {
            case 0: {
                Checks.checkNotNullParameter(animation, "animation");
                ImageView imageView = (ImageView) this.target;
                Context context = (Context) this.container;
                Checks.checkNotNull(context);
                // The same black background drawable is passed for both drawable arguments, and 16
                // is passed through unchanged.
                ImageLoader.loadImage(imageView, context, (String) this.imageUrl, R.drawable.background_common_black,
                        R.drawable.background_common_black, 16);
                Animation nextAnimation = (Animation) this.animation;
                // The follow-up animation gets a listener that only checks its arguments, so
                // ending it does not repeat this load-and-restart step.
                nextAnimation.setAnimationListener(new NoOpAnimationListener(0));
                imageView.startAnimation(nextAnimation);
                break;
            }
            case 1: {
                Checks.checkNotNullParameter(animation, "animation");
                ImageView imageView = (ImageView) this.target;
                Context context = (Context) this.container;
                Checks.checkNotNull(context);
                Checks.loadImage(imageView, context, (String) this.imageUrl, R.drawable.background_common_black,
                        R.drawable.background_common_black, 16);
                Animation nextAnimation = (Animation) this.animation;
                nextAnimation.setAnimationListener(new NoOpAnimationListener(1));
                imageView.startAnimation(nextAnimation);
                break;
            }
            default: {
                Checks.checkNotNullParameter(animation, "animation");
                ViewGroup containerView = (ViewGroup) this.container;
                View view = (View) this.imageUrl;
                Runnable completion = (Runnable) this.animation;
                // post moves both steps to a later message on the container's thread, after this
                // callback returns. endViewTransition runs first, so the view's transition is
                // finished before the completion runs.
                containerView.post(() -> { containerView.endViewTransition(view); completion.run(); });
                // Level 2 is Log.VERBOSE, so the message string is built only when verbose logging
                // is enabled for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Animation from operation " + this.target + " has ended.");
                }
                break;
            }
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        Object operation = this.target;
        switch (this.variant) {
            case 0:
                Checks.checkNotNullParameter(animation, "animation");
                break;
            case 1:
                Checks.checkNotNullParameter(animation, "animation");
                break;
            default:
                Checks.checkNotNullParameter(animation, "animation");
                // Only the fragment-operation variant reports the start. The image variants just
                // check the argument.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Animation from operation " + operation + " has reached onAnimationStart.");
                    break;
                }
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        switch (this.variant) {
            case 0:
                Checks.checkNotNullParameter(animation, "animation");
                break;
            case 1:
                Checks.checkNotNullParameter(animation, "animation");
                break;
            default:
                Checks.checkNotNullParameter(animation, "animation");
                break;
        }
    }
}
