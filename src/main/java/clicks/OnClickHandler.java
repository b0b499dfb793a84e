/*
 * Dispatches a click by kind to an action on the owner. Every kind falls to the default branch,
 * which casts owner to OnBoardingActivity.
 */
package clicks;

import android.view.View;

import com.zalmedex.viatv.iptv.ui.onboard.OnBoardingActivity;

/** A screen's click handler; the kind picks the owner's action (13: onboarding's Skip opens the guide tour). */
public final class OnClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public OnClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                ((OnBoardingActivity) owner).openGuideTour();
                return;
        }
    }
}
