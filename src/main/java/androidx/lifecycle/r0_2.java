/*
 * Implements a_2's add action by casting the owner to the profile activity and starting the intent
 * that AppNavigator builds for it.
 */
package androidx.lifecycle;

import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;
import if_.a_2;

import screens.AppNavigator;

/**
 * The profile grid's add-tile callback (kind 7, the profile selection): the add-profile screen
 * opens.
 */
public final class r0_2 implements a_2 {
    /**
     * onAdd does not branch on kind, so every instance behaves the same; an owner that is not a
     * ProfileActivity makes the cast throw.
     */
    public final int kind;
    public final Object owner;

    public r0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdd() {
        ProfileActivity activity = (ProfileActivity) owner;
        activity.startActivity(new AppNavigator(4, 0).createIntent(activity));
    }
}
