/*
 * Binds Home items as cards that show a logo and an optional purchase badge, through the
 * createView and bindHome hooks of HomePresenter. createView wraps the item_home_live_tv layout in
 * a focusable BaseCardView. bindHome fetches the logo image, the badge layout and its status text,
 * and loads the logo. It then uses the purchase type and the purchased and activated flags to
 * decide whether the badge reads "BUY", reads "Activate" or is hidden. The three view fields are
 * reassigned on each bind, so they point at the last card bound.
 */
package app.tv.presenter;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import app.tv.presenters.HomePresenter;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Home;
import util.Checks;

public final class HomePurchaseCardPresenter extends HomePresenter {
    public ImageView logoView;
    public ConstraintLayout purchaseLayout;
    public TextView purchaseStatusView;

    public HomePurchaseCardPresenter(FragmentActivity context) {
        super(context);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // Only checks the holder; nothing is released.
        Checks.checkNotNull(viewHolder, "viewHolder");
    }

    @Override // app.tv.presenters.HomePresenter
    public final void bindHome(final Home home, BaseCardView cardView) {
        Checks.checkNotNull(cardView, "cardView");
        logoView = (ImageView) cardView.findViewById(R.id.item_image_view_home_image);
        purchaseLayout = (ConstraintLayout) cardView.findViewById(R.id.item_home_purchase);
        purchaseStatusView = (TextView) cardView.findViewById(R.id.item_text_view_home_purchase_status);
        Checks.checkNotNull(home);
        boolean logoMissing = false;
        // An empty logo string sets the placeholder directly instead of passing a blank URL to the
        // loader.
        if (home.getLogo().length() == 0) {
            logoMissing = true;
        }
        if (logoMissing) {
            ImageView imageView = this.logoView;
            Checks.checkNotNull(imageView);
            imageView.setImageResource(R.drawable.placeholder_common);
        } else {
            ImageView imageView2 = this.logoView;
            Checks.checkNotNull(imageView2);
            Checks.loadImage(imageView2, this.context, home.getLogo(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
        }
        String purchaseType = home.getPurchaseType();
        // Free items, purchased pay-per-view items, activated events and unknown types show no purchase badge.
        boolean showBuy = false;
        if (!Checks.isEqual(purchaseType, "free")) {
            // For pay-per-view only the purchased flag counts: an unpurchased item shows BUY and a
            // purchased one shows nothing.
            if (Checks.isEqual(purchaseType, "payperview")) {
                Boolean purchased = home.isPurchased();
                Checks.checkNotNull(purchased);
                showBuy = !purchased;
            } else if (Checks.isEqual(purchaseType, "event")) {
                Boolean purchased = home.isPurchased();
                Checks.checkNotNull(purchased);
                if (purchased) {
                    Boolean activated = home.isActivated();
                    Checks.checkNotNull(activated);
                    if (!activated) {
                        ConstraintLayout constraintLayout2 = this.purchaseLayout;
                        Checks.checkNotNull(constraintLayout2);
                        constraintLayout2.setVisibility(0);
                        ConstraintLayout constraintLayout3 = purchaseLayout;
                        Checks.checkNotNull(constraintLayout3);
                        constraintLayout3.setBackground(this.context.getResources().getDrawable(R.drawable.payment_pay_activate));
                        TextView textView2 = purchaseStatusView;
                        Checks.checkNotNull(textView2);
                        textView2.setText("Activate");
                        // Returns early so the shared show-or-hide block below cannot overwrite
                        // the Activate badge.
                        return;
                    }
                } else {
                    showBuy = true;
                }
            }
        }
        // Each path sets visibility, background or text explicitly, so a recycled card keeps no
        // badge from an earlier item.
        if (showBuy) {
            ConstraintLayout constraintLayout4 = purchaseLayout;
            Checks.checkNotNull(constraintLayout4);
            constraintLayout4.setVisibility(0);
            ConstraintLayout constraintLayout5 = purchaseLayout;
            Checks.checkNotNull(constraintLayout5);
            constraintLayout5.setBackground(this.context.getResources().getDrawable(R.drawable.payment_pay_buy));
            TextView textView3 = purchaseStatusView;
            Checks.checkNotNull(textView3);
            textView3.setText("BUY");
        } else {
            ConstraintLayout constraintLayout = this.purchaseLayout;
            Checks.checkNotNull(constraintLayout);
            // 8 is View.GONE, so the hidden badge takes up no space; its text is also cleared.
            constraintLayout.setVisibility(8);
            TextView textView = this.purchaseStatusView;
            Checks.checkNotNull(textView);
            textView.setText("");
        }
    }

    @Override // app.tv.presenters.HomePresenter
    public final BaseCardView createView() {
        BaseCardView cardView = new BaseCardView(this.context);
        cardView.setFocusable(true);
        cardView.setClickable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.addView(LayoutInflater.from(this.context).inflate(R.layout.item_home_live_tv, null));
        return cardView;
    }
}
