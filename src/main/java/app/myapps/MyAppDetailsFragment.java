/*
 * Details screen for one app entry, held in the public app field, whose view binding
 * MyAppDetailsInflater supplies to the base fragment. When the view is created, or the fragment
 * resumes with an app set, refreshUi posts a delayed DispatchRunnable to the main thread, and the
 * two selection helpers go through the same path. onViewCreated wires the install, upgrade,
 * uninstall and clear buttons to MyAppsClickListener with action codes 0 to 3. Those listeners
 * read the app field at click time, so it must be set before any button is pressed.
 */
package app.myapps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zalmedex.viatv.iptv.data.response.MyApps;
import com.zalmedex.viatv.iptv.databinding.FragmentMyAppDetailsBinding;

import app.fragment.BaseBindingFragment;

import app.livetv.advance.DispatchRunnable;

import we.j_2;

public final class MyAppDetailsFragment extends BaseBindingFragment {
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Nothing here assigns it; while it is null, onResume and onViewCreated skip the refresh.
     */
    public MyApps app;
    public MyAppDetailsFragment() {
        super(MyAppDetailsInflater.INSTANCE, 1);
    }
    @Override
    public final void onAttach(Context context) {
        j_2.s(context, "context");
        super.onAttach(context);
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
    @Override
    public final void onDetach() {
        super.onDetach();
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (this.app != null) {
            refreshUi();
        }
    }
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        j_2.s(view, "view");
        super.onViewCreated(view, bundle);
        if (this.app != null) {
            refreshUi();
        }
        // The code given to each button is the switch key in MyAppsClickListener, so the two must
        // stay in step.
        View installButton = ((FragmentMyAppDetailsBinding) getBinding()).includeMyAppsActions.buttonIncludeInstall;
        j_2.p(installButton);
        installButton.setOnClickListener(new MyAppsClickListener(this, 0));
        View upgradeButton = ((FragmentMyAppDetailsBinding) getBinding()).includeMyAppsActions.buttonIncludeUpgrade;
        j_2.p(upgradeButton);
        upgradeButton.setOnClickListener(new MyAppsClickListener(this, 1));
        View uninstallButton = ((FragmentMyAppDetailsBinding) getBinding()).includeMyAppsActions.buttonIncludeUninstall;
        j_2.p(uninstallButton);
        uninstallButton.setOnClickListener(new MyAppsClickListener(this, 2));
        View clearButton = ((FragmentMyAppDetailsBinding) getBinding()).includeMyAppsActions.buttonIncludeClear;
        j_2.p(clearButton);
        clearButton.setOnClickListener(new MyAppsClickListener(this, 3));
    }
    public final void refreshUi() {
        // Each call queues its own runnable 500 ms later, so onViewCreated followed by onResume
        // queues two.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(2, this), 500);
    }

    /** Shows the app that the screen preselected (the first of the list). */
    public final void bindSelectedApp() {
        refreshUi();
    }

    /** Shows the app that was just selected in the list. */
    public final void updateDetails() {
        refreshUi();
    }
}
