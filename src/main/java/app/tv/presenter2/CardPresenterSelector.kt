/*
 * Chooses the Leanback card presenter for each row item. cardType decides which model class the
 * item is cast to: 0 means home, 1 means movies, and any other value means series. The item's own
 * type string then picks the presenter. Each call builds a new presenter instance and passes it
 * the activity.
 */
package app.tv.presenter2

import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import app.tv.presenter.HomeAdsPresenter
import app.tv.presenter.HomeProgressCardPresenter
import app.tv.presenter.HomePurchaseCardPresenter
import app.tv.presenter.HomeTypedCardPresenter
import app.tv.presenter.MovieCardPresenter
import app.tv.presenter.SeriesBannerPresenter
import app.tv.presenter.SeriesProgressPresenter
import com.zalmedex.viatv.iptv.data.response.Home
import com.zalmedex.viatv.iptv.data.response.Movie
import com.zalmedex.viatv.iptv.data.response.Series

class CardPresenterSelector(val activity: FragmentActivity, val cardType: Int) : PresenterSelector() {

    override fun getPresenter(item: Any?): Presenter {
        when (cardType) {
            // home
            0 -> {
                // The item must be a Home when cardType is 0, or the cast throws
                // ClassCastException.
                val home: Home = item as Home
                // A type string not listed here, such as "music", falls through to the purchase
                // card presenter below.
                when(home.type) {
                    "live-tv" -> return HomePurchaseCardPresenter(activity)
                    "apps" -> return HomeTypedCardPresenter(activity, 1)
                    "ads" -> return HomeTypedCardPresenter(activity, 0)
                    "highlights"-> return HomeTypedCardPresenter(activity, 3)
                    "series" -> return HomeProgressCardPresenter(activity, 1)
                    "movies" -> return HomeProgressCardPresenter(activity, 0)
                    "event" -> return HomeTypedCardPresenter(activity, 2)
                }
                return HomePurchaseCardPresenter(activity)
            }

            // movies
            1 -> {
                val movie: Movie = item as Movie
                // Only the exact string "ads" gets the ad presenter; every other movie type gets
                // the regular movie card.
                if (movie.type == "ads") {
                    return HomeAdsPresenter(activity)
                }
                return MovieCardPresenter(activity)
            }

            // series
            else -> {
                // Any cardType other than 0 or 1, for example 2 or -1, lands here and must hold
                // Series items.
                val series: Series = item as Series
                if (series.type == "ads") {
                    return SeriesBannerPresenter(activity)
                }
                return SeriesProgressPresenter(activity)
            }
        }
    }
}
