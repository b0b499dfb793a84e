/*
 * Builds focusable menu cards for DashboardMenu items. onCreateViewHolder sets each card's minimum
 * height, attaches a CardFocusListener, applies background drawables themed with colorTheme and
 * inflates item_menu. onBindViewHolder sets the title and either a local drawable or a remotely
 * loaded image. The titleView and imageView fields are reassigned on each bind.
 */
package app.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import app.card.CardFocusListener;
import logging.AppLog;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.DashboardMenu;
import navigation.AppNavigator;
import util.Checks;

public final class MenuCardPresenter extends Presenter {
    public TextView titleView;
    public ImageView imageView;

    /**
     * The constructor stores the same object in both activity and context.
     */
    public final Context activity;
    public final Context context;
    /**
     * Passed to AppLog.getDrawable along with each background resource when a card is created.
     */
    public final String colorTheme;

    public MenuCardPresenter(FragmentActivity context, String str) {
        this.activity = context;
        this.context = context;
        this.colorTheme = str;
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onBindViewHolder(final Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkNotNull(viewHolder, "viewHolder");
        Checks.checkNotNull(item, "item");
        final DashboardMenu menu = (DashboardMenu) item;
        final BaseCardView cardView = (BaseCardView) viewHolder.view;
        Checks.checkNotNull(cardView, "cardView");
        titleView = (TextView) cardView.findViewById(R.id.item_text_view_menu_name);
        imageView = (ImageView) cardView.findViewById(R.id.item_image_view_menu_image);
        TextView textView = titleView;
        Checks.checkNotNull(textView);
        textView.setText(menu.getTitle());
        boolean imageMissing = false;
        // An empty image URL uses the item's own local drawable resource rather than a shared
        // placeholder, and the return keeps the remote load from running.
        if (menu.getImage().length() == 0) {
            imageMissing = true;
        }
        if (imageMissing) {
            ImageView imageView = this.imageView;
            Checks.checkNotNull(imageView);
            imageView.setImageResource(menu.getLocalImage());
            return;
        }
        ImageView imageView2 = this.imageView;
        Checks.checkNotNull(imageView2);
        // Both the loading and error states show the transparent background instead of a
        // placeholder picture.
        Checks.loadImage(imageView2, this.activity, menu.getImage(), R.drawable.background_common_transparent, R.drawable.background_common_transparent, 16);
    }

    @Override // androidx.leanback.widget.Presenter
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Checks.checkNotNull(parent, "parent");
        BaseCardView cardView = new BaseCardView(this.activity);
        cardView.setFocusable(true);
        cardView.setClickable(true);
        cardView.setFocusableInTouchMode(true);
        // The minimum height comes from AppNavigator.getDimension, truncated to int.
        cardView.setMinimumHeight((int) AppNavigator.getDimension(this.context));
        // The listener is given the card and this presenter.
        cardView.setOnFocusChangeListener(new CardFocusListener(cardView, this, 6));
        cardView.addView(LayoutInflater.from(this.activity).inflate(R.layout.item_menu, (ViewGroup) null));
        // The unfocused background replaces the selector set just before it.
        cardView.setBackground(AppLog.getDrawable(R.drawable.background_dashboard_menu_selector, this.activity, this.colorTheme));
        cardView.setBackground(AppLog.getDrawable(R.drawable.background_dashboard_menu_unfocused, this.activity, this.colorTheme));
        return new Presenter.ViewHolder(cardView);
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // Only checks the holder; nothing is released.
        Checks.checkNotNull(viewHolder, "viewHolder");
    }
}
