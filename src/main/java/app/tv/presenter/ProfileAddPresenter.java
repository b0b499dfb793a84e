/*
 * Variant of ProfilePresenter for the add-profile card. It overrides the hooks that create and
 * fill a card: it builds a transparent, focusable card from item_profile_add and writes the
 * profile's name into its text view. The context it uses comes from the superclass.
 */
package app.tv.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import app.card.CardFocusListener;
import app.tv.presenters.ProfilePresenter;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.Profile;

import util.Checks;

public final class ProfileAddPresenter extends ProfilePresenter {
    public ProfileAddPresenter(Activity mContext) {
        super(mContext);
        // This check runs after super(mContext), so a null context reaches the superclass first.
        Checks.checkNotNullParameter(mContext, "mContext");
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public final void bindProfile(Profile profile, BaseCardView cardView) {
        Checks.checkNotNullParameter(cardView, "cardView");
        TextView textView = (TextView) cardView.findViewById(R.id.item_text_view_profile_add_name);
        Checks.checkNotNull(textView);
        // profile must be non-null, and the layout must contain the name view, or the checks above
        // throw.
        Checks.checkNotNull(profile);
        textView.setText(profile.getProfileName());
    }

    @Override
    public final BaseCardView createView() {
        BaseCardView imageCardView = new BaseCardView(this.context);
        imageCardView.setFocusable(true);
        imageCardView.setClickable(true);
        imageCardView.setFocusableInTouchMode(true);
        imageCardView.setOnFocusChangeListener(new CardFocusListener(imageCardView, this, 17));
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_profile_add, (ViewGroup) null);
        imageCardView.addView(inflate);
        // A transparent background, where the menu presenters use selector drawables.
        imageCardView.setBackgroundColor(this.context.getResources().getColor(android.R.color.transparent));
        return imageCardView;
    }
}
