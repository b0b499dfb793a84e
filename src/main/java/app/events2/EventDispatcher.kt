/*
 * Routes a clicked Leanback row item to the behavior of one of several screens, chosen by an
 * integer code fixed at construction. Each branch casts the fragment and the item to the types
 * that code expects. It then either passes the item to a callback the fragment holds, starts an
 * activity, flips a channel's favorite flag through a view model, or turns the item's position in
 * an option list into an event object handed to e_2.b() before finishing the host activity. No
 * state is kept between clicks.
 */
package app.events2

import androidx.fragment.app.Fragment
import androidx.leanback.widget.a0_2
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import android.util.Log
import logging.AppLog
import app.livetv.advance2.CategoryBrowseFragment
import util.Checks
import com.zalmedex.payment.data.response.Coupon
import com.zalmedex.payment.data.response.PaymentDue
import com.zalmedex.viatv.iptv.data.FilterOption
import com.zalmedex.viatv.iptv.data.PreferencesData
import com.zalmedex.viatv.iptv.data.PreferencesScreenIdleTimeData
import com.zalmedex.viatv.iptv.data.event.AdvanceSeriesSeasonFilterEvent
import com.zalmedex.viatv.iptv.data.event.LiveTVEPGDateFilterEvent
import com.zalmedex.viatv.iptv.data.request.LiveTVFavoriteSetDataRequest
import com.zalmedex.viatv.iptv.data.response.DashboardMenu
import com.zalmedex.viatv.iptv.data.response.Episode
import com.zalmedex.viatv.iptv.data.response.LiveTV
import com.zalmedex.viatv.iptv.data.response.Profile
import com.zalmedex.viatv.iptv.data.response.Reseller
import com.zalmedex.viatv.iptv.data.response.Service
import com.zalmedex.viatv.iptv.data.socket.response.Notification
import app.payment.coupon.CouponServiceFragment
import dashboard.DashboardRowsFragment
import epgfilter.EpgDateFilterFragment
import app.livetv.advance.AdvanceLiveTVFragment
import mg.e_2
import app.navigation.AppNavigator
import app.ui.NotificationListFragment
import app.ui.account.ProfileSelectionFragment
import profile.ProfileGridFragment
import cyneren.DateFilterFragment
import programguidefilter.CyneRenFilterOption
import app.login.reseller.LoginResellerGridFragment
import app.series.detail.EpisodeListFragment
import app.series.detail.SeasonFilterFragment
import viewmodel.LiveTVViewModel

/**
 * Item click handler shared by several grid and list fragments; [type] selects
 * which fragment [fragment] is and how the clicked item is handled.
 */
class EventDispatcher(@JvmField val type: Int, @JvmField val fragment: Fragment) :
    OnItemViewClickedListener {

    /**
     * Each cast uses `as` to a non-null type, so a mismatched fragment or item, or a null item,
     * throws ClassCastException or NullPointerException instead of being ignored.
     */
    override fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        when (type) {
            14 -> with (fragment as SeasonFilterFragment) {
                // The `!!` throws if the option list is null, and indexOf returns -1 for a value
                // not in it; that -1 is passed on unchanged. Example: options ["S1", "S2"] with
                // "S2" clicked gives 1.
                val selectedPosition = seasonFilterOptions!!.indexOf(item as String)
                Log.d(
                    "FilterOption",
                    "Selected Season: $item - $selectedPosition"
                )
                e_2.b().h(AdvanceSeriesSeasonFilterEvent(selectedPosition))
                // The activity is finished only after the event has been handed off, so the
                // selection is not lost when the screen closes.
                requireActivity().finish()
            }
            13 -> with(fragment as EpisodeListFragment) {
                val episode = item as Episode
                // The series and season come from the fragment's own fields, and only the episode
                // comes from the click.
                startActivity(AppNavigator.episodeIntent(requireActivity(), series, season, episode, true))
            }
            12 -> with(fragment as ProfileGridFragment) {
                val profile = item as Profile
                // A profile with id 0 never reaches the add or select callbacks; it triggers
                // onDismiss.onAdd() instead.
                if (profile.id == 0) {
                    onDismiss.onAdd()
                }
                else {
                    if (showAddProfile) {
                        onProfileAdd.invoke(profile)
                    }
                    else {
                        // While showAddProfile is false, clicking the already active profile does
                        // nothing; only inactive profiles are passed to onProfileSelected.
                        if (!profile.active) onProfileSelected.invoke(profile) else Unit
                    }
                }
            }
            11 -> with (fragment as NotificationListFragment) {
                val url = item as String
                Checks.log("${AppLog.tag(fragment)}Profile Image onClick: $url")
                listener.invoke(url)
            }
            10 -> with (fragment as CategoryBrowseFragment) {
                listener.invoke(item as PreferencesScreenIdleTimeData)
            }
            9 -> with (fragment as LoginResellerGridFragment) {
                onSelectedListener.invoke(item as PreferencesData)
            }
            8 -> with (fragment as NotificationListFragment) {
                listener.invoke(item as Notification)
            }
            7 -> with (fragment as ProfileSelectionFragment) {
                val profile = item as Profile
                // Uses the same id 0 rule as code 12, but here editing chooses between editing a
                // profile and selecting it.
                if (profile.id == 0) {
                    defaultState.invoke()
                }
                else {
                    if (editing) {
                        editCallback.invoke(profile)
                    }
                    else {
                        // The active profile is ignored, so selecting it again does not re-run
                        // selectCallback.
                        if (!profile.active) selectCallback.invoke(profile) else Unit
                    }
                }
            }
            6 -> with(fragment as CouponServiceFragment) {
                listener.invoke(item as Service)
            }
            5 -> with (fragment as LoginResellerGridFragment) {
                onSelectedListener.invoke(item as Reseller)
            }
            4 -> with(fragment as AdvanceLiveTVFragment) {
                // The clicked channel and its index are stored on the fragment; indexOf compares
                // by equals and gives -1 if the channel is not in the category list.
                currentLiveTV = item as LiveTV
                selectedIndex = liveTVCategory.liveTV.indexOf(currentLiveTV)
                Checks.log("${AppLog.tag(fragment)}Live TV Favorites: $currentLiveTV - $selectedIndex")

                // The flag is flipped locally before the request is built, and `!!` throws if
                // favorite is null. Example: false becomes true, and the request carries true.
                val favorites = !currentLiveTV.favorite!!
                currentLiveTV.favorite = favorites

                (viewModel.value as LiveTVViewModel).setLiveTVFavorite(LiveTVFavoriteSetDataRequest(
                    currentLiveTV.id, currentLiveTV.favorite!!
                ))
            }
            3 -> with(fragment as EpgDateFilterFragment) {
                // The same position lookup as code 14, with the same -1 and null-list cases, but
                // over FilterOption values.
                val selectedPosition = dateFilterOptions!!.indexOf(item as FilterOption)
                Log.d(
                    "FilterOption",
                    "Selected Date: $item - $selectedPosition"
                )
                e_2.b().e(LiveTVEPGDateFilterEvent(selectedPosition))
                requireActivity().finish()
            }
            2 -> with(fragment as DashboardRowsFragment) {
                callbacks.invoke(item as DashboardMenu)
            }
            1 -> with (fragment as CouponServiceFragment) {
                listener.invoke(item as Coupon)
            }
            0 -> with (fragment as PaymentDueGridFragment) {
                // The PaymentDue is handed to clickListener.onAction unchanged.
                clickListener.onAction(item as PaymentDue)
            }
            else -> with (fragment as DateFilterFragment) {
                // Every code outside 0 to 14, including negative ones, lands here. The option's
                // position, -1 if absent, is passed with the constant 4 into a0_2.
                val selectedPosition = dateFilterOptions!!.indexOf(item as CyneRenFilterOption)
                Log.d(
                    "FilterOption",
                    "Selected Date: $item - $selectedPosition"
                )
                e_2.b().e(a0_2(selectedPosition, 4))
                requireActivity().finish()
            }
        }
    }
}
