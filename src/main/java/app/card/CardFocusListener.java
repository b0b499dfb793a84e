/*
 * Applies per-presenter focus styling to leanback cards. Each presenter builds a card view and
 * attaches one listener that holds the card, the owning presenter and an index. When the card
 * gains or loses focus, onFocusChange picks a branch by that index and casts the stored presenter
 * to the type that branch expects. It then uses that presenter's context or activity to load a
 * focused or unfocused background, though some branches ignore focus and always clear to
 * transparent. Index and presenter must be passed as a matching pair, since a mismatch surfaces
 * only as a ClassCastException at the first focus change.
 */
package app.card;

import android.content.Context;
import android.view.View;

import androidx.leanback.widget.Presenter;

import com.zalmedex.viatv.iptv.R;

import app.cyneren.filter.CyneRenFilterPresenter;
import app.tv.presenter.EpgDateFilterPresenter;
import app.tv.presenter.EpgProgramPresenter;
import app.tv.presenter.LiveTVCategoryPresenter;
import app.tv.presenter.LiveTVPresenter;
import app.tv.presenter.LiveTvMenuPresenter;
import app.tv.presenter.AdvanceMenuPresenter;
import app.tv.presenter.MenuCardPresenter;
import app.tv.presenter.ProfileAddPresenter;
import app.tv.presenter.ProfileCardPresenter;
import app.tv.presenter.MyAppsCard;
import app.tv.presenter.PreferencesDataPresenter;
import app.tv.presenter.PreferencesScreenIdleTimePresenter;
import app.tv.presenter.ResellerFilterPresenter;
import app.tv.presenter.SeasonFilterPresenter;
import app.tv.presenter.ServiceFilterPresenter;
import app.tv.presenters.ProfilePresenter;

import we.j_2;

import logging.AppLog;

/**
 * In the presenters shown, ChannelPresenter, CouponPresenter and PackagePresenter each create one
 * listener per card, with indices 0, 1 and 2 respectively, so the three final fields stay fixed
 * for the life of that card.
 */
public final class CardFocusListener implements View.OnFocusChangeListener {
    /**
     * The card whose background is changed; onFocusChange styles this stored view, not the view
     * argument it receives.
     */
    public final View cardView;
    /**
     * Presenter that created the card; it is cast to a concrete type inside onFocusChange to reach
     * its context, activity or theme.
     */
    public final Presenter owner;
    // Selects which presenter's focus styling is applied
    public final int index;

    public CardFocusListener(View view, Presenter presenter, int i) {
        index = i;
        cardView = view;
        owner = presenter;
    }

    /**
     * z is true when the card gains focus and false when it loses it; every branch returns right
     * after setting the background, so one drawable or color is applied per call.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Unfocused drawables shared by several branches: i for the reseller and service filters,
        // i1 for live TV category and live TV, i2 for the two advance-menu style presenters, i3
        // for EPG date, season and the default branch, i4 for the two preferences presenters.
        int i = R.drawable.layout_background_filter_unselected_rounded;
        int i1 = R.drawable.background_live_tv_category_default;
        int i2 = R.drawable.background_dashboard_advance_menu_unfocused;
        int i3 = R.drawable.layout_background_unselected_rounded;
        int i4 = R.drawable.background_preferences_default;
        Presenter presenter = owner;
        View view2 = cardView;
        switch (index) {
            // Index 0 sets transparent on both gain and loss of focus, the same background
            // ChannelPresenter gives the card at creation, so focus leaves the card's look
            // unchanged.
            case 0:
                ChannelPresenter channelPresenter = (ChannelPresenter) presenter;
                view2.setBackgroundColor(channelPresenter.context.getResources().getColor(android.R.color.transparent));
                return;
            case 1:
                // Index 1 swaps between the white selected and unselected rounded filter
                // drawables; the selector drawable CouponPresenter sets at creation is replaced on
                // the first focus change.
                CouponPresenter couponPresenter = (CouponPresenter) presenter;
                view2.setBackground(couponPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.layout_background_filter_selected_rounded_white
                        : R.drawable.layout_background_filter_unselected_rounded_white));
                return;
            case 2:
                // Index 2 behaves like index 0, keeping PackagePresenter cards transparent whether
                // focused or not.
                PackagePresenter packagePresenter = (PackagePresenter) presenter;
                view2.setBackgroundColor(packagePresenter.context.getResources().getColor(android.R.color.transparent));
                return;
            case 3:
                PaymentPackagePresenter paymentPackagePresenter = (PaymentPackagePresenter) presenter;
                view2.setBackground(paymentPackagePresenter.context.getResources()
                        .getDrawable(z ? R.drawable.background_payment_package_focused
                        : R.drawable.background_payment_package_default));
                return;
            case 4:
                LiveTvMenuPresenter liveTvMenuPresenter = (LiveTvMenuPresenter) presenter;
                view2.setBackground(liveTvMenuPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.background_dashboard_advance_menu_focused : i2));
                return;
            case 5:
                AdvanceMenuPresenter advanceMenuPresenter = (AdvanceMenuPresenter) presenter;
                view2.setBackground(advanceMenuPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.background_dashboard_advance_menu_focused : i2));
                return;
            case 6:
                // This branch alone goes through AppLog.themedDrawable, passing the presenter's
                // activity and colorTheme instead of loading the drawable from resources directly.
                MenuCardPresenter menuCardPresenter = (MenuCardPresenter) presenter;
                view2.setBackground(AppLog.themedDrawable(z ? R.drawable.background_dashboard_menu_focused
                        : R.drawable.background_dashboard_menu_unfocused, menuCardPresenter.activity, menuCardPresenter.colorTheme));
                return;
            case 7:
                LiveTVCategoryPresenter liveTVCategoryPresenter = (LiveTVCategoryPresenter) presenter;
                view2.setBackground(liveTVCategoryPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.background_live_tv_category_focused : i1));
                return;
            case 8:
                EpgDateFilterPresenter epgDateFilterPresenter = (EpgDateFilterPresenter) presenter;
                view2.setBackground(epgDateFilterPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.layout_background_selected_rounded : i3));
                return;
            case 9:
                LiveTVPresenter liveTVPresenter = (LiveTVPresenter) presenter;
                view2.setBackground(liveTVPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.background_live_tv_category_focused : i1));
                return;
            case 10:
                EpgProgramPresenter epgProgramPresenter = (EpgProgramPresenter) presenter;
                view2.setBackground(epgProgramPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.background_live_tv_program_epg_focused
                        : R.drawable.background_live_tv_program_epg_default));
                return;
            case 11:
                ResellerFilterPresenter resellerFilterPresenter = (ResellerFilterPresenter) presenter;
                view2.setBackground(resellerFilterPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.layout_background_filter_selected_rounded : i));
                return;
            case 12:
                ServiceFilterPresenter serviceFilterPresenter = (ServiceFilterPresenter) presenter;
                view2.setBackground(serviceFilterPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.layout_background_filter_selected_rounded : i));
                return;
            case 13:
                // Indices 13, 17 and 18 all clear to transparent regardless of z; 13 and 18 cast
                // to the same presenter type and do the same thing.
                ProfilePresenter profileCardPresenter = (ProfileCardPresenter) presenter;
                view2.setBackgroundColor(profileCardPresenter.context.getResources().getColor(android.R.color.transparent));
                return;
            case 14:
                MyAppsCard myAppsCard = (MyAppsCard) presenter;
                // This branch takes its context from getContext() rather than from a context field
                // like the other branches.
                Context context = myAppsCard.getContext();
                j_2.p(context);
                view2.setBackground(context.getResources()
                        .getDrawable(z ? R.drawable.background_my_apps_focused
                        : R.drawable.background_my_apps_default));
                return;
            case 15:
                PreferencesDataPresenter preferencesDataPresenter = (PreferencesDataPresenter) presenter;
                view2.setBackground(preferencesDataPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.background_preferences_focused : i4));
                return;
            case 16:
                PreferencesScreenIdleTimePresenter preferencesScreenIdleTimePresenter = (PreferencesScreenIdleTimePresenter) presenter;
                view2.setBackground(preferencesScreenIdleTimePresenter.context.getResources()
                        .getDrawable(z ? R.drawable.background_preferences_focused : i4));
                return;
            case 17:
                ProfilePresenter profileAddPresenter = (ProfileAddPresenter) presenter;
                view2.setBackgroundColor(profileAddPresenter.context.getResources().getColor(android.R.color.transparent));
                return;
            case 18:
                ProfilePresenter profileCardPresenter2 = (ProfileCardPresenter) presenter;
                view2.setBackgroundColor(profileCardPresenter2.context.getResources().getColor(android.R.color.transparent));
                return;
            case 19:
                SeasonFilterPresenter seasonFilterPresenter = (SeasonFilterPresenter) presenter;
                view2.setBackground(seasonFilterPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.layout_background_selected_rounded : i3));
                return;
            // Any index not listed, including negatives, lands here and expects a
            // CyneRenFilterPresenter.
            default:
                CyneRenFilterPresenter cyneRenFilterPresenter = (CyneRenFilterPresenter) presenter;
                view2.setBackground(cyneRenFilterPresenter.context.getResources()
                        .getDrawable(z ? R.drawable.layout_background_selected_rounded : i3));
                return;
        }
    }
}
