/*
 * The instance method install asks the package manager whether the app is present and then either
 * launches it or downloads it. The static helpers start the download service, open the storage
 * settings or delete APK files.
 */
package app.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.provider.Settings;

import com.zalmedex.viatv.downloader.service.DownloadService;
import com.zalmedex.viatv.iptv.data.response.MyApps;

import java.io.File;

import launcher.AppLauncher;

/**
 * The my apps actions that leave the app: open or install an app, download an APK for the
 * installer, open the storage settings and clear the downloaded APKs.
 */
public final class AppNavigator {

    /** Opens the app when it is on the device, else downloads its APK for the installer. */
    public final void install(Activity activity, MyApps myApps) {
        String packageName = myApps.getPackageName();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not on the device,
            // and that exception alone selects the download path.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            AppLauncher.INSTANCE.launchApp(activity, myApps);
        } catch (PackageManager.NameNotFoundException e) {
            installApk(activity, myApps.getTitle(), myApps.getApk());
        }
    }

    /** Downloads the APK at apk (a full link) in the download service, which then installs it. */
    public static void installApk(Context context, String title, String apk) {
        // A null or empty link returns silently, with no download and no message.
        if (apk == null || apk.length() == 0) {
            return;
        }
        context.startService(DownloadService.newIntent(context, apk, title));
    }

    public static void openStorageSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
    }

    /** Deletes the APKs that the download service saved in directory. */
    public static void clearCache(File directory) {
        // listFiles gives null when directory is not a readable directory, and then nothing
        // happens.
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Only top-level regular files whose names end in lower-case .apk are deleted;
            // subdirectories and names such as "X.APK" stay.
            if (file.isFile() && file.getName().endsWith(".apk")) {
                file.delete();
            }
        }
    }
}
