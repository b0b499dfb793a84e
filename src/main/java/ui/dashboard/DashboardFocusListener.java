/*
 * Restyles dashboard header controls when they gain or lose focus, with an action code fixed at
 * construction choosing the control. Codes 0 and 1 animate the search and notification images.
 * Code 2 recolours the user-status container and outlines its avatar. Any other code animates the
 * switch-dashboard image. Each case fetches its view through fragment.getViews() on every focus
 * change, so the listener keeps no view references of its own.
 */
package ui.dashboard;

import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.Checks;
import styles.ProfileColors;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;

public final class DashboardFocusListener implements View.OnFocusChangeListener {
    /**
     * Chooses the onFocusChange case; codes other than 0, 1 and 2 all take the default branch.
     */
    public final int action;
    public final AdvanceDashboardFragment fragment;

    public DashboardFocusListener(AdvanceDashboardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        switch (this.action) {
            case 0 -> {
                ShapeableImageView imageViewAdvanceDashboardSearch = fragment.getViews().imageViewAdvanceDashboardSearch;
                // Passes hasFocus straight through, so the same helper handles both gaining and
                // losing focus.
                Checks.animateFocus(imageViewAdvanceDashboardSearch, fragment.requireActivity(), hasFocus);
            }
            case 1 -> {
                ShapeableImageView imageViewAdvanceDashboardNotification = fragment.getViews().imageViewAdvanceDashboardNotification;
                Checks.animateFocus(imageViewAdvanceDashboardNotification, fragment.requireActivity(), hasFocus);
            }
            case 2 -> {
                ConstraintLayout containerAdvanceDashboardUserStatus = fragment.getViews().containerAdvanceDashboardUserStatus;
                // The container background and the avatar border are updated on every change, so
                // leaving focus restores both.
                ProfileColors.applyFocusBackground(containerAdvanceDashboardUserStatus, fragment.requireActivity(), hasFocus);
                // The avatar border turns red while focused and transparent otherwise.
                ShapeableImageView imageViewAdvanceDashboardUserStatus;
                Resources resources;
                int strokeColor;
                // Both branches set the same 1sdp stroke width, so only the stroke colour depends
                // on focus.
                if (hasFocus) {
                    fragment.getViews().imageViewAdvanceDashboardUserStatus
                            .setStrokeWidth(fragment.getResources().getDimension(R.dimen._1sdp));
                    imageViewAdvanceDashboardUserStatus = fragment.getViews().imageViewAdvanceDashboardUserStatus;
                    resources = fragment.getResources();
                    strokeColor = R.color.red;
                } else {
                    fragment.getViews().imageViewAdvanceDashboardUserStatus
                            .setStrokeWidth(fragment.getResources().getDimension(R.dimen._1sdp));
                    imageViewAdvanceDashboardUserStatus = fragment.getViews().imageViewAdvanceDashboardUserStatus;
                    resources = fragment.getResources();
                    strokeColor = R.color.transparent;
                }
                // Turns the chosen colour resource into a ColorStateList, which is the form
                // setStrokeColor takes.
                imageViewAdvanceDashboardUserStatus.setStrokeColor(resources.getColorStateList(strokeColor));
            }
            // Animates the switch-dashboard image for any code other than 0, 1 or 2.
            default -> {
                ShapeableImageView imageViewAdvanceDashboardSwitchDashboard = fragment.getViews().imageViewAdvanceDashboardSwitchDashboard;
                Checks.animateFocus(imageViewAdvanceDashboardSwitchDashboard, fragment.requireActivity(), hasFocus);
            }
        }
    }
}
