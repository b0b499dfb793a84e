/*
 * Shows one PreferencesScreenIdleTimeData option per card as a radio button with a label.
 * onCreateViewHolder builds a focusable, clickable BaseCardView with the
 * item_preferences_screen_data layout, a selector background and a CardFocusListener.
 * onBindViewHolder sets the radio button's checked state and the label text from the item. The
 * radioButton and nameView fields are replaced on every bind, so they hold the views of the card
 * bound last.
 */
package app.tv.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import app.card.CardFocusListener;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.PreferencesScreenIdleTimeData;

import util.Checks;

public final class PreferencesScreenIdleTimePresenter extends Presenter {
    public final Context context;
    public TextView nameView;
    public RadioButton radioButton;

    public PreferencesScreenIdleTimePresenter(Activity context) {
        this.context = context;
    }

    /**
     * Each bind sets the checked state explicitly from getChecked, so a reused card does not keep
     * the check of an earlier item. The holder's view must be a BaseCardView and the item a
     * PreferencesScreenIdleTimeData, or the casts throw.
     */
    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkParam(viewHolder, "viewHolder");
        Checks.checkParam(item, "item");
        View view = (BaseCardView) viewHolder.view;
        Checks.checkParam(view, "cardView");
        radioButton = (RadioButton) view.findViewById(R.id.item_radio_button_preferences_screen_data_image);
        nameView = (TextView) view.findViewById(R.id.item_text_view_preferences_screen_data_name);
        radioButton.setChecked(((PreferencesScreenIdleTimeData) item).getChecked());
        nameView.setText(((PreferencesScreenIdleTimeData) item).getType());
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
        cardView.setOnFocusChangeListener(new CardFocusListener(cardView, this, 16));
        cardView.addView(LayoutInflater.from(context).inflate(R.layout.item_preferences_screen_data, null));
        cardView.setBackground(context.getResources().getDrawable(R.drawable.background_preferences_selector));
        return new Presenter.ViewHolder(cardView);
    }
}
