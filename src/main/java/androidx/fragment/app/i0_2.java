/*
 * An image-loader callback that paints a finished image behind the host activity's layout. Start
 * and error are ignored, so on failure the root keeps whatever background it already had.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import coil.target.Target;

/**
 * The image target that a log-in screen or the advance dashboard hands to the image loader for the
 * dashboard's background image, as `new i0_2(caseId, activity)` (1 OTP, 2 reseller, 4 service
 * screen, 16 advance dashboard): the loaded picture becomes the background of the screen's root view.
 */
public final class i0_2 implements Target {
    /**
     * onSuccess does not branch on caseId, so every case takes the same path.
     */
    public final int caseId;
    public final Activity activity;

    public i0_2(int caseId, Activity activity) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onStart(Drawable placeholder) {
    }

    @Override
    public void onError(Drawable error) {
    }

    @Override
    public void onSuccess(Drawable result) {
        // android.R.id.content is the frame that setContentView fills, so its first child is the
        // root of the screen's layout.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Returns without change when the frame is missing or still empty, for example before
        // setContentView has run.
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View root = content.getChildAt(0);
        root.setBackground(result);
    }
}
