/*
 * Keeps one process-wide LiveData of network state. start seeds it from NetworkUtils, then the
 * default-network callback keeps it current for every observer of getNetworkConnectivityStatus.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Whether the device has a network, as LiveData the screens observe (the dashboards reload when it
 * comes back, the error screen closes). start(context) registers the system's default-network
 * callback once and posts the current state.
 */
public final class ConnectivityMonitor {
    private static ConnectivityMonitor instance;

    private final MutableLiveData<Boolean> status = new MutableLiveData<>();
    private boolean started;

    private ConnectivityMonitor() {
    }

    public static synchronized ConnectivityMonitor getInstance() {
        if (instance == null) {
            instance = new ConnectivityMonitor();
        }
        return instance;
    }

    public LiveData<Boolean> getNetworkConnectivityStatus() {
        return status;
    }

    public synchronized void start(Context context) {
        // The application context is used so the long-lived callback and its registration hold no
        // activity.
        Context appContext = context.getApplicationContext();
        // Only the first start registers; later calls return at once and do not refresh the value.
        if (started) {
            return;
        }
        started = true;
        // setValue must run on the main thread, so the first start call has to come from it. The
        // callbacks below arrive on another thread and therefore use postValue.
        status.setValue(NetworkUtils.isConnected(appContext));
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                status.postValue(true);
            }

            @Override
            public void onLost(Network network) {
                status.postValue(false);
            }
        });
    }
}
