/*
 * Leanback presenter that shows each item, a String image reference, as a focusable card. The
 * image is loaded through Checks.loadImage with the profile placeholder in both placeholder slots.
 * onCreateViewHolder builds the card from item_profile_images once per holder, and
 * onBindViewHolder only swaps the image.
 */
package app.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import com.zalmedex.viatv.iptv.R;

import util.Checks;

public final class ProfileImagePresenter extends Presenter {
    public final Context context;

    public ProfileImagePresenter(Context context) {
        // The null check runs before the field is set, so a null context fails here rather than at
        // first use.
        Checks.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(item, "item");
        // Every item must be a String, or the cast throws ClassCastException.
        String item2 = (String) item;
        View view = viewHolder.view;
        Checks.checkNotNullParameter(view, "cardView");
        ImageView imageView = (ImageView) ((BaseCardView) view).findViewById(R.id.item_image_view_profile_images);
        Checks.checkNotNull(imageView);
        Context context2 = this.context;
        // There is no empty-string branch here, unlike the banner presenters: whatever string
        // arrives goes straight to loadImage.
        Checks.loadImage(imageView, context2, item2, R.drawable.placeholder_profile, R.drawable.placeholder_profile, 16);
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        Context context2 = this.context;
        BaseCardView imageCardView = new BaseCardView(context2);
        imageCardView.setFocusable(true);
        imageCardView.setClickable(true);
        imageCardView.setFocusableInTouchMode(true);
        View inflate = LayoutInflater.from(context2).inflate(R.layout.item_profile_images, (ViewGroup) null);
        imageCardView.addView(inflate);
        return new Presenter.ViewHolder(imageCardView);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
