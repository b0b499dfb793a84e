/*
 * Presents LiveTV channels as leanback image cards whose content text and badge follow the
 * channel's favourite flag. onCreateViewHolder resolves the colours into this presenter's fields
 * and then builds a HighlightCardView around the presenter. onBindViewHolder fills the card from
 * one LiveTV item, and onUnbindViewHolder clears the card's images so recycled cards hold no
 * drawables.
 */
package app.tv.presenter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.Presenter
import com.zalmedex.viatv.iptv.R
import com.zalmedex.viatv.iptv.data.response.LiveTV

/**
 * Presenter for [LiveTV] cards that show the channel's favorite state.
 */
class ColorScheme : Presenter() {
    /**
     * Raw colour values resolved from resources on each onCreateViewHolder call; each is -1 until
     * the first call.
     */
    var whiteColor: Int = -1
    var lightBlueColor: Int = -1
    var darkBlueColor: Int = -1

    /** The card's colours as HighlightCardView reads them: info field when selected or not, and the background. */
    @JvmField var selectedColor: Int = -1
    @JvmField var defaultColor: Int = -1
    @JvmField var backgroundColor: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder { 
        whiteColor = ContextCompat.getColor(parent.context, R.color.white)
        lightBlueColor = ContextCompat.getColor(parent.context, R.color.lightBlue)
        darkBlueColor = ContextCompat.getColor(parent.context, R.color.darkBlue)
        // The public colour fields are filled before HighlightCardView is given this presenter, so
        // it receives resolved colours rather than the initial -1.
        selectedColor = darkBlueColor
        defaultColor = lightBlueColor
        backgroundColor = whiteColor
        val cardView = HighlightCardView(this, parent.context).apply {
          isFocusable = true
          isFocusableInTouchMode = true
          mainImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        cardView.setBackgroundColor(whiteColor)
        // The info field starts light blue, the same value as defaultColor. The lookup is asserted
        // non-null, so the card layout must contain R.id.info_field.
        cardView.findViewById<View>(R.id.info_field)!!.setBackgroundColor(lightBlueColor)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val liveTv = item as LiveTV
        val cardView = viewHolder.view as ImageCardView
        cardView.titleText = liveTv.name
        // favorite must be non-null, or this line throws. true gives "Remove from favorite" with
        // the set badge, and false gives the opposite text and badge.
        val isFavorite = liveTv.favorite!!
        cardView.contentText = if (isFavorite) "Remove from favorite" else "Add to favorite"
        cardView.badgeImage = ContextCompat.getDrawable(cardView.context, if (isFavorite) R.drawable.exo_favorite_set else R.drawable.exo_favorite_unset)
        // With a null logo, no image is loaded and the image dimensions are not changed.
        liveTv.logo?.let { 
          // Both sides come from the same dimension, so the logo area is square.
          val width = cardView.resources.getDimensionPixelSize(R.dimen.live_tv_advance_logo_width_height)
          val height = cardView.resources.getDimensionPixelSize(R.dimen.live_tv_advance_logo_width_height)
          cardView.setMainImageDimensions(width, height)
          loadImage(cardView.mainImageView, cardView.context, it)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        with(viewHolder.view as ImageCardView) {
          // Remove references to images so that the garbage collector can free up memory.
          badgeImage = null
          mainImage = null
        }
    }

}
