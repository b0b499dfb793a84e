/*
 * Handles connectivity broadcasts for one target chosen by id. Only id 7 does anything: it casts
 * the target to DashboardFragment and asks NetworkUtils whether the device is connected.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import connectivity.NetworkUtils;
import dashboard.DashboardFragment;

/**
 * Connectivity broadcasts for a screen: id 7 is the legacy dashboard, which reloads when the
 * network is back and shows the no-network error when it is gone.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    public final int id;
    public final Object target;

    public NetworkReceiver(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other id receives the broadcast and ignores it.
        if (this.id == 7) {
            // When id is 7 the target must be a DashboardFragment, or the cast throws
            // ClassCastException.
            DashboardFragment fragment = (DashboardFragment) this.target;
            if (NetworkUtils.isConnected(context)) {
                fragment.refreshOnlineData();
            } else {
                fragment.showNoNetworkError();
            }
        }
    }
}
