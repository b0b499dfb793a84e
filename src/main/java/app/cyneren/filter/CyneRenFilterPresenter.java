/*
 * Leanback presenter that shows filter options as focusable, clickable cards. onCreateViewHolder
 * builds a BaseCardView from the stored activity context, attaches a CardFocusListener, adds an
 * inflated layout and sets a rounded selector background. onBindViewHolder then casts the item to
 * FilterOption and writes its display title into that layout's text view. Unbinding releases
 * nothing and leaves the card as it was.
 */
package app.cyneren.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Presenter;

import com.zalmedex.viatv.iptv.R;

import com.zalmedex.viatv.iptv.data.FilterOption;

import app.card.CardFocusListener;

import util.Checks;

/**
 * Presents each CyneRenFilterOption as a focusable card showing its displayName.
 */
public final class CyneRenFilterPresenter extends Presenter {
    /**
     * Activity context used to build and inflate the cards; the parent ViewGroup passed to
     * onCreateViewHolder is not used for inflation.
     */
    public final Context context;

    public CyneRenFilterPresenter(FragmentActivity fragmentActivity) {
        this.context = fragmentActivity;
    }

    @Override // androidx.leanback.widget.k1_2
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        Checks.checkParameter(viewHolder, "viewHolder");
        Checks.checkParameter(obj, "item");
        // Items must be FilterOption instances; any other type fails this cast.
        FilterOption cyneRenFilterOption = (FilterOption) obj;
        BaseCardView cardView = (BaseCardView) viewHolder.view;
        Checks.checkParameter(cardView, "cardView");
        // This id must exist in the layout inflated in onCreateViewHolder, since the text view is
        // looked up inside the card each time an item is bound.
        View findViewById = cardView.findViewById(R.id.item_text_view_program_guide_filter_display_name);
        Checks.checkExpression(findViewById, "cardView.findViewById(R.…uide_filter_display_name)");
        ((TextView) findViewById).setText(cyneRenFilterOption.getDisplayTitle());
    }

    @Override // androidx.leanback.widget.k1_2
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Checks.checkParameter(viewGroup, "parent");
        Context context = this.context;
        BaseCardView cardView = new BaseCardView(context);
        cardView.setFocusable(true);
        cardView.setClickable(true);
        cardView.setFocusableInTouchMode(true);
        // Focus changes on the card are handled by CardFocusListener, which gets the card, this
        // presenter and 20.
        cardView.setOnFocusChangeListener(new CardFocusListener(cardView, this, 20));
        // Inflated with a null parent, so no parent layout params are applied; the card then adds
        // the result as its child.
        cardView.addView(LayoutInflater.from(context).inflate(R.layout.fragment_program_guide_filter_veritcal_grid_support, (ViewGroup) null));
        cardView.setBackground(context.getResources().getDrawable(R.drawable.layout_background_selector_rounded));
        return new Presenter.ViewHolder(cardView);
    }

    @Override // androidx.leanback.widget.k1_2
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkParameter(viewHolder, "viewHolder");
        BaseCardView cardView = (BaseCardView) viewHolder.view;
    }
}
