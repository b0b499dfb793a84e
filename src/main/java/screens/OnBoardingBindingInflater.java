/*
 * Stateless function object: the one INSTANCE inflates the onboarding layout's binding with no
 * parent view, leaving the root unattached for the caller to set.
 */
package screens;

import android.view.LayoutInflater;

import com.zalmedex.viatv.iptv.databinding.ActivityOnBoardingBinding;

import kotlin.jvm.functions.Function1;

/** ActivityOnBoardingBinding.inflate as the onboarding screen's binding function. */
public final class OnBoardingBindingInflater implements Function1<LayoutInflater, ActivityOnBoardingBinding> {
    public static final OnBoardingBindingInflater INSTANCE = new OnBoardingBindingInflater();

    @Override
    public ActivityOnBoardingBinding invoke(LayoutInflater inflater) {
        return ActivityOnBoardingBinding.inflate(inflater);
    }
}
