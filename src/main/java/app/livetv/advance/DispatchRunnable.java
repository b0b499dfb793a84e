/*
 * Performs one deferred UI step on a screen object, chosen by an integer code given at
 * construction. The run method casts target to the type that code expects and acts on it. Codes 1,
 * 3 and any code outside 0 to 5 clear focus from a view; 0 starts an entrance transition; 4 opens
 * a guided tour; 5 selects the first item and requests focus. Code 2 does most of the work: it
 * fills an app details screen by comparing the package installed on the device with the store
 * listing held by the fragment, then shows or hides the install, uninstall, clear and upgrade
 * buttons.
 */
package app.livetv.advance;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import logging.AppLog;

import app.movie.detail.MovieCategoryFragment2;
import app.myapps.MyAppDetailsFragment;
import app.series.detail.EpisodeListFragment;
import app.ui.NotificationListFragment;

import androidx.core.text.HtmlCompat;

import com.zalmedex.viatv.iptv.data.response.MyApps;
import com.zalmedex.viatv.iptv.databinding.FragmentMyAppDetailsBinding;
import com.zalmedex.viatv.iptv.ui.onboard.OnBoardingActivity;

import profile.ProfileGridFragment;

import we.j_2;

// Runs one of several deferred UI actions on a target, chosen by action.
public final class DispatchRunnable implements Runnable {

  /**
   * Selects the switch branch in run; values 0 to 5 have their own branches and every other value
   * falls through to the EpisodeListFragment branch.
   */
  public final int action;
  /**
   * Must be an instance of the class that the chosen branch casts to, or run throws
   * ClassCastException; for example, action 4 needs an OnBoardingActivity.
   */
  public final Object target;

  public DispatchRunnable(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0: {
        AdvanceLiveTVFragment fragment = (AdvanceLiveTVFragment) target;
        // Only triggers the fragment's entrance transition; nothing else is touched.
        fragment.startEntranceTransition();
        break;
      }
      case 1: {
        MovieCategoryFragment2 fragment = (MovieCategoryFragment2) target;
        View contentView = fragment.rootView;
        j_2.p(contentView);
        contentView.clearFocus();
        break;
      }
      case 2: {
        // The app listing comes from the fragment; the version and button logic below compares it
        // with what the PackageManager reports for the listing's package name.
        MyAppDetailsFragment fragment = (MyAppDetailsFragment) target;
        MyApps app = fragment.app;
        FragmentMyAppDetailsBinding binding = (FragmentMyAppDetailsBinding) fragment.getBinding();
        j_2.s(fragment, "this$0");
        ImageView imageViewIncludeAppIcon = binding.includeMyAppsInstalledDetailItem
            .imageViewIncludeAppIcon;
        j_2.p(imageViewIncludeAppIcon);
        FragmentActivity activity = fragment.requireActivity();
        j_2.p(app);
        j_2.Z(imageViewIncludeAppIcon, activity,
            app.getImage(), 0, 0, 28);
        TextView textViewIncludeAppTitle = binding.includeMyAppsInstalledDetailItem
            .textViewIncludeAppTitle;
        j_2.p(textViewIncludeAppTitle);
        textViewIncludeAppTitle.setText(app.getTitle());
        String packageName = app.getPackageName();
        j_2.p(packageName);
        j_2.i0(AppLog.tag(fragment)
            + "setviews.textViewIncludeInstalledVersion: " + packageName);
        TextView textViewIncludeInstalledTitle = binding.includeMyAppsInstalledItem
            .textViewIncludeInstalledTitle;
        j_2.p(textViewIncludeInstalledTitle);
        textViewIncludeInstalledTitle.setText("On Device");
        // Stays null when the package is not installed: getPackageInfo throws
        // NameNotFoundException, which is caught and printed, so the INSTALL branch below runs
        // instead.
        PackageInfo pkgInfo = null;
        try {
          pkgInfo = fragment.requireActivity().getPackageManager().getPackageInfo(packageName,
              PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
        }
        // Installed: the main button reads OPEN, the installed version name and code are shown,
        // uninstall is offered and clear is hidden.
        if (pkgInfo != null) {
          TextView buttonIncludeInstall2 = binding.includeMyAppsActions.buttonIncludeInstall;
          j_2.p(buttonIncludeInstall2);
          buttonIncludeInstall2.setText("OPEN");
          TextView textViewIncludeInstalledVersion2 = binding.includeMyAppsInstalledItem
              .textViewIncludeInstalledVersion;
          j_2.p(textViewIncludeInstalledVersion2);
          StringBuilder sbuilder = new StringBuilder();
          sbuilder.append("Version: ");
          sbuilder.append(pkgInfo.versionName);
          textViewIncludeInstalledVersion2.setText(sbuilder.toString());
          TextView textViewIncludeInstalledVersionCode2 = binding.includeMyAppsInstalledItem
              .textViewIncludeInstalledVersionCode;
          j_2.p(textViewIncludeInstalledVersionCode2);
          StringBuilder sbuilder2 = new StringBuilder();
          sbuilder2.append("Version Code: ");
          sbuilder2.append(pkgInfo.versionCode);
          textViewIncludeInstalledVersionCode2.setText(sbuilder2.toString());
          View buttonIncludeInstall2View = binding.includeMyAppsActions.buttonIncludeInstall;
          j_2.p(buttonIncludeInstall2View);
          buttonIncludeInstall2View.setVisibility(View.VISIBLE);
          View buttonIncludeUninstall2View = binding.includeMyAppsActions.buttonIncludeUninstall;
          j_2.p(buttonIncludeUninstall2View);
          buttonIncludeUninstall2View.setVisibility(View.VISIBLE);
          View buttonIncludeClearView = binding.includeMyAppsActions.buttonIncludeClear;
          j_2.p(buttonIncludeClearView);
          buttonIncludeClearView.setVisibility(View.GONE);
          int versionCode1 = pkgInfo.versionCode;
          String versionCode0 = app.getVersionCode();
          j_2.p(versionCode0);
          // The store version code is a string and must parse as a decimal int, or parseInt throws
          // NumberFormatException. Upgrade shows only when the installed code is strictly lower:
          // installed 41 against store "42" shows it, and 42 against "42" hides it.
          if (versionCode1 < Integer.parseInt(versionCode0)) {
            View buttonIncludeUpgrade = binding.includeMyAppsActions.buttonIncludeUpgrade;
            j_2.p(buttonIncludeUpgrade);
            buttonIncludeUpgrade.setVisibility(View.VISIBLE);
          } else {
            View buttonIncludeUpgrade = binding.includeMyAppsActions.buttonIncludeUpgrade;
            j_2.p(buttonIncludeUpgrade);
            buttonIncludeUpgrade.setVisibility(View.GONE);
          }
        } else {
          // Not installed: offer INSTALL, show N/A for both installed fields, and hide uninstall,
          // clear and upgrade.
          TextView buttonIncludeInstall = binding.includeMyAppsActions.buttonIncludeInstall;
          j_2.p(buttonIncludeInstall);
          buttonIncludeInstall.setText("INSTALL");
          TextView textViewIncludeInstalledVersion = binding.includeMyAppsInstalledItem
              .textViewIncludeInstalledVersion;
          j_2.p(textViewIncludeInstalledVersion);
          textViewIncludeInstalledVersion.setText("Version: N/A");
          TextView textViewIncludeInstalledVersionCode = binding.includeMyAppsInstalledItem
              .textViewIncludeInstalledVersionCode;
          j_2.p(textViewIncludeInstalledVersionCode);
          textViewIncludeInstalledVersionCode.setText("Version Code: N/A");
          View buttonIncludeInstallView = binding.includeMyAppsActions.buttonIncludeInstall;
          j_2.p(buttonIncludeInstallView);
          buttonIncludeInstallView.setVisibility(View.VISIBLE);
          View buttonIncludeUninstallView = binding.includeMyAppsActions.buttonIncludeUninstall;
          j_2.p(buttonIncludeUninstallView);
          buttonIncludeUninstallView.setVisibility(View.GONE);
          View buttonIncludeClearView = binding.includeMyAppsActions.buttonIncludeClear;
          j_2.p(buttonIncludeClearView);
          buttonIncludeClearView.setVisibility(View.GONE);
          View buttonIncludeUpgradeView = binding.includeMyAppsActions.buttonIncludeUpgrade;
          j_2.p(buttonIncludeUpgradeView);
          buttonIncludeUpgradeView.setVisibility(View.GONE);
        }
        // Runs after both branches above, so it overrides them: for this fixed package string the
        // install button is hidden and clear is shown, whether or not the package was found.
        if (j_2.d(packageName, "com.zalmedex.viatv.iptv")) {
          View buttonIncludeInstallView = binding.includeMyAppsActions.buttonIncludeInstall;
          j_2.p(buttonIncludeInstallView);
          buttonIncludeInstallView.setVisibility(View.GONE);
          View buttonIncludeClearView = binding.includeMyAppsActions.buttonIncludeClear;
          j_2.p(buttonIncludeClearView);
          buttonIncludeClearView.setVisibility(View.VISIBLE);
        }
        j_2.p(app);
        // Also an override, matched on the exact title "Settings": the button reads OPEN and stays
        // visible even when no package was found, while uninstall and upgrade are hidden; clear
        // keeps whatever the earlier steps set.
        if (j_2.d(app.getTitle(), "Settings")) {
          TextView buttonIncludeInstall = binding.includeMyAppsActions.buttonIncludeInstall;
          j_2.p(buttonIncludeInstall);
          buttonIncludeInstall.setText("OPEN");
          View buttonIncludeInstallView = binding.includeMyAppsActions.buttonIncludeInstall;
          j_2.p(buttonIncludeInstallView);
          buttonIncludeInstallView.setVisibility(View.VISIBLE);
          View buttonIncludeUninstallView = binding.includeMyAppsActions.buttonIncludeUninstall;
          j_2.p(buttonIncludeUninstallView);
          buttonIncludeUninstallView.setVisibility(View.GONE);
          View buttonIncludeUpgradeView = binding.includeMyAppsActions.buttonIncludeUpgrade;
          j_2.p(buttonIncludeUpgradeView);
          buttonIncludeUpgradeView.setVisibility(View.GONE);
        }
        // The store column is always filled from the listing itself, whatever the device lookup
        // returned.
        TextView textViewIncludeMarketTitle = binding.includeMyAppsMarketItem
            .textViewIncludeMarketTitle;
        j_2.p(textViewIncludeMarketTitle);
        textViewIncludeMarketTitle.setText("On Store");
        TextView textViewIncludeMarketVersion = binding.includeMyAppsMarketItem
            .textViewIncludeMarketVersion;
        j_2.p(textViewIncludeMarketVersion);
        j_2.p(app);
        StringBuilder sbuilder3 = new StringBuilder();
        sbuilder3.append("Version: ");
        sbuilder3.append(app.getVersion());
        textViewIncludeMarketVersion.setText(sbuilder3.toString());
        TextView textViewIncludeMarketVersionCode2 = binding.includeMyAppsMarketItem
            .textViewIncludeMarketVersionCode;
        j_2.p(textViewIncludeMarketVersionCode2);
        StringBuilder sbuilder4 = new StringBuilder();
        sbuilder4.append("Version Code: ");
        sbuilder4.append(app.getVersionCode());
        textViewIncludeMarketVersionCode2.setText(sbuilder4.toString());
        TextView description2 = binding.description;
        j_2.p(description2);
        String descriptionString = app.getDescription();
        j_2.p(descriptionString);
        // The description is parsed as HTML in legacy mode, so tags in the store text render as
        // styling instead of appearing literally.
        description2.setText(HtmlCompat.fromHtml(descriptionString, HtmlCompat.FROM_HTML_MODE_LEGACY));
        break;
      }
      case 3: {
        NotificationListFragment fragment = (NotificationListFragment) target;
        View holderView = (View) fragment.holder;
        j_2.p(holderView);
        // The holder field must hold a View for this cast to succeed.
        holderView.clearFocus();
        break;
      }
      case 4: {
        OnBoardingActivity activity = (OnBoardingActivity) target;
        j_2.s(activity, "this$0");
        activity.openGuideTour();
        break;
      }
      case 5: {
        ProfileGridFragment fragment = (ProfileGridFragment) target;
        // Position 0 is selected before the root view asks for focus.
        fragment.setSelectedPosition(0);
        View rootViewView = fragment.rootView;
        j_2.p(rootViewView);
        rootViewView.requestFocus();
        break;
      }
      default: {
        // Catches every action other than 0 to 5, not only 6.
        EpisodeListFragment fragment = (EpisodeListFragment) target;
        View rootView = fragment.rootView;
        j_2.p(rootView);
        rootView.clearFocus();
        break;
      }
    }
  }
}
