/*
 * Reacts to focus changes on the dashboard header controls, with the control picked by the kind
 * given at construction. Kinds 0, 1 and any value above 2 pass the focus state to a shared focus
 * effect for the search, notification and dashboard-switch icons. Kind 2 updates the user status
 * container's background and recolours the status image's stroke. Each call reads views from the
 * fragment's binding and requires an attached activity, so it must only fire while the view
 * exists.
 */
package dashboard;

import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.databinding.FragmentDashboardBinding;

import util.Checks;

import styles.ProfileColors;

public final class FocusListener
implements View.OnFocusChangeListener {
    public final int kind;
    public final DashboardFragment owner;

    public FocusListener(DashboardFragment dashboardFragment, int n) {
        this.kind = n;
        this.owner = dashboardFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        int n = this.kind;
        DashboardFragment dashboardFragment = this.owner;
        switch (n) {
            case 0: {
                ShapeableImageView imageViewDashboardSearch = ((FragmentDashboardBinding) dashboardFragment.getBinding()).imageViewDashboardSearch;
                // bl is true when the view gains focus and false when it loses it.
                Checks.applyFocusEffect(imageViewDashboardSearch, dashboardFragment.requireActivity(), bl);
                return;
            }
            case 1: {
                ShapeableImageView imageViewDashboardNotification = ((FragmentDashboardBinding) dashboardFragment.getBinding()).imageViewDashboardNotification;
                Checks.applyFocusEffect(imageViewDashboardNotification, dashboardFragment.requireActivity(), bl);
                return;
            }
            case 2: {
                ConstraintLayout containerDashboardUserStatus = ((FragmentDashboardBinding) dashboardFragment.getBinding()).containerDashboardUserStatus;
                ProfileColors.applyFocusBackground(containerDashboardUserStatus, dashboardFragment.requireActivity(), bl);
                // Both branches set the same stroke width; only the colour differs, red when
                // focused and transparent otherwise.
                ShapeableImageView imageViewDashboardUserStatus;
                Resources resources;
                int colorRes;
                if (bl) {
                    ((FragmentDashboardBinding) dashboardFragment.getBinding()).imageViewDashboardUserStatus
                            .setStrokeWidth(dashboardFragment.getResources().getDimension(R.dimen._1sdp));
                    imageViewDashboardUserStatus = ((FragmentDashboardBinding) dashboardFragment.getBinding()).imageViewDashboardUserStatus;
                    resources = dashboardFragment.getResources();
                    colorRes = R.color.red;
                } else {
                    ((FragmentDashboardBinding) dashboardFragment.getBinding()).imageViewDashboardUserStatus
                            .setStrokeWidth(dashboardFragment.getResources().getDimension(R.dimen._1sdp));
                    imageViewDashboardUserStatus = ((FragmentDashboardBinding) dashboardFragment.getBinding()).imageViewDashboardUserStatus;
                    resources = dashboardFragment.getResources();
                    colorRes = R.color.transparent;
                }
                // Because the width stays the same in both states, an unfocused image keeps an
                // invisible border rather than losing it.
                imageViewDashboardUserStatus.setStrokeColor(resources.getColorStateList(colorRes));
                return;
            }
            // Any kind other than 0, 1 or 2 reaches here.
            default: {
                ShapeableImageView imageViewDashboardSwitchDashboard = ((FragmentDashboardBinding) dashboardFragment.getBinding()).imageViewDashboardSwitchDashboard;
                Checks.applyFocusEffect(imageViewDashboardSwitchDashboard, dashboardFragment.requireActivity(), bl);
                return;
            }
        }
    }
}
