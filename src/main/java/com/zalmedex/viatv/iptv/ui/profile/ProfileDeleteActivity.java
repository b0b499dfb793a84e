/*
 * Shows a confirmation screen for deleting one profile. It reads the Profile from the launching
 * intent's "profile" extra and fills in its name and picture. It then wires the confirm and cancel
 * buttons to ProfileDeleteClickListener instances, which are told apart by the int tag 0 or 1.
 */
package com.zalmedex.viatv.iptv.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.databinding.ActivityProfileDeleteBinding;

import navigation.AppNavigator;

import profile.ProfileDeleteBindingInflater;
import profile.ProfileDeleteClickListener;

import we.j_2;

public final class ProfileDeleteActivity extends BaseFragmentActivity<ActivityProfileDeleteBinding> {

    public static final AppNavigator Companion = new AppNavigator(5, 0);

    public ProfileDeleteActivity() {
        // The inflater goes to the base class, and onCreate reads the resulting views through
        // getViews(), cast to ActivityProfileDeleteBinding.
        super(ProfileDeleteBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Tag 0 is the confirm button's listener tag; the cancel button passes the literal 1.
        int i = 0;
        super.onCreate(savedInstanceState);
        // The intent must carry a Profile under "profile"; the cast below throws
        // ClassCastException for any other Parcelable type.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("profile");
        j_2.p(parcelableExtra);
        Profile profile = (Profile) parcelableExtra;
        ((ActivityProfileDeleteBinding) getViews()).textViewProfileDeleteProfileName.setText(profile.getProfileName());
        String profileLarge = profile.getProfileLarge();
        // The large image wins only when it is non-null and non-empty, so a profileLarge of ""
        // falls back to getPicture().
        if (profileLarge == null || profileLarge.length() == 0) {
            ShapeableImageView imageViewProfileDeleteProfileImage = ((ActivityProfileDeleteBinding) getViews()).imageViewProfileDeleteProfileImage;
            j_2.r(imageViewProfileDeleteProfileImage, "views.imageViewProfileDeleteProfileImage");
            // Both fallback drawables passed here are placeholder_profile.
            j_2.Z(imageViewProfileDeleteProfileImage, this, profile.getPicture(), R.drawable.placeholder_profile, R.drawable.placeholder_profile, 16);
        } else {
            ShapeableImageView imageViewProfileDeleteProfileImage2 = ((ActivityProfileDeleteBinding) getViews()).imageViewProfileDeleteProfileImage;
            j_2.r(imageViewProfileDeleteProfileImage2, "views.imageViewProfileDeleteProfileImage");
            j_2.Z(imageViewProfileDeleteProfileImage2, this, profile.getProfileLarge(), R.drawable.placeholder_profile, R.drawable.placeholder_profile, 16);
        }
        ((ActivityProfileDeleteBinding) getViews()).buttonProfileDeleteConfirm.setOnClickListener(new ProfileDeleteClickListener(this, i));
        ((ActivityProfileDeleteBinding) getViews()).buttonProfileDeleteCancel.setOnClickListener(new ProfileDeleteClickListener(this, 1));
    }
}
