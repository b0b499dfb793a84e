/*
 * Handles the two clicks on the profile screen, and the action value picks which one. Action 0
 * toggles manage mode: it flips the edit icon and redraws the profile grid with the new flag. Any
 * other value asks LogoutViewModel to log out.
 */
package profile;

import android.view.View;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.request.LogoutDataRequest;
import com.zalmedex.viatv.iptv.databinding.ActivityProfileBinding;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;

import app.viewmodel.LogoutViewModel;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity profileActivity, int i) {
        this.action = i;
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z;
        switch (this.action) {
            case 0:
                ProfileActivity profileActivity = this.activity;
                String str = ProfileActivity.TAG;
                we.j_2.s(profileActivity, "this$0");
                // The flag flips. When not managing, the icon becomes cancel and manage mode turns
                // on; otherwise the icon goes back to edit and manage mode turns off.
                if (!profileActivity.isManaging) {
                    ((ActivityProfileBinding) profileActivity.getViewBinding()).imageViewProfileEdit.setImageResource(R.drawable.cancel_common);
                    z = true;
                } else {
                    ((ActivityProfileBinding) profileActivity.getViewBinding()).imageViewProfileEdit.setImageResource(R.drawable.edit_common);
                    z = false;
                }
                profileActivity.isManaging = z;
                ProfileGridFragment profileGridFragment = profileActivity.profileGridFragment;
                if (profileGridFragment != null) {
                    // The grid is rebuilt from the activity's stored size and profiles, so the
                    // tiles follow the new mode at once.
                    profileGridFragment.updateProfiles(profileActivity.size, profileActivity, profileActivity.profiles, z);
                    return;
                } else {
                    // An unassigned grid fragment ends in throw null, so this branch never returns
                    // normally.
                    we.j_2.W0("profileVerticalGridSupportFragment");
                    throw null;
                }
            default:
                ProfileActivity profileActivity2 = this.activity;
                String str2 = ProfileActivity.TAG;
                we.j_2.s(profileActivity2, "this$0");
                ((LogoutViewModel) profileActivity2.logoutViewModel.getValue()).logout(new LogoutDataRequest(-1));
                return;
        }
    }
}
