/*
 * Fills a notification card according to the notification's type string: "general", "livetv",
 * "movie", "series" or "package". createView builds a focusable, clickable BaseCardView holding
 * the item_notification layout. bindNotification looks up that layout's containers and text views
 * on the card it is given, then shows the container that matches the type and hides the others.
 * The looked-up views are kept in public fields that are reassigned on every bind, so they hold
 * the views of the card bound last. Text comes from the notification itself or from its
 * DataPayload, depending on the type.
 */
package app.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import app.payment.bills.ContentUtils;
import app.tv.presenters.NotificationPresenter;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.CastAndCrew;
import com.zalmedex.viatv.iptv.data.socket.response.DataPayload;
import com.zalmedex.viatv.iptv.data.socket.response.Notification;

import java.util.Collection;
import java.util.List;

import app.internal.FragmentUtils;
import util.Checks;

/**
 * Every field is a view of the last card passed to bindNotification, and all of them are null
 * until the first bind.
 */
public final class NotificationCardPresenter extends NotificationPresenter {
    public View generalNoticeImageView;
    public TextView generalNoticeMessageView;
    public TextView movieDescriptionView;
    public TextView seriesDescriptionView;
    public TextView movieCastView;
    public TextView seriesCastView;
    public View movieImageView;
    public View notificationImageView;
    public View seriesImageView;
    public TextView notificationTitleView;
    public ImageView notificationCoverImageView;
    public TextView packageExpiryView;
    public TextView packageTitleView;
    public View liveTvImageView;
    public View packageImageView;

    public NotificationCardPresenter(Context context) {
        super(context);
    }

    /**
     * All lookups run before the type is examined, so every bind refreshes every field from this
     * card, even when the type is unknown. descriptionView and message are set only by the
     * general, movie, series and package branches and are written once at the end. Livetv and
     * unknown types return early and leave the description text untouched.
     */
    @Override
    public void bindNotification(Notification notification, BaseCardView cardView) {
        Checks.checkParam(cardView, "cardView");
        notificationImageView = cardView.findViewById(R.id.container_notification_image);
        generalNoticeImageView = cardView.findViewById(R.id.container_general_notice);
        liveTvImageView = cardView.findViewById(R.id.container_content_live_tv);
        movieImageView = cardView.findViewById(R.id.container_content_movie);
        seriesImageView = cardView.findViewById(R.id.container_content_series);
        packageImageView = cardView.findViewById(R.id.container_package);
        notificationTitleView = cardView.findViewById(R.id.item_text_view_notification_title);
        generalNoticeMessageView = cardView.findViewById(R.id.item_text_view_general_notice_message);
        notificationCoverImageView = cardView.findViewById(R.id.item_image_view_notification_image);
        movieCastView = cardView.findViewById(R.id.item_text_view_content_movie_cast);
        movieDescriptionView = cardView.findViewById(R.id.item_text_view_content_movie_description);
        seriesCastView = cardView.findViewById(R.id.item_text_view_content_series_cast);
        seriesDescriptionView = cardView.findViewById(R.id.item_text_view_content_series_description);
        packageTitleView = cardView.findViewById(R.id.item_text_view_package_title);
        packageExpiryView = cardView.findViewById(R.id.item_text_view_package_expiry);
        Checks.checkNotNull(notification);
        String type = notification.getType();
        TextView descriptionView;
        String message;
        // General notice shows only the general-notice container. The title view gets the
        // notification title, and the notification message goes to the general-notice text view.
        if (Checks.areEqual(type, "general")) {
            cardView.setBackground(context.getResources().getDrawable(R.drawable.layout_background_rounded_blue));
            Checks.checkNotNull(notificationImageView);
            notificationImageView.setVisibility(View.GONE);
            Checks.checkNotNull(generalNoticeImageView);
            generalNoticeImageView.setVisibility(View.VISIBLE);
            Checks.checkNotNull(liveTvImageView);
            liveTvImageView.setVisibility(View.GONE);
            Checks.checkNotNull(movieImageView);
            movieImageView.setVisibility(View.GONE);
            Checks.checkNotNull(seriesImageView);
            seriesImageView.setVisibility(View.GONE);
            Checks.checkNotNull(packageImageView);
            packageImageView.setVisibility(View.GONE);
            Checks.checkNotNull(notificationTitleView);
            notificationTitleView.setText(notification.getTitle());
            descriptionView = generalNoticeMessageView;
            Checks.checkNotNull(descriptionView);
            message = notification.getMessage();
        } else {
            // Live TV shows the image container and the live TV container. It puts the message,
            // not the title, in the title view and loads the payload logo into the cover image
            // over a white background, passing placeholder_common for both drawable arguments. It
            // returns here, so no description text is set.
            if (Checks.areEqual(type, "livetv")) {
                cardView.setBackground(context.getResources().getDrawable(R.drawable.layout_background_rounded_blue));
                Checks.checkNotNull(notificationImageView);
                notificationImageView.setVisibility(View.VISIBLE);
                Checks.checkNotNull(generalNoticeImageView);
                generalNoticeImageView.setVisibility(View.GONE);
                Checks.checkNotNull(liveTvImageView);
                liveTvImageView.setVisibility(View.VISIBLE);
                Checks.checkNotNull(movieImageView);
                movieImageView.setVisibility(View.GONE);
                Checks.checkNotNull(seriesImageView);
                seriesImageView.setVisibility(View.GONE);
                Checks.checkNotNull(packageImageView);
                packageImageView.setVisibility(View.GONE);
                Checks.checkNotNull(notificationTitleView);
                notificationTitleView.setText(notification.getMessage());
                Checks.checkNotNull(notificationCoverImageView);
                notificationCoverImageView.setBackgroundColor(context.getResources().getColor(R.color.white));
                DataPayload data = notification.getData();
                Checks.checkNotNull(data);
                Checks.loadImage(notificationCoverImageView, context, data.getLogo(), R.drawable.placeholder_common,
                        R.drawable.placeholder_common, 16);
                return;
            }
            // castLabel survives only when no cast is found, and in that case the cast view is
            // hidden, so "N/A" becomes the text of a gone view. castText collects the joined names
            // for movie and series.
            String castLabel = "N/A";
            String castText = "";
            // Movie shows the image and movie containers and loads the payload's small cover
            // image. setBackground(null) clears the white colour that an earlier livetv bind of
            // the same card would have left behind the cover.
            if (Checks.areEqual(type, "movie")) {
                cardView.setBackground(context.getResources().getDrawable(R.drawable.layout_background_rounded_blue));
                Checks.checkNotNull(notificationImageView);
                notificationImageView.setVisibility(View.VISIBLE);
                Checks.checkNotNull(generalNoticeImageView);
                generalNoticeImageView.setVisibility(View.GONE);
                Checks.checkNotNull(liveTvImageView);
                liveTvImageView.setVisibility(View.GONE);
                Checks.checkNotNull(movieImageView);
                movieImageView.setVisibility(View.VISIBLE);
                Checks.checkNotNull(seriesImageView);
                seriesImageView.setVisibility(View.GONE);
                Checks.checkNotNull(packageImageView);
                packageImageView.setVisibility(View.GONE);
                Checks.checkNotNull(notificationTitleView);
                notificationTitleView.setText(notification.getMessage());
                Checks.checkNotNull(notificationCoverImageView);
                notificationCoverImageView.setBackground(null);
                DataPayload data2 = notification.getData();
                Checks.checkNotNull(data2);
                Checks.loadImage(notificationCoverImageView, context, data2.getCoverImageSmall(),
                        R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
                // The cast list is read through getData() again here. A null or empty list leaves
                // castText empty, and that hides the cast view below.
                Collection<CastAndCrew> castCollection = notification.getData().getCastAndCrew();
                if (castCollection != null && !castCollection.isEmpty()) {
                    List<CastAndCrew> castAndCrew = notification.getData().getCastAndCrew();
                    Checks.checkNotNull(castAndCrew);
                    // Comma-separated list of cast member names
                    for (CastAndCrew crew : castAndCrew) {
                        String name = crew.getName();
                        // With the names "A" and "B", the first pass sets castText to "A" through
                        // String.valueOf. The second pass hands "A", ", " and "B" to
                        // FragmentUtils.join. Because the test is castText.isEmpty(), a leading
                        // empty name leaves castText empty, so the next name starts the text
                        // again. A null first name becomes the string "null".
                        castText = castText.isEmpty() ? String.valueOf(name) : FragmentUtils.join(castText, ", ", name);
                    }
                }
                Checks.checkNotNull(movieCastView);
                // An empty cast hides the view but still sets its text to "N/A". Otherwise the
                // view shows the joined names.
                if (castText.isEmpty()) {
                    movieCastView.setVisibility(View.GONE);
                } else {
                    movieCastView.setVisibility(View.VISIBLE);
                    castLabel = castText;
                }
                movieCastView.setText(castLabel);
                descriptionView = movieDescriptionView;
                Checks.checkNotNull(descriptionView);
                // The description comes from the payload, not from the notification message, which
                // already went into the title view.
                message = notification.getData().getDescription();
            } else if (Checks.areEqual(type, "series")) {
                cardView.setBackground(context.getResources().getDrawable(R.drawable.layout_background_rounded_blue));
                Checks.checkNotNull(notificationImageView);
                notificationImageView.setVisibility(View.VISIBLE);
                Checks.checkNotNull(generalNoticeImageView);
                generalNoticeImageView.setVisibility(View.GONE);
                Checks.checkNotNull(liveTvImageView);
                liveTvImageView.setVisibility(View.GONE);
                Checks.checkNotNull(movieImageView);
                movieImageView.setVisibility(View.GONE);
                Checks.checkNotNull(seriesImageView);
                seriesImageView.setVisibility(View.VISIBLE);
                Checks.checkNotNull(packageImageView);
                packageImageView.setVisibility(View.GONE);
                Checks.checkNotNull(notificationTitleView);
                notificationTitleView.setText(notification.getMessage());
                Checks.checkNotNull(notificationCoverImageView);
                notificationCoverImageView.setBackground(null);
                DataPayload data3 = notification.getData();
                Checks.checkNotNull(data3);
                Checks.loadImage(notificationCoverImageView, context, data3.getCoverImageSmall(),
                        R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
                Collection<CastAndCrew> castCollection = notification.getData().getCastAndCrew();
                if (castCollection != null && !castCollection.isEmpty()) {
                    List<CastAndCrew> castAndCrew = notification.getData().getCastAndCrew();
                    Checks.checkNotNull(castAndCrew);
                    // Comma-separated list of cast member names
                    for (CastAndCrew crew : castAndCrew) {
                        String name = crew.getName();
                        castText = castText.isEmpty() ? String.valueOf(name) : FragmentUtils.join(castText, ", ", name);
                    }
                }
                Checks.checkNotNull(seriesCastView);
                if (castText.isEmpty()) {
                    seriesCastView.setVisibility(View.GONE);
                } else {
                    seriesCastView.setVisibility(View.VISIBLE);
                    castLabel = castText;
                }
                seriesCastView.setText(castLabel);
                descriptionView = seriesDescriptionView;
                Checks.checkNotNull(descriptionView);
                message = notification.getData().getDescription();
            } else if (Checks.areEqual(type, "package")) {
                cardView.setBackground(context.getResources().getDrawable(R.drawable.layout_background_rounded_blue));
                Checks.checkNotNull(notificationImageView);
                notificationImageView.setVisibility(View.GONE);
                Checks.checkNotNull(generalNoticeImageView);
                generalNoticeImageView.setVisibility(View.GONE);
                Checks.checkNotNull(liveTvImageView);
                liveTvImageView.setVisibility(View.GONE);
                Checks.checkNotNull(movieImageView);
                movieImageView.setVisibility(View.GONE);
                Checks.checkNotNull(seriesImageView);
                seriesImageView.setVisibility(View.GONE);
                Checks.checkNotNull(packageImageView);
                packageImageView.setVisibility(View.VISIBLE);
                Checks.checkNotNull(notificationTitleView);
                notificationTitleView.setText(notification.getMessage());
                Checks.checkNotNull(packageTitleView);
                DataPayload data4 = notification.getData();
                Checks.checkNotNull(data4);
                packageTitleView.setText(data4.getServiceDetails());
                descriptionView = packageExpiryView;
                Checks.checkNotNull(descriptionView);
                message = ContentUtils.withLabel("Expiry Date: ", notification.getData().getExpiryDate());
            } else {
                // Any other type returns without changing background, visibility or text, so the
                // card keeps whatever its previous bind gave it.
                return;
            }
        }
        descriptionView.setText(message);
    }

    /**
     * Nothing is released on unbind. The parameter is only checked, and the fields keep referring
     * to the last bound card's views.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkParam(viewHolder, "viewHolder");
    }

    /**
     * Builds the card without content data. Inflating item_notification with a null root means no
     * parent applies the layout root's LayoutParams. The card gets a background only when
     * bindNotification handles a known type.
     */
    @Override
    public BaseCardView createView() {
        BaseCardView cardView = new BaseCardView(context);
        cardView.setFocusable(true);
        cardView.setClickable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.addView(LayoutInflater.from(context)
                .inflate(R.layout.item_notification, null));
        return cardView;
    }
}
