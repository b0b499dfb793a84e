/*
 * Observer callback for the choose-dashboard screen, switched on kind. Kind 0 receives
 * Preferences: it clears the first-login mark, stores the fragment's advanceDashboard choice and
 * posts a DashboardSwitchEvent on the default EventBus. Any other kind receives a
 * DashboardInterface and loads its logo into the app icon view through the fragment's binding. The
 * fragment creates one instance of each kind in onCreate.
 */
package ui.choosedashboard;

import android.widget.ImageView;

import logging.AppLog;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.event.DashboardSwitchEvent;
import com.zalmedex.viatv.iptv.data.response.DashboardInterface;
import com.zalmedex.viatv.iptv.databinding.FragmentChooseDashboardBinding;

import functions.ActionCallback;

import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import app.internal.FragmentUtils;

import util.Checks;
import kotlin.Unit;

public final class DashboardObserver extends Lambda implements ActionCallback {
    public final ChooseDashboardFragment fragment;
    public final int kind;

    public DashboardObserver(ChooseDashboardFragment chooseDashboardFragment, int kind) {
        // Arity 1: invoke takes the single observed value.
        super(1);
        this.kind = kind;
        this.fragment = chooseDashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ChooseDashboardFragment chooseDashboardFragment = this.fragment;
        // 0 observes the preferences, anything else the dashboard interface
        switch (kind) {
            case 0:
                Preferences preferences = (Preferences) obj;
                Checks.logDebug(AppLog.tag(chooseDashboardFragment) + "@@Dashboard choose preferences: " + preferences);
                // A null Preferences value is only logged; nothing is saved or posted.
                if (preferences != null) {
                    preferences.setFirstTimeLogin(false);
                    preferences.setAdvanceDashboard(chooseDashboardFragment.advanceDashboard);
                    // Subscribers receive the same flag that was just stored, together with the
                    // updated preferences object.
                    EventBus.getDefault().post(new DashboardSwitchEvent(chooseDashboardFragment.advanceDashboard, preferences));
                }
                return unit;
            default:
                DashboardInterface dashboardInterface = (DashboardInterface) obj;
                Checks.logDebug(FragmentUtils.concat(AppLog.tag(chooseDashboardFragment), "@@Dashboard choose interface: ", dashboardInterface));
                // Unlike the preferences branch, this one does not skip null values; it checks the
                // interface before any view work begins.
                Checks.checkNotNullExpressionValue(dashboardInterface, "it");
                ImageView imageView = ((FragmentChooseDashboardBinding) chooseDashboardFragment.getBinding()).imageViewChooseDashboardAppIcon;
                Checks.checkNotNullExpressionValue(imageView, "views.imageViewChooseDashboardAppIcon");
                // The transparent placeholder is passed in both placeholder slots, so the icon
                // looks empty until the logo loads.
                Checks.loadImage(imageView, chooseDashboardFragment.requireActivity(), dashboardInterface.getLogo(), R.drawable.placeholder_common_transparent, R.drawable.placeholder_common_transparent, 16);
                return unit;
        }
    }
}
