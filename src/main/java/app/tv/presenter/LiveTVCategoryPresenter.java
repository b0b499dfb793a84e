/*
 * Shows live TV categories as focusable cards and marks one of them as selected.
 * onCreateViewHolder copies the constructor category's id into selectedCategoryId.
 * onBindViewHolder compares each bound category against that id to choose a highlighted or
 * transparent background and to show or hide the icon. Clicks are forwarded through a dispatcher
 * along with the bound category.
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
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import util.Checks;

/**
 * Live TV category presenter; highlights the category whose id matches the selected one.
 */
public final class LiveTVCategoryPresenter extends Presenter {

    public final Context context;
    public final ActionCallback listener;
    public final LiveTVCategory category;
    /**
     * Starts at -1 and becomes the constructor category's id whenever a card is created. A holder
     * is always created before it is bound, so binding compares against that id.
     */
    public int selectedCategoryId;

    /**
     * Overwritten on each bind, so these fields point to the views of the last bound card.
     */
    public ConstraintLayout containerView;
    public TextView nameView;
    public ImageView iconView;

    public LiveTVCategoryPresenter(final Activity mContext, final LiveTVCategory category, final ActionCallback listener) {
        this.context = mContext;
        this.category = category;
        this.listener = listener;
        this.selectedCategoryId = -1;
    }

    @Override
    public final void onBindViewHolder(final Presenter.ViewHolder viewHolder, final Object obj) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(obj, "item");
        final LiveTVCategory category = (LiveTVCategory) obj;
        final View cardView = (androidx.leanback.widget.BaseCardView) viewHolder.view;
        Checks.checkNotNullParameter(cardView, "cardView");
        this.nameView = cardView.findViewById(R.id.item_text_view_live_tv_category_name);
        this.containerView = cardView.findViewById(R.id.container_item_live_tv_category);
        this.iconView = cardView.findViewById(R.id.item_image_view_live_tv_category_icon);
        Checks.checkNotNull(iconView);
        // The icon is hidden first, so a recycled card never keeps the icon from a category that
        // was selected earlier.
        iconView.setVisibility(View.INVISIBLE);
        Checks.checkNotNull(nameView);
        nameView.setText(category.getCategoryName());
        // For example, with a presenter built for category id 3, binding id 3 gives the focused
        // background and a visible icon, while binding id 5 gives a transparent background and a
        // hidden icon.
        if (selectedCategoryId == category.getCategoryId()) {
            Checks.checkNotNull(containerView);
            containerView.setBackground(context.getResources().getDrawable(R.drawable.background_live_tv_category_focused));
            Checks.checkNotNull(iconView);
            iconView.setVisibility(View.VISIBLE);
        } else {
            Checks.checkNotNull(containerView);
            containerView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            Checks.checkNotNull(iconView);
            iconView.setVisibility(View.INVISIBLE);
        }
        // The dispatcher gets the bound category, so a click reports the card's own category
        // rather than the constructor's.
        cardView.setOnClickListener(new ClickDispatcher(this, category, 4));
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        Checks.checkNotNullParameter(parent, "parent");
        final androidx.leanback.widget.BaseCardView mCardView = new androidx.leanback.widget.BaseCardView(this.context);
        // Setting the id here makes the constructor category the highlighted one for every later
        // bind.
        this.selectedCategoryId = category.getCategoryId();
        mCardView.setFocusable(true);
        mCardView.setClickable(true);
        mCardView.setFocusableInTouchMode(true);
        mCardView.setOnFocusChangeListener(new CardFocusListener(mCardView, this, 7));
        // The layout is inflated without a parent and then added as the card's content.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_live_tv_category, null);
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
