/*
 * Supplies the placeholder card shown when there are no notifications: createView wraps the
 * empty-notification layout in a transparent BaseCardView, and binding or unbinding only checks
 * its argument, so the card looks the same whatever Notification it is given.
 */
package app.tv.presenter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.socket.response.Notification;

import app.tv.presenters.NotificationPresenter;

import util.Checks;

public final class EmptyNotificationPresenter extends NotificationPresenter {
    public EmptyNotificationPresenter(Context mContext) {
        super(mContext);
        Checks.checkParameterIsNotNull(mContext, "mContext");
    }

    @Override
    public final void bindNotification(Notification item, BaseCardView cardView) {
        Checks.checkParameterIsNotNull(cardView, "cardView");
    }

    @Override
    public final BaseCardView createView() {
        Context mContext = context;
        BaseCardView mCardView = new BaseCardView(mContext);
        // The layout is inflated without a parent, so its root's XML layout parameters are not
        // applied and the card gives it default parameters when it is added.
        mCardView.addView(LayoutInflater.from(mContext).inflate(R.layout.item_notification_empty, null));
        mCardView.setBackground(mContext.getResources().getDrawable(R.drawable.background_common_transparent));
        return mCardView;
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Checks.checkParameterIsNotNull(viewHolder, "viewHolder");
    }
}
