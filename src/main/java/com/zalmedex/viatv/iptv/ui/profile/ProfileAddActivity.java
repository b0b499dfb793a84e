/*
 * Collects a new profile's name and picture. onCreate puts focus on the name field and wires the
 * picture area, for clicks and focus changes, and the add button. When a picture has been chosen,
 * onNavigate receives it as a string, keeps it in profileImage and loads it into the preview.
 * profileImage starts as "", so it holds no picture until the first onNavigate call.
 */
package com.zalmedex.viatv.iptv.ui.profile;

import android.os.Bundle;

import app.lifecycle.Redirectable;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.databinding.ActivityProfileAddBinding;

import util.Checks;
import runtime.LazyValue;

import factory.CouponListFactory;

import focus.FocusChangeListener;

import app.internal.FragmentUtils;

import injection.ViewModelInitializer;

import logging.AppLog;

import profile.ProfileAddBindingInflater;
import profile.ProfileAddClickListener;

import screens.AppNavigator;

public final class ProfileAddActivity extends BaseFragmentActivity<ActivityProfileAddBinding> implements Redirectable {
    public static final AppNavigator Companion = new AppNavigator(4, 0);
    /**
     * Same object as Companion, under a second name.
     */
    public static final AppNavigator navigator = Companion;
    public final LazyValue viewModel$delegate;
    public String profileImage;
    /** The view model under the name the add button uses. */
    public final LazyValue viewModel;

    public ProfileAddActivity() {
        super(ProfileAddBindingInflater.INSTANCE);
        this.profileImage = "";
        this.viewModel$delegate = CouponListFactory.lazy(3, new ViewModelInitializer(this, 27));
        // Same LazyValue object as viewModel$delegate, so both names resolve to one view model.
        this.viewModel = viewModel$delegate;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The name field gets initial focus, so typing can start without moving through the
        // picture area.
        getViewBinding().editTextProfileAddProfileName.requestFocus();
        getViewBinding().imageViewProfileAddProfileImageLayout.setOnClickListener(new ProfileAddClickListener(this, 0));
        getViewBinding().imageViewProfileAddProfileImageLayout.setOnFocusChangeListener(new FocusChangeListener(4, this));
        getViewBinding().buttonProfileAdd.setOnClickListener(new ProfileAddClickListener(this, 1));
    }

    @Override
    public final void onNavigate(String image) {
        Checks.log(FragmentUtils.formatLogWithValue(AppLog.getTag(this), "Profile Image: ", image));
        // A later choice replaces the earlier one; only the last image passed in is kept.
        this.profileImage = image;
        ShapeableImageView imageViewProfileAddProfileImage = getViewBinding().imageViewProfileAddProfileImage;
        // The same placeholder drawable is passed in both drawable slots of the image load.
        Checks.loadImage(imageViewProfileAddProfileImage, this, this.profileImage, R.drawable.placeholder_profile, R.drawable.placeholder_profile, 16);
    }
}
