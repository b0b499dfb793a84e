/*
 * Handles clicks on dashboard controls with one class, where an action code fixed at construction
 * picks the behaviour. Each case reads what it needs from the fragment at click time, mostly the
 * focused movie or focused series. It then either starts an activity, flips a watch-list or like
 * status through a view model, opens a full-screen dialog, or asks the fragment to refresh. Codes
 * 0 to 8 have their own case, and every other code runs the movie like toggle.
 */
package ui.dashboard;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import app.device.support.PaymentPPVBillNavigator;
import dialogs.DashboardDialogs;
import app.navigation.AppNavigator;
import app.viewmodel.LikeViewModel;
import app.viewmodel.WatchListViewModel;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.request.LikeUnlikeSetDataRequest;
import com.zalmedex.viatv.iptv.data.request.MyWatchListSetDataRequest;
import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.data.socket.response.Notification;
import com.zalmedex.viatv.iptv.data.socket.response.NotificationDataResponse;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick case; it is never changed after construction, so one listener instance
     * is bound to one control.
     */
    public final int action;
    public final AdvanceDashboardFragment fragment;

    public DashboardClickListener(AdvanceDashboardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            // Opens the movie player for the focused movie, passing it under the "currentMovie"
            // extra; arrow-style cases never fall through, so only this block runs.
            case 0 -> {
                FragmentActivity activity = fragment.requireActivity();
                Movie movie = fragment.focusedMovie;
                Intent intent = new Intent(activity, MovieExoPlayerActivity.class);
                intent.putExtra("currentMovie", movie);
                fragment.startActivity(intent);
            }
            // Opens the pay-per-view bill screen for the focused movie, combining the fragment's
            // session values (logo, tokens, user and service ids) with the movie's id, name,
            // description, cover and price.
            case 1 -> {
                FragmentActivity activity = fragment.requireActivity();
                String baseUrl = fragment.getString(R.string.BASE_URL);
                String appIcon = fragment.logo;
                String apiToken = fragment.apiToken;
                String profileToken = fragment.profileToken;
                String userName = fragment.userId;
                String serviceId = fragment.serviceId;
                int id = fragment.focusedMovie.getId();
                String name = fragment.focusedMovie.getName();
                String description = fragment.focusedMovie.getDescription();
                String coverImageLarge = fragment.focusedMovie.getCoverImageLarge();
                // Falls back to the small cover when no large one is set.
                String coverImage;
                if (coverImageLarge == null || coverImageLarge.length() == 0) {
                    coverImage = fragment.focusedMovie.getCoverImage();
                } else {
                    coverImage = fragment.focusedMovie.getCoverImageLarge();
                }
                // Throws before navigating when no usable cover exists; for example, a large cover
                // of "" and a small cover of null ends here with NullPointerException, and so does
                // a null price below.
                Objects.requireNonNull(coverImage);
                Integer price = fragment.focusedMovie.getPrice();
                Objects.requireNonNull(price);
                fragment.startActivity(PaymentPPVBillNavigator.createPpvBillIntent(activity, fragment, baseUrl, appIcon,
                        apiToken, profileToken, userName, serviceId, id, name, description, coverImage, price));
            }
            // Toggles the focused series in the watch list: "Active" becomes "Inactive", and any
            // other non-null status becomes "Active"; a null status throws before the view model
            // is called.
            case 2 -> {
                WatchListViewModel viewModel = fragment.watchListViewModel.getValue();
                int id = fragment.focusedSeries.getId();
                String myListStatus = fragment.focusedSeries.getMyListStatus();
                Objects.requireNonNull(myListStatus);
                String newStatus = "Active".equals(myListStatus) ? "Inactive" : "Active";
                viewModel.setWatchListStatus(new MyWatchListSetDataRequest("series", id, newStatus));
            }
            // Toggles the like on the focused series: "Like" becomes "Unlike", and any other
            // non-null status, including "Unlike", becomes "Like".
            case 3 -> {
                LikeViewModel viewModel = fragment.likeViewModel.getValue();
                int id = fragment.focusedSeries.getId();
                String likeStatus = fragment.focusedSeries.getLikeStatus();
                Objects.requireNonNull(likeStatus);
                String newStatus = "Like".equals(likeStatus) ? "Unlike" : "Like";
                viewModel.setLikeStatus(new LikeUnlikeSetDataRequest("series", id, newStatus));
            }
            // Starts the series player for the focused series, passing null, null and false for
            // the remaining arguments.
            case 4 -> {
                FragmentActivity activity = fragment.requireActivity();
                fragment.startActivity(AppNavigator.createSeriesPlayerIntent(activity, fragment.focusedSeries, null, null, false));
            }
            case 5 -> {
                // Shows a single placeholder entry when no notifications were received yet.
                if (fragment.notificationResponse == null) {
                    ArrayList<Notification> list = new ArrayList<>(
                            Arrays.asList(new Notification(0, "", "", "empty", "", null)));
                    // Stored on the fragment, so later clicks reuse this placeholder instead of
                    // building a new one while the field stays null.
                    fragment.notificationResponse = new NotificationDataResponse(list);
                }
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                NotificationDataResponse response = fragment.notificationResponse;
                Objects.requireNonNull(response);
                DialogFragment dialog = DashboardDialogs.newNotificationDialog(fragment, response);
                // The style must be set before show, because DialogFragment applies it when it
                // creates its dialog.
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                dialog.show(fragmentManager, "fragment_notification_dialog");
            }
            // Opens the account dialog full-screen, in the same way as the notification dialog but
            // with no data passed in.
            case 6 -> {
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                DialogFragment dialog = DashboardDialogs.newMyAccountDialog(fragment);
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                dialog.show(fragmentManager, "fragment_my_account_dialog");
            }
            // Leaves the refresh work entirely to the fragment's refreshable.
            case 7 -> fragment.getRefreshable().refresh();
            // The movie version of the watch-list toggle in case 2, sent with the "movies" type
            // instead of "series".
            case 8 -> {
                WatchListViewModel viewModel = fragment.watchListViewModel.getValue();
                int id = fragment.focusedMovie.getId();
                String myListStatus = fragment.focusedMovie.getMyListStatus();
                Objects.requireNonNull(myListStatus);
                String newStatus = "Active".equals(myListStatus) ? "Inactive" : "Active";
                viewModel.setWatchListStatus(new MyWatchListSetDataRequest("movies", id, newStatus));
            }
            // Reached for code 9 and any other code outside 0 to 8: the movie version of the like
            // toggle in case 3, sent with the "movies" type.
            default -> {
                LikeViewModel viewModel = fragment.likeViewModel.getValue();
                int id = fragment.focusedMovie.getId();
                String likeStatus = fragment.focusedMovie.getLikeStatus();
                Objects.requireNonNull(likeStatus);
                String newStatus = "Like".equals(likeStatus) ? "Unlike" : "Like";
                viewModel.setLikeStatus(new LikeUnlikeSetDataRequest("movies", id, newStatus));
            }
        }
    }
}
