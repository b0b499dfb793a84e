/*
 * Presents the headers of the My Apps row list, each showing an app's icon and title, plus a
 * selector icon for the app given to the constructor. onCreateViewHolder inflates the header
 * layout, records the view group's context and sets selectedId from that app. onBindViewHolder
 * depends on that recorded context, so it needs a holder to have been created here first. Each
 * bound header gets a CardFocusListener built with this presenter.
 */
package app.tv.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import app.card.CardFocusListener
import app.headers.MyAppsHeaderItem
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.data.response.MyApps

/**
 * Presenter used to display the header in the My Apps fragment.
 */
class MyAppsCard (context: FragmentActivity, val myApps: MyApps) : RowHeaderPresenter() {
    /**
     * Set from the view group in onCreateViewHolder and used with !! in onBindViewHolder, so
     * binding before any holder is created throws.
     */
    var context: Context? = null
    /**
     * These fields hold the views from the most recent onCreateViewHolder call. onBindViewHolder
     * looks up its views in viewHolder.view instead.
     */
    var headerSelector: ImageView? = null
    var headerIcon: ImageView? = null
    var headerTitle: TextView? = null
    var selectedId = -1

    override fun onCreateViewHolder(viewGroup: ViewGroup): Presenter.ViewHolder {
        // Initializing the Header Item
        context = viewGroup.context
        // Every created holder marks the constructor's app as selected, and binding compares each
        // header's app id with it.
        selectedId = myApps.id
        val mLayoutInflater: LayoutInflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as (LayoutInflater)
        val headerView = mLayoutInflater.inflate(R.layout.item_my_apps, null)
        headerIcon = headerView.findViewById<ImageView>(R.id.image_view_my_apps_header_icon)
        headerTitle = headerView.findViewById<TextView>(R.id.text_view_my_apps_header_title)
        headerSelector = headerView.findViewById<ImageView>(R.id.image_view_my_apps_header_selector)
        return RowHeaderPresenter.ViewHolder(headerView)
    }

    override fun onSelectLevelChanged(holder: RowHeaderPresenter.ViewHolder) { }
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) { }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        val view: View = viewHolder.view
        view.isFocusable = true
        view.isClickable = true
        view.isFocusableInTouchMode = true
        val headerIcon: ImageView? = view.findViewById(R.id.image_view_my_apps_header_icon)
        val headerTitle: TextView? = view.findViewById(R.id.text_view_my_apps_header_title)
        val headerSelector: ImageView? = view.findViewById(R.id.image_view_my_apps_header_selector)
        headerIcon!!.visibility = View.VISIBLE
        headerTitle!!.visibility = View.VISIBLE
        // The shown app comes from the row's header item, not from myApps. The cast fails for any
        // other header type.
        val headerItem = (item as Row).headerItem as MyAppsHeaderItem
        loadImage(headerIcon!!, context!!, headerItem.myApps.image)
        headerTitle!!.text = headerItem.myApps.title
        // Example: with constructor app id 3, only the header whose app id is 3 shows its
        // selector, and all others hide it with GONE.
        if (selectedId == headerItem.myApps.id) {
            headerSelector!!.visibility = View.VISIBLE
        } else {
            headerSelector!!.visibility = View.GONE
        }

        view.onFocusChangeListener = CardFocusListener(view, this, 14)
        view.background = context!!.resources.getDrawable(R.drawable.background_my_apps_selector)
    }
}
