/*
 * Two Activity helpers: showProgress hands the screen and both views to Checks.setProgressVisible,
 * and showErrorDialog builds and shows an alert in one call.
 */
package extensions

import android.app.Activity
import android.view.View
import android.app.AlertDialog
import util.Checks

/** Shows or hides a screen's progress overlay, as Checks.setProgressVisible does. */
fun Activity.showProgress(progressBar: View, container: View, visible: Boolean) =
    Checks.setProgressVisible(this, progressBar, container, visible)

/** Shows an error message in a dialog that the user closes with OK. */
fun showErrorDialog(activity: Activity, message: String?) {
    // The OK button has no listener, so tapping it only closes the dialog.
    AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
