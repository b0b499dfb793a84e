/*
 * Leanback presenter base for Notification cards. onCreateViewHolder wraps the card from
 * createView in a plain ViewHolder, and onBindViewHolder casts the bound item to Notification and
 * passes it with that card to bindNotification, so subclasses implement only those two methods.
 */
package app.tv.presenters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseCardView;

import com.zalmedex.viatv.iptv.data.socket.response.Notification;

import util.Checks;

public abstract class NotificationPresenter extends Presenter {

    public final Context context;

    /**
     * Unlike the home and profile presenters, this one accepts any Context, not only an activity.
     */
    public NotificationPresenter(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        Checks.checkNotNullParameter(item, "item");
        // An item of another type fails here with ClassCastException rather than in the subclass.
        bindNotification((Notification) item, (BaseCardView) viewHolder.view);
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Checks.checkNotNullParameter(parent, "parent");
        BaseCardView view = createView();
        return new Presenter.ViewHolder(view);
    }

    public abstract BaseCardView createView();

    public abstract void bindNotification(Notification data, BaseCardView view);
}
