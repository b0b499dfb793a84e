/*
 * Presents a Movie as a card with a cover image and a watch-progress bar. onCreateViewHolder wraps
 * the home-movies layout in a focusable, clickable BaseCardView. onBindViewHolder finds the image
 * and progress views in that card, loads the small cover or, when that is missing, the full cover,
 * and shows progress only for a movie that has been partly watched. The imageView and progressBar
 * fields are reassigned on each bind and point at the last bound card.
 */
package app.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Movie;

import util.Checks;

public final class MovieCardPresenter extends Presenter {
    public final Context context;
    public ImageView imageView;
    public ProgressBar progressBar;

    public MovieCardPresenter(FragmentActivity mContext) {
        super();
        Checks.checkParameterIsNotNull(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkParameterIsNotNull(viewHolder, "viewHolder");
        Checks.checkParameterIsNotNull(item, "item");
        Movie dataModel = (Movie) item;
        View view = viewHolder.view;
        Checks.checkParameterIsNotNull(view, "cardView");
        BaseCardView cardView = (BaseCardView) view;

        this.imageView = (ImageView) cardView.findViewById(R.id.item_image_view_home_image);
        this.progressBar = (ProgressBar) cardView.findViewById(R.id.item_progress_bar_home_progress);

        // A null or empty small cover falls back to getCoverImage, and both paths use the same
        // placeholders.
        if (dataModel.getCoverImageSmall() == null ||
                dataModel.getCoverImageSmall().length() == 0) {
            Checks.checkNotNull(this.imageView);
            Checks.loadImage(imageView, this.context, dataModel.getCoverImage(),
                    R.drawable.placeholder_common,
                    R.drawable.placeholder_common, 16);
        } else {
            Checks.checkNotNull(this.imageView);
            Checks.loadImage(imageView, this.context, dataModel.getCoverImageSmall(),
                    R.drawable.placeholder_common,
                    R.drawable.placeholder_common, 16);
        }

        // Duration must be non-null. continueWatching may be null, and in that case the bar is
        // hidden.
        Checks.checkNotNull(dataModel.getDuration());
        // The bar is hidden when there is no saved position, when the position has reached or
        // passed the duration, or when it is zero or negative. Both values are narrowed to int
        // before they are compared.
        if ((dataModel.getContinueWatching() == null || ((int) dataModel.getDuration().longValue()) <= ((int) dataModel.getContinueWatching().longValue())
                || ((int) dataModel.getContinueWatching().longValue()) <= 0)) {
            Checks.checkNotNull(this.progressBar);
            progressBar.setVisibility(View.GONE);
            Checks.checkNotNull(this.progressBar);
            // Max and progress are reset to 0 so a reused card does not keep an earlier movie's
            // progress.
            progressBar.setMax(0);
            Checks.checkNotNull(this.progressBar);
            progressBar.setProgress(0);
        } else {
            Checks.checkNotNull(this.progressBar);
            // 0 is View.VISIBLE.
            progressBar.setVisibility(0);
            Checks.checkNotNull(this.progressBar);
            progressBar.setMax(100);
            Checks.checkNotNull(this.progressBar);
            // The position is divided as a float, scaled to a percent and truncated. For example,
            // 1000 of 3000 gives 33.33, which is shown as 33 out of the max of 100.
            progressBar.setProgress((int) ((float) dataModel.getContinueWatching().longValue() / dataModel.getDuration().longValue() * 100));
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkParameterIsNotNull(viewHolder, "viewHolder");
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Checks.checkParameterIsNotNull(parent, "parent");
        BaseCardView mCardView = new BaseCardView(context);
        mCardView.setFocusable(true);
        mCardView.setClickable(true);
        mCardView.setFocusableInTouchMode(true);
        mCardView.addView(LayoutInflater.from(context).inflate(R.layout.item_home_movies, null));
        return new Presenter.ViewHolder(mCardView);
    }
}
