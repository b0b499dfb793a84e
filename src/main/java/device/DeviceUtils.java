/*
 * Returns whatever AppNavigator.getMacAddress gives for the context, unchanged, as the device id.
 */
package device;

import android.content.Context;

import app.navigation.AppNavigator;

/**
 * The device id that the players show in the customer-id overlay: the MAC address.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceId(Context context) {
        return AppNavigator.getMacAddress(context);
    }
}
