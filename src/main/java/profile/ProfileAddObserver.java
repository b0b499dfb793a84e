/*
 * Reacts to values observed on the profile-add screen. One class serves three roles, chosen by the
 * action given at construction: 0 handles an add result, 1 handles an error, and any other value
 * handles the loading flag. Each call casts its argument to the type that role expects, so an
 * instance must be attached only to a source of that type. Every branch returns Unit. The result
 * branch ends by finishing the activity captured at construction.
 */
package profile;

import android.widget.ProgressBar;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.ProfileAddDataResponse;
import com.zalmedex.viatv.iptv.databinding.ActivityProfileAddBinding;
import com.zalmedex.viatv.iptv.ui.profile.ProfileAddActivity;

import app.payment.bills.ContentUtils;
import errors.ErrorDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;
import app.schema.StringUtils;

public final class ProfileAddObserver extends Lambda implements Function1 {
    // Selects which observer this instance acts as: result, error or loading state.
    public final int action;
    public final ProfileAddActivity activity;

    public ProfileAddObserver(ProfileAddActivity profileAddActivity, int i) {
        // Arity 1 matches invoke, which takes a single value.
        super(1);
        this.action = i;
        this.activity = profileAddActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        ProfileAddActivity profileAddActivity = this.activity;
        switch (i) {
            case 0:
                // A null result is only logged and leaves the screen open.
                ProfileAddDataResponse profileAddDataResponse = (ProfileAddDataResponse) obj;
                we.j_2.i0(AppLog.getTag(profileAddActivity) + "@@Profile add " + profileAddDataResponse);
                if (profileAddDataResponse != null) {
                    we.j_2.b1(profileAddActivity, profileAddDataResponse.getMessage());
                    // The add screen closes only after a non-null result has been reported.
                    profileAddActivity.finish();
                }
                return unit;
            case 1:
                ErrorDataResponse errorDataResponse = (ErrorDataResponse) obj;
                we.j_2.s(errorDataResponse, "it");
                we.j_2.i0(StringUtils.format(AppLog.getTag(profileAddActivity), "@@Profile add showError ", errorDataResponse));
                // The error message is passed on separately only when showDialog returns 0. Any
                // other return leaves the error to the dialog helper.
                if (new ErrorDialogHelper(profileAddActivity, null, errorDataResponse).showDialog() == 0) {
                    we.j_2.b1(profileAddActivity, errorDataResponse.getMessage());
                }
                return unit;
            default:
                // Unboxing throws if the observed value is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                we.j_2.i0(ContentUtils.appendValue(AppLog.getTag(profileAddActivity), "@@Profile add showLoading ", booleanValue));
                if (booleanValue) {
                    ProgressBar progressBar = ((ActivityProfileAddBinding) profileAddActivity.getViewBinding()).progressBarProfileAdd;
                    we.j_2.r(progressBar, "views.progressBarProfileAdd");
                    we.j_2.J0(profileAddActivity, progressBar, true);
                } else {
                    ProgressBar progressBar2 = ((ActivityProfileAddBinding) profileAddActivity.getViewBinding()).progressBarProfileAdd;
                    we.j_2.r(progressBar2, "views.progressBarProfileAdd");
                    we.j_2.J0(profileAddActivity, progressBar2, false);
                }
                return unit;
        }
    }
}
