/*
 * Receives profile-image loader events for NotificationListFragment and routes each value by kind.
 * Loading values are only logged, and errors go to an error handler. Responses go to a handler
 * that turns the image strings into the fragment's items and sets them up.
 */
package profile

import app.ui.NotificationListFragment
import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse
import com.zalmedex.viatv.iptv.data.response.ProfileImagesDataResponse
import factory.CouponListFactory
import errors.ErrorDialogHelper
import kotlin.jvm.internal.Lambda
import logging.AppLog

/**
 * Event Callback to handle the Profile Images Loader Event.
 * [kind] selects the handled event: 0 = response, 1 = error, anything else = loading state.
 */
class ProfileImagesCallback(
  val fragment: NotificationListFragment,
  val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> showResponse(value as ProfileImagesDataResponse?)
            1 -> showError(value as ErrorDataResponse)
            else -> showLoading(value as Boolean)
        }
    }

    private fun showLoading(loading: Boolean) {
        printLog("${AppLog.tag(fragment)}@@Profile images showLoading $loading")
    }

    private fun showError(error: ErrorDataResponse) {
        printLog("${AppLog.tag(fragment)}@@Profile images showError $error")
        // A toast with the error message appears only when the dialog helper's result is 0.
        if (ErrorDialogHelper(fragment.requireActivity(), null, error).result() == 0) {
            showToast(fragment.requireActivity(), error.message)
        }
    }

    private fun showResponse(dataResponse: ProfileImagesDataResponse?) {
        printLog("${AppLog.tag(fragment)}@@Profile images $dataResponse")
        // A null response is logged and otherwise ignored. images must be a MutableList<String> or
        // the cast throws. The items are stored on the fragment before setup reads them back.
        dataResponse?.let {
            val items = CouponListFactory.create(dataResponse.images as MutableList<String>)
            fragment.items = items
            fragment.setup(fragment.requireActivity(), fragment.items)
        }
    }

}
