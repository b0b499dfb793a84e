/*
 * Reacts to values observed on the profile-edit screen, with the role chosen by the action given
 * at construction: 0 takes an edit result, 1 a delete result, 2 an error, and any other value the
 * loading flag. Each branch casts its argument to that role's type, so an instance must be
 * attached only to a matching source. Edit and delete results are acted on only when they are
 * non-null. A delete also checks the activity's profile to decide where to go next.
 */
package profile;

import android.widget.ProgressBar;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.ProfileDeleteDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileEditDataResponse;
import com.zalmedex.viatv.iptv.databinding.ActivityProfileEditBinding;
import com.zalmedex.viatv.iptv.ui.profile.ProfileActivity;
import com.zalmedex.viatv.iptv.ui.profile.ProfileEditActivity;

import app.payment.bills.ContentUtils;
import errors.ErrorDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;
import navigation.AppNavigator;
import app.schema.StringUtils;

public final class ProfileEditObserver extends Lambda implements Function1 {
    // Selects which observer this instance acts as: edit result, delete result, error or loading state.
    public final int action;
    public final ProfileEditActivity activity;

    public ProfileEditObserver(ProfileEditActivity profileEditActivity, int i) {
        super(1);
        this.action = i;
        this.activity = profileEditActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        ProfileEditActivity profileEditActivity = this.activity;
        switch (i) {
            case 0:
                ProfileEditDataResponse profileEditDataResponse = (ProfileEditDataResponse) obj;
                we.j_2.i0(AppLog.getTag(profileEditActivity) + "@@Profile edit " + profileEditDataResponse);
                // The cast to Object makes this a plain reference comparison with null.
                if (profileEditDataResponse != (Object) null) {
                    we.j_2.b1(profileEditActivity, profileEditDataResponse.getMessage());
                    // A successful edit closes the edit screen.
                    profileEditActivity.finish();
                }
                return unit;
            case 1:
                ProfileDeleteDataResponse profileDeleteDataResponse = (ProfileDeleteDataResponse) obj;
                we.j_2.i0(AppLog.getTag(profileEditActivity) + "@@Profile delete " + profileDeleteDataResponse);
                if (profileDeleteDataResponse != (Object) null) {
                    we.j_2.b1(profileEditActivity, profileDeleteDataResponse.getMessage());
                    Profile profile = profileEditActivity.profile;
                    // If the profile is missing, the delete branch throws after the message has
                    // already been passed on.
                    if (profile == null) {
                        we.j_2.W0("profile");
                        throw null;
                    }
                    // Deleting the active profile opens the profile screen through AppNavigator
                    // instead of finishing, while deleting an inactive one simply closes the edit
                    // screen. For example, when getActive() is true, the edit activity is not
                    // finished while the profile screen starts.
                    if (profile.getActive()) {
                        String sourceFragment = ProfileActivity.sourceFragment;
                        profileEditActivity.startActivity(AppNavigator.getProfileIntent(profileEditActivity));
                    } else {
                        profileEditActivity.finish();
                    }
                }
                return unit;
            case 2:
                ErrorDataResponse errorDataResponse = (ErrorDataResponse) obj;
                we.j_2.s(errorDataResponse, "it");
                we.j_2.i0(StringUtils.format(AppLog.getTag(profileEditActivity), "@@Profile edit showError ", errorDataResponse));
                // As in the add screen's observer, the message is passed on separately only when
                // showDialog returns 0.
                if (new ErrorDialogHelper(profileEditActivity, null, errorDataResponse).showDialog() == 0) {
                    we.j_2.b1(profileEditActivity, errorDataResponse.getMessage());
                }
                return unit;
            default:
                // A null loading value fails when it is unboxed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                we.j_2.i0(ContentUtils.appendValue(AppLog.getTag(profileEditActivity), "@@Profile edit showLoading ", booleanValue));
                // Both branches fetch the same progress bar; only the flag passed with it differs.
                if (booleanValue) {
                    ProgressBar progressBar = ((ActivityProfileEditBinding) profileEditActivity.getViewBinding()).progressBarProfileEdit;
                    we.j_2.r(progressBar, "views.progressBarProfileEdit");
                    we.j_2.J0(profileEditActivity, progressBar, true);
                } else {
                    ProgressBar progressBar2 = ((ActivityProfileEditBinding) profileEditActivity.getViewBinding()).progressBarProfileEdit;
                    we.j_2.r(progressBar2, "views.progressBarProfileEdit");
                    we.j_2.J0(profileEditActivity, progressBar2, false);
                }
                return unit;
        }
    }
}
