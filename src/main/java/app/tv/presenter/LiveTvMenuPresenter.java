/*
 * Leanback presenter for live TV category menu entries. Each LiveTVCategory becomes a text-only
 * card with its category name and a container background that shows whether it is the current
 * category. Cards are built once in onCreateViewHolder with a minimum menu height, a focus
 * listener and a selector background. onBindViewHolder fills the text, sets the state background
 * and attaches a fresh ClickDispatcher holding the category. It follows the same pattern as
 * AdvanceMenuPresenter, with a different layout and no icon.
 */
package app.tv.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import app.card.CardFocusListener;
import app.card.ClickDispatcher;

import functions.ActionCallback;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;

import navigation.AppNavigator;

import util.Checks;

public final class LiveTvMenuPresenter extends Presenter {
    public final ActionCallback clickCallback;
    public final Context context;
    /**
     * These view fields are overwritten on each bind and refer only to the card bound last.
     */
    public ConstraintLayout container;
    public final Context displayContext;
    public TextView titleView;

    public LiveTvMenuPresenter(Activity mContext, ActionCallback clickCallback2) {
        this.context = mContext;
        this.displayContext = mContext;
        this.clickCallback = clickCallback2;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(item, "item");
        LiveTVCategory liveTVCategory = (LiveTVCategory) item;
        View view = viewHolder.view;
        Checks.checkNotNullParameter(view, "cardView");
        BaseCardView imageCardView = (BaseCardView) view;
        // This title id is the same one the advance menu layout uses, so item_menu_advance_live_tv
        // must declare it too.
        this.titleView = (TextView) imageCardView.findViewById(R.id.item_text_view_advance_menu_name);
        this.container = (ConstraintLayout) imageCardView.findViewById(R.id.container_item_live_tv_advance_menu);
        TextView textView = this.titleView;
        Checks.checkNotNull(textView);
        textView.setText(liveTVCategory.getCategoryName());
        // A null flag throws. True gives the selected drawable and false a transparent colour, so
        // recycled cards lose a stale highlight.
        Boolean currentCategoryMenu = liveTVCategory.getCurrentCategoryMenu();
        Checks.checkNotNull(currentCategoryMenu);
        if (currentCategoryMenu.booleanValue()) {
            ConstraintLayout constraintLayout = this.container;
            Checks.checkNotNull(constraintLayout);
            constraintLayout.setBackground(this.context.getResources().getDrawable(R.drawable.background_dashboard_advance_menu_selected));
        } else {
            ConstraintLayout constraintLayout2 = this.container;
            Checks.checkNotNull(constraintLayout2);
            constraintLayout2.setBackgroundColor(this.context.getResources().getColor(android.R.color.transparent));
        }
        // Replaces the listener left from the card's previous category on every bind.
        imageCardView.setOnClickListener(new ClickDispatcher(this, liveTVCategory, 2));
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        Context context2 = this.context;
        BaseCardView imageCardView = new BaseCardView(context2);
        imageCardView.setFocusable(true);
        imageCardView.setClickable(true);
        imageCardView.setFocusableInTouchMode(true);
        // The menu height is truncated to int before it is used as the minimum height.
        imageCardView.setMinimumHeight((int) AppNavigator.getMenuItemHeight(this.displayContext));
        imageCardView.setOnFocusChangeListener(new CardFocusListener(imageCardView, this, 4));
        imageCardView.addView(LayoutInflater.from(context2).inflate(R.layout.item_menu_advance_live_tv, (ViewGroup) null));
        imageCardView.setBackground(context2.getResources().getDrawable(R.drawable.background_dashboard_advance_menu_selector));
        return new Presenter.ViewHolder(imageCardView);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
