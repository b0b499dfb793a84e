/*
 * Builds leanback cards for Episode items and fills them in when they are bound.
 * onCreateViewHolder wraps the inflated item_episode layout in a focusable, clickable
 * BaseCardView. onBindViewHolder then finds the logo, name and progress views inside that card,
 * loads a cover image, sets the name and shows or hides a resume bar. The three view fields are
 * shared state that is reassigned on every bind, so after a bind they refer to the views of the
 * card bound most recently.
 */
package app.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Episode;
import util.Checks;

public final class EpisodeCardPresenter extends Presenter {
    /**
     * Reassigned from the card being bound on each onBindViewHolder call, so these fields are not
     * tied to any one card.
     */
    public ImageView logoView;
    public TextView nameView;
    public ProgressBar progressView;

    /**
     * Holds the activity from the constructor and is used for the card constructor, the layout
     * inflater and image loading.
     */
    public final Context activity;

    public EpisodeCardPresenter(FragmentActivity context) {
        this.activity = context;
    }

    @Override
    public final void onBindViewHolder(final Presenter.ViewHolder viewHolder, Object item) {
        ImageView imageView;
        String imageURL;
        Checks.checkNotNull(viewHolder, "viewHolder");
        Checks.checkNotNull(item, "item");
        final Episode episode = (Episode) item;
        final BaseCardView cardView = (BaseCardView) viewHolder.view;
        Checks.checkNotNull(cardView, "cardView");
        logoView = (ImageView) cardView.findViewById(R.id.item_series_episode_logo);
        nameView = (TextView) cardView.findViewById(R.id.item_series_episode_name);
        progressView = (ProgressBar) cardView.findViewById(R.id.item_series_episode_progress);
        boolean logoMissing = false;
        // Only the emptiness of the logo string picks the branch; the logo URL itself is never
        // loaded here, only a cover image is.
        if (episode.getLogo().length() == 0) {
            logoMissing = true;
        }
        if (logoMissing) {
            ImageView imageView2 = this.logoView;
            Checks.checkNotNull(imageView2);
            imageView2.setImageResource(R.drawable.placeholder_common);
        } else {
            String coverSmall = episode.getCoverImageSmall();
            boolean coverSmallMissing = false;
            // The small cover is preferred, and a null or empty small cover falls back to the full
            // cover image. Both are loaded with placeholder_common as the loading and error
            // drawable.
            if (coverSmall == null || coverSmall.length() == 0) {
                coverSmallMissing = true;
            }
            if (coverSmallMissing) {
                imageView = this.logoView;
                Checks.checkNotNull(imageView);
                imageURL = episode.getCoverImage();
            } else {
                imageView = this.logoView;
                Checks.checkNotNull(imageView);
                imageURL = episode.getCoverImageSmall();
            }
            Checks.loadImage(imageView, this.activity, imageURL, R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
        }
        TextView textView = this.nameView;
        Checks.checkNotNull(textView);
        textView.setText(episode.getName());
        int watchedPosition;
        // Both values are truncated to int before they are compared. A resume point at or past the
        // duration counts as finished and yields 0, so no bar shows; for example, duration 3600
        // with resume 3600 gives 0.
        if (((int) episode.getDuration()) <= ((int) episode.getContinueWatching())) {
            watchedPosition = 0;
        } else {
            watchedPosition = (int) episode.getContinueWatching();
        }
        if (watchedPosition > 0) {
            ProgressBar progressBar = this.progressView;
            Checks.checkNotNull(progressBar);
            progressBar.setVisibility(0);
            ProgressBar progressBar2 = this.progressView;
            Checks.checkNotNull(progressBar2);
            progressBar2.setMax(100);
            ProgressBar progressBar3 = this.progressView;
            Checks.checkNotNull(progressBar3);
            // The percentage is computed as a float ratio and then truncated: resume 900 of
            // duration 3600 gives 0.25 × 100 = 25. The return skips the reset block below.
            progressBar3.setProgress((int) ((((float) episode.getContinueWatching()) / episode.getDuration()) * ((float) 100)));
            return;
        }
        // Reached when nothing has been watched or the episode is finished. Hiding the bar (8 is
        // View.GONE) and zeroing both max and progress keeps a recycled card from showing the
        // previous item's bar.
        ProgressBar progressBar4 = this.progressView;
        Checks.checkNotNull(progressBar4);
        progressBar4.setVisibility(8);
        ProgressBar progressBar5 = this.progressView;
        Checks.checkNotNull(progressBar5);
        progressBar5.setMax(0);
        ProgressBar progressBar6 = this.progressView;
        Checks.checkNotNull(progressBar6);
        progressBar6.setProgress(0);
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Checks.checkNotNull(parent, "parent");
        // Each holder gets its own card. The layout is inflated with no parent and is then added
        // as the card's child.
        BaseCardView cardView = new BaseCardView(this.activity);
        cardView.setFocusable(true);
        cardView.setClickable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.addView(LayoutInflater.from(this.activity).inflate(R.layout.item_episode, null));
        return new Presenter.ViewHolder(cardView);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // Only checks the holder; no images or listeners are released here.
        Checks.checkNotNull(viewHolder, "viewHolder");
    }
}
