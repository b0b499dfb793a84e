/*
 * Supplies cards for Home items that show a cover image and an optional resume bar, filling in the
 * createView, bindHome and onUnbindViewHolder hooks of HomePresenter. cardType is fixed at
 * construction and picks the layout: 0 inflates item_home_movies and any other value inflates
 * item_home_series. bindHome looks up the image and progress views, loads the small cover or falls
 * back to the full cover, then shows the watched percentage only when the resume position lies
 * strictly between zero and the duration. The imageView and progressBar fields are reassigned on
 * each bind, so they describe the last card bound.
 */
package app.tv.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import app.tv.presenters.HomePresenter;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Home;
import util.Checks;

public final class HomeProgressCardPresenter extends HomePresenter {
    public ImageView imageView;
    public ProgressBar progressBar;
    /**
     * Set by the caller and never changed afterward; 0 selects the movies branch and every other
     * value shares the default branch.
     */
    public final int cardType;

    public HomeProgressCardPresenter(FragmentActivity activityContext, int typePos) {
        super(activityContext);
        cardType = typePos;
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // Both branches perform the same non-null check and release nothing.
        switch (cardType) {
            case 0:
                Checks.checkNotNull(viewHolder, "viewHolder");
                break;
            default:
                Checks.checkNotNull(viewHolder, "viewHolder");
                break;
        }
    }

    @Override
    public final void bindHome(final Home home, BaseCardView cardView) {
        // Both cases bind the same view ids and apply the same cover and progress rules. They
        // differ only in how the null checks on duration and resume position are arranged.
        switch (cardType) {
            case 0: {
                Checks.checkNotNull(cardView, "cardView");
                imageView = (ImageView) cardView.findViewById(R.id.item_image_view_home_image);
                progressBar = (ProgressBar) cardView.findViewById(R.id.item_progress_bar_home_progress);
                Checks.checkNotNull(home);
                String smallCover = home.getCoverImageSmall();
                boolean coverMissing = false;
                // A null or empty small cover switches to the full cover image. Either one is
                // loaded with placeholder_common as the loading and error drawable.
                if (smallCover == null || smallCover.length() == 0) {
                    coverMissing = true;
                }
                if (coverMissing) {
                    ImageView imageView = this.imageView;
                    Checks.checkNotNull(imageView);
                    Checks.loadImage(imageView, this.context, home.getCoverImage(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
                } else {
                    ImageView imageView2 = this.imageView;
                    Checks.checkNotNull(imageView2);
                    Checks.loadImage(imageView2, this.context, home.getCoverImageSmall(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
                }
                Long duration = home.getDuration();
                // When either duration or resume position is null, the bar is hidden by the
                // block below.
                int duration_ = duration == null ? 0 : (int) duration.longValue();
                Long continueWatching = home.getContinueWatching();
                // The null checks run before unboxing, so a missing value goes straight to the
                // hidden-bar block. The resume position must be below the duration after both are
                // cast to int: duration 1800 with resume 1800 fails here and hides the bar.
                if (duration != null && continueWatching != null && duration_ > (int) continueWatching.longValue()) {
                    Long continueWatching_ = home.getContinueWatching();
                    Checks.checkNotNull(continueWatching_);
                    // A resume position of zero means nothing was watched, so the bar stays
                    // hidden.
                    if ((int) continueWatching_.longValue() > 0) {
                        ProgressBar progressBar = this.progressBar;
                        Checks.checkNotNull(progressBar);
                        progressBar.setVisibility(View.VISIBLE);
                        ProgressBar progressBar2 = this.progressBar;
                        Checks.checkNotNull(progressBar2);
                        progressBar2.setMax(100);
                        ProgressBar progressBar3 = this.progressBar;
                        Checks.checkNotNull(progressBar3);
                        Long continueWatching__ = home.getContinueWatching();
                        Checks.checkNotNull(continueWatching__);
                        float longValue = continueWatching__.longValue();
                        Long duration__ = home.getDuration();
                        Checks.checkNotNull(duration__);
                        // Computed in float and then truncated: resume 600 of duration 2400 gives
                        // 0.25 × 100 = 25. The break that follows skips the reset block below.
                        int progress = (int) ((longValue / ((float) duration__.longValue())) * ((float) 100));
                        progressBar3.setProgress(progress);
                        break;
                    }
                }
                // This is the reset path for missing, zero or finished positions. Clearing max and
                // progress as well as hiding the bar keeps a reused card from showing an earlier
                // item's bar.
                ProgressBar progressBar4 = this.progressBar;
                Checks.checkNotNull(progressBar4);
                progressBar4.setVisibility(View.GONE);
                ProgressBar progressBar5 = this.progressBar;
                Checks.checkNotNull(progressBar5);
                progressBar5.setMax(0);
                ProgressBar progressBar6 = this.progressBar;
                Checks.checkNotNull(progressBar6);
                progressBar6.setProgress(0);
                break;
            }
            default: {
                Checks.checkNotNull(cardView, "cardView");
                imageView = (ImageView) cardView.findViewById(R.id.item_image_view_home_image);
                progressBar = (ProgressBar) cardView.findViewById(R.id.item_progress_bar_home_progress);
                Checks.checkNotNull(home);
                String smallCover2 = home.getCoverImageSmall();
                boolean coverMissing = false;
                if (smallCover2 == null || smallCover2.length() == 0) {
                    coverMissing = true;
                }
                if (coverMissing) {
                    ImageView imageView4 = this.imageView;
                    Checks.checkNotNull(imageView4);
                    Checks.loadImage(imageView4, this.context, home.getCoverImage(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
                } else {
                    ImageView imageView5 = this.imageView;
                    Checks.checkNotNull(imageView5);
                    Checks.loadImage(imageView5, this.context, home.getCoverImageSmall(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
                }
                // When either value is null the progress bar is hidden and reset after this block,
                // so a recycled view keeps no old progress.
                if (!(home.getDuration() == null || home.getContinueWatching() == null)) {
                    Long duration2 = home.getDuration();
                    Checks.checkNotNull(duration2);
                    int duration_2 = (int) duration2.longValue();
                    Long continueWatching2 = home.getContinueWatching();
                    Checks.checkNotNull(continueWatching2);
                    // Same rule as the movies branch: a resume position at or past the duration
                    // counts as finished, so duration 3000 with resume 3100 hides the bar.
                    if (duration_2 > (int) continueWatching2.longValue()) {
                        Long continueWatching_2 = home.getContinueWatching();
                        Checks.checkNotNull(continueWatching_2);
                        if ((int) continueWatching_2.longValue() > 0) {
                            ProgressBar progressBar7 = this.progressBar;
                            Checks.checkNotNull(progressBar7);
                            progressBar7.setVisibility(View.VISIBLE);
                            ProgressBar progressBar8 = this.progressBar;
                            Checks.checkNotNull(progressBar8);
                            progressBar8.setMax(100);
                            ProgressBar progressBar9 = this.progressBar;
                            Checks.checkNotNull(progressBar9);
                            Long continueWatching__2 = home.getContinueWatching();
                            Checks.checkNotNull(continueWatching__2);
                            float longValue2 = continueWatching__2.longValue();
                            Long duration__2 = home.getDuration();
                            Checks.checkNotNull(duration__2);
                            // For example, resume 450 of duration 1800 gives 25. The break exits
                            // the switch before any reset runs.
                            int progress = (int) ((longValue2 / ((float) duration__2.longValue())) * ((float) 100));
                            progressBar9.setProgress(progress);
                            break;
                        }
                    }
                    // Handles the case where both values are present but the position is zero or
                    // finished.
                    ProgressBar progressBar10 = this.progressBar;
                    Checks.checkNotNull(progressBar10);
                    progressBar10.setVisibility(View.GONE);
                    ProgressBar progressBar11 = this.progressBar;
                    Checks.checkNotNull(progressBar11);
                    progressBar11.setMax(0);
                    ProgressBar progressBar12 = this.progressBar;
                    Checks.checkNotNull(progressBar12);
                    progressBar12.setProgress(0);
                    break;
                }
                // Reached only in the null case, because every path inside the block above ends in
                // break.
                ProgressBar progressBar13 = this.progressBar;
                Checks.checkNotNull(progressBar13);
                progressBar13.setVisibility(View.GONE);
                progressBar13.setMax(0);
                progressBar13.setProgress(0);
                break;
            }
        }
    }

    @Override
    public final BaseCardView createView() {
        // Only the inflated layout differs between the branches. The card is focusable, clickable
        // and focusable in touch mode in both.
        switch (cardType) {
            case 0: {
                BaseCardView cardView = new BaseCardView(this.context);
                cardView.setFocusable(true);
                cardView.setClickable(true);
                cardView.setFocusableInTouchMode(true);
                cardView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_movies, null));
                return cardView;
            }
            default: {
                BaseCardView cardView = new BaseCardView(this.context);
                cardView.setFocusable(true);
                cardView.setClickable(true);
                cardView.setFocusableInTouchMode(true);
                cardView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_series, null));
                return cardView;
            }
        }
    }
}
