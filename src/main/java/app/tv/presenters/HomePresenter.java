/*
 * Leanback presenter base that turns Home items into card views. onCreateViewHolder wraps whatever
 * card createView builds in a plain ViewHolder, and onBindViewHolder casts the item and that view
 * back before handing both to bindHome, so a subclass supplies only those two methods.
 */
package app.tv.presenters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import com.zalmedex.viatv.iptv.data.response.Home;

import util.Checks;

public abstract class HomePresenter extends Presenter {
    /**
     * Typed as Context even though the constructor only accepts a FragmentActivity.
     */
    public final Context context;

    public HomePresenter(FragmentActivity context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(item, "item");
        // The Home cast throws ClassCastException if the adapter feeding this presenter holds any
        // other item type.
        bindHome((Home) item, (BaseCardView) viewHolder.view);
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Checks.checkNotNullParameter(parent, "parent");
        BaseCardView view = createView();
        return new Presenter.ViewHolder(view);
    }

    public abstract BaseCardView createView();

    public abstract void bindHome(Home data, BaseCardView view);
}
