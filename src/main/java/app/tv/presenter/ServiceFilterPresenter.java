/*
 * Presents services as focusable filter cards. onCreateViewHolder builds a card around the service
 * filter layout with a rounded filter background, and onBindViewHolder writes the service's name
 * into its text view. Bound items must be Service instances, or the cast fails.
 */
package app.tv.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import app.card.CardFocusListener;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Service;
import util.Checks;

/**
 * Service filter presenter
 *
 */
public final class ServiceFilterPresenter extends Presenter {

    /**
     * Used to inflate the card layout and resolve its background. It is the activity given to the
     * constructor.
     */
    public final Context context;

    public ServiceFilterPresenter(final Activity mContext) {
        this.context = mContext;
    }

    @Override
    public final void onBindViewHolder(final Presenter.ViewHolder viewHolder, final Object obj) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(obj, "item");
        final Service service = (Service) obj;
        final View cardView = (androidx.leanback.widget.BaseCardView) viewHolder.view;
        Checks.checkNotNullParameter(cardView, "cardView");
        // Only the service name is bound, and no click listener is attached in this method.
        final TextView nameView = cardView.findViewById(R.id.item_text_view_login_service);
        Checks.checkNotNull(nameView);
        nameView.setText(service.getServiceName());
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        Checks.checkNotNullParameter(parent, "parent");
        // The card is created from the stored context rather than from the parent's.
        final androidx.leanback.widget.BaseCardView mCardView = new androidx.leanback.widget.BaseCardView(this.context);
        mCardView.setFocusable(true);
        mCardView.setClickable(true);
        mCardView.setFocusableInTouchMode(true);
        mCardView.setOnFocusChangeListener(new CardFocusListener(mCardView, this, 12));
        // The layout is inflated without a parent, then added as the card's content.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_login_service_filter, null);
        mCardView.addView(inflate);
        mCardView.setBackground(context.getResources().getDrawable(R.drawable.layout_background_filter_selector_rounded));
        return new Presenter.ViewHolder(mCardView);
    }

    @Override
    public final void onUnbindViewHolder(final Presenter.ViewHolder viewHolder) {
        // Nothing is released when a card is unbound.
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
