/*
 * Hosts a grid for choosing a profile picture. onCreate builds a NotificationListFragment and puts
 * it into the fragment_profile_images container with a replace transaction. It then calls setup on
 * the fragment with this activity and an empty ArrayList.
 */
package com.zalmedex.viatv.iptv.ui.profile;

import app.internal.FragmentUtils;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.databinding.ActivityProfileImagesBinding;

import app.lifecycle.Redirectable;

import app.ui.NotificationListFragment;

import profile.ProfileImagesBindingInflater;

import we.j_2;

import java.util.ArrayList;

public final class ProfileImageActivity extends BaseFragmentActivity<ActivityProfileImagesBinding> {

    public static Redirectable redirectable;

    public NotificationListFragment profileImageVerticalGridSupportFragment;

    public ProfileImageActivity() {
        super(ProfileImagesBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created fresh on every onCreate, recreation included.
        this.profileImageVerticalGridSupportFragment = new NotificationListFragment(this, new androidx.fragment.app.j_2(16, this), 1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = FragmentUtils.beginTransaction(fragmentManager, fragmentManager);
        NotificationListFragment fragment = this.profileImageVerticalGridSupportFragment;
        if (fragment == null) {
            j_2.W0("profileImageVerticalGridSupportFragment");
            throw null;
        }
        // Replace removes any fragment already in the container, so a fragment restored after
        // recreation gives way to this new one.
        transaction.replace(R.id.fragment_profile_images, fragment, null);
        // Commit only schedules the transaction, so setup below runs before the fragment has been
        // attached.
        transaction.commit();
        NotificationListFragment gridFragment = this.profileImageVerticalGridSupportFragment;
        if (gridFragment == null) {
            j_2.W0("profileImageVerticalGridSupportFragment");
            throw null;
        }
        // The grid starts with an empty list.
        gridFragment.setup(this, new ArrayList());
    }
}
