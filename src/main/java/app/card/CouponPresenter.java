/*
 * Shows Coupon items as clickable leanback cards holding the coupon text. Each card gets a focus
 * listener at index 1, which switches between white rounded filter backgrounds as focus moves.
 */
package app.card;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.zalmedex.payment.data.response.Coupon;
import com.zalmedex.viatv.iptv.R;

import we.j_2;

public final class CouponPresenter extends Presenter {
    public final Context context;

    public CouponPresenter(Activity activity) {
        this.context = activity;
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        // Only the coupon string is bound, and the TextView is looked up on each bind instead of
        // being cached in a field.
        Coupon coupon = (Coupon) obj;
        androidx.leanback.widget.BaseCardView cardView = (androidx.leanback.widget.BaseCardView) viewHolder.view;
        TextView textView = (TextView) cardView.findViewById(R.id.item_text_view_payment_event_coupon);
        j_2.p(textView);
        textView.setText(coupon.getCoupon());
    }

    @Override // androidx.leanback.widget.Presenter
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Context context = this.context;
        androidx.leanback.widget.BaseCardView cardView = new androidx.leanback.widget.BaseCardView(context);
        cardView.setFocusable(true);
        cardView.setClickable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setOnFocusChangeListener(new CardFocusListener(cardView, this, 1));
        cardView.addView(LayoutInflater.from(context).inflate(R.layout.item_payment_event_coupon_filter, (ViewGroup) null));
        // The initial background is the selector drawable; the focus listener replaces it with a
        // fixed selected or unselected drawable once focus first changes.
        cardView.setBackground(context.getResources().getDrawable(R.drawable.layout_background_filter_selector_rounded_white));
        return new Presenter.ViewHolder(cardView);
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
