/*
 * Leanback presenter for dashboard menu entries. Each DashboardAdvanceMenu item becomes a card
 * with a title, an icon and a container background that marks the current menu. onCreateViewHolder
 * builds the card once, with a minimum height from AppNavigator, a focus listener and a selector
 * background. onBindViewHolder fills text, icon and state and attaches a ClickDispatcher that
 * carries the item, so a click is tied to whichever item was last bound to that card. Both context
 * fields hold the same activity.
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
import androidx.leanback.widget.BaseCardView;

import app.card.CardFocusListener;
import app.card.ClickDispatcher;

import functions.ActionCallback;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.DashboardAdvanceMenu;

import navigation.AppNavigator;

import util.Checks;

public final class AdvanceMenuPresenter extends Presenter {
    public final ActionCallback clickCallback;
    public final Context context;
    /**
     * These three view fields are reset on each bind and refer only to the card bound last.
     */
    public ConstraintLayout container;
    public final Context displayContext;
    public ImageView iconView;
    public TextView titleView;

    public AdvanceMenuPresenter(Activity mContext, String str, ActionCallback clickCallback2) {
        this.context = mContext;
        this.displayContext = mContext;
        this.clickCallback = clickCallback2;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(item, "item");
        DashboardAdvanceMenu dashboardAdvanceMenu = (DashboardAdvanceMenu) item;
        View view = viewHolder.view;
        Checks.checkNotNullParameter(view, "cardView");
        BaseCardView imageCardView = (BaseCardView) view;
        this.titleView = (TextView) imageCardView.findViewById(R.id.item_text_view_advance_menu_name);
        this.iconView = (ImageView) imageCardView.findViewById(R.id.item_image_view_advance_menu_image);
        this.container = (ConstraintLayout) imageCardView.findViewById(R.id.container_item_advance_menu);
        TextView textView = this.titleView;
        Checks.checkNotNull(textView);
        textView.setText(dashboardAdvanceMenu.getTitle());
        // An empty remote image falls back to the bundled resource id from getLocalImage.
        // Otherwise loadImage fetches the string, with a transparent drawable in both placeholder
        // slots.
        if (dashboardAdvanceMenu.getImage().length() == 0) {
            ImageView imageView = this.iconView;
            Checks.checkNotNull(imageView);
            imageView.setImageResource(dashboardAdvanceMenu.getLocalImage());
        } else {
            ImageView imageView2 = this.iconView;
            Checks.checkNotNull(imageView2);
            Context context2 = this.context;
            Checks.loadImage(imageView2, context2, dashboardAdvanceMenu.getImage(), R.drawable.background_common_transparent, R.drawable.background_common_transparent, 16);
        }
        // currentMenu must be non-null, or checkNotNull throws. Both branches set a background, so
        // a recycled card drops the highlight of the item it showed before.
        Boolean currentMenu = dashboardAdvanceMenu.getCurrentMenu();
        Checks.checkNotNull(currentMenu);
        if (currentMenu.booleanValue()) {
            ConstraintLayout constraintLayout = this.container;
            Checks.checkNotNull(constraintLayout);
            constraintLayout.setBackground(this.context.getResources().getDrawable(R.drawable.background_dashboard_advance_menu_selected));
        } else {
            ConstraintLayout constraintLayout2 = this.container;
            Checks.checkNotNull(constraintLayout2);
            constraintLayout2.setBackgroundColor(this.context.getResources().getColor(android.R.color.transparent));
        }
        // Set on every bind, replacing the listener left from the card's previous item.
        imageCardView.setOnClickListener(new ClickDispatcher(this, dashboardAdvanceMenu, 3));
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        Context context2 = this.context;
        BaseCardView imageCardView = new BaseCardView(context2);
        imageCardView.setFocusable(true);
        imageCardView.setClickable(true);
        imageCardView.setFocusableInTouchMode(true);
        // The height from AppNavigator is truncated to int, so 62.7 becomes 62.
        imageCardView.setMinimumHeight((int) AppNavigator.getMenuItemHeight(this.displayContext));
        imageCardView.setOnFocusChangeListener(new CardFocusListener(imageCardView, this, 5));
        imageCardView.addView(LayoutInflater.from(context2).inflate(R.layout.item_menu_advance, (ViewGroup) null));
        // The card itself carries the selector drawable, while the container inside it gets the
        // per-item background in bind.
        imageCardView.setBackground(context2.getResources().getDrawable(R.drawable.background_dashboard_advance_menu_selector));
        return new Presenter.ViewHolder(imageCardView);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
