/*
 * Click handler for the two dashboard buttons on the choose-dashboard screen. The choice fixed at
 * construction decides which value is written to the fragment's advanceDashboard flag, and the
 * click then asks the shared MainViewModel to reload preferences.
 */
package ui.choosedashboard;

import android.view.View;

import util.Checks;

import app.viewmodel.MainViewModel;

public final class ChooseDashboardClickListener implements View.OnClickListener {
    public final ChooseDashboardFragment fragment;
    public final int choice;

    public ChooseDashboardClickListener(ChooseDashboardFragment chooseDashboardFragment, int choice) {
        this.choice = choice;
        this.fragment = chooseDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        int choice = this.choice;
        ChooseDashboardFragment chooseDashboardFragment = this.fragment;
        // 0 picks the legacy dashboard, anything else the advanced one
        switch (choice) {
            case 0: {
                int defaultMode = ChooseDashboardFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(chooseDashboardFragment, "this$0");
                // The flag is written before loadPreferences because DashboardObserver copies
                // advanceDashboard into whatever preferences it receives, so it must already hold
                // the new choice when a reload reaches it.
                chooseDashboardFragment.advanceDashboard = false;
                ((MainViewModel) chooseDashboardFragment.viewModel.getValue()).loadPreferences();
                return;
            }
            // Any choice other than 0 counts as advance; the fragment passes 1.
            default: {
                int defaultMode = ChooseDashboardFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(chooseDashboardFragment, "this$0");
                chooseDashboardFragment.advanceDashboard = true;
                ((MainViewModel) chooseDashboardFragment.viewModel.getValue()).loadPreferences();
                return;
            }
        }
    }
}
