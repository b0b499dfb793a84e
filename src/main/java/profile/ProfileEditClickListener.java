/*
 * Handles the buttons of the profile-edit screen, choosing what to do by the action given at
 * construction. Action 0 opens the image picker. Action 1 validates the name field and submits an
 * edit request built from the activity's profile id, the entered name and its selectedImage. Any
 * other value opens the delete confirmation for the current profile. The save and delete paths
 * both need the activity's profile to be set; when it is null, they end by throwing instead of
 * continuing.
 */
package profile;

import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.zalmedex.viatv.iptv.data.request.ProfileEditDataRequest;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.databinding.ActivityProfileEditBinding;
import com.zalmedex.viatv.iptv.ui.profile.ProfileDeleteActivity;
import com.zalmedex.viatv.iptv.ui.profile.ProfileEditActivity;
import com.zalmedex.viatv.iptv.ui.profile.ProfileImageActivity;

import logging.AppLog;
import navigation.AppNavigator;
import app.viewmodel.ProfileEditContinuation;
import app.viewmodel.ProfileViewModel;

public final class ProfileEditClickListener implements View.OnClickListener {
    // 0 opens the image picker, 1 saves the profile, any other value opens the delete screen.
    public final int action;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity profileEditActivity, int i) {
        this.action = i;
        this.activity = profileEditActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ProfileEditActivity profileEditActivity = this.activity;
        switch (i) {
            case 0:
                AppNavigator appNavigator = ProfileEditActivity.Companion;
                we.j_2.s(profileEditActivity, "this$0");
                // The static field is filled before the picker starts, so it already refers to
                // this editing screen when ProfileImageActivity runs.
                ProfileImageActivity.redirectable = profileEditActivity;
                profileEditActivity.startActivity(new Intent(profileEditActivity, ProfileImageActivity.class));
                return;
            case 1:
                AppNavigator appNavigator2 = ProfileEditActivity.Companion;
                we.j_2.s(profileEditActivity, "this$0");
                TextInputEditText textInputEditText = ((ActivityProfileEditBinding) profileEditActivity.getViewBinding()).editTextProfileEditProfileName;
                we.j_2.r(textInputEditText, "views.editTextProfileEditProfileName");
                // The validation result is read once and reused below. The second validate call
                // only feeds the log line.
                boolean validate = AppLog.validate(textInputEditText);
                String tag = AppLog.getTag(profileEditActivity);
                TextInputEditText textInputEditText2 = ((ActivityProfileEditBinding) profileEditActivity.getViewBinding()).editTextProfileEditProfileName;
                we.j_2.r(textInputEditText2, "views.editTextProfileEditProfileName");
                we.j_2.i0(tag + "Is validated? :" + validate + " --" + AppLog.validate(textInputEditText2));
                // An invalid name returns without sending anything and leaves the loading flag
                // untouched.
                if (validate) {
                    String tag2 = AppLog.getTag(profileEditActivity);
                    TextInputEditText textInputEditText3 = ((ActivityProfileEditBinding) profileEditActivity.getViewBinding()).editTextProfileEditProfileName;
                    we.j_2.r(textInputEditText3, "views.editTextProfileEditProfileName");
                    we.j_2.i0(tag2 + "Is validated? :" + validate + " --" + AppLog.validate(textInputEditText3));
                    ProfileViewModel viewModel = profileEditActivity.getViewModel();
                    Profile profile = profileEditActivity.profile;
                    if (profile == null) {
                        we.j_2.W0("profile");
                        throw null;
                    }
                    int id = profile.getId();
                    // String.valueOf turns the field's text into a String. selectedImage is sent
                    // as it is currently stored on the activity.
                    String name = String.valueOf(((ActivityProfileEditBinding) profileEditActivity.getViewBinding()).editTextProfileEditProfileName.getText());
                    String selectedImage = profileEditActivity.selectedImage;
                    ProfileEditDataRequest request = new ProfileEditDataRequest(id, name, selectedImage);
                    // Loading is set to true on the view model before the request work is handed
                    // to ProfileEditContinuation, so the flag is already raised when that work
                    // starts.
                    viewModel.isLoading.setValue(Boolean.TRUE);
                    we.j_2.f0(rf.u_2.d0(viewModel), null, new ProfileEditContinuation(viewModel, request, null), 3);
                    return;
                }
                return;
            default:
                AppNavigator appNavigator3 = ProfileEditActivity.Companion;
                we.j_2.s(profileEditActivity, "this$0");
                AppNavigator appNavigator4 = ProfileDeleteActivity.Companion;
                Profile profile = profileEditActivity.profile;
                if (profile == null) {
                    we.j_2.W0("profile");
                    throw null;
                }
                // The delete screen receives the profile through the intent built by
                // getDeleteIntent. This screen is not finished and stays open behind it.
                profileEditActivity.startActivity(appNavigator4.getDeleteIntent(profileEditActivity, profile));
                return;
        }
    }
}
