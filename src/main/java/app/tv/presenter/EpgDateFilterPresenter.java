/*
 * Renders each date choice of the program guide's filter row as a focusable card.
 * onCreateViewHolder builds a card around the inflated date-filter layout, and onBindViewHolder
 * writes the option's display title into it. Bound items must be FilterOption instances, or the
 * cast in the bind step fails.
 */
package app.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import app.card.CardFocusListener;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.FilterOption;
import util.Checks;

public final class EpgDateFilterPresenter extends Presenter {

    /**
     * Inflates the card layout and resolves its background drawable. It is the activity passed to
     * the constructor, kept for the presenter's lifetime.
     */
    public final Context context;

    public EpgDateFilterPresenter(final FragmentActivity mContext) {
        this.context = mContext;
    }

    @Override
    public final void onBindViewHolder(final Presenter.ViewHolder viewHolder, final Object obj) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(obj, "item");
        // The card holds a single text view, and the option's display title is the only value
        // bound to it.
        final FilterOption filterOption = (FilterOption) obj;
        final View view = (androidx.leanback.widget.BaseCardView) viewHolder.view;
        Checks.checkNotNullParameter(view, "cardView");
        final TextView nameView = view.findViewById(R.id.item_text_view_program_guide_filter_display_name);
        Checks.checkNotNull(nameView);
        nameView.setText(filterOption.getDisplayTitle());
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        // The card is built from the stored context rather than from the parent's context.
        final androidx.leanback.widget.BaseCardView mCardView = new androidx.leanback.widget.BaseCardView(context);
        mCardView.setFocusable(true);
        mCardView.setClickable(true);
        mCardView.setFocusableInTouchMode(true);
        mCardView.setOnFocusChangeListener(new CardFocusListener(mCardView, this, 8));
        // The layout is inflated without a parent and then added, so the card becomes its
        // container.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_live_tv_epg_date_filter, null);
        mCardView.addView(inflate);
        mCardView.setBackground(context.getResources().getDrawable(R.drawable.layout_background_selector_rounded));
        return new Presenter.ViewHolder(mCardView);
    }

    @Override
    public final void onUnbindViewHolder(final Presenter.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        final androidx.leanback.widget.BaseCardView mCardView = (androidx.leanback.widget.BaseCardView) viewHolder.view;
    }
}
