/*
 * Leanback presenter that shows each Series as a card with a cover image and a watch-progress bar.
 * The image comes from the small cover when it is non-null and non-empty, and from the full cover
 * otherwise. The bar shows how much of the duration has been watched, as a percentage. It is
 * hidden and reset when there is no position, when the position is zero or less, or when the
 * position is not below the duration. Views are built once per holder from item_home_series and
 * refilled on every bind.
 */
package app.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Series;

import util.Checks;

public final class SeriesProgressPresenter extends Presenter {
    public final Context context;
    /**
     * Both view fields are overwritten on each bind and refer to the card bound last.
     */
    public ImageView imageView;
    public ProgressBar progressBar;

    public SeriesProgressPresenter(FragmentActivity mContext) {
        Checks.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(item, "item");
        Series series = (Series) item;
        View view = viewHolder.view;
        Checks.checkNotNullParameter(view, "cardView");
        BaseCardView imageCardView = (BaseCardView) view;
        this.imageView = (ImageView) imageCardView.findViewById(R.id.item_image_view_home_image);
        this.progressBar = (ProgressBar) imageCardView.findViewById(R.id.item_progress_bar_home_progress);
        String coverImageSmall = series.getCoverImageSmall();
        // A null or empty small cover falls back to getCoverImage, whose value goes to loadImage
        // as returned.
        if ((coverImageSmall == null || coverImageSmall.length() == 0)) {
            ImageView imageView2 = this.imageView;
            Checks.checkNotNull(imageView2);
            Context context2 = this.context;
            Checks.loadImage(imageView2, context2, series.getCoverImage(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
        } else {
            ImageView imageView3 = this.imageView;
            Checks.checkNotNull(imageView3);
            Context context3 = this.context;
            Checks.loadImage(imageView3, context3, series.getCoverImageSmall(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
        }
        Long duration = series.getDuration();
        // Duration must be non-null even when there is no watch position, or checkNotNull throws
        // before the progress checks.
        Checks.checkNotNull(duration);
        int i = 0;
        // The bar shows only when the position is above zero and below the duration, both
        // truncated to int; otherwise it is hidden. A null continueWatching hides it.
        if (series.getContinueWatching() != null && ((int) duration.longValue()) > ((int) series.getContinueWatching().longValue())) {
            Long continueWatching = series.getContinueWatching();
            Checks.checkNotNull(continueWatching);
            if (((int) continueWatching.longValue()) > 0) {
                ProgressBar progressBar2 = this.progressBar;
                Checks.checkNotNull(progressBar2);
                // 0 is View.VISIBLE. The max of 100 makes the progress value a percentage.
                progressBar2.setVisibility(0);
                ProgressBar progressBar3 = this.progressBar;
                Checks.checkNotNull(progressBar3);
                progressBar3.setMax(100);
                ProgressBar progressBar4 = this.progressBar;
                Checks.checkNotNull(progressBar4);
                Long continueWatching2 = series.getContinueWatching();
                Checks.checkNotNull(continueWatching2);
                float longValue = (float) continueWatching2.longValue();
                Long duration2 = series.getDuration();
                Checks.checkNotNull(duration2);
                // Computed from the full long values as floats. For example, 1800 of 3600 gives
                // 0.5 × 100 = 50, while 5 of 1000 gives 0.5 and truncates to 0, which leaves a
                // visible but empty bar.
                progressBar4.setProgress((int) ((longValue / ((float) duration2.longValue())) * 100));
                return;
            }
        }
        // Reached by every case that fails the checks, such as position 0, a position equal to the
        // duration, or 4000 of 3600. The reset matters because holders are recycled, and a card
        // that last showed progress would otherwise keep it.
        ProgressBar progressBar5 = this.progressBar;
        Checks.checkNotNull(progressBar5);
        // 8 is View.GONE, so the hidden bar takes no space.
        progressBar5.setVisibility(8);
        ProgressBar progressBar6 = this.progressBar;
        Checks.checkNotNull(progressBar6);
        progressBar6.setMax(0);
        ProgressBar progressBar7 = this.progressBar;
        Checks.checkNotNull(progressBar7);
        progressBar7.setProgress(i);
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        Context context2 = this.context;
        BaseCardView imageCardView = new BaseCardView(context2);
        imageCardView.setFocusable(true);
        imageCardView.setClickable(true);
        imageCardView.setFocusableInTouchMode(true);
        // Inflated with no parent, and the card wraps the inflated layout.
        View inflate = LayoutInflater.from(context2).inflate(R.layout.item_home_series, (ViewGroup) null);
        imageCardView.addView(inflate);
        return new Presenter.ViewHolder(imageCardView);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
