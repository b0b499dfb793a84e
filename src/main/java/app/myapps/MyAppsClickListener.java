/*
 * Click handler for the details screen's four action buttons, where the action code picks the
 * behaviour. Code 0 hands the app to the navigator's install, 1 installs from the app's apk
 * string, 2 opens the system uninstall screen, and any other value runs the clear sequence. Each
 * branch reads the fragment's app when the click happens, and most call requireActivity, so the
 * fragment must be attached and its app set.
 */
package app.myapps;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zalmedex.viatv.iptv.data.response.MyApps;

import java.io.File;

import app.navigator.AppNavigator;

import app.navigation.Navigation;

import we.j_2;

public final class MyAppsClickListener implements View.OnClickListener {
    /**
     * Set once per button by MyAppDetailsFragment: 0 install, 1 upgrade, 2 uninstall, 3 clear.
     */
    public final int action;
    public final MyAppDetailsFragment fragment;

    public MyAppsClickListener(MyAppDetailsFragment myAppDetailsFragment, int i) {
        this.action = i;
        this.fragment = myAppDetailsFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                int i = MyAppDetailsFragment.DEFAULT_TAB_INDEX;
                j_2.s(this.fragment, "this$0");
                AppNavigator navigator = Navigation.navigator;
                FragmentActivity activity = this.fragment.requireActivity();
                MyApps myApps = this.fragment.app;
                j_2.p(myApps);
                // Install goes through the navigator instance, while the upgrade branch calls the
                // static installApk.
                navigator.install(activity, myApps);
                return;
            }
            case 1: {
                int i = MyAppDetailsFragment.DEFAULT_TAB_INDEX;
                j_2.s(this.fragment, "this$0");
                AppNavigator navigator = Navigation.navigator;
                FragmentActivity activity = this.fragment.requireActivity();
                MyApps myApps = this.fragment.app;
                j_2.p(myApps);
                String title = myApps.getTitle();
                MyApps currentApp = this.fragment.app;
                j_2.p(currentApp);
                String apk = currentApp.getApk();
                j_2.p(apk);
                AppNavigator.installApk(activity, title, apk);
                return;
            }
            case 2: {
                int i = MyAppDetailsFragment.DEFAULT_TAB_INDEX;
                j_2.s(this.fragment, "this$0");
                AppNavigator navigator = Navigation.navigator;
                Context context = this.fragment.requireActivity();
                MyApps myApps = this.fragment.app;
                j_2.p(myApps);
                String packageName = myApps.getPackageName();
                j_2.p(packageName);
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, so the DELETE request starts only for installed packages;
                    // otherwise a short toast (duration 0) is shown.
                    context.getPackageManager().getPackageInfo(packageName, 0);
                    Intent intent = new Intent("android.intent.action.DELETE");
                    // The package is passed as a package: URI, for example
                    // "package:com.example.app".
                    intent.setData(Uri.parse("package:" + packageName));
                    context.startActivity(intent);
                    return;
                } catch (PackageManager.NameNotFoundException unused) {
                    Toast.makeText(context, "App not found", 0).show();
                    return;
                }
            }
            default: {
                int i = MyAppDetailsFragment.DEFAULT_TAB_INDEX;
                j_2.s(this.fragment, "this$0");
                try {
                    Intent intent = new Intent();
                    // Targets a fixed external activity explicitly; if it is absent, startActivity
                    // throws, the exception is printed and the sequence goes on.
                    intent.setComponent(new ComponentName("com.nd.padrom.cleanmaster", "com.nd.padrom.cleanmaster.CleanActivity"));
                    this.fragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Guarded on its own, so a failed launch here or above does not stop the cache
                    // step below.
                    AppNavigator.openStorageSettings(this.fragment.requireActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppNavigator navigator = Navigation.navigator;
                // The cache directory is cleared only on the branch where the external storage
                // state matches "mounted"; otherwise the click ends after the launches above.
                if (j_2.d(Environment.getExternalStorageState(), "mounted")) {
                    File directory = this.fragment.requireActivity().getCacheDir();
                    j_2.r(directory, "getCacheDir()");
                    AppNavigator.clearCache(directory);
                    return;
                }
                return;
            }
        }
    }
}
