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

    /** The profile selection, where a log-in without an active profile goes on. */
    public static android.content.Intent navigateToProfile(Context context) {
        return profileIntent(context);
    }

    /**
     * Sets an Android system property (android.os.SystemProperties, hidden from apps); where the
     * platform refuses it (no permission, or not a device), nothing changes.
     */
    public static void setSystemProperty(String key, String value) {
        try {
            Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class).invoke(null, key, value);
        } catch (Exception e) {
            // Not allowed here: the keys keep their values.
        }
    }

    /** Opens the system settings (the error screen's Go to Settings). */
    public static void navigate(android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_SETTINGS));
    }

    /** The my account screen's MAC line. */
    public static String getMacAddress(Context context) {
        return deviceMac(context);
    }

    public static String getBuildVersion() {
        return deviceBuild();
    }

    /** The Settings entries of the menus and my account: the system settings. */
    public static void openSettings(android.app.Activity activity) {
        navigate(activity);
    }

    /** The Settings entry of the preferences: the system settings. */
    public static void openInfo(android.app.Activity activity) {
        navigate(activity);
    }

    /** The update dialog of the version check. */
    public static androidx.fragment.app.DialogFragment versionCheckDialog(Context context, String title, String message, boolean required, String description) {
        return sd.VersionCheckFragment.newInstance(title, message, required, description);
    }

    /** The profile selection screen. */
    public static android.content.Intent profileIntent(Context context) {
        return new android.content.Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.profile.ProfileActivity");
    }

    /** A dashboard menu of an installed app: its TV launcher entry, else its launcher entry. */
    public static void openApp(android.app.Activity activity, String packageName) {
        android.content.Intent intent = activity.getPackageManager().getLeanbackLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        }
        if (intent == null) {
            android.widget.Toast.makeText(activity, "App not found", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
    }

    /** The Clear Cache menu: the APKs that the download service saved, as my apps clears them. */
    public static void clearCache(android.app.Activity activity) {
        if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            app.navigator.AppNavigator.clearCache(activity.getCacheDir());
        }
    }

    /** A dashboard menu of an app that is not installed: its APK goes to the download service. */
    public static void downloadApp(android.app.Activity activity, String title, String apk) {
        app.navigator.AppNavigator.installApk(activity, title, apk);
    }
    /** The series detail screen of a series ("currentSeries", as SeriesDetailActivity reads it). */
    public static android.content.Intent newSeriesDetailIntent(Context context, com.zalmedex.viatv.iptv.data.response.Series series) {
        return new android.content.Intent().setClassName(context, "com.zalmedex.viatv.iptv.ui.series.advance.SeriesDetailActivity")
                .putExtra("currentSeries", series);
    }

    public static android.content.Intent seriesDetailIntent(Context context, com.zalmedex.viatv.iptv.data.response.Series series) {
        return newSeriesDetailIntent(context, series);
    }

    /**
     * The series player on a series; with a season and an episode (an episode picked in the list)
     * it starts there, else at the series' continue-watching episode.
     */
    public static android.content.Intent goToSeriesExoPlayerActivity(Context context, com.zalmedex.viatv.iptv.data.response.Series series,
            com.zalmedex.viatv.iptv.data.response.Season season, com.zalmedex.viatv.iptv.data.response.Episode episode, boolean fromEpisodeList) {
        android.content.Intent intent = new android.content.Intent()
                .setClassName(context, "com.zalmedex.viatv.iptv.ui.series.advance.SeriesExoPlayerActivity")
                .putExtra("currentSeries", series)
                .putExtra("hasExtraSelection", fromEpisodeList);
        if (season != null) {
            intent.putExtra("currentSeason", season);
        }
        if (episode != null) {
            intent.putExtra("currentEpisode", episode);
        }
        return intent;
    }

    /** The advance dashboard's name for goToSeriesExoPlayerActivity. */
    public static android.content.Intent createSeriesPlayerIntent(Context context, com.zalmedex.viatv.iptv.data.response.Series series,
            com.zalmedex.viatv.iptv.data.response.Season season, com.zalmedex.viatv.iptv.data.response.Episode episode, boolean fromEpisodeList) {
        return goToSeriesExoPlayerActivity(context, series, season, episode, fromEpisodeList);
    }

    public static android.content.Intent episodeIntent(Context context, com.zalmedex.viatv.iptv.data.response.Series series,
            com.zalmedex.viatv.iptv.data.response.Season season, com.zalmedex.viatv.iptv.data.response.Episode episode, boolean fromEpisodeList) {
        return goToSeriesExoPlayerActivity(context, series, season, episode, fromEpisodeList);
    }
}
