/*
 * Chooses between two presenters that are created once per selector, keyed on the notification's
 * type string. Every row therefore reuses the same two presenter instances.
 */
package app.tv.presenter;

import android.content.Context;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import com.zalmedex.viatv.iptv.data.socket.response.Notification;

/**
 * The notifications list's cards: the "empty" placeholder gets its own card, every other
 * notification the card of its type.
 */
public final class NotificationPresenterSelector extends PresenterSelector {
    private final EmptyNotificationPresenter emptyPresenter;
    private final NotificationCardPresenter cardPresenter;

    public NotificationPresenterSelector(Context context) {
        this.emptyPresenter = new EmptyNotificationPresenter(context);
        this.cardPresenter = new NotificationCardPresenter(context);
    }

    @Override
    public Presenter getPresenter(Object item) {
        // Every item must be a Notification for the cast; a null type goes to the card presenter.
        return "empty".equals(((Notification) item).getType()) ? emptyPresenter : cardPresenter;
    }

    @Override
    public Presenter[] getPresenters() {
        // Lists both presenters so the adapter knows every view type up front; this must match
        // what getPresenter can return.
        return new Presenter[]{emptyPresenter, cardPresenter};
    }
}
