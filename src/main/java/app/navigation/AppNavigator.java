package app.navigation;

import android.content.Context;
import android.os.Build;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device facts that the request headers carry: the Android version, the build and the MAC
 * address of the wired (else the Wi-Fi) interface.
 */
public final class AppNavigator {
    private AppNavigator() {
    }

    public static String deviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String deviceBuild() {
        return Build.DISPLAY;
    }

    /** "aa:bb:cc:dd:ee:ff", or "" where the system hides the interfaces' hardware addresses. */
    public static String deviceMac(Context context) {
        try {
            for (String name : new String[] {"eth0", "wlan0"}) {
                for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    byte[] address = nif.getHardwareAddress();
                    if (!nif.getName().equalsIgnoreCase(name) || address == null) {
                        continue;
                    }
                    StringBuilder mac = new StringBuilder();
                    for (byte b : address) {
                        if (mac.length() > 0) {
                            mac.append(':');
                        }
                        mac.append(String.format("%02x", b));
                    }
                    return mac.toString();
                }
            }
        } catch (Exception e) {
            // No readable interface: the header is sent empty.
        }
        return "";
    }
}
