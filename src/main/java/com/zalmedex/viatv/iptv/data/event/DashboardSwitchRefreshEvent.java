/*
 * Immutable event carrying one refresh flag, set in the constructor and read through isRefresh.
 */
package com.zalmedex.viatv.iptv.data.event;

public final class DashboardSwitchRefreshEvent {
    private final boolean isRefresh;

    public DashboardSwitchRefreshEvent(boolean isRefresh) {


        this.isRefresh = isRefresh;
    }

    public final boolean isRefresh() {
        return isRefresh;
    }
}
