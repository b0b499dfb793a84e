/*
 * Edits one profile passed in the intent's "profile" extra. It fills the name field and picture
 * and keeps the current picture URL in profileImage and selectedImage. The picture, save and
 * delete controls go to ProfileEditClickListener tags 0, 1 and 2, and the view model's editResult,
 * deleteResult, error and loading LiveData go to ProfileEditObserver tags 0 to 3. Deletion runs
 * through a ProfileDeleteEvent on the default EventBus: the activity registers in onCreate,
 * unregisters in onDestroy, and launches the delete request on a confirmed event. A newly picked
 * picture arrives through onNavigate.
 */
package com.zalmedex.viatv.iptv.ui.profile;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.event.ProfileDeleteEvent;
import com.zalmedex.viatv.iptv.data.request.ProfileDeleteDataRequest;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.databinding.ActivityProfileEditBinding;

import injection.ViewModelInitializer;

import app.lifecycle.Redirectable;

import app.ui.ForwardingObserver;

import app.internal.FragmentUtils;

import focus.FocusChangeListener;

import logging.AppLog;

import navigation.AppNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rf.u_2;

import app.viewmodel.ProfileDeleteContinuation;
import app.viewmodel.ProfileViewModel;

import profile.ProfileEditBindingInflater;
import profile.ProfileEditClickListener;
import profile.ProfileEditObserver;

import we.j_2;

public final class ProfileEditActivity extends BaseFragmentActivity<ActivityProfileEditBinding> implements Redirectable {

    public static final AppNavigator Companion = new AppNavigator(6, 0);

    /**
     * Stays "" until onCreate runs; a null picture is also stored as "", so the field is never
     * null.
     */
    public String profileImage = "";
    /** The picked picture under the name the save button reads. */
    public String selectedImage = "";
    /**
     * getViewModel casts this Lazy's value to ProfileViewModel, so the initializer must produce
     * one.
     */
    public final kotlin.Lazy viewModelLazy = te.d_2.t(3, new ViewModelInitializer(this, 28));
    /**
     * Set in onCreate; onMessageEvent reads it and ends with throw null if it is still unset.
     */
    public Profile profile;

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModelLazy.getValue();
    }

    public ProfileEditActivity() {
        super(ProfileEditBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int i = 0;
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without that, the bus keeps a reference to the
        // activity and keeps delivering events to it after it is destroyed.
        EventBus.getDefault().register(this);
        ((ActivityProfileEditBinding) getViews()).editTextProfileEditProfileName.requestFocus();
        Parcelable parcelableExtra = getIntent().getParcelableExtra("profile");
        j_2.p(parcelableExtra);
        Profile profile = (Profile) parcelableExtra;
        this.profile = profile;
        ((ActivityProfileEditBinding) getViews()).editTextProfileEditProfileName.setText(profile.getProfileName());
        String profileLarge = profile.getProfileLarge();
        // Uses the same rule as the image view below: profileLarge when non-empty, otherwise
        // getPicture(). For example, profileLarge null and picture "a.png" gives "a.png".
        String picture = profileLarge == null || profileLarge.length() == 0 ? profile.getPicture() : profile.getProfileLarge();
        this.profileImage = picture == null ? "" : picture;
        // Both start equal, so until onNavigate runs they hold the profile's existing picture.
        this.selectedImage = this.profileImage;
        String profileLarge2 = profile.getProfileLarge();
        if (profileLarge2 == null || profileLarge2.length() == 0) {
            ShapeableImageView imageViewProfileEditProfileImage = ((ActivityProfileEditBinding) getViews()).imageViewProfileEditProfileImage;
            j_2.r(imageViewProfileEditProfileImage, "views.imageViewProfileEditProfileImage");
            j_2.Z(imageViewProfileEditProfileImage, this, profile.getPicture(), R.drawable.placeholder_profile, R.drawable.placeholder_profile, 16);
        } else {
            ShapeableImageView imageViewProfileEditProfileImage2 = ((ActivityProfileEditBinding) getViews()).imageViewProfileEditProfileImage;
            j_2.r(imageViewProfileEditProfileImage2, "views.imageViewProfileEditProfileImage");
            j_2.Z(imageViewProfileEditProfileImage2, this, profile.getProfileLarge(), R.drawable.placeholder_profile, R.drawable.placeholder_profile, 16);
        }
        ((ActivityProfileEditBinding) getViews()).imageViewProfileEditProfileImageLayout.setOnClickListener(new ProfileEditClickListener(this, i));
        ((ActivityProfileEditBinding) getViews()).imageViewProfileEditProfileImageLayout.setOnFocusChangeListener(new FocusChangeListener(5, this));
        ((ActivityProfileEditBinding) getViews()).buttonProfileEdit.setOnClickListener(new ProfileEditClickListener(this, 1));
        ((ActivityProfileEditBinding) getViews()).buttonProfileDelete.setOnClickListener(new ProfileEditClickListener(this, 2));
        // Observer tags 0, 1, 2 and 3 map in this order to editResult, deleteResult, error and
        // loading, and each is wrapped in a ForwardingObserver with argument 6.
        getViewModel().editResult.observe(this, new ForwardingObserver(new ProfileEditObserver(this, i), 6));
        getViewModel().deleteResult.observe(this, new ForwardingObserver(new ProfileEditObserver(this, 1), 6));
        getViewModel().error.observe(this, new ForwardingObserver(new ProfileEditObserver(this, 2), 6));
        getViewModel().loading.observe(this, new ForwardingObserver(new ProfileEditObserver(this, 3), 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the main thread, which the LiveData setValue call
     * below requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ProfileDeleteEvent profileDeleteEvent) {
        j_2.s(profileDeleteEvent, "profileDeleteEvent");
        // Events that are not confirmed are ignored.
        if (profileDeleteEvent.isConfirm()) {
            ProfileViewModel viewModel = getViewModel();
            Profile profile = this.profile;
            if (profile == null) {
                j_2.W0("profile");
                throw null;
            }
            // The request carries only the profile's id.
            ProfileDeleteDataRequest profileDeleteDataRequest = new ProfileDeleteDataRequest(profile.getId());
            viewModel.getClass();
            // Loading is set true before the work is launched, so the loading observer reacts at
            // once.
            viewModel.loading.setValue(Boolean.TRUE);
            // The delete work runs in a ProfileDeleteContinuation that holds the view model and
            // this request.
            j_2.f0(u_2.d0(viewModel), null, new ProfileDeleteContinuation(viewModel, profileDeleteDataRequest, null), 3);
        }
    }

    @Override
    public final void onNavigate(String image) {
        j_2.s(image, "image");
        j_2.i0(FragmentUtils.formatLogWithValue(AppLog.getTag(this), "Profile Image: ", image));
        // Both fields are updated together so they stay equal, and the view below shows the new
        // image.
        this.profileImage = image;
        this.selectedImage = image;
        ShapeableImageView imageViewProfileEditProfileImage = ((ActivityProfileEditBinding) getViews()).imageViewProfileEditProfileImage;
        j_2.r(imageViewProfileEditProfileImage, "views.imageViewProfileEditProfileImage");
        j_2.Z(imageViewProfileEditProfileImage, this, this.profileImage, R.drawable.placeholder_profile, R.drawable.placeholder_profile, 16);
    }
}
