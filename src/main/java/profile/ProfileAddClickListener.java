/*
 * Handles the two clicks on the add-profile screen, and the action value picks which one. Action 0
 * opens the picture screen. Any other value validates the profile name and, when it is valid,
 * starts the add request and attaches observers for its result, error and loading state. Both
 * paths work through the one ProfileAddActivity: the picture screen receives it through a static
 * field, and the submit path reads the name field, the chosen profileImage and the view model from
 * it.
 */
package profile;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.zalmedex.viatv.iptv.data.request.ProfileAddDataRequest;
import com.zalmedex.viatv.iptv.databinding.ActivityProfileAddBinding;
import com.zalmedex.viatv.iptv.ui.profile.ProfileAddActivity;
import com.zalmedex.viatv.iptv.ui.profile.ProfileImageActivity;

import logging.AppLog;
import kotlin.Lazy;
import app.data2.SingleLiveEvent;
import screens.AppNavigator;
import app.ui.ForwardingObserver;
import rf.u_2;
import app.viewmodel.ProfileAddContinuation;
import app.viewmodel.ProfileViewModel;

public final class ProfileAddClickListener implements View.OnClickListener {
    /**
     * 0 opens the image screen; every other value means submit.
     */
    public final int action;
    public final ProfileAddActivity activity;

    public ProfileAddClickListener(ProfileAddActivity profileAddActivity, int i) {
        this.action = i;
        this.activity = profileAddActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProfileAddActivity profileAddActivity = this.activity;
                AppNavigator appNavigator = ProfileAddActivity.navigator;
                we.j_2.s(profileAddActivity, "this$0");
                // The activity is stored in a static field on ProfileImageActivity before that
                // screen starts, so the new screen can reach this activity once it is running.
                ProfileImageActivity.redirectable = profileAddActivity;
                profileAddActivity.startActivity(new Intent(profileAddActivity, ProfileImageActivity.class));
                return;
            default:
                ProfileAddActivity profileAddActivity2 = this.activity;
                AppNavigator appNavigator2 = ProfileAddActivity.navigator;
                we.j_2.s(profileAddActivity2, "this$0");
                TextInputEditText textInputEditText = ((ActivityProfileAddBinding) profileAddActivity2.getViewBinding()).editTextProfileAddProfileName;
                we.j_2.r(textInputEditText, "views.editTextProfileAddProfileName");
                // Only this result decides the branch; the name field is checked again just to
                // build the text passed to we.j_2.i0.
                boolean isValid = AppLog.isValid(textInputEditText);
                String tag = AppLog.tag(profileAddActivity2);
                TextInputEditText textInputEditText2 = ((ActivityProfileAddBinding) profileAddActivity2.getViewBinding()).editTextProfileAddProfileName;
                we.j_2.r(textInputEditText2, "views.editTextProfileAddProfileName");
                we.j_2.i0(tag + "Is validated? :" + isValid + " --" + AppLog.isValid(textInputEditText2));
                // An invalid name makes the click do nothing further.
                if (isValid) {
                    String tag2 = AppLog.tag(profileAddActivity2);
                    TextInputEditText textInputEditText3 = ((ActivityProfileAddBinding) profileAddActivity2.getViewBinding()).editTextProfileAddProfileName;
                    we.j_2.r(textInputEditText3, "views.editTextProfileAddProfileName");
                    we.j_2.i0(tag2 + "Is validated? :" + isValid + " --" + AppLog.isValid(textInputEditText3));
                    Lazy viewModelLazy = profileAddActivity2.viewModel;
                    ProfileViewModel profileViewModel = (ProfileViewModel) viewModelLazy.getValue();
                    // The request pairs the name field's text, turned into a String, with the
                    // profileImage the activity currently holds.
                    ProfileAddDataRequest profileAddDataRequest = new ProfileAddDataRequest(String.valueOf(((ActivityProfileAddBinding) profileAddActivity2.getViewBinding()).editTextProfileAddProfileName.getText()), profileAddActivity2.profileImage);
                    profileViewModel.getClass();
                    // loading is set to true on the view model before the add work, a
                    // ProfileAddContinuation over this request, is handed to we.j_2.f0.
                    profileViewModel.loading.setValue(Boolean.TRUE);
                    we.j_2.f0(u_2.d0(profileViewModel), null, new ProfileAddContinuation(profileViewModel, profileAddDataRequest, null), 3);
                    MutableLiveData result = ((ProfileViewModel) viewModelLazy.getValue()).result;
                    ProfileAddObserver resultObserver = new ProfileAddObserver(profileAddActivity2, 0);
                    // Each observer is bound to the activity's lifecycle and wrapped in a
                    // ForwardingObserver with 5. ProfileAddObserver codes 0, 1 and 2 handle
                    // result, error and loading. The observers are attached after the work has
                    // started, and a new set is attached on every valid click.
                    result.observe(profileAddActivity2, new ForwardingObserver(resultObserver, 5));
                    SingleLiveEvent error = ((ProfileViewModel) viewModelLazy.getValue()).error;
                    ProfileAddObserver errorObserver = new ProfileAddObserver(profileAddActivity2, 1);
                    error.observe(profileAddActivity2, new ForwardingObserver(errorObserver, 5));
                    SingleLiveEvent loading = ((ProfileViewModel) viewModelLazy.getValue()).loading;
                    ProfileAddObserver loadingObserver = new ProfileAddObserver(profileAddActivity2, 2);
                    loading.observe(profileAddActivity2, new ForwardingObserver(loadingObserver, 5));
                }
                return;
        }
    }
}
