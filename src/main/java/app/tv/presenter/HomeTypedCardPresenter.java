/*
 * Supplies Home cards that show a single image, choosing both layout and image source by a
 * cardType fixed at construction. createView inflates item_home_ads for 0, item_home_apps for 1,
 * item_home_events for 2 and item_home_highlight for any other value, each inside a focusable,
 * clickable BaseCardView. bindHome uses the same number to pick the image: the small cover banner,
 * the logo, the small or full cover, or the small cover alone. Each bind reassigns the imageView
 * field, so it refers to the image of the last card bound.
 */
package app.tv.presenter;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import app.tv.presenters.HomePresenter;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Home;
import util.Checks;

public final class HomeTypedCardPresenter extends HomePresenter {
    public ImageView imageView;
    /**
     * Read by both createView and bindHome, so one value selects both the layout and the image
     * rule. Every value other than 0, 1 and 2 falls to the default branches.
     */
    public final int cardType;

    public HomeTypedCardPresenter(FragmentActivity activityContext, int typePos) {
        super(activityContext);
        cardType = typePos;
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // Every branch performs the same non-null check and releases nothing.
        switch (cardType) {
            case 0:
                Checks.checkNotNull(viewHolder, "viewHolder");
                break;
            case 1:
                Checks.checkNotNull(viewHolder, "viewHolder");
                break;
            case 2:
                Checks.checkNotNull(viewHolder, "viewHolder");
                break;
            default:
                Checks.checkNotNull(viewHolder, "viewHolder");
                break;
        }
    }

    @Override
    public final void bindHome(final Home home, BaseCardView cardView) {
        switch (cardType) {
            case 0: {
                Checks.checkNotNull(cardView, "cardView");
                imageView = (ImageView) cardView.findViewById(R.id.item_image_view_home_image);
                Checks.checkNotNull(home);
                String smallCover = home.getSmallCoverBanner();
                Checks.checkNotNull(smallCover);
                boolean coverMissing = false;
                // An empty banner shows the placeholder directly rather than passing an empty URL
                // to the loader.
                if (smallCover.length() == 0) {
                    coverMissing = true;
                }
                if (coverMissing) {
                    ImageView imageView = this.imageView;
                    Checks.checkNotNull(imageView);
                    imageView.setImageResource(R.drawable.placeholder_common);
                } else {
                    ImageView imageView2 = this.imageView;
                    Checks.checkNotNull(imageView2);
                    Checks.loadImage(imageView2, this.context, home.getSmallCoverBanner(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
                }
                break;
            }
            case 1: {
                Checks.checkNotNull(cardView, "cardView");
                imageView = (ImageView) cardView.findViewById(R.id.item_image_view_home_image);
                Checks.checkNotNull(home);
                boolean logoMissing = false;
                // Branch 1 uses the logo instead of a cover; an empty logo shows the placeholder.
                if (home.getLogo().length() == 0) {
                    logoMissing = true;
                }
                if (logoMissing) {
                    ImageView imageView3 = this.imageView;
                    Checks.checkNotNull(imageView3);
                    imageView3.setImageResource(R.drawable.placeholder_common);
                } else {
                    ImageView imageView4 = this.imageView;
                    Checks.checkNotNull(imageView4);
                    Checks.loadImage(imageView4, this.context, home.getLogo(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
                }
                break;
            }
            case 2: {
                Checks.checkNotNull(cardView, "cardView");
                imageView = (ImageView) cardView.findViewById(R.id.item_image_view_home_image);
                Checks.checkNotNull(home);
                String smallCover = home.getCoverImageSmall();
                boolean coverMissing = false;
                // Unlike branch 0 and the default branch, an empty or null small cover here falls
                // back to the full cover through the loader, with placeholder_common for loading
                // and errors, instead of setting the placeholder directly.
                if (smallCover == null || smallCover.length() == 0) {
                    coverMissing = true;
                }
                if (coverMissing) {
                    ImageView imageView6 = this.imageView;
                    Checks.checkNotNull(imageView6);
                    Checks.loadImage(imageView6, this.context, home.getCoverImage(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
                } else {
                    ImageView imageView7 = this.imageView;
                    Checks.checkNotNull(imageView7);
                    Checks.loadImage(imageView7, this.context, home.getCoverImageSmall(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
                }
                break;
            }
            default: {
                Checks.checkNotNull(cardView, "cardView");
                imageView = (ImageView) cardView.findViewById(R.id.item_image_view_home_image);
                Checks.checkNotNull(home);
                String smallCover = home.getCoverImageSmall();
                Checks.checkNotNull(smallCover);
                boolean coverMissing = false;
                // Reads the same small cover as branch 2, but shows the placeholder when it is
                // empty instead of trying the full cover.
                if (smallCover.length() == 0) {
                    coverMissing = true;
                }
                if (coverMissing) {
                    ImageView imageView = this.imageView;
                    Checks.checkNotNull(imageView);
                    imageView.setImageResource(R.drawable.placeholder_common);
                } else {
                    ImageView imageView2 = this.imageView;
                    Checks.checkNotNull(imageView2);
                    Checks.loadImage(imageView2, this.context, home.getCoverImageSmall(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
                }
                break;
            }
        }
    }

    @Override
    public final BaseCardView createView() {
        // The branches differ only in the inflated layout; focus and click settings are identical.
        switch (cardType) {
            case 0: {
                BaseCardView cardView = new BaseCardView(this.context);
                cardView.setFocusable(true);
                cardView.setClickable(true);
                cardView.setFocusableInTouchMode(true);
                cardView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_ads, null));
                return cardView;
            }
            case 1: {
                BaseCardView cardView = new BaseCardView(this.context);
                cardView.setFocusable(true);
                cardView.setClickable(true);
                cardView.setFocusableInTouchMode(true);
                cardView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_apps, null));
                return cardView;
            }
            case 2: {
                BaseCardView cardView = new BaseCardView(this.context);
                cardView.setFocusable(true);
                cardView.setClickable(true);
                cardView.setFocusableInTouchMode(true);
                cardView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_events, null));
                return cardView;
            }
            default: {
                BaseCardView cardView = new BaseCardView(this.context);
                cardView.setFocusable(true);
                cardView.setClickable(true);
                cardView.setFocusableInTouchMode(true);
                cardView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_highlight, null));
                return cardView;
            }
        }
    }
}
