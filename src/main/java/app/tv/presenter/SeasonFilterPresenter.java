/*
 * Leanback presenter for season filter entries: each String item becomes the text of a focusable
 * card with a rounded selector background. Views are built once per holder in onCreateViewHolder
 * with a CardFocusListener attached, and onBindViewHolder only replaces the text.
 */
package app.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import app.card.CardFocusListener;

import com.zalmedex.viatv.iptv.R;

import util.Checks;

public final class SeasonFilterPresenter extends Presenter {
    public final Context context;

    public SeasonFilterPresenter(FragmentActivity context2) {
        this.context = context2;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(item, "item");
        // Items must be Strings. The text replaces whatever the recycled card showed before.
        String item2 = (String) item;
        View view = viewHolder.view;
        Checks.checkNotNullParameter(view, "cardView");
        TextView textView = (TextView) ((BaseCardView) view).findViewById(R.id.item_text_view_series_season_filter_name);
        Checks.checkNotNull(textView);
        textView.setText(item2);
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        Context context2 = this.context;
        BaseCardView imageCardView = new BaseCardView(context2);
        imageCardView.setFocusable(true);
        imageCardView.setClickable(true);
        imageCardView.setFocusableInTouchMode(true);
        imageCardView.setOnFocusChangeListener(new CardFocusListener(imageCardView, this, 19));
        imageCardView.addView(LayoutInflater.from(context2).inflate(R.layout.item_series_season_filter, (ViewGroup) null));
        // Set on the card itself, so the selector can react to focus and press states without any
        // code in bind.
        imageCardView.setBackground(context2.getResources().getDrawable(R.drawable.layout_background_selector_rounded));
        return new Presenter.ViewHolder(imageCardView);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast requires the holder's view to be the BaseCardView made in onCreateViewHolder.
        BaseCardView view = (BaseCardView) viewHolder.view;
    }
}
