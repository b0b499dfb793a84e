/*
 * Swaps backgrounds on a channel's header card in the program guide as it gains or loses focus.
 * Each listener holds the presenter, the channel it belongs to, the card and a header layout. On
 * every focus change it reads the presenter's selectedTvId. Only when that id equals this
 * channel's id does it also restyle the header layout.
 */
package app.tv.presenter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import util.Checks;

public final class EpgHeaderFocusListener implements View.OnFocusChangeListener {
    public final LiveTvEpgPresenter presenter;
    public final LiveTV tv;
    public final androidx.leanback.widget.BaseCardView cardView;
    /**
     * The header is restyled only for the selected channel, and it is checked for null just before
     * it is used.
     */
    public final ConstraintLayout headerView;

    public EpgHeaderFocusListener(LiveTvEpgPresenter epgPresenter, LiveTV liveTV, androidx.leanback.widget.BaseCardView view, ConstraintLayout constraintLayout) {
        this.presenter = epgPresenter;
        this.tv = liveTV;
        this.cardView = view;
        this.headerView = constraintLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LiveTvEpgPresenter epgPresenter = this.presenter;
        Checks.checkNotNullParameter(epgPresenter, "this$0");
        View card = this.cardView;
        Checks.checkNotNullParameter(card, "$cardView");
        LiveTV liveTV = this.tv;
        // On focus gained, the card takes the focused background, and so does the header when this
        // is the selected channel.
        if (hasFocus) {
            Checks.log("Live TV EPG Header Focus: " + epgPresenter.selectedTvId + " - " + liveTV.getId());
            card.setBackground(epgPresenter.context.getResources().getDrawable(R.drawable.background_live_tv_epg_focused));
            if (epgPresenter.selectedTvId != liveTV.getId()) {
                return;
            }
            Checks.log("Live TV EPG Header Focus: " + epgPresenter.selectedTvId + " - " + liveTV.getId() + " - " + liveTV.getName());
            Checks.checkNotNull(headerView);
            headerView.setBackground(epgPresenter.context.getResources().getDrawable(R.drawable.background_live_tv_epg_focused));
            return;
        }
        // On focus lost, the card falls back to the default background, while the selected
        // channel's header takes the selected background so it stays marked after focus moves on.
        // For example, with selectedTvId 7, channel 7's header turns selected and channel 8's
        // header is left untouched.
        Checks.log("Live TV EPG Header Focus not: " + epgPresenter.selectedTvId + " - " + liveTV.getId());
        card.setBackground(epgPresenter.context.getResources().getDrawable(R.drawable.background_live_tv_epg_default));
        if (epgPresenter.selectedTvId != liveTV.getId()) {
            return;
        }
        Checks.log("Live TV EPG Header Focus not: " + epgPresenter.selectedTvId + " - " + liveTV.getId() + " - " + liveTV.getName());
        Checks.checkNotNull(headerView);
        headerView.setBackground(epgPresenter.context.getResources().getDrawable(R.drawable.background_live_tv_epg_selected));
    }
}
