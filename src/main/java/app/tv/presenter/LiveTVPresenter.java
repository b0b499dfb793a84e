/*
 * Shows live TV channels as focusable cards with number, name, logo and a purchase badge.
 * onBindViewHolder looks up the card's views, stores them in the presenter's fields, and fills
 * them from the bound channel. The channel's purchase type, together with its purchase and
 * activation state, decides whether a badge reading "BUY" or "Activate" appears. A click
 * dispatcher receives each card's channel.
 */
package app.tv.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.Presenter;

import functions.ActionCallback;
import app.card.CardFocusListener;
import app.card.ClickDispatcher;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import app.payment.bills.ContentUtils;
import util.Checks;

/**
 * Live TV channel presenter; shows a purchase badge depending on the channel's purchase type.
 */
public final class LiveTVPresenter extends Presenter {

    public final Context context;
    public final ActionCallback listener;

    /**
     * Shared by all cards; each bind points these fields at the card being bound.
     */
    public ConstraintLayout purchaseContainer;

    public TextView purchaseStatusView;
    public TextView channelNumberView;
    public TextView nameView;
    public ImageView logoView;

    public LiveTVPresenter(final Activity mContext, final LiveTV tv, final ActionCallback listener) {
        this.context = mContext;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(final Presenter.ViewHolder viewHolder, final Object obj) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(obj, "item");
        final LiveTV tv = (LiveTV) obj;
        final View cardView = (androidx.leanback.widget.BaseCardView) viewHolder.view;
        Checks.checkNotNullParameter(cardView, "cardView");
        this.purchaseContainer = cardView.findViewById(R.id.item_live_tv_purchase);
        this.purchaseStatusView = cardView.findViewById(R.id.item_text_view_live_tv_purchase_status);
        this.channelNumberView = cardView.findViewById(R.id.item_text_view_live_tv_id);
        this.nameView = cardView.findViewById(R.id.item_text_view_live_tv_name);
        this.logoView = cardView.findViewById(R.id.item_image_view_live_tv_image);
        Checks.checkNotNull(purchaseContainer);
        // The badge is hidden up front, and the purchase branches below decide whether it is shown
        // again.
        purchaseContainer.setVisibility(View.GONE);
        Checks.checkNotNull(channelNumberView);
        channelNumberView.setText(String.valueOf(tv.getChannelNumber()));
        Checks.checkNotNull(nameView);
        nameView.setText(tv.getName());
        // An empty logo string sets the placeholder resource directly without starting a load.
        // Otherwise the image is loaded into the view, with the same placeholder given for both
        // drawable arguments.
        if (tv.getLogo().length() == 0) {
            Checks.checkNotNull(logoView);
            logoView.setImageResource(R.drawable.placeholder_common);
        } else {
            Checks.checkNotNull(logoView);
            Checks.loadImage(logoView, context, tv.getLogo(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
        }
        // "free" never shows a badge, and "payperview" shows "BUY" until the channel counts as
        // purchased. "event" shows "BUY" when unpurchased, "Activate" when purchased but not
        // activated, and nothing once activated.
        String purchaseType = tv.getPurchaseType();
        if (Checks.areEqual(purchaseType, "free")) {
            Checks.checkNotNull(purchaseContainer);
            purchaseContainer.setVisibility(View.GONE);
            Checks.checkNotNull(purchaseStatusView);
            // Clearing the text as well as hiding the container keeps a recycled card from
            // carrying an old label.
            purchaseStatusView.setText("");
        } else if (Checks.areEqual(purchaseType, "payperview")) {
            if (ContentUtils.isPurchased(tv)) {
                Checks.checkNotNull(purchaseContainer);
                purchaseContainer.setVisibility(View.GONE);
                Checks.checkNotNull(purchaseStatusView);
                purchaseStatusView.setText("");
            } else {
                Checks.checkNotNull(purchaseContainer);
                purchaseContainer.setVisibility(View.VISIBLE);
                Checks.checkNotNull(purchaseStatusView);
                purchaseStatusView.setText("BUY");
            }
        } else if (Checks.areEqual(purchaseType, "event")) {
            if (ContentUtils.isPurchased(tv)) {
                // Activation is read only for purchased event channels, and it must be non-null
                // there.
                Boolean activated = tv.isActivated();
                Checks.checkNotNull(activated);
                if (activated) {
                    Checks.checkNotNull(purchaseContainer);
                    purchaseContainer.setVisibility(View.GONE);
                    Checks.checkNotNull(purchaseStatusView);
                    purchaseStatusView.setText("");
                } else {
                    Checks.checkNotNull(purchaseContainer);
                    purchaseContainer.setVisibility(View.VISIBLE);
                    Checks.checkNotNull(purchaseStatusView);
                    purchaseStatusView.setText("Activate");
                }
            } else {
                Checks.checkNotNull(purchaseContainer);
                purchaseContainer.setVisibility(View.VISIBLE);
                Checks.checkNotNull(purchaseStatusView);
                purchaseStatusView.setText("BUY");
            }
        } else {
            // Any other purchase type hides the badge and clears its text.
            Checks.checkNotNull(purchaseContainer);
            purchaseContainer.setVisibility(View.GONE);
            Checks.checkNotNull(purchaseStatusView);
            purchaseStatusView.setText("");
        }
        // Each click carries the channel bound to that card.
        cardView.setOnClickListener(new ClickDispatcher(this, tv, 5));
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        Checks.checkNotNullParameter(parent, "parent");
        final androidx.leanback.widget.BaseCardView mCardView = new androidx.leanback.widget.BaseCardView(this.context);
        mCardView.setFocusable(true);
        mCardView.setClickable(true);
        mCardView.setFocusableInTouchMode(true);
        mCardView.setOnFocusChangeListener(new CardFocusListener(mCardView, this, 9));
        // The layout is inflated without a parent and added as the card's content. It uses the
        // same background drawable as the category cards.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_live_tv, null);
        mCardView.addView(inflate);
        mCardView.setBackground(context.getResources().getDrawable(R.drawable.background_live_tv_category_selector));
        return new Presenter.ViewHolder(mCardView);
    }

    @Override
    public final void onUnbindViewHolder(final Presenter.ViewHolder viewHolder) {
        // Nothing is released when a card is unbound.
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
    }

}
