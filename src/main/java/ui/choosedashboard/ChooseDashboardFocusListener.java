/*
 * Focus handler for the two dashboard buttons. When focus changes on either button, it restyles
 * that button according to hasFocus and recolours both preview frames so that the frame belonging
 * to this listener's choice turns white and the other turns transparent. It reads every view
 * through the fragment's binding, so the fragment must still be attached with its view created.
 */
package ui.choosedashboard;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.databinding.FragmentChooseDashboardBinding;

import styles.ProfileColors;

import util.Checks;

public final class ChooseDashboardFocusListener implements View.OnFocusChangeListener {
    public final ChooseDashboardFragment fragment;
    public final int choice;

    public ChooseDashboardFocusListener(ChooseDashboardFragment chooseDashboardFragment, int choice) {
        this.choice = choice;
        this.fragment = chooseDashboardFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int choice = this.choice;
        ChooseDashboardFragment chooseDashboardFragment = this.fragment;
        // Highlights the frame of the focused choice and clears the other one
        switch (choice) {
            case 0: {
                int defaultMode = ChooseDashboardFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(chooseDashboardFragment, "this$0");
                // Only the button style depends on hasFocus; the frame colours below are applied
                // the same way whether focus was gained or lost.
                Button button = ((FragmentChooseDashboardBinding) chooseDashboardFragment.getBinding()).buttonChooseDashboardContentLegacyName;
                Checks.checkNotNullExpressionValue(button, "views.buttonChooseDashboardContentLegacyName");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so this handler relies on focus events arriving only while the screen
                // is shown.
                ProfileColors.applyFocusStyle(button, chooseDashboardFragment.requireActivity(), hasFocus);
                FragmentActivity activity = chooseDashboardFragment.requireActivity();
                FrameLayout frameLayout = ((FragmentChooseDashboardBinding) chooseDashboardFragment.getBinding()).containerChooseDashboardContentLegacyImage;
                Checks.checkNotNullExpressionValue(frameLayout, "views.containerChooseDashboardContentLegacyImage");
                // Legacy frame white, advance frame transparent: with choice 0 the legacy preview
                // is the one marked.
                ProfileColors.setBackgroundColorRes(activity, frameLayout, R.color.white);
                FragmentActivity activity2 = chooseDashboardFragment.requireActivity();
                FrameLayout frameLayout2 = ((FragmentChooseDashboardBinding) chooseDashboardFragment.getBinding()).containerChooseDashboardContentAdvanceImage;
                Checks.checkNotNullExpressionValue(frameLayout2, "views.containerChooseDashboardContentAdvanceImage");
                // Both frames are set on every call, so whichever listener ran last determines
                // which preview is marked.
                ProfileColors.setBackgroundColorRes(activity2, frameLayout2, R.color.transparent);
                return;
            }
            // Any choice other than 0, including the 1 the fragment passes for the advance button,
            // mirrors case 0 with the two frames swapped.
            default: {
                int defaultMode = ChooseDashboardFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(chooseDashboardFragment, "this$0");
                Button button2 = ((FragmentChooseDashboardBinding) chooseDashboardFragment.getBinding()).buttonChooseDashboardContentAdvanceName;
                Checks.checkNotNullExpressionValue(button2, "views.buttonChooseDashboardContentAdvanceName");
                ProfileColors.applyFocusStyle(button2, chooseDashboardFragment.requireActivity(), hasFocus);
                FragmentActivity activity3 = chooseDashboardFragment.requireActivity();
                FrameLayout frameLayout3 = ((FragmentChooseDashboardBinding) chooseDashboardFragment.getBinding()).containerChooseDashboardContentAdvanceImage;
                Checks.checkNotNullExpressionValue(frameLayout3, "views.containerChooseDashboardContentAdvanceImage");
                // Advance frame white, legacy frame transparent: the reverse of case 0.
                ProfileColors.setBackgroundColorRes(activity3, frameLayout3, R.color.white);
                FragmentActivity activity4 = chooseDashboardFragment.requireActivity();
                FrameLayout frameLayout4 = ((FragmentChooseDashboardBinding) chooseDashboardFragment.getBinding()).containerChooseDashboardContentLegacyImage;
                Checks.checkNotNullExpressionValue(frameLayout4, "views.containerChooseDashboardContentLegacyImage");
                ProfileColors.setBackgroundColorRes(activity4, frameLayout4, R.color.transparent);
                return;
            }
        }
    }
}
