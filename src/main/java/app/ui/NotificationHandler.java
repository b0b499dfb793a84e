/*
 * Implements one Function1 per kind for a NotificationFragment. Kinds 0 and 1 store the API and
 * profile tokens, 2 records the user with its user and service ids, 3 stores the ads list, 4 and 6
 * only log, 5 shows an error dialog, and any other kind routes a Notification. Routing opens a
 * live TV, movie, series or package screen from the notification's data and then dismisses the
 * fragment's dialog. The package path reads the user, tokens, ids and ads stored by the earlier
 * kinds, so those must have been delivered first. Each branch that returns yields Unit.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import logging.AppLog;

import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.data.socket.response.DataPayload;
import com.zalmedex.viatv.iptv.data.socket.response.Notification;
import com.zalmedex.viatv.iptv.data.transpose.TransposeLiveTV;
import com.zalmedex.viatv.iptv.data.transpose.TransposeMovie;
import com.zalmedex.viatv.iptv.data.transpose.TransposeSeries;
import com.zalmedex.viatv.iptv.ui.livetv.advance.AdvanceLiveTVExoPlayerActivity;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieDetailActivity;
import com.zalmedex.viatv.iptv.ui.series.advance.SeriesDetailActivity;

import errors.ErrorDialogHelper;
import app.payment.bills.ContentUtils;
import dialogs.ErrorDialogs;
import app.navigation.AppNavigator;
import app.device.support.PaymentPPVBillNavigator;
import app.internal.FragmentUtils;
import app.schema.StringUtils;
import app.viewmodel.DashboardViewModel;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.dialogs.DashboardIntents;
import app.dialogs.PackageErrorDialogFragment;

import we.j_2;

import kotlin.Unit;

import xe.k_2;

public final class NotificationHandler extends Lambda implements Function1 {
   /**
    * Chooses the branch of invoke; storeToken treats 0 as the API token and every other kind as
    * the profile token.
    */
   public final int kind;
   /**
    * Fragment whose fields the branches write and that the routing branch later reads.
    */
   public final NotificationFragment fragment;

   public NotificationHandler(NotificationFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * The log line shows "<redacted>" or null in place of the token, and a null token leaves the
    * stored value as it was; for example, kind 1 with "abc" sets profileToken to "abc".
    */
   public final void storeToken(String token) {
      int kind = this.kind;
      NotificationFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            j_2.i0(FragmentUtils.joinStrings(AppLog.tagOf(fragment), "@@Notification api token: ", token != null ? "<redacted>" : null));
            if (token != null) {
               fragment.apiToken = token;
            }

            return;
         default:
            j_2.i0(FragmentUtils.joinStrings(AppLog.tagOf(fragment), "@@Notification profile token: ", token != null ? "<redacted>" : null));
            if (token != null) {
               fragment.profileToken = token;
            }

            return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      NotificationFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            this.storeToken((String) value);
            return unit;
         case 1:
            this.storeToken((String) value);
            return unit;
         case 2: {
            User user = (User) value;
            j_2.i0(AppLog.tagOf(fragment) + "@@Notification user: " + user);
            if (user != null) {
               fragment.currentUser = user;
               // userId and serviceId are copied into the fragment so the package branch can pass
               // them straight to the bills intent.
               fragment.userId = user.getUserId();
               user.getUserName();
               String serviceId = user.getServiceId();
               j_2.p(serviceId);
               fragment.serviceId = serviceId;
            }

            return unit;
         }
         case 3: {
            List ads = (List) value;
            j_2.i0(FragmentUtils.joinWithValue(AppLog.tagOf(fragment), "@@Notification ads: ", ads));
            j_2.r(ads, "it");
            // The stored list is what the package branch later turns into JSON with Gson.
            fragment.adsList = k_2.v1(ads);
            return unit;
         }
         case 4: {
            RefreshLoginDataResponse response = (RefreshLoginDataResponse) value;
            j_2.i0(AppLog.tagOf(fragment) + "@@Notification refresh user " + response);
            return unit;
         }
         case 5: {
            ErrorDataResponse response = (ErrorDataResponse) value;
            j_2.s(response, "it");
            j_2.i0(StringUtils.concat(AppLog.tagOf(fragment), "@@Notification showError ", response));
            FragmentActivity activity = fragment.requireHostActivity();
            // The dialog is built on the host activity, with null as its second argument, and is
            // shown at once.
            new ErrorDialogHelper(activity, null, response).show();
            return unit;
         }
         case 6: {
            // A null value fails when it is unboxed; the loading flag is only logged here.
            boolean loading = (Boolean) value;
            j_2.i0(ContentUtils.joinWithFlag(AppLog.tagOf(fragment), "@@Notification showLoading ", loading));
            return unit;
         }
         default: {
            Notification notification = (Notification) value;
            j_2.s(notification, "notification");
            // A type that matches none of the checks returns early at the package test, without
            // opening a screen or dismissing the dialog.
            String type = notification.getType();
            if (!j_2.d(type, "general")) {
               // every handled type except "general" closes the dialog afterwards
               handled: {
                  // The handled label lets the retail path leave after starting its intent, skip
                  // the error dialog and still reach the dismiss below.
                  Intent intent;
                  if (j_2.d(type, "livetv")) {
                     int livePosition = AdvanceLiveTVExoPlayerActivity.DEFAULT_POSITION;
                     FragmentActivity activity = fragment.requireHostActivity();
                     // The channel list passed is empty. The channels from the notification go
                     // into a made-up category with id -1 and an empty name, and the data is
                     // transposed again for the channel to start, with 0L as the last argument.
                     ArrayList channels = new ArrayList<>();
                     TransposeLiveTV transposeLiveTV = TransposeLiveTV.INSTANCE;
                     DataPayload data = notification.getData();
                     j_2.p(data);
                     List categoryChannels = j_2.h0(transposeLiveTV.transposeLiveTVFromNotification(data));
                     intent = DashboardIntents.liveTvIntent(activity, channels, new LiveTVCategory(-1, "", categoryChannels, false, null, 24, null), transposeLiveTV.transposeLiveTVFromNotification(notification.getData()), 0L);
                     fragment.startIntent(intent);
                  } else if (j_2.d(type, "movie")) {
                     int movieFlags = MovieDetailActivity.MOVIE_DETAIL_FLAGS;
                     FragmentActivity activity = fragment.requireHostActivity();
                     ArrayList movies = new ArrayList<>();
                     TransposeMovie transposeMovie = TransposeMovie.INSTANCE;
                     DataPayload data = notification.getData();
                     j_2.p(data);
                     // Movie detail gets an empty list of movies and the one movie transposed from
                     // the notification data.
                     intent = DashboardIntents.movieDetailIntent(activity, movies, transposeMovie.transposeMovieFromNotification(data));
                     fragment.startIntent(intent);
                  } else if (!j_2.d(type, "series")) {
                     if (!j_2.d(type, "package")) {
                        return unit;
                     }

                     // currentUser must have been set by kind 2 before a package notification
                     // arrives; otherwise j_2.W0 is called with "user" and the branch ends in a
                     // throw.
                     User user = fragment.currentUser;
                     if (user == null) {
                        j_2.W0("user");
                        throw null;
                     }

                     // Only a Retail customer whose ispGroupId is exactly 1 goes to the bills
                     // screen. A non-Retail type, a null ispGroupId or another value such as 2
                     // falls through to the support error dialog.
                     if (j_2.d(user.getCustomerType(), "Retail")) {
                        User retailUser = fragment.currentUser;
                        if (retailUser == null) {
                           j_2.W0("user");
                           throw null;
                        }

                        Integer ispGroupId = retailUser.getIspGroupId();
                        if (ispGroupId != null && ispGroupId.intValue() == 1) {
                           PaymentPPVBillNavigator navigator = PaymentPackageBillsActivity.companion;
                           FragmentActivity activity = fragment.requireHostActivity();
                           // The base URL comes from the string resources and the logo from the
                           // dashboard view model's current dashboard.
                           String baseUrl = fragment.getString(R.string.BASE_URL);
                           j_2.r(baseUrl, "getString(R.string.BASE_URL)");
                           String logo = ((DashboardViewModel) fragment.dashboardViewModelLazy.getValue()).getDashboard().getLogo();
                           String apiToken = fragment.apiToken;
                           String profileToken = fragment.profileToken;
                           String userId = fragment.userId;
                           String serviceId = fragment.serviceId;
                           // A new Gson turns adsList into JSON; if adsList is null, Gson yields
                           // the text "null".
                           String adsJson = new Gson().toJson(fragment.adsList);
                           j_2.r(adsJson, "Gson().toJson(adsList)");
                           intent = PaymentPPVBillNavigator.createPackageBillsIntent(activity, fragment, baseUrl, logo, apiToken, profileToken, userId, serviceId, adsJson);
                           fragment.startIntent(intent);
                           break handled;
                        }
                     }

                     // Error path for everything that does not go to the bills screen: a
                     // full-screen support message, shown through the host activity's support
                     // fragment manager under a fixed tag.
                     FragmentManager manager = fragment.requireHostActivity().getSupportFragmentManager();
                     j_2.r(manager, "activity as FragmentActi\u2026y).supportFragmentManager");
                     DialogFragment errorDialog = ErrorDialogs.newInstance(fragment, "Please contact your customer support for further information.", "");
                     errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                     errorDialog.show(manager, "fragment_package_error_dialog");
                  } else {
                     FragmentActivity activity = fragment.requireHostActivity();
                     TransposeSeries transposeSeries = TransposeSeries.INSTANCE;
                     DataPayload data = notification.getData();
                     j_2.p(data);
                     // Series detail opens from the one transposed series, with no surrounding
                     // list.
                     intent = AppNavigator.seriesDetailIntent(activity, transposeSeries.transposeSeriesFromNotification(data));
                     fragment.startIntent(intent);
                  }
               }

               // The fragment's dialog must exist by now, because it is dismissed after whichever
               // screen or error dialog was started.
               Dialog dialog = fragment.dialog;
               j_2.p(dialog);
               dialog.dismiss();
            }

            return unit;
         }
      }
   }
}
