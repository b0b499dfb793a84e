/*
 * Leanback presenter that turns each Ads item into a focusable, clickable card. The card shows the
 * item's small cover banner, or a placeholder drawable when the banner string is empty.
 * onCreateViewHolder builds the card shell from item_home_ads once per holder, and
 * onBindViewHolder fills the image each time a card is bound.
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
import com.zalmedex.viatv.iptv.data.response.Ads;

import util.Checks;

public final class AdsPresenter extends Presenter {
    public final Context context;
    /**
     * Overwritten on every bind, so it points only at the image view of the most recently bound
     * card.
     */
    public ImageView imageView;

    public AdsPresenter(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(item, "item");
        Ads ads = (Ads) item;
        View view = viewHolder.view;
        Checks.checkNotNullParameter(view, "cardView");
        ImageView imageView2 = (ImageView) ((BaseCardView) view).findViewById(R.id.item_image_view_home_image);
        this.imageView = imageView2;
        String smallCoverBanner = ads.getSmallCoverBanner();
        // A null banner throws here. Only an empty string falls back to the placeholder.
        Checks.checkNotNull(smallCoverBanner);
        if (smallCoverBanner.length() == 0) {
            ImageView imageView3 = this.imageView;
            Checks.checkNotNull(imageView3);
            // The early return skips loadImage, so no image request is made for an empty banner.
            imageView3.setImageResource(R.drawable.placeholder_common);
            return;
        }
        ImageView imageView4 = this.imageView;
        Checks.checkNotNull(imageView4);
        Context context2 = this.context;
        Checks.loadImage(imageView4, context2, ads.getSmallCoverBanner(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        Context context2 = this.context;
        BaseCardView imageCardView = new BaseCardView(context2);
        imageCardView.setFocusable(true);
        imageCardView.setClickable(true);
        imageCardView.setFocusableInTouchMode(true);
        // Inflated with no parent, so the layout root's own layout params are not applied. The
        // card acts as the container.
        imageCardView.addView(LayoutInflater.from(context2).inflate(R.layout.item_home_ads, (ViewGroup) null));
        return new Presenter.ViewHolder(imageCardView);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
