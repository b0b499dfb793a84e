/*
 * Shows one PreferencesData item per card. onCreateViewHolder builds a focusable, clickable
 * BaseCardView with the item_preferences_data layout, a selector background and a
 * CardFocusListener. onBindViewHolder then puts the item's image resource and type text into that
 * layout. Both view fields are overwritten on each bind, so they refer to the card bound last.
 */
package app.tv.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import app.card.CardFocusListener;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.PreferencesData;

import util.Checks;

public final class PreferencesDataPresenter extends Presenter {
    public final Context context;
    public TextView nameView;
    public ImageView imageView;

    public PreferencesDataPresenter(Activity context) {
        this.context = context;
    }

    /**
     * Expects the holder's view to be a BaseCardView and the item to be a PreferencesData, since
     * the casts throw ClassCastException otherwise. getImage is used as a drawable resource id.
     */
    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkParam(viewHolder, "viewHolder");
        Checks.checkParam(item, "item");
        View view = (BaseCardView) viewHolder.view;
        Checks.checkParam(view, "cardView");
        imageView = view.findViewById(R.id.item_image_view_preferences_data_image);
        nameView = view.findViewById(R.id.item_text_view_preferences_data_name);
        imageView.setImageResource(((PreferencesData) item).getImage());
        nameView.setText(((PreferencesData) item).getType());
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkParam(viewHolder, "viewHolder");
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Checks.checkParam(parent, "parent");
        BaseCardView cardView = new BaseCardView(context);
        cardView.setFocusable(true);
        cardView.setClickable(true);
        cardView.setFocusableInTouchMode(true);
        // The listener gets the card, this presenter and the value 15, where
        // PreferencesScreenIdleTimePresenter passes 16.
        cardView.setOnFocusChangeListener(new CardFocusListener(cardView, this, 15));
        cardView.addView(LayoutInflater.from(context)
                .inflate(R.layout.item_preferences_data, null));
        cardView.setBackground(context.getResources().getDrawable(R.drawable.background_preferences_selector));
        return new Presenter.ViewHolder(cardView);
    }
}
