/*
 * Answers network questions from the capabilities of the active network, querying
 * ConnectivityManager afresh on every call. isConnected and isOnline are isNetworkAvailable under
 * other names.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Whether the device has a network, and of which kind (ConnectivityManager). */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * Returns null when there is no connectivity service, no active network, or no capabilities
     * for it, and every caller reads null as false.
     */
    private static NetworkCapabilities capabilities(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities capabilities = capabilities(context);
        // This reads the declared INTERNET capability, not whether the network has been validated
        // as actually reaching the internet.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifi(Context context) {
        // A device with no active network is neither Wi-Fi nor Ethernet, so both checks return
        // false offline.
        NetworkCapabilities capabilities = capabilities(context);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isEthernet(Context context) {
        NetworkCapabilities capabilities = capabilities(context);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }
}
