package app.ads

import android.content.Intent
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import com.zalmedex.viatv.iptv.data.response.Ads
import com.zalmedex.viatv.iptv.ui.ads.AdsContentActivity

/**
 * Event listener to handle the [Ads] List Click Event.
 */
class AdsClickListener(val fragment: AdsListFragment, val adsList: ArrayList<Ads>) : OnItemViewClickedListener {
    /**
     * Called when an Item is clicked.
     */
    override fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        // The cast throws ClassCastException if the clicked item is not an Ads entry, including
        // when it is null.
        val ads = item as Ads // Type cast to Ads Item.

        val intent = Intent(fragment.requireActivity(), AdsContentActivity::class.java)
        // The whole list is passed along with the clicked entry, under the "adsList" and
        // "currentAds" keys.
        intent.putParcelableArrayListExtra("adsList", adsList)
        intent.putExtra("currentAds", ads)
        fragment.startActivity(intent) // Navigate to the Ads Detail screen.
    }
}
