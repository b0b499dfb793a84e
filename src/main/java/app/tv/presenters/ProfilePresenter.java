/*
 * Leanback presenter base for Profile cards. onCreateViewHolder wraps the BaseCardView from
 * createView in a plain ViewHolder, and onBindViewHolder casts the item to Profile and forwards it
 * with that card to bindProfile, leaving subclasses just those two methods to write.
 */
package app.tv.presenters;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import com.zalmedex.viatv.iptv.data.response.Profile;

import util.Checks;

public abstract class ProfilePresenter extends Presenter {

    public final Context context;

    /**
     * Requires an Activity but stores it as a plain Context.
     */
    public ProfilePresenter(Activity context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(item, "item");
        // The view cast holds because onCreateViewHolder only ever wraps a BaseCardView.
        bindProfile((Profile) item, (BaseCardView) viewHolder.view);
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Checks.checkNotNullParameter(parent, "parent");
        BaseCardView view = createView();
        return new Presenter.ViewHolder(view);
    }

    public abstract
    BaseCardView createView();

    public abstract void bindProfile(Profile data, BaseCardView view);
}
