/*
 * Handles the two buttons on the profile-delete screen. Action 0 announces a confirmed deletion on
 * the default EventBus and closes the screen. Any other action closes the screen without posting
 * anything, so only the confirm path lets subscribers of ProfileDeleteEvent react.
 */
package profile;

import android.view.View;

import com.zalmedex.viatv.iptv.data.event.ProfileDeleteEvent;
import com.zalmedex.viatv.iptv.ui.profile.ProfileDeleteActivity;

import navigation.AppNavigator;

public final class ProfileDeleteClickListener implements View.OnClickListener {
    // 0 confirms the deletion, any other value cancels it.
    public final int action;
    public final ProfileDeleteActivity activity;

    public ProfileDeleteClickListener(ProfileDeleteActivity profileDeleteActivity, int i) {
        this.action = i;
        this.activity = profileDeleteActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ProfileDeleteActivity profileDeleteActivity = this.activity;
        switch (i) {
            case 0:
                AppNavigator appNavigator = ProfileDeleteActivity.Companion;
                we.j_2.s(profileDeleteActivity, "this$0");
                // The event is posted before finish, while the activity still exists. The true
                // flag is the only value this listener sends.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ProfileDeleteEvent(true));
                profileDeleteActivity.finish();
                return;
            default:
                AppNavigator appNavigator2 = ProfileDeleteActivity.Companion;
                we.j_2.s(profileDeleteActivity, "this$0");
                profileDeleteActivity.finish();
                return;
        }
    }
}
