/*
 * Presents a Movie as a focusable, clickable promotional card in a Leanback row.
 * onCreateViewHolder wraps the home-ads layout in a BaseCardView, and onBindViewHolder finds that
 * card's image view and fills it from the movie's small cover banner, or from a placeholder. The
 * imageView field is reassigned on every bind, so it refers only to the most recently bound card.
 */
package app.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Movie;

import util.Checks;

public final class HomeAdsPresenter extends Presenter {
    public final Context context;
    public ImageView imageView;

    public HomeAdsPresenter(FragmentActivity mContext) {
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
        // The lookup runs on every bind because the field is shared across all cards this
        // presenter binds.
        this.imageView = cardView.findViewById(R.id.item_image_view_home_image);

        Checks.checkNotNull(dataModel.getSmallCoverBanner());
        // An empty banner URL skips image loading and sets the placeholder directly. A null banner
        // is stopped by the check above before it reaches this length test.
        if (dataModel.getSmallCoverBanner().length() == 0) {
            Checks.checkNotNull(this.imageView);
            imageView.setImageResource(R.drawable.placeholder_common);
        } else {
            Checks.checkNotNull(this.imageView);
            Checks.loadImage(imageView, this.context, dataModel.getSmallCoverBanner(), R.drawable.placeholder_common,
                    R.drawable.placeholder_common, 16);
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
        // Focus, click and touch-mode focus are all enabled so the card can be selected both with
        // a remote and by touch.
        mCardView.setFocusable(true);
        mCardView.setClickable(true);
        mCardView.setFocusableInTouchMode(true);
        mCardView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_ads, null));
        return new Presenter.ViewHolder(mCardView);
    }
}
