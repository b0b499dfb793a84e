/*
 * Renders Channels items as leanback cards showing a logo image and a name. onCreateViewHolder
 * builds a focusable, non-clickable card with a focus listener at index 0, and onBindViewHolder
 * fills the inflated layout for each item.
 */
package app.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import com.zalmedex.payment.data.response.Channels;
import com.zalmedex.viatv.iptv.R;

import coroutine.ImageLoader;

import we.j_2;

public final class ChannelPresenter extends Presenter {
    public final Context context;
    /**
     * logoView and titleView are reassigned on every bind, so they point at the views of the most
     * recently bound card rather than any particular one.
     */
    public ImageView logoView;
    public TextView titleView;

    public ChannelPresenter(FragmentActivity fragmentActivity) {
        this.context = fragmentActivity;
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        Channels channels = (Channels) obj;
        androidx.leanback.widget.BaseCardView cardView = (androidx.leanback.widget.BaseCardView) viewHolder.view;
        this.logoView = (ImageView) cardView.findViewById(R.id.item_image_view_current_plan_content_image);
        this.titleView = (TextView) cardView.findViewById(R.id.item_text_view_current_plan_content_title);
        String logo = channels.getLogo();
        j_2.p(logo);
        // An empty logo string skips loading and shows the placeholder directly; a non-empty logo
        // is handed to ImageLoader with the placeholder resource passed in both drawable slots.
        if (logo.length() == 0) {
            ImageView imageView = this.logoView;
            j_2.p(imageView);
            imageView.setImageResource(R.drawable.placeholder_common);
        } else {
            ImageView imageView2 = this.logoView;
            j_2.p(imageView2);
            ImageLoader.loadImage(imageView2, this.context, channels.getLogo(), R.drawable.placeholder_common, R.drawable.placeholder_common, 16);
        }
        TextView textView = this.titleView;
        j_2.p(textView);
        textView.setText(channels.getName());
    }

    @Override // androidx.leanback.widget.Presenter
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Context context = this.context;
        androidx.leanback.widget.BaseCardView cardView = new androidx.leanback.widget.BaseCardView(context);
        cardView.setFocusable(true);
        cardView.setClickable(false);
        cardView.setFocusableInTouchMode(true);
        cardView.setOnFocusChangeListener(new CardFocusListener(cardView, this, 0));
        // Inflating with a null parent means the layout root's layout parameters are not applied;
        // the inflated view becomes the card's only child.
        cardView.addView(LayoutInflater.from(context).inflate(R.layout.item_current_plan_content, (ViewGroup) null));
        cardView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        return new Presenter.ViewHolder(cardView);
    }

    @Override // androidx.leanback.widget.Presenter
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
