/*
 * Picks the presenter for each profile item. A profile whose id is 0 stands for the add-profile
 * entry. Every other id gets a profile card that receives the full profileList and the enabled
 * flag.
 */
package app.tv.presenter2

import android.app.Activity
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import app.tv.presenter.ProfileAddPresenter
import app.tv.presenter.ProfileCardPresenter
import com.zalmedex.viatv.iptv.data.response.Profile

class ProfilePresenterSelector(
    type: Int,
    val activity: Activity,
    val profileList: List<Profile>,
    val enabled: Boolean

) : PresenterSelector() {

    override fun getPresenter(item: Any?): Presenter {
        val profile = item as Profile
        return if (profile.id == 0) {
            ProfileAddPresenter(activity)
        } else {
            ProfileCardPresenter(activity, profileList, enabled, 1)
        }
    }
}
