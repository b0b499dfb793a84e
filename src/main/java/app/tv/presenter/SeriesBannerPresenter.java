/*
 * Leanback presenter that shows each Series as a card with its small cover banner. It reuses the
 * item_home_ads layout and the image view id of the ads cards. An empty banner string shows the
 * common placeholder resource; any other string is loaded through Checks.loadImage with that same
 * placeholder.
 */
package app.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Series;

import util.Checks;

public final class SeriesBannerPresenter extends Presenter {
    public final Context context;
    /**
     * Replaced on each bind, so it holds only the image view of the card bound last.
     */
    public ImageView imageView;

    public SeriesBannerPresenter(FragmentActivity mContext) {
        // A null activity fails here rather than at the first bind.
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
        ImageView imageView2 = (ImageView) ((BaseCardView) view).findViewById(R.id.item_image_view_home_image);
        this.imageView = imageView2;
        String smallCoverBanner = series.getSmallCoverBanner();
        // A null banner throws. Only the empty string takes the placeholder path.
        Checks.checkNotNull(smallCoverBanner);
        if (smallCoverBanner.length() == 0) {
            ImageView imageView3 = this.imageView;
            Checks.checkNotNull(imageView3);
            imageView3.setImageResource(R.drawable.placeholder_common);
            // Returning here skips loadImage for an empty banner.
            return;
        }
        ImageView imageView4 = this.imageView;
        Checks.checkNotNull(imageView4);
        Context context2 = this.context;
        Checks.loadImage(imageView4, context2, series.getSmallCoverBanner(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        Context context2 = this.context;
        BaseCardView imageCardView = new BaseCardView(context2);
        imageCardView.setFocusable(true);
        imageCardView.setClickable(true);
        imageCardView.setFocusableInTouchMode(true);
        // This is the same layout AdsPresenter inflates, so both presenters depend on
        // item_image_view_home_image inside it.
        imageCardView.addView(LayoutInflater.from(context2).inflate(R.layout.item_home_ads, (ViewGroup) null));
        return new Presenter.ViewHolder(imageCardView);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
